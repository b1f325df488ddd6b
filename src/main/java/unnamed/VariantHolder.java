/*
 * Holds a variant number, an untyped payload and a boolean flag, and each group of methods casts
 * payload to the type it needs. The constructor that takes only a variant creates a
 * SparseBooleanArray for variant 6. Every other variant gets the current thread's Looper, with
 * flag set when the thread is named IntentService[. onApplyWindowInsets uses variant to choose
 * between two bottom sheet behavior types, and toString gives variant 9 its own text. The
 * remaining constructors set payload and flag directly, so callers must build each holder with the
 * payload its methods will cast.
 */
package unnamed;

import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkw;

/**
 * One class serving several roles, chosen by variant and constructor. The payload type depends on
 * the role: Looper, SparseBooleanArray, a BottomSheetBehavior,
 * CharSequenceFinder, DatabaseFileUtil, EventTransport or RowType. Calling a method from another
 * role throws ClassCastException. The meaning of flag also changes by role.
 */
public class VariantHolder implements ThreadSupport, InsetsApplyListener, BillingEventLogger {
    /**
     * Chooses a branch in the single-argument constructor, in onApplyWindowInsets and in toString.
     * It is public and can be changed after construction.
     */
    public int variant;
    public Object payload;
    public boolean flag;

    /**
     * Variant 6 is the only value that yields a SparseBooleanArray here. Any other value takes the
     * Looper branch.
     */
    public VariantHolder(int variant) {
        this.variant = variant;

        switch (this.variant) {
            case 6: {
                this.payload = new SparseBooleanArray();
                break;
            }
            default: {
                this.payload = Looper.myLooper();
                final String name = Thread.currentThread().getName();
                // True only when the current thread has a name starting with IntentService[. A
                // null name gives false.
                this.flag = (name != null && name.startsWith("IntentService["));
                break;
            }
        }
    }

    @Override
    public boolean isMainThread() {
        final Looper looper = (Looper)this.payload;
        // True only when the Looper captured at construction is the main Looper. A thread with no
        // Looper leaves payload null, so the result is false.
        return looper != null && looper == Looper.getMainLooper();
    }

    @Override
    public void verifyThread() {
        // Returns quietly only when a Looper was captured and flag is false. Either a missing
        // Looper or a set flag goes to reportIllegalState.
        if ((Looper)this.payload != null) {
            if (!this.flag) {
                return;
            }
            Preconditions4.reportIllegalState("");
        }
        else {
            Preconditions4.reportIllegalState("");
        }
    }

    @Override
    public boolean isAvailable() {
        // The same condition as the quiet path in verifyThread, returned as a boolean.
        return (Looper)this.payload != null && !this.flag;
    }

    public void addIndex(int i) {
        // In this role, flag records that build has run, so addIndex after build passes false to
        // checkState.
        Preconditions2.checkState(!this.flag);
        ((SparseBooleanArray)this.payload).append(i, true);
    }

