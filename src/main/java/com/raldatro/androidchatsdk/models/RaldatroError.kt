package com.raldatro.androidchatsdk.models

/**
 * These nested classes are not inner, so each is created without a RaldatroError instance.
 */
internal class RaldatroError {
    class NotInitialized(message: String) : Exception(message)
    class UserAlreadyDefined(message: String) : Exception(message)
    class InternalError(message: String) : Exception(message)
}
