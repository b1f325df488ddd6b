/*
 * Collects unrelated static helpers around a small abstract decoder factory: list building and
 * wrapping, a UTF-8 well-formedness scan, tagged log output, a pass that turns widget chains into
 * linear-solver constraints, JSON-tree conversion, query-string building and several lookups.
 * Every log method holds the shared lock and routes its text through buildLogMessage, which takes
 * the same lock again when given a throwable; Java monitors are reentrant, so the nesting cannot
 * block. findInvalidUtf8 hands a sequence cut off at the range end to decodeUtf8Fallback, which
 * uses makeTwoByteCodePoint to pack the leftover bytes into one int. Subclasses supply the decoder
 * itself, and create only checks the buffer before delegating to createDecoder.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Mixes static utilities with an abstract ResolverFactory whose create validates the request
 * buffer and then defers to the subclass's createDecoder.
 */
public abstract class AppUtils implements ResolverFactory
{
    public static final TaggedHolder resumeToken = new TaggedHolder("RESUME_TOKEN", 21);

    /**
     * Monitor held by every log method, and again inside buildLogMessage while it walks a
     * throwable's causes, so log lines from different threads are written one at a time.
     */
    public static final Object lock = new Object();

    /**
     * Delegates to Guava, so the result is a mutable ArrayList with the arguments in call order;
     * calling with no arguments gives an empty list.
     */
    public static ArrayList newArrayList(Object ... args)
    {
        return com.google.common.collect.Lists.newArrayList(args);
    }

