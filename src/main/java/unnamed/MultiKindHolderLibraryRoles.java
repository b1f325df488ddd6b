/*
 * Holds two untyped slots, primary and secondary, whose contents are set by kind, and implements
 * many small interfaces over them. Each method casts the slots to the types its role expects, so a
 * method only works on an instance built for that role. Kind 12 parses WebVTT bytes into cues with
 * a byte reader and a style parser. The default single-int case pairs a holder-keyed record map
 * with a drawable cache for item-animation layout info. Kinds 3 and 4 wrap a PagerView or a
 * ViewPager2, kind 13 keeps insets-animation bounds and kind 8 keeps a Context for a wake lock.
 * The snapshot methods layer cached writes under a path over server data, and the billing and
 * dialog callbacks forward results to the objects in the slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.media3.common.ParserException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.FacebookException;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.material.card.MaterialCardView;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The library roles that were merged into MultiKindHolder: RecyclerView's view info store, the
 * Realtime Database's snapshot holder, Media3's WebVTT parser and wake lock, Play Billing's
 * reconnection, Facebook's callback, ViewPager insets and the dots indicator's pager, window-insets
 * animation bounds and more. The meaning of primary and secondary depends on kind. The served
 * libraries hold these roles; only library copies call them, so this file stays out of the build.
 */
public final class MultiKindHolderLibraryRoles implements ViewHolderBase, BundleListener, ItemCollection, InsetsListener, CueSource, ResultCallback, FacebookCallback, EntryPredicate, CountSource, ErrorSink, ConnectionCallback {
   /**
    * Selects the role. Switch methods treat any kind they do not list as their default role; for
    * example, canLoadMore reads secondary as a PagerView for every kind except 4.
    */
   public final int kind;
   /**
    * What it holds depends on the role: a record map, byte reader, pager listener, Rect, insets
    * callback, completer, result handler, excluded id list, path, Context or change listener. It
    * is null until a constructor or bind sets it.
    */
   public Object primary;
   /**
    * The partner object, depending on the role: a drawable cache, style parser, pager, wake lock,
    * billing client, pending request, write-cache holder or current value.
    */
   public Object secondary;

   /**
    * Kind 12 gets a fresh reader and style parser for parseVtt. Every other kind gets an empty
    * record map and a drawable cache, the pair that setPostLayoutInfo, consumeFlag, clearFlag and
    * removeItem work on.
    */
   public MultiKindHolderLibraryRoles(int kind) {
      this.kind = kind;
      switch (kind) {
         case 12:
            this.primary = new ByteArrayReader();
            this.secondary = new VttStyleParser();
            break;
         default:
            this.primary = new KeyArray(0);
            this.secondary = new LongKeyedDrawableCache();
      }
   }


   /**
    * Kind 3 applies window insets for a PagerView. The Rect is scratch space reused on every call
    * to onApplyWindowInsets.
    */
   public MultiKindHolderLibraryRoles(PagerView view){
      this.kind = 3;
      this.secondary = view;
      this.primary = new Rect();
   }

   /**
    * Takes the role's objects as given; nothing checks that kind fits them.
    */
   public MultiKindHolderLibraryRoles(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;

   }

   /**
    * Same as the three-argument constructor, but with primary and secondary in reverse argument
    * order; flag is ignored.
    */
   public MultiKindHolderLibraryRoles(Object secondary, Object primary, int kind, boolean flag) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 15 is the commit-entry predicate used by evaluate. list holds ids to exclude and path is
    * the location to match; flag is ignored.
    */
   public MultiKindHolderLibraryRoles(boolean flag, List list, FilterSet path) {
      this.kind = 15;
      this.primary = list;
      this.secondary = path;
   }




