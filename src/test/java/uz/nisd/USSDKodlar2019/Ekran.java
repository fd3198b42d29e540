package uz.nisd.USSDKodlar2019;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import uz.nisd.USSDKodlar2019.Utils.Utils;

/**
 * Test helper: drives the app as a user does, from the home screen.
 */
final class Ekran {
    private Ekran() {
    }

    static void til(String locale) {
        Utils.getInstance(RuntimeEnvironment.getApplication()).setLocale(locale);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the home screen's button and starts the screen it asked for, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T fromHome(int buttonId) throws ClassNotFoundException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        Intent intent = nextStarted();
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Gives the list a phone's size, so its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Fails if what was started places a call. */
    static void assertNotCall(Intent started) {
        assertFalse(started != null && Intent.ACTION_CALL.equals(started.getAction()));
    }

    /** Taps the row, then the dialog's item; returns what that started, or null. */
    static Intent tapRowThenItem(RecyclerView list, int row, int item) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.getChildAt(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        return nextStarted();
    }
}
