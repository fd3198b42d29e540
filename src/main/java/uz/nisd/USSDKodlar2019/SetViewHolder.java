/*
 * Holds references to the text views of one RecyclerView row. They are looked up once in the
 * constructor, so an adapter can rebind them without calling findViewById again.
 */
package uz.nisd.USSDKodlar2019;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SetViewHolder extends RecyclerView.ViewHolder {
    public TextView kod;
    public TextView int_paket_nomi;
    public TextView int_paket_narxi;
    public TextView paket_nomi;
    public TextView paket_narxi;
    public SetViewHolder(View itemView) {
        super(itemView);
        // A field stays null when the row layout passed in has no view with that id.
        int_paket_nomi=itemView.findViewById(R.id.int_paket_nomi);
        int_paket_narxi=itemView.findViewById(R.id.int_paket_narxi);
        paket_nomi=itemView.findViewById(R.id.paket_nomi);
        paket_narxi=itemView.findViewById(R.id.paket_narxi);

    }
}
