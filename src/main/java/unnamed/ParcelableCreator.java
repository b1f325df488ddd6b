/*
 * Serves as one Parcelable.Creator for many parcelable types, with kind choosing the type in both
 * createFromParcel and newArray, so each kind must map to the same type in both switches. Parcel
 * reads are positional: each branch reads values in a fixed order that must match the order they
 * were written. Java's left-to-right argument evaluation keeps reads inside one constructor call
 * in that order. Some branches hand the parcel to the type's own constructor or creator, while
 * others read fields inline.
 */
package unnamed;

import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Index of the target type. Any value outside 0 to 28 falls to the binder holder branch.
     */
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Shared scratch slot: kind 10 stores the extras' media URI here and kind 27 stores the
        // Bundle field. It stays null if neither is found.
        Object value = null;
        int i = this.kind;
        switch (i) {
            case 0:
                return new rb4(parcel);
            case 1:
                return new pz4(parcel);
            case 2:
                // The sender must be present, since getClass() throws NullPointerException on
                // null. The Intent that follows may be null, and the two ints go to t15 in the
                // order read.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                parcelable.getClass();
                IntentSender intentSender = (IntentSender) parcelable;
                return new t15(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 3:
                return new dp5(parcel);
            case 4:
                xx5 state = new xx5();
                state.v = parcel.readInt();
                state.T = parcel.readInt();
                // Only 1 counts as true; 0, 2 or any other value gives false.
                state.U = parcel.readInt() == 1;
                return state;
            case 5:
                h76 previousSpan = new h76();
                // T holds -1 only until the int read below replaces it.
                previousSpan.T = -1;
                Parcelable[] parcelableArray = parcel.readParcelableArray(u76.class.getClassLoader());
                // A null array is treated as empty, giving an h76 with no children.
                if (parcelableArray == null) {
                    parcelableArray = new Parcelable[0];
                }
                ArrayList arrayList = new ArrayList();
                for (Parcelable element : parcelableArray) {
                    // Each u76 element gets its T pointed at the new h76. Nulls and other types
                    // are dropped, so the result can be shorter than the array read.
                    u76 span = element instanceof u76 ? (u76) element : null;
                    if (span != null) {
                        span.T = previousSpan;
                    }
                    if (span != null) {
                        arrayList.add(span);
                    }
                }
                previousSpan.v = (u76[]) arrayList.toArray(new u76[0]);
                previousSpan.T = parcel.readInt();
                previousSpan.Y = (f76) parcel.readParcelable(f76.class.getClassLoader());
                HashMap firstMap = vnb.L(parcel);
                // Each map is copied into a LinkedHashMap, or stays null when the read gives null.
                previousSpan.Z = firstMap != null ? new LinkedHashMap(firstMap) : null;
                HashMap secondMap = vnb.L(parcel);
                previousSpan.a0 = secondMap != null ? new LinkedHashMap(secondMap) : null;
                return previousSpan;
            case 6:
                return new f76(parcel);
            case 7:
                return new g76(parcel);
            case 8:
                we6 valueState = new we6(parcel);
                // After the constructor's own reads, one extra value is read as a nullable
                // Integer.
                valueState.v = (Integer) parcel.readValue(we6.class.getClassLoader());
                return valueState;
            case 9:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 10:
                // Rebuilds a compat description from the framework one. A media URI stored in the
                // extras takes priority over getMediaUri().
                Object frameworkDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (frameworkDescription == null) {
                    return null;
                }
                MediaDescription mediaDescription = (MediaDescription) frameworkDescription;
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subtitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap iconBitmap = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                if (extras != null) {
                    // A class loader is set on the extras before the Uri is read from them.
                    extras.setClassLoader(SparseArrayGc.class.getClassLoader());
                    value = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                Uri uri = (Uri) value;
                if (uri != null) {
                    // Once the URI is taken, the marker keys leave the extras. Extras holding only
                    // the URI and the null-bundle flag become null, so {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} gives null, while {MEDIA_URI, k} keeps just k.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                if (uri == null) {
                    uri = mediaDescription.getMediaUri();
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
                // The framework object stays attached to the compat wrapper.
                mediaDescriptionCompat.a0 = frameworkDescription;
                return mediaDescriptionCompat;
            case 11:
                return new MediaMetadataCompat(parcel);
            case 12:
                return new MediaSessionCompat$QueueItem(parcel);
            case 13:
                MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The receiver is read through the framework ResultReceiver creator and stored in
                // v.
                wrapper.v = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 14:
                // A null class loader makes Parcel fall back to its default loader.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 15:
                String string = parcel.readString();
                // Layout: a non-null string, an int count, then count key and value strings. Each
                // string must be non-null, or getClass() throws NullPointerException.
                string.getClass();
                int count = parcel.readInt();
                // LinkedHashMap keeps entries in read order. A negative count makes its
                // constructor throw IllegalArgumentException, and a repeated key keeps its last
                // value.
                Map entries = new LinkedHashMap(count);
                for (int j = 0; j < count; j++) {
                    String key = parcel.readString();
                    key.getClass();
                    String entryValue = parcel.readString();
                    entryValue.getClass();
                    entries.put(key, entryValue);
                }
                return new gl6(string, entries);
            case 16:
                // The first int read becomes the first argument.
                return vq6.a(parcel.readInt(), parcel.readInt());
            case 17:
                e37 holder = new e37();
                // An int, then a parcelable that may be null.
                holder.v = parcel.readInt();
                holder.T = (yp7) parcel.readParcelable(e37.class.getClassLoader());
                return holder;
            case 18:
                r47 intState = new r47(parcel);
                intState.v = parcel.readInt();
                return intState;
            case 19:
                return new ParcelImpl(parcel);
            case 20:
                ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                // Five ints are read in the order v, U, V, W, T, so the fifth int lands in T.
                volumeInfo.v = parcel.readInt();
                volumeInfo.U = parcel.readInt();
                volumeInfo.V = parcel.readInt();
                volumeInfo.W = parcel.readInt();
                volumeInfo.T = parcel.readInt();
                return volumeInfo;
            case 21:
                return new PlaybackStateCompat(parcel);
            case 22:
                // Layout: a long, then a presence int, then five longs. A presence int of 0 gives
                // a null Boolean; otherwise a second int follows, where nonzero is true. Example:
                // ints 1 then 0 give Boolean.FALSE.
                return new n58(parcel.readLong(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            case 23:
                // Looked up by name. valueOf throws IllegalArgumentException for an unknown name
                // and NullPointerException for null.
                return PricingEntryPointTrigger.valueOf(parcel.readString());
            case 24:
                PricingEntryPointTrigger trigger = PricingEntryPointTrigger.CREATOR.createFromParcel(parcel);
                // The trigger comes first, then a flag int deciding whether a VideoData follows,
                // then two strings.
                return new PricingScreenTriggerData(trigger, parcel.readInt() != 0 ? VideoData.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            case 25:
                return new z88(parcel);
            case 26:
                int style = parcel.readInt();
                // The style int precedes the rating float.
                return new RatingCompat(style, parcel.readFloat());
            case 27:
                // The object header gives the end position, and each field header is then read in
                // turn. Field 2 becomes the Bundle and other fields are skipped. A missing field 2
                // leaves the Bundle null, and a repeated one keeps the last.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                // Checks that reading stopped exactly at end, and throws otherwise.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new rz8((Bundle) value);
            case 28:
                int number = parcel.readInt();
                return new SchedulerFactory(number);
            default:
                // Every kind not matched above lands here, reading a binder and exposing it as an
                // lq4.
                x59 binderHolder = new x59();
                IBinder strongBinder = parcel.readStrongBinder();
                int ignored = w59.e;
                lq4 binderInterface = null;
                if (strongBinder != null) {
                    // A binder in this process that answers the lq4.c query with an lq4 is used
                    // directly; any other binder is wrapped in a jq4 proxy. A null binder leaves v
                    // null.
                    IInterface localInterface = strongBinder.queryLocalInterface(lq4.c);
                    if (localInterface != null && localInterface instanceof lq4) {
                        binderInterface = (lq4) localInterface;
                    } else {
                        jq4 proxy = new jq4();
                        binderInterface = proxy;
                        proxy.d = strongBinder;
                    }
                }
                binderHolder.v = binderInterface;
                return binderHolder;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new rb4[i];
            case 1:
                return new pz4[i];
            case 2:
                return new t15[i];
            case 3:
                return new dp5[i];
            case 4:
                return new xx5[i];
            case 5:
                return new h76[i];
            case 6:
                return new f76[i];
            case 7:
                return new g76[i];
            case 8:
                return new we6[i];
            case 9:
                return new MediaBrowserCompat$MediaItem[i];
            case 10:
                return new MediaDescriptionCompat[i];
            case 11:
                return new MediaMetadataCompat[i];
            case 12:
                return new MediaSessionCompat$QueueItem[i];
            case 13:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 14:
                return new MediaSessionCompat$Token[i];
            case 15:
                return new gl6[i];
            case 16:
                return new vq6[i];
            case 17:
                return new e37[i];
            case 18:
                return new r47[i];
            case 19:
                return new ParcelImpl[i];
            case 20:
                return new ParcelableVolumeInfo[i];
            case 21:
                return new PlaybackStateCompat[i];
            case 22:
                return new n58[i];
            case 23:
                return new PricingEntryPointTrigger[i];
            case 24:
                return new PricingScreenTriggerData[i];
            case 25:
                return new z88[i];
            case 26:
                return new RatingCompat[i];
            case 27:
                return new rz8[i];
            case 28:
                return new SchedulerFactory[i];
            default:
                return new x59[i];
        }
    }
}
