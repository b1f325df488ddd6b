/*
 * Coroutine body that finishes Session Replay start-up once remote settings are known. When they
 * are enabled and a local config exists, it stores a new ScreenshotHelper in SessionReplayManager
 * and cancels any earlier event-trigger job; if the remote SDK config lists triggers, it also
 * flags the helper and launches a new trigger job on the manager's scope. Otherwise it logs a
 * warning and builds an MPSessionReplayError.Disabled. The ScreenshotHelper and the trigger job
 * live in SessionReplayManager's static fields, so they are shared with every other user of that
 * class.
 */
package com.mixpanel.android.sessionreplay;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Context;

import java.util.Map;

import unnamed.CoroutineBuilders;
import unnamed.DispatchFunction;
import unnamed.Dispatchers;
import unnamed.JobHandle;
import unnamed.LogLevel;
import unnamed.Logger5;
import unnamed.RemoteSettings;
import kotlin.ResultKt;
import unnamed.ResultProvider2;
import unnamed.ScreenshotHelper;
import unnamed.SdkConfig;
import unnamed.SessionReplayConfig;
import unnamed.SharedFunction;
import unnamed.SharedSuspendBlock;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/** Applies remote settings, creates the [ScreenshotHelper] and configures event triggers. */
public final class SessionReplayInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver object handed to create, kept on the new instance that actually runs.
     */
    public Object result;
    public final RemoteSettings remoteConfig;
    public final SessionReplayConfig config;
    public final DispatchFunction scope;
    public final Context context;
    public final String apiToken;
    public final String serverUrl;

    public SessionReplayInitializer(RemoteSettings remoteSettings, SessionReplayConfig sessionReplayConfig, DispatchFunction dispatchFunction, Context context, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.remoteConfig = remoteSettings;
        this.config = sessionReplayConfig;
        this.scope = dispatchFunction;
        this.context = context;
        this.apiToken = str;
        this.serverUrl = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultProvider2 resultProvider2 = (ResultProvider2) obj;
        // Each call runs on a fresh copy built by create, so the captured settings are reused
        // while the receiver and continuation change per call.
        SessionReplayInitializer sessionReplayInitializer = (SessionReplayInitializer) create(resultProvider2, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionReplayInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionReplayInitializer sessionReplayInitializer = new SessionReplayInitializer(this.remoteConfig, this.config, this.scope, this.context, this.apiToken, this.serverUrl, continuation);
        sessionReplayInitializer.result = obj;
        return sessionReplayInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RemoteSettings remoteSettings = this.remoteConfig;
        // Remote settings are checked first, so a disabled flag wins even when a local config is
        // present.
        if (remoteSettings.enabled) {
            SessionReplayConfig sessionReplayConfig = this.config;
            if (sessionReplayConfig != null) {
                // The helper is published before triggers are configured, because the trigger
                // branch below reads it back from SessionReplayManager to set its flag.
                SessionReplayManager.screenshotHelper = new ScreenshotHelper(this.context, this.apiToken, this.serverUrl, sessionReplayConfig);
                SessionReplayManager manager = SessionReplayManager.INSTANCE;
                SdkConfig sdkConfig = remoteSettings.sdkConfig;
                Map eventTriggers;
                // A missing SDK config is treated the same as having no triggers.
                if (sdkConfig != null) {
                    eventTriggers = sdkConfig.eventTriggers;
                } else {
                    eventTriggers = null;
                }
                // Holding the manager's monitor makes the cancel-and-replace of eventTriggerJob
                // one step for any other code synchronized on the manager; the nested block on the
                // same monitor is reentrant and does not block.
                synchronized (manager) {
                    // Cancel any previously configured event trigger job
                    synchronized (manager) {
                        JobHandle job = SessionReplayManager.eventTriggerJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The field is cleared even when no triggers follow, so an old job is not
                        // left referenced after reconfiguration.
                        SessionReplayManager.eventTriggerJob = null;
                    }
                    if (eventTriggers != null && !eventTriggers.isEmpty()) {
                        ScreenshotHelper helper = SessionReplayManager.screenshotHelper;
                        if (helper != null) {
                            helper.eventTriggersEnabled = true;
                            Logger5.log(LogLevel.INFO, "[SessionReplay] Event triggers enabled");
                        }
                        Logger5.log(LogLevel.INFO, "[SessionReplay] Configuring " + eventTriggers.size() + " event trigger(s)");
                        SharedFunction triggerFunction = new SharedFunction(eventTriggers, 14);
                        // The launched job is stored so that the next run of this initializer can
                        // cancel it; it runs on the manager's lazily created scope with the
                        // DEFAULT dispatcher.
                        SessionReplayManager.eventTriggerJob = CoroutineBuilders.launch(manager.getScope(), Dispatchers.DEFAULT, null, new SharedSuspendBlock(triggerFunction, null, 26), 2);
                        Logger5.log(LogLevel.INFO, "[SessionReplay] Event triggers configured successfully");
                    } else {
                        Logger5.log(LogLevel.INFO, "[SessionReplay] No event triggers configured. Event-based recording disabled.");
                    }
                }
            } else {
                Logger5.log(LogLevel.WARNING, "Session Replay is disabled because remote settings could not be fetched in STRICT mode.");
                new MPSessionReplayError.Disabled("Session Replay is disabled because remote settings could not be fetched in STRICT mode.");
            }
        } else {
            Logger5.log(LogLevel.WARNING, "Session Replay is disabled via remote settings");
            new MPSessionReplayError.Disabled("Session Replay is disabled via remote settings");
        }
        return Unit.INSTANCE;
    }
}
