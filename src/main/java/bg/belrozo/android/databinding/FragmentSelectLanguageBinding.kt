package bg.belrozo.android.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import bg.belrozo.android.R

/**
 * Binding of layout/fragment_select_language, written by hand as the data-binding compiler makes it.
 */
class FragmentSelectLanguageBinding(root: View) : ViewDataBinding(root) {

    val welcomeImage: ImageView = root.findViewById(R.id.welcome_image)!!
    val chooseLanguageTv: TextView = root.findViewById(R.id.choose_language_tv)!!
    val nativeLanguageButton = LanguageButtonBinding(root.findViewById(R.id.native_language_button)!!)
    val secondaryLanguageButton = LanguageButtonBinding(root.findViewById(R.id.secondary_language_button)!!)
    val saveLanguageButton: Button = root.findViewById(R.id.save_language_button)!!

    // The layout reads nothing of its view model, so the variable is only recognised.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return variableId == BR_VIEW_MODEL
    }

    companion object {
        /** BR.viewModel, the id of the layout's viewModel variable. */
        const val BR_VIEW_MODEL = 624
    }
}
