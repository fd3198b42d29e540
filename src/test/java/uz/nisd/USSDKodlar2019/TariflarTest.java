/*
 * Robolectric tests for the three tariff screens. Each test opens its screen from the home button
 * with a stored language key and lays out the list. It then checks each row's title and the HTML
 * given to the row's WebView, both of which follow the key. Two tests follow the dial dialog: Yes
 * without CALL_PHONE asks for it, No starts nothing, and Yes after the grant dials row 0's USSD
 * code.
 */
package uz.nisd.USSDKodlar2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TariflarTest {

    /** Each row's title and the HTML loaded into its WebView, in order. */
    private static void assertRows(RecyclerView list, int titleId, int detailId, String... titlesAndHtml) {
        // titlesAndHtml holds title, HTML pairs, so six strings mean three rows. A wrong row count
        // fails before any text is compared.
        assertEquals(titlesAndHtml.length / 2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(titlesAndHtml[2 * i], ((TextView) row.findViewById(titleId)).getText().toString());
            WebView detail = row.findViewById(detailId);
            // The description reaches the WebView through loadDataWithBaseURL, so the shadow's
            // last call holds the exact HTML string.
            assertEquals(titlesAndHtml[2 * i + 1], shadowOf(detail).getLastLoadDataWithBaseURL().data);
        }
    }

    private static void assertDialsOnYesOnly(Activity screen, RecyclerView list, String telUri) {
        // Yes before the call permission is granted asks for it and dials nothing.
        Ekran.assertNotCall(Ekran.tapRowThenItem(list, 0, 0));
        // The request is read from this screen's shadow, so the adapter must ask through this
        // activity.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        // Item 1 is No, and nothing may be started.
        assertNull(Ekran.tapRowThenItem(list, 0, 1));
        Intent call = Ekran.tapRowThenItem(list, 0, 0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(telUri, call.getData().toString());
    }

    @Test
    public void umsTariffsShowTitlesAndDescriptions() throws Exception {
        Ekran.til("Uz-rUZ");
        Activity screen = Ekran.fromHome(R.id.btn_ums_tariflar);
        assertRows(Ekran.laidOut(screen.findViewById(R.id.recyclerview)), R.id.nametarif, R.id.item_detail_tarif,
                "Start", "<p>Oyiga <b>3 GB</b> internet va 300 daqiqa.</p>",
                "Optimal", "<p>Oyiga <b>8 GB</b> internet va 800 daqiqa.</p>",
                "Premium", "<p>Oyiga <b>20 GB</b> internet va 2000 daqiqa.</p>");
        // The UMS tariff screen asks for CALL_PHONE as soon as it opens.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void uzmobileTariffsShowRussianTitlesAndDescriptions() throws Exception {
        // With key Ru, the Uzmobile rows show the Russian title and the Russian description.
        Ekran.til("Ru");
        Activity screen = Ekran.fromHome(R.id.btn_uzm_tariflar);
        assertRows(Ekran.laidOut(screen.findViewById(R.id.recyclerview_tarif)), R.id.nametarif, R.id.item_detail_tarif,
                "Простой", "<p><b>2 ГБ</b> и 200 минут по Узбекистану.</p>",
                "Активный", "<p><b>10 ГБ</b> и 1000 минут по Узбекистану.</p>",
                "Безлимитный", "<p><b>30 ГБ</b> и 3000 минут по Узбекистану.</p>");
    }

    @Test
    public void freshTariffsShowCyrillicTitlesAndDescriptions() throws Exception {
        // Key Uz selects the Cyrillic title and description of each fresh tariff.
        Ekran.til("Uz");
        Activity screen = Ekran.fromHome(R.id.btn_fresh_tariflar);
        assertRows(Ekran.laidOut(screen.findViewById(R.id.recyclerviewfresh)), R.id.namefreshtoplam, R.id.item_detail_fresh,
                "Фреш 15", "<p>Тарифни алмаштирмасдан ойига <b>15 ГБ</b>.</p>",
                "Фреш 25", "<p>Тарифни алмаштирмасдан ойига <b>25 ГБ</b>.</p>");
    }

    @Test
    public void tappedTariffDialsItsCodeOnYesAndNothingOnNo() throws Exception {
        Ekran.til("Uz");
        Activity screen = Ekran.fromHome(R.id.btn_uzm_tariflar);
        // Row 0 of the Uzmobile list dials *100*2*1, with # encoded as %23.
        assertDialsOnYesOnly(screen, Ekran.laidOut(screen.findViewById(R.id.recyclerview_tarif)), "tel: *100*2*1%23");
    }

    @Test
    public void tappedFreshTariffDialsItsCodeOnYesAndNothingOnNo() throws Exception {
        Ekran.til("Ru");
        Activity screen = Ekran.fromHome(R.id.btn_fresh_tariflar);
        // Row 0 of the fresh list dials *100*3*1, with # encoded as %23.
        assertDialsOnYesOnly(screen, Ekran.laidOut(screen.findViewById(R.id.recyclerviewfresh)), "tel: *100*3*1%23");
    }
}
