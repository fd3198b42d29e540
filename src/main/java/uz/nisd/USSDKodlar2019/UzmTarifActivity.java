/*
 * Shows a vertical list of tariffs read from the local database. It follows the same steps as the
 * other tariff screen but uses its own layout, RecyclerView id, query and adapter. onCreate
 * configures the RecyclerView first, then calls barchaUzmTariflar on a new SqlDatabaseHelper and
 * wraps the returned list in a MyAdapterUzmTarif.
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

import uz.nisd.USSDKodlar2019.Adapter.MyAdapterUzmTarif;
import uz.nisd.USSDKodlar2019.Model.ModelUzmTarif;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

public class UzmTarifActivity extends AppCompatActivity {
    private TextView nametarif, desc;
    private LinearLayout liner;
    private SqlDatabaseHelper sqlDatabaseHelper;
    public RecyclerView recyclerview_tarif;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * This initial empty list is replaced in onCreate by the helper's list, so it is never shown.
     */
    private List<ModelUzmTarif> modelUzmTarifList = new ArrayList<ModelUzmTarif>();
    MyAdapterUzmTarif myAdapterUzmTarif;
    ModelUzmTarif modelUzmTarif;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzm_tarif);
        recyclerview_tarif = findViewById(R.id.recyclerview_tarif);
        recyclerview_tarif.setHasFixedSize(false);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // VERTICAL draws a divider between stacked rows, which matches the vertical
        // LinearLayoutManager set next.
        recyclerview_tarif.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerview_tarif.setLayoutManager(layoutManager);
        recyclerview_tarif.setItemAnimator(new DefaultItemAnimator());

        sqlDatabaseHelper = new SqlDatabaseHelper(this);
        // Whatever the helper returns becomes the adapter's data; an empty list shows no rows.
        modelUzmTarifList = sqlDatabaseHelper.barchaUzmTariflar();
        myAdapterUzmTarif = new MyAdapterUzmTarif(this, modelUzmTarifList);
        recyclerview_tarif.setAdapter(myAdapterUzmTarif);
        // The adapter already got its data from the constructor, so this refresh only redraws the
        // rows once.
        myAdapterUzmTarif.notifyDataSetChanged();
    }
}
