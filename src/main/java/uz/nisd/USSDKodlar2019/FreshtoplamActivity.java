/*
 * Shows one scrolling list of the fresh tariffs. onCreate builds a vertical list with dividers,
 * reads every row through SqlDatabaseHelper and hands the rows to MyAdapterfreshtoplam, which
 * draws them. Nothing reloads the rows after onCreate, so the screen shows the data as it was when
 * the activity was created.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.USSDKodlar2019.Adapter.MyAdapterfreshtoplam;
import uz.nisd.USSDKodlar2019.Model.Modelfreshtoplam;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

/**
 * Works like TariflarActivity, but fills recyclerviewfresh from barchaFreshtoplamlar with its own
 * adapter and model.
 */
public class FreshtoplamActivity extends AppCompatActivity {
    private SqlDatabaseHelper sqlDatabaseHelper;
    public RecyclerView recyclerviewfresh;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Starts as an empty list, but onCreate replaces it with the list the helper returns, so the
     * adapter holds that returned list.
     */
    private List<Modelfreshtoplam> modelfreshtoplamList = new ArrayList<Modelfreshtoplam>();
    MyAdapterfreshtoplam myAdapterfreshtoplam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freshtoplam_layout);
        recyclerviewfresh = findViewById(R.id.recyclerviewfresh);
        // false tells the list that its own size may change as the adapter's contents change.
        recyclerviewfresh.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerviewfresh.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerviewfresh.setLayoutManager(layoutManager);
        recyclerviewfresh.setItemAnimator(new DefaultItemAnimator());

        sqlDatabaseHelper = new SqlDatabaseHelper(this);
        modelfreshtoplamList = sqlDatabaseHelper.barchaFreshtoplamlar();
        // The adapter is given the activity itself. TariflarTest expects the call permission to be
        // requested from this screen when a row's Yes is tapped.
        myAdapterfreshtoplam = new MyAdapterfreshtoplam(this, modelfreshtoplamList);
        recyclerviewfresh.setAdapter(myAdapterfreshtoplam);
        myAdapterfreshtoplam.notifyDataSetChanged();
    }
}
