/*
 * Does two jobs around the list b. As a file callback it reads a binary tensor file, renames the
 * tensors through an optional alias map, builds a ModelConfig and registers one dispatcher for
 * each rule in b. As a listener event it hands b to a Player.Listener as cues. Loading is
 * all-or-nothing: a failure in reading, aliasing or building the model gives null, and then no
 * rule is registered.
 */
package androidx.media3.exoplayer

import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import download.FileCallback
import listeners.ListenerEvent
import ml.ModelConfig
import ml.ModelReader
import ml.ModelRule
import ml.ModelTensor
import rules.RuleRegistry
import safety.Log2
import app.dispatch3.TaggedDispatcher
import text.StringBuilders
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import org.json.JSONObject

/**
 * b holds ModelRule items for model loading and Cue items for the listener role, and each use
 * casts its entries accordingly.
 */
class a0_2(@JvmField val b: List<*>) : ListenerEvent, FileCallback {

    override fun loadModelFile(file: File) {
        val tensors = readTensors(file)
        val aliasedTensors = aliasTensors(tensors)
        val model = try {
            if (aliasedTensors != null) ModelConfig(aliasedTensors) else null
        } catch (e: Exception) {
            null
        }
        if (model != null) {
            for (item in b) {
                val rule = item as ModelRule
                // Every rule is registered at its own location, under a tag built from its name
                // and version, and all rules share the one model.
                val tag = StringBuilders.build(StringBuilder().append(rule.name).append('_'), rule.version, "_rule")
                val dispatcher = TaggedDispatcher(rule, 23, model)
                RuleRegistry.register(rule.location, tag, dispatcher)
            }
        }
    }

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (p1 as Player.Listener).onCues(b as List<Cue>)
    }

    // The file holds a little-endian header length, a JSON header mapping tensor names to shapes, then the float data.
    private fun readTensors(file: File): HashMap<String, ModelTensor>? {
        // When Log2 reports ModelReader as disabled, the file is not read and loading stops.
        if (Log2.isDisabled(ModelReader::class.java)) {
            return null
        }
        try {
            try {
                val fis = FileInputStream(file)
                val size: Int
                val data: ByteArray
                try {
                    // The whole file is read into memory, with its length taken from available().
                    size = fis.available()
                    val dis = DataInputStream(fis)
                    data = ByteArray(size)
                    dis.readFully(data)
                } finally {
                    fis.close()
                }
                // Fewer than 4 bytes cannot hold the header length.
                if (size < 4) return null
                val header = ByteBuffer.wrap(data, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val headerSize = header.int
                // Tensor data starts right after the header: a header length of 100 puts the first
                // tensor at byte 104.
                var pos = 4 + headerSize
                if (size < pos) return null
                val raw = String(data, 4, headerSize, Charsets.UTF_8)
                val ob = JSONObject(raw)
                val names = ob.names()

                val len = names.length()
                val keys = Array(len) { names.getString(it) }
                // Keys are sorted because the data block is consumed in name order, while the JSON
                // object gives no key order.
                if (len > 1) {
                    keys.sort()
                }
                val tensors = HashMap<String, ModelTensor>()
                for (i in 0 until len) {
                    val nextKey = keys[i] ?: continue
                    val fmt = ob.getJSONArray(nextKey)
                    val fmtLen = fmt.length()
                    val shape = IntArray(fmtLen)
                    var count = 1
                    for (j in 0 until fmtLen) {
                        val value = fmt.getInt(j)
                        shape[j] = value
                        count *= value
                    }
                    // Each value takes 4 bytes: shape [2, 3] gives 6 floats and 24 bytes. A tensor
                    // that would run past the end of the file makes the whole read return null.
                    val byteCount = count * 4
                    val nextPosition = pos + byteCount
                    if (nextPosition > size) {
                        return null
                    }
                    val b2 = ByteBuffer.wrap(data, pos, byteCount)
                    b2.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = ModelTensor(shape)
                    b2.asFloatBuffer().get(tensor.values, 0, count)
                    tensors[nextKey] = tensor
                    pos = nextPosition
                }
                return tensors
            } catch (e: Exception) {
            }
        } catch (th: Throwable) {
            // Only Throwables that are not Exceptions reach this log; Exceptions are caught by the
            // inner handler and give null without logging.
            Log2.logError(ModelReader::class.java, th)
        }
        return null
    }

    /**
     * A name found in the alias map is replaced by its alias and other names are kept; an alias
     * mapped to null makes the whole result null. If two names share one alias, the tensor visited
     * last wins.
     */
    private fun aliasTensors(tensors: HashMap<String, ModelTensor>?): HashMap<String, ModelTensor>? {
        if (tensors == null) {
            return null
        }
        val result = HashMap<String, ModelTensor>()
        var aliasMap: Map<String, String>? = null
        if (!Log2.isDisabled(ModelConfig::class.java)) {
            try {
                aliasMap = ModelConfig.aliasMap
            } catch (th: Throwable) {
                Log2.logError(ModelConfig::class.java, th)
                aliasMap = null
            }
        }
        for ((key, value) in tensors) {
            val newKey = if (aliasMap != null && aliasMap.containsKey(key)) aliasMap[key] else key
            if (newKey != null) {
                result[newKey] = value
            } else {
                return null
            }
        }
        return result
    }
}
