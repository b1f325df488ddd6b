package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.MMToolbar;
import air.com.musclemotion.ui.custom.SubscriptionsSelector;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBinding implements androidx.viewbinding.ViewBinding
{
    public final ConstraintLayout rootLayout;
    public final CustomRippleMaterialButton button;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView imageView;
    public final View view;
    public final ConstraintLayout contentLayout;
    public final SubscriptionsSelector subscriptionsSelector;
    public final LinearLayout linearLayout;
    public final MMProgressBar progressBar;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;
    public final MMToolbar toolbar;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final TextView eighthTextView;
    public final TextView ninthTextView;
    public final WebView webView;
    
    public LayoutBinding(final ConstraintLayout rootLayout, final CustomRippleMaterialButton button, final CircularProgressIndicator progressIndicator, final ImageView imageView, final View view, final ConstraintLayout contentLayout, final SubscriptionsSelector subscriptionsSelector, final LinearLayout linearLayout, final MMProgressBar progressBar, final RecyclerView firstRecyclerView, final RecyclerView secondRecyclerView, final RecyclerView thirdRecyclerView, final ScrollView scrollView, final TabLayout tabLayout, final MMToolbar toolbar, final TextView firstTextView, final TextView secondTextView, final TextView thirdTextView, final TextView fourthTextView, final TextView fifthTextView, final TextView sixthTextView, final TextView seventhTextView, final TextView eighthTextView, final TextView ninthTextView, final WebView webView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.progressIndicator = progressIndicator;
        this.imageView = imageView;
        this.view = view;
        this.contentLayout = contentLayout;
        this.subscriptionsSelector = subscriptionsSelector;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
