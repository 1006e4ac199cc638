/*
 * Extension and helper functions for converting a Date to a Calendar, decoding polymorphic JSON by
 * its class discriminator, streaming a channel into a flow collector, and resolving or blending
 * colors. decodePolymorphic reads the discriminator key through discriminatorOf before it looks up
 * the concrete serializer. getColorAttr and its two siblings share one rule: a referenced color
 * resource wins over the inline data of the resolved value. The alpha helpers scale an existing
 * alpha rather than overwrite it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import cn.hutool.core.date.DateTime as ZonedDate

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.json.jsonPrimitive

import com.google.android.material.resources.MaterialAttributes as AttrResolver

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

/**
 * A ZonedDate gets a Calendar in its own time zone (or the default one when it has none) and keeps
 * its first day of week. Any other Date is carried over only by its epoch milliseconds into a
 * Calendar in the default time zone, so its zone and week settings come from the device.
 */
fun Date.toCalendar(): Calendar {
  if (this is ZonedDate) {
    var locale: Locale? = Locale.getDefault(Locale.Category.FORMAT)
    if (locale == null) {
      locale = Locale.getDefault(Locale.Category.FORMAT)
    }
    val zone = timeZone
    val calendar = if (zone != null) {
      Calendar.getInstance(zone, locale)
    } else {
      Calendar.getInstance(locale)
    }
    calendar.firstDayOfWeek = firstDayOfWeek.value
    calendar.time = this
    return calendar
  }
  val millis = time
  return Calendar.getInstance(TimeZone.getDefault()).apply { timeInMillis = millis }
}

/**
 * A JsonClassDiscriminator annotation on the descriptor wins when present. Otherwise the Json
 * configuration's classDiscriminator is used, so a per-class annotation overrides the global
 * setting.
 */
@ExperimentalSerializationApi
fun SerialDescriptor.discriminatorOf(json: Json): String =
  annotations.firstNotNullOfOrNull { it as? JsonClassDiscriminator }?.discriminator
    ?: json.configuration.classDiscriminator


/**
 * The argument multiplies the color's existing alpha rather than replacing it: a color with alpha
 * 128 and argument 255 keeps 128, while argument 128 gives 128 * 128 / 255 = 64 after integer
 * division.
 */
public fun Int.withScaledAlpha(alpha: Int): Int {
  return ColorUtils.setAlphaComponent(this, alpha * Color.alpha(this) / 0xFF)
}


@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
fun JsonDecoder.decodePolymorphic(deserializer: DeserializationStrategy<Any?>): Any? {
  // Serializers that are not polymorphic, and array polymorphism, skip the discriminator lookup
  // and decode straight from this decoder.
  if (deserializer !is AbstractPolymorphicSerializer<*> || json.configuration.useArrayPolymorphism) return deserializer.deserialize(this)
  val discriminator = deserializer.descriptor.discriminatorOf(json)
  // The whole value is read as a tree first so the discriminator field can be inspected before the
  // concrete serializer is chosen.
  val jsonTree = decodeJsonElement()
  val descriptor = deserializer.descriptor
  if (jsonTree !is JsonObject) {
    throw JsonDecodingException(
      -1,
      "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${jsonTree::class}"
    )
  }
  // A missing discriminator field gives null, which is still passed to the lookup; if nothing is
  // found, the error names the discriminator as missing.
  val discrimValue = jsonTree[discriminator]?.jsonPrimitive?.content
  val d = deserializer.findPolymorphicSerializerOrNull(this, discrimValue)
    ?: throw JsonDecodingException(
      -1,
      "Polymorphic serializer was not found for " +
              if (discrimValue == null) "missing class discriminator ('null')" else "class discriminator '$discrimValue'",
      jsonTree.toString()
    )
  @Suppress("UNCHECKED_CAST")
  d as DeserializationStrategy<Any?>
  // Decoding continues with the concrete serializer on a tree decoder built over the same object
  // and discriminator key.
  return JsonTreeDecoder(json, jsonTree, discriminator, d.descriptor)
    .decodePolymorphic(d)
}


