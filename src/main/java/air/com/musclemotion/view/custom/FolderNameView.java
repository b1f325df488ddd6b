/*
 * A folder row that shows a title with edit and delete icons and passes icon taps to an optional
 * FolderIconsClickListener. Selection takes effect only in landscape. There, setViewSelected
 * stores the new state and updateViews swaps the title colour and background, showing the icons
 * when the row is selected and hiding them otherwise.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class FolderNameView extends LinearLayout {

    private LinearLayout rootView;
    private ImageView deleteButton;
    private ImageView editButton;
    private ImageView imageFolder;
    private TextView title;
    private boolean isSelected;
    /**
     * The backgrounds and colours are resolved on first use in updateViews and cached; -1 in the
     * colour fields means not yet resolved.
     */
    private Drawable selectedBackground;
    private Drawable defaultBackground;
    @ColorInt
    private int selectedColor = -1;
    @ColorInt
    private int defaultColor = -1;
    @Nullable
    private FolderIconsClickListener folderIconsClickListener;


    public FolderNameView(Context context) {
        super(context);
        initView();
    }

    public FolderNameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FolderNameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FolderNameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Every constructor ends here. The icon handlers check the listener at tap time, so it may be
     * set before or after, and a null listener makes taps do nothing. updateViews is not called
     * here, so until the first landscape selection the icons and colours are whatever the layout
     * declares.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.folder_name_view, this, true);
        rootView = findViewById(R.id.rootView);
        title = findViewById(R.id.title);
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(v -> {
            if (folderIconsClickListener != null) {
                folderIconsClickListener.onDeleteClicked();
            }
        });
        editButton = findViewById(R.id.edit);
        imageFolder = findViewById(R.id.image_folder);
        // Made visible here, and nothing else in this class changes its visibility.
        imageFolder.setVisibility(VISIBLE);
        editButton.setOnClickListener(v -> {
            if (folderIconsClickListener != null) {
                folderIconsClickListener.onEditClicked();
            }
        });
    }


    /**
     * Reached only from setViewSelected. When selected, the row uses colorPrimary and the selected
     * background and shows both icons; otherwise it uses colorAccent and the default background,
     * and the icons are GONE so they take no space.
     */
    private void updateViews() {
        if (isSelected) {
            if (selectedColor == -1) {
                selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            }
            title.setTextColor(selectedColor);
            deleteButton.setVisibility(VISIBLE);
            editButton.setVisibility(VISIBLE);
            if (selectedBackground == null) {
                selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_selected);
            }
            rootView.setBackground(selectedBackground);
        } else {
            if (defaultColor == -1) {
                defaultColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
            }
            title.setTextColor(defaultColor);
            deleteButton.setVisibility(GONE);
            editButton.setVisibility(GONE);
            if (defaultBackground == null) {
                defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.filter_title_default);
            }
            rootView.setBackground(defaultBackground);
        }
    }

    public void setFolderIconsClickListener(@Nullable FolderIconsClickListener folderIconsClickListener) {
        this.folderIconsClickListener = folderIconsClickListener;
    }

    public void setTitle(String folderTitle) {
        title.setText(folderTitle);
    }

    /**
     * In portrait the call neither stores the value nor restyles the row, so isSelected keeps its
     * earlier value. In landscape, repeating the current value is also skipped. For example,
     * setViewSelected(true) in portrait leaves isSelected false; the same call later in landscape
     * sets it and shows the icons.
     */
    public void setViewSelected(boolean selected) {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE &&
            isSelected != selected) {
            isSelected = selected;
            updateViews();
        }
    }

    public interface FolderIconsClickListener {
        void onDeleteClicked();

        void onEditClicked();
    }
}
