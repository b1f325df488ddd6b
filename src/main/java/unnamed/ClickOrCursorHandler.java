/*
 * Serves two unrelated four-argument callbacks, chosen by kind. Kind 0 handles a click on a 3D
 * model entity in AnatomyFragment; any other value binds arguments to a query and returns a
 * SQLiteCursor. In the click path, the clicked name is checked against the view model's model list
 * and may become null before PostureViewModel.selectEntity is called with a refresh action. In the
 * cursor path, each typed value in the BoundQuery's bindings is written to the SQLiteQuery at its
 * position before the cursor is created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * target is an AnatomyFragment for kind 0 and a BoundQuery otherwise; a mismatched pairing fails
 * the cast in invoke.
 */
public final class ClickOrCursorHandler implements Function4Callback {
    public final int kind;
    public final Object target;

    public ClickOrCursorHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 0 the arguments are an Integer, a String, a nullable Boolean and a non-null
     * Boolean. Otherwise they are a SQLiteDatabase, a SQLiteCursorDriver, the edit-table String
     * and a SQLiteQuery.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        // z starts true and is cleared when the clicked name does not resolve to a usable model
        // id; it is read only on the model-list path.
        boolean z = true;
        Object obj6 = this.target;
        switch (i) {
            case 0:
                AnatomyFragment anatomyFragment = (AnatomyFragment) obj6;
                Integer num = (Integer) obj;
                String str = (String) obj2;
                Boolean bool = (Boolean) obj3;
                // obj4 must be non-null, or unboxing throws NullPointerException.
                boolean zBooleanValue = ((Boolean) obj4).booleanValue();
                // Clicks are ignored when the fragment is not added or has no view, so no UI is
                // touched after detach. Unit.INSTANCE is always returned.
                if (anatomyFragment.isAdded() && anatomyFragment.getView() != null) {
                    // A null Boolean counts as false.
                    boolean zBooleanValue2 = bool != null ? bool.booleanValue() : false;
                    anatomyFragment.getLogger().logMessage("AnatomyFragment", "onModelClick() -> entity: " + num + " , entityName: " + str + " , isWalkthroughStarted: " + anatomyFragment.getSessionState().isWalkthroughStarted, null);
                    // While a walkthrough is running, the click is logged but no selection is
                    // made.
                    if (!anatomyFragment.getSessionState().isWalkthroughStarted) {
                        ScreenBinding binding = anatomyFragment.binding;
                        // With the quaternary button activated, the name is dropped without
                        // consulting the model list.
                        if (binding != null && binding.quaternaryButton.isActivated()) {
                            str = null;
                        } else {
                            PostureViewModel sessionState = anatomyFragment.getSessionState();
                            ObservableValue models = sessionState.models;
                            // Find the first model whose name matches the clicked entity.
                            Iterator iterator = ((Iterable) models.getValue()).iterator();
                            Object found = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Intrinsics.areEqual(((ModelEntry) next).name, str)) {
                                    found = next;
                                    break;
                                }
                            }
                            ModelEntry entry = (ModelEntry) found;
                            String foundId = entry != null ? entry.itemId : null;
                            // The name is rejected if no model matches it or if the match has one
                            // of three fixed ids; e.g. a match with itemId "jointHead999" sets z
                            // false, and the name then becomes null.
                            if (foundId == null || foundId.equals("999") || foundId.equals("id_bone_999") || foundId.equals("jointHead999")) {
                                z = false;
                            }
                            // Used only in the debug message.
                            boolean empty = ((List) models.getValue()).isEmpty();
                            sessionState.logger.logDebug(sessionState.logTag, StringConcat.builder("isSelectedItemValid() -> id: ", str, " , foundItemId: ", foundId, " , isSelectedItemValid: ").append(z).append(" , isModelListEmpty: ").append(empty).toString());
                            if (!z) {
                                str = null;
                            }
                        }
                        // A null entity clears the current selection before the name, possibly
                        // null, is passed on.
                        if (num == null) {
                            anatomyFragment.clearSelection();
                        }
                        anatomyFragment.getLogger().logMessage("AnatomyFragment", "onModelClick() -> selectedEntityName: " + str, null);
                        PostureViewModel.selectEntity(anatomyFragment.getSessionState(), str, new AnatomyRefreshAction(num, zBooleanValue, anatomyFragment, zBooleanValue2), 2);
                    }
                }
                return Unit.INSTANCE;
            default:
                BoundQuery boundQuery = (BoundQuery) obj6;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String str3 = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // requireNonNull throws NullPointerException if the query is null.
                QueryWriter writer = new SqliteQueryWriter(Objects.requireNonNull(sQLiteQuery));
                BindArgs bindArgs = (BindArgs) boundQuery.bindings;
                int length = bindArgs.types.length;
                // Index 0 is unused; binding positions start at 1.
                for (int i8 = 1; i8 < length; i8++) {
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 writeInt with only
                    // the position. Any other code leaves the position unbound.
                    int type = bindArgs.types[i8];
                    if (type == 1) {
                        writer.writeLong(i8, bindArgs.longs[i8]);
                    } else if (type == 2) {
                        writer.writeDouble(i8, bindArgs.doubles[i8]);
                    } else if (type == 3) {
                        String str4 = bindArgs.strings[i8];
                        // A null string stored under type 3 throws NullPointerException here
                        // instead of being bound.
                        str4.getClass();
                        writer.writeString(i8, str4);
                    } else if (type == 4) {
                        byte[] bArr = bindArgs.blobs[i8];
                        // A null array stored under type 4 throws NullPointerException here.
                        bArr.getClass();
                        writer.writeBytes(i8, bArr);
                    } else if (type == 5) {
                        writer.writeInt(i8);
                    }
                }
                // The cursor is built from the same query object the arguments were written to.
                return new SQLiteCursor(driver, str3, sQLiteQuery);
        }
    }
}