   /**
    * Keeps at most one wake lock in secondary, created from the Context in primary the first time
    * enabled is true. The lock is acquired only when enabled and awake are both true, and released
    * otherwise. It is not reference counted, so one release undoes any number of acquires. If the
    * permission or PowerManager is missing, the method warns and returns with secondary still
    * null, so a later call tries again.
    */
   public static void updateWakeLock(MultiKindHolderLibraryRoles holder, boolean enabled, boolean awake) {
      // Locks on the holder so that creation, acquire and release from different threads all act
      // on the same lock object.
      synchronized(holder) {
         if(enabled){
            PowerManager.WakeLock existing = (PowerManager.WakeLock)holder.secondary;
            if (existing == null) {
               if (((Context)holder.primary).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                  com.google.android.exoplayer2.util.Log.w("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                  return;
               }

               PowerManager powerManager = (PowerManager)((Context)holder.primary).getSystemService("power");
               if (powerManager == null) {
                  com.google.android.exoplayer2.util.Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                  return;
               }

               existing = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
               holder.secondary = existing;
               existing.setReferenceCounted(false);
            }
         }

         PowerManager.WakeLock lock = (PowerManager.WakeLock)holder.secondary;
         // With enabled false and no lock created yet, there is nothing to release.
         if (lock == null) {
            return;
         }
         if (enabled && awake){
            lock.acquire();
         }else{
            lock.release();
         }

      }
   }

   /**
    * Queues a post task built from the registry in primary and from runner onto the queue in
    * secondary. getClass serves as a null check on runner, failing before anything is queued.
    */
   public void schedulePost(TaskRunner runner, int id) {
      runner.getClass();
      ((TaskQueue)this.secondary).enqueue(new PostTask((ListenerRegistry4)this.primary, runner, false, id));
   }

   /**
    * Builds a kind-1 holder. Its primary is a new CachedSource over source with the given flags,
    * and its secondary is this holder's current secondary, so getPendingSnapshot keeps reading the
    * same data.
    */
   public MultiKindHolderLibraryRoles withFlags(IndexedSource source, boolean complete, boolean filtered) {
      return new MultiKindHolderLibraryRoles(1, new CachedSource(source, complete, filtered), (CachedSource)this.secondary);
   }

   /**
    * True when the pager's adapter has at least one item. A pager with no adapter counts as zero
    * items and gives false.
    */
   @Override
   public boolean canLoadMore() {
      switch(this.kind) {
      case 4: {
         ViewPager2 pager = (ViewPager2)this.secondary;
         pager.getClass();
         RecyclerView.Adapter<?> adapter = pager.getAdapter();
         return (adapter != null ? adapter.getItemCount() : 0) > 0;
      }
      default: {
         PagerView pagerView = (PagerView)this.secondary;
         pagerView.getClass();
         PageAdapter adapter = pagerView.getAdapter();
         return (adapter != null ? adapter.getCount() : 0) > 0;
      }
      }
   }

   /**
    * Wraps target in a pager listener, keeps it in primary so clear can remove it, and registers
    * it on the pager. clear removes only the listener stored last.
    */
   @Override
   public void bind(PageChangeTarget target) {
      switch (this.kind) {
         case 4:
            PageChangeRouterLibraryRoles router = new PageChangeRouterLibraryRoles(target, 11);
            this.primary = router;
            ((ViewPager2)this.secondary).b(router);
            return;
         default:
            PageChangeForwarder forwarder = new PageChangeForwarder(target);
            this.primary = forwarder;
            ((PagerView)this.secondary).addOnPageChangeListener(forwarder);
            return;
      }
   }

   /**
    * Completes the waiting completer in primary with the result, logging rather than throwing if
    * that fails. Then, when the billing client has a listener, it runs the follow-up on the main
    * thread: at once if already there, otherwise posted to the client's handler.
    */
   @Override
   public void onReconnectFinished(BillingResult result) {
      zzc.zzm("BillingClient", "Reconnection finished with result: " + result.responseCode);

      try{
         ((zzp)this.primary).zzb(result);
      }catch (Throwable e) {
         zzc.zzo("BillingClient", "Exception setting completer.", e);
      }

      BillingClient client = (BillingClient)this.secondary;
      if (client.listener != null) {
         DispatchRunnable2 task = new DispatchRunnable2(15, this, result);
         if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
         } else {
            client.handler.post(task);
         }
      }
   }


   @Override
   public int getPosition() {
      switch (this.kind) {
      case 4:
         return ((ViewPager2)this.secondary).getCurrentItem();
      default:
         return ((PagerView)this.secondary).getCurrentItem();
      }
   }

   /**
    * Both pager kinds scroll to the position with smooth animation (true).
    */
   @Override
   public void setPosition(int position) {
      switch (this.kind) {
      case 4:
         ((ViewPager2)this.secondary).d(position, true);
         return;
      default:
         ((PagerView)this.secondary).setCurrentItem(position, true);
         return;
      }
   }

   /**
    * Accepts an entry whose id is not in the excluded list in primary and whose path lies on the
    * same branch as the target, that is, when either path contains the other.
    */
   @Override
   public boolean evaluate(Object o) {
      CommitEntry entry = (CommitEntry)o;
      FilterSet target = (FilterSet)this.secondary;
      entry.getClass();
      FilterSet entryPath = entry.path;
      return !((List)this.primary).contains(entry.id) && (entryPath.contains(target) || target.contains(entryPath));
   }

