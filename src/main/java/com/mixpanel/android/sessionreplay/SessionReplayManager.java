/*
 * Keeps process-wide Session Replay state in static volatile fields: the ScreenshotHelper and
 * event-trigger job that the initializer sets, and a coroutine scope that getScope builds on first
 * use. Static helpers prepare a config before start-up. applyRecordSessionsPercent overrides the
 * sampling percent from remote settings, and configureLogging attaches or detaches one shared log
 * listener and toggles every log level in Logger5. validateServerUrl checks the server URL.
 * Logger5's shared collections are changed here only under the write side of Logger5.lock.
 */
package com.mixpanel.android.sessionreplay;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.ContextCombiner;
import unnamed.ContextScope;
import unnamed.CoroutineHelpers;
import unnamed.EnumEntriesList;
import unnamed.ErrorResult;
import unnamed.IndexedIterator;
import unnamed.IntParser;
import unnamed.Job;
import unnamed.JobContext;
import unnamed.JsonParser;
import unnamed.LogLevel;
import unnamed.Logger5;
import unnamed.MixpanelSessionReplayLogger;
import unnamed.RecordingDispatchers;
import unnamed.RemoteSettings;
import unnamed.ReplayExceptionHandler;
import unnamed.ResultProvider2;
import unnamed.ScreenshotHelper;
import unnamed.SdkConfig;
import unnamed.SessionReplayConfig;
import unnamed.StringsKt;

/** Holds Session Replay state and helpers for configuration, logging and the coroutine scope. */
public final class SessionReplayManager {
    /**
     * Set by SessionReplayInitializer when remote settings allow recording; volatile so other
     * threads see the new instance without locking.
     */
    public static volatile ScreenshotHelper screenshotHelper;

    /**
     * Replaced and cancelled while holding this class's monitor.
     */
    public static volatile Job eventTriggerJob;

    /**
     * Null until getScope first runs; after that the same scope is returned to every caller.
     */
    public static volatile ContextScope coroutineScope;
    public static final SessionReplayManager INSTANCE = new SessionReplayManager();

    /**
     * A single listener instance, so configureLogging can remove exactly what it added earlier.
     */
    public static final MixpanelSessionReplayLogger logListener = new MixpanelSessionReplayLogger();

    public static final ReplayExceptionHandler exceptionHandler = ReplayExceptionHandler.DEFAULT;

    /**
     * Synchronized so that concurrent first calls create only one scope, which combines the job
     * from JsonParser.create() with the recording dispatcher.
     */
    public final synchronized ResultProvider2 getScope() {
        ContextScope scope = coroutineScope;
        if (scope == null) {
            JobContext supervisor = JsonParser.create();
            scope = CoroutineHelpers.createScope(ContextCombiner.plus(supervisor, RecordingDispatchers.dispatcher));
            coroutineScope = scope;
        }
        return scope;
    }

    /**
     * Returns the caller's config unchanged unless the remote sdkConfig carries a
     * recordSessionsPercent in the inclusive range 0 to 100. For example, 25 yields a copy with
     * 25.0 and every other field kept, while 150 logs a warning and returns the original.
     */
    public static SessionReplayConfig applyRecordSessionsPercent(SessionReplayConfig config, RemoteSettings remoteSettings) {
        SdkConfig sdkConfig = remoteSettings.sdkConfig;
        if (sdkConfig != null) {
            Number number = sdkConfig.recordSessionsPercent;
            if (number != null) {
                double doubleValue = number.doubleValue();
                // NaN fails both comparisons and so falls through to the warning, like any other
                // out-of-range value.
                if (0.0d <= doubleValue && doubleValue <= 100.0d) {
                    Logger5.log(LogLevel.INFO, "Applying remote recordSessionsPercent: " + doubleValue);
                    return new SessionReplayConfig(config.wifiOnly, config.flushInterval, config.autoStartRecording, doubleValue, config.autoMaskedViews, config.enableLogging, config.remoteSettingsMode, config.options, config.serverUrl);
                }
                Logger5.log(LogLevel.WARNING, "Invalid remote recordSessionsPercent value: " + doubleValue
                        + ". Must be between 0.00 and 100.00.");
            }
        }
        return config;
    }

