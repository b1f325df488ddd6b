/*
 * Holds one target whose type depends on the method called: a collector for foldContext, a char
 * array for nextCharDelimiter, a list of strings for nextStringDelimiter. foldContext is one step
 * of a fold over context elements. It counts the elements matching the collector's own context,
 * marks a mismatch with Integer.MIN_VALUE, and throws when a job element belongs to another job.
 * The two delimiter methods return the next delimiter at or after a start index as a pair of
 * position and length, or null when none is left.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The library roles that were merged into ActionDispatcher: kotlinx.coroutines' flow-invariant
 * check (SafeCollector's context fold) and the Kotlin standard library's delimiter search for
 * split. The served libraries hold them and nothing in the app calls them, so this file stays out
 * of the build.
 */
public final class ActionDispatcherLibraryRoles {
    /**
     * Each method casts this, so calling a method that doesn't suit the target's type throws
     * ClassCastException.
     */
    public final Object target;

    public ActionDispatcherLibraryRoles(Object target) {
        this.target = target;
    }

    /** The flow collector's context fold. */
    public final Object foldContext(Object result, Object state) {
            GuardedCollector collector = (GuardedCollector) this.target;
            // The count carried from the previous fold step. Once it is Integer.MIN_VALUE, later
            // matches add one each, so it stays far below zero.
            int count = (Integer) result;
            ExecutionContext.Element element = (ExecutionContext.Element) state;
            ExecutionContext.Key key = element.getKey();
            ExecutionContext.Element collectorElement = collector.collectContext.get(key);
            // Non-job elements must be the very same object the collector's context holds under
            // that key; equal but distinct objects still count as a mismatch.
            if (key != JobKey.KEY) {
                if (element != collectorElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
            } else {

                CoroutineJob expectedJob = (CoroutineJob) collectorElement;
                CoroutineJob currentJob = (CoroutineJob) element;
                CoroutineJob foundJob = null;
                // Walk up the job hierarchy until the collector's job or a non-delegating job is reached
                while (currentJob != null) {
                    // The walk stops at the collector's own job or at the first job that is not a
                    // DelegatingSubscriber.
                    if (currentJob == expectedJob || !(currentJob instanceof DelegatingSubscriber)) {
                        foundJob = currentJob;
                        break;
                    }
                    CancellableJob job = ((DelegatingSubscriber) currentJob).getJob();
                    // A missing job or parent ends the walk with foundJob null, which passes only
                    // if the collector has no job either.
                    currentJob = job != null ? job.getParent() : null;
                }
                // An emission from a job outside the collector's hierarchy fails here, with a
                // message naming both jobs.
                if (foundJob != expectedJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // With no job on either side the check passes but adds nothing to the count.
                if (expectedJob != null) {
                    count++;
                }
            }
            return Integer.valueOf(count);
    }

    /** The next single-character delimiter. */
    public final Object nextCharDelimiter(Object result, Object state) {
            char[] delimiters = (char[]) this.target;
            CharSequence text = (CharSequence) result;
            int startIndex = (Integer) state;
            // The search is case-sensitive and finds the earliest position holding any of the
            // characters.
            int index = TextSearch.indexOfAny(text, delimiters, startIndex, false);
            if (index >= 0) {
                // A single-character delimiter always has length 1.
                return new ClassIndexPair(Integer.valueOf(index), 1);
            }
            return null;
    }

    /** The next delimiter string. */
    public final Object nextStringDelimiter(Object result, Object state) {
            List delimitersList = (List) this.target;
            CharSequence text = (CharSequence) result;
            int startIndex = (Integer) state;

            ClassIndexPair match;
            search: {
                // With one delimiter, a plain indexOf replaces the per-position scan below.
                if (delimitersList.size() == 1) {
                    String delimiter = (String) ListOps.first(delimitersList);
                    int index = TextSearch.indexOf(text, delimiter, startIndex, false, 4);
                    if (index >= 0) {
                        match = new ClassIndexPair(Integer.valueOf(index), delimiter);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0.
                    int position = startIndex < 0 ? 0 : startIndex;
                    // The range ends at text.length(), inclusive, so the end position is also
                    // tried; only an empty delimiter can match there.
                    IndexProgression range = new IndexRange(position, text.length(), 1);
                    int step = range.step;
                    int last = range.last;
                    if (text instanceof String) {
                        // With step 1, the scan runs only when the start is no later than the text
                        // length; a later start yields null.
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                String matched = null;
                                // Delimiters are tried in list order and the first match wins, not
                                // the longest. With ["a", "ab"] on "ab" at 0, "a" is returned.
                                Iterator iterator = delimitersList.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (candidate.regionMatches(0, (String) text, position, candidate.length())) {
                                        matched = candidate;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    match = new ClassIndexPair(Integer.valueOf(position), matched);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                        match = null;
                    } else {
                        // Other CharSequence types use TextSearch.regionMatches, also
                        // case-sensitive.
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                String matched = null;
                                Iterator iterator = delimitersList.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (TextSearch.regionMatches(candidate, 0, text, position, candidate.length(), false)) {
                                        matched = candidate;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    match = new ClassIndexPair(Integer.valueOf(position), matched);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                        match = null;
                    }
                }
            }

            // Report the match position together with the matched delimiter's length
            if (match != null) {
                // The matched string becomes its length, so "ab" found at 3 gives the pair (3, 2).
                return new ClassIndexPair(match.first, Integer.valueOf(((String) match.second).length()));
            }
            return null;
    }
}
