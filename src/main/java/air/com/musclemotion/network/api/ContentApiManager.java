/*
 * Maps remote file URLs to paths under the app's cache directory and serves files from that cache,
 * downloading them through the Retrofit content interface when they are absent. receiveFile is the
 * central path. It checks the cached path first. Otherwise it subscribes to downloadFile and hands
 * the body to responseBodyToFile and writeBodyToFile, which write a ".part" file and rename it
 * onto the target. Download subscriptions are tracked in a shared CompositeDisposable, and each
 * one removes itself when it ends. processArea, processExerciseArea and fillThumbWithFile run
 * receiveFile on the io scheduler and attach the resulting absolute path to an area or a thumb
 * item.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.ThumbItem;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class ContentApiManager extends BaseApiManager<ContentApiInterface> {

    /**
     * Marks the end of the scheme; it and everything before its first occurrence are cut from the
     * URL before it becomes a path.
     */
    private final static String URL_DOMAIN_SEPARATORS = "//";
    /**
     * Number of bytes copied from the response stream per read.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * Holds a SerialDisposable for each download started by receiveFile that is still running;
     * each one deletes itself in doFinally.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();


    public ContentApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }


    public static String getFilePathByUrl(@NonNull Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            int domainIndex = url.indexOf(URL_DOMAIN_SEPARATORS);
            if (domainIndex >= 0) {
                // Adding 2 skips the two characters of "//" itself.
                url = url.substring(domainIndex + 2);
            }
            // With "." and ".." removed, no segment can point above the directory it is joined to,
            // so the result stays under the cache dir.
            url = removeDotSegments(url);
            String separator = File.separator;
            if (!"/".equals(separator)) {
                url = url.replaceAll("/", separator);
            }
            String path = context.getCacheDir().getPath();
            if (!path.endsWith(separator) && !url.startsWith(separator)) {
                path += separator + url;
            } else {
                path += url;
            }
            return path;
        }
        return url;
    }

    /**
     * Splits with limit -1 so that empty segments from leading, trailing or doubled slashes
     * survive and are rejoined. It drops only exact "." and ".." segments and does not pop the
     * previous segment. Example: "a/../b/" splits into "a", "..", "b", "" and rejoins as "a/b/".
     */
    private static String removeDotSegments(String url) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String segment : url.split("/", -1)) {
            if (".".equals(segment) || "..".equals(segment)) {
                continue;
            }
            // The flag puts "/" only between kept segments; an empty first segment still yields a
            // leading "/", as in "/x" staying "/x".
            if (!first) {
                builder.append('/');
            }
            builder.append(segment);
            first = false;
        }
        return builder.toString();
    }

    /**
     * Clearing or disposing this container cancels every download from receiveFile that is still
     * in flight.
     */
    public final CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    /**
     * Streams the raw body with no caching; receiveFile adds the cache on top of this.
     */
    public Observable<ResponseBody> downloadFile(String url) {
        return api.downloadFile(url);
    }

    /**
     * The path is computed when the method is called, not on subscription. Download and write
     * failures are logged and emitted as a File with an empty path followed by completion, never
     * as onError. A subscriber therefore always gets exactly one item.
     */
    public Observable<File> receiveFile(final Context context, final String url) {
        final String filePath = getFilePathByUrl(context, url);
        return Observable.create(new ObservableOnSubscribe<File>() {

            @Override
            public void subscribe(final ObservableEmitter<File> emitter)
                    throws Exception {
                File fileFromCache = new File(filePath);
                // Only existence is checked. Because writes land on a ".part" file and are renamed
                // only when finished, a file at this path is a complete download.
                if (fileFromCache.exists()) { // check file on device
                    Logger.d("ContentApiManager", "file path == " + filePath);
                    emitter.onNext(fileFromCache);
                    emitter.onComplete();
                } else { // download file
                    // The wrapper is registered before the subscription exists so that doFinally
                    // can delete the same object. Disposing the returned Observable does not reach
                    // this download; only the composite does.
                    final SerialDisposable download = new SerialDisposable();
                    getCompositeSubscription().add(download);
                    download.set(api.downloadFile(url)
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // delete rather than remove, so the wrapper leaves the
                                    // composite without being disposed; this runs on completion,
                                    // error or disposal.
                                    getCompositeSubscription().delete(download);
                                }
                            })
                            .subscribe(new Consumer<ResponseBody>() {
                                           @Override
                                           public void accept(final ResponseBody responseBody) throws Exception {
                                               // Writes run on the single scheduler, so they are
                                               // serialized on one thread, and their outcome is
                                               // what completes the outer emitter.
                                               responseBodyToFile(responseBody, filePath)
                                                       .subscribeOn(Schedulers.single())
                                                       .subscribe(new Consumer<File>() {
                                                           @Override
                                                           public void accept(File f) throws Exception {
                                                               emitter.onNext(f);
                                                               emitter.onComplete();
                                                           }
                                                       }, new Consumer<Throwable>() {
                                                           @Override
                                                           public void accept(@NonNull Throwable throwable) throws Exception {
                                                               Logger.i("ContentApiManager", "accept - responseBodyToFile(responseBody, filePath) where url = " + url + " and filePath = " + filePath, throwable);
                                                               // A write failure is reported as an empty-path File
                                                               // rather than an error.
                                                               emitter.onNext(new File(""));
                                                               emitter.onComplete();
                                                           }
                                                       });
                                           }
                                       }
                                    , new Consumer<Throwable>() {
                                        @Override
                                        public void accept(@NonNull Throwable throwable) throws Exception {
                                            Logger.i("ContentApiManager", "accept - apiInterface.downloadFile(url) where url = " + url, throwable);
                                            // A failed request is likewise reported as an
                                            // empty-path File plus completion.
                                            emitter.onNext(new File(""));
                                            emitter.onComplete();
                                        }
                                    })
                    );
                }
            }
        });
    }


    /**
     * Nothing is written until subscription, and the write then runs on whatever scheduler
     * subscribeOn selects.
     */
    public Observable<File> responseBodyToFile(final ResponseBody body, final String filePath) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                writeBodyToFile(filePath, body, emitter);
            }
        });
    }

    /**
     * Streams the body into filePath + ".part", creating parent directories when needed, then
     * renames it onto filePath. On success it emits the file and completes; otherwise it reports
     * an IOException through onError. The body and both streams are closed in finally, and the
     * outer catch sends close failures to onError as well.
     */
    public static void writeBodyToFile(final String filePath, final ResponseBody body, ObservableEmitter<File> emitter) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                File file = new File(filePath);
                // The body goes to a side file, truncated if one is left over, and is moved onto
                // filePath only once complete, so an existing file there is replaced whole.
                File partFile = new File(filePath + ".part");
                // A leftover part file is reused as is, and FileOutputStream truncates it. Parent
                // directories are created only when the part file is missing.
                if (!partFile.exists()) {
                    File parentFile = file.getParentFile();
                    if (!parentFile.exists()) {
                        if (!parentFile.mkdirs()) {
                            throw new IOException("Cannot init parent directories" + file.getPath());
                        }
                    }
                    // createNewFile returns false when the file already exists, for example when
                    // it was created after the check above.
                    if (!partFile.createNewFile()) {
                        throw new IOException("Cannot create resource file " + file.getPath());
                    }
                }
                byte[] fileReader = new byte[BUFFER_SIZE];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(partFile);

                // Each pass copies up to BUFFER_SIZE bytes; read returns -1 only at the end of the
                // stream.
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                // Only a successful rename leads to onNext, so subscribers never see a partially
                // written target.
                if (!partFile.renameTo(file)) {
                    throw new IOException("Cannot move resource file " + file.getPath());
                }
                emitter.onNext(file);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(e);
            } finally {
                body.close();
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches IOExceptions thrown while closing the streams in the finally block.
            emitter.onError(e);
        }
    }


    /**
     * A cache-only lookup that never downloads. Unlike receiveFile, a missing file ends in onError
     * with a plain Throwable.
     */
    public Observable<File> getFileIfPresent(final Context context, String url) {
        final String filePath = getFilePathByUrl(context, url);
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                File file = new File(filePath);
                if (file.exists()) {
                    Logger.d("ContentApiManager", "file path == " + filePath);
                    emitter.onNext(file);
                    emitter.onComplete();
                } else {
                    Logger.d("ContentApiManager", "file path == " + filePath + "    not saved in storage");
                    emitter.onError(new Throwable("Error File not saved in storage"));
                }
            }
        });
    }

    /**
     * setDisposable ties the inner receiveFile subscription to this emitter, so disposing the
     * result stops the wait. Because receiveFile reports failures as empty-path files, a failed
     * download still yields a BitmapArea, whose path is the absolute path of new File("").
     */
    public Observable<BitmapArea> processArea(final Context context, final JCMArea area) {
        return Observable.create(new ObservableOnSubscribe<BitmapArea>() {
            @Override
            public void subscribe(final ObservableEmitter<BitmapArea> emitter) throws Exception {
                emitter.setDisposable(receiveFile(context, area.getImageUrl())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(@NonNull File file) throws Exception {
                                emitter.onNext(new BitmapArea(area, file.getAbsolutePath()));
                                emitter.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }));
            }
        });
    }

    /**
     * Same flow as processArea, applied to an exercise area.
     */
    public Observable<BitmapArea> processExerciseArea(final Context context, final JCEArea exerciseArea) {
        return Observable.create(new ObservableOnSubscribe<BitmapArea>() {
            @Override
            public void subscribe(final ObservableEmitter<BitmapArea> emitter) throws Exception {
                emitter.setDisposable(receiveFile(context, exerciseArea.getImageUrl())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(@NonNull File file) throws Exception {
                                emitter.onNext(new BitmapArea(exerciseArea, file.getAbsolutePath()));
                                emitter.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }));
            }
        });
    }

    /**
     * Mutates the given ThumbItem in place through setFilePath, then emits that same instance.
     */
    public Observable<ThumbItem> fillThumbWithFile(final Context context, final ThumbItem thumbItem) {
        return Observable.create(new ObservableOnSubscribe<ThumbItem>() {
            @Override
            public void subscribe(final ObservableEmitter<ThumbItem> emitter) throws Exception {
                emitter.setDisposable(receiveFile(context, thumbItem.getImageUrl())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                thumbItem.setFilePath(file.getAbsolutePath());
                                emitter.onNext(thumbItem);
                                emitter.onComplete();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        }));
            }
        });
    }
}
