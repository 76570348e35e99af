/*
 * Title-cases text word by word after trimming and dropping empty pieces, so runs of spaces
 * collapse to one. Null gives an empty string.
 */
package app.format

import java.util.Locale

class TitleCaseFormatter : StringFormatter {
    override fun format(string: String?): String {
        if (string == null) {
            return ""
        }

        // Splits on spaces only, so tabs and newlines stay inside words.
        val words = string.trim().split(" ")
            .filter { word -> !word.isEmpty() }

        val formattedWords = words.joinToString(" ") { word ->
            if (word.length <= 1) {
                return@joinToString word.lowercase()
            }

            val firstCharIsNumber = !word[1].isLetter() && word[0].isLetter()
            val firstCharIsLetter = !word[0].isLetter()

            // Only words whose first two characters are letters are recased: "hELLO" gives
            // "Hello", "x2" and "2nd" stay unchanged, and single characters like "A" become "a".
            if (!firstCharIsLetter && !firstCharIsNumber) {
                val firstCharacter = word.substring(0, 1).uppercase()
                val remainingCharacters = word.substring(1).lowercase()
                return@joinToString firstCharacter + remainingCharacters
            }

            word
        }

        return formattedWords
    }
}
