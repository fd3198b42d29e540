/*
 * Binds a list of Modelfreshtoplam items to RecyclerView rows, each showing a localized title in a
 * TextView and an HTML description in a WebView. The language comes from Utils.getLocale() and is
 * compared against the exact strings "Ru", "Uz-rUZ" and "Uz". Tapping a row plays an animation and
 * opens a yes/no dialog in that language. Answering yes builds a tel: URI from the item's getKod()
 * plus an encoded '#' and starts ACTION_CALL, or asks for CALL_PHONE when it is not yet granted.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.USSDKodlar2019.Interface.ItemClickListener;
import uz.nisd.USSDKodlar2019.Model.Modelfreshtoplam;
import uz.nisd.USSDKodlar2019.R;
import uz.nisd.USSDKodlar2019.Utils.Utils;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

public class MyAdapterfreshtoplam extends  RecyclerView.Adapter<MyAdapterfreshtoplam.FreshToplamViewHolder> {

    /**
     * Used for the locale lookup, dialogs, animations, permission checks and starting the call.
     * requestPermissions casts it to Activity, so it has to be an Activity rather than an
     * application context.
     */
    Context context;

    LayoutInflater layoutInflater;

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it live, so changes
     * the caller makes show only after the matching notify call on this adapter.
     */
    List<Modelfreshtoplam> modelfreshtoplamList;
    private ArrayList<Modelfreshtoplam> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;
    /**
     * Written by every FreshToplamViewHolder constructor, so it holds the lookup result of the
     * most recently created row.
     */
    private RecyclerView recyclerviewfresh;
    private String raqam;



    public MyAdapterfreshtoplam(Context context, List<Modelfreshtoplam> modelfreshtoplamList) {
        this.context = context;
        this.arraylist = new ArrayList<Modelfreshtoplam>();
        this.modelfreshtoplamList = modelfreshtoplamList;
        this.sqlDatabaseHelper = new SqlDatabaseHelper(this.context);
        this.layoutInflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );




    }



    @NonNull
    @Override
    public MyAdapterfreshtoplam.FreshToplamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to itself; passing parent still
        // lets the root layout's width and height params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_freshtoplam,parent,false);

        return new MyAdapterfreshtoplam.FreshToplamViewHolder(v);

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list makes this throw NullPointerException.
        return modelfreshtoplamList.size();
    }

    /**
     * Asks for CALL_PHONE with request code 1, as the other adapters do. context must be an
     * Activity, or the cast throws ClassCastException.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final FreshToplamViewHolder holder, final int position) {
        // Read once per bind. The click handler reads it again, so after a language change the
        // dialog follows the new setting while the shown text keeps the old one until the row is
        // rebound.
        final String lang = Utils.getInstance(context).getLocale();

        final Modelfreshtoplam modelfreshtoplam = modelfreshtoplamList.get(position);

        // The WebView is reused when its holder is recycled, so history is cleared before the next
        // item's HTML loads. clearCache(true) also deletes disk files, and that cache is shared by
        // every WebView in the app.
        holder.item_detail_fresh.clearCache(true);
        holder.item_detail_fresh.clearHistory();
        // JavaScript is switched on before loadDataWithBaseURL so scripts in the description HTML
        // can run, and scripts may open windows.
        holder.item_detail_fresh.getSettings().setJavaScriptEnabled(true);
        holder.item_detail_fresh.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Matches are exact and case-sensitive. For any other locale string neither the title nor
        // the WebView is set, so a recycled row keeps whatever its previous item showed.
        if (lang.equals("Ru")){
            holder.namefreshtoplam.setText(modelfreshtoplam.getTitle_ru());
            // With a null base URL, relative links and resources in the HTML have nothing to
            // resolve against. The MIME type and encoding mark the string as UTF-8 so Cyrillic
            // text displays intact.
            holder.item_detail_fresh.loadDataWithBaseURL(null, modelfreshtoplam.getDescrr_uz(), "text/html;charset=utf-8", "utf-8", null);
        }else if (lang.equals("Uz-rUZ")){

            holder.namefreshtoplam.setText(modelfreshtoplam.getTitle_uz());
            holder.item_detail_fresh.loadDataWithBaseURL(null, modelfreshtoplam.getDescrr_uz(), "text/html;charset=utf-8", "utf-8", null);
        }else if (lang.equals("Uz")){
            holder.namefreshtoplam.setText(modelfreshtoplam.getTitle_kr());
            holder.item_detail_fresh.loadDataWithBaseURL(null, modelfreshtoplam.getDescrr_kr(), "text/html;charset=utf-8", "utf-8", null);
        }


        // getSettings() returns the same settings object that the calls above already changed.
        WebSettings settings = holder.item_detail_fresh.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);






        // A new listener is set on every bind, replacing the one from the row's previous item. It
        // captures this bind's modelfreshtoplam, so the dialog acts on the item that is currently
        // shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);


                // Shadows the bind-time lang and reflects the setting at tap time. If it matches
                // none of the three strings, no dialog opens and the tap only animates.
                String lang = Utils.getInstance(context).getLocale();

                if (lang.equals("Ru")) {
                    // The order of the items fixes the index passed to the callback: 0 means yes
                    // and 1 means no.
                    final CharSequence[] dialogList = {"ДА", "НЕТ"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Вы хотите изменить тариф?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0:
                                    // '#' is percent-encoded to %23 because a raw '#' would start
                                    // the URI fragment and drop out of the dialled number. For a
                                    // code of *111, the data becomes "tel: *111%23".
                                    String hash = Uri.encode("#");
                                    // ACTION_CALL dials without a confirmation screen. CALL_PHONE
                                    // must already be granted, so without it the permission is
                                    // asked for instead.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + modelfreshtoplam.getKod() + hash));
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        context.startActivity(intent);
                                    } else {
                                        // The call is not retried once permission is granted; the
                                        // user has to tap the row and choose yes again.
                                        requestPermissions();
                                    }
                                    break;

                                case 1:
                                    // Picking an item already dismisses a setItems dialog;
                                    // cancel() also reports it as cancelled to any cancel
                                    // listener.
                                    dialogInterface.cancel();
                                    break;



                            }
                        }
                    });


                    builderDialog.show();
                }
                else if (lang.equals("Uz-rUZ")) {
                    final CharSequence[] dialogList = {"Yes", "No"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Tarifni o`zgartirmoqchimisiz?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0:
                                    String hash = Uri.encode("#");
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + modelfreshtoplam.getKod() + hash));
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
                    final CharSequence[] dialogList = {"Ҳа", "йўқ"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Тарифни ўзгартирмоқчимисиз?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0:
                                    String hash = Uri.encode("#");
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + modelfreshtoplam.getKod() + hash));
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
    /**
     * An inner (non-static) class, so each holder can write the adapter's recyclerviewfresh field.
     * It looks up the title and WebView once, when the row is inflated, and onBindViewHolder fills
     * them.
     */
    public class FreshToplamViewHolder extends RecyclerView.ViewHolder {
        public TextView namefreshtoplam;
        WebView item_detail_fresh;
        private LinearLayout liner;
        private ItemClickListener itemClickListener;


        public FreshToplamViewHolder(View itemView) {
            super(itemView);
            // If the row layout has no view with this id, findViewById returns null and null is
            // stored.
            recyclerviewfresh = itemView.findViewById(R.id.recyclerviewfresh);


            namefreshtoplam = itemView.findViewById(R.id.namefreshtoplam);

            item_detail_fresh = itemView.findViewById(R.id.item_detail_fresh);







        }
        /**
         * Must be called before onClick, or onClick throws NullPointerException.
         */
        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }

        /**
         * getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the row is being
         * removed or has no current adapter position.
         */
        public void onClick(View v) {
            itemClickListener.onClick(getAdapterPosition());

        }
    }
}
