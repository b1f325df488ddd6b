/*
 * Animates four text views of a PricingFragment from zero toward fixed targets (8, 100, 1200 and
 * 129) with a CountDownTimer that runs 2500 ms and ticks every 30 ms. Each tick turns the elapsed
 * time into a percentage and scales every target by it, adding the constructor's suffix to three
 * of the four values. onFinish then writes the exact targets and clears the fragment's
 * countDownTimer and sets its isBinding flag. Both callbacks return early once the fragment has no
 * view, and each write is skipped when the fragment's binding is null.
 */
package unnamed;

import android.os.CountDownTimer;

public final class CountdownTextUpdater extends CountDownTimer {
    public final String valueSuffix;
    public final String titleSuffix;
    public final String noteSuffix;
    public final PricingFragment fragment;

    public CountdownTextUpdater(PricingFragment pricingFragment, String valueSuffix, String titleSuffix, String noteSuffix) {
        // 2500 ms total and a 30 ms tick; onTick repeats 2500 in its own arithmetic, so the two
        // must change together.
        super(2500L, 30L);
        this.fragment = pricingFragment;
        this.valueSuffix = valueSuffix;
        this.titleSuffix = titleSuffix;
        this.noteSuffix = noteSuffix;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        PricingFragment pricingFragment = this.fragment;
        // Once the fragment's view is gone, no text is touched.
        if (pricingFragment.getView() == null) {
            return;
        }
        // Counters grow in proportion to the elapsed share of the countdown.
        long duration = 2500L;
        // Example: millisUntilFinished 1000 gives (1500 * 100) / 2500 = 60 percent, so note 720,
        // title 60, value 4 (480 / 100 truncates) and description 77 (7740 / 100 truncates).
        long percent = ((2500 - millisUntilFinished) * 100) / duration;
        long noteValue = (percent * 1200) / 100;
        long titleValue = (percent * 100) / 100;
        long valueValue = (percent * 8) / 100;
        long descriptionValue = (percent * 129) / 100;
        String valueText = valueValue + this.valueSuffix;
        String titleText = titleValue + this.titleSuffix;
        String noteText = noteValue + this.noteSuffix;
        // The binding is re-read and null-checked before each of the four writes, so a null
        // binding just skips that field.
        LayoutBinding layoutBinding = pricingFragment.binding;
        if (layoutBinding != null) {
            layoutBinding.valueTextView.setText(valueText);
        }
        LayoutBinding layoutBinding2 = pricingFragment.binding;
        if (layoutBinding2 != null) {
            // The description is the one value shown without a suffix.
            layoutBinding2.descriptionTextView.setText(String.valueOf(descriptionValue));
        }
        LayoutBinding layoutBinding3 = pricingFragment.binding;
        if (layoutBinding3 != null) {
            layoutBinding3.titleTextView.setText(titleText);
        }
        LayoutBinding layoutBinding4 = pricingFragment.binding;
        if (layoutBinding4 != null) {
            layoutBinding4.noteTextView.setText(noteText);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        PricingFragment pricingFragment = this.fragment;
        if (pricingFragment.getView() == null) {
            return;
        }
        // The exact targets are written here because integer division in onTick truncates and the
        // last tick can fall before the full 2500 ms has passed.
        String valueText = "8".concat(this.valueSuffix);
        String titleText = "100".concat(this.titleSuffix);
        String noteText = "1200".concat(this.noteSuffix);
        LayoutBinding layoutBinding = pricingFragment.binding;
        if (layoutBinding != null) {
            layoutBinding.valueTextView.setText(valueText);
        }
        LayoutBinding layoutBinding2 = pricingFragment.binding;
        if (layoutBinding2 != null) {
            layoutBinding2.descriptionTextView.setText("129");
        }
        LayoutBinding layoutBinding3 = pricingFragment.binding;
        if (layoutBinding3 != null) {
            layoutBinding3.titleTextView.setText(titleText);
        }
        LayoutBinding layoutBinding4 = pricingFragment.binding;
        if (layoutBinding4 != null) {
            layoutBinding4.noteTextView.setText(noteText);
        }
        // The early return above also skips these two assignments, so they happen only when the
        // view still exists at finish.
        pricingFragment.countDownTimer = null;
        pricingFragment.isBinding = true;
    }
}
