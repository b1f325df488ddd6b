package unnamed;

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runnable that performs one of several deferred actions chosen by mode. Mode 0 hands a result to
 * a registry and mode 1 sends an intent-sender failure. Mode 2 selects a pager page, mode 3 makes
 * a call on a holder with a context, mode 4 notifies a set of listener holders, and any other mode
 * delegates to TaggedHolder.handle. requestCode is the int argument each action uses. The
 * three-argument constructor always creates mode 2.
 */
public final class ResultDispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final int requestCode;

    public ResultDispatchRunnable(dt8 dt, ExerciseDetailsFragment exerciseDetailsFragment, int i) {
        mode = 2;
        target = dt;
        payload = exerciseDetailsFragment;
        requestCode = i;
    }

    public ResultDispatchRunnable(Object target, int requestCode, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int i = this.requestCode;
        Object target = this.target;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                nb registry = (oi1) target;
                Serializable serializable = (Serializable) ((w12) payload).T;
                // The request code is mapped to a key first; when no key is found, nothing
                // happens.
                String key = (String) registry.a.get(i);
                if (key != null) {
                    kb entry = (kb) registry.e.get(key);
                    // With no entry or no callback, the key is removed from g and the result is
                    // put into f keyed by it. Otherwise the callback receives the result only if
                    // the key was actually present in d and has now been removed.
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, serializable);
                    } else {
                        za callback = entry.a;
                        if (registry.d.remove(key)) {
                            callback.h(serializable);
                        }
                    }
                }
                return;
            }
            case 1: {
                nb registry = (oi1) target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                // Result code 0 is Activity.RESULT_CANCELED. The SendIntentException travels as an
                // extra under the intent-sender request action.
                registry.a(i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            }
            case 2: {
                dt8 dt = (dt8) target;
                ExerciseDetailsFragment exerciseDetailsFragment = (ExerciseDetailsFragment) payload;
                // The page is selected only when dt.v is true and the fragment still has a pager
                // callback.
                if (dt.v) {
                    ViewPagerCallback viewPagerCallback = exerciseDetailsFragment.pagerCallback;
                    if (viewPagerCallback != null) {
                        viewPagerCallback.selectPage(i);
                    }
                }
                return;
            }
            case 3: {
                it8 holder = (it8) target;
                Context context = (Context) payload;
                // The whole call is skipped once pv4.class is in aw1.a. Any Throwable raised
                // inside is passed to aw1.a together with pv4.class instead of propagating.
                if (!aw1.a.contains(pv4.class)) {
                    try {
                        if (i == 0) {
                            throw null;
                        }
                        ((qv4) holder.v).a(cw4.SUBS, new ov4(i, context, 1));
                    } catch (Throwable e) {
                        aw1.a(pv4.class, e);
                    }
                }
                return;
            }
            case 4: {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                zz5 event = (zz5) payload;
                for (b06 listenerHolder : (CopyOnWriteArraySet<b06>) set) {
                    // Holders with d set are skipped. For the others, a request code of -1 means
                    // b.e is not called, but c is still set and the event still receives a.
                    if (!listenerHolder.d) {
                        if (i != -1) {
                            listenerHolder.b.e(i);
                        }
                        listenerHolder.c = true;
                        event.invoke(listenerHolder.a);
                    }
                }
                return;
            }
            default:
                ((TaggedHolder) target).handle(i, payload);
                return;
        }
    }
}
