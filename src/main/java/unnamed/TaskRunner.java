/*
 * Runs one of many unrelated deferred tasks through a single invoke() entry, choosing the branch
 * by the integer mode and casting the payload to whatever that branch needs. The branches cover
 * listing classpath roots (reading the central directory of each jar file), fragment callbacks for
 * password restore, code verification, saving to a folder and video playback tracking,
 * parent-fragment lookup, rasterizing an SVG into a bitmap drawable, and enqueueing or resetting
 * WorkManager work. Each branch returns a computed value, Unit.INSTANCE or null. Any throwable
 * from a branch is rethrown unchanged through rethrowUndeclared. The only state is the two final
 * fields set at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.custom.sms_confirmation.SmsConfirmationView;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment;
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory.video.model.PlayerMode;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Stack;
import java.util.concurrent.Callable;

/**
 * Each instance holds one task: the mode fixed at construction picks the branch in invoke(), so
 * the same object always runs the same work each time it is invoked.
 */
public final class TaskRunner implements t54 {
    /**
     * Selects the switch branch in invoke(). Values 0 to 22 have their own branches and any other
     * value falls to the Worker branch, so an unexpected mode casts the payload to Worker.
     */
    public final int mode;
    /**
     * Its type must match what the mode's branch casts it to; a mismatch surfaces as a
     * ClassCastException when invoke() runs, not at construction.
     */
    public final Object payload;

