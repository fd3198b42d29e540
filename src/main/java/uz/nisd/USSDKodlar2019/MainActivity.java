/*
 * Wires the home screen. onCreate inflates activity_main, then ochish binds each of the nine
 * buttons to the activity class it starts. A new screen therefore needs one more ochish line with
 * a button id that exists in that layout.
 */
package uz.nisd.USSDKodlar2019;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen: one button for each screen of the app.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ochish(R.id.btn_ums_internet, InternetpaketActivity.class);
        ochish(R.id.btn_uzm_internet, UzmInternetPaketlar.class);
        ochish(R.id.btn_sms_paketlar, SmsPaketActivity.class);
        ochish(R.id.btn_sms_daqiqa, PaketlarChaqirish.class);
        ochish(R.id.btn_ums_tariflar, TariflarActivity.class);
        ochish(R.id.btn_uzm_tariflar, UzmTarifActivity.class);
        ochish(R.id.btn_fresh_tariflar, FreshtoplamActivity.class);
        ochish(R.id.btn_ums_yangiliklar, NewsActivity.class);
        ochish(R.id.btn_uzm_yangiliklar, NewsUzmActivity.class);
    }

    /**
     * A tap on the button starts the given screen.
     */
    private void ochish(int buttonId, final Class<?> screen) {
        // If the id is not in activity_main, findViewById returns null and this line throws, so
        // every id passed in must be in that layout.
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names the screen's class directly and carries no extras.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
