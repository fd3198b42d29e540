/*
 * Shows a fixed news web page in a WebView with JavaScript enabled, and keeps link navigation
 * inside this screen through a private WebViewClient.
 */
package uz.nisd.USSDKodlar2019;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class NewsActivity extends AppCompatActivity {
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_layout);
        webView = findViewById(R.id.web_book1);
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl("https://ums.uz/uz/news/");

    }
    /**
     * Loads each clicked URL into the same WebView and returns true, which tells the WebView the
     * navigation is already handled so it is not passed to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