    /**
     * The payload comes first and the mode second, the reverse of the field order.
     */
    public TaskRunner(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Dispatch happens on every call. Nothing is cached, so invoking twice repeats the work, such
     * as rescanning the classpath or re-rendering the SVG.
     */
    @Override
    public final Object invoke() {
        // The single try lets rethrowUndeclared pass checked exceptions such as the IOExceptions
        // below straight out of invoke() without wrapping them.
        try {
            switch (this.mode) {
                // Builds classpath roots from two sources: plain directories found through the
                // class loader, and jar files located through their manifest entries. Each root is
                // a do7 pairing a file system with a path.
                case 0: {
                    f49 scanner = (f49) this.payload;
                    ClassLoader loader = scanner.T;
                    aq3 fileSystem = scanner.U;
                    // Asking for the empty resource name yields the base URL of each classpath
                    // location the loader knows about.
                    Enumeration<URL> resources = loader.getResources("");
                    ArrayList rootEntries = new ArrayList<>();
                    for (URL url : Collections.list(resources)) {
                        do7 entry;
                        // Only file URLs become directory roots; any other protocol gives a null
                        // entry, which the check below drops.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            String separator = nr7.T;
                            URI uri = url.toURI();
                            nr7 path = eo9.l(new File(uri));
                            entry = new do7(fileSystem, path);
                        }
                        if (entry != null) {
                            rootEntries.add(entry);
                        }
                    }
                    // Each jar on the classpath is reached through its manifest, since that
                    // resource name resolves to a URL inside the archive.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    ArrayList jarEntries = new ArrayList<>();
                    for (URL url : Collections.list(manifests)) {
                        String urlString = url.toString();
                        do7 entry = null;
                        // Only URLs of the form jar:file: are opened. A manifest URL with any
                        // other scheme, or with no "!" separator, leaves the entry null and is
                        // skipped.
                        if (zca.U(urlString, "jar:file:", false)) {
                            int separatorIndex = sca.j0(6, urlString, "!");
                            if (separatorIndex != -1) {
                                String separator = nr7.T;
                                // Dropping the four characters of "jar:" and everything from "!"
                                // leaves the archive's own file URI; for example
                                // "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF" becomes
                                // "file:/lib/a.jar".
                                URI uri = URI.create(urlString.substring(4, separatorIndex));
                                nr7 zipPath = eo9.l(new File(uri));
                                // The handle stays open for all three reads below (end record,
                                // zip64 locator, central directory) and is closed on both the
                                // success and the failure path.
                                nj5 handle = fileSystem.t(zipPath);
                                zbc zipFileSystem;
                                try {
                                    long size = handle.size();
                                    // The zip standard's end of central directory record has a
                                    // 22-byte fixed part, so the last possible start is 22 bytes
                                    // before the end; a file shorter than that cannot be a zip.
                                    long offset = size - 22L;
                                    if (offset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The record may be followed by a comment of up to 65535
                                    // bytes, so the search stops 65535 bytes below the first
                                    // candidate. For a 1000-byte file the scan runs from 978 down
                                    // to 0.
                                    long minOffset = Math.max(size - 65558L, 0L);
                                    wm0 record = null;
                                    int commentLength = 0;
                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        do8 eocdSource = new do8(handle.b(offset));
                                        boolean found;
                                        try {
                                            // Each candidate position gets a fresh source, and the
                                            // signature is compared before any other field is
                                            // read.
                                            found = eocdSource.b() == 101010256;
                                            if (found) {
                                                int diskNumber = eocdSource.e() & 0xffff;
                                                int diskWithCentralDir = eocdSource.e() & 0xffff;
                                                long entryCount = eocdSource.e() & 0xffff;
                                                // Disk numbers other than zero, or an
                                                // entries-on-this-disk count that differs from the
                                                // total count, mean a multi-disk archive, which is
                                                // rejected.
                                                if (entryCount != (eocdSource.e() & 0xffff) || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The skipped four bytes are the central directory
                                                // size, which this reader does not use.
                                                eocdSource.skip(4L);
                                                // The offset is stored as an unsigned 32-bit value;
                                                // masking stops offsets of 2 GiB and above from
                                                // turning negative.
                                                long centralDirOffset = eocdSource.b() & 0xffffffffL;
                                                commentLength = eocdSource.e() & 0xffff;
                                                record = new wm0(entryCount, commentLength, centralDirOffset);
                                                eocdSource.g(commentLength);
                                            }
                                        } catch (Throwable e) {
                                            eocdSource.close();
                                            throw e;
                                        }
                                        eocdSource.close();
                                        if (found) {
                                            break;
                                        }
                                        // Moving back one byte at a time finds the record even
                                        // when a comment of any length follows it.
                                        offset += -1L;
                                        if (offset < minOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, sits just before the end of central directory record
                                    long locatorOffset = offset - 20L;
                                    // The zip64 locator is a 20-byte record placed directly before
                                    // the end record. Its check only runs when there is room
                                    // before the end record for it.
                                    if (locatorOffset > 0L) {
                                        do8 locatorSource = new do8(handle.b(locatorOffset));
                                        Throwable locatorFailure = null;
                                        try {
                                            // When the locator's signature is absent the archive
                                            // is treated as plain zip and the values from the end
                                            // record stand.
                                            if (locatorSource.b() == 117853008) {
                                                int diskWithZip64Record = locatorSource.b();
                                                long zip64RecordOffset = locatorSource.d();
                                                // The locator's total-disk count must be exactly one
                                                // and the zip64 record must sit on disk zero;
                                                // anything else is a spanned archive.
                                                if (locatorSource.b() != 1 || diskWithZip64Record != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                do8 zip64Source = new do8(handle.b(zip64RecordOffset));
                                                Throwable zip64Failure = null;
                                                try {
                                                    int signature = zip64Source.b();
                                                    // A locator pointing at a position without the zip64
                                                    // record signature is a corrupt archive, so reading
                                                    // fails instead of falling back to the 32-bit
                                                    // values.
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected "
                                                                + e77.v(101075792) + " but was "
                                                                + e77.v(signature);
                                                        throw new IOException(message);
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields to reach the disk numbers.
                                                    zip64Source.skip(12L);
                                                    int diskNumber = zip64Source.b();
                                                    int diskWithCentralDir = zip64Source.b();
                                                    long entryCount = zip64Source.d();
                                                    if (entryCount != zip64Source.d() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // The 8 skipped bytes are the 64-bit central
                                                    // directory size, again unused.
                                                    zip64Source.skip(8L);
                                                    long centralDirOffset = zip64Source.d();
                                                    // The zip64 record replaces the entry count and
                                                    // central directory offset but keeps the comment
                                                    // length read from the end record.
                                                    record = new wm0(entryCount, commentLength, centralDirOffset);
                                                } catch (Throwable e) {
                                                    zip64Failure = e;
                                                }
                                                // A failure from reading takes precedence. An error
                                                // from close() is raised only when reading
                                                // succeeded; otherwise it is handed to pu.e with the
                                                // primary failure so that failure is not lost.
                                                try {
                                                    zip64Source.close();
                                                } catch (Throwable closeError) {
                                                    if (zip64Failure == null) {
                                                        zip64Failure = closeError;
                                                    } else {
                                                        pu.e(zip64Failure, closeError);
                                                    }
                                                }
                                                if (zip64Failure != null) {
                                                    throw zip64Failure;
                                                }
                                            }
                                        } catch (Throwable e) {
                                            locatorFailure = e;
                                        }
                                        try {
                                            locatorSource.close();
                                        } catch (Throwable closeError) {
                                            if (locatorFailure == null) {
                                                locatorFailure = closeError;
                                            } else {
                                                pu.e(locatorFailure, closeError);
                                            }
                                        }
                                        if (locatorFailure != null) {
                                            throw locatorFailure;
                                        }
                                    }
                                    ArrayList centralEntries = new ArrayList<>();
                                    // Reading starts at the central directory offset from
                                    // whichever record was parsed last, zip64 when present.
                                    do8 centralDirSource = new do8(handle.b(record.b));
                                    Throwable readFailure = null;
                                    try {
                                        long entryCount = record.a;
                                        for (long entryIndex = 0L; entryIndex < entryCount; entryIndex += 1L) {
                                            tbc zipEntry = e77.M(centralDirSource);
                                            // A local header at or after the central directory
                                            // cannot be valid. This rejects the whole archive, not
                                            // just the entry.
                                            if (zipEntry.h >= record.b) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            nr7 root = f49.W;
                                            // Only entries whose name passes znb.c are kept. The
                                            // rest are read, which keeps the stream positioned,
                                            // but then dropped.
                                            if (znb.c(zipEntry.a)) {
                                                centralEntries.add(zipEntry);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        readFailure = e;
                                    }
                                    try {
                                        centralDirSource.close();
                                    } catch (Throwable closeError) {
                                        if (readFailure == null) {
                                            readFailure = closeError;
                                        } else {
                                            pu.e(readFailure, closeError);
                                        }
                                    }
                                    if (readFailure != null) {
                                        throw readFailure;
                                    }
                                    // The kept entries are grouped by e77.b into the map that
                                    // backs the zip file system.
                                    LinkedHashMap entriesByPath = e77.b(centralEntries);
                                    zipFileSystem = new zbc(zipPath, fileSystem, entriesByPath);
                                } catch (Throwable e) {
                                    // On any failure the handle is closed before rethrowing. A
                                    // close error is passed to pu.e with the original exception
                                    // instead of replacing it.
                                    if (handle != null) {
                                        try {
                                            handle.close();
                                        } catch (Throwable closeError) {
                                            pu.e(e, closeError);
                                        }
                                    }
                                    throw e;
                                }
                                // After a successful read the handle is no longer needed; a
                                // failure while closing it is ignored so the parsed archive is
                                // still used.
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                nr7 root = f49.W;
                                // The jar root is the zip file system's root path, so paths inside
                                // the jar resolve relative to the archive's top level.
                                entry = new do7(zipFileSystem, root);
                            }
                        }
                        if (entry != null) {
                            jarEntries.add(entry);
                        }
                    }
                    // Jar roots and directory roots are combined by kf1.T0 into the returned
                    // collection.
                    return kf1.T0(jarEntries, rootEntries);
                }
                // Submits a new password only after local validation: the first field holds the
                // password and the second its confirmation.
                case 1: {
                    RestorePasswordFragment restorePasswordFragment = (RestorePasswordFragment) this.payload;
                    DownloadsOfflineBinding downloadsOfflineBinding = restorePasswordFragment.binding;
                    if (downloadsOfflineBinding != null) {
                        String string = sca.D0(String.valueOf(((TextInputEditText) downloadsOfflineBinding.progressBar).getText())).toString();
                        String string2 = sca.D0(String.valueOf(((TextInputEditText) downloadsOfflineBinding.subtitle).getText())).toString();
                        // Both checks run before they are combined, so a failing password check
                        // does not stop the match check from running.
                        boolean password = restorePasswordFragment.checkPassword(string);
                        boolean passwordsMatch = restorePasswordFragment.checkPasswordsMatch(string2, string);
                        if (password && passwordsMatch) {
                            DownloadsOfflineBinding downloadsOfflineBinding2 = restorePasswordFragment.binding;
                            if (downloadsOfflineBinding2 != null) {
                                // The soft keyboard is hidden only when both checks pass and the
                                // binding still exists.
                                Object systemService = restorePasswordFragment.requireContext().getSystemService("input_method");
                                ((InputMethodManager) systemService).hideSoftInputFromWindow(((ConstraintLayout) downloadsOfflineBinding2.root).getWindowToken(), 0);
                            }
                            BaseRequestViewModel viewModel = (RestorePasswordViewModel) restorePasswordFragment.viewModel.getValue();
                            // The request carries only the new password; the confirmation is used
                            // only for the match check.
                            viewModel.launch(new ViewModelAction(viewModel, string, null, 24));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    // Mode 2 passes the Callable's result through unchanged, and any exception it
                    // throws leaves invoke() as is.
                    return ((Callable) this.payload).call();
                case 3:
                    ((Runnable) this.payload).run();
                    return Unit.INSTANCE;
                case 4: {
                    // Reads the folder chosen in the view model together with the fragment's
                    // video, item, chapter and section identifiers, then starts the add request
                    // through the view model's default launcher.
                    SaveToFolderFragment saveToFolderFragment = (SaveToFolderFragment) this.payload;
                    SaveToFolderViewModel viewModel = saveToFolderFragment.getViewModel();
                    String str = saveToFolderFragment.getViewModel().folderId;
                    String str2 = saveToFolderFragment.videoId;
                    String str3 = saveToFolderFragment.itemId;
                    String str4 = saveToFolderFragment.chapterName;
                    String str5 = saveToFolderFragment.sectionName;
                    BaseRequestViewModel.launchDefault(viewModel, new SaveToFolderDialogViewModel$addTo$1(str, str2, str3, str4, viewModel, str5, null));
                    return Unit.INSTANCE;
                }
                case 5:
                    return b82.B((txb) this.payload);
                case 6: {
                    // Registers an xr8 observer on the payload's own lifecycle, so the observer is
                    // tied to that owner.
                    dx5 lifecycleOwner = (gg9) this.payload;
                    lifecycleOwner.getLifecycle().a(new xr8(lifecycleOwner, 0));
                    return Unit.INSTANCE;
                }
                case 7: {
                    zi9 descriptorOwner = (zi9) this.payload;
                    // Builds a descriptor named after the session event data model. The yi9 built
                    // with mode 1 receives the payload as its owner.
                    return m02.c("com.mixpanel.android.sessionreplay.models.SessionEventData", xz7.c0, new to9[0],
                            new yi9(descriptorOwner, 1));
                }
                case 8:
                    // Mode 8 hands back the payload itself, acting as a constant supplier.
                    return this.payload;
                case 9: {
                    vo9 holder = (vo9) this.payload;
                    return e77.z(holder, holder.k);
                }
                case 10: {
                    // requireParentFragment() throws IllegalStateException when the fragment is
                    // not hosted inside another fragment, so this mode must run while it is
                    // attached to a parent. The same holds for modes 11, 12, 14, 16 and 17.
                    Fragment requireParentFragment = ((DetailFragment) this.payload).requireParentFragment();
                    return requireParentFragment;
                }
                case 11: {
                    Fragment requireParentFragment2 = ((StrengthPromotionTabFragment) this.payload).requireParentFragment();
                    return requireParentFragment2;
                }
                case 12: {
                    Fragment requireParentFragment3 = ((SubCategoryFragment) this.payload).requireParentFragment();
                    return requireParentFragment3;
                }
                case 13:
                    ((SubJointFragment) this.payload).trackJointView2();
                    return Unit.INSTANCE;
                case 14: {
                    Fragment requireParentFragment4 = ((ZoomImageFragment) this.payload).requireParentFragment();
                    return requireParentFragment4;
                }
                case 15: {
                    // Decodes an SVG source into a bitmap drawable sized from the request options,
                    // returning null when the document has no root element.
                    wla svgTask = (wla) this.payload;
                    ht4 source = svgTask.a;
                    ok7 options = svgTask.b;
                    tp0 bufferedSource = source.e();
                    c40 svg;
                    // The source is read fully before parsing. On failure jcb.u gets the source
                    // and the error so the source is closed before the error propagates; on
                    // success it is closed right after parsing.
                    try {
                        svg = c40.z(bufferedSource.r2());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            jcb.u(bufferedSource, e);
                        }
                    }
                    bufferedSource.close();
                    Object result = null;
                    // Every later size and render step depends on the root element, so an empty
                    // document ends with the warning below and a null result.
                    ec9 root = (tb9) svg.T;
                    if (root != null) {
                        ra9 viewBox = root.o;
                        RectF viewBoxRect;
                        if (viewBox == null) {
                            viewBoxRect = null;
                        } else {
                            float left = viewBox.a;
                            float top = viewBox.b;
                            float right = viewBox.a();
                            float bottom = viewBox.b();
                            // The view box is turned into a RectF whose right and bottom edges
                            // come from ra9's a() and b() rather than from its raw fields.
                            viewBoxRect = new RectF(left, top, right, bottom);
                        }
                        float width;
                        float height;
                        // When svgTask.c is set and the document declares a view box, the view box
                        // size is used as the intrinsic size; otherwise the document's own width
                        // and height from svg.w() are used.
                        if (svgTask.c && viewBoxRect != null) {
                            width = viewBoxRect.width();
                            height = viewBoxRect.height();
                        } else {
                            if ((tb9) svg.T == null) {
                                v10.h("SVG document is empty");
                                return null;
                            }
                            width = svg.w().c;
                            if ((tb9) svg.T == null) {
                                v10.h("SVG document is empty");
                                return null;
                            }
                            height = svg.w().d;
                        }
                        tg9 scale = options.e;
                        wz9 size = options.d;
                        do7 targetSize;
                        if (Intrinsics.areEqual(size, wz9.c)) {
                            // Without a requested size, fall back to the document size or 512
                            float fallbackHeight = height > 0.0F ? height : 512.0F;
                            Float targetWidth = width > 0.0F ? width : 512.0F;
                            Float targetHeight = fallbackHeight;
                            targetSize = new do7(targetWidth, targetHeight);
                        } else {
                            ru widthDimension = size.a;
                            ru heightDimension = size.b;
                            // With a requested size, each dimension is resolved by vnb.V against
                            // the scale mode.
                            Float targetWidth = vnb.V(widthDimension, scale);
                            Float targetHeight = vnb.V(heightDimension, scale);
                            targetSize = new do7(targetWidth, targetHeight);
                        }
                        float floatValue = ((Number) targetSize.v).floatValue();
                        float floatValue2 = ((Number) targetSize.T).floatValue();
                        int bitmapWidth;
                        int bitmapHeight;
                        // When the intrinsic size is known the output keeps its aspect ratio and
                        // only the target box decides the multiplier.
                        if (width > 0.0F && height > 0.0F) {
                            tg9 scaleMode = options.e;
                            float widthRatio = floatValue / width;
                            float heightRatio = floatValue2 / height;
                            float multiplier;
                            // Taking the larger ratio fills the target box and the smaller fits
                            // inside it. For a 100 by 50 document and a 200 by 200 target the
                            // ratios are 2 and 4, giving 400 by 200 with the larger and 200 by 100
                            // with the smaller.
                            switch (r82.$EnumSwitchMapping$0[scaleMode.ordinal()]) {
                                case 1:
                                    multiplier = Math.max(widthRatio, heightRatio);
                                    break;
                                case 2:
                                    multiplier = Math.min(widthRatio, heightRatio);
                                    break;
                                default:
                                    do2.f();
                                    return null;
                            }
                            // The cast truncates toward zero, so a scaled size of 199.9 becomes
                            // 199.
                            bitmapWidth = (int) (multiplier * width);
                            bitmapHeight = (int) (multiplier * height);
                        } else {
                            // Without a usable intrinsic size the target dimensions are converted
                            // with tkc.C and used directly.
                            bitmapWidth = tkc.C(floatValue);
                            bitmapHeight = tkc.C(floatValue2);
                        }
                        // A document with a size but no view box gets one covering its full size,
                        // so its content scales to the bitmap once its width and height are set to
                        // 100% below.
                        if (viewBoxRect == null && width > 0.0F && height > 0.0F) {
                            ec9 rootForViewBox = (tb9) svg.T;
                            if (rootForViewBox == null) {
                                v10.h("SVG document is empty");
                                return null;
                            }
                            rootForViewBox.o = new ra9(0.0F, 0.0F, width, height);
                        }
                        tb9 widthRoot = (tb9) svg.T;
                        if (widthRoot != null) {
                            // Setting the root's width and height to 100% makes it fill the
                            // viewport, which is the whole canvas, so the drawing covers the
                            // bitmap.
                            widthRoot.r = wx1.v("100%");
                            tb9 heightRoot = (tb9) svg.T;
                            if (heightRoot != null) {
                                heightRoot.s = wx1.v("100%");
                                // The bitmap config is derived from the options through vnb.W.
                                Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, vnb.W(options.b));
                                // Rendering happens only when the options hold no "coil#css"
                                // entry; otherwise the other branch runs and the result stays
                                // null.
                                if (options.l.v.get("coil#css") == null) {
                                    Canvas canvas = new Canvas(bitmap);
                                    float canvasWidth = canvas.getWidth();
                                    float canvasHeight = canvas.getHeight();
                                    ra9 viewPort = new ra9(0.0F, 0.0F, canvasWidth, canvasHeight);
                                    ad9 renderer = new ad9();
                                    // The renderer draws onto the canvas of the bitmap created
                                    // above, so the bitmap holds the image once rendering returns.
                                    renderer.v = canvas;
                                    renderer.T = svg;
                                    tb9 renderRoot = (tb9) svg.T;
                                    if (renderRoot == null) {
                                        io.sentry.android.core.SentryLogcatAdapter.w("SVGAndroidRenderer",
                                                "Nothing to render. Document is empty.");
                                    } else {
                                        ra9 rootViewBox = renderRoot.o;
                                        c58 aspectRatio = renderRoot.n;
                                        renderer.U = new yc9();
                                        renderer.V = new Stack<>();
                                        // A fresh state is given the default style from sb9.a();
                                        // its two fields are then reset before a copy is pushed as
                                        // the base of the state stack.
                                        renderer.b0((yc9) renderer.U, sb9.a());
                                        yc9 state = (yc9) renderer.U;
                                        state.f = null;
                                        state.h = false;
                                        ((Stack) renderer.V).push(new yc9(state));
                                        renderer.X = new Stack<>();
                                        renderer.W = new Stack<>();
                                        Boolean rootFlag = renderRoot.d;
                                        // A flag set on the root overrides the state's default
                                        // before any drawing.
                                        if (rootFlag != null) {
                                            ((yc9) renderer.U).h = rootFlag;
                                        }
                                        renderer.Y();
                                        ra9 rootViewPort = new ra9(viewPort);
                                        db9 rootWidth = renderRoot.r;
                                        if (rootWidth != null) {
                                            // The canvas size is the reference for resolving the
                                            // root's width and height; with the 100% values set
                                            // above they resolve to the full canvas.
                                            rootViewPort.c = rootWidth.b(renderer, rootViewPort.c);
                                        }
                                        db9 rootHeight = renderRoot.s;
                                        if (rootHeight != null) {
                                            rootViewPort.d = rootHeight.b(renderer, rootViewPort.d);
                                        }
                                        // Draws the root into the resolved viewport, mapping its
                                        // view box with the root's aspect-ratio setting.
                                        renderer.M(renderRoot, rootViewPort, rootViewBox, aspectRatio);
                                        renderer.X();
                                    }
                                    Resources resources3 = options.a.getResources();
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources3, bitmap);
                                    // The bitmap is wrapped with the app's resources so it carries
                                    // their display density.
                                    result = new q82(bitmapDrawable, true);
                                } else {
                                    io.sentry.b2.c();
                                }
                            } else {
                                v10.h("SVG document is empty");
                            }
                        } else {
                            v10.h("SVG document is empty");
                        }
                    } else {
                        v10.h("SVG document is empty");
                    }
                    return result;
                }
                case 16: {
                    Fragment requireParentFragment5 = ((UserDescriptionFragment) this.payload).requireParentFragment();
                    return requireParentFragment5;
                }
                case 17: {
                    Fragment requireParentFragment6 = ((UserPersonaFragment) this.payload).requireParentFragment();
                    return requireParentFragment6;
                }
                case 18: {
                    // Submits the entered verification code only once it is complete.
                    VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) this.payload;
                    VerificationCodeBinding binding = verificationCodeFragment.binding;
                    if (binding != null) {
                        SmsConfirmationView smsConfirmationView = (SmsConfirmationView) binding.currentProgress;
                        // Only a code whose length equals the configured code length is sent; a
                        // partial code does nothing.
                        if (smsConfirmationView.getEnteredCode().length() == smsConfirmationView.getStyle$app().codeLength) {
                            ResetPasswordViewModel resetPasswordViewModel = verificationCodeFragment.getViewModel();
                            String enteredCode = smsConfirmationView.getEnteredCode();
                            resetPasswordViewModel.launch(new ResetPasswordViewModel$verifyCode$1(resetPasswordViewModel, enteredCode, null, 1));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.payload;
                    // In autoplay mode the parent fragment is told that playback started, but only
                    // if it implements the listener.
                    if (videoPlayerFragment.getViewModel().previewRepository.getPlayerMode() == PlayerMode.AUTOPLAY) {
                        Fragment parentFragment = videoPlayerFragment.getParentFragment();
                        VideoPlayerListener videoPlayerListener = parentFragment instanceof VideoPlayerListener ? (VideoPlayerListener) parentFragment : null;
                        if (videoPlayerListener != null) {
                            videoPlayerListener.onPlaybackStarted();
                        }
                    }
                    VideoPlayerViewModel viewModel = videoPlayerFragment.getViewModel();
                    VideoPlayerPresenter videoPlayerPresenter = viewModel.player;
                    // The total comes from the player's duration in milliseconds when a player
                    // exists, and from the view model's stored duration otherwise.
                    int totalSeconds = 0;
                    if (videoPlayerPresenter != null) {
                        long durationMs = videoPlayerPresenter.durationMs;
                        // An unset duration leaves the total at zero
                        if (durationMs != -9223372036854775807L) {
                            // Integer division drops partial seconds: 90500 ms becomes 90.
                            totalSeconds = (int) (durationMs / 1000L);
                        }
                    } else {
                        totalSeconds = viewModel.durationSeconds;
                    }
                    // A zero total skips tracking and also guards the division that follows.
                    if (totalSeconds != 0) {
                        // The view is tracked only when played time divided by total equals one,
                        // and only when the parent is a VideoFragment.
                        if ((videoPlayerPresenter != null ? videoPlayerPresenter.countPlayedSeconds() : viewModel.positionSeconds) / totalSeconds == 1) {
                            Fragment parentFragment2 = videoPlayerFragment.getParentFragment();
                            VideoFragment videoFragment = parentFragment2 instanceof VideoFragment ? (VideoFragment) parentFragment2 : null;
                            if (videoFragment != null) {
                                videoFragment.trackVideoView2();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20:
                    ((View) this.payload).invalidate();
                    return Unit.INSTANCE;
                case 21: {
                    // Enqueues a work continuation: it checks for cycles, records the work in the
                    // database, and schedules only if that step reports it should.
                    y7c continuation = (y7c) this.payload;
                    String tag = b33.a;
                    m8c workManager = continuation.a;
                    HashSet visited = new HashSet<>();
                    visited.addAll(continuation.d);
                    // A cycle exists when any id of this continuation also appears among its
                    // prerequisites; for ids {a} and prerequisites {a, b} the loop stops at a.
                    HashSet prerequisites = y7c.a(continuation);
                    // The continuation has cycles when one of its ids is also among its prerequisites
                    boolean hasCycles = false;
                    Iterator iterator = visited.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // The set of ids is emptied once no cycle is found; it is not used
                            // afterwards.
                            visited.removeAll(continuation.d);
                            break;
                        }
                        if (prerequisites.contains((String) iterator.next())) {
                            hasCycles = true;
                            break;
                        }
                    }
                    if (!hasCycles) {
                        WorkDatabase workDatabase = workManager.c;
                        tn1 configuration = workManager.b;
                        // The database calls wrap recording the work; h() in the finally block
                        // runs even when rk8.r or b33.a throws, and u() is reached only when both
                        // succeed.
                        workDatabase.c();
                        boolean canSchedule;
                        try {
                            rk8.r(workDatabase, configuration, continuation);
                            canSchedule = b33.a(continuation);
                            workDatabase.u();
                        } finally {
                            workDatabase.h();
                        }
                        // Scheduling runs only after the database step has finished, and only when
                        // b33.a reported it for this continuation.
                        if (canSchedule) {
                            dh9.b(configuration, workManager.c, workManager.e);
                        }
                        return Unit.INSTANCE;
                    }
                    // A cyclic continuation goes to u27.k and none of its work is recorded or
                    // scheduled.
                    u27.k("WorkContinuation has cycles (", continuation, ")");
                    return null;
                }
                case 22: {
                    // Resets scheduling for this WorkManager instance: it cancels what is pending
                    // with the platform, updates the database, then schedules again.
                    m8c workManager = (m8c) this.payload;
                    WorkDatabase workDatabase2 = workManager.c;
                    Context context = workManager.a;
                    String str7 = ooa.X;
                    // On API level 34 and higher the service from pb5.a is cancelled wholesale
                    // first.
                    if (Build.VERSION.SDK_INT >= 34) {
                        pb5.a(context).cancelAll();
                    }
                    JobScheduler systemService3 = (JobScheduler) context.getSystemService("jobscheduler");
                    // Each pending job is cancelled by its id; a null or empty list skips the
                    // loop.
                    ArrayList pendingJobs = ooa.d(context, systemService3);
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) pendingJobs) {
                            ooa.a(systemService3, info.getId());
                        }
                    }
                    // The database step runs only after every platform job is cancelled, so the
                    // rescheduling below starts from an empty platform queue.
                    workDatabase2.B().m();
                    // Schedules again from the database using the configuration and the scheduler
                    // list held by the manager.
                    dh9.b(workManager.b, workDatabase2, workManager.e);
                    return Unit.INSTANCE;
                }
                default:
                    // Any mode without a case runs the payload as a Worker and returns what its
                    // c() returns.
                    return ((Worker) this.payload).c();
            }
        } catch (Throwable throwable) {
            // The throwable passes through rethrowUndeclared unchanged, so callers see the
            // original exception type rather than a wrapper.
            throw rethrowUndeclared(throwable);
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the throw lets a checked exception escape
     * without a throws clause; the RuntimeException return type only lets callers write "throw",
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
