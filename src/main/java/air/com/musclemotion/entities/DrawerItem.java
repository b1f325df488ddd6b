/*
 * Builds the ordered item list for the main navigation drawer, and each constructor passes its
 * arguments to BaseDrawerItem. The list has a search entry, thirteen content items with the
 * indicator flag set, a delimiter, then account and app items with the flag cleared. Two flags
 * decide whether the pricing and rate-us entries appear.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerItem extends BaseDrawerItem {

    /**
     * Returns a new list on every call, holding 21 to 23 items: with priceDisabled true and
     * inMarketRateUs false it has 21, and with priceDisabled false and inMarketRateUs true it has
     * 23. Positions up to the delimiter never shift, because both optional items come after it.
     */
    public static List<DrawerItem> getMainDrawerItems(boolean priceDisabled, boolean inMarketRateUs) {
        ArrayList<DrawerItem> drawerItems = new ArrayList<>();

        // Search position
        drawerItems.add(new DrawerItem(832, true, true));

        // Each content item gets an item id, a string resource for its title, a drawable resource
        // and useIndicator true.
        drawerItems.add(new DrawerItem(801,
                R.string.drawer_new,
                R.drawable.icon_new, true));
        drawerItems.add(new DrawerItem(830,
                R.string.drawer_postural_tests,
                R.drawable.ic_postural_tests, true));
        drawerItems.add(new DrawerItem(818,
                R.string.drawer_postural_disorders,
                R.drawable.ic_postural_disorders, true));
        drawerItems.add(new DrawerItem(819,
                R.string.drawer_exercises,
                R.drawable.ic_therapeutic_exercisese, true));
        drawerItems.add(new DrawerItem(822,
                R.string.drawer_asanas,
                R.drawable.ic_asanas, true));
        drawerItems.add(new DrawerItem(829,
                R.string.drawer_myofascial,
                R.drawable.ic_myofascial, true));
        drawerItems.add(new DrawerItem(805,
                R.string.drawer_theory,
                R.drawable.icon_light, true));
        drawerItems.add(new DrawerItem(803,
                R.string.drawer_muscular,
                R.drawable.icon_muscle, true));
        drawerItems.add(new DrawerItem(804,
                R.string.drawer_kinesiology,
                R.drawable.icon_skillet, true));
        drawerItems.add(new DrawerItem(817,
                R.string.drawer_book,
                R.drawable.icon_book, true));
        drawerItems.add(new DrawerItem(806,
                R.string.drawer_favorites,
                R.drawable.ic_favorite_drawer, true));
        drawerItems.add(new DrawerItem(807,
                R.string.drawer_my_folders,
                R.drawable.icon_myfolders, true));
        drawerItems.add(new DrawerItem(821,
                R.string.drawer_my_downloads,
                R.drawable.ic_download, true));

        // Delimiter position
        drawerItems.add(new DrawerItem(0, 0, 0, false));

        // Profile always sits at index 15, directly after the delimiter at index 14.
        drawerItems.add(new DrawerItem(816,
                R.string.drawer_profile,
                R.drawable.profile_pic, false));

        // Pricing is added only when priceDisabled is false, and adding it raises the index of
        // every later item by one.
        if (!priceDisabled) {
            drawerItems.add(new DrawerItem(812,
                    R.string.drawer_pricing,
                    R.drawable.icon_money, false));
        }

        drawerItems.add(new DrawerItem(813,
                R.string.drawer_about,
                R.drawable.icon_question, false));
        drawerItems.add(new DrawerItem(820,
                R.string.more_apps,
                R.drawable.ic_more_apps, false));
        // Rate us is added only when inMarketRateUs is true, between more apps and invite friends.
        if (inMarketRateUs) {
            drawerItems.add(new DrawerItem(824,
                    R.string.rate_us,
                    R.drawable.ic_rate_us, false));
        }
        drawerItems.add(new DrawerItem(826,
                R.string.drawer_invite_friends,
                R.drawable.ic_invite_friends, false));
        drawerItems.add(new DrawerItem(814,
                R.string.drawer_terms,
                R.drawable.icon_note, false));
        drawerItems.add(new DrawerItem(815,
                R.string.drawer_log_out,
                R.drawable.icon_logout, false));

        return drawerItems;
    }

    /**
     * Each constructor forwards its arguments unchanged to the BaseDrawerItem constructor that
     * takes the same parameters.
     */
    public DrawerItem(int itemId) {
        super(itemId);
    }

    public DrawerItem(int itemId, boolean useIndicator, boolean isSearch) {
        super(itemId, useIndicator, isSearch);
    }

    public DrawerItem(int itemId, int titleId, int drawableId, boolean useIndicator) {
        super(itemId, titleId, drawableId, useIndicator);
    }
}
