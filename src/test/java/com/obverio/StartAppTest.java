package com.obverio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obverio.activity.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would: the manifest's Application, then its MAIN/LAUNCHER activity through its life
 * cycle with the stand-in servers running, following each activity it starts; prints the visible texts of each
 * screen and dialog, and agrees to the first-run consent. README: "Start".
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /** The app's singletons and links as at a process start, whatever ran before in this JVM. */
    @Before
    public void freshProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        StandIns.get();
        // the app of the build's package name (pom.xml app.package: the brand the code picks by it)
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        System.out.println("APP " + packageName);
        assertEquals(System.getProperty("app.package", "com.obverio.activity"), packageName);
        Activity screen = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("first-run consent asked", consent != null && consent.isShowing());
        show("DIALOG on " + screen.getClass().getName(), consent.getWindow().getDecorView());
        // the consent shows its title, its text and both links, and each link opens its page
        for (int id : new int[]{R.id.privacyTitleTextView, R.id.contentTextView, R.id.userProtocolWebsiteLink, R.id.privacyWebsiteLink}) {
            TextView text = consent.findViewById(id);
            assertTrue(text.isShown() && text.getHeight() > 0 && text.getText().length() > 0);
        }
        assertTrue(linkOpens(consent, R.id.userProtocolWebsiteLink).endsWith("/ObveRioAndroidUserProtocol.html"));
        assertTrue(linkOpens(consent, R.id.privacyWebsiteLink).endsWith("/ObveRioAndroidPrivacy.html"));
        consent.findViewById(R.id.confirmButtonCardView).performClick();
        screen = follow(screen);
        show("SCREEN " + screen.getClass().getName(), screen.getWindow().getDecorView());
        assertEquals("com.obverio.userInterfaceV3.activities.MainActivityV3", screen.getClass().getName());
    }

    /** Taps a link of the consent dialog; the address of the page that the screen it opens loads. */
    private static String linkOpens(Dialog consent, int link) throws Exception {
        consent.findViewById(link).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = launch(next.getComponent().getClassName(), next);
        String address = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        page.finish();
        return address;
    }

    private static void show(String title, View root) {
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println(title);
        for (String t : texts) System.out.println("  | " + t);
    }

    /** The launcher and every activity it starts in turn; returns the last one. */
    static Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        return follow(launch(launcher.activityInfo.name, intent));
    }

    /** Idles the main looper and builds each activity that the current one starts; returns the last one. */
    static Activity follow(Activity current) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = launch(next.getComponent().getClassName(), next);
                i = 0;
            } else if (current.isFinishing() || i > 30) {
                Thread.sleep(50);
            }
            if (!current.isFinishing() && i > 40) break;
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(String name, Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void visibleTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) visibleTexts(g.getChildAt(i), out);
        }
    }
}
