/*
 * Shows ModelTarif items as RecyclerView rows, each with a localized title and an HTML description
 * in a WebView, and turns a tap into a confirmed USSD call. The language used for binding is read
 * once in the constructor and kept in lang. The click handler reads the language afresh, so the
 * two can differ after a language switch. Saying yes dials getKod() followed by an encoded '#'
 * through ACTION_CALL when CALL_PHONE is granted and otherwise asks for it. CALL_PHONE is also
 * requested as soon as the adapter is constructed.
 */
package uz.nisd.USSDKodlar2019.Adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.USSDKodlar2019.Interface.ItemClickListener;
import uz.nisd.USSDKodlar2019.Model.ModelTarif;
import uz.nisd.USSDKodlar2019.R;
import uz.nisd.USSDKodlar2019.Utils.Utils;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

public class MyadapterTarif extends RecyclerView.Adapter<MyadapterTarif.TariflarViewHolder>{
    Context context;
    /**
     * A snapshot of the locale taken in the constructor. onBindViewHolder compares against this
     * value, not against the current setting.
     */
    String lang;

    LayoutInflater layoutInflater;

    /**
     * Held by reference, not copied, so caller changes appear only after the matching notify call.
     */
    List<ModelTarif> modeltarifList;
    private ArrayList<ModelTarif> arraylist = null;

    private SqlDatabaseHelper sqlDatabaseHelper;


    /**
     * Written by each TariflarViewHolder constructor, so it holds the lookup from the most
     * recently created row.
     */
    private RecyclerView recyclerview;
    private String raqam;
    private Button btn_otish;


    /**
     * context must be an Activity, because the constructor itself ends with a permission request
     * that casts it.
     */
    public MyadapterTarif(Context context, List<ModelTarif> modeltarifList) {
        this.lang = Utils.getInstance(context).getLocale();
        this.context = context;
        this.arraylist = new ArrayList<ModelTarif>();
        this.modeltarifList = modeltarifList;
        this.sqlDatabaseHelper = new SqlDatabaseHelper(this.context);
        this.layoutInflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Asks for CALL_PHONE each time an adapter is built, so the system prompt can appear as
        // soon as the list opens. If the permission is already granted, the request completes
        // without prompting.
        requestPermissions();



    }


    @NonNull
    @Override
    public TariflarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_tarif,parent,false);

        return new TariflarViewHolder(v);

    }



    @Override
    public void onBindViewHolder(@NonNull final TariflarViewHolder holder, final int position) {
        final ModelTarif modelTarif = modeltarifList.get(position);





        // Holders are recycled, so the WebView's history is cleared before loading the next item.
        // clearCache(true) also removes disk files, and that cache is shared across the app's
        // WebViews.
        holder.item_detail_tarif.clearCache(true);
        holder.item_detail_tarif.clearHistory();
        // JavaScript is enabled before loading so scripts in the description HTML run, and scripts
        // may open windows.
        holder.item_detail_tarif.getSettings().setJavaScriptEnabled(true);
        holder.item_detail_tarif.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exact, case-sensitive comparison against the constructor snapshot. With any other value
        // the title and WebView are left as the recycled row last had them.
        if (lang.equals("Ru")){
            holder.nametarif.setText(modelTarif.getTitle_ru());
            // A null base URL leaves relative links unresolved, and the declared UTF-8 encoding
            // keeps Cyrillic text intact.
            holder.item_detail_tarif.loadDataWithBaseURL(null, modelTarif.getDescr_uz(), "text/html; charset=utf-8", "utf-8", null);
        }else if (lang.equals("Uz-rUZ")){

            holder.nametarif.setText(modelTarif.getTitle_uz());
            holder.item_detail_tarif.loadDataWithBaseURL(null, modelTarif.getDescr_uz(), "text/html; charset=utf-8", "utf-8", null);
        }else if (lang.equals("Uz")){
            holder.nametarif.setText(modelTarif.getTitle_kr());
            holder.item_detail_tarif.loadDataWithBaseURL(null, modelTarif.getDescr_kr(), "text/html; charset=utf-8", "utf-8", null);
        }


        // The same settings object as above, now also given the plugin state.
        WebSettings settings = holder.item_detail_tarif.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);






        // Replaced on every bind and capturing this bind's modelTarif, so a tap always acts on the
        // item the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);

                // Local variable that hides the field and reads the locale at tap time. If none of
                // the three strings match, no dialog appears.
                String lang = Utils.getInstance(context).getLocale();
                if (lang.equals("Ru")) {
                    // The order of the items sets the callback index: 0 for yes and 1 for no.
                    final CharSequence[] dialogList = {"ДА", "НЕТ"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Вы хотите изменить тариф?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {

                                case 0:
                                    // '#' becomes %23 so that Uri.parse does not treat it as the
                                    // start of a fragment. For a code of *100, the data is "tel:
                                    // *100%23".
                                    String hash = Uri.encode("#");
                                    // ACTION_CALL places the call directly and needs CALL_PHONE
                                    // granted, so without it the permission is asked for instead.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + modelTarif.getKod() + hash));
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        context.startActivity(intent);
                                    } else {
                                        // After a grant the call is not placed automatically; the
                                        // user must tap the row and confirm again.
                                        requestPermissions();
                                    }
                                    break;
                                case 1:
                                    // The dialog already closes when an item is picked; cancel()
                                    // also fires any cancel listener.
                                    dialogInterface.cancel();
                                    break;



                            }
                        }
                    });


                    builderDialog.show();
                }
                else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogList = {"Ha", "Yo'q"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Tarifni o`zgartirmoqchimisiz?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {

                                case 0:
                                    String hash = Uri.encode("#");
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + modelTarif.getKod() + hash));
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        context.startActivity(intent);
                                    } else {
                                        requestPermissions();
                                    }
                                    break;
                                case 1:
                                    dialogInterface.cancel();
                                    break;



                            }
                        }
                    });


                    builderDialog.show();
                }
                else if (lang.equals("Uz")){
                    final CharSequence[] dialogList = {"Ҳа", "Йўқ"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Тарифни ўзгартирмоқчимисиз?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {

                                case 0:
                                    String hash = Uri.encode("#");
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + modelTarif.getKod() + hash));
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        context.startActivity(intent);
                                    } else {
                                        requestPermissions();
                                    }
                                    break;
                                case 1:
                                    dialogInterface.cancel();
                                    break;



                            }
                        }
                    });


                    builderDialog.show();
                }

            }
        });




    }

    @Override
    public int getItemCount() {
        // Read live from the caller's list; an empty list shows nothing and a null list throws.
        return modeltarifList.size();
    }

    private void requestPermissions() {
        // Uses request code 1. The cast throws ClassCastException if context is not an Activity.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }



    /**
     * Inner class, so each constructor can assign the adapter's recyclerview field. The title view
     * and WebView are found once per inflated row.
     */
    public class TariflarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nametarif;
        WebView item_detail_tarif;
        public TextView desc;
        public TextView tvraqam;
        private LinearLayout liner;
        private ItemClickListener itemClickListener;


        public TariflarViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null if the row layout lacks this id.
            recyclerview = itemView.findViewById(R.id.recyclerview);


            nametarif = itemView.findViewById(R.id.nametarif);

            item_detail_tarif = itemView.findViewById(R.id.item_detail_tarif);




        }
        /**
         * Must run before onClick, which otherwise throws NullPointerException.
         */
        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives RecyclerView.NO_POSITION (-1) for a row being removed.
            itemClickListener.onClick(getAdapterPosition());

        }
    }
}
