/*
 * Application-level helpers that find the span of a text line without its outer tabs and spaces,
 * fetch system services from the context held by AppContextHolder, and set up Material
 * container-transform shared-element transitions. They also test string prefixes with optional
 * case folding and parse unsigned decimals. The transition helpers split into a receiving side
 * (setupSharedElementTransition and its content-view variant) and a starting side
 * (setupSharedElementExit). The starting side calls requestFeature, which Android accepts only
 * before the window content is set. The two parsers share one overflow-guarded loop and differ
 * only in width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.Window

import com.github.jing332.tts_server_android.R

import app.lifecycle.IoUtils

import appctx.AppContextHolder

import io.github.rosemoe.sora.text.ContentLine as TextBuffer

import com.google.android.material.transition.platform.MaterialContainerTransform as ContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback as ContainerSharedElementCallback

/**
 * Scans inward from both ends past tabs and spaces and packs the first kept index and the end
 * bound into one Long through IoUtils.packInts. For "  ab " it packs 2 and 4; an all-blank line
 * packs equal start and end.
 */
fun unsignedTrim(str: TextBuffer): Long {
	var startIndex = 0
	var endIndex = str.length
	while (startIndex < endIndex) {
	  val nextChar: Char = str.value[startIndex]
	  if (nextChar == '\t' || nextChar == ' ') {
		startIndex++
		continue
	  }
	  break
	}
	// The end scan is skipped when the start already reached the end, so an all-blank line keeps
	// both bounds at its length instead of pulling the end back to 0.
	if (startIndex != endIndex) {
	  while (endIndex > 0) {
		val nextChar: Char = str.value[endIndex - 1]
		if (nextChar == '\t' || nextChar == ' ') {
		  endIndex--
		  continue
		}
		break
	  }
	}
	return IoUtils.packInts(startIndex, endIndex)
  }

/**
 * Returns the service from the held application context. When no context is held, it throws
 * IllegalStateException with hints that depend on whether the process name contains a colon, which
 * marks a non-default process.
 */
@SuppressLint("PrivateApi")
public fun requireSystemService(name: String): Any? {
  val context = AppContextHolder.context
  if (context == null) {
    // Application.getProcessName exists from API 28; older releases read the name from
    // ActivityThread by reflection.
    val processName: String = if (Build.VERSION.SDK_INT >= 28) {
      Application.getProcessName()
    } else {
      Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
        .invoke(null) as String
    }
    val (reason, solutions) = if (':' !in processName) {
      "App Startup didn't run" to listOf(
        "If App Startup has been disabled, enable it back in the AndroidManifest.xml file of the app.",
        "For other cases, call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
      )
    } else {
      "App Startup is not enabled for non default processes" to listOf(
        "Call injectAsAppCtx() in the app's Application subclass in its initializer or in its onCreate function."
      )
    }
    val message = buildString {
      append("appCtx has not been initialized!\n")
      // Several solutions are listed with numbers after the reason. With exactly one, the reason
      // is left out and only that solution is printed.
      if (solutions.size != 1) {
        append(reason + ". Possible solutions:")
        append('\n')
        solutions.forEachIndexed { index, solution ->
          append(index + 1)
          append(". ")
          append(solution)
          append('\n')
        }
      } else {
        append("Possible solution: " + solutions.first())
        append('\n')
      }
    }
    throw IllegalStateException(message)
  }
  return context.getSystemService(name)
}

/**
 * Both transitions target the same view and fill the container with the theme's colorSurface;
 * entering runs 300 ms and returning 250 ms. The transition name comes from a string resource, so
 * the shared view of the starting activity must carry the same name.
 */
fun Activity.setupSharedElementTransition(view: View) {
  view.transitionName = getString(R.string.key_activity_shared_container_trans)
  setEnterSharedElementCallback(ContainerSharedElementCallback())
  window.sharedElementEnterTransition = ContainerTransform().apply {
    addTarget(view)
    val typedValue = TypedValue()
    theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
    containerColor = typedValue.data
    setDuration(300L)
  }
  window.sharedElementReturnTransition = ContainerTransform().apply {
    addTarget(view)
    val typedValue = TypedValue()
    theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
    containerColor = typedValue.data
    setDuration(250L)
  }
}

