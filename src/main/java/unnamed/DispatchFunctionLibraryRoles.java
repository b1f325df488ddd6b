/*
 * Maps one input object to one result, using a fixed opcode chosen when the mapper is built.
 * invoke switches on the opcode and casts its argument to the type that case expects. It then
 * returns a derived value, Unit.INSTANCE after changing the argument, or null. The cases cover
 * links between persistent map entries, reads of MostViewedVideoEntity rows over an
 * SQLiteConnection, unwrapping of contexts and view parents, Navigation graph lookups, reading an
 * HTTP response body and setting DirectionFlags markers. Any throwable raised inside a case,
 * checked or not, leaves invoke unchanged through rethrow, so callers see the original exception
 * type.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.text.StringsKt;
import kotlin.Unit;
import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity;
import air.com.musclemotion.posture.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

/**
 * The mappings that were merged into DispatchFunction and that only copies of library code create
 * (Room statement and cursor helpers, Navigation's back stack walk, persistent map entries, view
 * parents, ...) or nothing creates. This file stays out of the build; DispatchFunction keeps the
 * null test and the activated-state mapping.
 */
public final class DispatchFunctionLibraryRoles implements ResultMapper {
    /**
     * Selects the case in invoke. Values with no case (5, 27, negatives, anything above 28) reach
     * the default and throw IllegalArgumentException.
     */
    public final int opcode;

    public DispatchFunctionLibraryRoles(int opcode) {
        this.opcode = opcode;
    }

