/*
 * Gathers unrelated helpers behind one class that implements several callback interfaces; its
 * instances carry only a mode number, which toString reads. Static helpers build a video screen's
 * argument Bundle, wrap Java values and primitive arrays as expression objects, marshal bundles to
 * bytes, format a packet's address string, map protocol names and parse a JSON list. Instance
 * methods choose a barcode encoder by format, resolve host addresses and buffer a request body.
 * They also bind to an external app's ReceiverService to send it a Bundle; both the intent lookup
 * and sendToService stop early while this instance is in CrashReporter.blocked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import air.com.musclemotion.ui.theory.video.model.VideoData;
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Pool implements DnsResolver, ScrollListener, TagLookup, Predicate, Encoder, ResourceLoader, Named, ChangeListener {
   public static Boolean cachedFlag;
   public static SharedState sharedState;
   public static final Pool MODE_ZERO = new Pool(0);
   public static final Pool MODE_ONE = new Pool(1);
   public static final Pool MODE_THREE = new Pool(3);
   public static final Pool MODE_FOUR = new Pool(4);
   /**
    * Read only by toString.
    */
   public final int mode;

   public Pool(int mode) {
      this.mode = mode;
   }

   // Each bit set in "defaults" makes the matching optional argument fall back to its default value.
   public static Bundle buildVideoArguments(
      List videos,
      String chapter,
      String title,
      VideoPresentationContext context,
      int watchedDuration,
      int defaults
   ) {
      // With defaults 0 the flags come out as isFromDownloads true, isNeedToSendViewResult true,
      // shouldSupportAutoplay false and isOpenedFromVideoPreview true. With defaults 72 (8 | 64),
      // isFromDownloads turns false and autoplay turns true.
      boolean isFromDownloads;
      if ((defaults & 8) == 0) {
         isFromDownloads = true;
      } else {
         isFromDownloads = false;
      }

      boolean isNeedToSendViewResult;
      if ((defaults & 16) == 0) {
         isNeedToSendViewResult = true;
      } else {
         isNeedToSendViewResult = false;
      }

      VideoPresentationContext presentationContext = context;
      if ((defaults & 32) != 0) {
         presentationContext = VideoPresentationContext.DEFAULT;
      }

      boolean shouldSupportAutoplay;
      if ((defaults & 64) == 0) {
         shouldSupportAutoplay = false;
      } else {
         shouldSupportAutoplay = true;
      }

      boolean isOpenedFromVideoPreview;
      if ((defaults & 128) == 0) {
         isOpenedFromVideoPreview = true;
      } else {
         isOpenedFromVideoPreview = false;
      }

      int durationWatched = watchedDuration;
      if ((defaults & 256) != 0) {
         durationWatched = 0;
      }

      // The null checks run after the defaults are applied, so a null context is accepted when bit
      // 32 is set.
      Objects.requireNonNull(chapter);
      Objects.requireNonNull(title);
      Objects.requireNonNull(presentationContext);
      Bundle bundle = new Bundle();
      String videoDataKey = "videoData";
      VideoData[] emptyVideos = new VideoData[0];
      // toArray with a VideoData[0] gives the array the runtime type VideoData[], so any element
      // that is not a VideoData throws ArrayStoreException.
      bundle.putParcelableArray(videoDataKey, (Parcelable[])videos.toArray(emptyVideos));
      bundle.putString("chapter", chapter);
      bundle.putString("title", title);
      bundle.putBoolean("isFromDownloads", isFromDownloads);
      bundle.putSerializable("presentationContextArg", presentationContext);
      bundle.putBoolean("isNeedToSendViewResult", isNeedToSendViewResult);
      bundle.putBoolean("shouldSupportAutoplayArg", shouldSupportAutoplay);
      bundle.putBoolean("isOpenedFromVideoPreview", isOpenedFromVideoPreview);
      bundle.putInt("videoDurationWatchedOnPreview", durationWatched);
      return bundle;
   }

   /**
    * Wraps each element through wrapValue with a null context and drops elements it returns null
    * for, so [1, "a", new Object()] gives an IntValue and a StringValue. With a context, the
    * element handling comes from context.getFunctions().resolve(type); otherwise a ValueMapper is
    * built for the type.
    */
   public static ExpressionList wrapItems(List<?> items, EvalContext context, ValueType type) {
      Iterable iterable = CollectionUtils.asIterable(items);
      ArrayList wrapped = new ArrayList();
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         ErrorExpression expression = wrapValue(iterator.next(), (EvalContext)null);
         if (expression != null) {
            wrapped.add(expression);
         }
      }

      if (context != null) {
         return new ContextualExpressionList(wrapped, context.getFunctions().resolve(type));
      } else {
         return new ExpressionList(wrapped, new ValueMapper(type, 8));
      }
   }

   /**
    * Each boxed primitive and each String becomes a single-value expression, with Float, Double
    * and Boolean sharing ConstantValue. Primitive arrays become lists of boxed elements passed to
    * wrapItems with the matching ValueType, so each element is wrapped again as a scalar. null
    * gives a NullValue, and any other type, object arrays included, gives null.
    */
   public static ErrorExpression wrapValue(Object value, EvalContext context) {
      if (value instanceof Byte) {
         return new ByteValue(((Number)value).byteValue());
      } else if (value instanceof Short) {
         return new ShortValue(((Number)value).shortValue());
      } else if (value instanceof Integer) {
         return new IntValue(((Number)value).intValue());
      } else if (value instanceof Long) {
         return new LongValue(((Number)value).longValue());
      } else if (value instanceof Character) {
         return new CharValue((Character)value);
      } else if (value instanceof Float) {
         return new ConstantValue(((Number)value).floatValue());
      } else if (value instanceof Double) {
         return new ConstantValue(((Number)value).doubleValue());
      } else if (value instanceof Boolean) {
         return new ConstantValue((Boolean)value);
      } else if (value instanceof String) {
         return new StringValue((String)value);
      } else {
         List items;
         int index;
         if (value instanceof byte[]) {
            byte[] bytes = (byte[])value;
            // Empty and one-element arrays take the shared empty list or a single-item list.
            // Longer arrays are copied element by element.
            switch(bytes.length) {
            case 0:
               items = EmptyItemList.INSTANCE;
               break;
            case 1:
               items = CollectionsKt.listOf(bytes[0]);
               break;
            default:
               ArrayList byteList = new ArrayList(bytes.length);
               int length = bytes.length;

               for(index = 0; index < length; ++index) {
                  byteList.add(bytes[index]);
               }

               items = byteList;
            }

            return wrapItems(items, context, ValueType.BYTE);
         } else if (value instanceof short[]) {
            short[] shorts = (short[])value;
            switch(shorts.length) {
            case 0:
               items = EmptyItemList.INSTANCE;
               break;
            case 1:
               items = CollectionsKt.listOf(shorts[0]);
               break;
            default:
               ArrayList shortList = new ArrayList(shorts.length);
               int length = shorts.length;

               for(index = 0; index < length; ++index) {
                  shortList.add(shorts[index]);
               }

               items = shortList;
            }

            return wrapItems(items, context, ValueType.SHORT);
         } else if (value instanceof int[]) {
            return wrapItems(ArgumentsAccess.asList((int[])value), context, ValueType.INT);
         } else if (value instanceof long[]) {
            return wrapItems(ArgumentsAccess.asList((long[])value), context, ValueType.LONG);
         } else if (value instanceof char[]) {
            char[] chars = (char[])value;
            switch(chars.length) {
            case 0:
               items = EmptyItemList.INSTANCE;
               break;
            case 1:
               items = CollectionsKt.listOf(chars[0]);
               break;
            default:
               ArrayList charList = new ArrayList(chars.length);
               int length = chars.length;

               for(index = 0; index < length; ++index) {
                  charList.add(chars[index]);
               }

               items = charList;
            }

            return wrapItems(items, context, ValueType.CHAR);
         } else if (value instanceof float[]) {
            return wrapItems(ArgumentsAccess.asList((float[])value), context, ValueType.FLOAT);
         } else if (value instanceof double[]) {
            double[] doubles = (double[])value;
            switch(doubles.length) {
            case 0:
               items = EmptyItemList.INSTANCE;
               break;
            case 1:
               items = CollectionsKt.listOf(doubles[0]);
               break;
            default:
               ArrayList doubleList = new ArrayList(doubles.length);
               int length = doubles.length;

               for(index = 0; index < length; ++index) {
                  doubleList.add(doubles[index]);
               }

               items = doubleList;
            }

            return wrapItems(items, context, ValueType.DOUBLE);
         } else if (value instanceof boolean[]) {
            return wrapItems(ArgumentsAccess.asList((boolean[])value), context, ValueType.BOOLEAN);
         } else {
            return value == null ? new NullValue(null) : null;
         }
      }
   }

   /**
    * Maps every item to a Bundle, stores that list under "c" and the value under "d", then returns
    * the bytes of a Parcel holding that one Bundle.
    */
   public static byte[] serializeBundle(ImmutableLists items, long value) {
      BundleMapper mapper = new BundleMapper(2);
      ArrayList bundles = new ArrayList(items.size());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         bundles.add((Bundle)mapper.apply(iterator.next()));
      }

      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("c", bundles);
      bundle.putLong("d", value);
      Parcel parcel = Parcel.obtain();
      parcel.writeBundle(bundle);
      // The bytes are taken before recycle, because a recycled parcel may be handed out again by a
      // later obtain.
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      return bytes;
   }

   /**
    * Writes the scheme number, then for schemes 5 and 6 the userInfo and a dash, then host, port
    * and path. The host is skipped when null, empty or "/". A comma is written only right after a
    * host, and the port clears that need, so scheme 2, host "h", port 7 and path "/p" give
    * "2h,7/p".
    */
   public static String formatAddress(Packet packet) {
      StringBuilder builder = new StringBuilder();
      builder.append(packet.scheme);
      if (5 == packet.scheme || 6 == packet.scheme) {
         builder.append(packet.userInfo);
         builder.append("-");
      }

      boolean needsSeparator = false;
      if (packet.host != null && packet.host.length() != 0 && !"/".equals(packet.host)) {
         builder.append(packet.host);
         needsSeparator = true;
      }

      if (packet.port >= 0) {
         if (needsSeparator) {
            builder.append(",");
         }

         builder.append(packet.port);
         needsSeparator = false;
      }

      if (packet.path != null) {
         if (needsSeparator) {
            builder.append(",");
         }

         builder.append(packet.path);
      }

      PacketParser.LOGGER.fine("encoded " + packet + " as " + builder);
      return builder.toString();
   }

   /**
    * Every name must match exactly except HTTP/3, which takes any name that
    * StringUtils3.startsWith reports as starting with "h3". Unrecognized names are logged and
    * return null, so callers must handle null.
    */
   public static HttpProtocol parseProtocol(String protocol) {
      if (protocol.equals("http/1.0")) {
         return HttpProtocol.HTTP_1_0;
      } else if (protocol.equals("http/1.1")) {
         return HttpProtocol.HTTP_1_1;
      } else if (protocol.equals("h2_prior_knowledge")) {
         return HttpProtocol.H2_PRIOR_KNOWLEDGE;
      } else if (protocol.equals("h2")) {
         return HttpProtocol.HTTP_2;
      } else if (protocol.equals("spdy/3.1")) {
         return HttpProtocol.SPDY_3;
      } else if (protocol.equals("quic")) {
         return HttpProtocol.QUIC;
      } else if (StringUtils3.startsWith(protocol, "h3", false)) {
         return HttpProtocol.HTTP_3;
      } else {
         Logger3.warn("Unexpected protocol: " + protocol);
         return null;
      }
   }

   /**
    * A null json throws before the try block. Any failure inside the try, including a null parse
    * result, yields a new empty list instead of an exception.
    */
   public static List parseJsonList(String json) {
      Objects.requireNonNull(json);
      try {
         Type listType = new TypeHolder().type;
         Object parsed = (new AdapterProvider()).fromJson(json, new JsonType<>(listType));
         Objects.requireNonNull(parsed);
         return (List)parsed;
      } catch (Exception e) {
         ArrayList empty = new ArrayList();
         return empty;
      }
   }

   /**
    * Picks an encoder from the format's BarcodeFormats index and passes it the same arguments.
    * Indices 9, 12 and 13, and any other index without a case, go to Failures.illegalArgument, and
    * the null return is reached only if that call returns normally.
    */
   @Override
   public BarcodeMatrix encode(String contents, int format, EnumMap hints) {
      Encoder encoder;
      switch (BarcodeFormats.indexOf(format)) {
         case 0:
            encoder = new AztecEncoder();
            break;
         case 1:
            encoder = new CodabarEncoder();
            break;
         case 2:
            encoder = new LinearCodeEncoder(2);
            break;
         case 3:
            encoder = new LinearCodeEncoder(3);
            break;
         case 4:
            encoder = new LinearCodeEncoder(1);
            break;
         case 5:
            encoder = new DataMatrixEncoder();
            break;
         case 6:
            encoder = new UpcEanEncoder(1);
            break;
         case 7:
            encoder = new UpcEanEncoder(0);
            break;
         case 8:
            encoder = new LinearCodeEncoder(0);
            break;
         case 10:
            encoder = new MethodFilter(16);
            break;
         case 11:
            encoder = new CompositeHandler(17);
            break;
         case 14:
            encoder = new DispatchHandler(23);
            break;
         case 15:
            encoder = new UpcEanEncoder(2);
            break;
         default:
            Failures.illegalArgument("No encoder available for format " + BarcodeFormats.nameOf(format));
            return null;
      }
      return encoder.encode(contents, format, hints);
   }

   /**
    * Returns every address for host as a list. Any throwable, including the checked
    * UnknownHostException, is rethrown unchanged through sneakyThrow.
    */
   @Override
   public List lookupAddresses(String host) {
      try {
         // Forces a NullPointerException for a null host before the lookup, so it is rethrown as
         // is rather than turned into an UnknownHostException.
         host.getClass();

         try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            Objects.requireNonNull(addresses);
            return ArgumentsAccess.asList(addresses);
         } catch (NullPointerException e) {
            UnknownHostException failure = new UnknownHostException("Broken system behaviour for dns lookup of " + host);
            failure.initCause(e);
            throw failure;
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Copies the request body from its sink into a fresh buffer and returns it with the request's
    * info and length. The finally block closes the request even when writing fails.
    */
   @Override
   public Object loadResource(Object resource) {
      RequestContext request = (RequestContext)resource;

      Object result;
      try {
         Buffer2 buffer = new Buffer2();
         request.getSink().writeTo(buffer);
         RequestBodyInfo info = request.getInfo();
         long length = request.getLength();
         result = new BodyResult(info, length, buffer);
      } finally {
         request.close();
      }

      return result;
   }

   /**
    * Accepts every non-null entry. A null entry throws NullPointerException, and an entry that is
    * not a CommitEntry throws ClassCastException.
    */
   @Override
   public boolean evaluate(Object entry) {
      CommitEntry commitEntry = (CommitEntry)entry;
      Objects.requireNonNull(commitEntry);
      return true;
   }

   /**
    * Returns a service intent for the first of the two packages whose ReceiverService resolves and
    * which PackageChecker reports as installed, or null if neither qualifies. Any throwable is
    * reported to CrashReporter and gives null.
    */
   public Intent findFacebookServiceIntent(Context context) {
      if (!CrashReporter.blocked.contains(this)) {
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               Intent intent = new Intent("ReceiverService");
               intent.setPackage("com.facebook.katana");
               if (packageManager.resolveService(intent, 0) != null && PackageChecker.isInstalled(context, "com.facebook.katana")) {
                  return intent;
               }

               intent = new Intent("ReceiverService");
               intent.setPackage("com.facebook.wakizashi");
               if (packageManager.resolveService(intent, 0) != null && PackageChecker.isInstalled(context, "com.facebook.wakizashi")) {
                  return intent;
               }
            }
         } catch (Throwable e) {
            CrashReporter.report(this, e);
            return null;
         }
      }

      return null;
   }

   // Returns 0 when blocked or failed, 1 when sent, 2 when no service is reachable, 3 when binding or the call failed.
   public int sendToService(String action, int code, List<String> items) {
      if (CrashReporter.blocked.contains(this)) {
         return 0;
      } else {
         try {
            Context context = AppContextProvider.appContext();
            Intent intent = this.findFacebookServiceIntent(context);
            if (intent != null) {
               ServiceConnector connector = new ServiceConnector();
               // Flag 1 is BIND_AUTO_CREATE. Once binding succeeds, the finally block unbinds
               // after every outcome, including the returns inside the try.
               if (context.bindService(intent, connector, 1)) {
                  try {
                     // The wait result is not checked. Whether the binder arrived within five
                     // seconds is judged by the null test below, and a null binder falls through
                     // to return 2.
                     connector.latch.await(5L, TimeUnit.SECONDS);
                     IBinder binder = connector.binder;
                     if (binder != null) {
                        ReceiverService service = ReceiverServiceStub.asInterface(binder);
                        Bundle bundle = MethodFilter.buildBundle(action, code, items);
                        if (bundle != null) {
                           service.send(bundle);
                           bundle.toString();
                        }

                        // 1 is returned even when buildBundle gives null and nothing is sent.
                        return 1;
                     }
                  } catch (InterruptedException e) {
                     AppContextProvider provider = AppContextProvider.INSTANCE;
                     return 3;
                  } catch (RemoteException e) {
                     AppContextProvider provider = AppContextProvider.INSTANCE;
                     return 3;
                  } finally {
                     context.unbindService(connector);
                  }

                  return 2;
               }

               return 3;
            } else {
               return 2;
            }
         } catch (Throwable e) {
            CrashReporter.report(this, e);
            return 0;
         }
      }
   }

   @Override
   public void onScrollLimit(int first, int second, int third, boolean limit) {
   }

   @Override
   public void onScrollProgress(int first, int second, int third, int fourth) {
   }

   @Override
   public String toString() {
      // Only mode 19 has a name; every other mode uses Object.toString.
      switch (this.mode) {
         case 19:
            return "NO_SOURCE";
         default:
            return super.toString();
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked because of erasure, so it never fails, and a caller's T is inferred
      // as RuntimeException, so no throws clause is needed. The return type only lets callers
      // write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
