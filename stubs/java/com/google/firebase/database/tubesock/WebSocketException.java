package com.google.firebase.database.tubesock;

/**
 * Stand-in for Firebase Realtime Database's tubesock.WebSocketException, the error of its
 * WebSocket connection (the stand-in database has no connection, so nothing here throws it).
 */
public class WebSocketException extends RuntimeException {
}
