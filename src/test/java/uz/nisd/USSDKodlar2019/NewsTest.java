/*
 * Robolectric tests for the two news screens. Each screen is opened from its home button. Its
 * WebView is then checked for the start page, for JavaScript, and for a client that loads tapped
 * links in the same view.
 */
package uz.nisd.USSDKodlar2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static void assertLoadsAndKeepsLinks(Activity screen, int webViewId, String url) {
        WebView web = screen.findViewById(webViewId);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client must be the screen's own nested class named MyBrowser, so any other
        // WebViewClient fails this check.
        assertEquals(screen.getClass().getName() + "$MyBrowser", client.getClass().getName());
        // true means the app handled the link itself. The next assert proves it did so by loading
        // the link into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/yangilik"));
        assertEquals("https://example.org/yangilik", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void umsNewsLoadsItsPageAndKeepsLinksInside() throws Exception {
        assertLoadsAndKeepsLinks(Ekran.fromHome(R.id.btn_ums_yangiliklar), R.id.web_book1, "https://ums.uz/uz/news/");
    }

    @Test
    public void uzmobileNewsLoadsItsPageAndKeepsLinksInside() throws Exception {
        assertLoadsAndKeepsLinks(Ekran.fromHome(R.id.btn_uzm_yangiliklar), R.id.web_bookuzm,
                "https://uztelecom.uz/ru/novosti/novosti");
    }
}
