/*
 * Static helpers used across the app for string and id cleanup, device and app-version info,
 * screen and keyboard handling, Glide image loading, ExoPlayer setup and building a multipart
 * avatar upload. Several helpers read resources and the package manager through App.getApp(), so
 * that instance must exist before they are called. The Glide helpers share createRequestOptions
 * for their request timeout. The avatar helpers first choose a request builder with prepareGlide
 * and then pass it to loadPicture, which adds circle cropping, a placeholder image on error and
 * hiding of the progress view.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppUtils {

    /**
     * Fixed at false, so getDefaultLanguage always uses the four-language list and never returns
     * de or ko.
     */
    public static boolean canUseKoreanAndGerman() {
        return false;
    }

    /**
     * Fixed at true, so getDefaultLanguage always checks the device locale instead of returning en
     * at once.
     */
    public static boolean canUseMultiLanguages() {
        return true;
    }

    /**
     * Splits on single spaces and uppercases only the first character of each word; the rest of
     * the word keeps its case, so "hello  wORLD" becomes "Hello  WORLD". String.split drops
     * trailing empty strings, so "a " comes back as "A" without its trailing space.
     */
    public static String capitalizeFirstLetter(@NonNull String str) {
        String[] firstLetter = str.split(" ");

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < firstLetter.length; i++) {
            String word = firstLetter[i];
            // Empty words, such as those between two spaces in a row, are kept as they are.
            if (!word.isEmpty()) {
                // toUpperCase uses the device's default locale.
                word = word.substring(0, 1).toUpperCase() + word.substring(1);
            }
            // Puts back the space that split removed, so the spacing between words comes out as it
            // went in.
            if (i > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(word);
        }
        return stringBuilder.toString();
    }

    /**
     * Keeps only the text before the first dot. For example "12.3.4" becomes "12" and ".5" becomes
     * "". Null or empty input gives "", and an id with no dot is returned unchanged.
     */
    public static String clearId(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if (id.contains(".")) {
            int index = id.indexOf(".");
            id = id.substring(0, index);
        }
        return id;
    }

    /**
     * Removes every case-sensitive occurrence of "theory", so "theory42" becomes "42". Null or
     * empty input gives "".
     */
    public static String clearIdFromTheory(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        if (id.contains("theory")) {
            id = id.replace("theory", "");
        }
        return id;
    }

    /**
     * Gives every item the margin_s dimension on all four sides, so two neighbouring items end up
     * twice that distance apart.
     */
    public static RecyclerView.ItemDecoration createApplicationItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The dimension is read again on each getItemOffsets call, which happens for each
                // item laid out.
                int space = App.getApp().getResources().getDimensionPixelSize(R.dimen.margin_s);
                outRect.top = space;
                outRect.bottom = space;
                outRect.left = space;
                outRect.right = space;
            }
        };
    }

    /**
     * HTTP source factory for remote playback that builds a user agent from the app name and sends
     * a fixed Referer header as a default request property with every request it makes.
     */
    public static DataSource.Factory createDefaultDataSourceFactory() {
        final Context context = App.getApp();
        String userAgent = Util.getUserAgent(context, context.getString(R.string.our_app_name));
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        Map<String, String> headers = new HashMap<String, String>() {
            {
                put("Referer", "https://video-host.example/");
            }
        };
        dataSourceFactory.setUserAgent(userAgent);
        dataSourceFactory.setDefaultRequestProperties(headers);
        return dataSourceFactory;
    }

    /**
     * DefaultDataSource picks the concrete source from each URI's scheme. It uses the application
     * context so it does not hold on to a screen.
     */
    public static DataSource.Factory createLocalDataSourceFactory() {
        App app = App.getApp();
        return new DefaultDataSource.Factory(app);
    }

    public static RequestOptions createRequestOptions() {
        // The timeout is in milliseconds, so 15 * 1000 gives 15000 ms, or 15 seconds.
        return new RequestOptions().timeout(15 * 1000);
    }

    /**
     * Uses the system display density and truncates toward zero. For example 10 dp at density 1.5
     * gives 15, and 3 dp at 1.75 gives 5.25, which becomes 5.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void drawGlide(@NonNull Context context, @NonNull String imageFilePath,
                                 @NonNull ImageView imageView) {
        // Returns without loading when the context is an Activity that is finishing or destroyed,
        // so no image is requested for a closing screen.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }

        try {
            // The tag marks which path this view is waiting for. If the view is given another tag
            // before the load finishes, the callback below drops the stale image.
            imageView.setTag(imageFilePath);
            // Glide is tied to the application context, so the request is not cancelled when the
            // activity stops and the tag check is what guards the view.
            Glide.with(context.getApplicationContext())
                    .load(new File(imageFilePath))
                    .apply(createRequestOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // == compares object identity, so only the same String instance passed
                            // in here counts as a match, not an equal copy.
                            if (imageView.getTag() != null && imageView.getTag() == imageFilePath) {
                                imageView.setImageDrawable(resource);
                            }
                        }
                    });
        } catch (Exception ex) {
            // Any failure while starting the load is logged and the view is left as it was.
            Logger.e("AppUtils", "drawGlide(@NonNull Context context, @NonNull String imageFilePath, @NonNull ImageView imageView)", ex);
        }
    }

    /**
     * Same guards and tag check as the file-path version, but with a caller-chosen tag;
     * createRequestOptions is not applied here, so Glide's default timeout is used.
     */
    public static void drawGlide(@NonNull Context context, @DrawableRes int drawableId,
                                 @NonNull ImageView imageView, @NonNull final String tag) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }

        try {
            imageView.setTag(tag);
            Glide.with(context.getApplicationContext())
                    .load(drawableId)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (imageView.getTag() != null && imageView.getTag() == tag) {
                                imageView.setImageDrawable(resource);
                            }
                        }
                    });
        } catch (Exception ex) {
            Logger.e("AppUtils",
                    "@NonNull Context context, @DrawableRes int drawableId, @NonNull ImageView imageView, @NonNull String tag",
                    ex);
        }
    }

    /**
     * Loads a drawable resource through the same circle-crop path as the URL version.
     */
    public static void drawGlideForTraineeAvatar(ImageView avatarPhoto, View progressBar, @DrawableRes int imageResource) {
        RequestBuilder<Drawable> requestBuilder = prepareGlide(avatarPhoto.getContext(), imageResource);
        loadPicture(avatarPhoto, progressBar, requestBuilder);
    }

    public static void drawGlideForTraineeAvatar(ImageView avatarPhoto, View progressBar, String imageUrl) {
        RequestBuilder<Drawable> requestBuilder;
        // A null or empty URL falls back to the profile placeholder, which still gets the circle
        // crop and hides the progress view.
        if (TextUtils.isEmpty(imageUrl)) {
            requestBuilder = prepareGlide(avatarPhoto.getContext(), R.drawable.ic_profile_holder);
        } else {
            requestBuilder = prepareGlide(avatarPhoto.getContext(), imageUrl);
        }

        loadPicture(avatarPhoto, progressBar, requestBuilder);
    }

    /**
     * Returns versionName, or "" if the package lookup fails.
     */
    public static String getAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = App.getApp().getPackageManager().getPackageInfo(App.getApp().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public static String getAppVersionCode() {
        long versionCode = 0;
        try {
            PackageInfo pInfo = App.getApp().getPackageManager().getPackageInfo(App.getApp().getPackageName(), 0);
            // getLongVersionCode exists from API 28 and also carries the major version bits; older
            // devices only have the int versionCode. On lookup failure the result is "0".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pInfo.getLongVersionCode();
            } else {
                versionCode = pInfo.versionCode;
            }


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(versionCode);
    }

    public static boolean getBoolean(Integer value) {
        // Only 1 maps to true. Null, 0 and 2 give false, and the null check comes first so
        // unboxing cannot throw.
        return value != null && value == 1;
    }

    /**
     * Returns the device language only if it is in the supported list, otherwise "en". For example
     * "pt" gives "pt", while "fr" and, with the flag off, "de" give "en".
     */
    public static String getDefaultLanguage() {
        if (!canUseMultiLanguages()) {
            return "en";
        }
        String currentLanguage = Locale.getDefault().getLanguage();
        String[] arrays;
        if (canUseKoreanAndGerman()) {
            arrays = new String[]{"en", "es", "pt", "ru", "de", "ko"};
        } else {
            arrays = new String[]{"en", "es", "pt", "ru"};
        }

        for (String e : arrays) {
            if (currentLanguage.equals(e)) {
                return currentLanguage;
            }
        }
        return "en";
    }

    public static String getDevice() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceWithModel() {
        // Manufacturer and model joined by one space.
        return getDevice() + " " + getDeviceModel();
    }

    public static String getOSInfo() {
        // Gives "Android" followed by the release string.
        return getOSName() + " " + getOSVersion();
    }

    public static String getOSName() {
        return "Android";
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Takes the last path segment and drops one trailing p or P when the segment is longer than
     * one character. For example "720p" gives "720", "P" stays "P", and a missing segment gives
     * "".
     */
    public static String getParameterFromUri(@NonNull Uri uri) {
        String parameter = uri.getLastPathSegment();

        if (!TextUtils.isEmpty(parameter)) {
            // The lowercased copy is only used for the check; the returned text keeps its original
            // case.
            String ending = parameter.toLowerCase();
            int length = ending.length();
            if (ending.endsWith("p") && length > 1) {
                parameter = parameter.substring(0, length - 1);
            }
            return parameter;
        }
        return "";
    }

    public static int getScreenHeight(@NonNull Context context) {
        int screenHeight;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns 0 when no WindowManager is available. Otherwise getSize gives the pixel area
        // available to the app, which can be smaller than the physical display.
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenHeight = size.y;

        return screenHeight;
    }

    public static int getScreenWidth(@NonNull Context context) {
        int screenWidth;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Same lookup as getScreenHeight, returning the width instead.
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        return screenWidth;
    }

    /**
     * Chooses a page count by API level: above 25 gives 6, 25 gives 4, 24 gives 3, 23 gives 2, and
     * anything lower gives 1. The else-if order matters, because the N check is only reached for
     * API 24.
     */
    public static int getViewPagerCountOffset() {
        int offsetPages = 1;
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            offsetPages = 6;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            offsetPages = 4;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            offsetPages = 3;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            offsetPages = 2;
        }


        return offsetPages;
    }

    public static void hideKeyBoard(@NonNull Activity activity) {
        // Works on the currently focused view; if nothing has focus, the keyboard is left alone.
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideKeyBoard(view, activity);
        }
    }

    /**
     * Never returns null. Null, empty, non-numeric input such as "12a" and values out of int range
     * such as "99999999999" all give 0.
     */
    public static Integer parseInt(String value) {
        Integer result = 0;
        if (TextUtils.isEmpty(value)) {
            return result;
        }

        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            // not a number, fall back to 0
        }

        return result;
    }

    @NonNull
    public static MultipartBody.Part prepareAvatarResource(String filePath) throws UnsupportedEncodingException {
        /* create image from file */
        File file = new File(filePath);
        // The file is referenced here rather than read, and OkHttp streams it when the request
        // body is written.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data; boundary=boundary"), file);

        /* create parts image file for server*/
        return MultipartBody.Part.createFormData("image", URLEncoder.encode(file.getName(), "utf-8"), requestFile);
    }

    /**
     * Synchronized on the class, so two threads cannot recycle at the same moment. Null or already
     * recycled bitmaps are skipped, and any Throwable is swallowed.
     */
    public static synchronized void recycleBitmap(Bitmap bitmap) {
        try {
            if(bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                // Only asks the runtime to collect garbage; it does not force it.
                System.gc();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Uses the given context rather than the application context, so Glide ties this request to
     * that context's lifecycle.
     */
    private static RequestBuilder<Drawable> prepareGlide(Context context, String url) {
        return Glide.with(context)
                .load(url);
    }

    private static RequestBuilder<Drawable> prepareGlide(Context context, @DrawableRes int imageResource) {
        return Glide.with(context)
                .load(imageResource);
    }

    /**
     * Calls setVisibility only when the value actually changes.
     */
    public static void setViewVisibility(@NonNull View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Opens a send intent with one recipient. Subject and body may be null. If no app can handle
     * the intent, ActivityNotFoundException reaches the caller, who must catch it.
     */
    public static void showEmailApplication(@NonNull Activity activity, @NonNull String email,
                                            @Nullable String subject, @Nullable String bodyText)
            throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, bodyText);

        activity.startActivity(intent);
    }

    public static String nullToEmpty(String value) {
        // Null and empty both give "", and any other string is returned unchanged.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    private static void loadPicture(ImageView intoImage, View progressBar, RequestBuilder<Drawable> requestBuilder) {
        // Layers circle crop, the placeholder as error image, caching of all data types and the
        // shared timeout onto whichever builder the caller prepared.
        requestBuilder
                .apply(AppUtils.createRequestOptions()
                        .circleCrop()
                        .error(R.drawable.ic_profile_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //set default image
                        intoImage.setImageResource(R.drawable.ic_profile_holder);
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its normal handling, so the
                        // error drawable is still applied to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        intoImage.setImageDrawable(resource);
                        progressBar.setVisibility(View.GONE);
                        // Returning false also lets Glide set the resource into the target after
                        // this listener has run.
                        return false;
                    }
                })
                .into(intoImage);
    }

    /**
     * Acts only when this exact view holds focus; a focused child inside it does not count.
     */
    public static void hideKeyBoard(@NonNull View view, @NonNull Context context) {
        if (view.isFocused()) {
            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @NonNull
    public static ExoPlayer initSimpleExoPlayer(@NonNull Context context, boolean isMirrovedUsed) {
        // 1. Create a default TrackSelector
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Adaptive selection lets the track selector switch video quality during playback.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

        // 2. Create the player
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

        return new ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
    }

}
