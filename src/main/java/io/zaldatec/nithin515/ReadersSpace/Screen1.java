/*
 * Builds an App Inventor screen, run on Kawa's YAIL runtime, that holds a WebViewer, three
 * floating buttons, and sharing and ad components. The constructor makes a Screen1$frame and one
 * ModuleMethod per procedure or handler, each tagged with the selector the frame switches on.
 * $define calls run, which sets up the form environments and, outside the REPL, queues components,
 * events and deferred thunks in lists. $define then creates the queued components in declaration
 * order, fills globals, forces deferred thunks, runs init thunks and calls callInitialize on each
 * component. Events come back through dispatchEvent and dispatchGenericEvent, which find handlers
 * in the form environment.
 */
package io.zaldatec.nithin515.ReadersSpace;

import co.sgext.startappads.StartAppAds;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidFab;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts both as the Android Form and as the Kawa module body. The no-argument run executes
 * run(CallContext) to record setup, and the frame built in the constructor routes procedure calls
 * back to this instance.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the live screen. run sets it to null and $define assigns this only after run
   * returns, so code reading it during run sees null.
   */
  public static Screen1 Screen1;
  /**
   * Interned symbols used as the names of the ModuleMethods that expose this screen's procedures.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchGenericEventSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol getSimpleNameSymbol;
  /**
   * Fully qualified class names. $define instantiates the class named by the type string queued
   * for a component, and the Repl copies are what run hands to runtime.addComponentWithinRepl.
   */
  static final FString startAppAds2Type;
  static final FString startAppAds2ReplType;
  static final FString startAppAds1Type;
  static final FString startAppAds1ReplType;
  static final FString packageType;
  static final FString packageReplType;
  /**
   * Handler names bound in the form environment. For dispatchEvent to find a handler,
   * lookupHandler must build exactly one of these names from a component name and an event name.
   */
  static final SimpleSymbol homeClickSymbol;
  static final SimpleSymbol textType;
  /**
   * Argument type lists passed beside argument lists to runtime.callComponentMethod and
   * callYailPrimitive, one type per argument. PairWithPosition also carries a source file and
   * position.
   */
  static final PairWithPosition goToUrlArgTypes;
  static final SimpleSymbol goToUrlSymbol;
  static final FString homeFabType;
  static final IntNum homeMarginBottom;
  static final FString homeFabReplType;
  static final FString sharingType;
  static final FString sharingReplType;
  static final FString activityStarterType;
  static final SimpleSymbol actionSymbol;
  static final SimpleSymbol activityStarter1Symbol;
  static final FString activityStarterReplType;
  static final SimpleSymbol closeClickSymbol;
  static final FString closeFabType;
  static final FString closeFabReplType;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol shareClickSymbol;
  static final PairWithPosition shareMessageArgTypes;
  static final PairWithPosition joinArgTypes;
  static final SimpleSymbol package1Symbol;
  static final SimpleSymbol shareMessageSymbol;
  static final SimpleSymbol sharing1Symbol;
  static final FString shareFabType;
  static final IntNum shareMarginBottom;
  static final SimpleSymbol marginBottomSymbol;
  static final SimpleSymbol iconNameSymbol;
  static final FString shareFabReplType;
  static final FString clockType;
  static final IntNum clockTimerInterval;
  static final SimpleSymbol timerIntervalSymbol;
  static final SimpleSymbol timerEnabledSymbol;
  static final SimpleSymbol clock1Symbol;
  static final FString clockReplType;
  static final FString notifierType;
  static final SimpleSymbol notifier1Symbol;
  static final FString notifierReplType;
  static final FString webViewerType;
  static final SimpleSymbol widthSymbol;
  static final SimpleSymbol numberType;
  static final IntNum fillParent;
  static final SimpleSymbol heightSymbol;
  static final FString webViewerReplType;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol screen1BackPressedSymbol;
  static final SimpleSymbol goBackSymbol;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol screen1InitializeSymbol;
  static final SimpleSymbol homeUrlSymbol;
  static final SimpleSymbol webViewer1Symbol;
  static final SimpleSymbol homeSymbol;
  static final SimpleSymbol closeSymbol;
  static final SimpleSymbol showSymbol;
  static final SimpleSymbol shareSymbol;
  static final SimpleSymbol loadBannerAdSymbol;
  static final SimpleSymbol booleanType;
  static final PairWithPosition startAppAds2InitArgTypes;
  static final SimpleSymbol startAppAds2Symbol;
  static final PairWithPosition startAppAds1InitArgTypes;
  static final SimpleSymbol initStartAppSdkSymbol;
  static final SimpleSymbol startAppAds1Symbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol packageNameSymbol;
  static final SimpleSymbol iconSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol appIdSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screen1Symbol;
  /**
   * Queued component specs, each a list of container symbol, class name, component symbol, and
   * init thunk or Boolean.FALSE. The list is newest first because addToComponents conses onto the
   * front, and $define reverses it to get declaration order.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component symbol . event symbol) pairs, newest first. $define registers each with
   * EventDispatcher without reversing the list.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks or promises that $define forces after globals are set, newest first. In compiled mode
   * run puts the Promise for the form's own properties here.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Queued (symbol thunk) lists that $define evaluates into global$Mnvar$Mnenvironment. run adds
   * none, and $define adds the *the-null-value* entry itself.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Maps component symbols to component objects, the form symbol to this form, and handler names
   * such as share$Click to ModuleMethods. The lookup and dispatch methods all read it.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Component fields. $define fills them with SlotSet, using the component symbol as the field
   * name, so each field name must equal its symbol (for example Web_Viewer1). run resets each to
   * null before queueing it.
   */
  public ActivityStarter Activity_Starter1;
  public Clock Clock1;
  public WebViewer Web_Viewer1;
  public Notifier Notifier1;
  public Sharing Sharing1;
  public com.google.appinventor.components.runtime.Package Package1;
  public MakeroidFab home;
  public MakeroidFab share;
  public MakeroidFab close;
  public StartAppAds StartAppAds1;
  public StartAppAds StartAppAds2;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Procedure objects that pair this screen's frame with a selector. Some of the same objects are
   * bound as event handlers, so the frame's switches must cover every number used here.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Static thunks for component property setup. Every constructor call overwrites them with
   * ModuleMethods on the newest instance's frame, while the methods they reach are static and use
   * no instance.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod replGlobalsThunk = null;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  static ModuleMethod webViewer1ReplThunk = null;
  static ModuleMethod webViewer1CompThunk = null;
  static ModuleMethod clock1ReplThunk = null;
  static ModuleMethod clock1CompThunk = null;
  static ModuleMethod shareReplThunk = null;
  static ModuleMethod shareCompThunk = null;
  public final ModuleMethod share$Click;
  static ModuleMethod closeReplThunk = null;
  static ModuleMethod closeCompThunk = null;
  public final ModuleMethod close$Click;
  static ModuleMethod activityStarter1ReplThunk = null;
  static ModuleMethod activityStarter1CompThunk = null;
  static ModuleMethod homeReplThunk = null;
  static ModuleMethod homeCompThunk = null;
  public final ModuleMethod home$Click;

  /**
   * Registers this module with Kawa and creates the frame that all ModuleMethods share. The
   * frame's $main is set before any ModuleMethod exists, so no call can reach a frame without its
   * target.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame $instance = new Screen1$frame();
    $instance.$main = this;
    // Each ModuleMethod gets the frame, its selector, a name and an arity value. Selector 4 is
    // given a value unlike the other two-argument entries, and it is the only selector the frame
    // handles in both apply1 and apply2.
    this.get$Mnsimple$Mnname = new ModuleMethod($instance, 1, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 3, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 14, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod($instance, 15, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 16, lookupHandlerSymbol, 8194);
    // Anonymous thunks get a null name. Selector 17 returns null, which $define stores as
    // *the-null-value*.
    nullValueThunk = new ModuleMethod($instance, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5804789833203361339.scm:615");
    this.$define = new ModuleMethod($instance, 18, "$define", 0);
    replGlobalsThunk = new ModuleMethod($instance, 19, null, 0);
    this.Screen1$Initialize = new ModuleMethod($instance, 20, screen1InitializeSymbol, 0);
    this.Screen1$BackPressed = new ModuleMethod($instance, 21, screen1BackPressedSymbol, 0);
    webViewer1ReplThunk = new ModuleMethod($instance, 22, null, 0);
    webViewer1CompThunk = new ModuleMethod($instance, 23, null, 0);
    clock1ReplThunk = new ModuleMethod($instance, 24, null, 0);
    clock1CompThunk = new ModuleMethod($instance, 25, null, 0);
    shareReplThunk = new ModuleMethod($instance, 26, null, 0);
    shareCompThunk = new ModuleMethod($instance, 27, null, 0);
    this.share$Click = new ModuleMethod($instance, 28, shareClickSymbol, 0);
    closeReplThunk = new ModuleMethod($instance, 29, null, 0);
    closeCompThunk = new ModuleMethod($instance, 30, null, 0);
    this.close$Click = new ModuleMethod($instance, 31, closeClickSymbol, 0);
    activityStarter1ReplThunk = new ModuleMethod($instance, 32, null, 0);
    activityStarter1CompThunk = new ModuleMethod($instance, 33, null, 0);
    homeReplThunk = new ModuleMethod($instance, 34, null, 0);
    homeCompThunk = new ModuleMethod($instance, 35, null, 0);
    this.home$Click = new ModuleMethod($instance, 36, homeClickSymbol, 0);
  }

  /**
   * First setup phase. It loads the YAIL runtime and creates fresh environments and queues. Then,
   * for each form property, handler and component, it either applies it now when the runtime's
   * REPL flag is set or queues it for $define. The order of the component blocks below fixes their
   * creation order.
   */
  public final void run(CallContext $ctx) {
    Consumer $result = $ctx.consumer;
    // require.find returns the runtime module, which must be Runnable. It is run before its REPL
    // flag is read further down.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;

    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }

    runnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environments are named after the form symbol: Screen1 for components and handlers, and
    // Screen1-global-vars for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    this.global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars").toString());
    // Cleared here and set by $define once run completes.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Symbol;
    // All four queues restart empty, so entries from an earlier run of this instance are dropped.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runnable1;

    try {
      runnable1 = (Runnable) runtimeModule1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    }

    runnable1.run();
    // Any flag value other than Boolean.FALSE means REPL mode. In that mode the form properties
    // are set immediately and the last setter's result is written to the call's consumer.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Symbol, appIdSymbol, "YOUR_ZALDATEC_APP_ID", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Readers Space", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "reader.jpg", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, packageNameSymbol, "com.nj.ReadersSpace", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE,
          booleanType), $result);
    } else {
      // In compiled mode the same settings are deferred in a Promise around replGlobalsThunk.
      // $define forces it after components and globals exist, and forcing a Promise evaluates its
      // thunk once.
      this.addToFormDoAfterCreation(new Promise(replGlobalsThunk));
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the handler under its full name: through the runtime's current form in REPL mode,
      // otherwise in this form's own environment.
      runtime.addToCurrentFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
    } else {
      this.addToFormEnvironment(screen1InitializeSymbol, this.Screen1$Initialize);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode registers the Initialize event at once with the runtime's current form. Compiled
      // mode queues (Screen1 . Initialize) for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      this.addToEvents(screen1Symbol, initializeSymbol);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(screen1BackPressedSymbol, this.Screen1$BackPressed);
    } else {
      this.addToFormEnvironment(screen1BackPressedSymbol, this.Screen1$BackPressed);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
    } else {
      this.addToEvents(screen1Symbol, backPressedSymbol);
    }

    // Each component field is nulled before its component is queued, and in compiled mode $define
    // fills it later. Web_Viewer1 is queued first, so it is created first.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, webViewerReplType, webViewer1Symbol,
          webViewer1ReplThunk), $result);
    } else {
      this.addToComponents(screen1Symbol, webViewerType, webViewer1Symbol, webViewer1CompThunk);
    }

    this.Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Notifier1 has no init thunk, so its Boolean.FALSE entry is skipped by $define's init loop.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, notifierReplType, notifier1Symbol,
          Boolean.FALSE), $result);
    } else {
      this.addToComponents(screen1Symbol, notifierType, notifier1Symbol, Boolean.FALSE);
    }

    this.Clock1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, clockReplType, clock1Symbol,
          clock1ReplThunk), $result);
    } else {
      this.addToComponents(screen1Symbol, clockType, clock1Symbol, clock1CompThunk);
    }

    this.share = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, shareFabReplType, shareSymbol,
          shareReplThunk), $result);
    } else {
      this.addToComponents(screen1Symbol, shareFabType, shareSymbol, shareCompThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(shareClickSymbol, this.share$Click);
    } else {
      this.addToFormEnvironment(shareClickSymbol, this.share$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "share", "Click");
    } else {
      this.addToEvents(shareSymbol, clickSymbol);
    }

    this.close = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, closeFabReplType, closeSymbol,
          closeReplThunk), $result);
    } else {
      this.addToComponents(screen1Symbol, closeFabType, closeSymbol, closeCompThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(closeClickSymbol, this.close$Click);
    } else {
      this.addToFormEnvironment(closeClickSymbol, this.close$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "close", "Click");
    } else {
      this.addToEvents(closeSymbol, clickSymbol);
    }

    this.Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, activityStarterReplType,
          activityStarter1Symbol, activityStarter1ReplThunk), $result);
    } else {
      this.addToComponents(screen1Symbol, activityStarterType, activityStarter1Symbol, activityStarter1CompThunk);
    }

    this.Sharing1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, sharingReplType, sharing1Symbol,
          Boolean.FALSE), $result);
    } else {
      this.addToComponents(screen1Symbol, sharingType, sharing1Symbol, Boolean.FALSE);
    }

    this.home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, homeFabReplType, homeSymbol,
          homeReplThunk), $result);
    } else {
      this.addToComponents(screen1Symbol, homeFabType, homeSymbol, homeCompThunk);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(homeClickSymbol, this.home$Click);
    } else {
      this.addToFormEnvironment(homeClickSymbol, this.home$Click);
    }

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "home", "Click");
    } else {
      this.addToEvents(homeSymbol, clickSymbol);
    }

    this.Package1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, packageReplType, package1Symbol,
          Boolean.FALSE), $result);
    } else {
      this.addToComponents(screen1Symbol, packageType, package1Symbol, Boolean.FALSE);
    }

    this.StartAppAds1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, startAppAds1ReplType, startAppAds1Symbol,
          Boolean.FALSE), $result);
    } else {
      this.addToComponents(screen1Symbol, startAppAds1Type, startAppAds1Symbol, Boolean.FALSE);
    }

    this.StartAppAds2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, startAppAds2ReplType, startAppAds2Symbol,
          Boolean.FALSE), $result);
    } else {
      this.addToComponents(screen1Symbol, startAppAds2Type, startAppAds2Symbol, Boolean.FALSE);
    }

    // Called last, after every component, handler and event has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the form's app id, name, icon, package name, title and hidden title bar, in that order,
   * and returns the last setter's result. run applies the same settings directly in REPL mode and
   * otherwise defers this method through a Promise.
   */
  static Object replGlobalsInit() {
    runtime.setAndCoerceProperty$Ex(screen1Symbol, appIdSymbol, "YOUR_ZALDATEC_APP_ID", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "Readers Space", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "reader.jpg", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, packageNameSymbol, "com.nj.ReadersSpace", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "Screen1", textType);
    return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleVisibleSymbol, Boolean.FALSE, booleanType);
  }

  /**
   * Screen1.Initialize handler. It initialises the StartApp SDK on both ad components before
   * loading a banner ad on each, shows the three floating buttons, then sets the WebViewer's home
   * URL and returns that setter's result.
   */
  public Object Screen1$Initialize() {
    runtime.setThisForm();
    // The argument list (id text, TRUE) pairs entry by entry with the (text boolean) type list.
    runtime.callComponentMethod(startAppAds1Symbol, initStartAppSdkSymbol,
        LList.list2("YOUR_STARTAPP_APP_ID", Boolean.TRUE), startAppAds1InitArgTypes);
    runtime.callComponentMethod(startAppAds2Symbol, initStartAppSdkSymbol,
        LList.list2("YOUR_STARTAPP_APP_ID", Boolean.TRUE), startAppAds2InitArgTypes);
    runtime.callComponentMethod(startAppAds1Symbol, loadBannerAdSymbol, LList.Empty, LList.Empty);
    runtime.callComponentMethod(startAppAds2Symbol, loadBannerAdSymbol, LList.Empty, LList.Empty);
    runtime.callComponentMethod(shareSymbol, showSymbol, LList.Empty, LList.Empty);
    runtime.callComponentMethod(closeSymbol, showSymbol, LList.Empty, LList.Empty);
    runtime.callComponentMethod(homeSymbol, showSymbol, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://readers-blog.example/", textType);
  }

  /**
   * BackPressed handler: asks Web_Viewer1 to go back and returns that call's result.
   */
  public Object Screen1$BackPressed() {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Symbol, goBackSymbol, LList.Empty, LList.Empty);
  }

  /**
   * The Repl and Comp versions set identical properties. The Repl one is passed to
   * runtime.addComponentWithinRepl in REPL mode, and the Comp one runs from $define's init loop
   * after the WebViewer exists.
   */
  static Object webViewer1ReplInit() {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://readers-blog.example/", textType);
  }

  static Object webViewer1CompInit() {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "https://readers-blog.example/", textType);
  }

  /**
   * Leaves the clock's timer disabled while still giving it an interval of 300. Both versions set
   * the properties in the same order.
   */
  static Object clock1ReplInit() {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clockTimerInterval, numberType);
  }

  static Object clock1CompInit() {
    runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanType);
    return runtime.setAndCoerceProperty$Ex(clock1Symbol, timerIntervalSymbol, clockTimerInterval, numberType);
  }

  /**
   * Sets the floating button's icon name and a bottom margin of 76. home uses 136, and close sets
   * only its icon name.
   */
  static Object shareReplInit() {
    runtime.setAndCoerceProperty$Ex(shareSymbol, iconNameSymbol, "share", textType);
    return runtime.setAndCoerceProperty$Ex(shareSymbol, marginBottomSymbol, shareMarginBottom, numberType);
  }

  static Object shareCompInit() {
    runtime.setAndCoerceProperty$Ex(shareSymbol, iconNameSymbol, "share", textType);
    return runtime.setAndCoerceProperty$Ex(shareSymbol, marginBottomSymbol, shareMarginBottom, numberType);
  }

  /**
   * share.Click handler. It joins a fixed store-page prefix with Package1's PackageName property
   * through the runtime's join primitive, then passes the single resulting text to
   * Sharing1.ShareMessage. With PackageName p, the message is the prefix followed directly by p.
   */
  public Object share$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(sharing1Symbol, shareMessageSymbol,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("https://play.google.com/store/apps/details?id=",
                runtime.getProperty$1(package1Symbol, packageNameSymbol)),
            joinArgTypes, "join")), shareMessageArgTypes);
  }

  static Object closeReplInit() {
    return runtime.setAndCoerceProperty$Ex(closeSymbol, iconNameSymbol, "close", textType);
  }

  static Object closeCompInit() {
    return runtime.setAndCoerceProperty$Ex(closeSymbol, iconNameSymbol, "close", textType);
  }

  /**
   * close.Click handler: calls the runtime's close-application primitive with empty argument and
   * type lists.
   */
  public Object close$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Sets Activity_Starter1's Action to Android's view intent action.
   */
  static Object activityStarter1ReplInit() {
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textType);
  }

  static Object activityStarter1CompInit() {
    return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textType);
  }

  static Object homeReplInit() {
    runtime.setAndCoerceProperty$Ex(homeSymbol, iconNameSymbol, "home", textType);
    return runtime.setAndCoerceProperty$Ex(homeSymbol, marginBottomSymbol, homeMarginBottom, numberType);
  }

  static Object homeCompInit() {
    runtime.setAndCoerceProperty$Ex(homeSymbol, iconNameSymbol, "home", textType);
    return runtime.setAndCoerceProperty$Ex(homeSymbol, marginBottomSymbol, homeMarginBottom, numberType);
  }

  /**
   * home.Click handler: sends Web_Viewer1 to the same address that Initialize sets as its home
   * URL, typed as one text argument.
   */
  public Object home$Click() {
    runtime.setThisForm();
    return runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
        LList.list1("https://readers-blog.example/"), goToUrlArgTypes);
  }

  /**
   * Returns the runtime class's simple name, for example MakeroidFab for the three floating
   * buttons. dispatchGenericEvent builds handler names from it, and a null component throws
   * NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * A second put for the same symbol replaces the earlier value, so binding a handler name again
   * swaps the handler.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
        this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue when the environment does not exist yet or the symbol is unbound. Lookups
   * made before run therefore get the default instead of throwing.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)
        ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this needs run to have created the environment, and throws
   * NullPointerException before that.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name,
        this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Conses a (componentName . eventName) pair onto the front. Queueing share/Click and then
   * close/Click leaves ((close . Click) (share . Click)).
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Conses a four-element spec onto the front. $define reads its first element as the container,
   * the second as the class name, the third as the field and symbol name, and the fourth as the
   * init thunk.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Conses (symbol thunk) onto the front. $define reverses the list and stores each thunk's result
   * under its symbol.
   */
  public void addToGlobalVars(Object symbol, Object thunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, thunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Conses onto the front. $define reverses the list, so thunks are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form to RetValManager.sendError, or null when error is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert on this form. The message comes from the exception's getMessage,
   * the title is the YailRuntimeError's error type or "Runtime Error" otherwise, and the last
   * argument is "End Application". Anything thrown along the way propagates through rethrow.
   */
  public void processException(Object ex) {
    try {
      // GetNamedPart resolves the exception's getMessage member, and applyToArgs calls it with no
      // arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs the handler for one event of a named component and returns whether it completed without
   * an exception. If the name is unbound, the event is unregistered with EventDispatcher. If the
   * name is bound to a different object, the method returns false without running anything.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (this.isBoundInFormEnvironment(registeredSymbol)) {
      // This is an identity comparison: the object bound under the name must be exactly the
      // component that fired.
      if (this.lookupInFormEnvironment(registeredSymbol) == componentObject) {
        // For the lookup to find a handler, the name built from the two strings must equal a bound
        // handler symbol such as share$Click.
        Object handler = this.lookupHandler(registeredComponentName, eventName);

        try {
          // Turns the argument array into a Scheme list from index 0 and applies the handler to
          // it, so a two-element array becomes two arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException exception) {
          // On a permission failure, the exception goes to processException if this form raised
          // its own PermissionNeeded event. Otherwise the PermissionDenied event is fired with the
          // needed permission. In both cases the event counts as not handled.
          exception.printStackTrace();
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            this.processException(exception);
          } else {
            this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          // Any other failure is logged, printed and shown through processException, and the
          // method returns false rather than throwing.
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      // The name is no longer bound in the form environment, so the delegation for this name and
      // event is removed.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Runs a generic handler for any component of a class, if one is bound. Its name joins any$, the
   * component's simple class name and the event, so a Click on a MakeroidFab looks up
   * any$MakeroidFab$Click. The handler receives the component, then the notAlreadyHandled flag as
   * a Boolean, then the event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerSymbol = misc.string$To$Symbol(
        strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName));
    Object handler = this.lookupInFormEnvironment(handlerSymbol);
    // Boolean.FALSE is the one-argument lookup's default for an unbound name, so nothing runs when
    // no handler exists. Failures are handled as in dispatchEvent, but nothing is returned.
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler,
            lists.cons(componentObject,
                lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException exception) {
        exception.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          this.processException(exception);
        } else {
          this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
        }
      } catch (Throwable exception) {
        this.androidLogForm(exception.getMessage());
        exception.printStackTrace();
        this.processException(exception);
      }
    }
  }

  /**
   * Both names are converted with toString, with null staying null, before
   * EventDispatcher.makeFullEventName joins them. The result is looked up with Boolean.FALSE as
   * the default.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(),
        eventName == null ? null : eventName.toString())));
  }

  /**
   * Second setup phase, reached through frame selector 18. It runs run, publishes this form,
   * registers queued events, then builds everything run queued. Exceptions from run are reported
   * through processException, and setup continues with whatever was queued before the failure. A
   * YailRuntimeError in the creation steps is reported and stops the remaining steps.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default Kawa language before run executes.
      Language.setDefaults(Scheme.getInstance());

      try {
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }

      // Published after run. It is bound as Screen1 in the form environment before any component
      // is made, because each component's container is looked up there.
      Screen1 = this;
      this.addToFormEnvironment(screen1Symbol, this);

      Pair eventPair;
      // Events are registered in queue order, the reverse of the order run added them. Each pair's
      // car is the component name and its cdr the event name.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }

        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this,
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }

      try {
        // Reversed once into declaration order and reused by the creation, init-thunk and
        // callInitialize loops, so all three visit components in the same order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // run queues no globals, so this is the one entry. It binds *the-null-value* to the null
        // that selector 17 returns.
        this.addToGlobalVars(theNullValueSymbol, nullValueThunk);

        // Create every component and bind it to its field and form environment entry.
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object componentInfo = componentPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }

          // The container symbol, Screen1 for every component run queues, resolves to this form
          // through the binding made above. An unbound container would yield Boolean.FALSE.
          Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by the type string, passing the container as
          // the constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the field named by the component symbol, so Web_Viewer1 fills
          // the Web_Viewer1 field. The same object is then bound under that symbol, which is what
          // dispatchEvent compares against.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }

          this.addToFormEnvironment(componentSymbol, componentObject);
        }

        // Each global's thunk is applied and the result stored in the global-variable environment,
        // in the order the globals were added.
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }

          this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }

        Pair thunkPair;
        // Runs after globals are stored, so a deferred thunk can read them. In compiled mode this
        // is where replGlobalsInit's form properties are applied.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          misc.force(thunkPair.getCar());
        }

        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Components queued with Boolean.FALSE, such as Notifier1 and Sharing1, have no property
          // setup and are skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }

        Pair initializePair;
        for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }

          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field and hands it to callInitialize. This happens
          // only after every component and its properties exist.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }

        return;
      } catch (YailRuntimeError exception) {
        // A YailRuntimeError from the creation steps is shown through processException, and the
        // steps after the failing one do not run.
        this.processException(exception);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Joins the names of the given symbols into one new symbol.
  public static SimpleSymbol signature(Object[] symbolArgs) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(symbolArgs, 0);
      while (rest != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }

        rest = pair.getCdr();
        Object element = pair.getCar();
        Symbol symbol;
        try {
          symbol = (Symbol) element;
        } catch (ClassCastException e) {
          throw new WrongType(e, "symbol->string", 1, element);
        }

        // Names are collected in reverse by consing and restored by reverseInPlace, so symbols a
        // and bc give the string abc.
        names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      // string-append is applied to all names at once. An element that is not a Symbol has already
      // failed above with a WrongType for symbol->string.
      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
        sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
        throw new WrongType(e, "string->symbol", 1, appended);
      }

      return misc.string$To$Symbol(sequence);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static Object nullValueInit() {
    return null;
  }

  /**
   * One-argument lookup with Boolean.FALSE as the default, which is why callers test handler !=
   * Boolean.FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return this.lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry used by $define. It points the current CallContext's consumer at VoidConsumer
   * so values written during run(CallContext) are discarded. It then gives the saved consumer and
   * any caught error to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;

    try {
      this.run(context);
      error = null;
    } catch (Throwable e) {
      error = e;
    }

    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * The same unchecked rethrow as in Screen1$frame, letting checked exceptions leave methods that
   * declare none.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Builds every static symbol, class-name string and argument type list before the first
    // instance exists, and passes any failure to rethrow.
    try {
      // readResolve swaps each new SimpleSymbol for the interned symbol of the same name. These
      // symbols then compare by identity with symbols made elsewhere from the same string, as
      // environment lookups need.
      lookupHandlerSymbol = (SimpleSymbol) (new SimpleSymbol("lookup-handler")).readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) (new SimpleSymbol("dispatchGenericEvent")).readResolve();
      dispatchEventSymbol = (SimpleSymbol) (new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol) (new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) (new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) (new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol) (new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol) (new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) (new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) (new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) (new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) (new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol) (new SimpleSymbol("android-log-form")).readResolve();
      getSimpleNameSymbol = (SimpleSymbol) (new SimpleSymbol("get-simple-name")).readResolve();
      // StartAppAds1 and StartAppAds2 share one class name, and each has its own compiled and REPL
      // copy of the string.
      startAppAds2Type = new FString("co.sgext.startappads.StartAppAds");
      startAppAds2ReplType = new FString("co.sgext.startappads.StartAppAds");
      startAppAds1Type = new FString("co.sgext.startappads.StartAppAds");
      startAppAds1ReplType = new FString("co.sgext.startappads.StartAppAds");
      packageType = new FString("com.google.appinventor.components.runtime.Package");
      packageReplType = new FString("com.google.appinventor.components.runtime.Package");
      homeClickSymbol = (SimpleSymbol) (new SimpleSymbol("home$Click")).readResolve();
      textType = (SimpleSymbol) (new SimpleSymbol("text")).readResolve();
      // A one-element (text) type list for GoToUrl's single argument.
      goToUrlArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
          364656);
      goToUrlSymbol = (SimpleSymbol) (new SimpleSymbol("GoToUrl")).readResolve();
      homeFabType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      // Bottom margin given to home; share gets 76.
      homeMarginBottom = IntNum.make(136);
      homeFabReplType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      sharingType = new FString("com.google.appinventor.components.runtime.Sharing");
      sharingReplType = new FString("com.google.appinventor.components.runtime.Sharing");
      activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      actionSymbol = (SimpleSymbol) (new SimpleSymbol("Action")).readResolve();
      activityStarter1Symbol = (SimpleSymbol) (new SimpleSymbol("Activity_Starter1")).readResolve();
      activityStarterReplType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      closeClickSymbol = (SimpleSymbol) (new SimpleSymbol("close$Click")).readResolve();
      closeFabType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      closeFabReplType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      clickSymbol = (SimpleSymbol) (new SimpleSymbol("Click")).readResolve();
      shareClickSymbol = (SimpleSymbol) (new SimpleSymbol("share$Click")).readResolve();
      shareMessageArgTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
          233712);
      // Two text types for the two strings joined in share$Click.
      joinArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
              233695),
          "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
          233689);
      package1Symbol = (SimpleSymbol) (new SimpleSymbol("Package1")).readResolve();
      shareMessageSymbol = (SimpleSymbol) (new SimpleSymbol("ShareMessage")).readResolve();
      sharing1Symbol = (SimpleSymbol) (new SimpleSymbol("Sharing1")).readResolve();
      shareFabType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      shareMarginBottom = IntNum.make(76);
      marginBottomSymbol = (SimpleSymbol) (new SimpleSymbol("MarginBottom")).readResolve();
      iconNameSymbol = (SimpleSymbol) (new SimpleSymbol("IconName")).readResolve();
      shareFabReplType = new FString("com.google.appinventor.components.runtime.MakeroidFab");
      clockType = new FString("com.google.appinventor.components.runtime.Clock");
      // Timer interval handed to Clock1 by both of its init methods.
      clockTimerInterval = IntNum.make(300);
      timerIntervalSymbol = (SimpleSymbol) (new SimpleSymbol("TimerInterval")).readResolve();
      timerEnabledSymbol = (SimpleSymbol) (new SimpleSymbol("TimerEnabled")).readResolve();
      clock1Symbol = (SimpleSymbol) (new SimpleSymbol("Clock1")).readResolve();
      clockReplType = new FString("com.google.appinventor.components.runtime.Clock");
      notifierType = new FString("com.google.appinventor.components.runtime.Notifier");
      notifier1Symbol = (SimpleSymbol) (new SimpleSymbol("Notifier1")).readResolve();
      notifierReplType = new FString("com.google.appinventor.components.runtime.Notifier");
      webViewerType = new FString("com.google.appinventor.components.runtime.WebViewer");
      widthSymbol = (SimpleSymbol) (new SimpleSymbol("Width")).readResolve();
      numberType = (SimpleSymbol) (new SimpleSymbol("number")).readResolve();
      fillParent = IntNum.make(-2);
      heightSymbol = (SimpleSymbol) (new SimpleSymbol("Height")).readResolve();
      webViewerReplType = new FString("com.google.appinventor.components.runtime.WebViewer");
      backPressedSymbol = (SimpleSymbol) (new SimpleSymbol("BackPressed")).readResolve();
      screen1BackPressedSymbol = (SimpleSymbol) (new SimpleSymbol("Screen1$BackPressed")).readResolve();
      goBackSymbol = (SimpleSymbol) (new SimpleSymbol("GoBack")).readResolve();
      initializeSymbol = (SimpleSymbol) (new SimpleSymbol("Initialize")).readResolve();
      screen1InitializeSymbol = (SimpleSymbol) (new SimpleSymbol("Screen1$Initialize")).readResolve();
      homeUrlSymbol = (SimpleSymbol) (new SimpleSymbol("HomeUrl")).readResolve();
      webViewer1Symbol = (SimpleSymbol) (new SimpleSymbol("Web_Viewer1")).readResolve();
      homeSymbol = (SimpleSymbol) (new SimpleSymbol("home")).readResolve();
      closeSymbol = (SimpleSymbol) (new SimpleSymbol("close")).readResolve();
      showSymbol = (SimpleSymbol) (new SimpleSymbol("Show")).readResolve();
      shareSymbol = (SimpleSymbol) (new SimpleSymbol("share")).readResolve();
      loadBannerAdSymbol = (SimpleSymbol) (new SimpleSymbol("LoadBannerAd")).readResolve();
      booleanType = (SimpleSymbol) (new SimpleSymbol("boolean")).readResolve();
      startAppAds2InitArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(booleanType, LList.Empty,
              "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
              78034),
          "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
          78028);
      startAppAds2Symbol = (SimpleSymbol) (new SimpleSymbol("StartAppAds2")).readResolve();
      startAppAds1InitArgTypes = PairWithPosition.make(textType,
          PairWithPosition.make(booleanType, LList.Empty,
              "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
              77927),
          "/tmp/1561177158090_0.6224615779029732-0/youngandroidproject/../src/io/zaldatec/nithin515/ReadersSpace/Screen1.yail",
          77921);
      initStartAppSdkSymbol = (SimpleSymbol) (new SimpleSymbol("InitStartAppSdk")).readResolve();
      startAppAds1Symbol = (SimpleSymbol) (new SimpleSymbol("StartAppAds1")).readResolve();
      titleVisibleSymbol = (SimpleSymbol) (new SimpleSymbol("TitleVisible")).readResolve();
      titleSymbol = (SimpleSymbol) (new SimpleSymbol("Title")).readResolve();
      packageNameSymbol = (SimpleSymbol) (new SimpleSymbol("PackageName")).readResolve();
      iconSymbol = (SimpleSymbol) (new SimpleSymbol("Icon")).readResolve();
      appNameSymbol = (SimpleSymbol) (new SimpleSymbol("AppName")).readResolve();
      appIdSymbol = (SimpleSymbol) (new SimpleSymbol("AppId")).readResolve();
      // Name under which $define stores the null global.
      theNullValueSymbol = (SimpleSymbol) (new SimpleSymbol("*the-null-value*")).readResolve();
      getMessageSymbol = (SimpleSymbol) (new SimpleSymbol("getMessage")).readResolve();
      // The form's own symbol: the container of every queued component, the key under which
      // $define binds this form, and the source of the environment names.
      screen1Symbol = (SimpleSymbol) (new SimpleSymbol("Screen1")).readResolve();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
