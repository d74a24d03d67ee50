/*
 * Wraps one inflated language_button view so callers set its label, hint and pressed state as
 * plain properties. Each setter stores the value and pushes it straight into the matching view,
 * and setVariable accepts no data-binding id.
 */
package bg.belrozo.android.databinding

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import bg.belrozo.android.R

/**
 * Binding of layout/language_button, written by hand as the data-binding compiler makes it.
 */
class LanguageButtonBinding(root: View) : ViewDataBinding(root) {

    private val languageTv: TextView = root.findViewById(R.id.language_tv)!!
    private val languageHintTv: TextView = root.findViewById(R.id.language_hint_tv)!!

    var language: String? = null
        set(value) {
            field = value
            languageTv.text = value
        }

    var languageHint: String? = null
        set(value) {
            field = value
            languageHintTv.text = value
        }

    /**
     * The pressed state shows only as the root's background colour, and it is repainted on every
     * assignment, even when the value is unchanged; the stored field lets callers read the state
     * back.
     */
    var isPressed: Boolean = false
        set(value) {
            field = value
            val color = if (value) R.color.language_button_pressed else R.color.language_button_not_pressed
            root.setBackgroundColor(ContextCompat.getColor(root.context, color))
        }

    // Its variables are set through their own setters alone.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return false
    }
}
