/*
 * Gathers several unrelated helpers into one class. The final kind field picks the role an
 * instance plays, and store, limit and lock carry a different meaning for each role. As a bitmap
 * pool it keeps a lock-guarded deque of mutable bitmaps capped by limit. As a seeker it scans
 * 188-byte transport-stream packets for PCR timestamps. Other roles inflate gradient or selector
 * colors from XML, parse and print HTTP status lines, look up a sparse table with a moving cursor,
 * build path strings, read header pairs from an inflated stream and tint an ImageView. Each method
 * casts store or lock to the type its role needs, so calling it on a holder of another kind throws
 * ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class BitmapPoolHolder implements TimestampSeeker {
    /**
     * Role selector set once by each constructor; equals acts on 1 and toString on 5, 11 and 12,
     * and other values fall back to Object behavior there.
     */
    public final int kind;
    /**
     * Role-dependent payload: the pool deque, an ImageView, a Shader, a Uri, a sparse table, a
     * timestamp unwrapper, an inflating source, a protocol, an object array or a list, depending
     * on the constructor.
     */
    public Object store;
    /**
     * Role-dependent number: pool capacity, status code, default color, sparse-table cursor, value
     * handed to readPcr, deepest path level, array length or remaining compressed-byte budget.
     */
    public int limit;
    /**
     * Role-dependent companion: the pool's ReentrantLock, a color list, tint info, scratch reader,
     * buffered source, status message, element array or byte array.
     */
    public Object lock;

    /**
     * Builds the bitmap-pool role: an empty deque guarded by a ReentrantLock, with a capacity
     * chosen from device memory.
     */
    public BitmapPoolHolder(Context context) {
        this.kind = 2;
        int poolSize = 2;
        this.store = new ObjectDeque();
        this.lock = new ReentrantLock();
        Object systemService = context.getSystemService("activity");
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        // Capacity stays 3 when no ActivityManager is available, so only a device the manager
        // reports as low-RAM or below 2 GB gets the smaller pool of 2.
        int maxSize = 3;
        if (manager == null) {
            Logger.log(LogLevel.WARNING, "ActivityManager not available, using default pool size");
        } else {
            boolean lowRamDevice = manager.isLowRamDevice();
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            // totalMem is in bytes, and dividing by 2^30 gives gigabytes: 3221225472 bytes gives
            // 3.0 and a pool of 3 unless the device is flagged low-RAM, while 1.5 GB gives a pool
            // of 2.
            double totalGb = info.totalMem / 1.073741824E09;
            // Only devices with at least 2 GB that are not flagged as low-RAM get the larger pool.
            if (!lowRamDevice && !(totalGb < 2.0)) {
                poolSize = 3;
            }
            Logger.log(LogLevel.INFO, String.format("Device RAM: %.2fGB, lowRam=" + lowRamDevice + ", poolSize=" + poolSize,
                    totalGb));
            maxSize = poolSize;
        }
        this.limit = maxSize;
        Logger.log(LogLevel.INFO, "BitmapPool initialized with max size: " + maxSize);
    }

    /**
     * Generic form holding a kind, payload and number; lock stays null.
     */
    public BitmapPoolHolder(int i, int i2, Object obj) {
        this.kind = i2;
        this.store = obj;
        this.limit = i;
    }

    /**
     * Used by parseStatusLine with kind 12, holding the protocol in store, the status code in
     * limit and the message in lock.
     */
    public BitmapPoolHolder(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.store = obj;
        this.limit = i;
        this.lock = obj2;
    }

    /**
     * ImageView helper role; lock starts null, so applyDrawableTint tints nothing until a TintInfo
     * is placed in lock.
     */
    public BitmapPoolHolder(ImageView imageView) {
        this.kind = 0;
        this.limit = 0;
        this.store = imageView;
    }

    /**
     * Leaves store and lock null and limit 0.
     */
    public BitmapPoolHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Chains the given source through a DelegatingSource (which receives this holder), then an
     * InflatingSource with a zlib inflater, then a BufferedByteSource. store keeps the inflating
     * stage so readPairs can refill it, and lock keeps the buffered end that readPairs reads from.
     */
    public BitmapPoolHolder(BufferedByteSource source) {
        this.kind = 8;
        DelegatingSource delegate = new DelegatingSource(this, source, 1);
        ZlibInflater inflater = new ZlibInflater();
        InflatingSource inflating = new InflatingSource(delegate, inflater);
        this.store = inflating;
        this.lock = new BufferedByteSource(inflating);
    }

    /**
     * limit starts at -1 to mark the getValueAtKey cursor as not yet placed; the sparse table
     * starts empty and must be filled before any lookup.
     */
    public BitmapPoolHolder(KeyedValueSource keyedValueSource) {
        this.kind = 10;
        this.store = new SparseArray<>();
        this.lock = keyedValueSource;
        this.limit = -1;
    }

    /**
     * Complex color result: either a Shader with no color list, or a null Shader with a
     * ColorStateList whose default color sits in limit.
     */
    public BitmapPoolHolder(Shader shader, ColorStateList colorStateList, int i) {
        this.kind = 4;
        this.store = shader;
        this.lock = colorStateList;
        this.limit = i;
    }

    /**
     * Seeker role: i is passed to readPcr for every packet, and lock holds the scratch buffer that
     * searchForTimestamp refills on each call.
     */
    public BitmapPoolHolder(int i, TimestampUnwrapper unwrapper) {
        this.kind = 13;
        this.limit = i;
        this.store = unwrapper;
        this.lock = new ByteArrayReader();
    }

    public BitmapPoolHolder(int i, String s, int i2, ArrayList list, byte[] bytes) {
        this.kind = 14;
        this.limit = i2;
        // A null list becomes the shared empty list; otherwise store is a read-only view, so later
        // changes to the caller's list still show through it.
        this.store = list == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(list);
        this.lock = bytes;
    }

    public BitmapPoolHolder(Uri uri) {
        this.kind = 6;
        this.store = uri;
    }

    /**
     * Reads the root element of XML resource i: a selector yields a color-list holder, a gradient
     * yields a shader holder, and any other root tag throws XmlPullParserException.
     */
    public static BitmapPoolHolder inflate(Resources resources, int i, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        XmlPullParser xml = resources.getXml(i);
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int next;
        // Skips events until the first START_TAG (2) or END_DOCUMENT (1); reaching the end first
        // means the resource has no element.
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListInflater.inflateSelector(resources, xml, attrs, theme);
            // hasStatefulTint depends on store being null in this result.
            return new BitmapPoolHolder(null, colorStateList, colorStateList.getDefaultColor());
        }

        String gradientName = xml.getName();
        if (!gradientName.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + gradientName);
        }

        // Each attribute below is taken from the typed array only if it is written on the tag
        // itself in the android namespace; otherwise it defaults to 0, so a missing startX gives
        // 0.0 even when a theme could supply a value.
        TypedArray a = Preconditions2.obtainAttributes(resources, theme, attrs, GradientStyleables.GRADIENT_COLOR);

        float startX;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            startX = a.getFloat(8, 0.0F);
        } else {
            startX = 0.0F;
        }

        float startY;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            startY = a.getFloat(9, 0.0F);
        } else {
            startY = 0.0F;
        }

        float endX;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
            endX = a.getFloat(10, 0.0F);
        } else {
            endX = 0.0F;
        }

        float endY;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
            endY = a.getFloat(11, 0.0F);
        } else {
            endY = 0.0F;
        }

        float centerX;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            centerX = a.getFloat(3, 0.0F);
        } else {
            centerX = 0.0F;
        }

        float centerY;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            centerY = a.getFloat(4, 0.0F);
        } else {
            centerY = 0.0F;
        }

        int type;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            type = a.getInt(2, 0);
        } else {
            type = 0;
        }

        int startColor;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = a.getColor(0, 0);
        } else {
            startColor = 0;
        }

        // centerColor counts only when written on the tag, and it selects the three-color form
        // below.
        boolean hasCenterColor;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            hasCenterColor = true;
        } else {
            hasCenterColor = false;
        }

        int centerColor;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            centerColor = a.getColor(7, 0);
        } else {
            centerColor = 0;
        }

        int endColor;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = a.getColor(1, 0);
        } else {
            endColor = 0;
        }

        int tileMode;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = a.getInt(6, 0);
        } else {
            tileMode = 0;
        }

        float gradientRadius;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
            gradientRadius = a.getFloat(5, 0.0F);
        } else {
            gradientRadius = 0.0F;
        }

        a.recycle();

        // Collect the <item> children that define explicit color stops.
        int innerDepth = xml.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        // Runs until END_DOCUMENT (1) or an END_TAG (3) shallower than the items, which is the
        // closing gradient tag; only item START_TAGs (2) at item depth or shallower are read, so
        // elements nested inside an item are ignored.
        while (true) {
            int event = xml.next();
            if (event == 1) {
                break;
            }
            int depth = xml.getDepth();
            if (depth < innerDepth && event == 3) {
                break;
            }
            if (event == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                TypedArray item = Preconditions2.obtainAttributes(resources, theme, attrs,
                        GradientStyleables.GRADIENT_COLOR_ITEM);
                boolean hasColor = item.hasValue(0);
                boolean hasOffset = item.hasValue(1);
                // Each item needs both attributes, and the first incomplete item aborts the whole
                // inflation.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(xml.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = item.getColor(0, 0);
                float itemOffset = item.getFloat(1, 0.0F);
                item.recycle();
                colors.add(itemColor);
                offsets.add(itemOffset);
            }
        }

        OnboardingQuestionBinding stops;
        // Any item stops fully replace the start, center and end colors; with no items and no
        // centerColor, a two-stop gradient from startColor to endColor is built.
        if (colors.size() > 0) {
            stops = new OnboardingQuestionBinding(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor) {
                stops = new OnboardingQuestionBinding(startColor, centerColor, endColor);
            } else {
                stops = new OnboardingQuestionBinding(startColor, endColor);
            }
        }

        Shader gradientShader;
        // type 1 is radial, 2 is sweep and any other value linear; tileMode 1 maps to REPEAT, 2 to
        // MIRROR and anything else to CLAMP, and sweep gradients take no tile mode.
        if (type != 1) {
            gradientShader = type != 2
                    ? new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
        } else {
            // A radial gradient needs a positive radius, so a missing gradientRadius, read as 0,
            // throws.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            gradientShader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors,
                    (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }

        // Gradient results have lock null and limit 0, so hasStatefulTint reports false for them.
        return new BitmapPoolHolder(gradientShader, null, 0);
    }

    /**
     * Parses an HTTP/1.0, HTTP/1.1 or ICY status line into a kind 12 holder. Example: "HTTP/1.1
     * 404 Not Found" gives minor version 1 from index 7, code 404 from indices 9 to 11 and message
     * "Not Found" after the space at index 12; "ICY 200 OK" reads the code from index 4. A line
     * ending right after the code gives an empty message.
     */
    public static BitmapPoolHolder parseStatusLine(String statusLine) {
        // ProtocolException is checked; the outer catch hands it, and anything else, to
        // sneakyThrow, which rethrows it unchanged, so the method needs no throws clause.
        try {
            Protocol protocol;
            int code, codeEnd;
            String message;
            if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                // The digit at index 7 is the minor version, and only 0 or 1 passes, so "HTTP/1.2
                // 200 OK" is rejected.
                final int httpMinorVersion = statusLine.charAt(7) - '0';
                if (httpMinorVersion == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else if (httpMinorVersion == 1) {
                    protocol = Protocol.HTTP_1_1;
                } else {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                codeEnd = 9;
            } else if (statusLine.startsWith("ICY ")) {
                // Status lines starting with "ICY" are treated as HTTP/1.0.
                protocol = Protocol.HTTP_1_0;
                codeEnd = 4;
            } else {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Requires three characters for the code, so "HTTP/1.1 20" fails here.
            if (statusLine.length() < codeEnd + 3) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            try {
                code = Integer.parseInt(statusLine.substring(codeEnd, codeEnd + 3));
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            if (statusLine.length() > codeEnd + 3) {
                // Text after the code must follow a space, so "HTTP/1.1 200OK" is rejected.
                if (statusLine.charAt(codeEnd + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: " + statusLine);
                }
                message = statusLine.substring(codeEnd + 4);
            } else {
                message = "";
            }

            return new BitmapPoolHolder(protocol, code, 12, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans forward from the input's position for PCR values and compares their unwrapped times
     * with target j. The result carries -1, the time and the search start when even the first PCR
     * lies after j. It carries 0 and a byte position for a PCR within 100000 below j, or for the
     * last PCR before one past j. It carries -2, the last time and the end of the last packet when
     * every PCR precedes j, and SeekResult.DEFAULT when none is found.
     */
    @Override
    public SeekResult searchForTimestamp(ExtractorInput ds, long j) {
        long startPosition = ds.getPosition();

        // Searches at most 112800 bytes, fewer near the end of the input; the cap keeps the value
        // within int range.
        int bytesSearched = (int) Math.min(112800L, ds.getLength() - startPosition);

        // Load the bytes to search into the scratch buffer.
        ByteArrayReader scratch = (ByteArrayReader) lock;
        scratch.reset(bytesSearched);
        ds.readFully(scratch.data, 0, bytesSearched);

        int searchEnd = scratch.limit;
        long lastTsPacketOffset = -1L;
        long lastPcrOffset = -1L;
        // -9223372036854775807L marks an unset timestamp.
        long lastPcrTimeUs = -9223372036854775807L;

        // Needs a full packet's worth of bytes before looking for a sync byte; bytes skipped while
        // resyncing can still leave the packet short, which the next check catches.
        while (scratch.bytesLeft() >= 188) {
            byte[] data = scratch.data;
            int startOfPacket;
            // Advance to the next sync byte (0x47).
            for (startOfPacket = scratch.position; startOfPacket < searchEnd && data[startOfPacket] != 71; startOfPacket++) {}

            int endOfPacket = startOfPacket + 188;
            if (endOfPacket > searchEnd) {
                break;
            }

            // limit is the value given at construction; readPcr returns the unset marker when this
            // packet carries no PCR.
            long pcrValue = CursorUtil.readPcr(scratch, startOfPacket, limit);
            if (pcrValue != -9223372036854775807L) {
                long pcrTimeUs = ((TimestampUnwrapper) store).unwrapRounded(pcrValue);
                // Example with j = 5000000: PCR times 4700000 then 5300000 return the offset of
                // the 4700000 packet, while a first PCR of 5300000 returns that time with -1 and
                // the search start.
                if (pcrTimeUs > j) {
                    if (lastPcrTimeUs == -9223372036854775807L) {
                        return new SeekResult(pcrTimeUs, -1, startPosition);
                    }
                    return new SeekResult(-9223372036854775807L, 0, startPosition + lastPcrOffset);
                }
                lastPcrTimeUs = pcrTimeUs;
                // A PCR within 100000 below j is close enough: with j = 5000000, a PCR at 4950000
                // returns its own packet's offset at once.
                if (100000L + lastPcrTimeUs > j) {
                    return new SeekResult(-9223372036854775807L, 0, startPosition + startOfPacket);
                }
                lastPcrOffset = startOfPacket;
            }

            scratch.setPosition(endOfPacket);
            // Records the end of the last full packet, used as the position when every PCR
            // precedes j.
            lastTsPacketOffset = endOfPacket;
        }

        if (lastPcrTimeUs != -9223372036854775807L) {
            return new SeekResult(lastPcrTimeUs, -2, startPosition + lastTsPacketOffset);
        }
        return SeekResult.DEFAULT;
    }

    /**
     * Casts lock to ByteArrayReader, so only holders from the TimestampUnwrapper constructor can
     * be reset.
     */
    @Override
    public void reset() {
        ((ByteArrayReader) lock).appendBytes(AudioFormatUtils.header.length, AudioFormatUtils.header);
    }

    /**
     * Returns a pooled mutable bitmap of exactly width by height cleared to color 0, or else a new
     * RGB_565 bitmap, and returns null only when allocation fails twice. A reused bitmap leaves
     * the pool and a new one is not added here; callers hand bitmaps back through releaseBitmap.
     */
    public Bitmap obtainBitmap(int width, int height) {
        ObjectDeque pool = (ObjectDeque) store;
        ReentrantLock poolLock = (ReentrantLock) lock;
        // Every pool access holds this lock; clearPool takes it again on the out-of-memory path,
        // which works because a ReentrantLock can be reacquired by the thread holding it.
        poolLock.lock();
        try {
            // Look for a reusable bitmap of the same size, dropping unusable ones on the way.
            Iterator iterator = pool.iterator();
            while (iterator.hasNext()) {
                Bitmap reused = (Bitmap) iterator.next();
                // Recycled or immutable entries are dropped as the scan passes them, while mutable
                // ones of another size stay pooled.
                if (!reused.isRecycled() && reused.isMutable()) {
                    if (reused.getWidth() == width && reused.getHeight() == height) {
                        iterator.remove();
                        try {
                            // A failed clear is only logged, and the bitmap is still returned,
                            // possibly with old pixels.
                            reused.eraseColor(0);
                        } catch (Exception e) {
                            Logger.log(LogLevel.WARNING, "Failed to clear bitmap: " + e.getMessage());
                        }
                        Logger.log(LogLevel.DEBUG, "Reusing bitmap from pool (size=" + pool.size + ")");
                        return reused;
                    }
                    continue;
                }
                iterator.remove();
            }

            // Pool is full, evict the oldest entry
            if (pool.size >= limit) {
                // releaseBitmap appends at the end, so the first entry is the one released
                // earliest; the new bitmap is not pooled, so this eviction only frees memory ahead
                // of the allocation.
                Bitmap evicted = (Bitmap) pool.removeFirst();
                evicted.recycle();
                Logger.log(LogLevel.DEBUG, "Evicted stale bitmap to make room (" + evicted.getWidth() + "x"
                        + evicted.getHeight() + ")");
            }

            // Create a new bitmap
            try {
                Logger.log(LogLevel.DEBUG, "Creating new bitmap (" + width + " x " + height + ")");
                return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e) {
                Logger.log(LogLevel.WARNING, "OOM on bitmap alloc, clearing pool and retrying: " + e.getMessage());
                // Recycles every pooled bitmap before the single retry.
                clearPool();
                try {
                    return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                } catch (OutOfMemoryError e2) {
                    Logger.log(LogLevel.WARNING, "Failed again after clear: " + e2.getMessage());
                    return null;
                }
            }
        } finally {
            poolLock.unlock();
        }
    }

    /**
     * Appends a bitmap to the pool, or recycles it when the pool already holds limit entries; null
     * or recycled bitmaps are ignored. The caller must stop using the bitmap afterwards, since it
     * may be recycled now or handed out or recycled later by obtainBitmap or clearPool.
     */
    public void releaseBitmap(Bitmap bitmap) {
        ObjectDeque pool = (ObjectDeque) store;
        ReentrantLock poolLock = (ReentrantLock) lock;
        poolLock.lock();
        try {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            if (pool.size >= limit) {
                bitmap.recycle();
                return;
            }
            pool.addLast(bitmap);
            Logger.log(LogLevel.DEBUG, "Bitmap released to pool (size=" + pool.size + ")");
        } finally {
            poolLock.unlock();
        }
    }

    /**
     * Mutates the ImageView's current drawable, then applies the TintInfo in lock against the
     * view's drawable state; with no drawable or no TintInfo nothing is tinted.
     */
    public void applyDrawableTint() {
        Drawable image = ((ImageView) store).getDrawable();

        if (image != null) {
            DrawableStateHelper.mutate(image);

            if (image != null && (TintInfo) lock != null) {
                TintInfo wrapper = (TintInfo) lock;

                TintModes.apply(image, wrapper, ((ImageView) store).getDrawableState());
            }
        }
    }

    /**
     * Recycles and removes every pooled bitmap; bitmaps already handed out by obtainBitmap are not
     * touched.
     */
    public void clearPool() {
        ObjectDeque pool = (ObjectDeque) store;
        ReentrantLock poolLock = (ReentrantLock) lock;
        poolLock.lock();
        try {
            Logger.log(LogLevel.INFO, "Clearing bitmap pool (" + pool.size + ")");
            Iterator iterator = pool.iterator();
            while (iterator.hasNext()) {
                ((Bitmap) iterator.next()).recycle();
            }
            pool.clear();
        } finally {
            poolLock.unlock();
        }
    }

    /**
     * For kind 1, store holds the element class, lock the array and limit its length. Another
     * array is equal when TypeChecks accepts it, its length matches and each pair of elements is
     * identical or equal by equals, with null matching only null. Every other kind compares by
     * identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 1: {
                int length = this.limit;
                Object elements = this.lock;
                if (obj == this) {
                    return true;
                } else if (!TypeChecks.isArrayOf((Class) this.store, obj) || Array.getLength(obj) != length) {
                    return false;
                } else {
                    for (int index = 0; index < length; ++index) {
                        Object own = Array.get(elements, index);
                        Object other = Array.get(obj, index);
                        if (own != other && (own == null || !own.equals(other))) {
                            return false;
                        }
                    }

                    return true;
                }
            }
            default:
        }

        return super.equals(obj);
    }

    /**
     * Uses limit as a cursor that persists between calls, so lookups with nearby keys move only a
     * few steps. The cursor walks back while its key exceeds i, then forward while the next key is
     * at most i. That gives the entry with the greatest key not above i, or the first entry when i
     * is below every key. Example: keys 0, 10, 20 and cursor 0 with i = 15 stop at index 1 and
     * return the value for key 10. The table must not be empty.
     */
    public final Object getValueAtKey(int i) {
        SparseArray<Object> keyedTable = ((SparseArray<Object>) this.store);
        if (this.limit == -1) {
            this.limit = 0;
        }

        while (this.limit > 0 && i < keyedTable.keyAt(this.limit)) {
            this.limit--;
        }

        while (this.limit < keyedTable.size() - 1 && i >= keyedTable.keyAt(this.limit + 1)) {
            this.limit++;
        }
        return keyedTable.valueAt(this.limit);
    }

    /**
     * Builds a path starting with "$" from the first limit + 1 levels of the store array, with
     * lock holding one index per level. Array-kind name tables add "[index]" unless the index is
     * -1, other name tables add "." and the name at a non-negative index, and any other object
     * except ScopeOwner.ROOT adds "['object']". Example: a root level followed by an array level
     * with index 3 gives "$[3]".
     */
    public final String toPathString() {
        StringBuilder append = new StringBuilder("$");
        int size = this.limit + 1;
        for (int i = 0; i < size; i++) {
            Object obj = ((Object[]) this.store)[i];
            if (obj instanceof NameTable) {
                if (ValueChecks.areEqual(((NameTable) obj).getKind(), StructureKinds.ARRAY_KIND)) {
                    if (((int[]) this.lock)[i] != -1) {
                        append.append("[").append(((int[]) this.lock)[i]).append("]");
                    }
                } else if (((int[]) this.lock)[i] >= 0) {
                    append.append(".").append(((NameTable) obj).getString(((int[]) this.lock)[i]));
                }
            } else if (obj != ScopeOwner.ROOT) {
                append.append("['").append(obj).append("']");
            }
        }
        return append.toString();
    }

    /**
     * Kinds 11 and 12 rebuild a status line from protocol, code and message, so parsing "ICY 200
     * OK" and printing it yields "HTTP/1.0 200 OK"; any protocol other than the HTTP/1.0 value
     * prints as HTTP/1.1.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return this.toPathString();
            case 11: {
                final StringBuilder sb = new StringBuilder();
                if (this.store == HttpProtocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }

                sb.append(' ').append(this.limit).append(' ').append((String) this.lock);
                return sb.toString();
            }
            case 12: {
                final String requestLine = (String) this.lock;
                return (this.store == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") + ' ' + this.limit + ' ' + requestLine;
            }
        }
        return super.toString();
    }

    /**
     * Maps limit 2 to 2048 and 3 to 512; every other value gives 0.
     */
    public int getFlags() {
        switch (this.limit) {
            case 2:
                return 1 << 11;
            case 3:
                return 1 << 9;
            default:
                return 0;
        }
    }

    /**
     * True only for a selector result from inflate, whose store is null, when its color list
     * varies with state; gradient results always give false.
     */
    public boolean hasStatefulTint() {
        return (this.store == null && (ColorStateList) this.lock != null && ((ColorStateList) this.lock).isStateful());
    }

    /**
     * Reads the ImageView's styled attributes and uses the drawable resource at index 1 when the
     * view has no drawable yet. It mutates whichever drawable results, then applies the tint list
     * at index 2 and the tint mode at index 3 only when present. The styled attributes are
     * recycled in finally even when loading throws.
     */
    public void loadImageViewAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = ((ImageView) store).getContext();
        ProxyState imageViewState = ProxyState.obtainStyled(defStyleAttr, 0, context, attrs, StyleableAttrs.IMAGE_VIEW);

        ViewAttributes.saveAttributeDataForStyleable(((ImageView) store), ((ImageView) store).getContext(),
                StyleableAttrs.IMAGE_VIEW, attrs, ((TypedArray) (imageViewState).typedArray), defStyleAttr);

        try {
            Drawable resource = ((ImageView) store).getDrawable();

            if (resource == null) {
                int resourceId = ((TypedArray) (imageViewState).typedArray).getResourceId(1, -1);

                // -1 is the default passed to getResourceId, so it marks an absent attribute.
                if (resourceId != -1) {
                    resource = CursorUtil.loadDrawable(resourceId, ((ImageView) store).getContext());

                    if (resource != null) {
                        ((ImageView) store).setImageDrawable(resource);
                    }
                }
            }

            if (resource != null) {
                DrawableStateHelper.mutate(resource);
            }

            if (((TypedArray) (imageViewState).typedArray).hasValue(2)) {
                ((ImageView) store).setImageTintList(imageViewState.getColorStateList(2));
            }

            if (((TypedArray) (imageViewState).typedArray).hasValue(3)) {
                ((ImageView) store).setImageTintMode(DrawableStateHelper
                        .parseTintMode(((TypedArray) (imageViewState).typedArray).getInt(3, -1), null));
            }
        } finally {
            (imageViewState).recycle();
        }
    }

    /**
     * Adds i to the compressed-byte budget in limit, then reads a count and that many name/value
     * pairs from the buffered source, each as a length followed by bytes, with names lowercased. A
     * count below 0 or above 1024, or an empty name, is reported through Logger3 and gives null.
     */
    public final ArrayList readPairs(int i) {
        this.limit += i;

        BufferedByteSource source = (BufferedByteSource) this.lock;
        int readInt = source.readInt();
        if (readInt < 0) {
            Logger3.fail(TextUtil.prefixed(readInt, "numberOfPairs < 0: "));
            return null;
        } else if (readInt > 1024) {
            Logger3.fail(TextUtil.prefixed(readInt, "numberOfPairs > 1024: "));
            return null;
        } else {
            final ArrayList list = new ArrayList<>(readInt);
            for (int j = 0; j < readInt; j++) {
                ByteSequence asciiLowerCase = source.readByteSequence(source.readInt()).toAsciiLowerCase();
                final ByteSequence byteString = source.readByteSequence(source.readInt());
                if (asciiLowerCase.size() == 0) {
                    Logger3.fail("name.size == 0");
                    return null;
                }
                list.add(new HeaderField(asciiLowerCase, byteString));
            }

            // If budget remains after the pairs, the inflating stage is refilled, and a budget
            // that still isn't 0 counts as a failure.
            if (this.limit > 0) {
                ((InflatingSource) this.store).refill();
                if (this.limit != 0) {
                    Logger3.failWithValue(this.limit, "compressedLimit > 0: ");
                    return null;
                }
            }

            return list;
        }
    }

    /**
     * The cast to E is erased, so any Throwable, checked or not, is rethrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end a code path.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
