package app.text

import android.text.style.CharacterStyle

/** A span a screen draws its own way, applied to one appended segment of a RichTextBuilder. */
abstract class CustomSpan : CharacterStyle()
