/*
 * Tracks which app process last claimed a shared session map, keyed by a lazily computed key.
 * normalize writes this process's pid and a lazily generated token under that key. isAllowed
 * reports whether the map lacks that exact claim, and isComplete checks recorded entries against
 * processes now running under the same uid. clear sets an opt-out flag that makes isComplete
 * return false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionTagger implements SessionStore {
    public final Context context;
    public final LazyValue keyLazy;
    public boolean optedOut;
    public final LazyValue tokenLazy;
    public final int processId;
    public final LazyValue legacyLazy;

    public SessionTagger(Context context, UuidSource uuidSource) {
        context.getClass();
        uuidSource.getClass();
        this.context = context;
        this.keyLazy = new LazyValue(new SessionTaggerSupplier(this, 0));
        this.processId = android.os.Process.myPid();
        // The token is produced once from the UUID source, then reused for every entry this
        // instance writes.
        this.tokenLazy = new LazyValue(new CallableDispatcherLibraryRoles(uuidSource, 28));
        this.legacyLazy = new LazyValue(new SessionTaggerSupplier(this, 1));
    }

    @Override
    public final String getToken() {
        return (String) this.keyLazy.getValue();
    }

    @Override
    public final boolean isAllowed(Map map) {
        if (map == null) {
            map = Collections.emptyMap();
        }
        ProcessEntry entry = (ProcessEntry) map.get(getToken());
        // True unless the entry under this key carries both the current pid and this instance's
        // token; a null map counts as empty.
        return entry == null || entry.pid != this.processId || !Intrinsics.areEqual(entry.token, (String) this.tokenLazy.getValue());
    }

    @Override
    public final Map normalize(Map map) {
        LazyValue tokenLazy = this.tokenLazy;
        if (map != null) {
            // The input map is copied, and this process's entry replaces any earlier one under the
            // same key.
            Map copy = new LinkedHashMap<>(map);
            copy.put(getToken(), new ProcessEntry(android.os.Process.myPid(), (String) tokenLazy.getValue()));
            return CapacityCalculator.toMap(copy);
        }
        // A null input gives a single-entry immutable map.
        return Collections.singletonMap(getToken(), new ProcessEntry(android.os.Process.myPid(), (String) tokenLazy.getValue()));
    }

    @Override
    public final void clear() {
        this.optedOut = true;
    }

    @Override
    public final boolean isComplete(Map map) {
        if (map == null) {
            map = Collections.emptyMap();
        }
        if (this.optedOut) {
            return false;
        }
        ArrayList processInfosWithSameUid = SystemUtilsLibraryRoles.getProcessInfosWithSameUid(this.context);
        ArrayList arrayList = new ArrayList();
        for (ProcessInfo processInfo : (ArrayList<ProcessInfo>) processInfosWithSameUid) {
            ProcessEntry entry = (ProcessEntry) map.get(processInfo.name);
            ClassIndexPair pair = entry != null ? new ClassIndexPair(processInfo, entry) : null;
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ClassIndexPair pair2 = (ClassIndexPair) it.next();
                ProcessInfo processInfo2 = (ProcessInfo) pair2.first;
                ProcessEntry entry2 = (ProcessEntry) pair2.second;
                // For this process's own key both the pid and the token must match, and for other
                // processes the pid alone; any match returns false, while mismatches and
                // unrecorded processes are skipped.
                if (Intrinsics.areEqual(getToken(), processInfo2.name) ? processInfo2.pid != entry2.pid || !Intrinsics.areEqual((String) this.tokenLazy.getValue(), entry2.token) : processInfo2.pid != entry2.pid) {
                    continue;
                }
                return false;
            }
        }
        // True when opt-out is off and no recorded entry matches a live process.
        return true;
    }

    @Override
    public final Map getDefaults() {
        return normalize(Defaults2.EMPTY);
    }
}
