/*
 * Gathers standalone helpers for argument validation, hex conversion, flow operators,
 * dependency-injection key text, and URI or size checks. The flow functions reuse
 * kotlinx.coroutines internal types, so the file suppresses visibility errors to reach them. No
 * function keeps state or relies on another being called first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.net.Uri
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.NULL
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

fun checkArgument(condition: Boolean, message: String) {
	if (!condition) {
		throw IllegalArgumentException(message)
	}
}

/**
 * Reads two hex digits per byte, high digit first, so "0aff" gives 10 and 255, stored as -1; any
 * non-hex character throws.
 */
fun hexToBytes(hex: String): ByteArray {
	val len = hex.length
	
	// "111" is not a valid hex encoding.
	if (len % 2 != 0) throw IllegalArgumentException("Expected a string of even length")
	
	val out = ByteArray(len / 2)
	
	var i = 0
	var j = 0
	while (j < len) {
		val high = Character.digit(hex[j], 16)
		j++
		val low = Character.digit(hex[j], 16)
		j++
		
		if (high == -1 || low == -1) throw IllegalArgumentException("input is not hexadecimal")
		
		
		out[i] = (high * 16 + low).toByte()
		i++
	}
	
	return out
}

fun bytesToHex(bytes: ByteArray): String {
	val HEX_CHARS = "0123456789abcdef"
	
	val result = StringBuilder(bytes.size * 2)
	
	bytes.forEach {
		val i = it.toInt()
		// Masking after the shift drops the sign extension from toInt, so byte -1 still maps to
		// "ff".
		result.append(HEX_CHARS[i shr 4 and 0x0f])
		result.append(HEX_CHARS[i and 0x0f])
	}
	
	return result.toString()
}

suspend fun <T> Flow<T>.first(): T {
	// NULL marks that no value was seen, so a first element that is itself null still counts as
	// found.
	var result: Any? = NULL
	// Stores the first value and aborts the collection right after it
	val collector = object : FlowCollector<T> {
		override suspend fun emit(value: T) {
			result = value
			throw AbortFlowException(this)
		}
	}
	try {
		collect(collector)
	} catch (e: AbortFlowException) {
		// Aborts owned by another collector are rethrown, so only this call's own stop is
		// absorbed.
		if (e.owner !== collector) throw e
	}
	@Suppress("UNCHECKED_CAST")
	return if (result === NULL) throw NoSuchElementException("Expected at least one element") else result as T
}

/**
 * Runs this flow in the given context, which must not contain a job.
 */
fun <T> Flow<T>.flowOnContext(
	context: CoroutineContext,
): Flow<T> =
     when (context[Job]) {
        null -> if (context == EmptyCoroutineContext) this // Fast path: nothing to change for an empty context
        else when (this) {
            is ChannelFlow<T> -> fuse(context, Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND)
            else -> ChannelFlowOperatorImpl(this, context)
        }
        else -> throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
    }

/**
 * Gives the class full name, plus "::" and the qualifier value when one is present.
 */
fun typeDescription(clazz: KClass<*>, value: Qualifier?): String =
	value?.value?.let { "${clazz.getFullName()}::$it" } ?: clazz.getFullName()


fun Uri?.isMediaStoreUri(): Boolean =
	this != null && "content" == scheme && "media" == authority


/**
 * With no slash, lastIndexOf returns -1, so the whole string comes back.
 */
val String.lastPathSegment: String
	get() = substring(lastIndexOf('/') + 1)

/**
 * Allows up to 512 by 384; Int.MIN_VALUE in either dimension fails, while other negative values
 * pass.
 */
fun isValidSize(width: Int, height: Int): Boolean =
	width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
