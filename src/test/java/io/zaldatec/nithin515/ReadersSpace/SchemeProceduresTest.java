/*
 * Calls Screen1's Scheme procedures as compiled Scheme code would, through apply1 and apply2, and
 * compares their answers with the Java members they stand for. Every test but one uses a launched
 * screen, so the form environment exists. Argument checking is tested both through the frame's
 * match methods, which answer a code instead of calling, and through apply calls that throw.
 */
package io.zaldatec.nithin515.ReadersSpace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.util.RetValManager;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Screen1's Scheme-callable procedures, its public ModuleMethod fields, reach their members
 * through Screen1$frame.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeProceduresTest {
  /**
   * string$To$Symbol interns the name, so every lookup of bookmark gets this same symbol object.
   */
  private final SimpleSymbol bookmark = misc.string$To$Symbol("bookmark");
  private Screen1 screen;

  @Before
  public void launch() throws ClassNotFoundException {
    screen = Launcher.launch();
  }

  @Test
  public void theFormEnvironmentProceduresBindLookUpAndTellBoundNames() throws Throwable {
    SimpleSymbol unbound = misc.string$To$Symbol("unbound");
    assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(bookmark));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(bookmark, "page 12");
    assertEquals("page 12", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(bookmark));
    assertEquals("page 12", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(bookmark, "none"));
    // An unbound name gives the default when one is passed, and Boolean.FALSE when lookup gets
    // only the name.
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "none"));
    assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(bookmark));
  }

  @Test
  public void lookupAnswersTheDefaultBeforeTheEnvironmentIsMade() {
    // This Screen1 is made with new and never launched, yet lookup must still answer the default
    // rather than fail.
    assertEquals("none", new Screen1().lookupInFormEnvironment(bookmark, "none"));
  }

  @Test
  public void theHandlerNameAndErrorProceduresReachTheirMembers() throws Throwable {
    // The answer is the very ModuleMethod held in the share$Click field. An event of share that
    // has no handler gives FALSE.
    assertSame(screen.share$Click, screen.lookup$Mnhandler.apply2("share", "Click"));
    assertSame(Boolean.FALSE, screen.lookup$Mnhandler.apply2("share", "LongClick"));
    assertEquals("MakeroidFab", screen.get$Mnsimple$Mnname.apply1(screen.home));
    // RetValManager's queue is static, so emptying it first leaves only this test's error for the
    // check below.
    RetValManager.fetch();
    // send-error queues the StringBuilder's String text; otherwise the list would not equal a list
    // of String.
    screen.send$Mnerror.apply1(new StringBuilder("lost the page"));
    assertEquals(List.of("lost the page"), RetValManager.fetch());
  }

  @Test
  public void theFrameMatchesTheArgumentsThatTheEventAndErrorProceduresTake() {
    Screen1$frame frame = new Screen1$frame();
    CallContext context = CallContext.getInstance();
    Object[] noArguments = new Object[0];
    // A match answers 0 and stores the arguments in the context. value4 holds the fourth one, here
    // the argument array itself rather than a copy.
    assertEquals(0, frame.match4(screen.dispatchEvent, screen.home, "home", "Click", noArguments, context));
    assertSame(noArguments, context.value4);
    assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.home, "Click", Boolean.FALSE, noArguments,
        context));
    assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("broken"), context));
    // A String where the component goes makes the match answer a nonzero code instead of throwing.
    assertEquals(-786431, frame.match4(screen.dispatchEvent, "home", "home", "Click", noArguments, context));
  }

  @Test
  public void aProcedureRejectsAWrongArgument() {
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("bookmark"));
    assertThrows(IllegalArgumentException.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply1(bookmark));
  }

  @Test
  public void signatureJoinsSymbolsIntoTheSharedSymbolOfTheJoinedName() {
    Object[] parts = {misc.string$To$Symbol("a"), misc.string$To$Symbol("bc")};
    // The names are joined in order and the result is interned, so the answer is the same object
    // as the symbol abc. An element that is a String throws WrongType.
    assertSame(misc.string$To$Symbol("abc"), Screen1.signature(parts));
    assertThrows(WrongType.class, () -> Screen1.signature(new Object[] {misc.string$To$Symbol("a"), "bc"}));
  }
}
