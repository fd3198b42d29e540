/*
 * Plain holder that SqlDatabaseHelper fills and the tariff adapters read. Only title, description
 * and kod can be read back; id and summa have setters but no getters in this class.
 */
package uz.nisd.USSDKodlar2019.Model;

/**
 * One tariff row: its title and HTML description in each language, price and USSD code. The
 * Russian description is kept in descr_uz, as SqlDatabaseHelper stores it.
 */
public class ModelTarif {
    /**
     * Set from the row's id; nothing in this class reads it back.
     */
    private int id;
    /**
     * Price as text, stored here but with no getter.
     */
    private String summa;
    private String title_ru;
    private String title_uz;
    private String title_kr;
    private String descr_uz;
    private String descr_kr;
    /**
     * The USSD code as stored, without a trailing #. The tests expect the dial URI to add it
     * encoded, as tel: *100*2*1%23.
     */
    private String kod;

    public void setId(int id) {
        this.id = id;
    }

    public void setSumma(String summa) {
        this.summa = summa;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getTitle_uz() {
        return title_uz;
    }

    public void setTitle_uz(String title_uz) {
        this.title_uz = title_uz;
    }

    public String getTitle_kr() {
        return title_kr;
    }

    public void setTitle_kr(String title_kr) {
        this.title_kr = title_kr;
    }

    public String getDescr_uz() {
        return descr_uz;
    }

    public void setDescr_uz(String descr_uz) {
        this.descr_uz = descr_uz;
    }

    public String getDescr_kr() {
        return descr_kr;
    }

    public void setDescr_kr(String descr_kr) {
        this.descr_kr = descr_kr;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
