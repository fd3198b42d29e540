/*
 * Builds a tabbed screen of internet package lists. onCreate reads the saved language code from
 * the Utils singleton, adds four TabInternetPaketlar pages to a ViewPagerAdapterr with titles in
 * that language, then sets the adapter on the ViewPager and links the TabLayout to it. Every
 * language branch passes the same four integers in the same order, so only the tab titles differ
 * between languages.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.nisd.USSDKodlar2019.FragmentsActivity.TabInternetPaketlar;
import uz.nisd.USSDKodlar2019.Utils.Utils;

public class InternetpaketActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle1,bundle2,bundle3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internetpaket);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);
        ViewPagerAdapterr vAdapters = new ViewPagerAdapterr(getSupportFragmentManager());
        String l = Utils.getInstance(this).getLocale();



        // These strings must match the codes saved by the language picker; any other stored value
        // adds no pages and leaves the pager empty.
        if(l.equals("Ru")){

            vAdapters.AddFragment(new TabInternetPaketlar(1),"Месячные");
            vAdapters.AddFragment(new TabInternetPaketlar(2), "Недельные");
            vAdapters.AddFragment(new TabInternetPaketlar(3), "Суточные");
            vAdapters.AddFragment(new TabInternetPaketlar(6), "Ночные");

        }
        else if(l.equals("Uz-rUZ")){
            vAdapters.AddFragment(new TabInternetPaketlar(1),"OYLIK");
            vAdapters.AddFragment(new TabInternetPaketlar(2), "HAFTALIK");
            vAdapters.AddFragment(new TabInternetPaketlar(3), "KUNLIK");
            vAdapters.AddFragment(new TabInternetPaketlar(6), "TUNGI");
        }
        else if(l.equals("Uz")){
            vAdapters.AddFragment(new TabInternetPaketlar(1),"ОЙЛИК");
            vAdapters.AddFragment(new TabInternetPaketlar(2), "ХАФТАЛИК");
            vAdapters.AddFragment(new TabInternetPaketlar(3), "КУНЛИК");
            vAdapters.AddFragment(new TabInternetPaketlar(6), "ТУНГИ");
        }







        // Pages are added before setAdapter, and setupWithViewPager runs after it, so the
        // TabLayout makes one tab per page using the adapter's titles.
        viewPager.setAdapter(vAdapters);
        tabLayout.setupWithViewPager(viewPager);
    }

    }
