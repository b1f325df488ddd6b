/*
 * A Function1 whose invoke casts the three stored objects and its argument in the way the chosen
 * branch needs. Branch 0 may give a fragment's view lifecycle an object that host.i builds from
 * the entry. Branch 1 runs a callback, calls i(false, cause) on an actor's queue and drains the
 * rest of that queue into a handler. Any other branch reads one TheoryCategoryEntity row by id and
 * section and builds a TheoryCategoryResult with four related lists. Every Throwable leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult;

import java.util.ArrayList;

// Runs one of three unrelated callback bodies, selected by branch.
public final class MultiStepLambda implements Function1<Object, Object> {
    /**
     * 0 and 1 select their own bodies; every other value runs the database query.
     */
    public final int branch;
    /**
     * owner, context and extra have no fixed type and each branch casts them differently, so they
     * must be built for the same branch or invoke throws ClassCastException.
     */
    public final Object owner;
    public final Object context;
    public final Object extra;

    public MultiStepLambda(Object owner, Object context, Object extra, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = Unit.INSTANCE;
            if (branch == 0) {
                a34 host = (a34) owner;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) context;
                e17 entry = (e17) extra;
                dx5 viewOwner = (dx5) arg;
                ArrayList pending = host.g;
                // Whether a pending entry already refers to this fragment's tag
                boolean tagPending = false;
                // An empty list skips the scan and leaves tagPending false.
                if (pending == null || !pending.isEmpty()) {
                    for (Object any : pending) {
                        // Intrinsics.areEqual is null-safe, so an entry whose v is null matches a
                        // fragment whose tag is null.
                        if (Intrinsics.areEqual(((do7) any).v, fragment.getTag())) {
                            tagPending = true;
                            break;
                        }
                    }
                }

                // Needs a non-null argument and no pending entry for the tag; otherwise the branch
                // only returns Unit.
                if (viewOwner != null && !tagPending) {
                    zw5 lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                    // Only lifecycle states that compare at or after CREATED receive the object
                    // that host.i builds from the entry.
                    if (lifecycle.b().compareTo(yw5.CREATED) >= 0) {
                        lifecycle.a((cx5) host.i.invoke(entry));
                    }
                }

                return unit;
            } else if (branch == 1) {
                t0 callback = (t0) owner;
                by9 actor = (by9) context;
                lg1 undelivered = (lg1) extra;
                Throwable cause = (Throwable) arg;
                callback.invoke(cause);
                op0 queue = actor.c;
                queue.i(false, cause);

                // Hand every element still queued to the undelivered-element handler
                Object element;
                // Stops at the first null from l(), or at an r21 value, which counts as empty;
                // every other element goes to o with the same cause. Example: a queue yielding A,
                // B, then an r21 hands over A and B and then stops.
                do {
                    element = queue.l();
                    if (element instanceof r21) {
                        element = null;
                    }

                    if (element == null) {
                        break;
                    }

                    undelivered.o(element, cause);
                } while (true);

                return unit;
            } else {
                // Any branch other than 0 and 1 lands here; arg is the connection the query runs
                // on.
                TheoryContentDatabase_Impl database = (TheoryContentDatabase_Impl) owner;
                String categoryId = (String) context;
                String section = (String) extra;
                fa9 connection = (fa9) arg;
                Object result = null;
                // Parameter 1 takes the category id and parameter 2 takes the section.
                oa9 statement = connection.q2("SELECT * FROM TheoryCategoryEntity WHERE id = ? AND section = ?");
                try {
                    statement.b0(1, categoryId);
                    // A null section is bound as SQL NULL; section = NULL is never true in SQL, so
                    // that call finds no row and returns null.
                    if (section == null) {
                        statement.y(2);
                    } else {
                        statement.b0(2, section);
                    }
                    // Column positions are looked up by name once and reused in both passes over
                    // the rows.
                    int idIndex = b82.v(statement, "id");
                    int nameIndex = b82.v(statement, "name");
                    int indexIndex = b82.v(statement, "index");
                    int sectionIndex = b82.v(statement, "section");
                    int thumbnailIndex = b82.v(statement, "thumbnail_image_url");
                    int subtitleIndex = b82.v(statement, "subtitle");
                    // One map per related list, each mapping a category id to a list; each map is
                    // passed to its own fetch call below.
                    sx firstRelations = new sx(0);
                    sx secondRelations = new sx(0);
                    sx thirdRelations = new sx(0);
                    sx fourthRelations = new sx(0);

                    // Collect each category id as a key in every relation map
                    while (statement.m2()) {
                        // A null id adds no key, and a repeated id keeps its first list because
                        // containsKey guards each put.
                        String key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        if (key != null && !firstRelations.containsKey(key)) {
                            firstRelations.put(key, new ArrayList());
                        }

                        key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        if (key != null && !secondRelations.containsKey(key)) {
                            secondRelations.put(key, new ArrayList());
                        }

                        key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        if (key != null && !thirdRelations.containsKey(key)) {
                            thirdRelations.put(key, new ArrayList());
                        }

                        key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        if (key != null && !fourthRelations.containsKey(key)) {
                            fourthRelations.put(key, new ArrayList());
                        }
                    }

                    // The first pass has read every row, so reset() lets the later m2() read the
                    // first row again after the fetch calls.
                    statement.reset();
                    // Each fetch gets the same connection and one map of id keys to lists; the
                    // lists read back below come from these maps.
                    database.fetchFirstRelation(connection, firstRelations);
                    database.fetchSecondRelation(connection, secondRelations);
                    database.fetchThirdRelation(connection, thirdRelations);
                    database.fetchFourthRelation(connection, fourthRelations);
                    // Only the first row becomes the result; with no matching row the method
                    // returns null.
                    if (statement.m2()) {
                        String id = null;
                        if (!statement.isNull(idIndex)) {
                            id = statement.R1(idIndex);
                        }

                        String name = null;
                        if (!statement.isNull(nameIndex)) {
                            name = statement.R1(nameIndex);
                        }

                        // index is read as a long and narrowed to int, which keeps only the low 32
                        // bits.
                        int index = (int) statement.getLong(indexIndex);
                        String rowSection = null;
                        if (!statement.isNull(sectionIndex)) {
                            rowSection = statement.R1(sectionIndex);
                        }

                        String thumbnailImageUrl = null;
                        if (!statement.isNull(thumbnailIndex)) {
                            thumbnailImageUrl = statement.R1(thumbnailIndex);
                        }

                        String subtitle = null;
                        if (!statement.isNull(subtitleIndex)) {
                            subtitle = statement.R1(subtitleIndex);
                        }

                        TheoryCategoryEntity entity = new TheoryCategoryEntity(id, name, index, rowSection, thumbnailImageUrl, subtitle);

                        String key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        // A non-null id takes its list from the map built in the first pass, and a
                        // null id gets a new empty list; the same rule holds for all four lists.
                        ArrayList firstList;
                        if (key != null) {
                            firstList = (ArrayList) firstRelations.get(key);
                        } else {
                            firstList = new ArrayList();
                        }

                        key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        ArrayList secondList;
                        if (key != null) {
                            secondList = (ArrayList) secondRelations.get(key);
                        } else {
                            secondList = new ArrayList();
                        }

                        key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        ArrayList thirdList;
                        if (key != null) {
                            thirdList = (ArrayList) thirdRelations.get(key);
                        } else {
                            thirdList = new ArrayList();
                        }

                        key = null;
                        if (!statement.isNull(idIndex)) {
                            key = statement.R1(idIndex);
                        }

                        ArrayList fourthList;
                        if (key != null) {
                            fourthList = (ArrayList) fourthRelations.get(key);
                        } else {
                            fourthList = new ArrayList();
                        }

                        result = new TheoryCategoryResult(
                                entity, firstList, secondList, thirdList, fourthList
                        );
                    }
                } finally {
                    // Closes the statement whether the query returns or throws.
                    statement.close();
                }
                return result;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast does nothing at run time and the original Throwable, checked or
     * not, leaves invoke unwrapped and without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
