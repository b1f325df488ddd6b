/*
 * Reads the head of a string queue held by a store and turns it into a pair when it splits cleanly
 * at "!". The peek holds the queue's own lock inside the instance lock and leaves the head in the
 * queue. The constructor does not set the store, so it must be assigned before readPair is called.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class QueuedPairReader {

    public static WeakReference cachedRef;

    public ExercisesBinding store;

    public final ScheduledThreadPoolExecutor executor;

    public QueuedPairReader(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
    }

    // Peeks the head of the queue and splits it into a pair at "!".
    public final synchronized QueuedPair readPair() {
        ExercisesBinding store = this.store;
        String head;
        synchronized ((ArrayDeque) store.queue) {
            head = (String) ((ArrayDeque) store.queue).peek();
        }
        Pattern pattern = QueuedPair.pattern;
        // TextUtils.isEmpty is true for both null and "", so an empty queue gives a null pair.
        boolean empty = TextUtils.isEmpty(head);
        QueuedPair pair = null;
        if (!empty) {
            // A limit of -1 keeps trailing empty strings. So "a!" splits into "a" and "" and gives
            // a pair, while "a!b!c" splits into three parts and gives null.
            String[] parts = head.split("!", -1);
            if (parts.length == 2) {
                pair = new QueuedPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
