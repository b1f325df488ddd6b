package air.com.musclemotion;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import air.com.musclemotion.posture.R;

import backend.BackendStub;

import unnamed.RemoteConfigSuccessHandler;
import unnamed.SignedInApp;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher does and writes a PNG of its window: the manifest's launcher
 * activity under Robolectric with native graphics. Not a regular test (surefire's default
 * includes don't match its name); run it with -Dtest=ShowApp.
 * <ul>
 * <li>-Dshot=PATH: the PNG (default target/shot.png);</li>
 * <li>-Dseconds=N: seconds of the running app, once its splash has passed, before the picture
 * (default 3), its main looper kept in step with the wall clock;</li>
 * <li>-Dserver=URL puts the back end's address (http://127.0.0.1:PORT/api/v1/) into the app's
 * preference sp_server; -Dserver=start starts the back-end stand-in (backend.BackendStub) in
 * this process and uses its address;</li>
 * <li>-Dlogin=EMAIL:PASSWORD: a returning user logs in on that server before the start, through
 * the login screen's use case (SignedInApp.signIn; an account the server lacks is signed up and
 * its onboarding finished first);</li>
 * <li>-Dsteps="tap:ID;text:TEXT;type:ID=TEXT;back;wait:N;push:PATH": played on the running app before the picture,
 * each followed by a second of the main looper; ID is a view's id name (e.g. et_email), waited
 * for in the topmost window (a dialog or sheet, else the activity) for up to a minute; a tap goes
 * to the nearest clickable view around it; text:TEXT taps the view that shows TEXT (open dialogs
 * and sheets first); push:PATH is a push with that path, its notification
 * tapped while the app runs;</li>
 * <li>-Dlink=URI: the app is opened by a link (the launch intent's data); -Dpush=PATH: by a tap on
 * the notification of a push with that path.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShowApp {

    @Test
    public void show() throws Exception {
        // Frames come as the looper's clock moves, not back to back (the 3D viewer draws on every frame).
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        ((Application) context).registerActivityLifecycleCallbacks(new RecreatedWindowAttaches());
        String server = System.getProperty("server");
        boolean ownServer = "start".equals(server);
        if (ownServer) {
            BackendStub.start(0);
            server = BackendStub.baseUrl();
        }
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        if (server != null && !server.isEmpty()) {
            preferences.edit().putString("sp_server", server).commit();
        }
        for (String pref : System.getProperty("prefs", "").split(";")) {
            int eq = pref.indexOf('=');
            if (eq > 0) {
                String key = pref.substring(0, eq).trim(), value = pref.substring(eq + 1);
                if (value.equals("true") || value.equals("false")) {
                    preferences.edit().putBoolean(key, Boolean.parseBoolean(value)).commit();
                } else {
                    preferences.edit().putString(key, value).commit();
                }
            }
        }
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            int colon = login.indexOf(':');
            SignedInApp.signIn(login.substring(0, colon), login.substring(colon + 1));
        }
        if (Boolean.getBoolean("config")) {
            new RemoteConfigSuccessHandler(App.instance, true).onSuccess(false);
        }
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (!System.getProperty("link", "").isEmpty()) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(System.getProperty("link")));
            }
            if (!System.getProperty("push", "").isEmpty()) {
                intent = SignedInApp.tapOnPush(System.getProperty("push"));
            }
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The controller holds the activity, and after a recreation (e.g. a language picked) the new one.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
            awaitSplash(controller.get());
            idle(Integer.parseInt(System.getProperty("seconds", "3")));
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    play(controller.get(), step.trim());
                    idle(1);
                }
            }
            Activity activity = controller.get();
            String out = System.getProperty("shot", "target/shot.png");
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // Open dialogs and sheets are windows of their own, drawn over the activity's, centred.
            List<View> windows = windows(activity);
            for (int i = windows.size() - 2; i >= 0; i--) {
                View window = windows.get(i);
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream file = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("screenshot " + launcher.getName() + " " + bitmap.getWidth() + "x" + bitmap.getHeight() + " -> " + out);
        } finally {
            if (ownServer) {
                BackendStub.stop();
            }
        }
    }

    /**
     * A recreated activity's window attaches on the Choreographer's next frame, which Robolectric's
     * recreation waits for without moving the clock: the Choreographer goes until that window has
     * attached, as a device draws it, then frames come with the clock again.
     */
    private static final class RecreatedWindowAttaches implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                ShadowChoreographer.setPaused(false);
                // A frame the old window asked for comes now, so that the next is asked for anew.
                ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
                activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        ShadowChoreographer.setPaused(true);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });
            }
        }

        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }

    /**
     * Runs the main looper for the given seconds, its clock moving with the wall clock in steps of
     * 100 ms, so that the app's background work (network, database) has the time to answer.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int step = 0; step < seconds * 10; step++) {
            step();
        }
    }

    private static void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(100);
    }

    /** Runs the app until its navigation has left the graph's start destination (the splash), for at most a minute. */
    private static void awaitSplash(Activity activity) throws InterruptedException {
        NavController navigation = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
        long deadline = System.currentTimeMillis() + 60_000;
        while (navigation.getCurrentDestination() == null
                || navigation.getCurrentDestination().getId() == navigation.getGraph().getStartDestinationId()) {
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("The start never left the splash within a minute");
            }
            step();
        }
    }

    /** The shown view of that id in the topmost window that has one (a dialog or sheet, else the activity). */
    private static View find(int id) {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = windows.length - 1; i >= 0; i--) {
            View view = WindowManagerGlobal.getInstance().getRootView(windows[i]).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static void play(Activity activity, String step) throws InterruptedException {
        if (step.equals("back")) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (step.startsWith("wait:")) {
            idle(Integer.parseInt(step.substring(5)));
            return;
        }
        if (step.startsWith("push:")) {
            // Delivered to the running activity as Android delivers it (Robolectric's ActivityController.newIntent).
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onNewIntent",
                    ReflectionHelpers.ClassParameter.from(Intent.class, SignedInApp.tapOnPush(step.substring(5))));
            return;
        }
        int colon = step.indexOf(':');
        String action = step.substring(0, colon);
        String target = step.substring(colon + 1);
        String text = null;
        if (action.equals("type")) {
            int eq = target.indexOf('=');
            text = target.substring(eq + 1);
            target = target.substring(0, eq);
        }
        if (action.equals("text")) {
            for (View window : windows(activity)) {
                View shown = shown(window, target);
                while (shown != null && !shown.isClickable()) {
                    shown = shown.getParent() instanceof View ? (View) shown.getParent() : null;
                }
                if (shown != null) {
                    shown.performClick();
                    return;
                }
            }
            throw new IllegalArgumentException("No view shows " + target + " (step " + step + ")");
        }
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("No view id " + target + " in the app (step " + step + ")");
        }
        long deadline = System.currentTimeMillis() + 60_000;
        View view;
        while ((view = find(id)) == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("No view with id " + target + " on the screen within a minute (step " + step + ")");
            }
            step();
        }
        if (action.equals("tap")) {
            // The tap reaches the view or, as a touch does, the nearest clickable view around it.
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            (clickable.isClickable() ? clickable : view).performClick();
        } else if (action.equals("type")) {
            ((TextView) view).setText(text);
        } else {
            throw new IllegalArgumentException("Unknown step " + step);
        }
    }

    /** The open dialogs' windows, the latest first, then the activity's. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                windows.add(0, dialog.getWindow().getDecorView());
            }
        }
        windows.add(activity.getWindow().getDecorView());
        return windows;
    }

    /** The last shown view under [view] that shows the text. */
    private static View shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
