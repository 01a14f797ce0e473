// Stand-in server: the login area's endpoints (see StandInServer.kt): account checks, access limits, SMS/e-mail and
// image codes, register, the login types of the token endpoint, guests, password resets and contact ways.
package standin.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.WeakHashMap
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The login area's state: accounts under an access limit, guest accounts (and those saved), the contact last verified. */
class LoginState {
    val limited: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    val guests: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    val savedGuests: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    internal val verified = java.util.concurrent.ConcurrentHashMap<String, String>()
}

private val states = WeakHashMap<StandInServer, LoginState>()
val StandInServer.login: LoginState get() = synchronized(states) { states.getOrPut(this) { LoginState() } }

/** The value the app sent, or its plain text when the app wrapped it with `encrypt` (URL-safe Base64). */
private fun plain(v: String?): String? = v?.let {
    runCatching { String(Base64.getUrlDecoder().decode(it), Charsets.UTF_8) }.getOrNull()
        ?.takeIf { d -> d.isNotEmpty() && d.all { ch -> ch.code in 32..126 } } ?: it
}

private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

private fun StandInServer.account(name: String?): StandInServer.Player? =
    name?.takeIf { it.isNotEmpty() }?.let { n -> players[n] ?: players.values.firstOrNull { it.phone == n || it.email == n } }

/** The password the app sends against the stored one (UserArea's sentPasswordMatches). */
private fun StandInServer.Player.passwordIs(sent: String?) = sentPasswordMatches(this, sent)

private fun StandInServer.sendCode(contact: String?): String {
    if (contact.isNullOrEmpty()) return error(400, "M1004", "smsCode.contact.empty", "No phone or e-mail given")
    codes[contact] = Random.nextInt(1000, 10000).toString()
    return ok(buildJsonObject { put("result", true) })
}

private fun StandInServer.checkCode(contact: String?, code: String?): String? =
    if (contact != null && code != null && codes[contact] == code.trim()) { login.verified[contact] = code.trim(); null }
    else error(400, "M1006", "smsCode.error", "Wrong verification code")

private fun StandInServer.exists(name: String?) = ok(buildJsonObject { put("result", account(name) != null) })

/** Lifts the limit when the right code comes with the request; otherwise refuses a limited account. */
private fun StandInServer.limit(p: Map<String, String?>): String {
    val contact = plain(p["mobile"]) ?: p["email"] ?: p["username"]
    val player = account(contact)
    val key = player?.username ?: contact ?: ""
    if (key in login.limited) {
        val code = p["verifyCode"]
        if (code == null || checkCode(player?.phone ?: player?.email ?: contact, code) != null)
            return error(400, "M1040", "access.limit.verify", "Too many attempts: verify your identity")
        login.limited.remove(key)
    }
    return ok(buildJsonObject { put("result", true) })
}

/** The user name a password grant signs in, by its loginType; null when the account or its secret is wrong. */
internal fun StandInServer.login(p: Map<String, String>): String? = when (p["loginType"]) {
    // a code sent to the phone (or, after a reset, to the e-mail) stands for the password
    "4", "3" -> account(p["username"])?.takeIf { it.passwordIs(p["password"]) || codes[it.phone ?: it.email ?: ""] == p["password"] }?.username
    "6" -> p["password"]?.takeIf { it.isNotEmpty() }?.let { device ->
        val name = "guest_$device"
        players[name] ?: addPlayer(name, device)
        login.guests.add(name)
        name
    }
    "7", "8" -> (p["gToken"] ?: p["gIdToken"] ?: p["facebookToken"])?.takeIf { it.isNotEmpty() }?.let { token ->
        val name = "g_" + md5(token).take(10)
        players[name] ?: addPlayer(name, md5(token))
        name
    }
    else -> account(p["username"])?.takeIf { it.passwordIs(p["password"]) }?.username
}

internal fun StandInServer.userData(player: StandInServer.Player): JsonObject = buildJsonObject {
    put("id", player.id.toString()); put("nickname", player.username)
    put("mobile", player.phone ?: ""); put("phoneAreaCode", player.phoneAreaCode ?: ""); put("emailText", player.email ?: "")
}

