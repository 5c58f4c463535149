/*
 * launch() is the entry point that every test class here shares, so each one starts from the
 * activity that the manifest names rather than from a Screen1 built by hand. start() asserts
 * nothing. It only prints values read off the stub components, so it fails only if launching
 * fails.
 */
package io.zaldatec.nithin515.ReadersSpace;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import co.sgext.startappads.StartAppAds;
import com.google.appinventor.components.runtime.MakeroidFab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android does, through the manifest's launcher activity, and
 * prints what its screen then holds. Run it with mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  /**
   * Starts the package's launcher activity, Screen1, and answers it once it is created, started
   * and resumed.
   */
  static Screen1 launch() throws ClassNotFoundException {
    Application application = RuntimeEnvironment.getApplication();
    // This answers null when the manifest declares no launcher activity, and the next line then
    // throws NullPointerException.
    Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, post-create, resume and visible, so $define has run and
    // Initialize has been raised by the time the screen is answered. The cast throws
    // ClassCastException if the launcher activity is another class.
    return (Screen1) Robolectric.buildActivity(launcher, intent).setup().get();
  }

  @Test
  public void start() throws ClassNotFoundException {
    Screen1 screen = launch();
    System.out.println("Package: " + screen.getPackageName());
    System.out.println("Web viewer address: " + screen.Web_Viewer1.getView().getUrl());
    printButton("home", screen.home);
    printButton("share", screen.share);
    printButton("close", screen.close);
    System.out.println("Title shows: " + screen.getActionBar().isShowing());
    printAds("StartAppAds1", screen.StartAppAds1);
    printAds("StartAppAds2", screen.StartAppAds2);
  }

  private static void printButton(String name, MakeroidFab button) {
    // The text is the icon name, because the stub button shows no art. Shown is true only for
    // View.VISIBLE, not for a button left GONE.
    System.out.println("Button " + name + ": icon " + button.getView().getText()
        + ", shown " + (button.getView().getVisibility() == View.VISIBLE));
  }

  private static void printAds(String name, StartAppAds ads) {
    System.out.println(name + ": initialised with " + ads.getAppId()
        + ", banners asked for " + ads.getBannerRequests());
  }
}