    /**
     * The owner argument is never read. This form always yields opcode 24, whose invoke throws
     * CodedException(0) for any input.
     */
    public DispatchFunctionLibraryRoles(MapperOwner owner) {
        this.opcode = 24;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            String str;
            // Each case assumes p has the type it casts to. A mismatched argument throws
            // ClassCastException, which passes out unchanged through rethrow.
            switch (this.opcode) {
                case 0:
                    PersistentMapEntry mapEntry = (PersistentMapEntry) p;
                    // The next link is followed only when it is itself a PersistentMapEntry. Null
                    // or any other object ends the chain with null.
                    Object obj = mapEntry.next;
                    if (obj instanceof PersistentMapEntry) {
                        return (PersistentMapEntry) obj;
                    }
                    return null;
                case 1:
                    PersistentMapEntry mapEntry2 = (PersistentMapEntry) p;
                    // For example, key "a" and value 1 give "a=1"; a null key or value prints as
                    // "null".
                    return mapEntry2.key + "=" + mapEntry2.value;
                case 2:
                    SuccessResult successResult = (SuccessResult) p;
                    // The argument is cast only, never read, and the result is always Unit.
                    return Unit.INSTANCE;
                case 3:
                    DirectionFlags directionFlags = (DirectionFlags) p;
                    directionFlags.left = true;
                    directionFlags.right = true;
                    return Unit.INSTANCE;
                case 4:
                    ScreenHost screenHost = (ScreenHost) p;
                    // Returns the last slash-separated segment of the route. For example,
                    // "home/settings/42" splits into [home, settings, 42] and gives "42", while a
                    // route ending in "/" gives "".
                    return String.valueOf(CollectionsKt.lastOrNull(StringsKt.split(screenHost.destination.route(), new String[]{"/"}, false, 0)));
                case 6:
                    SQLiteConnection database = (SQLiteConnection) p;
                    // Column indexes are looked up by name once before stepping, so a missing
                    // column throws before any row is read.
                    SQLiteStatement statement = database.prepare("SELECT * FROM MostViewedVideoEntity");
                    try {
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subcategory_name");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subcategory_id");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_paid");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnail_url");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wide_thumbnail_url");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_video_url");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_audio_url");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview_subtitles_url");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comingsoon");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "general_theory_id");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow);
                            String name = statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                            String subcategoryName = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                            String subcategoryId = statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4);
                            // is_paid and comingsoon are read as integers without a null check,
                            // and any nonzero value counts as true.
                            boolean isPaid = ((int) statement.getLong(columnIndexOrThrow5)) != 0;
                            String thumbnailUrl = statement.isNull(columnIndexOrThrow6) ? null : statement.getText(columnIndexOrThrow6);
                            String wideThumbnailUrl = statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                            String previewVideoUrl = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                            String previewAudioUrl = statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9);
                            String previewSubtitlesUrl = statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10);
                            boolean comingSoon = ((int) statement.getLong(columnIndexOrThrow11)) != 0;
                            // The index column is narrowed from long to int, and general_theory_id
                            // stays null when the column is NULL.
                            arrayList.add(new MostViewedVideoEntity(id, name, subcategoryName, subcategoryId, isPaid, thumbnailUrl, wideThumbnailUrl, previewVideoUrl, previewAudioUrl, previewSubtitlesUrl, comingSoon, (int) statement.getLong(columnIndexOrThrow12), statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when a column lookup or a
                        // row read throws.
                        statement.close();
                    }
                case 7:
                    SQLiteConnection database2 = (SQLiteConnection) p;
                    // NOT EXISTS yields 1 when the table has no rows and 0 otherwise, so true
                    // means the table is empty.
                    SQLiteStatement statement2 = database2.prepare("SELECT NOT EXISTS(SELECT 1 FROM MostViewedVideoEntity)");
                    try {
                        if (statement2.step()) {
                            Integer result = statement2.isNull(0) ? null : Integer.valueOf((int) statement2.getLong(0));
                            if (result != null) {
                                return Boolean.valueOf(result.intValue() != 0);
                            }
                        }
                        // Returns null when no row is stepped or the single value is NULL.
                        return null;
                    } finally {
                        statement2.close();
                    }
                case 8:
                    Map.Entry entry = (Map.Entry) p;
                    // Byte arrays print as a list of signed decimal values. For example, {1, -2}
                    // gives "[1, -2]" and an empty array gives "[]".
                    if (entry.getValue() instanceof byte[]) {
                        byte[] bytes = (byte[]) entry.getValue();
                        StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        int length = bytes.length;
                        int count = 0;
                        for (int index = 0; index < length; index++) {
                            byte b = bytes[index];
                            // count starts at 0, so a separator is written only before the second
                            // and later elements.
                            count++;
                            if (count > 1) {
                                builder.append(", ");
                            }
                            builder.append(String.valueOf((int) b));
                        }
                        builder.append("]");
                        str = builder.toString();
                    } else {
                        str = String.valueOf(entry.getValue());
                    }
                    // The line is indented by two spaces. For example, a key named volume with
                    // value 5 gives "  volume = 5".
                    return "  " + ((PrefKey) entry.getKey()).name + " = " + str;
                case 9:
                    return new SessionHandle(CursorUtil.buildSession((SessionBuilderSource) p));
                case 10:
                    Context context = (Context) p;
                    // Unwraps one layer only; a Context that is not a wrapper gives null, which
                    // lets a caller walk the chain until it ends.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                case 11:
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p;
                    NavGraph graph = navBackStackEntry.parent;
                    // Keeps the parent graph only when this entry's identity id equals the graph's
                    // start id, meaning the entry is that graph's start destination; otherwise
                    // null ends a walk up the chain.
                    if (graph == null || graph.startIdentity.id != navBackStackEntry.identity.id) {
                        graph = null;
                    }
                    return graph;
                case 12:
                    NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) p;
                    NavGraph graph2 = navBackStackEntry2.parent;
                    // Same rule as opcode 11.
                    if (graph2 == null || graph2.startIdentity.id != navBackStackEntry2.identity.id) {
                        graph2 = null;
                    }
                    return graph2;
                case 13:
                    NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) p;
                    return navBackStackEntry3.identity.id;
                case 14:
                    return new EmptySessionHandle();
                case 15:
                    Context context2 = (Context) p;
                    // Same single-layer unwrap as opcode 10, written through a nullable local.
                    ContextWrapper contextWrapper = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                    if (contextWrapper != null) {
                        return contextWrapper.getBaseContext();
                    }
                    return null;
                case 16:
                    Context context3 = (Context) p;
                    // Yields the context itself when it is an Activity, and null otherwise,
                    // without unwrapping.
                    return context3 instanceof Activity ? (Activity) context3 : null;
                case 17:
                    NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) p;
                    return navBackStackEntry4.parent;
                case 18:
                    NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) p;
                    // Only a graph has a start node; for a graph this returns findNode for its
                    // start id, and for any other entry it returns null.
                    if (navBackStackEntry5 instanceof NavGraph) {
                        NavGraph navGraph = (NavGraph) navBackStackEntry5;
                        return navGraph.findNode(navGraph.startIdentity.id);
                    }
                    return null;
                case 19:
                    View view = (View) p;
                    ViewParent parent = view.getParent();
                    // A root view's parent is not a View, and a detached view has no parent, so
                    // both give null and end an upward walk.
                    if (parent instanceof View) {
                        return (View) parent;
                    }
                    return null;
                case 20:
                    View view2 = (View) p;
                    // The controller may be stored in the tag weakly or directly. A cleared
                    // WeakReference yields null from get().
                    Object tag = view2.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        return (NavController) ((WeakReference) tag).get();
                    }
                    if (tag instanceof NavController) {
                        return (NavController) tag;
                    }
                    return null;
                case 21:
                    HttpURLConnection connection = (HttpURLConnection) p;
                    // Without a charset argument, InputStreamReader decodes the whole response
                    // body with the platform default charset.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    try {
                        str = CoroutineIntrinsics.readText(bufferedReader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On failure the reader is closed with the throwable attached, and
                            // then the original throwable propagates.
                            Preconditions2.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    return new SuccessResult(str);
                case 22:
                    return new SuccessResult(Unit.INSTANCE);
                case 23:
                    DirectionFlags directionFlags2 = (DirectionFlags) p;
                    directionFlags2.right = true;
                    return Unit.INSTANCE;
                case 24:
                    // This is the only case that throws on purpose, whatever the input.
                    throw new CodedException(0);
                case 25:
                    ItemIterable itemIterable = (ItemIterable) p;
                    return itemIterable.iterator();
                case 26:
                    // Identity mapping: returns the argument unchanged.
                    return p;
                case 28:
                    DirectionFlags directionFlags3 = (DirectionFlags) p;
                    // Opcode 3 sets left and right, 23 sets only right, and this case sets only
                    // bottom.
                    directionFlags3.bottom = true;
                    return Unit.INSTANCE;
                default:
                    throw new IllegalArgumentException("Unknown opcode " + this.opcode);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its declared return type only lets this statement be written
            // as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as itself, not wrapped.
        throw (T) thrown;
    }
}
