/*
 * Builds a four-tab screen of Tabsms lists with titles that follow the language code returned by
 * the Utils singleton. onCreate fills a ViewPagerAdapterr with the pages, sets it on the ViewPager
 * and then binds the TabLayout so each page gets a tab. The integers 22, 222, 23 and 24 are passed
 * in the same order in every language, so each position holds the same page whichever language is
 * chosen.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uz.nisd.USSDKodlar2019.FragmentsActivity.Tabsms;
import uz.nisd.USSDKodlar2019.Utils.Utils;

public class SmsPaketActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle1,bundle2,bundle3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_paket);
        tabLayout = findViewById(R.id.tablayoutid);
        viewPager = findViewById(R.id.viewPager);

        ViewPagerAdapterr vAdapters = new ViewPagerAdapterr(getSupportFragmentManager());
        String l = Utils.getInstance(this).getLocale();

        // A locale other than these three leaves the adapter empty, so the screen shows no tabs.
        if(l.equals("Ru")){
            vAdapters.AddFragment(new Tabsms(22),"Дневной");
            vAdapters.AddFragment(new Tabsms(222), "Месячный");
            vAdapters.AddFragment(new Tabsms(23), "Международные Смс");
            vAdapters.AddFragment(new Tabsms(24), "Konstructor TR");
        }
        else if(l.equals("Uz-rUZ")){
            vAdapters.AddFragment(new Tabsms(22), "Kunlik");
            vAdapters.AddFragment(new Tabsms(222), "Oylik");
            vAdapters.AddFragment(new Tabsms(23), "Xalqaro SMS");
            vAdapters.AddFragment(new Tabsms(24), "Constructor TR");
        }
        else if(l.equals("Uz")){
            vAdapters.AddFragment(new Tabsms(22), "Кунлик");
            vAdapters.AddFragment(new Tabsms(222), "Ойлик");
            vAdapters.AddFragment(new Tabsms(23), "\u04b2\u0430\u043b\u049b\u0430\u0440\u043e \u0421\u041c\u0421");
            vAdapters.AddFragment(new Tabsms(24), "C\u043e\u043d\u0441\u0442\u0440\u0443c\u0442\u043e\u0440 \u0422\u0420");
        }





        // Pages are added first, and the TabLayout is bound after setAdapter so it can take its
        // tab titles from the adapter.
        viewPager.setAdapter(vAdapters);
        tabLayout.setupWithViewPager(viewPager);

    }
}
