package com.raldatro.androidchatsdk.internal.storage

/**
 * Base of the SDK's events. Not @Serializable: each subclass fixes its own type, and a serializable
 * base would clash with the default class discriminator "type".
 */
internal abstract class Event {
    abstract val type: EventType
}
