/*
 * Serves unrelated library roles from one class: each constructor stores a role tag in type and
 * two collaborators in first and second, and only the methods of that role should be called on the
 * instance, since every method casts first and second to the types its own role put there. Some
 * roles fill a slot lazily: the backend registry builds its map on the first lookup, and the
 * installation store resolves its data file on first use, possibly moving it out of the backed-up
 * directory. The Reed-Solomon role keeps a growing list of generator polynomials between calls.
 * The pending-entry queue relies on synchronized methods, and the timestamp seeker reuses one scan
 * buffer, which onSeekFinished releases.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

import io.reactivex.exceptions.Exceptions;

import androidx.media3.common.util.ParsableByteArray;
import androidx.collection.LruCache;
import coil.memory.MemoryCache;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The library roles that were merged into RemoteConfigLoader, one per instance, chosen by its
 * constructor: ZXing's Reed-Solomon encoder, Media3's MPEG-PS timestamp seeker, Coil's strong
 * memory cache, Retrofit's OkHttp callback, engine.io's XHR write, kotlin-reflect's name resolver
 * and class data finder, EventBus's pending-post queue, datatransport's backend registry, Firebase
 * Installations' persisted entry, and others whose interfaces are gone. `first` and `second` hold
 * the role's two collaborators. The served libraries hold them and nothing in the app creates them,
 * so this file stays out of the build.
 */
public class RemoteConfigLoaderLibraryRoles implements NameResolver, ClassDataFinder, SourceCallback, ProgressListener, CacheSink, PlaybackHandler, ErrorHandler, Holder, NetworkCallback, ReadListener, BitmapRequestCallbacks {
    /**
     * Set once by the constructor. Only toString reads it, and it prints the item array only when
     * the tag is 21.
     */
    public final int type;
    /**
     * What first and second hold depends on the role. For the encoder they are the field and the
     * generator list. For the queue they are head and tail. For the backend registry they are the
     * Context and the lazily built name map. For the installation store they are the data file and
     * the FirebaseApp.
     */
    public Object first;
    public Object second;

    public RemoteConfigLoaderLibraryRoles(GaloisField field) {
        type = 27;
        first = field;
        ArrayList list = new ArrayList<>();
        second = list;
        // Seeds the cache with the constant polynomial 1, the degree-0 generator, so that
        // generators.get(d) is always the generator of degree d once it has been built.
        list.add(new GenericGFPoly(field, new int[]{1}));
    }

