package app.validation.text

import app.validation.StringValidator

class LengthValidator : StringValidator {
    override fun isValid(t: String?): Boolean {
            return if(t == null)
                false
            else
                t.length in (3..300) //We check if length is in a range or on its boundaries
        }
    }
