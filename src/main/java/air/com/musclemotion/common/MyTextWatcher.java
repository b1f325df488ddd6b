/*
 * Adapts Android's TextWatcher so a caller supplies only the callbacks it needs. Each of the three
 * callbacks passes its arguments unchanged to its own listener, and a callback with no listener
 * does nothing. Setters replace the current listener, and passing null turns that callback off
 * again.
 */
package air.com.musclemotion.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Custom TextWatcher with support of 3 watcher types
 */

public class MyTextWatcher implements TextWatcher{

    /**
     * All three start unset and are read on every text change, so a listener can be swapped while
     * the watcher stays attached to a view.
     */
    private OnTextChangeListener onTextChangeListener;
    private BeforeTextChangeListener beforeTextChangeListener;
    private AfterTextChangeListener afterTextChangeListener;


    public interface OnTextChangeListener{
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface BeforeTextChangeListener{
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface AfterTextChangeListener{
        void afterTextChanged(Editable editable);
    }


    @Override
    public void afterTextChanged(Editable s) {
        if(afterTextChangeListener != null){
            afterTextChangeListener.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(beforeTextChangeListener != null){
            beforeTextChangeListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(onTextChangeListener != null){
            onTextChangeListener.onTextChanged(s, start, before, count);
        }
    }


    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setBeforeTextChangeListener(BeforeTextChangeListener beforeTextChangeListener) {
        this.beforeTextChangeListener = beforeTextChangeListener;
    }

    public void setAfterTextChangeListener(AfterTextChangeListener afterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener;
    }
}