private fun StandInServer.register(p: Map<String, String?>): String {
    val phone = plain(p["mobile"]); val email = p["email"]; val name = p["username"]
    val id = name ?: email ?: phone ?: return error(400, "M1001", "register.account.empty", "No account given")
    if (account(id) != null) return error(400, "M1002", "register.account.exists", "This account is already registered")
    val password = plain(p["password"]).orEmpty()
    addPlayer(id, password).also { it.phone = phone; it.phoneAreaCode = plain(p["phoneAreaCode"]); it.email = email }
    return ok(buildJsonObject { put("result", true); put("username", id) })
}

private fun StandInServer.reset(contact: String?, p: Map<String, String?>): String {
    val player = account(contact) ?: return error(400, "M1003", "account.not.registered", "This account is not registered")
    checkCode(contact, p["verifyCode"])?.let { return it }
    player.password = p["password"].orEmpty()
    return ok(buildJsonObject { put("result", true) })
}

private fun imageOf(code: String): ByteArray {
    val image = BufferedImage(16 * code.length, 24, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = java.awt.Color(0xDDE3EA); fillRect(0, 0, image.width, image.height); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** Binds (POST) or changes (PUT) the signed-in player's phone or e-mail to the contact it verified. */
private fun StandInServer.contactWay(c: StandInServer.Call): String {
    val player = c.player ?: return error(401, "401", "http.error.auth.error", "Login expired")
    val contact = plain(c.params["mobile"]) ?: c.params["email"]
        ?: login.verified.entries.firstOrNull { it.value == c.params["verifyCode"] }?.key
        ?: return error(400, "M1006", "smsCode.error", "Wrong verification code")
    if ('@' in contact) player.email = contact else player.phone = contact
    return ok(buildJsonObject { put("result", true) })
}

internal fun StandInServer.loginArea(c: StandInServer.Call): String? {
    val p = c.params
    return when {
        c.ep.endsWith("/verify-code/phone/exist") -> exists(p["mobile"])
        c.ep.endsWith("/verify-code/email/exist") -> exists(p["email"])
        c.ep.endsWith("/verify-code/username/exist") -> exists(p["username"])
        c.ep.endsWith("/players/access/limit") || c.ep.endsWith("/players/reset-password/limit") -> limit(p)
        c.ep.endsWith("/verify-code/phone/new") -> sendCode(p["phone"])
        c.ep.endsWith("/verify-code/centralized/phone") -> sendCode(plain(p["mobile"]))
        c.ep.endsWith("/verify-code/email") || c.ep.endsWith("/verify-code/centralized/email") -> sendCode(p["email"])
        c.ep.endsWith("/verify-code/verify/phone") -> plain(p["mobile"] ?: p["phone"]).let { checkCode(it, p["verifyCode"]) ?: ok(buildJsonObject { put("result", true) }) }
        c.ep.endsWith("/verify-code/verify/email") -> checkCode(p["email"], p["verifyCode"]) ?: ok(buildJsonObject { put("result", true) })
        c.ep.endsWith("/verify-code/get") -> {
            val code = (1..4).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
            codes["image:" + (c.query["type"] ?: "")] = code
            c.bytes = imageOf(code)
            ""
        }
        c.ep.endsWith("/verify-code/verify") -> if (codes["image:" + (c.query["checkType"] ?: "")].equals(c.query["verifyCode"], ignoreCase = true))
            ok(buildJsonObject { put("result", true) }) else error(400, "M1007", "verifyCode.error", "Wrong image code")
        c.ep.endsWith("/players/register") -> register(p)
        c.ep.endsWith("/members/reset-password/v58") -> reset(plain(p["mobile"]), p)
        c.ep.endsWith("/members/email/reset-password/v58") -> reset(p["email"], p)
        c.ep.endsWith("/players/contact-way") -> contactWay(c)
        c.ep.endsWith("/players/is-visitor") -> ok(buildJsonObject { put("result", c.player?.username in login.guests) })
        c.ep.endsWith("/users/demo-login/save") -> {
            val player = c.player?.takeIf { it.username in login.guests }
                ?: return error(400, "M1010", "guest.not.found", "Not a guest account")
            login.savedGuests.add(player.username)
            p["phone"]?.takeIf { it.isNotEmpty() }?.let { player.phone = it }
            val (a, r) = session(player.username)
            ok(buildJsonObject {
                put("username", player.username); put("accessToken", a); put("refreshToken", r)
                put("memberId", player.id.toString()); put("phone", player.phone ?: "")
            })
        }
        else -> null
    }
}
