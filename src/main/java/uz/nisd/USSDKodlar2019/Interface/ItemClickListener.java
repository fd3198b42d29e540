package uz.nisd.USSDKodlar2019.Interface;

/**
 * Told the adapter position of a tapped row.
 */
public interface ItemClickListener {
    void onClick(int position);
}
