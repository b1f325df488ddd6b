/*
 * Picks one of several unrelated actions by the integer i and casts the three Object arguments to
 * the types that action needs. Most cases hand obj3's insert adapter the connection in obj and the
 * record in obj2. Case 6 and cases 13 and 14 prepare a statement from obj, bind values, and close
 * it in a finally block. Cases 4, 9 and 12 act on screen objects. Everything thrown inside,
 * including a ClassCastException from a wrong argument type, leaves the method wrapped in a
 * RuntimeException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityParams;
import air.com.musclemotion.common.pricing.google_billing.ProductEligibilityResult;
import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity;
import air.com.musclemotion.data.local.entity.theory.TheoryExerciseEntity;
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment;
import air.com.musclemotion.ui.theory.TheoryFragment;
import air.com.musclemotion.ui.theory_section.TheorySectionCategoriesFragment;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
/**
 * Variants of ActionDispatcher2 that nothing in the landed code creates: copies of Room and
 * WorkManager statement code on obfuscated names (0, 5, 6, 7, 10, 13, 14, 15 and the old default,
 * WorkTagUpdater) and bodies for SalePopupFragment (4), TheorySectionCategoriesFragment (9) and
 * InlineVideoPreviewAdapter (12), whose screens create no such dispatcher. Kept out of the build (see
 * sources.txt), moved unchanged.
 */
