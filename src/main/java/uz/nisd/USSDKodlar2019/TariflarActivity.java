/*
 * Lists tariffs from the local database in a vertical RecyclerView. onCreate first configures the
 * list with a linear layout manager, a divider between rows and the default item animator. It then
 * asks SqlDatabaseHelper for all tariffs and hands that list to a MyadapterTarif.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.USSDKodlar2019.Adapter.MyadapterTarif;
import uz.nisd.USSDKodlar2019.Model.ModelTarif;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

public class TariflarActivity extends AppCompatActivity {
    private TextView nametarif, desc;
    private LinearLayout liner;
    private SqlDatabaseHelper sqlDatabaseHelper;
    public RecyclerView recyclerview;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * This empty list is replaced in onCreate by the list the helper returns.
     */
    private List<ModelTarif> modelTarifList = new ArrayList<ModelTarif>();
    MyadapterTarif myadapterTarif;
    ModelTarif modelTarif;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tariflar_layout);
        recyclerview = findViewById(R.id.recyclerview);
        // With false, the RecyclerView re-measures itself when its content changes.
        recyclerview.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        sqlDatabaseHelper = new SqlDatabaseHelper(this);
        // The helper is called directly in onCreate, and the list it returns is exactly what the
        // adapter shows; if that list is empty, no rows appear.
        modelTarifList = sqlDatabaseHelper.barchaTariflar();
        myadapterTarif = new MyadapterTarif(this, modelTarifList);
        recyclerview.setAdapter(myadapterTarif);
        // The adapter was just built with the full list, so this call only asks the view to
        // refresh its rows once more.
        myadapterTarif.notifyDataSetChanged();


    }
}
