package uz.nisd.USSDKodlar2019.Adapter;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import uz.nisd.USSDKodlar2019.Model.ModelTarif;
import uz.nisd.USSDKodlar2019.Model.ModelUzmTarif;

/**
 * Lists the Uzmobile tariffs exactly as MyadapterTarif lists the others.
 */
public class MyAdapterUzmTarif extends MyadapterTarif {

    public MyAdapterUzmTarif(Context context, List<ModelUzmTarif> modelUzmTarifList) {
        // A read-only view, not a copy: the caller's list is still read by reference.
        super(context, Collections.<ModelTarif>unmodifiableList(modelUzmTarifList));
    }
}
