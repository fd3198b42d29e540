package uz.nisd.USSDKodlar2019.FragmentsActivity;

/**
 * A package tab, listed as TabInternetPaketlar lists its group.
 */
public class Tabsms extends TabInternetPaketlar {
    public Tabsms() {
    }

    public Tabsms(int catid) {
        super(catid);
    }
}
