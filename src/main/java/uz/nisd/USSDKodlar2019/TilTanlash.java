/*
 * Language picker that saves a language code through the Utils singleton and then moves on to
 * MainActivity. Each of the three buttons plays the same animation, saves its own code, starts
 * MainActivity and finishes this screen. onStart checks the saved code on every start. Once one of
 * the three codes is stored, the picker closes itself and forwards to MainActivity before the user
 * can choose again.
 */
package uz.nisd.USSDKodlar2019;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import uz.nisd.USSDKodlar2019.Utils.Utils;

public class TilTanlash extends AppCompatActivity {
   private Button btnuzb,btnrus,btnkril;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_til_tanlash);
        Utils.getInstance(this).getLocale();
        btnuzb=findViewById(R.id.btnuzb);
        btnrus=findViewById(R.id.btnrus);
        btnkril=findViewById(R.id.btnkril);

        btnkril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation tanlash= AnimationUtils.loadAnimation(TilTanlash.this,R.anim.animation);
                btnkril.startAnimation(tanlash);
                // "Uz" is the value the other screens test to choose their Cyrillic tab titles.
                Utils.getInstance(getApplicationContext()).setLocale("Uz");
                recreate();
                // Calling finish() after startActivity removes the picker from the back stack, so
                // pressing Back in MainActivity does not return here.
                Intent i=new Intent(TilTanlash.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        btnuzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation tanlash= AnimationUtils.loadAnimation(TilTanlash.this,R.anim.animation);
                btnuzb.startAnimation(tanlash);
                // "Uz-rUZ" is the code the other screens test to choose Latin-script titles.
                Utils.getInstance(getApplicationContext()).setLocale("Uz-rUZ");
                recreate();
                Intent i=new Intent(TilTanlash.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });
        btnrus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation tanlash= AnimationUtils.loadAnimation(TilTanlash.this,R.anim.animation);
                btnrus.startAnimation(tanlash);
                // "Ru" selects the Russian tab titles on the other screens.
                Utils.getInstance(getApplicationContext()).setLocale("Ru");
                recreate();
                Intent i=new Intent(TilTanlash.this,MainActivity.class);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        String l= Utils.getInstance(this).getLocale();
        // Any other stored string keeps the picker on screen so a language can be chosen.
        if(l.equals("Uz")||l.equals("Ru")||l.equals("Uz-rUZ")){
            Intent i=new Intent(TilTanlash.this,MainActivity.class);
            startActivity(i);
            finish();
        }
    }
}
