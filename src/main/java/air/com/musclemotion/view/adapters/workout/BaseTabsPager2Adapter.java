/*
 * Tab base over BaseViewPagerAdapter that draws each tab as an icon plus a label instead of a text
 * title. Subclasses give the string and drawable ids for each position. getSelectedTabView and
 * getTabView combine them into a fresh view from tab_image_layout on every call: the selected form
 * is tinted workout_yellow, and the normal form has a white label and an untinted icon.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.BaseViewPagerAdapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseTabsPager2Adapter extends BaseViewPagerAdapter {

    public BaseTabsPager2Adapter(Fragment fragment) {
        super(fragment);
    }

    public BaseTabsPager2Adapter(FragmentActivity fa) {
        super(fa);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returning null means tabs rely on the custom views below rather than a text title.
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
        // Inflated without a parent, so the root's layout_ attributes take effect only once the
        // view is placed in a tab. The context used is the one inherited from the base adapter.
        View tabView = LayoutInflater.from(context).inflate(R.layout.tab_image_layout, null);

        ImageView iconView = tabView.findViewById(R.id.tabImageView);
        iconView.setImageResource(getTabIcon(position));
        // SRC_ATOP paints the icon's opaque pixels in the tint colour, keeping the icon's shape.
        iconView.setColorFilter(
                ContextCompat.getColor(context, R.color.workout_yellow),
                PorterDuff.Mode.SRC_ATOP
        );

        TextView textView = tabView.findViewById(R.id.tabTextView);
        textView.setText(getTabName(position));
        textView.setTextColor(ContextCompat.getColor(context, R.color.workout_yellow));

        return tabView;
    }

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
