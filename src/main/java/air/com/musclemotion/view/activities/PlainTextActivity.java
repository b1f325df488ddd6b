/*
 * Shows a scrollable block of text under a caller-supplied title, with the app's version label
 * underneath.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

public class PlainTextActivity extends BackToolbarActivity {

    private static final String KEY_TEXT = "key_text";
    private static final String KEY_TITLE = "key_title";
    @BindView(R.id.text)
    @SuppressLint("NonConstantResourceId")
    public TextView textView;
    @BindView(R.id.version_number_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView versionNumberTextView;

    /**
     * Both strings travel as extras; initView reads them back and shows whatever arrived, null
     * included.
     */
    public static Intent prepareIntent(Context context, String text, String title) {
        Intent intent = IntentHelper.intentWithExtra(context, PlainTextActivity.class, KEY_TEXT, text);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    @Override
    public final void initView() {
        // The scrolling movement method lets a plain TextView scroll text longer than its bounds.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        Intent intent = getIntent();
        String text;
        String title;
        // With no intent at all, the app name becomes the title and the text is empty.
        if (intent != null) {
            text = intent.getStringExtra(KEY_TEXT);
            title = intent.getStringExtra(KEY_TITLE);
        } else {
            title = getString(R.string.our_app_name);
            text = "";
        }
        textView.setText(text);
        setTitle(title);
        // The label is the localized "version" string, a space, then the package's versionName.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionNumber = getString(R.string.version) + " " + packageInfo.versionName;
            versionNumberTextView.setText(versionNumber);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void orientationScreen() {
        setOrientationSensorForAndroid();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_plain_text;
    }

}