/** Emits every element of [channel]; when [isCloseCause] is set the channel is cancelled afterwards. */
public suspend fun <E> FlowCollector<E>.consumeEach(
  channel: ReceiveChannel<E>,
  isCloseCause: Boolean
) {
	if (this is ThrowingCollector) throw e
	// Holds any failure from iterating or emitting so the finally block can pass it to the
	// channel's cancellation.
	var cause: Throwable? = null
	try {
		val iterator = channel.iterator()
		while (iterator.hasNext()) {
		  emit(iterator.next())
		}
	} catch (e: Throwable) {
	  cause = e
	  throw e
	} finally {
	  if (isCloseCause) {
		// A normal finish cancels with null. A CancellationException failure is passed on as is,
		// and any other failure is wrapped in a new CancellationException whose cause is the
		// original error.
		val ce = if (cause == null) null else cause as? CancellationException
			  ?: CancellationException("Channel was consumed, consumer had failed").apply {
				initCause(cause)
			  }
		channel.cancel(ce)
	  }
	}
}


/**
 * Returns default when the theme does not resolve the attribute. Otherwise a non-zero resource id
 * is loaded through ContextCompat, and if there is none, the typed value's inline data is the
 * color.
 */
fun getColorAttr(@AttrRes attrRes: Int, @ColorInt default: Int, context: Context): Int {
    val typedValue = AttrResolver.resolve(context, attrRes) ?: return default
    return if (typedValue.resourceId != 0) {
      ContextCompat.getColor(context, typedValue.resourceId)
    } else typedValue.data
  }

  /**
   * Same rule as getColorAttr, but a failed resolution throws instead of falling back, and
   * defStyleResource is passed to the resolver for its error message.
   */
  fun getColorAttrByName(
    @AttrRes attrRes: Int,
    context: Context,
    defStyleResource: String
  ): Int {
    val typedValue = AttrResolver.resolveTypedValueOrThrow(
      context, attrRes, defStyleResource
    )
    return if (typedValue.resourceId != 0) {
      ContextCompat.getColor(context, typedValue.resourceId)
    } else typedValue.data
  }

  /**
   * Uses the view's own context and the canonical name of its class as the string for the
   * resolver's error.
   */
  fun View.getViewColorAttr(@AttrRes attrRes: Int): Int {
    val typedValue = AttrResolver.resolveTypedValueOrThrow(
      context, attrRes, javaClass.canonicalName
    )
    return if (typedValue.resourceId != 0) {
      ContextCompat.getColor(context, typedValue.resourceId)
    } else typedValue.data
  }


/**
 * Zero (fully transparent black) counts as dark. Other colors count as light when their relative
 * luminance exceeds 0.5, so white (1.0) is light and mid gray 0x808080 (about 0.22) is dark.
 */
fun Int.isColorLight(): Boolean {
  if(this == 0) {
    return false
  }
  return ColorUtils.calculateLuminance(this) > 0.5
}

public inline fun <T> Array<T>.hastList(): Iterator<T> {
  return iterator()
}


/**
 * Scales the alpha of [alphaBase] by [alphaMod] and composites the result over [baseColor].
 *
 * @param alphaMod The value which should be multiplied with the current alpha, as a
 * fraction from 0 to 1.
 * @param baseColor Color the overlay is composited over.
 * @param alphaBase Overlay color whose alpha component is modified.
 * @return The composited color.
 */
public fun applyAlphaFraction(
  @FloatRange(from = 0.0, to = 1.0) alphaMod: Float,
  @ColorInt baseColor: Int,
  @ColorInt alphaBase: Int
): Int {
  // Example: an overlay with alpha 200 and alphaMod 0.5 gets alpha round(100.0) = 100 before it is
  // composited over baseColor.
  return ColorUtils.compositeColors(
    ColorUtils.setAlphaComponent(alphaBase, Math.round(Color.alpha(alphaBase) * alphaMod)),
    baseColor
  )
}
