/*
 * Handles each value a flow collects in one of two roles chosen by kind, with target's type
 * depending on that role. For kind 22, each value is a tracked event checked against the
 * registry's trigger for its name, and a match starts recording on the main dispatcher at the
 * trigger's sampling percentage. For kind 23, each value is new replay settings stored on the
 * session, which is reset once if flagged and then reconfigured. Any other kind ignores its
 * values.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The library roles that were merged into ContinuationHandler: Mixpanel session replay's event
 * trigger evaluation (kind 22) and its settings observer (kind 23). The served library holds them
 * and nothing in the app creates them, so this file stays out of the build.
 */
class ContinuationHandlerLibraryRoles(@JvmField val target: Any?, @JvmField val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Value and target are cast unchecked according to kind, so the caller must pair each kind
     * with the matching value and target types.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            22 -> {
                val event = value as TrackedEvent
                val eventName = event.name
                var eventProperties = event.properties
                val registry = target as TriggerRegistry
                val controller = com.mixpanel.android.sessionreplay.SessionReplayManager.screenshotHelper
                // Events are evaluated only while a screenshot helper exists and its triggers are
                // enabled; otherwise the event is logged and dropped.
                if (controller != null && controller.triggersEnabled) {
                    // Missing properties become an empty JSON object, so the rule is evaluated
                    // against no properties rather than against null.
                    if (eventProperties == null) {
                        eventProperties = JSONObject()
                    }
                    val trigger = (registry.triggers as Map<String, EventTrigger>)[eventName]
                    // This stays null when the event has no trigger, fails its rule or has an
                    // out-of-range percentage; only a non-null value starts recording.
                    val samplingPercentage: Double? = if (trigger == null) {
                        ReplayLog.log(LogLevel.DEBUG, "[SessionReplay] No trigger configured for event: $eventName")
                        null
                    } else run {
                        val rule = trigger.rule
                        if (rule != null) {
                            // Because passed starts false, a non-Boolean rule result or an
                            // evaluation exception counts as failing the property filters.
                            var passed = false
                            try {
                                val ruleResult = SharedHelpers.evaluateRule(
                                    JsonLogicParser.parse(rule.toString()),
                                    eventProperties
                                )
                                val matched = ruleResult as? Boolean
                                if (matched != null) {
                                    passed = matched
                                }
                            } catch (error: Exception) {
                                ReplayLog.log(
                                    LogLevel.ERROR,
                                    "[SessionReplay] JSONLogic evaluation error: ${error.message}"
                                )
                            }
                            if (!passed) {
                                ReplayLog.log(LogLevel.DEBUG, "[SessionReplay] Event '$eventName' failed property filters")
                                return@run null
                            }
                        }
                        val percentage = trigger.percentage
                        // The range is inclusive, so 0.0 and 100.0 pass, while 150.0 or -1.0 logs
                        // a warning and gives null.
                        if (0.0 <= percentage && percentage <= 100.0) {
                            ReplayLog.log(
                                LogLevel.DEBUG,
                                "[SessionReplay] Event '$eventName' passed trigger evaluation ($percentage% sampling)"
                            )
                            percentage
                        } else {
                            ReplayLog.log(
                                LogLevel.WARNING,
                                "[SessionReplay] Invalid trigger percentage for event '$eventName': $percentage (expected 0-100)"
                            )
                            null
                        }
                    }
                    if (samplingPercentage != null) {
                        ReplayLog.log(
                            LogLevel.INFO,
                            "[SessionReplay] Event trigger matched: $eventName. Starting recording with $samplingPercentage% sampling."
                        )
                        // Recording starts on the main dispatcher, and emit suspends until that
                        // block returns.
                        withContext(
                            Dispatchers.Main,
                            StartRecordingTask(controller, samplingPercentage, eventName, null, 2)
                        )
                    }
                } else {
                    ReplayLog.log(LogLevel.DEBUG, "[SessionReplay] Event triggers paused, ignoring event: $eventName")
                }
            }
            23 -> {
                val settings = value as ReplaySettings
                val session = target as ReplaySession
                session.settings = settings
                if (session.needsReset) {
                    // The flag is cleared before reset(), so one request causes at most one reset.
                    session.needsReset = false
                    session.reset()
                }
                // Every settings value reconfigures the session in the GENERAL scope, whether or
                // not it was reset.
                ReplaySession.configure(session, settings.config.mode, ReplayScope.GENERAL)
            }
        }
    }
}
