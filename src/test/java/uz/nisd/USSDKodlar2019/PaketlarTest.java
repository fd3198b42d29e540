/*
 * Robolectric tests for the four tabbed package screens. Each test stores a language key and opens
 * the screen from the home button. It then checks the tab titles and the first tab's rows, which
 * come from the shipped database. Tabs and row texts depend on the key, and an unknown key gives
 * no tabs at all. Tapping a row opens a dialog whose item 0 dials and item 1 does nothing, and
 * dialing needs CALL_PHONE.
 */
package uz.nisd.USSDKodlar2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PaketlarTest {

    private static RecyclerView firstTab(FragmentActivity screen) {
        // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
        // id>:<position>, so this finds the fragment on page 0.
        Fragment tab = screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // The cast relies on the tab's root view being the list itself. laidOut then gives the
        // list a size, so its rows exist as children.
        return Ekran.laidOut((RecyclerView) tab.getView());
    }

    private static void assertTabs(FragmentActivity screen, String... titles) {
        TabLayout tabs = screen.findViewById(R.id.tablayoutid);
        // Counting tabs first makes an extra or missing tab fail even when every listed title
        // matches.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    /** Each row's name and price, in order. */
    private static void assertRows(RecyclerView list, String... namesAndPrices) {
        // namesAndPrices holds name, price pairs, so four strings mean two rows. Only rows that
        // were laid out count as children.
        assertEquals(namesAndPrices.length / 2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nomi = list.getChildAt(i).findViewById(R.id.int_paket_nomi);
            TextView narxi = list.getChildAt(i).findViewById(R.id.int_paket_narxi);
            assertEquals(namesAndPrices[2 * i], nomi.getText().toString());
            assertEquals(namesAndPrices[2 * i + 1], narxi.getText().toString());
        }
    }

    @Test
    public void umsInternetShowsItsTabsAndMonthlyPackages() throws Exception {
        Ekran.til("Uz-rUZ");
        InternetpaketActivity screen = Ekran.fromHome(R.id.btn_ums_internet);
        assertTabs(screen, "OYLIK", "HAFTALIK", "KUNLIK", "TUNGI");
        assertRows(firstTab(screen), "Oylik internet 1000 MB", "7000 so'm", "Oylik internet 2000 MB", "12000 so'm");
        // The screen asks for CALL_PHONE as soon as it opens, before any row is tapped.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void uzmobileInternetShowsItsTabsInCyrillic() throws Exception {
        Ekran.til("Uz");
        UzmInternetPaketlar screen = Ekran.fromHome(R.id.btn_uzm_internet);
        // Key Uz selects Cyrillic text. The last three titles are expected exactly as written,
        // Latin letters included.
        assertTabs(screen, "Пакетлар", "Тунги", "Tas-ix", "Non-Stop", "Consturctor");
        assertRows(firstTab(screen), "Интернет пакет 1500 МБ", "11000 so'm", "Интернет пакет 3000 МБ", "16000 so'm");
    }

    @Test
    public void smsPackagesInRussianHaveNames() throws Exception {
        Ekran.til("Ru");
        SmsPaketActivity screen = Ekran.fromHome(R.id.btn_sms_paketlar);
        assertTabs(screen, "Дневной", "Месячный", "Международные Смс", "Konstructor TR");
        assertRows(firstTab(screen), "Дневной СМС 30 СМС", "16000 so'm", "Дневной СМС 60 СМС", "21000 so'm");
    }

    @Test
    public void smsAndMinutePackagesShowTheirTabs() throws Exception {
        Ekran.til("Uz-rUZ");
        PaketlarChaqirish screen = Ekran.fromHome(R.id.btn_sms_daqiqa);
        assertTabs(screen, "SMS PAKETLAR", "DAQIQA PAKETLAR");
        assertRows(firstTab(screen), "SMS paket 50 SMS", "5000 so'm", "SMS paket 100 SMS", "10000 so'm");
    }

    @Test
    public void unknownLanguageShowsNoTabs() throws Exception {
        // en is none of the keys Utils stores, so the screen adds no tab.
        Ekran.til("en");
        InternetpaketActivity screen = Ekran.fromHome(R.id.btn_ums_internet);
        assertTabs(screen);
    }

    @Test
    public void tappedPackageDialsItsCodeOnYesAndNothingOnNo() throws Exception {
        Ekran.til("Uz-rUZ");
        RecyclerView list = firstTab(Ekran.fromHome(R.id.btn_ums_internet));

        // Yes before the call permission is granted dials nothing.
        Ekran.assertNotCall(Ekran.tapRowThenItem(list, 1, 0));
        // Granting only after the first tap makes the same row's Yes run once without the
        // permission and once with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        // Item 1 is No: it must start nothing, so nextStarted stays null.
        assertNull(Ekran.tapRowThenItem(list, 1, 1));

        Intent call = Ekran.tapRowThenItem(list, 1, 0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Row 1's code follows tel: and a space, with # encoded as %23.
        assertEquals("tel: *111*1*2%23", call.getData().toString());
    }

    @Test
    public void recreatedScreenKeepsEachTabsGroup() {
        Ekran.til("Uz-rUZ");
        // The screen is built directly, not from home, because only recreation matters here.
        ActivityController<UzmInternetPaketlar> controller =
                Robolectric.buildActivity(UzmInternetPaketlar.class).setup();
        // recreate destroys and rebuilds the activity. Its fragments come back through their
        // no-argument constructors, so the right rows prove the catid was read back from the
        // arguments.
        controller.recreate();
        assertRows(firstTab(controller.get()), "Internet paket 1500 MB", "11000 so'm", "Internet paket 3000 MB", "16000 so'm");
    }
}
