/*
 * Opens a fixed news page in its own WebView with JavaScript turned on, and routes link clicks
 * back into that view instead of leaving the screen.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class NewsUzmActivity extends AppCompatActivity {
    private WebView webviewuzm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_uzm);
        webviewuzm = findViewById(R.id.web_bookuzm);
        webviewuzm.setWebViewClient(new MyBrowser());
        webviewuzm.getSettings().setJavaScriptEnabled(true);
        webviewuzm.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webviewuzm.loadUrl("https://uztelecom.uz/ru/novosti/novosti");

    }
    /**
     * Calling loadUrl and then returning true marks the request as handled here, so each followed
     * link replaces the current page in this WebView rather than opening an external browser.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