    /**
     * Fills the editor's hint from the nearest ancestor that implements CharSequenceProvider, so a
     * wrapping container can supply the hint for an inner text field.
     */
    public static void copyHintFromParent(EditorInfo info, InputConnection ic, TextView view) {
        // An already set hint is kept, and without an input connection nothing is changed.
        if (ic == null || info.hintText != null) return;

        ViewParent parent = view.getParent();
        // The walk ends as soon as a parent is not a View, such as at the root of the hierarchy,
        // leaving the hint null if no provider was met.
        while (parent instanceof View) {
            if (parent instanceof CharSequenceProvider) {
                CharSequenceProvider provider = (CharSequenceProvider) parent;
                // The closest provider wins; ancestors further up are never asked.
                info.hintText = provider.getCharSequence();
                break;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Scans from start (inclusive) to limit (exclusive) and returns 0 when the bytes are complete,
     * well-formed UTF-8, -1 at the first malformed sequence, and otherwise a state value for a
     * sequence cut off at limit. Tests use signed Java bytes: continuation bytes 0x80..0xBF are
     * -128..-65 and every lead byte is negative. State values carry the nonzero lead byte in their
     * low bits, so they are never 0 or -1 and the three outcomes stay distinct.
     */
    public static int findInvalidUtf8(byte[] buffer, int start, int limit) {
        int i;
        // Fast path that skips plain ASCII, which is non-negative as a signed byte.
        for (i = start; i < limit && buffer[i] >= 0; ++i) ;

        // The whole range was ASCII.
        if (i >= limit) {
            return 0;
        }

        // After the first non-ASCII byte, ASCII bytes still pass: a non-negative b skips the
        // checks and the loop goes on.
        while (i < limit) {
            byte b = buffer[i++];
            byte b2;
            byte b3;
            if (b < 0) {
                // Below -32 (0xE0) the byte is either a two-byte lead or a stray continuation
                // byte.
                if (b < -32) {
                    // The range ends right after this byte, so the byte itself is returned as the
                    // state.
                    if (i >= limit) {
                        return b;
                    }

                    // Leads -64 and -63 (0xC0, 0xC1) would only encode ASCII overlong, and
                    // continuation bytes are below -64; both fall through to -1.
                    if (b >= -62) {
                        b2 = buffer[i++];
                        if (b2 <= -65) {
                            continue;
                        }
                    }
                } else if (b < -16) {
                    // Fewer than two bytes follow the lead, so the fallback packs whatever is
                    // left.
                    if (i >= limit - 1) {
                        return decodeUtf8Fallback(buffer, i, limit);
                    }

                    b2 = buffer[i++];
                    // After 0xE0 the second byte must be at least 0xA0 (-96) to reject overlong
                    // forms, and after 0xED it must be below 0xA0 to reject the surrogate range
                    // U+D800..U+DFFF.
                    if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                        b3 = buffer[i++];
                        if (b3 <= -65) {
                            continue;
                        }
                    }
                } else {
                    // Fewer than three bytes follow the lead.
                    if (i >= limit - 2) {
                        return decodeUtf8Fallback(buffer, i, limit);
                    }

                    b2 = buffer[i++];
                    // One expression checks lead and second byte together: the shift keeps only
                    // the lead's low nibble in the top bits. For 0xF0 it contributes 0, so b2 must
                    // lie in -112..-65 (0x90..0xBF) for the sum to shift to 0; for 0xF4 it
                    // contributes 2^30, so only 0x80..0x8F leave the result at 0, and 0xF4 0x90
                    // gives 1 and is rejected as above U+10FFFF.
                    if (b2 <= -65 && (b << 28) + b2 + 112 >> 30 == 0) {
                        b3 = buffer[i++];
                        if (b3 <= -65) {
                            // b is reused to hold the fourth byte.
                            b = buffer[i++];
                            if (b <= -65) {
                                continue;
                            }
                        }
                    }
                }

                // Every failed lead or continuation test ends here.
                return -1;
            }
        }

        // Reached only after every byte was consumed with no error and no cut-off sequence.
        return 0;
    }


    /**
     * Accumulates values in a compact form: nothing yet is null, one value is the value itself,
     * and more than one is an ArrayList. The caller must keep the returned object, since the first
     * and second additions return a different object than they were given. A single value that is
     * itself an ArrayList is treated as the accumulated list and appended to.
     */
    public final static Object appendToList(Object obj, Object brush) {
        if (obj == null) {
            return brush;
        } else if (obj instanceof ArrayList) {
            ArrayList<Object> list = (ArrayList<Object>) obj;
            list.add(brush);

            return obj;
        } else {
            // Room for a few more additions before the list grows.
            ArrayList<Object> arrayList = new ArrayList<>(4);
            arrayList.add(obj);
            arrayList.add(brush);

            return arrayList;
        }
    }

    /**
     * throw null raises a NullPointerException, so both the factory and the name are required;
     * taskConfig is passed on without a check.
     */
    public static final Object createAndRun(TaskFactory taskFactory, String name, TaskConfig taskConfig, DeserializationStrategy strategy) {

        if (taskFactory == null) {
            throw null;
        }

        if (name == null) {
            throw null;
        }
        // The status is read from strategy before the runner starts.
        return new TaskRunner(taskFactory, taskConfig, name, strategy.getStatus()).run(strategy);
    }
    /**
     * Returns a read-only view: ImmutableLists produce their own immutable copy, a ReadOnlyList is
     * returned unchanged so views are not stacked, and any other list is wrapped in a variant that
     * keeps the RandomAccess marker of the source.
     */
    public static List asReadOnlyList(List list) {
        if (list instanceof ImmutableLists) {
            return ((ImmutableLists) list).toImmutable();
        }
        if (list instanceof ReadOnlyList) {
            return list;
        }
        return (list instanceof RandomAccess) ? new RandomAccessReadOnlyList(list) : new ReadOnlyList(list);
    }
    /**
     * Binary search of intIndex.keys for i + 1 over the first values.length entries, which must be
     * sorted ascending. Returns the index of the key if present, otherwise its insertion point.
     * With keys [2, 5, 9]: i = 4 looks for 5 and returns 1; i = 5 looks for 6, ends with low = 2,
     * encodes -3 and returns 2.
     */
    public static final int binarySearchIndex(IntIndex intIndex, int i) {
        int mutableListGetSizeReceiver = i + 1;
        int[] iArr = intIndex.keys;
        int size = intIndex.values.length;
        // Fails with a NullPointerException right away if keys is null.
        iArr.getClass();
        int low = 0;
        int high = size - 1;
        int mid;
        while (true) {
            if (low > high) {
                // Encoded insertion point when the key is missing
                mid = -low - 1;
                break;
            }
            // The unsigned shift halves the sum correctly even if low + high passes
            // Integer.MAX_VALUE.
            mid = (low + high) >>> 1;
            int midValue = iArr[mid];
            if (midValue < mutableListGetSizeReceiver) {
                low = mid + 1;
            } else {
                if (midValue <= mutableListGetSizeReceiver) {
                    break;
                }
                high = mid - 1;
            }
        }
        // mid ^ -1 is ~mid, which turns the encoded -low - 1 back into low, so the result is never
        // negative and a found key cannot be told apart from a missing one by sign alone.
        return mid >= 0 ? mid : mid ^ (-1);
    }
    /**
     * Registers on the parent's FragmentManager under key str, tied to this fragment's lifecycle,
     * so results sent to that key reach the listener only while the fragment is started.
     */
    public static final void listenForFragmentResult(Fragment fragment, String str, ResultCallback listener) {
        fragment.getParentFragmentManager().setFragmentResultListener(str, fragment, new ActionAdapter(listener, 13));
    }

    /**
     * Chooses the wrapper by whether the source implements RandomAccess, so the returned list
     * carries the same marker.
     */
    public static AbstractList transformList(List list,
                                         unnamed.Function function) {
        if (list instanceof RandomAccess) {
            return new TransformingRandomAccessList(list, function);
        } else {
            return new TransformingList(list, function);
        }
    }

    /**
     * Warnings go through the Sentry logcat adapter rather than Log directly; with no throwable
     * the message is written unchanged.
     */
    public static void logWarning(String logTag, String logMessage) {
        synchronized (AppUtils.lock) {
            io.sentry.android.core.SentryLogcatAdapter.w(logTag, buildLogMessage(logMessage, null));
        }
    }

    public static void logWarningWithCause(String logTag, String logMessage, Throwable throwable) {
        synchronized (AppUtils.lock) {
            String fullMessage = buildLogMessage(logMessage, throwable);
            io.sentry.android.core.SentryLogcatAdapter.w(logTag, fullMessage);
        }
    }

    /**
     * Builds the text to log: the message alone, or the message followed by an indented trace of
     * the throwable. If any cause in the chain is an UnknownHostException, the trace shrinks to
     * one short line instead of a full stack trace.
     */
    public static String buildLogMessage(String logMessage, Throwable throwable) {
        String exceptionTrace;
        if (throwable != null) {
            // Taken again even when the calling log method already holds it; reentrancy lets the
            // same thread pass.
            synchronized (AppUtils.lock) {
                Throwable cause = throwable;
                // A missing network is reported without the stack trace
                while (true) {
                    // The chain is exhausted without an UnknownHostException, so the full trace of
                    // the outermost throwable, not of the last cause, is used, with tabs widened
                    // to four spaces.
                    if (cause == null) {
                        exceptionTrace = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                        break;
                    }
                    if (cause instanceof UnknownHostException) {
                        exceptionTrace = "UnknownHostException (no network)";
                        break;
                    }
                    cause = cause.getCause();
                }
            }
        } else {
            exceptionTrace = null;
        }
        // A null trace (no throwable) returns the message as it was.
        if (!(TextUtils.isEmpty(exceptionTrace))) {
            // Each newline inside the trace becomes a newline plus two spaces, so every trace line
            // is indented under the message.
            return (HashHelper2.prefixBuilder(logMessage, "\n  ").append(exceptionTrace.replace("\n", "\n  ")).append('\n')).toString();
        } else {
            return logMessage;
        }

    }

    /**
     * Adds solver constraints for every chain of the container in one orientation (0 horizontal,
     * otherwise vertical). A first pass over each chain, done once until chain.dirty is cleared
     * elsewhere, links its widgets and gathers counts and weights; a second part then adds rows to
     * the LinearSystem for the chain's start links, wrap-content bounds, weight ratios and the
     * centering its chain style asks for.
     */
    public static void applyChainConstraints(ConstraintContainer constraintWidgetContainer,
                               LinearSystem system, ArrayList widgets, int orientation) {
        int chainsSize;
        RenderNode[] chains;
        int chainOffset;
        // chainOffset picks the start anchor of the pair used: indices 0 and 1 for horizontal, 2
        // and 3 for vertical.
        if (orientation == 0) {
            chainsSize = constraintWidgetContainer.horizontalChainCount;
            chains = constraintWidgetContainer.horizontalChains;
            chainOffset = 0;
        } else {
            chainsSize = constraintWidgetContainer.verticalChainCount;
            chains = constraintWidgetContainer.verticalChains;
            chainOffset = 2;
        }
        for (int i = 0; i < chainsSize; ++i) {
            RenderNode chain = chains[i];
            // chain.parent is the first widget of the chain; its start anchor's target is the
            // outer start of the whole chain.
            ConstraintWidget first = chain.parent;
            ConstraintAnchor[] anchors = first.anchors;
            // Links the widgets of the chain and collects its weighted widgets
            if (!chain.dirty) {
                int orientation2 = chain.level;
                // Start and end anchors for the chain's own orientation sit at level * 2 and level
                // * 2 + 1.
                int anchorIndex = orientation2 * 2;
                boolean done = false;
                ConstraintWidget current = first;
                ConstraintWidget last = first;
                // Each step counts one widget, clears its chain links for this orientation, then
                // follows its end anchor to the next widget.
                while (!done) {
                    ++chain.count;
                    ConstraintWidget[] nextChainWidgets = current.nextChainWidgets;
                    ConstraintAnchor[] anchors2 = current.anchors;
                    nextChainWidgets[orientation2] = null;
                    current.previousChainWidgets[orientation2] = null;
                    // Widgets with visibility 8 are counted and linked but set neither head nor
                    // previous and add no weight.
                    if (current.visibility != 8) {
                        current.resetChain(orientation2);
                        anchors2[anchorIndex].getMargin();
                        anchors2[anchorIndex + 1].getMargin();
                        anchors2[anchorIndex].getMargin();
                        anchors2[anchorIndex + 1].getMargin();
                        // head ends as the first widget without visibility 8 and previous as the
                        // last one; both are set together, so head non-null implies previous
                        // non-null.
                        if (chain.head == null) {
                            chain.head = current;
                        }
                        chain.previous = current;
                        int behavior = current.dimensionBehaviors[orientation2];
                        // Only widgets with behavior 3 and match mode 0, 2 or 3 count toward
                        // chain.index, and only positive weights add to chain.weight.
                        if (behavior == 3) {
                            int matchConstraintModes = current.matchConstraintModes[orientation2];
                            if (matchConstraintModes == 0 || matchConstraintModes
                                    == 3 || matchConstraintModes == 2) {
                                ++chain.index;
                                float weight = current.weights[orientation2];
                                if (weight > 0.0F) {
                                    chain.weight += current.weights[orientation2];
                                }
                                // Of those, only modes 0 and 3 join chain.children; a negative
                                // weight marks inLayout and any other weight marks needsRemeasure.
                                if (current.visibility != 8 && behavior == 3 && (matchConstraintModes == 0 || matchConstraintModes == 3)) {
                                    if (weight < 0.0F) {
                                        chain.inLayout = true;
                                    } else {
                                        chain.needsRemeasure = true;
                                    }
                                    if (chain.children == null) {
                                        chain.children = new ArrayList();
                                    }
                                    chain.children.add(current);
                                }
                                // cache holds the first such widget, and pending with
                                // previousChainWidgets links them in chain order.
                                if (chain.cache == null) {
                                    chain.cache = current;
                                }
                                ConstraintWidget last2 = chain.pending;
                                if (last2 != null) {
                                    last2.previousChainWidgets[orientation2] = current;
                                }
                                chain.pending = current;
                            }
                            if (orientation2 == 0) {
                                if (current.horizontalStart == 0 && current.horizontalEnd == 0) {
                                    int horizontalValue = current.horizontalValue;
                                }
                            } else if (current.verticalStart == 0 && current.verticalEnd == 0) {
                                int verticalValue = current.verticalValue;
                            }
                        }
                    }
                    // Links the previous widget forward to this one; on the first step last and
                    // current are the same widget, so nothing is linked.
                    if (last != current) {
                        last.nextChainWidgets[orientation2] = current;
                    }
                    ConstraintAnchor target = anchors2[anchorIndex + 1].target;
                    ConstraintWidget next = null;
                    // A widget counts as next only if its start anchor points back at the current
                    // widget; a one-way connection ends the chain.
                    if (target != null) {
                        ConstraintWidget t = target.owner;
                        if (t.anchors[anchorIndex].target != null
                                && t.anchors[anchorIndex].target.owner == current) {
                            next = t;
                        }
                    }
                    // At the end current stays on the last widget walked, so tail may be a widget
                    // with visibility 8 while previous is the last one without.
                    if (next == null) {
                        done = true;
                        next = current;
                    } else {
                        last = current;
                    }
                    current = next;
                }
                ConstraintWidget first2 = chain.head;
                if (first2 != null) {
                    first2.anchors[anchorIndex].getMargin();
                }
                ConstraintWidget last2 = chain.previous;
                if (last2 != null) {
                    last2.anchors[anchorIndex + 1].getMargin();
                }
                chain.tail = current;
                // chain.next is the widget whose style and bias drive the chain: the last widget
                // for a reversed horizontal chain, otherwise the first.
                if (orientation2 == 0 && chain.reversed) {
                    chain.next = current;
                } else {
                    chain.next = first;
                }
                // Stale only when weighted children include both negative and non-negative
                // weights.
                chain.isStale = chain.needsRemeasure && chain.inLayout;
            }
            // Marked after the first pass, so later calls skip the linking and only add solver
            // rows.
            chain.dirty = true;
            // A null list means all chains; otherwise only chains whose first widget is listed get
            // constraints.
            if (widgets != null && !widgets.contains(first)) {
                continue;
            }
            // Adds the solver constraints of the chain
            ConstraintWidget tail = chain.tail;
            ConstraintWidget head = chain.head;
            ConstraintWidget previous = chain.previous;
            ConstraintWidget next = chain.next;
            float totalWeight = chain.weight;
            ConstraintAnchor[] containerAnchors = constraintWidgetContainer.anchors;
            boolean isWrapContent = constraintWidgetContainer.dimensionBehaviors[orientation] == 2;
            ConstraintWidget current;
            boolean chainSpread;
            boolean chainSpread2;
            boolean chainPacked;
            if (orientation == 0) {
                // Style 0, 1 and 2 select the chainSpread, chainSpread2 and chainPacked branches
                // below; other values select none of them.
                chainSpread = next.horizontalChainStyle == 0;
                chainSpread2 = next.horizontalChainStyle == 1;
                chainPacked = next.horizontalChainStyle == 2;
                current = first;
            } else {
                chainSpread = next.verticalChainStyle == 0;
                chainSpread2 = next.verticalChainStyle == 1;
                chainPacked = next.verticalChainStyle == 2;
                current = first;
            }
            boolean first3 = true;
            // Walks the chain again from its first widget, using the same mutual-link rule as the
            // first pass.
            while (first3) {
                ConstraintAnchor[] anchors3 = current.anchors;
                int[] behaviors = current.dimensionBehaviors;
                ConstraintAnchor begin = anchors3[chainOffset];
                // Packed chains hold their links with strength 1 and others with 4; inner widgets
                // of a packed chain are raised to 8 so the group stays tight.
                int strength = chainPacked ? 1 : 4;
                int dim = begin.getMargin();
                boolean temp1 = behaviors[orientation] == 3 &&
                        current.matchConstraintModes[orientation] == 0;
                ConstraintAnchor target = begin.target;
                if (target != null && current != first) {
                    // For widgets after the first, the gap adds the target anchor's margin: a
                    // start margin of 8 and a target margin of 4 give 12.
                    dim = target.getMargin() + dim;
                }
                if (chainPacked && current != first && current != head) {
                    strength = 8;
                }
                if (begin.target != null) {
                    SolverVariable start = begin.solverVariable;
                    SolverVariable startNext = begin.target.solverVariable;
                    // The head's start link is slightly weaker (6) than the links of the other
                    // widgets (8).
                    if (current == head) {
                        system.addEquality(start, startNext, dim, 6);
                    } else {
                        system.addEquality(start, startNext, dim, 8);
                    }
                    if (temp1 && !chainPacked) {
                        strength = 5;
                    }
                    // A packed head with its center flag set keeps only strength 5 for its lower
                    // bound.
                    int greaterStrength = current == head && chainPacked && current.centerFlags[orientation] ? 5 : strength;
                    system.addGreater(begin.solverVariable, begin.target.solverVariable, dim, greaterStrength);
                }
                // In a wrap-content container, widgets with behavior 3 and visibility other than 8
                // get end equal to start, and each widget's start is tied to the container's
                // start.
                if (isWrapContent) {
                    if (current.visibility != 8
                            && behaviors[orientation] == 3) {
                        SolverVariable end = anchors3[chainOffset + 1].solverVariable;
                        SolverVariable start = anchors3[chainOffset].solverVariable;
                        system.addEquality(end, start, 0, 5);
                    }
                    SolverVariable start = anchors3[chainOffset].solverVariable;
                    SolverVariable end = containerAnchors[chainOffset].solverVariable;
                    system.addEquality(start, end, 0, 8);
                }
                ConstraintAnchor endTarget = anchors3[chainOffset + 1].target;
                ConstraintWidget nextChainWidget = null;
                if (endTarget != null) {
                    nextChainWidget = endTarget.owner;
                    ConstraintAnchor backTarget = nextChainWidget.anchors[chainOffset].target;
                    if (backTarget == null || backTarget.owner != current) {
                        nextChainWidget = null;
                    }
                }
                if (nextChainWidget != null) {
                    current = nextChainWidget;
                } else {
                    first3 = false;
                }
            }
            // The last visible widget's end must not pass the tail's end target less its own
            // margin; the lower bound toward the container is added only when that target belongs
            // to the container.
            if (previous != null && tail.anchors[chainOffset + 1].target != null) {
                ConstraintAnchor anchor = previous.anchors[chainOffset + 1];
                if (previous.dimensionBehaviors[orientation] == 3 &&
                        previous.matchConstraintModes[orientation] == 0
                        && !chainPacked && anchor.target.owner == constraintWidgetContainer) {
                    system.addGreater(anchor.solverVariable, anchor.target.solverVariable,
                            -anchor.getMargin(), 5);
                } else if (chainPacked && anchor.target.owner == constraintWidgetContainer) {
                    system.addGreater(anchor.solverVariable, anchor.target.solverVariable,
                            -anchor.getMargin(), 4);
                }
                system.addLowerThan(anchor.solverVariable, tail.anchors[chainOffset + 1].target.solverVariable,
                        -anchor.getMargin(), 6);
            }
            // The container's end follows the tail's end plus its margin, so a wrap-content
            // container encloses the chain.
            if (isWrapContent) {
                SolverVariable start = containerAnchors[chainOffset + 1].solverVariable;
                ConstraintAnchor tailEnd = tail.anchors[chainOffset + 1];
                system.addEquality(start, tailEnd.solverVariable, tailEnd.getMargin(), 8);
            }
            // Weight ratios apply only when at least two widgets share space by weight.
            ArrayList widgets2 = chain.children;
            if (widgets2 != null) {
                int size = widgets2.size();
                if (size > 1) {
                    // If every weighted child had a negative weight, the total becomes the number
                    // of match-constraint widgets and each child below counts with weight 1.
                    totalWeight = chain.inLayout && !chain.isStale ? chain.index : totalWeight;
                    ConstraintWidget previous2 = null;
                    float f = 0.0F;
                    float weight;
                    for (int j = 0; j < size; ++j) {
                        ConstraintWidget child = (ConstraintWidget) widgets2.get(j);
                        weight = child.weights[orientation];
                        // In a stale chain, children with negative weight only get a non-negative
                        // size and take no part in the ratios; otherwise they count as weight 1.
                        if (weight < 0.0F) {
                            if (chain.isStale) {
                                system.addGreater(child.anchors[chainOffset + 1].solverVariable,
                                        child.anchors[chainOffset].solverVariable, 0, 4);
                                continue;
                            }
                            weight = 1.0F;
                        }
                        // A zero weight child only keeps a non-negative size and is left out of
                        // the ratio rows.
                        if (weight == 0.0F) {
                            system.addGreater(child.anchors[chainOffset + 1].solverVariable,
                                    child.anchors[chainOffset].solverVariable, 0, 8);
                            continue;
                        }
                        // Each pair of consecutive weighted children gets a row prevStart -
                        // prevEnd + ratio * (childEnd - childStart) = 0, so the earlier size is
                        // ratio times the later one.
                        if (previous2 != null) {
                            SolverVariable next2 = previous2.anchors[chainOffset].solverVariable;
                            SolverVariable previousNext = previous2.anchors[chainOffset + 1]
                                    .solverVariable;
                            SolverVariable nextStart = child.anchors[chainOffset].solverVariable;
                            SolverVariable nextEnd = child.anchors[chainOffset + 1].solverVariable;
                            ArrayRow row = system.createRow();
                            row.constantValue = 0.0F;
                            // Equal weights, or a total of 0, make the two sizes equal.
                            if (totalWeight == 0.0F || f == weight) {
                                row.variables.addWeight(next2, 1.0F);
                                row.variables.addWeight(previousNext, -1.0F);
                                row.variables.addWeight(nextEnd, 1.0F);
                                row.variables.addWeight(nextStart, -1.0F);
                            } else {
                                RowVariables variables = row.variables;
                                if (f == 0.0F) {
                                    variables.addWeight(next2, 1.0F);
                                    row.variables.addWeight(previousNext, -1.0F);
                                } else if (weight == 0.0F) {
                                    variables.addWeight(nextStart, 1.0F);
                                    row.variables.addWeight(nextEnd, -1.0F);
                                } else {
                                    // The total cancels, leaving previous weight over current
                                    // weight: weights 1 and 2 give 0.5, so the earlier child is
                                    // half as large as the later one.
                                    float ratio = (f / totalWeight) / (weight / totalWeight);
                                    variables.addWeight(next2, 1.0F);
                                    row.variables.addWeight(previousNext, -1.0F);
                                    row.variables.addWeight(nextEnd, ratio);
                                    row.variables.addWeight(nextStart, -ratio);
                                }
                            }
                            system.addConstraint(row);
                        }
                        f = weight;
                        previous2 = child;
                    }
                }
            }
            // A packed chain, or one with a single visible widget, is centered as a block between
            // the first widget's start target and the tail's end target, using the bias of
            // chain.next.
            if (head != null && (head == previous || chainPacked)) {
                ConstraintAnchor anchor = anchors[chainOffset];
                ConstraintAnchor anchor0 = tail.anchors[chainOffset + 1];
                SolverVariable solverVariable = anchor.target != null ? anchor.target.solverVariable : null;
                SolverVariable solverVariable2 = anchor0.target != null ? anchor0.target.solverVariable : null;
                ConstraintAnchor anchor5 = head.anchors[chainOffset];
                ConstraintAnchor anchor6 = previous != null ? previous.anchors[chainOffset + 1] : anchor0;
                if (solverVariable != null && solverVariable2 != null) {
                    int margin6;
                    int margin;

                    float bias1 = orientation == 0 ? next.horizontalBias : next.verticalBias;
                    margin = anchor5.getMargin();
                    margin6 = anchor6.getMargin();

                    system.addCentering(anchor5.solverVariable, solverVariable, margin, bias1, solverVariable2, anchor6.solverVariable, margin6, 7);
                }
            } else if (chainSpread && head != null) {
                // When every widget of the chain is a counted match-constraint widget, the
                // centering rows below use strength 8 instead of 5.
                boolean containsChainWrap = chain.index > 0 && chain.count == chain.index;
                ConstraintWidget prev1 = head;
                ConstraintWidget prev2 = prev1;
                // Centers each visible widget at bias 0.5 between the end of the previous visible
                // widget, or the chain's start target for the head, and the start of the next
                // visible widget, or the tail's end target.
                while (prev1 != null) {
                    ConstraintWidget next2 = prev1.nextChainWidgets[orientation];
                    // Widgets with visibility 8 are skipped when looking for the next neighbor.
                    while (next2 != null && next2.visibility == 8) {
                        next2 = next2.nextChainWidgets[orientation];
                    }
                    if (next2 != null || prev1 == previous) {
                        ConstraintAnchor constraintAnchor2 = prev1.anchors[chainOffset];
                        SolverVariable start = constraintAnchor2.solverVariable;
                        ConstraintAnchor anchor9 = constraintAnchor2.target;
                        SolverVariable solverVariable6 = anchor9 != null ? anchor9.solverVariable : null;
                        if (prev2 != prev1) {
                            solverVariable6 = prev2.anchors[chainOffset + 1].solverVariable;
                        } else if (prev1 == head) {
                            anchor9 = anchors[chainOffset].target;
                            solverVariable6 = anchor9 != null ? anchor9.solverVariable : null;
                        }
                        int prevMargin = constraintAnchor2.getMargin();
                        int nextMargin = prev1.anchors[chainOffset + 1].getMargin();

                        ConstraintAnchor nextAnchor;
                        SolverVariable nextStart;
                        if (next2 != null) {
                            nextAnchor = next2.anchors[chainOffset];
                            nextStart = nextAnchor.solverVariable;
                        } else {
                            nextAnchor = tail.anchors[chainOffset + 1].target;
                            nextStart = nextAnchor != null ? nextAnchor.solverVariable : null;
                        }
                        SolverVariable end = prev1.anchors[chainOffset + 1].solverVariable;
                        if (nextAnchor != null) {
                            nextMargin += nextAnchor.getMargin();
                        }
                        int startMargin = prev2.anchors[chainOffset + 1].getMargin() + prevMargin;
                        if (start != null && solverVariable6 != null && nextStart != null && end != null) {
                            // The head measures its start gap with its own margin only, and the
                            // last visible widget its end gap with its own end margin only.
                            if (prev1 == head) {
                                startMargin = head.anchors[chainOffset].getMargin();
                            }

                            if (prev1 == previous) {
                                nextMargin = previous.anchors[chainOffset + 1].getMargin();
                            }
                            system.addCentering(start, solverVariable6, startMargin, 0.5F,
                                    nextStart, end, nextMargin,
                                    containsChainWrap ? 8 : 5);
                        }
                    }
                    // prev2 follows the last visible widget, so gaps bridge over widgets with
                    // visibility 8.
                    if (prev1.visibility != 8) {
                        prev2 = prev1;
                    }
                    prev1 = next2;
                }
            } else if (chainSpread2 && head != null) {
                boolean containsChainWrap = chain.index > 0 && chain.count == chain.index;
                ConstraintWidget prev2 = head;
                ConstraintWidget prev1 = prev2;
                while (prev1 != null) {
                    ConstraintAnchor constraintAnchor2 = prev1.anchors[chainOffset];
                    ConstraintWidget next2 = prev1.nextChainWidgets[orientation];
                    while (next2 != null && next2.visibility == 8) {
                        next2 = next2.nextChainWidgets[orientation];
                    }
                    if (prev1 != head && prev1 != previous && next2 != null) {
                        // When the next visible widget is the last one, the inner widget centers
                        // against the last widget's start; setting next2 to null also ends the
                        // walk, since prev1 takes its value.
                        if (next2 == previous) {
                            next2 = null;
                        }
                        SolverVariable start = constraintAnchor2.solverVariable;
                        SolverVariable solverVariable6 = prev2.anchors[chainOffset + 1].solverVariable;
                        int prevMargin = constraintAnchor2.getMargin();
                        int nextMargin = prev1.anchors[chainOffset + 1].getMargin();

                        ConstraintAnchor nextAnchor;
                        SolverVariable nextStart;
                        SolverVariable end;

                        if (next2 != null) {
                            nextAnchor = next2.anchors[chainOffset];
                            nextStart = nextAnchor.solverVariable;
                            end = nextAnchor.target != null ? nextAnchor.target.solverVariable : null;
                        } else {
                            nextAnchor = previous.anchors[chainOffset];
                            nextStart = nextAnchor != null ? nextAnchor.solverVariable : null;
                            end = prev1.anchors[chainOffset + 1].solverVariable;
                        }
                        if (nextAnchor != null) {
                            nextMargin += nextAnchor.getMargin();
                        }

                        int startMargin = prev2.anchors[chainOffset + 1].getMargin() + prevMargin;
                        // Strength 8 when every widget is a counted match-constraint widget,
                        // otherwise 4.
                        int strength = containsChainWrap ? 8 : 4;

                        if (start != null && solverVariable6 != null && nextStart != null && end != null) {
                            system.addCentering(start, solverVariable6, startMargin, 0.5F,
                                    nextStart, end, nextMargin, strength);
                        }
                    }
                    if (prev1.visibility != 8) {
                        prev2 = prev1;
                    }
                    prev1 = next2;
                }
                ConstraintAnchor anchor4 = head.anchors[chainOffset];
                ConstraintAnchor anchor6 = anchors[chainOffset].target;
                // previous is non-null here because head is, as both are set together in the first
                // pass.
                ConstraintAnchor anchor5 = previous.anchors[chainOffset + 1];
                ConstraintAnchor anchor7 = tail.anchors[chainOffset + 1].target;
                if (anchor6 != null) {
                    if (head != previous) {
                        system.addGreater(anchor4.solverVariable, anchor6.solverVariable,
                                anchor4.getMargin(), 5);
                    } else if (anchor7 != null) {
                        system.addCentering(anchor4.solverVariable, anchor6.solverVariable,
                                anchor4.getMargin(), 0.5F, anchor5.solverVariable,
                                anchor7.solverVariable, anchor5.getMargin(), 5);
                    }
                }

                if (anchor7 != null && head != previous) {
                    system.addGreater(anchor5.solverVariable, anchor7.solverVariable, -anchor5.getMargin(), 5);
                }
            }
            // For both spread styles with more than one visible widget, the run from head to last
            // visible widget is also centered between the chain's outer targets.
            if (chainSpread || chainSpread2) {
                if (head != null && head != previous) {
                    ConstraintAnchor[] headAnchors = head.anchors;
                    ConstraintAnchor anchor4 = headAnchors[chainOffset];
                    if (previous == null) {
                        previous = head;
                    }
                    ConstraintAnchor[] lastAnchors = previous.anchors;
                    ConstraintAnchor anchor5 = lastAnchors[chainOffset + 1];
                    SolverVariable solver1 = anchor4.target != null ? anchor4.target.solverVariable : null;
                    SolverVariable solver2 = anchor5.target != null ? anchor5.target.solverVariable : null;

                    // When the tail is a trailing widget with visibility 8, the outer end target
                    // is taken from the tail.
                    if (tail != previous) {
                        ConstraintAnchor tailTarget = tail.anchors[chainOffset + 1].target;
                        solver2 = tailTarget != null ? tailTarget.solverVariable : null;
                    }

                    if (head == previous) {
                        anchor5 = headAnchors[chainOffset + 1];
                    }

                    if (solver1 != null && solver2 != null) {
                        int margin3 = anchor4.getMargin();
                        int margin4 = lastAnchors[chainOffset + 1].getMargin();

                        system.addCentering(anchor4.solverVariable, solver1, margin3, 0.5F, solver2,
                                anchor5.solverVariable, margin4, 5);
                    }
                }
            }
        }
    }

    /**
     * Debug and info lines go straight to android.util.Log; only warnings and errors pass through
     * the Sentry adapter.
     */
    public static void logDebug(String logTag, String logMessage) {
        synchronized (AppUtils.lock) {
            String fullMessage = buildLogMessage(logMessage, null);
            Log.d(logTag, fullMessage);
        }
    }

    /**
     * Resolves against the application context's files directory, so name "settings.pb" maps to
     * datastore/settings.pb under that directory.
     */
    public static final File getDataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
    }
    /**
     * Returns true on exact equality. Otherwise the text must be one parenthesised group spanning
     * the whole string, and its trimmed inside is matched against the pattern. "(abc)" goes on to
     * matching; "abc" fails on its first character; "(a)(b)" fails because depth returns to 0
     * before the last character; "((a)" ends at depth 1 and fails.
     */
    public static final boolean matchesPattern(String stat, String pattern) {
        if (stat == null) {
            throw null;
        }
        if (stat.equals(pattern)) {
            return true;
        }
        if (stat.length() == 0) {
            return false;
        }
        int i = 0, j = 0;
        while (i < stat.length()) {
           char temp = stat.charAt(i);
            // i is tested before it is incremented, so only the first character must be an opening
            // parenthesis.
            if (i++ == 0 && temp != '(') {
                return false;
            }
            if ( temp == '(') {
                j++;
            } else if (temp == ')' && --j == 0 && i - 1 != stat.length() - 1) {
                return false;
            }
        }
        // The substring drops the outer parentheses and is reached only when depth is back to 0;
        // "()" passes an empty string on.
        return j == 0 && s45.isMatch(sca.trimText(stat.substring(1, stat.length() - 1)).toString(), pattern);
    }

    /**
     * Maps the enum through its ordinal lookup table; a null style gives -1 and, like any ordinal
     * mapped to no case, falls back to STYLE_2.
     */
    public static final Style mapEnumToStyle(StyleType styleType) {
        switch (styleType == null ? -1 : EnumSwitchMaps.$EnumSwitchMapping$2[styleType.ordinal()])
        {
            case 1:
                // getClass on the constant throws a NullPointerException if it is null, so a null
                // style is never returned.
                StyleConstants.STYLE_1.getClass();
                return StyleConstants.STYLE_1;
            case 2:
                StyleConstants.STYLE_2.getClass();
                return StyleConstants.STYLE_2;
            case 3:
                StyleConstants.STYLE_3.getClass();
                return StyleConstants.STYLE_3;
            case 4:
                StyleConstants.STYLE_4.getClass();
                return StyleConstants.STYLE_4;
            case 5:
                StyleConstants.STYLE_5.getClass();
                return StyleConstants.STYLE_5;
            case 6:
                StyleConstants.STYLE_6.getClass();
                return StyleConstants.STYLE_6;
            default:
                StyleConstants.STYLE_2.getClass();
                return StyleConstants.STYLE_2;
        }
    }

    public static void logError(String logTag, String logMessage) {
        synchronized (AppUtils.lock) {
            String fullMessage = buildLogMessage(logMessage, null);
            io.sentry.android.core.SentryLogcatAdapter.e(logTag, fullMessage);
        }
    }

    public static void logErrorWithCause(String logTag, String logMessage, Throwable throwable) {
        synchronized (AppUtils.lock) {
            String fullMessage = buildLogMessage(logMessage, throwable);
            io.sentry.android.core.SentryLogcatAdapter.e(logTag, fullMessage);
        }
    }
    /**
     * Joins entries as key=value pairs separated by "&", each key and value passed through the
     * encoding helper, in the map's iteration order. An empty map gives an empty string, and a
     * non-String key or value raises a ClassCastException.
     */
    public static String buildQueryString(Map queryParameters) {
        StringBuilder queryString = new StringBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) queryParameters.entrySet()) {
            if (queryString.length() > 0) {
                queryString.append("&");
            }
            queryString.append(AbstractHashFunction.urlEncode((String) entry.getKey()))
                    .append("=")
                    .append(AbstractHashFunction.urlEncode((String) entry.getValue()));
        }