   /**
    * Parses the WebVTT bytes from data[offset] up to offset+length into cues and hands them,
    * limited by range, to output. After the header check, the reader skips to the first blank
    * line. Each block is then classified by its first line, and the reader is rewound to the
    * block's start before the block is handled. STYLE blocks count only before the first cue, and
    * NOTE blocks are skipped up to the next blank line.
    */
   @Override
   public void parseVtt(byte[] data, int offset, int length, TimeRange range, ConsumerAction output) {
      ByteArrayReader reader = (ByteArrayReader)this.primary;
      // The limit is offset + length, so reading stops at the end of this slice rather than at the
      // end of the array.
      reader.reset(offset + length, data);
      reader.setPosition(offset);
      ArrayList<VttStyle> styles = new ArrayList<>();

      try {
         VttHeader.validate(reader);
      } catch (ParserException e) {
         ErrorUtil.rethrow(e);
         return;
      }

      // Skips the rest of the header block, up to and including the first empty line or the end of
      // input.
      while(!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
      }

      ArrayList<VttCue> cues = new ArrayList<>();

      while(true) {
         int blockStart = 0;
         // 0: end of input, 1: comment, 2: style block, 3: cue
         int blockType = -1;

         // Classifies by the first line only. Every non-null line sets blockType, so this inner
         // loop runs once per block.
         while(blockType == -1){
            blockStart = reader.position;
            String line = reader.readLine(StandardCharsets.UTF_8);
            if(line == null){
               blockType = 0;
            }else if("STYLE".equals(line)){
               blockType = 2;
            }else if(line.startsWith("NOTE")){
               blockType = 1;
            }else{
               blockType = 3;
            }
         }

         // Rewinds so that each handler reads its block from the first line.
         reader.setPosition(blockStart);
         if(blockType == 0){
            // At the end of input, all cues gathered so far are emitted, bounded by range.
            CoreUtils.emitUntil(new ProxyState(cues), range, output);
            return;
         }

         if(blockType == 1){
            while(!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
            }
            continue;
         }

         if(blockType == 2){
            // A style block that comes after a cue ends parsing with a failure, because style
            // blocks must come before any cue.
            if(cues.isEmpty()){
               // Drops the STYLE line itself, so styleStart marks the first rule line.
               reader.readLine(StandardCharsets.UTF_8);
               VttStyleParser styleParser = (VttStyleParser)this.secondary;
               ByteArrayReader buffer = styleParser.buffer;
               StringBuilder builder = styleParser.builder;
               builder.setLength(0);
               int styleStart = reader.position;

               while(!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
               }

               byte[] bytes = reader.data;
               // The style parser reads a separate buffer over the same bytes, limited to the end
               // of this block, so rule parsing cannot run on into the cues.
               buffer.reset(reader.position, bytes);
               buffer.setPosition(styleStart);
               ArrayList<VttStyle> blockStyles = new ArrayList<>();

               while(true){
                  VttStyleParser.skipWhitespace(buffer);
                  String selector;
                  // A rule must start with ::cue, followed either by { (an empty selector) or by (
                  // selector ); anything else ends this block's rule loop. For example,
                  // ::cue(c.loud) gives the selector c.loud.
                  if(buffer.bytesLeft() >= 5 && "::cue".equals(buffer.readString(5, StandardCharsets.UTF_8))){
                     int tokenStart = buffer.position;
                     String token = VttStyleParser.readToken(buffer, builder);
                     if(token != null){
                        if("{".equals(token)) {
                           buffer.setPosition(tokenStart);
                           selector = "";
                        } else {
                           if("(".equals(token)) {
                              int index = buffer.position;
                              int limit = buffer.limit;
                              boolean found = false;
                              // Scans for the closing parenthesis. After the decrement, index
                              // points at it, or at the limit when there is none, and the trimmed
                              // text before it becomes the selector.
                              while(index < limit && !found) {
                                 found = (char)buffer.data[index] == ')';
                                 index++;
                              }
                              index--;
                              selector = buffer.readString(index - buffer.position, StandardCharsets.UTF_8).trim();
                           } else {
                              selector = null;
                           }

                           if(!")".equals(VttStyleParser.readToken(buffer, builder))){
                              selector = null;
                           }
                        }
                     }else{
                        selector = null;
                     }
                  }else{
                     selector = null;
                  }

                  // Stops reading rules when there is no valid selector or no opening brace.
                  // Styles already parsed in this block are kept.
                  if (selector == null || !"{".equals(VttStyleParser.readToken(buffer, builder))) {
                     break;
                  }

                  // A value of -1 means unset, as opposed to 1 for on. Text fields start empty and
                  // classes start as an empty set.
                  VttStyle style = new VttStyle();
                  style.targetId = "";
                  style.tag = "";
                  style.classes = Collections.EMPTY_SET;
                  style.voice = "";
                  style.fontFamily = null;
                  style.hasFontColor = false;
                  style.hasBackgroundColor = false;
                  style.lineThrough = -1;
                  style.underline = -1;
                  style.bold = -1;
                  style.italic = -1;
                  style.fontSizeUnit = -1;
                  style.rubyPosition = -1;
                  style.combineUpright = false;
                  // Splits the selector into an optional [voice] part, a tag with an optional #id,
                  // and dot-separated classes. For example, b#intro.loud.red gives tag b, targetId
                  // intro and classes {loud, red}.
                  if(!selector.isEmpty()){
                     // 91 is '['
                     int bracket = selector.indexOf(91);
                     if(bracket != -1){
                        Matcher matcher = VttStyleParser.VOICE_PATTERN.matcher(selector.substring(bracket));
                        if(matcher.matches()){
                           String voice = matcher.group(1);
                           voice.getClass();
                           style.voice = voice;
                        }
                        selector = selector.substring(0, bracket);
                     }
                     String platformName = Platform.NAME;
                     // The -1 limit keeps trailing empty strings, so a selector ending in a dot
                     // adds an empty class name.
                     String[] parts = selector.split("\\.", -1);
                     String element = parts[0];
                     // 35 is '#'
                     int hash = element.indexOf(35);
                     if(hash != -1){
                        style.tag = element.substring(0, hash);
                        hash++;
                        style.targetId = element.substring(hash);
                     }else{
                        style.tag = element;
                     }
                     if(parts.length > 1){
                        int partCount = parts.length;
                        Preconditions2.checkArgument(partCount <= parts.length);
                        String[] classNames = Arrays.copyOfRange(parts, 1, partCount);
                        style.classes = new HashSet<>(Arrays.asList(classNames));
                     }
                  }

                  boolean blockEnded = false;
                  String token = null;
                  // Reads declarations until } or the end of input. token keeps the last token
                  // read, so the check after the loop can tell a closed rule from a cut-off one.
                  while(!blockEnded){
                     int declarationStart = buffer.position;
                     token = VttStyleParser.readToken(buffer, builder);
                     if(token != null && !"}".equals(token)){
                        blockEnded = false;
                     }else{
                        blockEnded = true;
                     }

                     if(!blockEnded){
                        buffer.setPosition(declarationStart);
                        VttStyleParser.skipWhitespace(buffer);
                        String property = VttStyleParser.readName(buffer, builder);
                        // A declaration has the form name : value. The value is joined from tokens
                        // up to the next ; or }, and that terminator is pushed back for the check
                        // below.
                        if(!property.isEmpty() && ":".equals(VttStyleParser.readToken(buffer, builder))){
                           VttStyleParser.skipWhitespace(buffer);
                           StringBuilder valueBuilder = new StringBuilder();
                           boolean valueEnded = false;
                           while(true){
                              String value;
                              if(!valueEnded){
                                 int valueStart = buffer.position;
                                 String part = VttStyleParser.readToken(buffer, builder);
                                 if(part != null){
                                    if(!"}".equals(part) && !";".equals(part)){
                                       valueBuilder.append(part);
                                       continue;
                                    }
                                    buffer.setPosition(valueStart);
                                    valueEnded = true;
                                    continue;
                                 }
                                 value = null;
                              }else{
                                 value = valueBuilder.toString();
                              }

                              // An empty value, or a terminator other than ; or }, drops the
                              // declaration. A } is pushed back so the outer loop sees the end of
                              // the rule.
                              if(value != null && !value.isEmpty()){
                                 int terminatorStart = buffer.position;
                                 String terminator = VttStyleParser.readToken(buffer, builder);
                                 if (!";".equals(terminator)) {
                                    if (!"}".equals(terminator)) {
                                       break;
                                    }
                                    buffer.setPosition(terminatorStart);
                                 }

                                 // Only the properties tested here change the style; other
                                 // properties are read and ignored. Keyword values other than the
                                 // ones tested leave their field at -1 or false.
                                 if("color".equals(property)){
                                    style.fontColor = CssColors.parse(value, true);
                                    style.hasFontColor = true;
                                    break;
                                 }
                                 if("background-color".equals(property)){
                                    style.backgroundColor = CssColors.parse(value, true);
                                    style.hasBackgroundColor = true;
                                    break;
                                 }
                                 if("ruby-position".equals(property)){
                                    if("over".equals(value)) {
                                       style.rubyPosition = 1;
                                       break;
                                    }
                                    if("under".equals(value)) {
                                       style.rubyPosition = 2;
                                    }
                                    break;
                                 }
                                 if("text-combine-upright".equals(property)){
                                    style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                    break;
                                 }
                                 if("text-decoration".equals(property)){
                                    if("underline".equals(value)) {
                                       style.underline = 1;
                                    }
                                    break;
                                 }
                                 if("font-family".equals(property)){
                                    style.fontFamily = ListUtils.normalize(value);
                                    break;
                                 }
                                 if("font-weight".equals(property)){
                                    if("bold".equals(value)) {
                                       style.bold = 1;
                                    }
                                    break;
                                 }
                                 if("font-style".equals(property)){
                                    if("italic".equals(value)) {
                                       style.italic = 1;
                                    }
                                    break;
                                 }
                                 // Units map to 1 for px, 2 for em and 3 for %. A size that fails
                                 // the pattern is logged and skipped. For example, with groups 1.5
                                 // and em, fontSize becomes 1.5 and fontSizeUnit 2.
                                 if("font-size".equals(property)){
                                    Matcher sizeMatcher = VttStyleParser.FONT_SIZE_PATTERN.matcher(ListUtils.normalize(value));
                                    if(!sizeMatcher.matches()) {
                                       com.google.android.exoplayer2.util.Log.w("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                       break;
                                    }
                                    String unit = sizeMatcher.group(2);
                                    unit.getClass();
                                    switch(unit){
                                       case "%":
                                          style.fontSizeUnit = 3;
                                          break;
                                       case "em":
                                          style.fontSizeUnit = 2;
                                          break;
                                       case "px":
                                          style.fontSizeUnit = 1;
                                          break;
                                       default:
                                          Preconditions4.unreachable();
                                          return;
                                    }

                                    String size = sizeMatcher.group(1);
                                    size.getClass();
                                    style.fontSize = Float.parseFloat(size);
                                 }
                              }
                              break;
                           }
                        }
                     }
                  }

                  // Only a rule closed by } is added; a rule cut off by the end of input is
                  // dropped.
                  if("}".equals(token)) {
                     blockStyles.add(style);
                  }
               }

               // The rules of every style block collect in styles, which is passed to the parsing
               // of each later cue.
               styles.addAll(blockStyles);
               continue;
            }

            Preconditions4.fail("A style block was found after the first cue.");
            return;
         }

         if(blockType == 3){
            // A cue block starts either with the timing line, or with an identifier line followed
            // by the timing line. A block that matches neither is dropped, and the loop carries on
            // from wherever reading stopped.
            Pattern headerPattern = VttCueParser.CUE_HEADER_PATTERN;
            Charset charset = StandardCharsets.UTF_8;

            String line = reader.readLine(charset);
            VttCue cue;
            if (line == null) {
               cue = null;
            } else {
               Pattern pattern = VttCueParser.CUE_HEADER_PATTERN;
               Matcher matcher = pattern.matcher(line);
               if(matcher.matches()){
                  cue = VttCueParser.parseCue(null, matcher, reader, styles);
               }else{
                  cue = null;
                  String nextLine = reader.readLine(charset);
                  if(nextLine != null){
                     Matcher nextMatcher = pattern.matcher(nextLine);
                     if(nextMatcher.matches()){
                        // the first line was the cue identifier
                        cue = VttCueParser.parseCue(line.trim(), nextMatcher, reader, styles);
                     }
                  }
               }
            }

            if(cue != null){
               cues.add(cue);
            }
         }

      }
   }

   /**
    * Follows the same path as onReconnectFinished, but with a fixed failure result.
    */
   @Override
   public void onReconnectFailed() {
      zzc.zzm("BillingClient", "Reconnection attempt failed.");

      try {
         ((zzp)this.primary).zzb(BillingResults.RECONNECTION_FAILED);
      } catch (Throwable e) {
         zzc.zzo("BillingClient", "Exception setting completer.", e);
      }

      BillingClient client = (BillingClient)this.secondary;
      if (client.listener != null) {
         CallbackRunnable task = new CallbackRunnable(this, 12);
         if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
         } else {
            client.handler.post(task);
         }
      }
   }

