/*
 * View binding that keeps fourteen references in Object fields and returns rootLayout as its root
 * view. Three constructors fill the same fields from different argument types: one from non-view
 * objects, one from a layout with a button, progress indicator, images, texts and zoomable images,
 * and one from a layout with a scrolling host, list, pager and dots indicator. Because every field
 * is Object, a reader must cast each field back to the type that the chosen constructor stored.
 */
package unnamed;

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton;
import air.com.musclemotion.ui.custom.NestedScrollableHost;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jsibbold.zoomage.ZoomageView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentBinding implements androidx.viewbinding.ViewBinding {
    public final Object firstView;

    public final Object secondView;

    public final Object thirdView;

    public final Object fourthView;

    public final Object firstImage;

    public final Object secondImage;

    public final Object rootLayout;

    public final Object progressIndicator;

    public final Object leftImage;

    public final Object rightImage;

    public final Object subtitleText;

    public final Object titleText;

    public final Object zoomImage;

    public final Object pagerDots;

    /**
     * Takes non-view objects; getRoot casts rootLayout to View, so the CounterAdapterOne passed
     * here must be a View for getRoot to succeed.
     */
    public FragmentBinding(CounterAdapterOne rootLayout, CounterAdapterTwo thirdView, CounterAdapterThree fourthView, RemoteConfigLoader firstView, CounterAdapterTwo secondView, CountIncrementer progressIndicator, CounterAdapterThree firstImage, CounterAdapterTwo secondImage, CountIncrementer leftImage, CounterAdapterOne rightImage, PositiveEventHelper titleText, PricingUseCase subtitleText, PricingUseCase zoomImage, CounterStore pagerDots) {
        super();
        this.rootLayout = rootLayout;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.progressIndicator = progressIndicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.zoomImage = zoomImage;
        this.pagerDots = pagerDots;
    }

    /**
     * Here thirdView holds a ConstraintLayout, fourthView a button and pagerDots a second
     * ZoomageView, so field names do not match the stored types.
     */
    public FragmentBinding(ConstraintLayout rootLayout, CustomRippleMaterialButton fourthView, View firstView, CircularProgressIndicator progressIndicator, View secondView, ImageView firstImage, ConstraintLayout thirdView, TextView titleText, TextView subtitleText, ImageView secondImage, ImageView leftImage, ImageView rightImage, ZoomageView zoomImage, ZoomageView pagerDots) {
        super();
        this.rootLayout = rootLayout;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.progressIndicator = progressIndicator;
        this.secondView = secondView;
        this.firstImage = firstImage;
        this.thirdView = thirdView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondImage = secondImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.zoomImage = zoomImage;
        this.pagerDots = pagerDots;
    }

    /**
     * Here progressIndicator holds a NestedScrollableHost, leftImage a RecyclerView, rightImage a
     * LinearLayout and zoomImage a ViewPager2.
     */
    public FragmentBinding(View firstView, View secondView, View thirdView, View fourthView, ImageView firstImage, ImageView secondImage, ConstraintLayout rootLayout, NestedScrollableHost progressIndicator, RecyclerView leftImage, LinearLayout rightImage, AppCompatTextView subtitleText, TextView titleText, ViewPager2 zoomImage, SpringDotsIndicator pagerDots) {
        super();
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.zoomImage = zoomImage;
        this.pagerDots = pagerDots;
    }

    @Override
    public View getRoot() {
        // The second and third constructors both pass a ConstraintLayout as rootLayout, and
        // ConstraintLayout is a View, so the cast succeeds for them.
        return (View) rootLayout;
    }
}
