/*
 * Presents two tabbed TabPaket lists. Their titles come from the language code kept by the Utils
 * singleton, and the pages reach the ViewPager through a ViewPagerAdapterr. Every branch passes 0
 * for the first page and 10 for the second, so the page order is the same in every language.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.nisd.USSDKodlar2019.FragmentsActivity.TabPaket;
import uz.nisd.USSDKodlar2019.Utils.Utils;

public class PaketlarChaqirish extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle1,bundle2,bundle3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paketlar_layout);

        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);

        ViewPagerAdapterr vAdapters = new ViewPagerAdapterr(getSupportFragmentManager());
        String l = Utils.getInstance(this).getLocale();

        // Only the three codes tested here produce pages. For any other stored value both tabs are
        // skipped and the pager shows nothing.
        if(l.equals("Ru")){
            vAdapters.AddFragment(new TabPaket(0), "СМС ПАКЕТЫ");
            vAdapters.AddFragment(new TabPaket(10), "МИНУТНЫЕ ПАКЕТЫ");

        }
        else if(l.equals("Uz-rUZ")){
            vAdapters.AddFragment(new TabPaket(0), "SMS PAKETLAR");
            vAdapters.AddFragment(new TabPaket(10), "DAQIQA PAKETLAR");
        }
        else if(l.equals("Uz")){
            vAdapters.AddFragment(new TabPaket(0), "СМС ПАКЕТЛАР");
            vAdapters.AddFragment(new TabPaket(10), "ДАҚИҚА ПАКЕТЛАР");
        }



        // setupWithViewPager must come after setAdapter so the TabLayout can read the two titles
        // from the adapter.
        viewPager.setAdapter(vAdapters);
        tabLayout.setupWithViewPager(viewPager);

    }
}
