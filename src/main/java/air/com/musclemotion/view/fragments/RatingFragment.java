/*
 * A rating prompt screen that acts as the view side of RatingPresenter: user input goes to the
 * presenter, and the IRatingVA callbacks switch between general, high-rating and low-rating
 * layouts, open the store or an email app, or close the screen. Star changes made by the user, and
 * taps on the store and email buttons, reach the presenter with the rating cut to an int.
 * showBackButton comes from the arguments or from saved state. It decides whether the up arrow
 * appears, whether "don't ask again" is shown and whether the "not now" menu title is replaced. In
 * onViewCreated, a saved rating is restored to the bar and the presenter before setView and
 * onViewCreated run on the presenter.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.interfaces.view.IRatingVA;
import air.com.musclemotion.presenter.RatingPresenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

public class RatingFragment
    extends BaseFragment
    implements IRatingVA {

    /**
     * Bundle key for the rating saved across recreation.
     */
    private final String KEY_RATING = "key_rating";
    /**
     * Used both for the creation argument and for the value saved in onSaveInstanceState.
     */
    public static final String KEY_BACK_BUTTON = "key_back_button";
    @BindView(R.id.toolbar)
    @Nullable public Toolbar toolbar;
    @BindView(R.id.header_view)
    public TextView headerView;
    @BindView(R.id.sub_header)
    public TextView subHeader;
    @BindView(R.id.rating_bar)
    public RatingBar ratingBar;
    @BindView(R.id.dont_ask_again)
    public TextView dontAskAgain;
    @BindView(R.id.success_textview)
    public TextView successTextView;
    @BindView(R.id.success_highlighted_textview)
    public TextView successHighlightedTextview;
    @BindView(R.id.share_rating)
    public TextView shareRatingButton;
    @BindView(R.id.low_rating_info_textview)
    public TextView lowRatingInfoTextview;
    @BindView(R.id.email_us_btn)
    public TextView emailUsBtn;

    /**
     * Stays false when no argument or saved value supplies it.
     */
    private boolean showBackButton;


    public static RatingFragment newInstance(boolean showBackButton) {
        RatingFragment ratingFragment = new RatingFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_BACK_BUTTON, showBackButton);
        ratingFragment.setArguments(bundle);
        return ratingFragment;
    }

    @Override
    public void closeScreen(String ratingType, @Nullable String reason) {
        // With no activity, or one already finishing, nothing is logged and nothing is finished.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // An empty or null reason uses the shorter logging call; otherwise the reason is
            // logged under the "rating" label.
            if (TextUtils.isEmpty(reason)) {
                App.logFirebaseAnalytics(ratingType, null, getActivity(), "rate_us", "PositiveExperienceActivity");
            } else {
                App.logFirebaseAnalytics(ratingType, "rating", reason, getActivity(), "rate_us", "PositiveExperienceActivity");
            }
            getActivity().finish();
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new RatingPresenter(this);
    }

    @Override
    public String getTagName() {
        return "RatingFragment";
    }

    @Override
    public void hideHighRatingMode() {
        successTextView.setVisibility(View.GONE);
        successHighlightedTextview.setVisibility(View.GONE);
        shareRatingButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLowRatingMode() {
        lowRatingInfoTextview.setVisibility(View.GONE);
        emailUsBtn.setVisibility(View.GONE);
    }

    @Override
    public final boolean isIncentiveScreen() {
        return true;
    }

    @Override
    public void launchEmailApp(LowRatingModel lowRatingObject) {
        String emailAddress = lowRatingObject.getEmailUsAddress();
        // No intent is built without a target address or a presenter.
        if (TextUtils.isEmpty(emailAddress) || getPresenter() == null) {
            return;
        }
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        String userEmail = ((IRatingPA.VA) getPresenter()).getUserEmail();
        // When the presenter has no user email, the guest string stands in its place.
        if (TextUtils.isEmpty(userEmail)) {
            userEmail = getString(R.string.guest);
        }
        // Subject is the model's subject, a space, the user email or guest text, " - ", then the
        // app name.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, lowRatingObject.getEmailSubject() + " " + userEmail + " - " + getString(R.string.our_app_name));
        // The rating is cast to int, so a bar showing 3.5 writes "3 stars".
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello,\nI am rating your Android " + getString(R.string.our_app_name) + " with " + (int) ratingBar.getRating() + " stars. My comments are: \n");
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), getString(R.string.email_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void launchGooglePlay() {
        if (getActivity() == null) {
            return;
        }
        String appPackageName = getActivity().getPackageName();
        // The market: scheme is tried first; if nothing handles it, the https store page with the
        // same package id is opened instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is read only when the key is present.
        if (getArguments() != null && getArguments().containsKey(KEY_BACK_BUTTON)) {
            showBackButton = getArguments().getBoolean(KEY_BACK_BUTTON);

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first leaves only the items from menu_rating in the menu.
        menu.clear();
        menuInflater.inflate(R.menu.menu_rating, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The presenter sees every item, and the superclass result is still returned.
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The "not now" title is replaced only when there is no back button and the presenter
        // supplies non-empty text; otherwise the menu's own title stays.
        if (getPresenter() != null && !showBackButton) {
            String buttonText = ((IRatingPA.VA) getPresenter()).getNotNowText();
            if (!TextUtils.isEmpty(buttonText)) {
                MenuItem notNowItem = menu.findItem(R.id.not_now_item);
                notNowItem.setTitle(buttonText);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both the float rating and the back-button flag are saved, so onViewCreated can restore
        // them.
        outState.putFloat(KEY_RATING, ratingBar.getRating());
        outState.putBoolean(KEY_BACK_BUTTON, showBackButton);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved values override the argument, and the rating reaches the presenter before setView
        // and onViewCreated are called on it.
        if (savedInstanceState != null) {
            float rating = savedInstanceState.getFloat(KEY_RATING);
            showBackButton = savedInstanceState.getBoolean(KEY_BACK_BUTTON);
            ratingBar.setRating(rating);
            if (getPresenter() != null) {
                ((IRatingPA.VA) getPresenter()).restoreRating((int) rating);
            }
        }
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).setView(this);
        }

        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).onViewCreated();
        }

        // The toolbar binding is optional, so a null toolbar may be passed here.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                // The up arrow follows showBackButton. "Don't ask again" is made visible only when
                // there is no back button and an action bar exists; otherwise it keeps its layout
                // visibility.
                actionBar.setDisplayHomeAsUpEnabled(showBackButton);
                if (!showBackButton) {
                    dontAskAgain.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showGeneralMode(GeneralRatingModel generalRatingObject) {
        headerView.setText(generalRatingObject.getHeader());
        // An empty sub-header leaves the view's current text unchanged; a null colored result
        // means the highlight was not found, so plain text is used.
        if (!TextUtils.isEmpty(generalRatingObject.getSubHeader())) {
            Spannable spannable = getColoredString(generalRatingObject.getSubHeader(), generalRatingObject.getSubHeaderOrangePart());
            if (spannable == null) {
                subHeader.setText(generalRatingObject.getSubHeader());
            } else {
                subHeader.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        }
        dontAskAgain.setText(generalRatingObject.getDontAskAgainButton());
        dontAskAgain.setOnClickListener(view -> onDontAskAgainClick(view));
        // Only user-made changes reach the presenter, so setRating calls from code do not trigger
        // ratingChanged.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser && getPresenter() != null) {
                ((IRatingPA.VA) getPresenter()).ratingChanged((int) rating);
            }
        });
    }

    @Override
    public void showHighRatingMode(HighRatingModel highRatingObject) {
        // These three views are shown here and hidden again by hideHighRatingMode.
        successTextView.setVisibility(View.VISIBLE);
        successHighlightedTextview.setVisibility(View.VISIBLE);
        shareRatingButton.setVisibility(View.VISIBLE);

        successTextView.setText(highRatingObject.getBodyText());
        successHighlightedTextview.setText(highRatingObject.getBodyTextOrangePart());
        shareRatingButton.setText(highRatingObject.getAndroidSendToStoreButton());
        shareRatingButton.setOnClickListener(view -> onPlayStoreClick(view));
    }

    @Override
    public void showLowRatingMode(LowRatingModel lowRatingObject) {
        lowRatingInfoTextview.setVisibility(View.VISIBLE);
        // With an empty body text the info view is shown but its text is left as it was.
        if (!TextUtils.isEmpty(lowRatingObject.getBodyText())) {
            Spannable spannable = getColoredString(lowRatingObject.getBodyText(), lowRatingObject.getBodyTextOrangePart());
            if (spannable == null) {
                lowRatingInfoTextview.setText(lowRatingObject.getBodyText());
            } else {
                lowRatingInfoTextview.setText(spannable, TextView.BufferType.SPANNABLE);
            }
        }
        emailUsBtn.setVisibility(View.VISIBLE);
        emailUsBtn.setText(lowRatingObject.getEmailSendButton());
        emailUsBtn.setOnClickListener(view -> onEmailUsClick(view));
    }

    @Nullable
    private Spannable getColoredString(@NonNull String text, String pieceToColor) {
        if (!TextUtils.isEmpty(pieceToColor) && text.contains(pieceToColor)) {
            Spannable span = new SpannableString(text);
            int activeColor = ContextCompat.getColor(App.getApp(), R.color.colorAccent);
            int startPos = text.indexOf(pieceToColor);
            int endPos = startPos + pieceToColor.length();
            span.setSpan(new ForegroundColorSpan(activeColor), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
        return null;
    }

    /**
     * This click handler and the two below forward to the presenter only when one exists; the
     * store and email ones pass the current rating cut to an int.
     */
    private void onDontAskAgainClick(View view) {
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).doNotAskAgainClicked();
        }
    }

    private void onPlayStoreClick(View view) {
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).playStoreClicked((int) ratingBar.getRating());
        }
    }

    private void onEmailUsClick(View view) {
        if (getPresenter() != null) {
            ((IRatingPA.VA) getPresenter()).emailUsClicked((int) ratingBar.getRating());
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.rating_fragment;
    }
}