    public static void configureLogging(SessionReplayConfig config) {
        MixpanelSessionReplayLogger listener = logListener;
        // Read holds are released before taking the write lock and restored afterwards
        ReentrantReadWriteLock lock = Logger5.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // A read hold cannot be upgraded, so a thread holding read locks would block forever on
        // the write lock. If the thread already holds the write lock it may take it again
        // reentrantly, so no read holds are released in that case.
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Because the listener is removed before any add, repeated calls leave it registered
            // at most once from this method.
            Logger5.listeners.remove(listener);
        } finally {
            // Read holds are retaken before the write lock is released, a downgrade the lock
            // allows, so the caller's read holds are back in place when this returns.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        EnumEntriesList levels = LogLevel.ENTRIES;
        // When logging is enabled every LogLevel entry is added; when it is disabled every entry
        // is removed from Logger5.enabledLevels.
        if (config.enableLogging) {
            ReentrantReadWriteLock addLock = Logger5.lock;
            ReentrantReadWriteLock.ReadLock addReadLock = addLock.readLock();
            int addReadHoldCount = addLock.getWriteHoldCount() == 0 ? addLock.getReadHoldCount() : 0;
            for (int i = 0; i < addReadHoldCount; i++) {
                addReadLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock addWriteLock = addLock.writeLock();
            addWriteLock.lock();
            try {
                Logger5.listeners.add(listener);
            } finally {
                for (int i = 0; i < addReadHoldCount; i++) {
                    addReadLock.lock();
                }
                addWriteLock.unlock();
            }
            // Each level is added under its own write-lock acquisition rather than one held across
            // the whole loop.
            IndexedIterator iterator = new IndexedIterator(levels, 0);
            while (iterator.hasNext()) {
                LogLevel level = (LogLevel) iterator.next();
                ReentrantReadWriteLock levelLock = Logger5.lock;
                ReentrantReadWriteLock.ReadLock levelReadLock = levelLock.readLock();
                int levelReadHoldCount = levelLock.getWriteHoldCount() == 0 ? levelLock.getReadHoldCount() : 0;
                for (int i = 0; i < levelReadHoldCount; i++) {
                    levelReadLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock levelWriteLock = levelLock.writeLock();
                levelWriteLock.lock();
                try {
                    Logger5.enabledLevels.add(level);
                } finally {
                    for (int i = 0; i < levelReadHoldCount; i++) {
                        levelReadLock.lock();
                    }
                    levelWriteLock.unlock();
                }
            }
            Logger5.log(LogLevel.INFO, "Logging Enabled");
            Logger5.log(LogLevel.WARNING, "Initializing Session Replay");
            return;
        }
        IndexedIterator iterator = new IndexedIterator(levels, 0);
        while (iterator.hasNext()) {
            LogLevel level = (LogLevel) iterator.next();
            ReentrantReadWriteLock levelLock = Logger5.lock;
            ReentrantReadWriteLock.ReadLock levelReadLock = levelLock.readLock();
            int levelReadHoldCount = levelLock.getWriteHoldCount() == 0 ? levelLock.getReadHoldCount() : 0;
            for (int i = 0; i < levelReadHoldCount; i++) {
                levelReadLock.unlock();
            }
            ReentrantReadWriteLock.WriteLock levelWriteLock = levelLock.writeLock();
            levelWriteLock.lock();
            try {
                Logger5.enabledLevels.remove(level);
            } finally {
                for (int i = 0; i < levelReadHoldCount; i++) {
                    levelReadLock.lock();
                }
                levelWriteLock.unlock();
            }
        }
    }

    public static Serializable validateServerUrl(String str) {
        String trimmed = StringsKt.trim(str).toString();
        if (IntParser.startsWith(trimmed, "https://", false)) {
            try {
                // The URL object is built only to trigger MalformedURLException, whose message is
                // copied into the error.
                new URL(trimmed);
                return trimmed;
            } catch (MalformedURLException e) {
                return new ErrorResult(new IllegalArgumentException("MPSessionReplayConfig.serverUrl '" + trimmed + "' is malformed: " + e.getMessage()));
            }
        }
        return new ErrorResult(new IllegalArgumentException("MPSessionReplayConfig.serverUrl must start with https://"));
    }
}
