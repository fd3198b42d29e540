/*
 * Robolectric tests of the language picker and the home buttons. The picker starts MainActivity
 * and finishes at once only when the stored key matches a known key exactly. Otherwise it stays
 * open, and a tap stores the choice before moving on. The last test walks all nine home buttons
 * against their screens.
 */
package uz.nisd.USSDKodlar2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.nisd.USSDKodlar2019.Utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class TilTanlashTest {

    @Test
    public void firstLaunchShowsPickerAndTapStoresChoiceAndOpensHome() {
        TilTanlash picker = Robolectric.buildActivity(TilTanlash.class).setup().get();
        // Nothing is stored yet, so creating the picker starts no screen.
        assertNull(Ekran.nextStarted());
        assertEquals("O'zbekcha", ((Button) picker.findViewById(R.id.btnuzb)).getText().toString());
        assertEquals("Ўзбекча", ((Button) picker.findViewById(R.id.btnkril)).getText().toString());

        // Tapping the Russian button must store Ru, the key read back below.
        picker.findViewById(R.id.btnrus).performClick();

        assertEquals("Ru", Utils.getInstance(RuntimeEnvironment.getApplication()).getLocale());
        assertEquals(MainActivity.class.getName(), Ekran.nextStarted().getComponent().getClassName());
        // The picker finishes itself after starting home, so it does not stay behind MainActivity.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void storedLanguageGoesStraightHome() {
        Ekran.til("Uz");
        TilTanlash picker = Robolectric.buildActivity(TilTanlash.class).setup().get();
        assertEquals(MainActivity.class.getName(), Ekran.nextStarted().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void unknownStoredValueKeepsPickerOpen() {
        // Keys are case-sensitive: lowercase uz matches none of Uz-rUZ, Uz or Ru, so the picker
        // stays open.
        Ekran.til("uz");
        TilTanlash picker = Robolectric.buildActivity(TilTanlash.class).setup().get();
        assertNull(Ekran.nextStarted());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void eachHomeButtonStartsItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btn_ums_internet, R.id.btn_uzm_internet, R.id.btn_sms_paketlar,
                R.id.btn_sms_daqiqa, R.id.btn_ums_tariflar, R.id.btn_uzm_tariflar,
                R.id.btn_fresh_tariflar, R.id.btn_ums_yangiliklar, R.id.btn_uzm_yangiliklar};
        // Listed in the same order as buttons, because index i pairs a button with its screen.
        Class<?>[] screens = {InternetpaketActivity.class, UzmInternetPaketlar.class, SmsPaketActivity.class,
                PaketlarChaqirish.class, TariflarActivity.class, UzmTarifActivity.class,
                FreshtoplamActivity.class, NewsActivity.class, NewsUzmActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // nextStarted takes each started intent off the queue, so each click is checked on its
            // own.
            Intent started = Ekran.nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
