/*
 * Drives a launched Screen1's event handling by clicking button views or by calling the
 * dispatchers directly. Each test rebinds names in the screen's form environment to swap in a
 * handler: one from handler(), which appends every call's arguments to calls, or one from
 * handlerThrowing(). Failures are read back from the last alert dialog that Robolectric recorded.
 */
package io.zaldatec.nithin515.ReadersSpace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.errors.PermissionException;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * How Screen1 runs the handlers of the events that its components raise, and reports their
 * errors.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {
  private Screen1 screen;
  /** The arguments of each call of a handler made by handler(). */
  private final List<Object[]> calls = new ArrayList<>();

  @Before
  public void launch() throws ClassNotFoundException {
    screen = Launcher.launch();
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    // Web_Viewer1's name is bound to a plain Object, so home's Click handler finds no GoToUrl on
    // it. The runtime then raises a YailRuntimeError, and its type, No such method, becomes the
    // alert's title.
    screen.addToFormEnvironment(Screen1.webViewer1Symbol, new Object());
    screen.home.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("No such method", shadowOf(alert).getTitle().toString());
    assertEquals("The component Web_Viewer1 has no method GoToUrl", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    // Android's dialog posts the button's listener to the main looper, so the looper must be idled
    // before the finish that the listener calls can show.
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anErrorThatIsNotTheRuntimesIsTitledRuntimeError() {
    // Handlers are looked up by name when the event comes, so this rebinding replaces home's
    // handler for the click below.
    screen.addToFormEnvironment(Screen1.homeClickSymbol, handlerThrowing(new IllegalStateException("broken")));
    screen.home.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void anEventFromAnotherObjectThanTheBoundOneRunsNoHandler() {
    // An unbound button handed to the form under the name home must not run home's handler.
    // Leaving the home page first makes any such run visible as a return to HOME.
    MakeroidFab stranger = new MakeroidFab(screen);
    screen.Web_Viewer1.getView().loadUrl(Screen1Test.OTHER_PAGE);
    assertFalse(screen.dispatchEvent(stranger, "home", "Click", new Object[0]));
    assertEquals(Screen1Test.OTHER_PAGE, screen.Web_Viewer1.getView().getUrl());
  }

  @Test
  public void anEventForANameNoLongerBoundDropsItsRegistration() {
    SimpleSymbol ghost = misc.string$To$Symbol("ghost");
    EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
    // With nothing bound to ghost, the form answers false and drops the registration made above.
    // Otherwise the click below, still handed over under ghost, would find home bound there and
    // run ghost$Click.
    assertFalse(screen.dispatchEvent(screen.home, "ghost", "Click", new Object[0]));
    screen.addToFormEnvironment(ghost, screen.home);
    screen.addToFormEnvironment(misc.string$To$Symbol("ghost$Click"), handler());
    screen.home.getView().performClick();
    assertTrue(calls.isEmpty());
  }

  @Test
  public void aPermissionErrorInAHandlerRaisesPermissionDenied() {
    screen.addToFormEnvironment(Screen1.homeClickSymbol,
        handlerThrowing(new PermissionException("android.permission.CAMERA")));
    screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionDenied"), handler());
    // EventDispatcher hands events only to registered names, and the form raises PermissionDenied
    // with itself as the component, under the name Screen1.
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
    screen.home.getView().performClick();
    assertEquals(1, calls.size());
    // The arguments are the button, the event whose handler failed and the permission, in the
    // order that Form.PermissionDenied passes them on.
    assertArrayEquals(new Object[] {screen.home, "Click", "android.permission.CAMERA"}, calls.get(0));
    assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void aPermissionErrorInTheFormsPermissionNeededIsShownAsAnError() {
    // Here the failing handler is the form's own PermissionNeeded handler. Its PermissionException
    // is shown as a plain runtime error instead of raising PermissionDenied.
    screen.addToFormEnvironment(misc.string$To$Symbol("Screen1$PermissionNeeded"),
        handlerThrowing(new PermissionException("android.permission.CAMERA")));
    EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionNeeded");
    EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void aGenericHandlerHearsEveryButtonAndWhetherAnotherHandlerTookTheEvent() {
    screen.addToFormEnvironment(misc.string$To$Symbol("any$MakeroidFab$Click"), handler());
    MakeroidFab stranger = new MakeroidFab(screen);
    screen.home.getView().performClick();
    stranger.getView().performClick();
    // The flag is EventDispatcher's !handled. home$Click took home's click, giving FALSE, while no
    // handler took the unbound stranger's click, giving TRUE.
    assertArrayEquals(new Object[] {screen.home, Boolean.FALSE}, calls.get(0));
    assertArrayEquals(new Object[] {stranger, Boolean.TRUE}, calls.get(1));
  }

  /**
   * A handler that keeps the arguments of each call.
   */
  private Procedure handler() {
    return new Procedure("recording handler") {
      @Override
      public Object applyN(Object[] args) {
        // Keeps the args array itself, so assertArrayEquals compares a whole call.
        calls.add(args);
        return null;
      }
    };
  }

  private static Procedure handlerThrowing(RuntimeException error) {
    return new Procedure("failing handler") {
      @Override
      public Object applyN(Object[] args) {
        throw error;
      }
    };
  }
}
