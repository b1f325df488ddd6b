/*
 * Wraps a DrawerLayout and its NavigationView into a navigation drawer with an item list, toolbar
 * toggle handling and links to social pages. setItems builds the RecyclerView and DrawerAdapter,
 * and the adapter's item and social clicks come back to processItemSelect and processSocialClick.
 * The adapter-based methods need setItems to have run first. setNavigationDrawer and the
 * hamburger/back methods install an ActionBarDrawerToggle through createToggle, which also picks
 * up the activity as the selection listener, and replaceToggle keeps one toggle registered at a
 * time. Selection state lives in selectedItem, which setItemSelected and processItemSelect share.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.interfaces.drawer.OnSelectedItemListener;
import air.com.musclemotion.view.adapters.DrawerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

public class Drawer {

  public interface DrawerCloseListener {
    void onDrawerClose();
  }

  public interface DrawerOpenListener {
    void onDrawerOpen();
  }

  private NavigationView navigationView;
  private DrawerLayout drawerLayout;
  /**
   * Last selected item, compared with equals in processItemSelect to detect a repeat tap.
   */
  private DrawerItem selectedItem;

  private DrawerAdapter drawerAdapter;
  private OnSelectedItemListener onSelectedItemListener;
  private DrawerCloseListener drawerCloseListener;
  private DrawerOpenListener drawerOpenListener;
  private RecyclerView drawerRV;
  /**
   * The toggle currently registered as a drawer listener, kept so replaceToggle can remove it
   * before adding the next one.
   */
  private ActionBarDrawerToggle currentToggle;

  @Nullable
  public DrawerAdapter getAdapter() {
    try {
      // Before setItems runs, drawerRV is null, so this throws and the method returns null; a
      // failed cast returns null the same way.
      return (DrawerAdapter) drawerRV.getAdapter();
    } catch (Exception ignored) {
    }

    return null;
  }

  public Drawer(DrawerLayout drawerLayout, NavigationView navigationView) {
    this.drawerLayout = drawerLayout;
    // A transparent scrim means the content behind an open drawer is not dimmed.
    this.drawerLayout.setScrimColor(Color.TRANSPARENT);
    this.navigationView = navigationView;
  }

  public void setDrawerCloseListener(DrawerCloseListener listener) {
    this.drawerCloseListener = listener;
  }

  public void setDrawerOpenListener(DrawerOpenListener drawerOpenListener) {
    this.drawerOpenListener = drawerOpenListener;
  }

  public void close() {
    drawerLayout.closeDrawers();
  }

  public void open() {
    drawerLayout.open();
  }

  public boolean isOpen() {
    // Checks only the start-edge drawer, while close() closes every drawer in the layout.
    return drawerLayout.isDrawerOpen(Gravity.START);
  }

  public void lock(boolean locked) {
    // Locked closed keeps the drawer shut and ignores swipe gestures; unlocking restores normal
    // swiping.
    drawerLayout.setDrawerLockMode(locked
        ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        : DrawerLayout.LOCK_MODE_UNLOCKED);
  }

  public void setItems(List<DrawerItem> items, int selectedItemId) {
    // Each call creates a fresh layout manager and adapter, replacing any earlier list, and passes
    // the selected id so the adapter can mark it.
    drawerRV = navigationView.findViewById(R.id.drawer_rv);
    drawerRV.setLayoutManager(new LinearLayoutManager(navigationView.getContext()));
    drawerAdapter = new DrawerAdapter(navigationView.getContext(), items, selectedItemId);
    drawerAdapter.setItemSelectedListener(this::processItemSelect);
    drawerAdapter.setOnSocialClickListener(Drawer::processSocialClick);
    drawerRV.setAdapter(drawerAdapter);
  }

  /**
   * This method and the next two use drawerAdapter directly, so they need setItems to have been
   * called.
   */
  public List<DrawerItem> getDrawerItems() {
    return drawerAdapter.getItems();
  }

  public void updateBaseItems(List<DrawerItem> items) {
    drawerAdapter.setItems(items, false);
  }

  public int getBaseDrawerIemsCount() {
    return drawerAdapter.getItemCount();
  }

  public void setItemSelected(int id) {
    // Builds a DrawerItem from just the id, so that a later tap on the item with this id counts as
    // a repeat under processItemSelect's equals check. The adapter is only updated if setItems has
    // already run.
    selectedItem = new DrawerItem(id);

    if (drawerAdapter != null) {
      drawerAdapter.setSelectedId(id);
    }
  }

  private void processItemSelect(DrawerItem item) {
    // Tapping the already selected item just closes the drawer without notifying the listener.
    // Item 815 is exempt from this shortcut and always goes through.
    if (item.equals(selectedItem) && item.getId() != 815) {
      close();
      return;
    }

    // The new selection is stored before the drawer closes, so the listener and later repeat
    // checks both see it.
    selectedItem = item;

    // These items keep the drawer open after being selected
    if (selectedItem.getId() != 816
        && selectedItem.getId() != 813
        && selectedItem.getId() != 828
        && selectedItem.getId() != 820
        && selectedItem.getId() != 812
        && selectedItem.getId() != 814) {

      close();
    }

    // The listener is set only when the activity passed to createToggle implements
    // OnSelectedItemListener. Otherwise a selection updates state but notifies nobody.
    if (onSelectedItemListener != null) {
      onSelectedItemListener.onSelectedItem(selectedItem);
    }
  }

  public void setNavigationDrawer(Activity activity, Toolbar toolbar) {
    // The toggle is registered before syncState so the hamburger icon matches the drawer's current
    // open state.
    ActionBarDrawerToggle actionBarDrawerToggle = createToggle(activity, toolbar);
    replaceToggle(actionBarDrawerToggle);
    actionBarDrawerToggle.syncState();
  }

  private ActionBarDrawerToggle createToggle(Activity activity, Toolbar toolbar) {
    // Overwrites the listener each time a toggle is made. An activity that does not implement the
    // interface leaves the previous listener in place.
    if (activity instanceof OnSelectedItemListener)
      this.onSelectedItemListener = ((OnSelectedItemListener) activity);

    return new ActionBarDrawerToggle(
        activity,
        drawerLayout,
        toolbar,
        R.string.navigation_drawer_open,
        R.string.navigation_drawer_close) {
      @Override
      public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        // Makes the list visible again whenever the drawer finishes closing, which relies on
        // setItems having set drawerRV.
        getDrawerRecyclerView(Drawer.this).setVisibility(View.VISIBLE);
        if (getDrawerCloseListener(Drawer.this) != null) {
          getDrawerCloseListener(Drawer.this).onDrawerClose();
        }
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        if (getDrawerOpenListener(Drawer.this) != null) {
          getDrawerOpenListener(Drawer.this).onDrawerOpen();
        }
      }

      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
      }
    };
  }

  /**
   * These static accessors let the anonymous toggle read this drawer's fields through Drawer.this.
   */
  public static RecyclerView getDrawerRecyclerView(Drawer drawer) {
    return drawer.drawerRV;
  }

  public static DrawerCloseListener getDrawerCloseListener(Drawer drawer) {
    return drawer.drawerCloseListener;
  }

  public static DrawerOpenListener getDrawerOpenListener(Drawer drawer) {
    return drawer.drawerOpenListener;
  }

  /**
   * Each call registers a new toggle on the layout in place of the previous one.
   */
  public void changeHamburgerToBack(final Activity activity, Toolbar toolbar) {
    ActionBarDrawerToggle drawerToggle = createToggle(activity, toolbar);
    // With the drawer indicator off, toolbar navigation clicks go to the listener below, which
    // acts as a back press. The drawer stays locked closed meanwhile.
    drawerToggle.setDrawerIndicatorEnabled(false);
    drawerToggle.setToolbarNavigationClickListener(view -> onHamburgerBackClicked(view, activity));
    lock(true);
    replaceToggle(drawerToggle);
    drawerToggle.syncState();
  }

  public void changeBackToHamburger(Activity activity, Toolbar toolbar) {
    ActionBarDrawerToggle drawerToggle = createToggle(activity, toolbar);
    // Restores the hamburger indicator, clears the back click handler and unlocks the drawer.
    drawerToggle.setDrawerIndicatorEnabled(true);
    drawerToggle.setToolbarNavigationClickListener(null);
    lock(false);
    replaceToggle(drawerToggle);
    drawerToggle.syncState();
  }

  private void replaceToggle(ActionBarDrawerToggle toggle) {
    // Removing the previous toggle stops it from still reacting to drawer events once the new one
    // is added.
    if (currentToggle != null) {
      drawerLayout.removeDrawerListener(currentToggle);
    }
    currentToggle = toggle;
    drawerLayout.addDrawerListener(toggle);
  }

  private static void onHamburgerBackClicked(View view, Activity activity) {
    // Skips the back action when the activity is missing or already finishing.
    if (activity != null && !activity.isFinishing()) {
      activity.onBackPressed();
    }
  }

  public void setIntercepted(boolean intercepted) {
    // Forwards the flag only when the layout is one of these two types; for any other DrawerLayout
    // the call does nothing.
    if (drawerLayout instanceof FullDrawerLayout) {
      ((FullDrawerLayout) drawerLayout).setIntercepts(intercepted);
    } else if (drawerLayout instanceof CustomDrawerLayout) {
      ((CustomDrawerLayout) drawerLayout).setIntercepts(intercepted);
    }
  }

  public static void processSocialClick(int socialId) {
    // Stays null for ids other than 1 to 4, which makes the method return early.
    String url = null;
    // Links from the provider take priority. Each case falls back to a fixed page address when the
    // matching link is null or empty.
    FollowInviteLinks inviteLinks = App.getApp().getPositiveExperienceProvider().getInviteLinks();

    // Ids map to services as follows: 3 Facebook, 1 Instagram, 2 YouTube, 4 Pinterest.
    switch (socialId) {
      case 3: {
        if (inviteLinks != null
            && inviteLinks.getFacebook() != null
            && !TextUtils.isEmpty(inviteLinks.getFacebook().getWeb())) {
          url = inviteLinks.getFacebook().getWeb();
        } else {
          url = "https://www.facebook.com/exampleapp";
        }

        logShareEvent("facebook");
      }
      break;
      case 1: {
        if (inviteLinks != null && !TextUtils.isEmpty(inviteLinks.getInstagram())) {
          url = inviteLinks.getInstagram();
        } else {
          url = "https://www.instagram.com/exampleapp/";
        }

        logShareEvent("instagram");
      }
      break;
      case 2: {
        if (inviteLinks != null && !TextUtils.isEmpty(inviteLinks.getYoutube())) {
          url = inviteLinks.getYoutube();
        } else {
          url = "https://www.youtube.com/c/exampleapp";
        }

        logShareEvent("youtube");
      }
      break;
      case 4: {
        if (inviteLinks != null && !TextUtils.isEmpty(inviteLinks.getPinterest())) {
          url = inviteLinks.getPinterest();
        } else {
          url = "https://www.pinterest.com/exampleapp/pins/";
        }

        logShareEvent("pinterest");
      }
      break;
    }

    if (TextUtils.isEmpty(url)) {
      return;
    }

    Intent intent;
    Uri uri = Uri.parse(url);

    // Facebook and Instagram get intents that may open their own apps, while YouTube and Pinterest
    // get a plain ACTION_VIEW on the URL.
    if (socialId == 3 || socialId == 1) {
      intent = socialId == 3
          ? getFacebookIntent(inviteLinks != null ? inviteLinks.getFacebook() : null, uri)
          : getInstagramIntent(url, uri);
    } else {
      intent = new Intent(Intent.ACTION_VIEW, uri);
    }
    // NEW_TASK is needed because the intent is started from the application context rather than
    // from an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // Starting only when some activity resolves the intent avoids an ActivityNotFoundException
    // when nothing can handle it.
    if (intent.resolveActivity(App.getApp().getPackageManager()) != null) {
      App.getApp().startActivity(intent);
    }
  }

  private static Intent getInstagramIntent(String url, Uri uri) {
    PackageManager manager = App.getApp().getPackageManager();
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    try {
      // If the Instagram app is installed, the intent is pinned to its package. If it is not,
      // NameNotFoundException is ignored and the plain view intent is returned unchanged.
      PackageInfo info = manager.getPackageInfo("com.instagram.android", 0);
      if (info != null) {
        intent.setPackage("com.instagram.android");
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    return intent;
  }

  private static Intent getFacebookIntent(@Nullable FollowInviteLinks.FacebookLinks facebookLinks, Uri uri) {
    Intent facebookIntent;
    PackageManager packageManager = App.getApp().getPackageManager();
    ApplicationInfo applicationInfo = null;

    // The app-specific link is used only when it is set and the Facebook app is installed and
    // enabled. In every other case the web URI is opened.
    if (facebookLinks != null && !TextUtils.isEmpty(facebookLinks.getAndroid())) {
      try {
        applicationInfo = packageManager.getApplicationInfo("com.facebook.katana", 0);
      } catch (PackageManager.NameNotFoundException ignored) {
      }
      if (applicationInfo != null && applicationInfo.enabled) {
        facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookLinks.getAndroid()));
      } else {
        facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
      }
    } else {
      facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
    }

    return facebookIntent;
  }

  private static void logShareEvent(String source) {
  }
}