fun Activity.setupSharedElementTransitionForContent() {
  // Uses the activity's root content view as the shared element, so the whole content area morphs.
  setupSharedElementTransition(requireViewById(android.R.id.content))
}

/**
 * requestFeature has to run before the content view is set. Turning sharedElementsUseOverlay off
 * keeps the shared views drawn in their own hierarchy instead of the window overlay.
 */
fun Activity.setupSharedElementExit() {
  window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
  setExitSharedElementCallback(ContainerSharedElementCallback())
  window.sharedElementsUseOverlay = false
}


/**
 * Compares character by character; with ignoreCase, a mismatch is allowed when both characters
 * lower-case to the same value. An empty prefix always matches, and a prefix longer than the
 * string never does.
 */
fun String.startsWith(prefix: String, ignoreCase: Boolean): Boolean {
  if (length < prefix.length)
    return false

  for (i in 0 until prefix.length) {
    val ownChar = this[i]
    val prefixChar = prefix[i]
    if (ownChar != prefixChar &&
      (!ignoreCase || Character.toLowerCase(ownChar) != Character.toLowerCase(prefixChar))
    ) {
      return false
    }
  }
  return true
}


/**
 * Parses base-10 digits into a UInt, allowing one leading '+'. It returns null for an empty
 * string, a lone sign, a leading minus, any other non-digit, or a value above 4294967295.
 */
public fun String.parseIntOrNull(): UInt? {
  val radix = 10
  checkRadix(radix)
  val length = length
  if (length == 0) return null

  val limit: UInt = 0xFFFFFFFFU
  val start: Int
  val firstChar = this[0]
  if (firstChar < '0') {
    if (length == 1 || firstChar != '+') return null
    start = 1
  } else {
    start = 0
  }

  // UInt.MAX_VALUE / 36, refined to the real radix once it is exceeded
  val limitForMaxRadix = 119304647U
  var limitBeforeMul = limitForMaxRadix

  var index = start
  var result = 0U
  while (index < length) {
    val nextDigit = Character.digit(this[index].code, radix)
    if (nextDigit < 0)
      return null

    // The first time result passes the coarse bound, the exact bound limit / 10 is computed, and
    // exceeding it means the multiplication would overflow. For "4294967296", the prefix 429496729
    // equals that bound and passes. The sum then wraps to 0, and the check below returns null.
    if (result > limitBeforeMul) {
      if (limitBeforeMul != limitForMaxRadix) {
        return null
      }
      limitBeforeMul = limit / radix.toUInt()
      if (result > limitBeforeMul) {
        return null
      }
    }

    result *= radix.toUInt()
    val beforeAdding = result
    result += nextDigit.toUInt()
    // Unsigned addition wraps on overflow, so a sum smaller than the value before adding signals
    // overflow.
    if (result < beforeAdding)
      return null

    index++
  }
  return result
}

/**
 * Same algorithm as parseIntOrNull, widened to ULong with ULong.MAX_VALUE as the limit.
 */
public fun String.parseLongOrNull(): ULong? {
  val radix = 10
  checkRadix(radix)
  val length = length
  if (length == 0) return null

  val limit: ULong = ULong.MAX_VALUE
  val start: Int
  val firstChar = this[0]
  if (firstChar < '0') {
    if (length == 1 || firstChar != '+') return null
    start = 1
  } else {
    start = 0
  }

  // ULong.MAX_VALUE / 36, refined to the real radix once it is exceeded
  val limitForMaxRadix = 512409557603043100UL
  var limitBeforeMul = limitForMaxRadix

  var index = start
  var result = 0UL

  while (index < length) {
    val nextDigit = Character.digit(this[index].code, radix)
    if (nextDigit < 0)
      return null
    // The first excess refines the bound to ULong.MAX_VALUE / 10; exceeding the refined bound
    // means overflow and returns null.
    if (result > limitBeforeMul) {
      if (limitBeforeMul != limitForMaxRadix)
        return null
      limitBeforeMul = limit / radix.toULong()
      if (result > limitBeforeMul)
        return null
    }

    result *= radix.toULong()
    val beforeAdding = result
    result += nextDigit.toUInt()
    if (result < beforeAdding)
      return null
    index++
  }

  return result
}
