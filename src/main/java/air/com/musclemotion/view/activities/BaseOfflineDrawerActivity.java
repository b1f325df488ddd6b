/*
 * Drawer base for screens that can run offline. A receiver registered for "network_changed_event"
 * asks the presenter to recheck connectivity, and updateDrawerForOffline switches the drawer
 * between a reduced item set and the full one. A Handler delays the progress view by 400 ms, and
 * unlockUi and onDestroy cancel that pending post so it cannot show late.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.DrawerItem;
import air.com.musclemotion.interfaces.presenter.IOfflinePA;
import air.com.musclemotion.interfaces.view.IOfflineVA;
import air.com.musclemotion.utils.Broadcaster;
import air.com.musclemotion.view.adapters.DrawerAdapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

public abstract class BaseOfflineDrawerActivity<T extends IOfflinePA.VA> extends
        DrawerBaseViewActivity<T>
        implements IOfflineVA {

    @BindView(R.id.empty_view)
    @SuppressLint("NonConstantResourceId")
    public TextView emptyView;

    /**
     * Registered and unregistered through registerBroadcast and unRegisterBroadcast, which the
     * presenter calls through the IOfflineVA interface.
     */
    private final BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (getPresenter() != null) {
                getPresenter().detectInternetConnection();
            }
        }
    };
    private final Handler handler = new Handler();

    public final void updateDrawerForOffline(boolean offlineMode) {
        DrawerAdapter adapter = drawer.getAdapter();
        if (adapter != null) {
            // The item list is rebuilt on each call from the premium state and rating
            // availability.
            List<DrawerItem> items = DrawerItem.getMainDrawerItems(
                    App.getApp().isPremium(), DrawerBaseViewActivity.isRatingAvailable());
            if (offlineMode) {
                // In offline mode the adapter gets the two fixed ids along with the full list.
                adapter.showOfflineItems(Arrays.asList(821, 817), items);
            } else {
                adapter.showAllItems(items);
            }
        }
    }

    @Override
    public void registerBroadcast() {
        Broadcaster.registerReceiver(this, networkStateReceiver, "network_changed_event");
    }

    @Override
    public void unRegisterBroadcast() {
        Broadcaster.unregisterReceiver(this, networkStateReceiver);
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. With a presenter, back only proceeds when
        // isBackAvailable is true, and a task root goes to the home screen instead of finishing;
        // otherwise the press is consumed.
        if (drawer.isOpen()) {
            drawer.close();
        } else if (getPresenter() != null) {
            if (getPresenter().isBackAvailable()) {
                if (isTaskRoot()) {
                    launchIntent(HomeScreenActivity.createIntent(this, true), true);
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showDelayProgressView() {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE)
            emptyView.setVisibility(View.GONE);
        // Clears any earlier pending post so that only one delayed progress call is ever queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProgressView();
            }
        }, 400L);
    }

    @Override
    public void unlockUi() {
        // Cancels a pending progress post so that it cannot appear after the UI is unlocked.
        handler.removeCallbacksAndMessages(null);
        super.unlockUi();
    }

    @Override
    public void onDestroy() {
        // Drops pending posts so that the runnable never runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
