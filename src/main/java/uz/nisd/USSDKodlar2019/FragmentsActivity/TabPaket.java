package uz.nisd.USSDKodlar2019.FragmentsActivity;

/**
 * A package tab, listed as TabInternetPaketlar lists its group.
 */
public class TabPaket extends TabInternetPaketlar {
    public TabPaket() {
    }

    public TabPaket(int catid) {
        super(catid);
    }
}
