/*
 * Sets up a five-tab screen of TabInternetPaketlar lists, with titles chosen from the language
 * code read from the Utils singleton and pages placed in a ViewPagerAdapterr. The filled adapter
 * is set on the ViewPager, and the TabLayout is linked so it shows one tab per page. Every branch
 * passes 11, 111, 12, 13 and 14 in that order, so a given position holds the same list in every
 * language. The Latin and Cyrillic Uzbek branches share their last three titles.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.nisd.USSDKodlar2019.FragmentsActivity.TabInternetPaketlar;
import uz.nisd.USSDKodlar2019.Utils.Utils;

public class UzmInternetPaketlar extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle1,bundle2,bundle3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzm_internet_paketlar);

        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr vAdapters = new ViewPagerAdapterr(getSupportFragmentManager());
        String l = Utils.getInstance(this).getLocale();

        // For a saved code other than these three, no page is added and the pager stays empty.
        if(l.equals("Ru")){
            vAdapters.AddFragment(new TabInternetPaketlar(11),"Пакеты ");
            vAdapters.AddFragment(new TabInternetPaketlar(111), "Ночной  ");
            vAdapters.AddFragment(new TabInternetPaketlar(12), "Тас-их");
            vAdapters.AddFragment(new TabInternetPaketlar(13), "Non-Stop");
            vAdapters.AddFragment(new TabInternetPaketlar(14), "Konsturctor");

        }
        else if(l.equals("Uz-rUZ")){
            vAdapters.AddFragment(new TabInternetPaketlar(11), "Paketlar");
            vAdapters.AddFragment(new TabInternetPaketlar(111), "Tungi");
            vAdapters.AddFragment(new TabInternetPaketlar(12), "Tas-ix");
            vAdapters.AddFragment(new TabInternetPaketlar(13), "Non-Stop");
            vAdapters.AddFragment(new TabInternetPaketlar(14), "Consturctor");
        }
        else if(l.equals("Uz")){
            vAdapters.AddFragment(new TabInternetPaketlar(11), "Пакетлар");
            vAdapters.AddFragment(new TabInternetPaketlar(111), "Тунги");
            vAdapters.AddFragment(new TabInternetPaketlar(12), "Tas-ix");
            vAdapters.AddFragment(new TabInternetPaketlar(13), "Non-Stop");
            vAdapters.AddFragment(new TabInternetPaketlar(14), "Consturctor");
        }





        // Order matters here: the TabLayout reads its titles from the adapter, so it is linked
        // only after setAdapter.
        viewPager.setAdapter(vAdapters);
        tabLayout.setupWithViewPager(viewPager);

    }
}
