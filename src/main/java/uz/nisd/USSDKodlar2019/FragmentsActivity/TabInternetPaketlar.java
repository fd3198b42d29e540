package uz.nisd.USSDKodlar2019.FragmentsActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.nisd.USSDKodlar2019.Adapter.Myadaptersmsuzm;
import uz.nisd.USSDKodlar2019.Model.Paketlar;
import uz.nisd.USSDKodlar2019.R;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

/**
 * One tab of packages: lists the rows of table ism whose catid is the key given to the
 * constructor. The key is kept in the arguments, because Android re-creates a fragment through its
 * no-argument constructor.
 */
public class TabInternetPaketlar extends Fragment {
    private static final String ARG_CATID = "catid";

    public TabInternetPaketlar() {
    }

    public TabInternetPaketlar(int catid) {
        Bundle args = new Bundle();
        args.putInt(ARG_CATID, catid);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_paketlar, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_paket);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SqlDatabaseHelper sqlDatabaseHelper = new SqlDatabaseHelper(getActivity());
        ArrayList<Paketlar> paketlarRuyhati = new ArrayList<>(sqlDatabaseHelper.barchaPaketlar(getArguments().getInt(ARG_CATID)));
        // The hosting activity is the adapter's context: its permission request casts it to Activity.
        recyclerView.setAdapter(new Myadaptersmsuzm(getActivity(), paketlarRuyhati));
        return view;
    }
}
