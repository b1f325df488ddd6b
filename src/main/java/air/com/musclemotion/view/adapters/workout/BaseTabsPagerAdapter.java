/*
 * Same icon-and-label tab scheme, built on BasePagerAdapter, which takes a Context and a
 * FragmentManager. Subclasses answer getTabName and getTabIcon for each position, and the two view
 * builders combine them. The selected form tints both icon and label workout_yellow. The normal
 * form keeps the icon as drawn and makes the label white.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.BasePagerAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

public abstract class BaseTabsPagerAdapter extends BasePagerAdapter {

    public BaseTabsPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null title leaves all tab text to the custom views.
        return null;
    }

    @StringRes
    public abstract int getTabName(int position);

    @DrawableRes
    public abstract int getTabIcon(int position);

    @Override
    public final int[] getTabTitles() {
        return new int[0];
    }

    public View getSelectedTabView(int position) {
        // A new view is inflated on each call and has no parent, so the caller must attach it.
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_image_layout, null);

        ImageView iconView = tabView.findViewById(R.id.tabImageView);
        iconView.setImageResource(getTabIcon(position));
        iconView.setColorFilter(
                ContextCompat.getColor(context, R.color.workout_yellow),
                PorterDuff.Mode.SRC_ATOP
        );

        TextView textView = tabView.findViewById(R.id.tabTextView);
        textView.setText(getTabName(position));
        textView.setTextColor(ContextCompat.getColor(context, R.color.workout_yellow));

        return tabView;
    }

    /**
     * No colour filter is set on the icon here, so this view shows the drawable's own colours.
     */
    public View getTabView(int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_image_layout, null);

        ImageView iconView = tabView.findViewById(R.id.tabImageView);
        iconView.setImageResource(getTabIcon(position));

        TextView textView = tabView.findViewById(R.id.tabTextView);
        textView.setText(getTabName(position));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));

        return tabView;
    }
}
