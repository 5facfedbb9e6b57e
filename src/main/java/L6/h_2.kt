package L6

/**
 * The SDK's public user: b() is its email, c() its name.
 */
class h_2(private val email: String, private val name: String) {
    fun b(): String = email
    fun c(): String = name
}
