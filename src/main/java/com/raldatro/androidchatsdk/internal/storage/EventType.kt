/*
 * Each Event subclass reports one of these kinds as its type.
 */
package com.raldatro.androidchatsdk.internal.storage

internal enum class EventType {
    Message,
    ServerConfiguration,
    AuthenticationSuccess,
    AppInitialized,
    ClientDisconnected,
}