    /**
     * Scans one window of the stream from the current read position for pack headers. It converts
     * each pack's SCR with the adjuster and stops at the first pack past the target or within
     * 100000 microseconds below it. Otherwise it reports the last SCR seen as an underestimate, so
     * the binary search can narrow the range.
     */
    public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // Caps the window at 20000 bytes, or fewer near the end of the input. It is cast to int,
        // which is safe because of the cap.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ParsableByteArray buffer = (ParsableByteArray) second;
        buffer.reset(bytesToSearch);
        // peekFully leaves the input position unchanged, so every buffer offset is added to
        // position to form an absolute stream position.
        input.peekFully(buffer.getData(), 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrPosition = -1;
        // Media3's unset-time value. It marks that no SCR has been read yet in this window.
        long lastScr = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.getData();
            // 442 is the pack start code
            if (peekInt(buffer.getPosition(), data) != 442) {
                // Not a pack start, so the scan slides by one byte. This finds start codes at any
                // byte alignment.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            // readScrValue does not move the buffer, so the position stays just after the start
            // code. That position is the one recorded for this pack.
            long scr = readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) first).adjustTsTimestamp(scr);
                // Overshot the target. If this is the first SCR in the window, the whole window
                // lies past the target. If not, the previous pack, whose position is still in
                // lastScrPosition, is the best match.
                if (adjusted > targetTimestamp) {
                    if (lastScr == -9223372036854775807L) {
                        return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjusted, position);
                    }
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastScrPosition);
                }
                lastScrPosition = buffer.getPosition();
                // Example: with a target of 5000000, packs at 4850000 and then 4920000 go as
                // follows. The first fails this test (4950000 is not above the target) and becomes
                // lastScr. The second passes (5020000), so its own position is returned.
                if (100000L + adjusted > targetTimestamp) {
                    return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastScrPosition);
                }
                lastScr = adjusted;
            }
            // Skips the rest of the pack: its header, an optional system header and the PES
            // packets that follow. After that, lastPackEnd marks where the next pack could begin.
            int limit = buffer.limit();
            skipPack: {
                // The pack header after the start code has 9 fixed bytes, then a byte whose low 3
                // bits give the stuffing length. A header cut short by the window ends the scan.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.getData();
                            // 443 is the system header start code
                            if (peekInt(buffer.getPosition(), headerData) == 443) {
                                buffer.skipBytes(4);
                                // The system header's length field counts the bytes after itself,
                                // so skipping that many lands on the next start code.
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // skip PES packets until the next pack or program end
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.getData();
                                int startCode = peekInt(buffer.getPosition(), packetData);
                                // Stops at the next pack (442), at the program end code (441), or
                                // at anything not beginning with the 00 00 01 prefix, which is
                                // what the shift tests.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamped to the limit, so a packet length running past the window
                                // ends the scan instead of leaving the buffer.
                                buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Recorded after each pack, so an underestimate points at the first byte after the
            // last complete pack.
            lastPackEnd = buffer.getPosition();
        }
        if (lastScr != -9223372036854775807L) {
            // Every SCR in the window was below the target by more than 100000. The search should
            // continue after this window's last pack.
            return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastScr, position + lastPackEnd);
        }
        // The window held no readable SCR at all.
        return BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public MemoryCache.Value get(MemoryCache.Key key) {
        // Hits only in the LRU level. Entries that were pushed out live in the cache held in first
        // and are not consulted here.
        CacheEntry entry = ((LruCache<MemoryCache.Key, CacheEntry>) second).get(key);
        if (entry != null) {
            return new MemoryCache.Value(entry.bitmap, entry.extras);
        }
        return null;
    }

    @Override
    public void trimMemory(int level) {
        LruCache cache = (LruCache) second;
        // Levels are the ComponentCallbacks2 trim levels. 40 and above (background or worse)
        // empties the LRU. Levels 10 to 19, the running-low range, halve it. Every other level
        // leaves it alone.
        if (level >= 40) {
            cache.evictAll();
            return;
        }
        if (10 <= level && level < 20) {
            // Example: a cache holding 40 MB is trimmed to 20 MB. Each entry evicted this way is
            // handed to the cache in first by entryRemoved.
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public void onFailure(CancellableTask call, IOException e) {
        // Passes the failure to the handler with the invocation in second. Fatal errors are let
        // through, while any other throwable from the handler is printed and dropped.
        try {
            ((ResponseHandler) first).onFailure((ProxyInvocation) second, e);
            return;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            t.printStackTrace();
            return;
        }
    }

    @Override
    public void onResult(Serializable serializable) {
        // Sends the encoded payload as a POST body through the client in first. A success goes to
        // the handler in second, and an error is reported back to the client.
        byte[] body = (byte[]) serializable;
        HttpClient client = (HttpClient) first;
        SuccessHandler handler = (SuccessHandler) second;
        HttpClientImpl clientImpl = (HttpClientImpl) client;
        RequestParams params = new RequestParams(23, false);
        params.method = "POST";
        params.body = body;
        PendingRequest request = clientImpl.newRequest(params);
        request.on("success", new ResponseCallback(handler, 1));
        request.on("error", new EventCallback(clientImpl, 2));
        request.send();
    }

    @Override
    public boolean isLocalClassName(int index) {
        // Local when any node on the chain walked by traverseIds has the local kind.
        return (Boolean) traverseIds(index).getThird();
    }

    @Override
    public String getString(int index) {
        String string = ((ProtoBuf.StringTable) first).getString(index);
        return string;
    }

    @Override
    public void onResponse(RawResponse response) {
        ResponseHandler handler = (ResponseHandler) first;
        ProxyInvocation call = (ProxyInvocation) second;
        ParsedResponse parsed;
        try {
            // A throwable from parsing counts as a failure of the call. The handler's onFailure
            // then runs instead of onResponse, and onResponse is never reached.
            parsed = call.parseResponse(response);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            try {
                handler.onFailure(call, e);
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                e1.printStackTrace();
            }
            return;
        }
        try {
            // The handler sees only parsed results. A non-fatal throwable from it is printed
            // rather than reported as a second failure.
            handler.onResponse(call, parsed);
            return;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            e.printStackTrace();
            return;
        }
    }

    @Override
    public String getQualifiedClassName(int index) {
        // Builds the form packages/joined/by/slash, then the class names joined by dots. For
        // example, package parts [kotlin, collections] with class parts [Map, Entry] give
        // kotlin/collections/Map.Entry.
        Triple triple = traverseIds(index);
        List packageParts = (List) triple.getFirst();
        String className = String.join(".", (List) triple.getSecond());
        // A class in the root package has no package prefix and no leading slash.
        if (packageParts.isEmpty()) {
            return className;
        }
        return String.join("/", packageParts) + "/" + className;
    }

    @Override
    public void set(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        // The bitmap's allocation size is its weight in the LRU, matching sizeOf.
        int size = bitmap.getAllocationByteCount();
        LruCache<MemoryCache.Key, CacheEntry> cache = (LruCache<MemoryCache.Key, CacheEntry>) second;
        // Putting over an existing key also passes the replaced entry to the cache in first, since
        // entryRemoved fires on replacement.
        if (size <= cache.maxSize()) {
            cache.put(key, new CacheEntry(bitmap, extras, size));
            return;
        }
        // A bitmap larger than the whole LRU would be evicted at once. It skips the LRU, and the
        // key is removed there so no stale smaller entry shadows it.
        cache.remove(key);
        ((BitmapCache) first).put(key, bitmap, extras, size);
    }

    /**
     * Returns null when the finder in `first` finds no Kotlin class for classId; otherwise its data
     * is read through the resolver in `second`.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        // A new finder is built around both collaborators on each call.
        return new JavaClassDataFinder((KotlinClassFinder) first, (DeserializedDescriptorResolver) second).findClassData(classId);
    }

    public void onSeekFinished() {
        ParsableByteArray buffer = (ParsableByteArray) second;
        // Drops the scan buffer's up to 20000 bytes once seeking ends. The next searchForTimestamp
        // call reallocates through reset.
        buffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    public void encode(int[] toEncode, int ecBytes) {
        // Reed-Solomon encoding in place. toEncode holds the data words followed by ecBytes slots.
        // The data polynomial is shifted up by ecBytes and divided by the generator of degree
        // ecBytes, and the remainder fills those slots.
        GaloisField field = (GaloisField) first;
        // Zero error-correction words, or a tail that leaves no data words, are rejected with
        // IllegalArgumentException (see the throws at the bottom).
        if (ecBytes != 0) {
            int dataBytes = toEncode.length - ecBytes;
            if (dataBytes > 0) {
                ArrayList generators = (ArrayList) second;
                int size = generators.size();
                int j = 0;
                // build the missing generator polynomials up to the requested degree
                if (ecBytes >= size) {
                    // The generator cache grows by one degree per iteration, each built from the
                    // last, so a later call with the same or a smaller ecBytes only looks it up.
                    GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
                    int degree = generators.size();
                    while (degree <= ecBytes) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        // The new root is alpha raised to (degree - 1 + generatorBase). With
                        // generatorBase 0, degree 1 uses expTable[0], which is 1, giving the
                        // generator x + 1.
                        int expIndex = degree - 1 + field.generatorBase;
                        factor[1] = field.expTable[expIndex];
                        if (factor[0] == 0) {
                            int firstNonZero;
                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                            if (firstNonZero == 2) {
                                factor = new int[]{0};
                            } else {
                                int trimmedLength = 2 - firstNonZero;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                                factor = trimmed;
                            }
                        }
                        GaloisField lastField = lastGenerator.field;
                        if (!lastField.equals(field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        int[] coefficients = lastGenerator.coefficients;
                        // Coefficients run from the highest degree down, and a leading 0 marks the
                        // zero polynomial, so any product with it is zero.
                        if (coefficients[0] == 0 || factor[0] == 0) {
                            lastGenerator = lastField.zero;
                        } else {
                            int length = coefficients.length;
                            int factorLength = factor.length;
                            // Two polynomials of lengths a and b multiply to length a + b - 1. For
                            // example, degree 3 times the linear factor gives 4 + 2 - 1 = 5
                            // coefficients, degree 4.
                            int[] product = new int[length + factorLength - 1];
                            int index = 0;
                            while (index < length) {
                                int coefficient = coefficients[index];
                                for (; j < factorLength; j++) {
                                    // XOR is addition in GF(2^n), so terms of equal degree are
                                    // summed without carries.
                                    product[index + j] ^= lastField.multiply(coefficient, factor[j]);
                                }
                                index++;
                                j = 0;
                            }
                            lastGenerator = new GenericGFPoly(lastField, product);
                        }
                        generators.add(lastGenerator);
                        degree++;
                        j = 0;
                    }
                }
                // Present now because the loop above filled every degree up to ecBytes.
                GenericGFPoly generator = (GenericGFPoly) generators.get(ecBytes);
                int[] infoCoefficients = new int[dataBytes];
                // Only the leading dataBytes words are the message; the trailing slots are
                // overwritten at the end.
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
                if (dataBytes != 0) {
                    // Leading zero data words are dropped so the highest coefficient is non-zero.
                    // All zeros become the single coefficient 0, the zero polynomial.
                    if (dataBytes > 1 && infoCoefficients[0] == 0) {
                        int firstNonZero;
                        for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                        if (firstNonZero == dataBytes) {
                            infoCoefficients = new int[]{0};
                        } else {
                            int trimmedLength = dataBytes - firstNonZero;
                            int[] trimmed = new int[trimmedLength];
                            System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                            infoCoefficients = trimmed;
                        }
                    }
                    if (ecBytes >= 0) {
                        int length = infoCoefficients.length;
                        // Appending ecBytes zero coefficients multiplies by x^ecBytes, which
                        // leaves room for the remainder below the data terms.
                        int[] shifted = new int[length + ecBytes];
                        for (int k = 0; k < length; k++) {
                            shifted[k] = field.multiply(infoCoefficients[k], 1);
                        }
                        GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                        GaloisField generatorField = generator.field;
                        int[] generatorCoefficients = generator.coefficients;
                        boolean sameField = field.equals(generatorField);
                        GenericGFPoly zero = field.zero;
                        if (sameField) {
                            if (generatorCoefficients[0] != 0) {
                                int generatorDegree = generator.getDegree();
                                // The highest coefficient sits at index 0, since length - 1 -
                                // degree is 0.
                                int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                if (leadingTerm == 0) {
                                    throw new ArithmeticException();
                                }
                                // alpha^(size - 1 - log a) is the multiplicative inverse of a,
                                // because alpha^(size-1) is 1.
                                int inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1];
                                GenericGFPoly quotient = zero;
                                // polynomial long division by the generator
                                while (true) {
                                    int[] remainderCoefficients = remainder.coefficients;
                                    // Division stops once the remainder's degree drops below the
                                    // generator's, or the remainder becomes zero.
                                    if (remainder.getDegree() < generator.getDegree() || remainderCoefficients[0] == 0) {
                                        break;
                                    }
                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                    int remainderDegree = remainder.getDegree();
                                    // Each step picks the quotient term that cancels the
                                    // remainder's leading coefficient. Subtracting scale times the
                                    // generator shifted by degreeDifference lowers the remainder's
                                    // degree.
                                    int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
                                    GaloisField divisorField = generator.field;
                                    if (degreeDifference >= 0) {
                                        GenericGFPoly term;
                                        if (scale == 0) {
                                            term = divisorField.zero;
                                        } else {
                                            int divisorLength = generatorCoefficients.length;
                                            // The extra degreeDifference zero coefficients at the
                                            // end are the shift by x^degreeDifference.
                                            int[] termCoefficients = new int[divisorLength + degreeDifference];
                                            for (int m = 0; m < divisorLength; m++) {
                                                termCoefficients[m] = divisorField.multiply(generatorCoefficients[m], scale);
                                            }
                                            term = new GenericGFPoly(divisorField, termCoefficients);
                                        }
                                        if (degreeDifference >= 0) {
                                            GenericGFPoly monomial;
                                            if (scale == 0) {
                                                monomial = zero;
                                            } else {
                                                // A monomial of degree d needs d + 1 coefficients,
                                                // with scale leading and zeros after.
                                                degreeDifference++;
                                                int[] monomialCoefficients = new int[degreeDifference];
                                                monomialCoefficients[0] = scale;
                                                monomial = new GenericGFPoly(field, monomialCoefficients);
                                            }
                                            quotient = quotient.addOrSubtract(monomial);
                                            // Subtraction equals addition in GF(2^n). This removes
                                            // the leading term, so the loop always progresses.
                                            remainder = remainder.addOrSubtract(term);
                                            continue;
                                        }
                                        Failures.throwIllegalArgument();
                                        return;
                                    }
                                    Failures.throwIllegalArgument();
                                    return;
                                }
                                // Only the remainder is used; its coefficients are the
                                // error-correction words, highest degree first.
                                int[] ecCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].coefficients;
                                // A remainder shorter than ecBytes is right-aligned behind zeros.
                                // For example, ecBytes 10 with an 8-coefficient remainder writes 0
                                // into the first 2 slots, then the 8 words.
                                int zeroCount = ecBytes - ecCoefficients.length;
                                for (int m = 0; m < zeroCount; m++) {
                                    toEncode[dataBytes + m] = 0;
                                }
                                System.arraycopy(ecCoefficients, 0, toEncode, dataBytes + zeroCount, ecCoefficients.length);
                                return;
                            }
                            throw new IllegalArgumentException("Divide by 0");
                        }
                        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                    }
                    Failures.throwIllegalArgument();
                    return;
                }
                Failures.throwIllegalArgument();
                return;
            }
            throw new IllegalArgumentException("No data bytes provided");
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    public synchronized void enqueue(PooledEntry entry) {
        // Appends at the tail. The invariant is that head and tail are both null or both set, and
        // the first entry becomes both.
        PooledEntry tail = (PooledEntry) second;
        if (tail != null) {
            tail.next = entry;
            second = entry;
        } else {
            // An empty tail with a head present breaks the queue invariant and is reported instead
            // of overwriting the head.
            if ((PooledEntry) first != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            second = entry;
            first = entry;
        }
        // Wakes any thread waiting on this queue's monitor for a new entry.
        notifyAll();
    }

    public BackendFactory getBackend(String name) {
        // The map is built on the first lookup and kept, even when empty, so metadata is read once
        // per instance.
        if ((Map) second == null) {
            Context context = (Context) first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it, metaData would not be
                    // filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            if (bundle == null) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                // metadata keys look like "backend:<class name>" with a comma separated list of backend names
                HashMap found = new HashMap<>();
                for (String metadataKey : bundle.keySet()) {
                    Object metadataValue = bundle.get(metadataKey);
                    if (metadataValue instanceof String && metadataKey.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check then
                        // drops. For example, "a, b," gives names a and b.
                        String[] backendNames = ((String) metadataValue).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                // Strips the 8-character "backend:" prefix, so key backend:x.Y
                                // with value "a,b" maps both a and b to class x.Y. A later key
                                // naming the same backend replaces the earlier class.
                                found.put(trimmed, metadataKey.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            second = backends;
        }
        String backendClass = (String) ((Map) second).get(name);
        if (backendClass != null) {
            try {
                // The class must be a BackendFactory with a no-argument constructor. Each failure
                // below is logged and turned into a null result, like an unknown name.
                return (BackendFactory) Class.forName(backendClass).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Class " + backendClass + " is not found.", e);
                return null;
            } catch (IllegalAccessException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate " + backendClass + ".", e);
                return null;
            } catch (InstantiationException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate " + backendClass + ".", e);
                return null;
            } catch (NoSuchMethodException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate ".concat(backendClass), e);
                return null;
            } catch (InvocationTargetException e) {
                io.sentry.android.core.SentryLogcatAdapter.w("BackendRegistry", "Could not instantiate ".concat(backendClass), e);
                return null;
            }
        }
        return null;
    }

    public File getDataFile() {
        // Checked again inside the lock, so concurrent first calls resolve and migrate the file
        // only once.
        if ((File) first == null) {
            synchronized (this) {
                if ((File) first == null) {
                    // The file name embeds the app's persistence key, so each FirebaseApp gets its
                    // own file in the no-backup directory.
                    String fileName = "PersistedInstallation." + ((FirebaseApp) second).getPersistenceKey() + ".json";
                    FirebaseApp store = (FirebaseApp) second;
                    File noBackupFilesDir = store.getApplicationContext().getNoBackupFilesDir();
                    File file = new File(noBackupFilesDir, fileName);
                    first = file;
                    if (file.exists()) {
                        return (File) first;
                    }
                    // move an older file from the backed-up files directory
                    FirebaseApp backupStore = (FirebaseApp) second;
                    File filesDir = backupStore.getApplicationContext().getFilesDir();
                    File backupFile = new File(filesDir, fileName);
                    // A failed move returns the old file for this call only. first already holds
                    // the no-backup path, so later calls return that path.
                    if (backupFile.exists() && !backupFile.renameTo((File) first)) {
                        io.sentry.android.core.SentryLogcatAdapter.e("PersistedInstallation",
                                "Unable to move the file from back up to non back up directory",
                                new IOException("Unable to move the file from back up to non back up directory"));
                        return backupFile;
                    }
                }
            }
        }
        return (File) first;
    }

    @Override
    public String toString() {
        // Type 21 prints the nine items of the array in first, space separated inside brackets,
        // then the array itself. Every other role uses Object's form.
        switch (type) {
            case 21:
                {
                    ItemArray array = (ItemArray) first;
                    String text = "[ ";
                    if (array != null) {
                        for (int i = 0; i < 9; i++) {
                            text = new StringBuilder(text).append(((ItemArray) first).items[i]).append(" ").toString();
                        }
                    }
                    return text + "] " + first;
                }
            default:
                return super.toString();
        }
    }

    public void insertOrUpdateEntry(PersistedInstallationEntry entry) {
        try {
            // Serializes every field of the entry, with the status stored as its ordinal, which
            // readEntry maps back through values().
            JSONObject json = new JSONObject();
            json.put("Fid", entry.getFirebaseInstallationId());
            json.put("Status", entry.getRegistrationStatus().ordinal());
            json.put("AuthToken", entry.getAuthToken());
            json.put("RefreshToken", entry.getRefreshToken());
            json.put("TokenCreationEpochInSecs", entry.getTokenCreationEpochInSecs());
            json.put("ExpiresInSecs", entry.getExpiresInSecs());
            json.put("FisError", entry.getFisError());
            FirebaseApp store = (FirebaseApp) second;
            // Written to a temporary file first and then renamed over the data file, so a reader
            // never sees a half-written file.
            File file = File.createTempFile("PersistedInstallation", "tmp", store.getApplicationContext().getFilesDir());
            FileOutputStream stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
                try {
                    stream.write(json.toString().getBytes("UTF-8"));
                } finally {
                    stream.close();
                }
                // getDataFile may move a backed-up file before this rename replaces it.
                if (!file.renameTo(getDataFile())) {
                    throw new IOException("unable to rename the tmpfile to PersistedInstallation");
                }
            } catch (IOException writeError) {
                // On a failed write or rename, the temporary file is deleted and the IOException
                // is rethrown to the catch below, which drops it.
                file.delete();
                throw writeError;
            }
        } catch (JSONException | IOException e) {
            // the entry is left unsaved on failure
        }
    }

    public synchronized PooledEntry poll() {
        // Returns the head or null when empty. Taking the last entry also clears the tail to keep
        // the both-null invariant.
        PooledEntry head = (PooledEntry) first;
        if (head != null && (first = head.next) == null) {
            second = null;
        }
        return head;
    }

    /**
     * Reads the data file as JSON. A missing, unreadable or malformed file reads as an empty
     * object, so every field takes its default. The stored status is an index into the
     * registration statuses: an index outside them throws. Anything thrown is rethrown unchecked.
     */
    public PersistedInstallationEntry readEntry() {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads in 16384-byte chunks until end of stream, since the file length is not known
            // ahead of time.
            byte[] chunk = new byte[16384];
            JSONObject json;
            try {
                File file;
                FileInputStream input = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(new FileInputStream(file = getDataFile()), file);
                try {
                    while (true) {
                        int read = input.read(chunk, 0, 16384);
                        if (read < 0) {
                            // The bytes are decoded with the platform charset, which on Android is
                            // UTF-8, matching the UTF-8 written by insertOrUpdateEntry.
                            json = new JSONObject(output.toString());
                            break;
                        }
                        output.write(chunk, 0, read);
                    }
                } catch (Throwable e) {
                    Throwable failure = e;
                    try {
                        input.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                    throw failure;
                }
                input.close();
            } catch (IOException | JSONException e) {
                json = new JSONObject();
            }
            String fid = json.optString("Fid", null);
            // A missing status reads as ordinal 0, the first registration status.
            int statusOrdinal = json.optInt("Status", 0);
            String authToken = json.optString("AuthToken", null);
            String refreshToken = json.optString("RefreshToken", null);
            long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
            long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
            String fisError = json.optString("FisError", null);
            return PersistedInstallationEntry.builder()
                    .setFirebaseInstallationId(fid)
                    .setRegistrationStatus(PersistedInstallation.RegistrationStatus.values()[statusOrdinal])
                    .setAuthToken(authToken)
                    .setRefreshToken(refreshToken)
                    .setExpiresInSecs(expiresInSecs)
                    .setTokenCreationEpochInSecs(tokenCreationEpochInSecs)
                    .setFisError(fisError)
                    .build();
        } catch (Throwable thrown) {
            // Routes checked throwables out without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public Triple traverseIds(int index) {
        LinkedList packageParts = new LinkedList<>();
        LinkedList classParts = new LinkedList<>();
        boolean local = false;
        ProtoBuf.QualifiedNameTable.QualifiedName node;
        // Follows parent links from the given node up to the root, marked by -1. addFirst keeps
        // the outermost name first in each list.
        for (; index != -1; index = node.getParentQualifiedName()) {
            node = ((ProtoBuf.QualifiedNameTable) second).getQualifiedName(index);
            ProtoBuf.StringTable table = (ProtoBuf.StringTable) first;
            int nameIndex = node.getShortName();
            String name = table.getString(nameIndex);
            ProtoBuf.QualifiedNameTable.QualifiedName.Kind kind = node.getKind();
            int ordinal = kind.ordinal();
            // Ordinal 0 (class) adds a class segment, 1 (package) a package segment, and 2 (local)
            // a class segment that also marks the name local.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        classParts.addFirst(name);
                        local = true;
                    }
                } else {
                    packageParts.addFirst(name);
                }
            } else {
                classParts.addFirst(name);
            }
        }
        // The Triple holds the package parts, the class parts, and whether any segment was local.
        return new Triple(packageParts, classParts, local);
    }

    public RemoteConfigLoaderLibraryRoles(SourceProvider provider, ResultConsumer consumer) {
        // Collaborator pair for the source-provider role: the provider and the consumer of its
        // results.
        type = 7;
        first = provider;
        second = consumer;
    }

    public RemoteConfigLoaderLibraryRoles(ProtoBuf.StringTable strings, ProtoBuf.QualifiedNameTable nodes) {
        // Name resolver role: strings are looked up by index in first, and qualified-name nodes in
        // second.
        type = 13;
        first = strings;
        second = nodes;
    }

    public RemoteConfigLoaderLibraryRoles(RoomHolder holder) {
        type = 19;
        // Role 19 keeps a thread-safe map in second, alongside the holder in first.
        second = Collections.synchronizedMap(new HashMap<>());
        first = holder;
    }

    public RemoteConfigLoaderLibraryRoles(int maxSize, BitmapCache cache) {
        type = 25;
        first = cache;
        // Entries are weighed by their byte size; one pushed out of the LRU moves to the cache in
        // `first`.
        second = new LruCache<MemoryCache.Key, CacheEntry>(maxSize) {
            @Override
            protected int sizeOf(MemoryCache.Key key, CacheEntry entry) {
                return entry.size;
            }

            @Override
            protected void entryRemoved(boolean evicted, MemoryCache.Key key, CacheEntry oldEntry, CacheEntry newEntry) {
                ((BitmapCache) RemoteConfigLoaderLibraryRoles.this.first).put(key, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
            }
        };
    }

    public RemoteConfigLoaderLibraryRoles(TimestampAdjuster adjuster) {
        type = 23;
        first = adjuster;
        // Created empty; searchForTimestamp sizes it on each scan.
        second = new ParsableByteArray();
    }

    public RemoteConfigLoaderLibraryRoles(Context context) {
        type = 10;
        // Stays null until getBackend's first lookup fills it.
        second = null;
        first = context;
    }

    public RemoteConfigLoaderLibraryRoles(Map states) {
        type = 14;
        first = states;
        // The memoized function is built over this instance, so its results are computed once per
        // argument and kept.
        second = new LockedStorage("Java nullability annotation states").memoizedFunction(new IndexedLambda(this, 18));
    }

    public RemoteConfigLoaderLibraryRoles(androidx.fragment.app.FragmentActivity fragment, FragmentCallback callback) {
        // Fragment role: the activity and the callback it reports to.
        type = 8;
        first = fragment;
        second = callback;
    }

    /**
     * The system clock reference of the pack header at the buffer's position (ISO/IEC 13818-1
     * pack_header: '01', SCR[32..30], marker, SCR[29..15], marker, SCR[14..0], marker, extension,
     * marker), without moving the position; -9223372036854775807 (unset) when the header is cut
     * short or a marker bit is wrong.
     */
    private static long readScrValue(ParsableByteArray buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] data = buffer.getData();
        int p = buffer.getPosition();
        if ((data[p] & 0xC4) != 0x44 || (data[p + 2] & 0x04) != 0x04 || (data[p + 4] & 0x04) != 0x04
                || (data[p + 5] & 0x01) != 0x01) {
            return -9223372036854775807L;
        }
        // Joins the three SCR base fields (3 + 15 + 15 bits) into one 33-bit value, skipping the
        // marker bits between them and ignoring the 9-bit extension.
        return ((data[p] & 0x38L) >> 3) << 30 | (data[p] & 0x03L) << 28 | (data[p + 1] & 0xFFL) << 20
                | ((data[p + 2] & 0xF8L) >> 3) << 15 | (data[p + 2] & 0x03L) << 13
                | (data[p + 3] & 0xFFL) << 5 | (data[p + 4] & 0xF8L) >> 3;
    }

    /** The big-endian int at position in data. */
    private static int peekInt(int position, byte[] data) {
        // For example, the bytes 00 00 01 BA give 442, the pack start code the scan looks for.
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the type variable E is erased and does no check at run time, so any
        // throwable leaves as it is. The return type lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
