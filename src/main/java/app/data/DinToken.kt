package app.data

/**
 * The server's access token and the base URL the skin files and images are relative to.
 */
data class DinToken(val token: String?, val baseFileUrl: String?)
