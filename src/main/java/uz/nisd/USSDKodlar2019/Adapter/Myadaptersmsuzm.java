/*
 * Lists Paketlar packages in RecyclerView rows, each showing a localized name and a price, and
 * turns a tap into a confirmed purchase by dialling the package's USSD code. Rows are
 * SetViewHolder instances inflated from singe_item_internetpaketlar. The locale from
 * Utils.getLocale() picks the name getter at bind time and the dialog language at tap time.
 * Confirming builds a tel: URI from getKod() plus an encoded '#' and starts ACTION_CALL if
 * CALL_PHONE is granted, otherwise it requests the permission. The constructor also requests it up
 * front, so context must be an Activity.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.USSDKodlar2019.Interface.ItemClickListener;
import uz.nisd.USSDKodlar2019.Model.Paketlar;
import uz.nisd.USSDKodlar2019.R;
import uz.nisd.USSDKodlar2019.SetViewHolder;
import uz.nisd.USSDKodlar2019.Utils.Utils;
import uz.nisd.USSDKodlar2019.db.SqlDatabaseHelper;

public class Myadaptersmsuzm extends RecyclerView.Adapter<SetViewHolder>{


    /**
     * Cast to Activity in requestPermissions, so an application context makes the constructor
     * throw ClassCastException.
     */
    private Context context;

    LayoutInflater layoutInflater;

    private ArrayList<Paketlar> arraylist;
    private  ItemClickListener itemClickListener;

    private SqlDatabaseHelper sqlDatabaseHelper;

    /**
     * Kept by reference from the constructor argument. getItemCount and onBindViewHolder see
     * caller changes, which need a notify call to show.
     */
    List<Paketlar>paketlarRuyhati;

    public Myadaptersmsuzm(Context context, ArrayList<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        this.arraylist = new ArrayList<Paketlar>();
        this.sqlDatabaseHelper = new SqlDatabaseHelper(this.context);
        this.layoutInflater = (LayoutInflater) this.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Prompts for CALL_PHONE as soon as the adapter exists. If the permission is already
        // granted, the request completes without a dialog.
        requestPermissions();
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.singe_item_internetpaketlar, parent,false);
        return new  SetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SetViewHolder holder, final int position) {
        final Paketlar paketlar =paketlarRuyhati.get(position);

        // Read on every bind, so rebinding picks up a language change.
        final String lang = Utils.getInstance(context).getLocale();

        // Exact, case-sensitive match. For any other value the name keeps the text of the row's
        // previous item.
        if (lang.equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }else if (lang.equals("Uz-rUZ")) {
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }else if (lang.equals("Uz")) {
            holder.int_paket_nomi.setText(paketlar.getTitle_kr());
        }
        // Set outside the locale branches, so the price is updated on every bind whatever the
        // language.
        holder.int_paket_narxi.setText(paketlar.getPrice());

        // Replaced on each bind and capturing this bind's paketlar, so the dialog always refers to
        // the package the row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);


                // Re-read at tap time. If it matches none of the three strings, the tap only
                // animates and no dialog opens.
                String lang = Utils.getInstance(context).getLocale();

                if (lang.equals("Ru")) {
                    // The order of the items sets the callback index: 0 confirms and 1 declines.
                    final CharSequence[] dialogList = {"ДА", "НЕТ"};
                    AlertDialog.Builder builderDialog = new AlertDialog.Builder(context);
                    builderDialog.setTitle("Вы действительно хотите купить мобильные пакеты?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {

                                case 0:
                                    // Encoded to %23 so the '#' is not parsed as a URI fragment
                                    // and lost. For a code of *147, the data becomes "tel:
                                    // *147%23".
                                    String hash = Uri.encode("#");
                                    // ACTION_CALL dials at once and needs CALL_PHONE granted, so
                                    // without it the permission is asked for instead.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + paketlar.getKod() + hash));
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        context.startActivity(intent);
                                    } else {
                                        // Granting the permission does not place the call; the
                                        // user must tap and confirm again.
                                        requestPermissions();
                                    }
                                    break;
                                case 1:
                                    // Picking an item already closes the dialog; cancel() also
                                    // triggers any cancel listener.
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
                    builderDialog.setTitle("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            switch (i) {
                                case 0:
                                    String hash = Uri.encode("#");
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + paketlar.getKod() + hash));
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
                    builderDialog.setTitle("Сиз ростдан ҳам мобиле пакетлар сотиб олмоқчимисиз?");
                    builderDialog.setItems(dialogList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            switch (i) {

                                case 0:
                                    String hash = Uri.encode("#");
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel: " + paketlar.getKod() + hash));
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
    private void requestPermissions() {
        // Uses request code 1. Both the constructor and a confirm without permission arrive here.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws NullPointerException.
        return paketlarRuyhati.size();
    }




    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
