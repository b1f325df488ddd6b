package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.AppVersionModel;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.interfaces.view.IHomeScreenVA;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Drawer screen the app opens on: the new/popular feed (NewPopularScreenActivity). It offers the
 * update dialog when the presenter finds a newer build in the store.
 */
public abstract class BaseHomeScreenActivity<T extends IHomeScreenPA.VA> extends DrawerBaseViewActivity<T>
        implements IHomeScreenVA {

    /**
     * forcePopularTab is true when the app opens the home screen after start or sign-in: that
     * launch is tracked and the app version is checked (the "first_launch" extra).
     */
    @NonNull
    public static Intent createIntent(Context context, boolean forcePopularTab) {
        Intent intent = new Intent(context, NewPopularScreenActivity.class);
        intent.putExtra("first_launch", forcePopularTab);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void showAppVersionDialog(AppVersionModel appVersionModel) {
        new AlertDialog.Builder(this)
                .setTitle(appVersionModel.message_header)
                .setMessage(appVersionModel.message_text)
                .setPositiveButton(appVersionModel.continue_button_title, (dialog, which) -> openStorePage())
                .setNegativeButton(appVersionModel.cancel_button_title, null)
                .show();
    }

    private void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException noStore) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
