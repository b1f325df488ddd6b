/*
 * Shows a list of FAQ items in a RecyclerView through a list-diffing adapter, as question rows,
 * header rows and a contact card. getItemViewType returns a layout resource id as the view type.
 * onCreateViewHolder inflates that layout and checks its child views, and onBindViewHolder fills
 * question and header rows from the item at the given position. Question rows show or hide their
 * answer from the item's isExpanded flag. Clicks on a question row and on the contact button go to
 * small listener objects that receive the adapter.
 */
package unnamed;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class FaqAdapter extends AsyncListAdapter {
    /**
     * Passed to the base adapter, which uses it to compare old and new items.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(16);
    public final FaqListener listener;

    public FaqAdapter(FaqListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types: QuestionItem and StillHaveQuestionsItem get their own
        // layouts, and every other item, headers included, uses the header layout.
        FaqItem faqItem = (FaqItem)getItem(position);
        return (faqItem instanceof QuestionItem) ? R.layout.item_faq_question : ((faqItem instanceof StillHaveQuestionsItem) ? R.layout.item_faq_still_have_questions : R.layout.item_faq_header);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = holder;
        viewHolder.getClass();
        FaqItem faqItem = (FaqItem) getItem(position);
        // Dispatch is by holder class; the contact-card holder gets no binding here because its
        // button listener was set when it was created.
        if (viewHolder instanceof FaqQuestionViewHolder) {
            FaqQuestionViewHolder faqQuestionViewHolder = (FaqQuestionViewHolder)viewHolder;
            // getClass() throws if the item is null, and the cast assumes the item's type matches
            // the holder's.
            faqItem.getClass();
            QuestionItem questionItem = (QuestionItem)faqItem;
            // The holder keeps the item it last bound, and reuse for another position overwrites
            // it.
            faqQuestionViewHolder.question = questionItem;
            ButtonsBinding binding = faqQuestionViewHolder.binding;
            // The binding's generic fields are cast back to the views stored in them at creation.
            TextView tvQuestionTitle = (TextView)binding.quaternary;
            TextView tvAnswer = (TextView)binding.tertiary;
            // Questions and answers are HTML; the answer loses the blank lines HTML parsing leaves
            // at its ends.
            tvQuestionTitle.setText(HtmlCompat.fromHtml(questionItem.question, HtmlCompat.FROM_HTML_MODE_LEGACY));
            tvAnswer.setText(StringsKt.trim(HtmlCompat.fromHtml(questionItem.answer, HtmlCompat.FROM_HTML_MODE_LEGACY)));
            boolean isExpanded = questionItem.isExpanded;
            // Expanded rows show the answer and turn the arrow 180 degrees; collapsed rows hide
            // the answer with GONE, so it takes no space.
            tvAnswer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            ((ImageView)binding.secondary).setRotation(isExpanded ? 180.0F : 0.0F);
            ((FrameLayout)binding.primary).setOnClickListener(new SwitchClickListener(8, faqQuestionViewHolder.adapter, questionItem));
        } else if (viewHolder instanceof FaqHeaderViewHolder) {
            FaqHeaderViewHolder faqHeaderViewHolder = (FaqHeaderViewHolder)viewHolder;
            faqItem.getClass();
            FaqHeaderItem faqHeaderItem = (FaqHeaderItem)faqItem;
            faqHeaderViewHolder.headerText.setText(HtmlCompat.fromHtml(faqHeaderItem.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = AnalyticsLogger.inflaterFor(parent);
        if (viewType == R.layout.item_faq_question) {
            final View rootView = layoutInflater.inflate(R.layout.item_faq_question, parent, false);
            // id follows the view being looked up, so the exception below names the first child
            // that is missing.
            int id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow != null) {
                id = R.id.tv_answer;
                TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_answer);
                if (tvAnswer != null) {
                    id = R.id.tv_question_title;
                    TextView tvQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_question_title);
                    if (tvQuestionTitle != null) {
                        // onBindViewHolder reads these back as secondary (arrow), tertiary
                        // (answer) and quaternary (title), and the holder uses primary as its item
                        // view.
                        ButtonsBinding binding = new ButtonsBinding((FrameLayout) rootView, ivArrow, tvAnswer, tvQuestionTitle, 25);
                        return new FaqQuestionViewHolder(this, binding);
                    }
                }
            }
            // Fails fast with the missing child's resource name; for example, the iv_arrow id is
            // named when the arrow is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else if (viewType == R.layout.item_faq_still_have_questions) {
            final View rootView2 = layoutInflater.inflate(R.layout.item_faq_still_have_questions, parent, false);
            // iv_mail and tv_message are only checked for presence, and the binding keeps just the
            // button and the email text.
            int id2 = R.id.button_concat_us;
            CustomRippleMaterialButton buttonConcatUs = (CustomRippleMaterialButton) ViewBindings.findChildViewById(rootView2, R.id.button_concat_us);
            if (buttonConcatUs != null) {
                id2 = R.id.iv_mail;
                if ((ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_mail) != null) {
                    id2 = R.id.tv_email;
                    TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_email);
                    if (tvEmail != null) {
                        id2 = R.id.tv_message;
                        if ((TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_message) != null) {
                            ClearableInputCardBinding binding = new ClearableInputCardBinding((MaterialCardView) rootView2, buttonConcatUs, tvEmail);
                            // The contact button's listener is set once here, at creation, not in
                            // onBindViewHolder.
                            buttonConcatUs.setOnClickListener(new ClickDispatcher3(this, 12));
                            return new StillHaveQuestionsViewHolder(this, binding);
                        }
                    }
                }
            }
            // Reports the first of the contact layout's four required children that is missing, in
            // the same way.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
        } else {
            final View rootView3 = layoutInflater.inflate(R.layout.item_faq_header, parent, false);
            // The header layout's root is itself the TextView; a null root fails with
            // NullPointerException.
            if (rootView3 != null) {
                TextView textView = (TextView)rootView3;
                return new FaqHeaderViewHolder(textView);
            }
            throw new NullPointerException("rootView");
        }
    }

    /** A question row: the question it shows, its three views and the adapter's listener. */
    static final class FaqQuestionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final FaqAdapter adapter;
        final ButtonsBinding binding;
        /**
         * Set on each bind, and null until the first bind.
         */
        QuestionItem question;

        FaqQuestionViewHolder(FaqAdapter adapter, ButtonsBinding binding) {
            // The row's root, binding.primary, becomes the item view.
            super((View) binding.primary);
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /** The contact card row ("still have questions"). */
    static final class StillHaveQuestionsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final FaqAdapter adapter;
        final ClearableInputCardBinding binding;

        StillHaveQuestionsViewHolder(FaqAdapter adapter, ClearableInputCardBinding binding) {
            // binding.primary, the MaterialCardView root, is the item view.
            super((View) binding.primary);
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /** A header row: the layout's root is its text. */
    static final class FaqHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final TextView headerText;

        FaqHeaderViewHolder(TextView headerText) {
            super(headerText);
            this.headerText = headerText;
        }
    }
}