   /**
    * Returns the item count of whichever pager the kind wraps, or zero when there is no adapter.
    */
   @Override
   public int getCount() {
      switch (this.kind) {
      case 4: {
         RecyclerView.Adapter<?> adapter = ((ViewPager2)this.secondary).getAdapter();
         return adapter != null ? adapter.getItemCount() : 0;
      }
      default: {
         PageAdapter adapter = ((PagerView)this.secondary).getAdapter();
         return adapter != null ? adapter.getCount() : 0;
      }
      }
   }

   /**
    * Passes the pending request from secondary, after a null check, together with the dialog's
    * bundle and error, to the handler in primary.
    */
   @Override
   public void onComplete(Bundle bundle, FacebookException error) {
      ResultHandler handler = (DialogResultHandler)this.primary;
      PendingRequest request = (PendingRequest)this.secondary;
      request.getClass();
      handler.handleResult(request, bundle, error);
   }


   /**
    * Unlike canLoadMore, a missing pager or adapter gives false here; only an adapter that reports
    * zero items counts as empty.
    */
   @Override
   public boolean isEmpty() {
      switch(this.kind) {
      case 4: {
         ViewPager2 pager = (ViewPager2)this.secondary;
         if(pager != null) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if(adapter != null && adapter.getItemCount() == 0){
               return true;
            }
         }
         return false;
      }
      default: {
         PagerView pagerView = (PagerView)this.secondary;
         if(pagerView != null) {
            PageAdapter adapter = pagerView.getAdapter();
            if(adapter != null && adapter.getCount() == 0) {
               return true;
            }
         }
         return false;
      }
      }
   }

   /**
    * Removes the listener stored by bind. On a holder that was never bound, primary is null and
    * nothing happens.
    */
   @Override
   public void clear() {
      switch (this.kind) {
      case 4: {
         PageChangeRouterLibraryRoles router = (PageChangeRouterLibraryRoles)this.primary;
         if (router != null) {
            ((ViewPager2)this.secondary).f(router);
         }
         return;
      }
      default: {
         PageChangeForwarder forwarder = (PageChangeForwarder)this.primary;
         if (forwarder != null) {
            ((PagerView)this.secondary).removeOnPageChangeListener(forwarder);
         }
         return;
      }
      }
   }

   @Override
   public int getViewType() {
      return 1;
   }

   /**
    * Records info as the post-layout info of view and sets flag 8, which consumeFlag(view, 8)
    * later reads and clears. If the holder has no record yet, one is taken from the pool.
    */
   public void setPostLayoutInfo(androidx.recyclerview.widget.RecyclerView.ViewHolder view, Dimensions info) {
      KeyArray map = (KeyArray)this.primary;
      LayoutRecord boundsInfo = (LayoutRecord)map.get(view);
      if (boundsInfo == null) {
         boundsInfo = LayoutRecord.obtain();
         map.put(view, boundsInfo);
      }

      boundsInfo.postInfo = info;
      boundsInfo.flags |= 8;
   }

   /**
    * Returns child k of this path. A complete node in the write cache takes priority. Otherwise,
    * if source has the child, the writes cached under path/k are applied over the server's child.
    * Otherwise the result is null.
    */
   public PageSource resolveSnapshot(ValueKey k, CachedSource source) {
      EventListener2 self = (EventListener2)this.secondary;
      FilterSet path = (FilterSet)this.primary;
      self.getClass();
      FilterSet fullPath = path.child(k);
      PageSource snap = ((ParameterMap)self.writes).getCompleteNode(fullPath);
      if (snap != null) {
         return snap;
      }
      if (source.hasChild(k)) {
         ParameterMap cache = ((ParameterMap)self.writes).childWrite(fullPath);
         PageSource serverSnap = ((IndexedSource)source.indexed).source;
         PageSource childSnap = serverSnap.getChild(k);
         return cache.apply(childSnap);
      }
      return null;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
      switch (kind) {
         case 3: {
            ViewGroup self = (PagerView)this.secondary;
            // Lets the pager consume the insets first. If they are not consumed, each child is
            // given the same insets, and the pager reports the smallest value per side across its
            // children. For example, children reporting top 24 and 0 give top 0.
            WindowInsetsCompat orig = ViewCompat.onApplyWindowInsets(v, insets);
            if (orig.impl.isConsumed()) {
               return orig;
            } else {
               Rect padding = (Rect)this.primary;
               padding.left = orig.left();
               padding.top = orig.top();
               padding.right = orig.right();
               padding.bottom = orig.bottom();
               int count = self.getChildCount();
               for(int i = 0; i < count; ++i) {
                  WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(self.getChildAt(i), orig);
                  padding.left = Math.min(childInsets.left(), padding.left);
                  padding.top = Math.min(childInsets.top(), padding.top);
                  padding.right = Math.min(childInsets.right(), padding.right);
                  padding.bottom = Math.min(childInsets.bottom(), padding.bottom);
               }

               return orig.replaceSystemWindowInsets(padding.left, padding.top, padding.right, padding.bottom);
            }
         }
         default: {
            // Other kinds pass the delegate a fresh copy of the default padding in secondary, so
            // the delegate can change it without altering the stored values.
            InsetsCallback delegate = (InsetsCallback) this.primary;
            PaddingValues defaultPadding = (PaddingValues) secondary;
            PaddingValues paddingCopy = new PaddingValues();
            paddingCopy.start = defaultPadding.start;
            paddingCopy.top = defaultPadding.top;
            paddingCopy.end = defaultPadding.end;
            paddingCopy.bottom = defaultPadding.bottom;
            return delegate.onApplyInsets(v, insets, paddingCopy);
         }
      }
  }

  /**
   * A complete cached node at this path overrides the server data: its children, if it is not a
   * leaf, make up the result. Otherwise each server child gets the writes cached under it applied.
   * Then children cached directly on the path node, or complete child writes, replace those
   * entries.
   */
  public PageSource mergeSnapshot(PageSource serverSnap) {
    EventListener2 self = (EventListener2) this.secondary;
    FilterSet path = (FilterSet) this.primary;
    self.getClass();
    PageSource mergedNode = EmptySources.EMPTY;
    PageSource cachedNode = ((ParameterMap) self.writes).getCompleteNode(path);
    if (cachedNode != null) {
      if (!cachedNode.isLeaf()) {
        for (NamedEntry child : cachedNode) {
          mergedNode = mergedNode.updateChild(child.key, child.node);
        }
      }
      return mergedNode;
    }
    ParameterMap cacheTree = ((ParameterMap) self.writes).childWrite(path);
    for (NamedEntry child : serverSnap) {
      PageSource serverField = cacheTree.childWrite(new FilterSet(child.key)).apply(child.node);
      mergedNode = mergedNode.updateChild(child.key, serverField);
    }
    ArrayList<NamedEntry> cachedChildren = new ArrayList<>();
    ValueTree cacheNode = cacheTree.tree;
    Object directValue = cacheNode.value;
    if (directValue != null) {
      for (NamedEntry child : (PageSource) directValue) {
        cachedChildren.add(new NamedEntry(child.key, child.node));
      }
    } else {
      for (Map.Entry entry : (Iterable<Map.Entry>) cacheNode.children) {
        ValueTree childTree = (ValueTree) entry.getValue();
        if (childTree.value != null) {
          cachedChildren.add(new NamedEntry((ValueKey) entry.getKey(), (PageSource) childTree.value));
        }
      }
    }
    for (NamedEntry child : cachedChildren) {
      mergedNode = mergedNode.updateChild(child.key, child.node);
    }
    return mergedNode;
  }

  /**
   * Returns null when the cache already holds a complete node at path plus filters. Otherwise it
   * returns the server child there, with any cached writes below it applied.
   */
  public PageSource computeSnapshot(FilterSet filters, PageSource existingEventSnap, PageSource existingServerSnap) {
    EventListener2 self = (EventListener2) this.secondary;
    FilterSet path = (FilterSet) this.primary;
    self.getClass();
    PageSource serverSnap = existingServerSnap;
    Preconditions2.checkState("Either existingEventSnap or existingServerSnap must exist", existingEventSnap != null || serverSnap != null);
    FilterSet fullPath = path.append(filters);
    if (((ParameterMap) self.writes).getCompleteNode(fullPath) != null) {
      return null;
    }
    ParameterMap subTree = ((ParameterMap) self.writes).childWrite(fullPath);
    // With no cached writes below that point, the server child is returned as is.
    if (subTree.tree.isEmpty()) {
      return serverSnap.getChildAt(filters);
    }
    return subTree.apply(serverSnap.getChildAt(filters));
  }

  /**
   * Returns the server data of the CachedSource in primary when it is complete, otherwise null.
   * getPendingSnapshot does the same with secondary.
   */
  public PageSource getServerSnapshot() {
    CachedSource q = (CachedSource) this.primary;
    return q.complete ? ((IndexedSource) q.indexed).source : null;
  }

  public PageSource getPendingSnapshot() {
    CachedSource resolver = (CachedSource) this.secondary;
    return resolver.complete ? ((IndexedSource) resolver.indexed).source : null;
  }

  /**
   * Kind 9 posts the error to the main thread. Any other kind hands it to the holder in primary,
   * which may itself be of kind 9.
   */
  public void propagateError(IOException exception) {
    switch (kind) {
      case 9: {
        MainThreadPoster.post(new DispatchRunnable2(this, exception, 7));
        return;
      }
      default: {
        ((MultiKindHolderLibraryRoles) this.primary).propagateError(exception);
        return;
      }
    }
  }

  /**
   * Kind 13 prints its lower and upper insets; other kinds use Object's default string.
   */
  @Override
  public String toString() {
    if(this.kind == 13) {
      return "Bounds{lower=" + (InsetValues) this.primary + " upper=" + (InsetValues) this.secondary + "}";
    }else{
     return super.toString();
    }
  }

  /**
   * Kind 14 checks that both arguments are non-null before storing them.
   */
  public MultiKindHolderLibraryRoles(ListenerRegistry4 registry, TaskQueue queue) {
    this.kind = 14;
    registry.getClass();
    queue.getClass();
    this.primary = registry;
    this.secondary = queue;
  }

  /**
   * Kind 13 keeps the animation's lower bound in primary and its upper bound in secondary.
   */
  public MultiKindHolderLibraryRoles(WindowInsetsAnimation.Bounds b) {
    this.kind = 13;
    this.primary = BoundsCompat.getLowerBound(b);
    this.secondary = BoundsCompat.getUpperBound(b);
  }

  /**
   * Kind 8 stores the Context used by updateWakeLock. secondary stays null until a wake lock is
   * created.
   */
  public MultiKindHolderLibraryRoles(Context Context) {
    this.kind = 8;
    this.primary = Context;
  }


  /**
   * Stores only the group; primary stays null until bind sets a listener.
   */
  public MultiKindHolderLibraryRoles(ViewGroup group, int kind){
    this.kind = kind;
    this.secondary = group;
  }

  // Clears the given flag (4 = pre, 8 = post) and returns the matching info; the record is recycled once no flags remain.
  public Dimensions consumeFlag(androidx.recyclerview.widget.RecyclerView.ViewHolder key, int flag) {
    KeyArray self = (KeyArray) this.primary;
    int index = self.indexOfKey(key);
    if(index >= 0) {
      LayoutRecord boundsInfo = (LayoutRecord)self.valueAt(index);
      // If the flag is not set in the record, the method returns null and leaves the record
      // unchanged.
      if (boundsInfo != null && (boundsInfo.flags & flag) != 0) {
        boundsInfo.flags &= ~flag;
        Dimensions value;
         if (flag == 4) {
           value = boundsInfo.preInfo;
         } else {
           if (flag != 8) {
             Preconditions4.fail("Must provide flag PRE or POST");
             return null;
           }
           value = boundsInfo.postInfo;
         }
        // 12 combines flags 4 and 8. The record goes back to the pool once neither is set. For
        // example, consuming 8 from flags 12 leaves 4, so the record stays; consuming 4 afterwards
        // brings flags to 0 and recycles it.
        if ((boundsInfo.flags & 12) == 0) {
          self.removeAt(index);
          boundsInfo.flags = 0;
          boundsInfo.preInfo = null;
          boundsInfo.postInfo = null;
          LayoutRecord.POOL.release(boundsInfo);
        }
        return value;
      }
    }
    return null;
  }

  /**
   * Clears bit 1 (-2 is the complement of 1) of the holder's record and leaves its pre and post
   * info in place. A holder with no record is ignored.
   */
  public void clearFlag(androidx.recyclerview.widget.RecyclerView.ViewHolder input) {
    LayoutRecord record = (LayoutRecord)((KeyArray)this.primary).get(input);
    if(record != null){
      record.flags &= -2;
    }
  }

  /**
   * Removes holder from the drawable cache, then removes and recycles its layout record. The scan
   * runs from the end and stops at the first match.
   */
  public void removeItem(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
      LongKeyedDrawableCache cache = (LongKeyedDrawableCache)this.secondary;
      int index = cache.size() - 1;

      while(index >= 0) {
         if (holder != cache.valueAt(index)) {
            --index;
            continue;
         }

         Object[] values = cache.values;
         Object current = values[index];
         Object deleted = CursorUtil.DELETED;
         // The slot is marked deleted and the cache is flagged for compaction, instead of shifting
         // entries now; a slot already marked is left as it is.
         if(current != deleted){
            values[index] = deleted;
            cache.garbage = true;
         }
         break;
      }

      LayoutRecord record = (LayoutRecord)((KeyArray)this.primary).remove(holder);

      if(record != null){
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         LayoutRecord.POOL.release(record);
      }
   }


  /**
   * Stores o and notifies the change listener in primary only when o differs by equals from the
   * current value, so setting the same value twice notifies once.
   */
  public void setValue(ValueSource2 source, Object o) {
    source.getClass();
    if (!Intrinsics.areEqual(this.secondary, o)) {
      this.secondary = o;
      ((ChangeListener) this.primary).invoke();
    }
  }

  /**
   * Returns the complete cached node at this holder's path with path appended, or whatever
   * getCompleteNode returns when there is none.
   */
  public PageSource getSnapshotAt(FilterSet path) {
    EventListener2 self = (EventListener2) this.secondary;
      FilterSet fullPath = ((FilterSet)this.primary).append(path);
      return ((ParameterMap)self.writes).getCompleteNode(fullPath);
    }

    /**
     * Like schedulePost, but the queued task carries this holder, runner and task.
     */
    public void schedulePostWith(TaskRunner runner,
    PendingTask task){
      runner.getClass();
      ((TaskQueue)this.secondary).enqueue(new DispatchRunnableLibraryRoles(this, runner, task, 26));
    }
  }
