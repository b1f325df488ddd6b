/*
 * Points at one location in a Database and registers or removes value listeners there. A location
 * is a FilterSet path plus the default SearchWindow, and getQuerySpec pairs the two into the
 * SelectionKey that keys listener registrations in the shared ListenerRegistry2 map. Adding and
 * removing a listener both update that map under its lock, then schedule a CompletionRunnable on
 * the repo: mode 1 for add and 0 for remove. The URL-style string built by toString also defines
 * equality and hashing.
 */
package unnamed;

import com.google.firebase.database.DatabaseException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DatabaseReference {
    public final FilterSet path;
    public final Database repo;
    public final SearchWindow queryOptions;

    public DatabaseReference(final Database repo, final FilterSet path) {
        this.repo = repo;
        this.path = path;
        // Every reference built here uses the default query options, so child references carry no
        // filters either.
        this.queryOptions = SearchWindow.DEFAULT;
    }

    public final void addRegistration(final ListenerRegistration eventRegistration) {
        final ListenerRegistry2 instance = ListenerRegistry2.INSTANCE;
        synchronized (instance.registrations) {
            List value;
            // Each registration is listed under itself as the key, and the list is created on
            // first use.
            if ((value = (List) instance.registrations.get(eventRegistration)) == null) {
                value = new ArrayList();
                instance.registrations.put(eventRegistration, value);
            }
            value.add(eventRegistration);
            // A filtered registration is also listed under an equal registration that has the
            // default spec at the same path. Removal at the unfiltered spec can then find every
            // filtered listener there.
            if (!eventRegistration.querySpec.loadsAllData()) {
                final EventRegistration key = eventRegistration.withQuerySpec(SelectionKey.defaultAt(eventRegistration.querySpec.path));
                List value2;
                if ((value2 = (List) instance.registrations.get(key)) == null) {
                    value2 = new ArrayList();
                    instance.registrations.put(key, value2);
                }
                value2.add(eventRegistration);
            }
            eventRegistration.registered = true;
            // These checks require a registration that has not been removed and was never given a
            // registry, so one registration object can be added only once.
            Preconditions2.check(!eventRegistration.removed.get());
            Preconditions2.check(eventRegistration.registry == null);
            eventRegistration.registry = instance;
        }
        // The runnable is scheduled only after the registry lock is released.
        this.repo.scheduleNow(new CompletionRunnable(this, eventRegistration, 1));
    }

    public final void addValueListener(final ValueEventListener listener) {
        final RemoteConfigLoader loader = new RemoteConfigLoader(this, listener, 24, false);
        final SelectionKey querySpec = this.getQuerySpec();
        final Database repo = this.repo;
        this.addRegistration(new ListenerRegistration(repo, loader, querySpec));
    }

    public final DatabaseReference child(final String s) {
        if (s != null) {
            final FilterSet path = this.path;
            // The root accepts a different set of path strings than any deeper location, so the
            // validator depends on where the child starts.
            if (path.isEmpty()) {
                PathValidation.validateRootPathString(s);
            }
            else {
                PathValidation.validatePathString(s);
            }
            return new DatabaseReference(this.repo, path.child(new FilterSet(s)));
        }
        // Null is rejected through Preconditions3.fail, and the null return is reached only if
        // that call returns.
        Preconditions3.fail("Can't pass null for argument 'pathString' in child()");
        return null;
    }

    public final String getKey() {
        if (this.path.isEmpty()) {
            return null;
        }
        return this.path.getBack().key;
    }

    public final SelectionKey getQuerySpec() {
        return new SelectionKey(this.path, this.queryOptions);
    }

    @Override
    public final boolean equals(final Object o) {
        // Two references are equal when their URL strings match, which covers the repo's info
        // string and every encoded key along the path.
        return o instanceof DatabaseReference && this.toString().equals(o.toString());
    }

    public final void removeValueListener(final ValueEventListener listener) {
        // This fresh registration, with the same listener and spec, serves only as the lookup key.
        final ListenerRegistration eventRegistration = new ListenerRegistration(this.repo, listener, this.getQuerySpec());
        final ListenerRegistry2 instance = ListenerRegistry2.INSTANCE;
        synchronized (instance.registrations) {
            final List list = (List) instance.registrations.get(eventRegistration);
            if (list != null && !list.isEmpty()) {
                // At an unfiltered spec the list may hold filtered registrations too. Walking it
                // from the end, the first one met for each distinct spec is deactivated. For a
                // filtered spec, only the first entry is deactivated.
                if (eventRegistration.querySpec.loadsAllData()) {
                    final HashSet set = new HashSet();
                    for (int i = list.size() - 1; i >= 0; --i) {
                        final EventRegistration eventRegistration2 = (EventRegistration) list.get(i);
                        if (!set.contains(eventRegistration2.getSpec())) {
                            set.add(eventRegistration2.getSpec());
                            eventRegistration2.deactivate();
                        }
                    }
                }
                else {
                    ((EventRegistration) list.get(0)).deactivate();
                }
            }
        }
        // Removal is scheduled even when no matching registration was found.
        this.repo.scheduleNow(new CompletionRunnable(this, eventRegistration, 0));
    }

    @Override
    public final int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public final String toString() {
        // The string is built recursively: each level renders its parent, and the root renders the
        // repo's info string.
        final FilterSet l = this.path.getParent();
        DatabaseReference databaseReference;
        if (l != null) {
            databaseReference = new DatabaseReference(this.repo, l);
        }
        else {
            databaseReference = null;
        }
        if (databaseReference == null) {
            return this.repo.info.toString();
        }
        try {
            // URLEncoder uses form encoding, which turns a space into '+'. The replace makes a key
            // such as "a b" come out as "a%20b".
            return databaseReference.toString() + "/" + URLEncoder.encode(this.getKey(), "UTF-8").replace("+", "%20");
        }
        catch (UnsupportedEncodingException ex) {
            throw new DatabaseException("Failed to URLEncode key: " + this.getKey(), ex);
        }
    }
}
