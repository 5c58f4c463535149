/*
 * Launches Screen1 through Launcher before each test and drives it as a user would: clicking
 * button views, pressing back, and reading what the stub components recorded. The last test also
 * turns on the runtime's static live-development flag and describes a second Screen1 onto the
 * launched one. The @After method turns the flag off after every test.
 */
package io.zaldatec.nithin515.ReadersSpace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.youngandroid.runtime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's jobs, on Screen1 launched as Android launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  static final String HOME = "https://readers-blog.example/";
  /**
   * Any page other than HOME, so a test can tell whether a handler went back to HOME.
   */
  static final String OTHER_PAGE = "https://readers-blog.example/a-story";
  private Screen1 screen;

  @Before
  public void launch() throws ClassNotFoundException {
    screen = Launcher.launch();
  }

  @After
  public void leaveLiveMode() {
    // The flag is a static field, so a TRUE left by the live-mode test could otherwise reach the
    // tests after it.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void launchShowsTheHomePageThreeButtonsAndBanners() {
    assertEquals(HOME, screen.Web_Viewer1.getView().getUrl());
    // The stub buttons start GONE, so a visible button shows that Screen1 called Show on it.
    assertButton("share", screen.share);
    assertButton("close", screen.close);
    assertButton("home", screen.home);
    assertEquals("Screen1", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals("YOUR_STARTAPP_APP_ID", screen.StartAppAds1.getAppId());
    assertEquals("YOUR_STARTAPP_APP_ID", screen.StartAppAds2.getAppId());
    assertEquals(1, screen.StartAppAds1.getBannerRequests());
    assertEquals(1, screen.StartAppAds2.getBannerRequests());
    // The stub clock's timer starts on, so this shows that Screen1 turned it off.
    assertFalse(screen.Clock1.TimerEnabled());
  }

  @Test
  public void homeLoadsTheHomeAddressAgain() {
    // Launch already left HOME loaded, so moving away first is what makes the check prove a
    // reload.
    screen.Web_Viewer1.getView().loadUrl(OTHER_PAGE);
    screen.home.getView().performClick();
    assertEquals(HOME, screen.Web_Viewer1.getView().getUrl());
  }

  @Test
  public void shareOffersTheStoreLink() {
    screen.share.getView().performClick();
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("https://play.google.com/store/apps/details?id=com.nj.ReadersSpace",
        send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void closeEndsTheApp() {
    screen.close.getView().performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void backGoesBackAPageAndNeverLeaves() {
    shadowOf(screen.Web_Viewer1.getView()).pushEntryToHistory(HOME);
    shadowOf(screen.Web_Viewer1.getView()).pushEntryToHistory(OTHER_PAGE);
    // Screen1's BackPressed handler takes the event and goes back a page. Form.onBackPressed
    // therefore never calls the activity's own back, and the app stays open.
    screen.onBackPressed();
    assertEquals(HOME, screen.Web_Viewer1.getView().getUrl());
    assertFalse(screen.isFinishing());
    // No page lies behind now, so WebViewer.GoBack does nothing. The event is still taken, so the
    // activity does not finish.
    screen.onBackPressed();
    assertEquals(HOME, screen.Web_Viewer1.getView().getUrl());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void liveModePutsANewScreensComponentsAndHandlersOnTheLiveForm() {
    MakeroidFab launchedHome = screen.home;
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // This Screen1 is never launched and only describes the screen. With the flag TRUE, its run()
    // puts new components and handlers on the current form, which is the launched screen.
    Screen1 description = new Screen1();
    description.run();
    assertNotSame(launchedHome, screen.home);
    assertEquals(screen.home, screen.lookupInFormEnvironment(Screen1.homeSymbol));
    // The form environment and the field agree on the new button, and the handler found for its
    // Click is the describing screen's home$Click ModuleMethod.
    assertEquals(description.home$Click, screen.lookupHandler("home", "Click"));
    assertEquals(HOME, screen.Web_Viewer1.getView().getUrl());
    screen.Web_Viewer1.getView().loadUrl(OTHER_PAGE);
    // Clicking the new button reloads HOME, which shows that its Click reaches the handler put on
    // the live form.
    screen.home.getView().performClick();
    assertEquals(HOME, screen.Web_Viewer1.getView().getUrl());
  }

  private static void assertButton(String iconName, MakeroidFab button) {
    assertEquals(iconName, button.getView().getText().toString());
    assertEquals(View.VISIBLE, button.getView().getVisibility());
  }
}
