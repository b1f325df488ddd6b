/*
 * Navigation operations for fragments: start an activity by class or by intent, optionally
 * finishing the current one, open a fragment, set the title, or go back.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.view.fragments.BaseFragment;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface BaseFragmentEventListener {

    void launchActivity(Class clazz, boolean finishCurrent);

    void launchIntent(Intent intent, boolean finishCurrent);

    void openFragment(@NonNull BaseFragment baseFragment, boolean isTopFragment);

    void setTitle(String title);

    void goBack();
}
