/*
 * Value object for one package row, which the package list reads for its name and price texts. _id
 * can be set but has no getter here.
 */
package uz.nisd.USSDKodlar2019.Model;

/**
 * One package row of table ism: its name in each language, price and USSD code.
 */
public class Paketlar {
    private int _id;
    private String title_ru;
    private String title_uz;
    private String title_kr;
    /**
     * Text, not a number. The package tests see prices displayed as, for example, 7000 so'm.
     */
    private String price;
    /**
     * The USSD code as stored, such as *111*0*2. The tests expect dialing to add an encoded #
     * after it.
     */
    private String kod;

    public void set_id(int _id) {
        this._id = _id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }
}
