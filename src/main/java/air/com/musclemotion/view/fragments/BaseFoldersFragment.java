/*
 * Keeps the attached host activity as an IMyFoldersVA in a public field for subclasses, and fails
 * on attach with a named message when the host does not implement that interface.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;
import air.com.musclemotion.interfaces.view.IMyFoldersVA;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseFoldersFragment<T extends IPullToRefreshPA.VA> extends PullToRefreshFragment<T> {

    public IMyFoldersVA myFoldersView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Throws if the host does not implement the interface.
            myFoldersView = (IMyFoldersVA) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IMyFoldersVA");
        }
    }
}
