/*
 * Races attempts from a planner source. a() starts a new attempt through d() when none is pending
 * or 250 ms have passed since the last start. Otherwise it waits on queue e for a running attempt
 * to finish. The first finished result with no follow-up and no error is completed if needed and
 * returned. IO failures are gathered into one IOException, and follow-up sessions go to the front
 * of the source's deque p. Sessions still pending sit in d and are cancelled by c() on success and
 * on every exit.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class cl3 implements g83 {
    public final zo8 a;
    /**
     * Sessions started by d() and not yet finished; emptied by c().
     */
    public final CopyOnWriteArrayList d = new CopyOnWriteArrayList();
    /**
     * Finished attempts, polled by a() with a timeout.
     */
    public final BlockingQueue e = new LinkedBlockingDeque();
    /**
     * Time in System.nanoTime units after which a new attempt may begin; set to now plus 250 ms on
     * each start.
     */
    public long c = Long.MIN_VALUE;
    public final zqa b;

    public cl3(zo8 source, zqa runner) {
        this.a = source;
        this.b = runner;
    }

    @Override
    public final io8 a() {
        try {
            zo8 source = this.a;
            CopyOnWriteArrayList pending = this.d;
            IOException iOException = null;
            try {
                while (true) {
                    if (!pending.isEmpty() || source.a(null)) {
                        // When source.k.i0 is set, the loop stops with IOException("Canceled"),
                        // and finally still cancels pending sessions.
                        if (source.k.i0) {
                            throw new IOException("Canceled");
                        }
                        vy7 runnerState = this.b.v;
                        long nanoTime = System.nanoTime();
                        long j = this.c - nanoTime;
                        b99 attempt = null;
                        // A new attempt starts when nothing is pending or 250 ms have passed since the last one
                        if (pending.isEmpty() || j <= 0) {
                            attempt = d();
                            // 250000000 ns is 250 ms; if d() returns null, j becomes the wait used
                            // below.
                            j = 250000000;
                            this.c = nanoTime + 250000000;
                        }
                        b99 result = attempt;
                        if (result == null) {
                            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                            // With sessions pending, waits up to j ns for one to finish and drops
                            // it from pending. With none pending and no attempt, loops back to
                            // check the source again.
                            if (!pending.isEmpty()) {
                                result = (b99) this.e.poll(j, timeUnit);
                                if (result != null) {
                                    pending.remove(result.a);
                                }
                            } else {
                                result = null;
                            }
                            if (result == null) {
                                continue;
                            }
                        }
                        c99.a session = result.a;
                        c99.a session2 = result.b;
                        // A result with neither follow-up b nor error c counts as success. Other
                        // pending sessions are cancelled first, then an incomplete session is
                        // finished through e(), and if that result is also clean its b() is
                        // returned.
                        if (session2 == null && result.c == null) {
                            c();
                            if (!session.a()) {
                                result = session.e();
                            }
                            if (result.b == null && result.c == null) {
                                return result.a.b();
                            }
                        }
                        Throwable th = result.c;
                        if (th != null) {
                            // Non-IO throwables end the search at once. The first IO failure is
                            // kept, and later ones are attached to it through pu.e.
                            if (!(th instanceof IOException)) {
                                throw th;
                            }
                            if (iOException == null) {
                                iOException = (IOException) th;
                            } else {
                                pu.e(iOException, th);
                            }
                        }
                        c99.a nextSession = result.b;
                        if (nextSession != null) {
                            // The follow-up is pushed onto the front of the source's deque p.
                            source.p.addFirst(nextSession);
                        }
                    } else {
                        throw iOException;
                    }
                }
            } finally {
                // Runs on every exit, so sessions still in d are cancelled before a() returns or
                // throws.
                c();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final c99 b() {
        return this.a;
    }

    /**
     * Cancels every pending session, appends any retry that g() offers to the end of source.p, and
     * then empties the pending list.
     */
    public final void c() {
        CopyOnWriteArrayList pending = this.d;
        Iterator it = pending.iterator();
        while (it.hasNext()) {
            c99.a session = (c99.a) it.next();
            session.cancel();
            c99.a retry = session.g();
            if (retry != null) {
                this.a.p.addLast(retry);
            }
        }
        pending.clear();
    }

    /**
     * Starts at most one attempt when the source has more. A session that is already done is
     * returned at once as a result, and a throw from source.d() is wrapped in qj3 whose stored
     * result is returned. Any other session is recorded in d and run by a bl3 task scheduled on
     * the runner with no delay. Returns null when nothing is ready now.
     */
    public final b99 d() {
        c99.a session;
        zo8 source = this.a;
        if (source.a(null)) {
            try {
                session = source.d();
            } catch (Throwable th) {
                session = new qj3(th);
            }
            if (session.a()) {
                return new b99(session, null, null, 6);
            }
            if (session instanceof qj3) {
                return ((qj3) session).v;
            }
            this.d.add(session);
            // The task name joins cdc.b, " connect " and the text of the source's target.
            String str = cdc.b + " connect " + source.i.h.g();
            this.b.d().c(new bl3(str, session, this), 0L);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
