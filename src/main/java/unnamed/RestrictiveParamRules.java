/*
 * Keeps process-wide restrictive-parameter rules read from remote settings. loadRules parses a
 * JSON object keyed by event name, turns each event's "restrictive_param" object into a map from
 * parameter to rule type, and records events that carry "process_event_name". getMatchedRuleType
 * then returns the type for an event and parameter pair. For {"e1": {"restrictive_param": {"p":
 * "t"}, "process_event_name": true}}, getMatchedRuleType("e1", "p") returns "t" and e1 is added to
 * processEventNames. Both methods do nothing once CrashReporter lists this object, and pass other
 * throwables to CrashReporter.handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class RestrictiveParamRules {
   public static final RestrictiveParamRules INSTANCE = new RestrictiveParamRules();
   /**
    * Plain ArrayList shared statically; loadRules rebuilds it and lookups iterate a copy of it.
    */
   public static final ArrayList rules = new ArrayList();
   /**
    * Holds the event names whose config has a "process_event_name" key, whatever its value.
    */
   public static final CopyOnWriteArraySet processEventNames = new CopyOnWriteArraySet();
   public static boolean initialized;

   public final String getMatchedRuleType(String eventName, String paramName) {
      if(!CrashReporter.crashingObjects.contains(this)) {
         try {
            try {
               // Iterates a copy, so a rebuild started during the loop does not change the list
               // being walked.
               Iterator iterator = (new ArrayList(rules)).iterator();

               while(iterator.hasNext()) {
                  RestrictiveParamRule rule = (RestrictiveParamRule)iterator.next();
                  // Null entries are skipped; the first rule whose event and parameter both match
                  // decides the answer, and null is returned when none matches.
                  if(rule != null && Intrinsics.areEqual(eventName, rule.eventName)) {
                     Iterator keys = ((Set<String>)rule.params.keySet()).iterator();

                     while(keys.hasNext()) {
                        String key = (String)keys.next();
                        if(Intrinsics.areEqual(paramName, key)) {
                           return (String)rule.params.get(key);
                        }
                     }
                  }
               }
            } catch (Exception e) {
               // Ordinary exceptions are logged and fall through to the final null.
               io.sentry.android.core.SentryLogcatAdapter.w("r59", "getMatchedRuleType failed", e);
            }
         } catch (Throwable t) {
            // Any other throwable is reported and also yields null.
            CrashReporter.handle(this, t);
            return null;
         }
      }

      return null;
   }

   public final void loadRules() {
      CopyOnWriteArraySet eventNames = processEventNames;
      ArrayList ruleList = rules;
      if(!CrashReporter.crashingObjects.contains(this)) {
         try {
            RemoteConfigValue settings = RemoteConfigProvider.getSettings(AppContextProvider.get(), false);
            if(settings != null) {
               String json = settings.restrictiveDataJson;
               // A null or empty string leaves the current rules untouched; the lists are cleared
               // only after the string parses as a JSON object, so a bad string keeps the previous
               // rules.
               if(json != null && json.length() != 0) {
                  JSONObject config = new JSONObject(json);
                  ruleList.clear();
                  eventNames.clear();
                  Iterator keys = config.keys();

                  while(keys.hasNext()) {
                     String eventName = (String)keys.next();
                     // getJSONObject throws when an event's value is not an object, which ends the
                     // loop and leaves only the rules built so far.
                     JSONObject eventConfig = config.getJSONObject(eventName);
                     if(eventConfig != null) {
                        JSONObject params = eventConfig.optJSONObject("restrictive_param");
                        eventName.getClass();
                        HashMap emptyParams = new HashMap();
                        RestrictiveParamRule rule = new RestrictiveParamRule();
                        rule.eventName = eventName;
                        rule.params = emptyParams;
                        // A rule is stored only when "restrictive_param" is present, so an event
                        // can be listed as a process event without having any rule.
                        if(params != null) {
                           rule.params = JsonMapUtils.toStringMap(params);
                           ruleList.add(rule);
                        }

                        if(eventConfig.has("process_event_name")) {
                           eventNames.add(eventName);
                        }
                     }
                  }
               }
            }
         } catch (Exception e) {
            // Invalid settings are ignored.
         } catch (Throwable t) {
            CrashReporter.handle(this, t);
         }
      }
   }
}