    public BooleanArrayHolder build() {
        Preconditions2.checkState(!this.flag);
        // Setting flag makes the builder single-use: a second build, or any later addIndex, passes
        // false to checkState. The array is handed on as it is.
        this.flag = true;
        return new BooleanArrayHolder((SparseBooleanArray)this.payload);
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, InitialPadding initialPadding) {
        switch (variant) {
            case 2: {
                final InsetsImpl insetsImpl = insets.impl;
                // 519: system bars and display cutout, 32: mandatory system gestures
                final InsetsCompat systemBarInsets = insetsImpl.getInsets(519);
                final InsetsCompat gestureInsets = insetsImpl.getInsets(32);
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.payload;
                final boolean paddingBottomFromInsets = bottomSheetBehavior.paddingBottomSystemWindowInsets;
                bottomSheetBehavior.insetTop = systemBarInsets.top;
                // Layout direction 1 is right-to-left, so the start and end initial paddings swap
                // sides below.
                final boolean isRtl = view.getLayoutDirection() == 1;
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                if (paddingBottomFromInsets) {
                    bottomSheetBehavior.insetBottom = insets.getBottomInset();
                    // Bottom padding becomes the bottom inset plus the padding recorded before
                    // insets were applied. For example, a 48 px inset over 16 px of initial
                    // padding gives 64.
                    paddingBottom = bottomSheetBehavior.insetBottom + initialPadding.bottom;
                }
                if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
                    // Uses start padding in left-to-right layouts and end padding in right-to-left
                    // layouts, plus the left system bar inset. For example, right-to-left with end
                    // 8 and inset 24 gives 32.
                    paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + systemBarInsets.left;
                }
                if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
                    paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + systemBarInsets.right;
                }
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Layout params are reassigned only when a margin actually changed, because
                // setLayoutParams requests a new layout.
                boolean marginsChanged = false;
                if (bottomSheetBehavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemBarInsets.left) {
                    marginLayoutParams.leftMargin = systemBarInsets.left;
                    marginsChanged = true;
                }
                if (bottomSheetBehavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemBarInsets.right) {
                    marginLayoutParams.rightMargin = systemBarInsets.right;
                    marginsChanged = true;
                }
                if (bottomSheetBehavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemBarInsets.top) {
                    marginLayoutParams.topMargin = systemBarInsets.top;
                    marginsChanged = true;
                }
                if (marginsChanged) {
                    view.setLayoutParams(marginLayoutParams);
                }
                // Top padding is left as it is. Only left, right and bottom can take insets here.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                final boolean gestureInsetIgnored = this.flag;
                if (gestureInsetIgnored) {
                    // With flag set, the bottom inset for mandatory system gestures is stored on
                    // the behavior.
                    bottomSheetBehavior.gestureInsetBottom = gestureInsets.bottom;
                }
                if (paddingBottomFromInsets || gestureInsetIgnored) {
                    // Runs only when a bottom value on the behavior was updated above.
                    bottomSheetBehavior.onInsetsUpdated();
                }
                return insets;
            }
            default: {
                final InsetsImpl insetsImpl = insets.impl;
                // 519: system bars and display cutout, 32: mandatory system gestures
                final InsetsCompat systemBarInsets = insetsImpl.getInsets(519);
                final InsetsCompat gestureInsets = insetsImpl.getInsets(32);
                // Any variant other than 2 follows the same steps as case 2, applied to the
                // library BottomSheetBehavior, whose members are reached by single-letter names.
                final com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior = (com.google.android.material.bottomsheet.BottomSheetBehavior) this.payload;
                final boolean paddingBottomFromInsets = bottomSheetBehavior.p;
                bottomSheetBehavior.x = systemBarInsets.top;
                final boolean isRtl = view.getLayoutDirection() == 1;
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                if (paddingBottomFromInsets) {
                    bottomSheetBehavior.w = insets.getBottomInset();
                    paddingBottom = bottomSheetBehavior.w + initialPadding.bottom;
                }
                if (bottomSheetBehavior.q) {
                    paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + systemBarInsets.left;
                }
                if (bottomSheetBehavior.r) {
                    paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + systemBarInsets.right;
                }
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                boolean marginsChanged = false;
                if (bottomSheetBehavior.t && marginLayoutParams.leftMargin != systemBarInsets.left) {
                    marginLayoutParams.leftMargin = systemBarInsets.left;
                    marginsChanged = true;
                }
                if (bottomSheetBehavior.u && marginLayoutParams.rightMargin != systemBarInsets.right) {
                    marginLayoutParams.rightMargin = systemBarInsets.right;
                    marginsChanged = true;
                }
                if (bottomSheetBehavior.v && marginLayoutParams.topMargin != systemBarInsets.top) {
                    marginLayoutParams.topMargin = systemBarInsets.top;
                    marginsChanged = true;
                }
                if (marginsChanged) {
                    view.setLayoutParams(marginLayoutParams);
                }
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                final boolean gestureInsetIgnored = this.flag;
                if (gestureInsetIgnored) {
                    bottomSheetBehavior.n = gestureInsets.bottom;
                }
                if (paddingBottomFromInsets || gestureInsetIgnored) {
                    bottomSheetBehavior.S();
                }
                return insets;
            }
        }
    }

    public boolean isFlagged() {
        return this.flag;
    }

    public void setFlag() {
        this.flag = true;
    }

    public boolean acceptsAt(final CharSequence charSequence, final int index) {
        // The arguments are valid when the sequence is non-null and 0 <= index <= length.
        // Otherwise reportInvalidArguments runs and false is returned.
        if (charSequence != null && index >= 0 && charSequence.length() - index >= 0) {
            final CharSequenceFinder charSequenceFinder = (CharSequenceFinder)this.payload;
            // With no finder, flag alone decides the result.
            if (charSequenceFinder == null) {
                return this.isFlagged();
            }
            // A result of 0 accepts and 1 rejects. Any other result falls back to flag.
            switch (charSequenceFinder.indexOf(charSequence, index)) {
                case 0: {
                    return true;
                }
                case 1: {
                    return false;
                }
                default: {
                    return this.isFlagged();
                }
            }
        }
        Preconditions3.reportInvalidArguments();
        return false;
    }

    public void resetFlag() {
        this.flag = false;
    }

    public void clearFlag() {
        this.flag = false;
    }

    public void writeByte(final byte b) {
        ((DatabaseFileUtil)this.payload).append(b);
    }

    public void writeChar(final char c) {
        final DatabaseFileUtil databaseFileUtil = (DatabaseFileUtil)this.payload;
        // Space for one char is ensured at the current position, the char is stored, and position
        // then moves forward by one.
        databaseFileUtil.ensureCapacity(databaseFileUtil.position, 1);
        ((char[])databaseFileUtil.buffer)[databaseFileUtil.position++] = c;
    }

    public void writeInt(final int n) {
        ((DatabaseFileUtil)this.payload).append(n);
    }

    public void writeLong(final long n) {
        ((DatabaseFileUtil)this.payload).append(n);
    }

    public void writeShort(final short n) {
        ((DatabaseFileUtil)this.payload).append(n);
    }

    public void writeString(final String s) {
        // A null string throws here, before the payload is touched.
        s.getClass();
        ((DatabaseFileUtil)this.payload).appendString(s);
    }

    public void releaseHook() {
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 9: {
                // For variant 9, a set flag prints FALL_THROUGH. Otherwise the payload is printed
                // through String.valueOf, so a null payload prints null.
                if (this.flag) {
                    return "FALL_THROUGH";
                }
                return String.valueOf(payload);
            }
            default: {
                return super.toString();
            }
        }
    }

    public void notifyHook() {

    }

    public void logEvent(zzkw event) {
        // With flag set, nothing is sent and a skip message is logged instead. Any Throwable
        // raised inside the try, including from the cast or from send, is caught and logged.
        if (this.flag) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.");
        } else
        try {
            ((EventTransport) payload).send(new TransportEvent(event, EventPriority.DEFAULT, null));
        } catch (Throwable th) {
            zzc.zzn("BillingLogger", "logging failed.");
        }
    }

    public VariantHolder(int variant, boolean flag) {
        // Only variant is assigned here, so payload starts null and flag starts false.
        this.variant = variant;
    }

    public VariantHolder(Object object, int variant) {
        // Holders built this way start with flag set to true.
        this.variant = variant;
        this.payload = object;
        this.flag = true;
    }

    public VariantHolder(int variant, Object object, boolean flag) {
        this.variant = variant;
        this.payload = object;
        this.flag = flag;
    }

    public VariantHolder(RowType rowType, boolean flag) {
        // The variant is always 0 here, and the payload is the given RowType.
        variant = 0;
        this.variant = variant;
        this.payload = rowType;
        this.flag = flag;
    }
}
