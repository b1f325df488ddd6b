/*
 * Binds tracking listeners to views in a window according to remotely configured rules. The
 * constructor schedules run() 200 ms later on the given Handler. run() reads the cached config for
 * the app, parses its bindings into ViewRule objects, hooks the view tree's layout and scroll
 * callbacks, and scans once. Each scan matches the rules for this screen against the live view
 * tree. It then wraps each matched view's click, item-click or touch listener in a forwarder that
 * carries the rule. The shared trackedElements set and each forwarder's consumed flag stop a view
 * from being wrapped twice across repeated scans.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AutoEventBinder implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * Keys of elements already bound. The caller supplies the set, so other binders may share it;
     * the attach methods skip any key already in it.
     */
    public final HashSet trackedElements;
    /**
     * A weak reference does not keep the root view reachable, so each use checks get() for null.
     */
    public final WeakReference rootView;
    /**
     * Null until run() parses the config; scanAndAttach does nothing while it is null.
     */
    public ArrayList rules;
    /**
     * Compared with each rule's screenName; a rule with an empty screenName matches any screen.
     */
    public final String screenName;

    public AutoEventBinder(View view, Handler handler, HashSet hashSet, String str) {
        // These calls throw NullPointerException at once on a null handler or set.
        handler.getClass();
        hashSet.getClass();
        this.rootView = new WeakReference(view);
        this.trackedElements = hashSet;
        this.screenName = str;
        // Rules are loaded by run() after 200 ms on the handler's thread, not inside the
        // constructor.
        handler.postDelayed(this, 200);
    }

    /**
     * Wraps the matched view's click listener. It skips when the key is already tracked or the
     * current listener is a consumed ClickForwarder, so a repeated scan does not wrap a forwarder
     * inside another forwarder.
     */
    public final void attachClickListener(ViewElement viewElement, View view, ViewRule viewRule) {
        View target = viewElement.getView();
        if (target != null) {
            String str = viewElement.key;
            View.OnClickListener listener = ViewUtils.getClickListener(target);
            boolean isForwarder = listener instanceof ClickForwarder;
            boolean alreadyBound = false;
            if (isForwarder && ((ClickForwarder) listener).consumed) {
                alreadyBound = true;
            }
            if (!this.trackedElements.contains(str) && !alreadyBound) {
                Object obj = null;
                if (!CrashReporter.blocked.contains(Converters.class)) {
                    try {
                        ClickForwarder clickForwarder = new ClickForwarder();
                        clickForwarder.owner = viewRule;
                        clickForwarder.viewRef = new WeakReference(target);
                        clickForwarder.parentRef = new WeakReference(view);
                        // The view's current listener is stored as delegate before the next steps
                        // replace it.
                        clickForwarder.delegate = ViewUtils.getClickListener(target);
                        // consumed marks this forwarder so later scans treat the view as bound.
                        clickForwarder.consumed = true;
                        obj = clickForwarder;
                    } catch (Throwable th) {
                        CrashReporter.report(Converters.class, th);
                    }
                }
                target.setOnClickListener((View.OnClickListener) obj);
                // The key is recorded after the listener is set, whether or not a forwarder was
                // built.
                this.trackedElements.add(str);
            }
        }
    }

    /**
     * Same flow as attachClickListener, applied to AdapterView item clicks. scanAndAttach calls it
     * only for ListView targets, so the cast on the next line holds.
     */
    public final void attachItemClickListener(ViewElement viewElement, View view, ViewRule viewRule) {
        AdapterView adapterView = (AdapterView) viewElement.getView();
        if (adapterView != null) {
            String str = viewElement.key;
            AdapterView.OnItemClickListener onItemClickListener = adapterView.getOnItemClickListener();
            boolean isForwarder = onItemClickListener instanceof ItemClickForwarder;
            boolean alreadyBound = false;
            if (isForwarder && ((ItemClickForwarder) onItemClickListener).consumed) {
                alreadyBound = true;
            }
            if (!this.trackedElements.contains(str) && !alreadyBound) {
                Object obj = null;
                if (!CrashReporter.blocked.contains(Converters.class)) {
                    try {
                        ItemClickForwarder itemClickForwarder = new ItemClickForwarder();
                        itemClickForwarder.owner = viewRule;
                        itemClickForwarder.viewRef = new WeakReference(adapterView);
                        itemClickForwarder.parentRef = new WeakReference(view);
                        itemClickForwarder.delegate = adapterView.getOnItemClickListener();
                        itemClickForwarder.consumed = true;
                        obj = itemClickForwarder;
                    } catch (Throwable th) {
                        CrashReporter.report(Converters.class, th);
                    }
                }
                adapterView.setOnItemClickListener((AdapterView.OnItemClickListener) obj);
                this.trackedElements.add(str);
            }
        }
    }

    /**
     * Touch counterpart of attachClickListener. The forwarder is built from rule, root view and
     * target, and the block check uses BooleanFormatter.class instead of Converters.class.
     */
    public final void attachTouchListener(ViewElement viewElement, View view, ViewRule viewRule) {
        View target = viewElement.getView();
        if (target != null) {
            String str = viewElement.key;
            View.OnTouchListener listener = ViewUtils.getTouchListener(target);
            boolean isForwarder = listener instanceof TouchForwarder;
            boolean alreadyBound = false;
            if (isForwarder && ((TouchForwarder) listener).consumed) {
                alreadyBound = true;
            }
            if (!this.trackedElements.contains(str) && !alreadyBound) {
                TouchForwarder touchForwarder = null;
                if (!CrashReporter.blocked.contains(BooleanFormatter.class)) {
                    try {
                        touchForwarder = new TouchForwarder(viewRule, view, target);
                    } catch (Throwable th) {
                        CrashReporter.report(BooleanFormatter.class, th);
                    }
                }
                target.setOnTouchListener(touchForwarder);
                this.trackedElements.add(str);
            }
        }
    }

    /**
     * Called from run(), on each global layout and on each scroll change. Repeat passes reach the
     * attach methods again, but tracked keys and consumed flags make them skip bound elements.
     */
    public final void scanAndAttach() {
        ArrayList arrayList = this.rules;
        if (arrayList != null) {
            WeakReference weakReference = this.rootView;
            if (weakReference.get() != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ViewRule viewRule = (ViewRule) arrayList.get(i);
                    // The root is read again for each rule because the weak reference can be
                    // cleared between iterations.
                    View view = (View) weakReference.get();
                    if (viewRule != null) {
                        String str = viewRule.screenName;
                        // Example: with screenName "Home", rules for "" and for "Home" apply,
                        // while a rule for "Settings" is skipped.
                        if (view != null && (str.length() == 0 || str.equals(this.screenName))) {
                            List unmodifiableList = Collections.unmodifiableList(viewRule.path);
                            unmodifiableList.getClass();
                            // Rules whose path has more than 25 steps are skipped without
                            // matching.
                            if (unmodifiableList.size() <= 25) {
                                // Matching starts at depth 0 from the root view; each result is a
                                // ViewElement carrying its view and key.
                                ArrayList matches = (ArrayList) Checks.findViews(view, unmodifiableList, 0, -1, this.screenName);
                                int size2 = matches.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    ViewElement viewElement = (ViewElement) matches.get(i2);
                                    // Exceptions are caught per element, so one failing view does
                                    // not stop the remaining matches.
                                    try {
                                        View target = viewElement.getView();
                                        if (target == null) {
                                            continue;
                                        }
                                        // Touch binding takes priority: a view that ViewUtils
                                        // judges touchable within its found parent gets a touch
                                        // listener and no click listener.
                                        View parent = ViewUtils.findParent(target);
                                        if (parent != null && ViewUtils.INSTANCE.isTouchable(target, parent)) {
                                            attachTouchListener(viewElement, view, viewRule);
                                        } else if (!IntParser.startsWith(target.getClass().getName(), "com.facebook.react", false)) {
                                            // Non-adapter views get a click listener. Among
                                            // AdapterViews only ListView gets an item-click
                                            // listener; other adapter views get nothing.
                                            if (!(target instanceof AdapterView)) {
                                                attachClickListener(viewElement, view, viewRule);
                                            } else if (target instanceof ListView) {
                                                attachItemClickListener(viewElement, view, viewRule);
                                            }
                                        }
                                    } catch (Exception e) {
                                        CrashReporter.blocked.contains(ExercisesBinding.class);
                                        AppContextProvider provider = AppContextProvider.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        scanAndAttach();
    }

    @Override
    public final void onScrollChanged() {
        scanAndAttach();
    }

    /**
     * Runs once from the Handler: it loads rules, registers this object for layout and scroll
     * callbacks, then scans. Any throwable goes to CrashReporter.report, and nothing runs while
     * this object is in CrashReporter.blocked.
     */
    @Override
    public final void run() {
        if (!CrashReporter.blocked.contains(this)) {
            try {
                RemoteConfig remoteConfig = ConfigLoader.getCached(AppContextProvider.getAppId());
                // With no cached config, or a disabled one, no rules are set and no observers are
                // registered.
                if (remoteConfig != null && remoteConfig.enabled) {
                    JSONArray jSONArray = remoteConfig.bindings;
                    ArrayList arrayList = new ArrayList();
                    if (jSONArray != null) {
                        try {
                            int length = jSONArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject jSONObject = jSONArray.getJSONObject(i);
                                jSONObject.getClass();
                                arrayList.add(ViewRuleParser.parse(jSONObject));
                            }
                        } catch (JSONException | IllegalArgumentException e) {
                            // keep the rules parsed before the failure
                        }
                    }
                    // The new list replaces any earlier rules before the scan below uses them.
                    this.rules = arrayList;
                    View view = (View) this.rootView.get();
                    if (view != null) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // Registration is skipped on a dead observer, but the one-off scan below
                        // still runs.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.addOnGlobalLayoutListener(this);
                            viewTreeObserver.addOnScrollChangedListener(this);
                        }
                        scanAndAttach();
                    }
                }
            } catch (Throwable th) {
                CrashReporter.report(this, th);
            }
        }
    }
}
