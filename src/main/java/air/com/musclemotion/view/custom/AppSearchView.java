/*
 * Builds a search field from search_layout with an edit text and a cross button that clears it,
 * and reports the trimmed text to a listener once typing has been idle for one second. The text
 * watcher is added when the view attaches to a window and removed on detach, so text changes are
 * only observed while attached. In non-editable mode the field cannot take focus, and a tap is
 * forwarded to the click listener instead. The editable flag comes from the appSearchViewEditable
 * XML attribute and defaults to true.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class AppSearchView extends LinearLayout {

    private boolean isEditable = true;

    @Nullable
    private String searchText;

    private TextInputEditText searchEditText;
    private ImageView crossBtn;

    private OnSearchTextChangeListener onSearchTextChangeListener;
    private OnSearchFieldClickListener onSearchFieldClickListener;

    /**
     * The Handler is created while the view is built, so its delayed callbacks run on the
     * constructing thread's looper.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private Handler handler = new Handler();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming makes input of only spaces count as empty, which hides the cross button and
            // reports "".
            searchText = s.toString().trim();
            crossBtn.setVisibility(searchText.isEmpty() ? GONE : VISIBLE);

            // notify the listener only once typing has paused
            handler.removeCallbacksAndMessages(null);
            // Each keystroke cancels the pending post and restarts the 1000 ms wait; keys at 0,
            // 400 and 900 ms give one call at 1900 ms. searchText is read when the callback runs,
            // so the listener gets the latest text.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callListener();
                }
            }, 1000);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public AppSearchView(Context context) {
        super(context);
        initView(null);
    }

    public AppSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public AppSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        addTextChangedListener();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener();
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;

        boolean cursorVisible = isEditable;
        searchEditText.setFocusable(isEditable);
        searchEditText.setFocusableInTouchMode(isEditable);
        searchEditText.setCursorVisible(cursorVisible);
        if (isEditable) {
            // Clearing the click listener lets taps edit the text normally; setEditable(true) also
            // requests focus.
            searchEditText.setOnClickListener(null);
            setFocus();
        } else {
            // While not editable, the field cannot focus or show a cursor, so a tap only reaches
            // onEditFieldClick.
            searchEditText.setOnClickListener(v -> onEditFieldClick(v));
        }
    }

    public void setFocus() {
        searchEditText.requestFocus();
    }

    public void setOnSearchFieldClickListener(OnSearchFieldClickListener onSearchFieldClickListener) {
        this.onSearchFieldClickListener = onSearchFieldClickListener;
    }

    private void addTextChangedListener() {
        if (searchEditText == null) {
            return;
        }

        // The watcher was not listening while detached, so on reattach the cross is shown for
        // existing text; it is never hidden here.
        if (searchEditText.getText() != null && searchEditText.getText().length() > 0) {
            crossBtn.setVisibility(VISIBLE);
        }
        searchEditText.addTextChangedListener(textWatcher);
    }

    private void removeTextChangedListener() {
        if (searchEditText == null) {
            return;
        }
        searchEditText.removeTextChangedListener(textWatcher);
    }

    public void setOnSearchTextChangeListener(OnSearchTextChangeListener onSearchTextChangeListener) {
        this.onSearchTextChangeListener = onSearchTextChangeListener;
    }

    private void onEditFieldClick(View v) {
        if (onSearchFieldClickListener != null) {
            onSearchFieldClickListener.searchFieldClicked();
        }
    }

    private void onCrossButtonClick(View v) {
        // Clearing goes through the watcher when attached, which hides the cross and schedules a
        // report of "".
        searchEditText.setText("");
    }

    private void initView(AttributeSet attrs) {
        // The code-only constructor passes null attrs, which keeps the default of true.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AppSearchView, 0, 0);
            isEditable = typedArray.getBoolean(R.styleable.AppSearchView_appSearchViewEditable, true);
            typedArray.recycle();
        }

        LayoutInflater.from(getContext()).inflate(R.layout.search_layout, this, true);
        searchEditText = findViewById(R.id.searchEditText);
        crossBtn = findViewById(R.id.crossButton);

        crossBtn.setOnClickListener(view -> onCrossButtonClick(view));

        // Only the false case is applied, because true is already the field's state and
        // setEditable(true) would request focus during construction.
        if (!isEditable) {
            setEditable(false);
        }
    }

    private void callListener() {
        if (onSearchTextChangeListener != null) {
            onSearchTextChangeListener.searchTextChanged(searchText);
        }
    }

    public void showKeyboard() {
        // The keyboard is shown through the application context but hidden through the view
        // context; both return quietly if the service is null.
        InputMethodManager imm = (InputMethodManager) App.getApp()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        // Hiding needs the field's window token, so it has no effect before the view is attached.
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    public interface OnSearchFieldClickListener {
        void searchFieldClicked();
    }

    public interface OnSearchTextChangeListener {
        /**
         * The text is null only if no change has occurred before the callback fires; otherwise it
         * is trimmed and possibly empty.
         */
        void searchTextChanged(@Nullable  String text);
    }
}