        return queryString.toString();
    }

    /**
     * Converts a JSON tree recursively into plain Java values: objects become HashMaps, so key
     * order is lost; arrays become ArrayLists; JSON null becomes null; booleans stay Boolean;
     * every number is widened to Double, so 3 becomes 3.0; other primitives become String; and any
     * other node type becomes its toString text.
     */
    public static Serializable toJavaObject(JsonNode node) {
        Serializable out;
        if (node instanceof JsonObjectNode) {
            HashMap<String, Object> map = new HashMap<>();
            JsonObjectMap obj = node.getObject().members;
            Iterator keys = obj.keySet().iterator();
            while (keys.hasNext()) {
                String k = (String) keys.next();
                map.put(k, toJavaObject((JsonNode) obj.get(k)));
            }

            out = map;
        } else if (node instanceof JsonArrayNode) {
            ArrayList<Object> list = new ArrayList<>();
            JsonArrayNode a = node.getArray();

            for (JsonNode next : (ArrayList<JsonNode>) a.elements) {
                list.add(toJavaObject(next));
            }

            out = list;
        } else if (node instanceof JsonNullNode) {
            out = null;
        } else if (node instanceof JsonPrimitiveNode) {
            JsonPrimitiveNode p = node.getPrimitive();
            JsonPrimitiveNode jp1 = p;

            if (jp1.value instanceof Boolean) {
                out = jp1.getBoolean();
            } else if (jp1.value instanceof Number) {
                out = jp1.getNumber().doubleValue();
            } else {
                out = jp1.getString();
            }
        } else {
            out = node.toString();
        }

        return out;
    }

    /**
     * Unions the supertypes of every type constructor into one set. Returns null as soon as one
     * constructor yields null, dropping what was gathered; an empty iterable gives an empty set.
     */
    public static final HashSet unionOfSets(Iterable iterable) {
        HashSet hashSet = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Collection testStrings = ((TypeConstructor) it.next()).getSupertypes();
            if (testStrings == null) {
                return null;
            }
            CollectionUtilsKt.addAllTo(testStrings, hashSet);
        }
        return hashSet;
    }
    /**
     * A non-empty collection is joined one element per line, indented and closed with "},"; an
     * empty one yields " }" with no trailing comma.
     */
    public static final String formatCollectionBlock(Collection collection) {
        if (!collection.isEmpty()) {
            return TextFormatter.indent(CollectionUtils.joinToString(collection, ",\n", "\n", "\n", null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Linear search in declaration order; the first constant with a matching value wins and an
     * unmatched value gives Unknown. values() copies the constant array on each call.
     */
    public static FeatureName fromValue(int value) {
        for (FeatureName featureType : FeatureName.values()) {
            if (featureType.value == value) {
                return featureType;
            }
        }
        return FeatureName.Unknown;
    }
    /**
     * Reads the name from the class's NavigatorName annotation and caches it per class in a shared
     * map. A missing or empty name is reported and null is returned without caching, so the lookup
     * repeats on each call for that class.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = NavigatorNames.cache;
        String str = (String) linkedHashMap.get(cls);
        if (str == null) {
            NavigatorName annotation = (NavigatorName) cls.getAnnotation(NavigatorName.class);
            str = annotation != null ? annotation.value() : null;
            if (str != null && str.length() > 0) {
                linkedHashMap.put(cls, str);
            } else  {
                Preconditions4.reportError("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()));
                return null;
            }

        }

        // str cannot be null here; getClass only acts as a null check.
        str.getClass();
        return str;
    }

    /**
     * Returns the 53-bit significand as a long. The low 52 bits are the stored fraction; normal
     * values get the implicit leading bit 2^52 added, so 1.0 gives 2^52 and 1.5 gives 2^52 + 2^51.
     * Zero and subnormals, whose exponent reads as -1023, are shifted left one place instead.
     */
    public static long getDoubleMantissa(double num) {
        Preconditions2.checkArgument("not a normal value", isNormalDouble(num));
        int exp = Math.getExponent(num);
        long bits =Double.doubleToRawLongBits(num)& 0xFFFFFFFFFFFFFL ;

        long mantissa = exp == -1023
                ? bits << 1  : bits  | 0x10000000000000L;

        return mantissa;
    }

    /**
     * Returns SQLite's changes(), the number of rows touched by the most recent INSERT, UPDATE or
     * DELETE on this connection, so it must be called on the same connection right after that
     * statement. The long is narrowed to int.
     */
    public static final int getChangeCount(SQLiteConnection supportDatabase) {

        if (supportDatabase == null) {
            throw null;
        }
        int c;
        Cursor cursor= supportDatabase.rawQuery("SELECT changes()");
        try {
            cursor.moveToFirst();
            c  = (int)cursor.getLong(0);
        } catch (Throwable error){
            try {
                throw error;
            }finally {
                ViewUtils2.closeQuietly(cursor, error);
            }

        }
        ViewUtils2.closeQuietly(cursor , null);
        return c;
    }

    public static void logInfo(String logTag, String logMessage) {
        synchronized (AppUtils.lock) {
            String fullMessage = buildLogMessage(logMessage, null);
            Log.i(logTag, fullMessage);
        }
    }

    /**
     * Packs a lead byte and one continuation byte as b ^ (b2 << 8), or returns -1 if the lead is
     * above 0xF4 (-12) or b2 is not a continuation byte. For 0xE2 0x82 (-30, -126) the result is
     * 0x7DE2, 32226.
     */
    public static int makeTwoByteCodePoint(int b, int b2) {
        int result;
        if (b <= -12 && b2 <= -65) {
            result = b2 << 8;
            b ^= result ;
        } else {
            b = -1;
        }
        return b;
    }
    /**
     * offset is the index just past the lead byte, and remaining is how many bytes follow it
     * before end. findInvalidUtf8 calls this with remaining 0 or 1 for three-byte leads and 0 to 2
     * for four-byte leads, so the AssertionError branch is not reached from there. A lead alone is
     * returned as is and two continuations are packed into the next two byte positions.
     */
    public static int decodeUtf8Fallback(byte[] bArr, int offset, int end) {
        int byte1 = bArr[offset- 1], b3;
        int remaining = end - offset;
        if (remaining != 0) {
            if (remaining == 1) {
                b3 = makeTwoByteCodePoint(byte1, bArr[offset]);
            } else if (remaining == 2) {
                int byte2 = bArr[offset];
                int byte3 = bArr[offset + 1];
                if (byte1<= -12 && byte2 <= -65 && byte3 <= -65) {
                    b3 = byte1 ^ (byte2 << 8) ^ (byte3 << 16);
                } else {
                    b3 = -1;
                }
            } else {

                throw new AssertionError();
            }
        } else if (byte1 <= -12) {
            b3 = byte1;
        } else {
            b3 = -1;
        }
        return b3;
    }
    /**
     * Math.getExponent yields Double.MAX_EXPONENT + 1 only for NaN and infinities, so those alone
     * fail; zero and subnormals pass with exponent -1023.
     */
    public static boolean isNormalDouble(double num)
    {
        return Math.getExponent(num)<= Double.MAX_EXPONENT;
    }

    /**
     * True only when the context is a component whose resolved source name is in the default
     * target set; when no source resolves, null is the value looked up.
     */
    public static final boolean isInTrackedSet(ComponentContext componentContext) {
        LinkedHashSet linkedHashSet = DefaultTargetSet.defaultTargets;
        if (ComponentChecks.isComponent(componentContext)) {
            LinkedHashSet linkedHashSet2 = DefaultTargetSet.defaultTargets;
            SourceParams params = SourceResolver.resolveSource(componentContext);
            if (CollectionUtils.containsItem(linkedHashSet2, params != null ? params.getName() : null)) {
                return true;
            }
        }
        return false;
    }

    public void setFlagInternal(boolean z) {
    }
    /**
     * The check requires the buffer to be at position 0 and backed by an accessible array starting
     * at offset 0, so buffer.array()[0] is its first element; a direct buffer has no accessible
     * array and fails it.
     */
    @Override
    public Decoder create(DecodeRequest request) {
        ByteBuffer buffer = request.buffer;
        Preconditions2.checkState(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);

        return createDecoder(request, buffer);
    }
    public abstract void setFlag(boolean flag);
    public abstract void setMode(int mode);
    public abstract void setCount(int i);
    /**
     * Receives request.buffer after create has checked its position, array and offset.
     */
    public abstract Decoder createDecoder(DecodeRequest request,ByteBuffer byteBuffer);
    public abstract void reset();
    public abstract boolean isReady();
}