public final class ActionDispatcher2OtherRoles {
    /**
     * obj3 is the receiver and obj2 the payload; obj is the connection, the load error, the flag
     * or the playback state, depending on the case. Case 6 returns a List and case 13 an Integer;
     * every other case returns Unit.INSTANCE.
     */
    public final Object invoke(int i, Object obj3, Object obj2, Object obj) {
        // The catch below covers every case, so callers only ever see RuntimeException, with the
        // real cause attached.
        try {
            switch (i) {
                case 0:
                    Preference preference = (Preference) obj2;
                    ((DocumentStore2) obj3).insertAdapter.w((fa9) obj, preference);
                    return Unit.INSTANCE;
                case 4:
                    Throwable th = (Throwable) obj;
                    SalePopupFragment salePopupFragment = (SalePopupFragment) obj3;
                    DisplayMetrics displayMetrics = (DisplayMetrics) obj2;
                    // A null throwable means the load succeeded; both outcomes still go on to
                    // scale whatever drawable the image view holds.
                    if (th != null) {
                        FirebaseCrashlytics.getInstance().recordException(th);
                        LogManager logger = salePopupFragment.logger;
                        // An unset logger throws the uninitialized-property exception, after the
                        // error has already been recorded.
                        if (logger == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logger");
                            throw null;
                        }
                        logger.log("SalePopupFragment", "Failed to load sale offer resource cause: " + th, null);
                    }
                    // Views are touched only while the fragment is attached and has a view;
                    // otherwise the result is dropped.
                    if (salePopupFragment.isAdded() && salePopupFragment.getView() != null) {
                        ExercisesBinding exercisesBinding = salePopupFragment.binding;
                        Integer valueOf = null;
                        Drawable drawable = exercisesBinding != null ? ((ImageView) exercisesBinding.imageView).getDrawable() : null;
                        if (drawable != null) {
                            valueOf = Integer.valueOf(drawable.getIntrinsicWidth());
                        }
                        float width = displayMetrics.widthPixels;
                        // A missing drawable or a non-positive intrinsic width would make the
                        // division below meaningless, so it is recorded as an exception and no
                        // matrix is applied.
                        if (valueOf == null || valueOf.intValue() <= 0) {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("Loaded offer image width is null or zero: " + valueOf));
                        } else {
                            // The scale fits the image to the screen width: a 1080 px wide screen
                            // and a 540 px wide image give 2.0, used for both axes so the aspect
                            // ratio is kept.
                            float intValue = width / valueOf.intValue();
                            // The quotient is zero only when widthPixels is zero, and a scale of 1
                            // then keeps the natural size instead of collapsing the image.
                            if (intValue == 0.0f) {
                                intValue = 1.0f;
                            }
                            Matrix matrix = new Matrix();
                            matrix.setScale(intValue, intValue);
                            matrix.postTranslate(0.0f, 0.0f);
                            // The binding is read and null-checked again before the matrix is set
                            // on the image view.
                            ExercisesBinding currentBinding = salePopupFragment.binding;
                            if (currentBinding != null) {
                                ((ImageView) currentBinding.imageView).setImageMatrix(matrix);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    WorkSpecUpdater workSpecUpdater = (WorkSpecUpdater) obj3;
                    workSpecUpdater.insertAdapter.w((fa9) obj, (WorkSpecRecord) obj2);
                    return Unit.INSTANCE;
                case 6:
                    String str2 = (String) obj3;
                    List list2 = (List) obj2;
                    // str2 is the statement text, and its placeholders are filled from list2
                    // below.
                    oa9 statement = ((fa9) obj).q2(str2);
                    try {
                        Iterator it2 = list2.iterator();
                        // Placeholders are numbered from 1 in list order. For ["a", null],
                        // position 1 gets "a" and position 2 takes the null branch.
                        int i2 = 1;
                        while (it2.hasNext()) {
                            String str3 = (String) it2.next();
                            if (str3 == null) {
                                statement.y(i2);
                            } else {
                                statement.b0(i2, str3);
                            }
                            i2++;
                        }
                        // Each column position is resolved by name once, before any row is read,
                        // and then reused for every row.
                        int v2 = b82.v(statement, "parent_id");
                        int v3 = b82.v(statement, "id");
                        int v4 = b82.v(statement, "name");
                        int v5 = b82.v(statement, "is_paid");
                        int v6 = b82.v(statement, "comingsoon");
                        int v7 = b82.v(statement, "first_video");
                        int v8 = b82.v(statement, "preview_video_url");
                        int v9 = b82.v(statement, "preview_audio_url");
                        int v10 = b82.v(statement, "preview_subtitles_url");
                        int v11 = b82.v(statement, "thumbnail_image_url");
                        int v12 = b82.v(statement, "wide_thumbnail_image_url");
                        int v13 = b82.v(statement, "index");
                        int v14 = b82.v(statement, "general_exercise_id");
                        int v15 = b82.v(statement, "section");
                        int v16 = b82.v(statement, "category_name");
                        ArrayList arrayList = new ArrayList();
                        // One TheoryExerciseEntity is built per pass, for as long as m2 returns
                        // true; with no rows the list comes back empty.
                        while (statement.m2()) {
                            // Text columns become null when the column is null. is_paid and
                            // comingsoon are true for any nonzero value, and index is read as an
                            // int with no null check.
                            arrayList.add(new TheoryExerciseEntity(statement.isNull(v2) ? null : statement.R1(v2), statement.isNull(v3) ? null : statement.R1(v3), statement.isNull(v4) ? null : statement.R1(v4), ((int) statement.getLong(v5)) != 0, ((int) statement.getLong(v6)) != 0, statement.isNull(v7) ? null : statement.R1(v7), statement.isNull(v8) ? null : statement.R1(v8), statement.isNull(v9) ? null : statement.R1(v9), statement.isNull(v10) ? null : statement.R1(v10), statement.isNull(v11) ? null : statement.R1(v11), statement.isNull(v12) ? null : statement.R1(v12), (int) statement.getLong(v13), statement.isNull(v14) ? null : statement.R1(v14), statement.isNull(v15) ? null : statement.R1(v15), statement.isNull(v16) ? null : statement.R1(v16)));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed even when binding or mapping throws; on success,
                        // close runs after the list is built.
                        statement.close();
                    }
                case 7:
                    ((TheoryDao) obj3).subItemInsertAdapter.w((fa9) obj, (TheorySubItemEntity) obj2);
                    return Unit.INSTANCE;
                case 9:
                    TheorySectionCategoriesFragment sectionFragment = (TheorySectionCategoriesFragment) obj3;
                    List visibleItems = (List) obj2;
                    // The position is logged only when the flag is false, for the item kf1.F0
                    // picks from the visible list.
                    if (!((Boolean) obj).booleanValue()) {
                        sectionFragment.logVideoPosition((TheorySectionItem) kf1.F0(visibleItems));
                    }
                    return Unit.INSTANCE;
                case 10:
                    ((ServerUpdateDao) obj3).insertAdapter.w((fa9) obj, (ServerUpdateEntity) obj2);
                    return Unit.INSTANCE;
                case 12:
                    PlaybackState playbackState4 = (PlaybackState) obj;
                    CategoryVideoHolder workItemCollector = (CategoryVideoHolder) obj3;
                    InlineVideoPreviewAdapter inlineVideoPreviewAdapter = (InlineVideoPreviewAdapter) obj2;
                    // A null from resolve means nothing is passed to the image loader.
                    ContentState contentState4 = workItemCollector.resolve(playbackState4);
                    if (contentState4 != null) {
                        inlineVideoPreviewAdapter.imageLoader.o(contentState4, Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                case 13:
                    h8c workState = (h8c) obj3;
                    String str5 = (String) obj2;
                    fa9 _connection = (fa9) obj;
                    oa9 stateStatement = _connection.q2("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        // The enum ordinal goes through the switch map to 1..6, and each value is
                        // stored as one less, so map value 3 stores 2. Any other value throws
                        // NoWhenBranchMatchedException, which is wrapped below.
                        int i3 = l9c.$EnumSwitchMapping$0[workState.ordinal()];
                        int i4 = 0;
                        if (!(i3 == 1)) {
                            if (i3 == 2) {
                                i4 = 1;
                            } else if (i3 == 3) {
                                i4 = 2;
                            } else if (i3 == 4) {
                                i4 = 3;
                            } else if (i3 == 5) {
                                i4 = 4;
                            } else if (i3 != 6) {
                                throw new NoWhenBranchMatchedException();
                            } else {
                                i4 = 5;
                            }
                        }
                        // Placeholder 1 takes the state code and placeholder 2 the id string.
                        stateStatement.u(1, i4);
                        stateStatement.b0(2, str5);
                        stateStatement.m2();
                        return Integer.valueOf(i32.s(_connection));
                    } finally {
                        stateStatement.close();
                    }
                case 14:
                    e32 workOutput = (e32) obj3;
                    String str7 = (String) obj2;
                    fa9 _connection2 = (fa9) obj;
                    oa9 outputStatement = _connection2.q2("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        e32 companion = e32.b;
                        // The output is converted by pm0.c0 before it is bound to the first
                        // placeholder, and the id is bound to the second.
                        outputStatement.v(1, pm0.c0(workOutput));
                        outputStatement.b0(2, str7);
                        outputStatement.m2();
                        return Unit.INSTANCE;
                    } finally {
                        outputStatement.close();
                    }
                case 15:
                    EntityStore entityStore = (EntityStore) obj3;
                    StoredEntity storedEntity = (StoredEntity) obj2;
                    entityStore.insertAdapter.w((fa9) obj, storedEntity);
                    return Unit.INSTANCE;
                // Every index not listed above lands here, including 1, 2, 3, 8, 11 and any
                // negative value.
                default:
                    WorkTagUpdater calculation = (WorkTagUpdater) obj3;
                    Entry tag = (Entry) obj2;
                    fa9 db = (fa9) obj;
                    calculation.insertAdapter.w(db, tag);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Wrapping turns checked and unchecked throwables alike into one unchecked type.
            throw new RuntimeException(thrown);
        }
    }
}
