@file:JvmName("Boxing")

package values

// The element a primitive array's iterator hands out, boxed.

fun ByteValue(value: Byte): Any = value

fun IntValue(value: Int): Any = value

fun LongValue(value: Long): Any = value

fun ShortValue(value: Short): Any = value
