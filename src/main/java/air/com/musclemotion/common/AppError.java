/*
 * Holds an error to show or handle: a numeric code, a message, optional title, button and type
 * texts, the underlying throwable and a raw error body string. The message can be set directly or
 * taken from the throwable, either when setThrowable sees an HttpException cause or lazily on the
 * first getMessage call.
 */
package air.com.musclemotion.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

public class AppError {
    private int code;
    private String message;
    @Nullable
    private String title;
    @Nullable
    private String button;
    @Nullable
    private String type;
    private Throwable throwable;
    private String errorBodyToString;

    public AppError() {
    }

    @Nullable
    public String getButton() {
        return button;
    }

    public int getCode() {
        return code;
    }

    public String getErrorBodyToString() {
        return errorBodyToString;
    }

    /**
     * Takes the throwable's localized message only when no message was set, then rewrites "source
     * is null" to "No data found". Both changes are stored in the field, so later calls return the
     * same text. Returns null if neither is set.
     */
    public String getMessage() {
        if(message == null && throwable != null){
            message = throwable.getLocalizedMessage();
        }
        if(message != null){
            message = message.replace("source is null", "No data found");
        }
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setButton(@Nullable String button) {
        this.button = button;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorBodyToString(String errorBodyToString) {
        this.errorBodyToString = errorBodyToString;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * throwable must not be null, because getCause is called on it. An HttpException cause
     * overwrites any earlier message, so call setMessage afterwards to keep a custom one.
     */
    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
        if (throwable.getCause() instanceof HttpException) {
            this.message = throwable.getCause().getMessage();
        }
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    public AppError(@NonNull String message) {
        this.message = message;
    }

    public AppError(Throwable throwable) {
        this.throwable = throwable;
    }

    public AppError(@NonNull String message, @NonNull String title, @NonNull String button, @NonNull String type) {
        this.message = message;
        this.title = title;
        this.button = button;
        this.type = type;
    }
}
