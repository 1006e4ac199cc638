/*
 * Gathers byte-level stream helpers: whole-buffer zlib deflate, bounded inflate, exact-length
 * reads and little-endian integer reads and writes. Alongside them sit naming of ASCII control
 * characters, packing two ints into a long, thin coroutine wrappers, a NavOptions builder and a
 * Gson object constructor. readLongLE builds on readFully, and readShortLE and writeShortLE on the
 * little-endian pair, so writer and reader must agree on byte counts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.InputStream
import java.util.LinkedHashSet
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.NavOptions as Options
import com.google.gson.internal.ObjectConstructor

object IoUtils : ObjectConstructor<Any> {
    /**
     * Indexed by character code; asciiName reads only indices 0 to 31.
     */
    val asciiNames = arrayOf(
        "NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL", "BS", "HT", "LF", "VT",
        "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3", "DC4", "NAK", "SYN", "ETB",
        "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US", "SP"
    )

    fun deflate(inflated: ByteArray): ByteArray {
        // Level 1 favours speed over ratio. This deflater is passed in explicitly, so closing the
        // stream does not free it, and end() in finally does.
        val deflater = Deflater(1)
        val deflatedOut = ByteArrayOutputStream()
        try {
            // Closing the stream finishes the deflate, so the buffer is complete before
            // toByteArray.
            DeflaterOutputStream(deflatedOut, deflater).use { it.write(inflated) }
        } finally {
            deflater.end()
        }
        return deflatedOut.toByteArray()
    }

    fun asciiName(ch: Char): String {
        return if (ch < ' ') {
            asciiNames[ch.code]
        } else {
            if (ch == '\u007f') "DEL" else "UNK"
        }
    }

    /**
     * Keeps the low 32 bits: 0x1_0000_0005 gives 5, and 0xFFFFFFFF gives -1.
     */
    @JvmStatic
    fun lowInt(value: Long): Int = (value and 0xFFFFFFFF).toInt()

    /**
     * Tab is excluded, so '\t' gives false while '\n' and DEL give true.
     */
    fun isControlExceptTab(ch: Char) = ch != '\u0009' && (ch < ' ' || ch == '\u007f')

    @JvmStatic
    @JvmOverloads
    fun newCoroutine(context: CoroutineScope, coroutineContext: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job {
        return context.launch(coroutineContext, start, block)
    }

    /**
     * The lambda fills a fresh builder whose fields map positionally to the NavOptions
     * constructor; the fourth argument is always false.
     */
    fun buildOptions(optionsBuilder: (OptionsBuilder) -> Unit): Options {
        val builder = OptionsBuilder()
        optionsBuilder.invoke(builder)
        val extras = builder.extras
        return Options(builder.firstFlag, builder.secondFlag, builder.value, false, builder.thirdFlag, extras.first, extras.second, extras.third, extras.fourth)
    }

    /**
     * Writes the low two bytes, low byte first; higher bits are dropped.
     */
    fun ByteArrayOutputStream.writeShortLE(short: Int) {
        writeLongLE(short.toLong(), 2)
    }

    /**
     * n1 fills the high half and n2 the low; masking n2 stops its sign from filling the high half.
     * Example: packInts(1, -1) = 0x1_FFFF_FFFF, and lowInt recovers -1.
     */
    @JvmStatic
    fun packInts(n1: Int, n2: Int): Long = n1.toLong().and(0xFFFFFFFF).shl(32).or(n2.toLong().and(0xFFFFFFFF))

    fun InputStream.readFully(bytes: Int): ByteArray {
        val output = ByteArray(bytes)
        var read: Int
        var offset = 0
        while (offset < bytes) {
            // A single read may return fewer bytes than asked for, so it loops until the count is
            // filled.
            read = read(output, offset, bytes - offset)
            if (read < 0) {
                throw IllegalStateException("Not enough bytes to read: $bytes")
            }
            offset += read
        }
        return output
    }

    /**
     * Consumes exactly bytes compressed bytes in 2048-byte chunks into an inflatedSize buffer, and
     * fails unless all are read and the inflater finishes.
     */
    fun FileInputStream.inflateStream(bytes: Int, inflatedSize: Int): ByteArray {
        val inflater = Inflater()
        return try {
            val output = ByteArray(inflatedSize)
            val buffer = ByteArray(2048)
            var totalBytesRead = 0
            var totalBytesInflated = 0
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < bytes) {
                // The cap keeps it from reading past the compressed region.
                val read = read(buffer, 0, minOf(buffer.size, bytes - totalBytesRead))
                if (read < 0) {
                    error("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $bytes bytes")
                }
                inflater.setInput(buffer, 0, read)
                try {
                    totalBytesInflated += inflater.inflate(output, totalBytesInflated, inflatedSize - totalBytesInflated)
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            if (totalBytesRead != bytes) {
                error("Didn't read enough bytes during decompression. expected=$bytes actual=$totalBytesRead")
            }
            if (!inflater.finished()) {
                error("Inflater did not finish")
            }
            output
        } finally {
            inflater.end()
        }
    }

    /**
     * Example: bytes 0x34, 0x12 give 0x1234; masking with 0xFF stops negative bytes from
     * sign-extending.
     */
    fun InputStream.readLongLE(bytes: Int): Long {
        val content = readFully(bytes)
        var res = 0L
        for (i in 0 until bytes) {
            res = res.plus(content[i].toLong().and(0xFF).shl(8 * i))
        }
        return res
    }

    /**
     * The result ranges from 0 to 65535.
     */
    fun InputStream.readShortLE() = readLongLE(2).toInt()

    /**
     * Blocks the calling thread until the block completes, then returns its result.
     */
    fun runBlocking(useInStore: suspend CoroutineScope.() -> Any?): Any? {
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext, useInStore)
    }

    suspend fun callWithContext(value: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
        return withContext(value, block)
    }

    /**
     * Example: writeLongLE(0x1234, 2) writes 0x34 then 0x12.
     */
    fun ByteArrayOutputStream.writeLongLE(long: Long, bytes: Int) {
        val buff = ByteArray(bytes)
        for (i in 0 until bytes) {
            buff[i] = long.shr(8 * i).and(0xFF).toByte()
        }
        write(buff)
    }

    /**
     * Each call returns a new empty set that keeps insertion order.
     */
    override fun construct(): Any = LinkedHashSet<Any?>()

}
