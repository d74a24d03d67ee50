/*
 * Shows a full-screen dialog that cannot be cancelled, where the user picks between the CONTEXT_IN
 * market language and English, then stores that choice. onViewCreated asks the view model for the
 * welcome image and the native button texts, and wires the click handlers. The two language
 * buttons share their pressed state and act as a radio pair. The save handler reads that state,
 * turns it into a locale through LanguageUtil.getLocaleFromContext, and writes it with
 * ISharedPrefsService. It then notifies the listener and dismisses the dialog. The fragment must
 * be built through newInstance so that the listener is set before save is clicked.
 */
package bg.belrozo.android.splashactivity.selectlanguage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bg.belrozo.android.R
import bg.belrozo.android.databinding.FragmentSelectLanguageBinding
import bg.belrozo.android.mvvm.dialog.AbstractDialogFragment
import bg.belrozo.android.mvvm.dialog.IDialogFragmentComponent
import bg.belrozo.android.service.sharedprefs.ISharedPrefsService
import bg.belrozo.android.utils.LanguageUtil
import javax.inject.Inject

class SelectLanguageFragment: AbstractDialogFragment<FragmentSelectLanguageBinding, SelectLanguageVM>() {

    @Inject
    lateinit var sharedPrefsService: ISharedPrefsService

    /**
     * Set only by newInstance; the save handler calls it before dismissing, so a fragment built
     * any other way has no listener.
     */
    lateinit var listener: OnLanguageSelectedListener

    override fun injectSelf(daggerComponent: IDialogFragmentComponent) {
        daggerComponent.inject(this)
    }

    override fun getViewLayoutId(): Int? {
        return R.layout.fragment_select_language
    }

    override fun getViewModelId(): Int? {
        return FragmentSelectLanguageBinding.BR_VIEW_MODEL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close the dialog, so it ends only through the save
        // button.
        isCancelable = false

        activity?.window?.statusBarColor = ContextCompat.getColor(activity!!, R.color.titles_buttons)

        setBackgroundWelcomeMessage()
        setLanguageOptionsButtons()
        setLanguageButtonListeners()
        setSaveLanguageButtonListener()
    }

    override fun onStart() {
        super.onStart()
        // Sizing the dialog window to MATCH_PARENT in both directions makes the dialog cover the
        // whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setLanguageOptionsButtons() {

        binding.chooseLanguageTv.text = viewModel.getChooseLanguageTVText(LanguageUtil.CONTEXT_IN, resources)

        binding.nativeLanguageButton.language = viewModel.getNativeLanguageText(LanguageUtil.CONTEXT_IN, resources)
        binding.nativeLanguageButton.languageHint = viewModel.getNativeLanguageHintText(LanguageUtil.CONTEXT_IN, resources)

        // The second option is always English, and its label and hint use the same string.
        binding.secondaryLanguageButton.language = resources.getString(R.string.english)
        binding.secondaryLanguageButton.languageHint = resources.getString(R.string.english)
    }

    private fun setBackgroundWelcomeMessage() {
        val backgroundWelcomeMessageResource = viewModel.getBackgroundWelcomeMessageResource(LanguageUtil.CONTEXT_IN)
        binding.welcomeImage.setBackgroundResource(backgroundWelcomeMessageResource)
    }

    private fun setLanguageButtonListeners() {

        binding.nativeLanguageButton.root.setOnClickListener {
            // Clicking a button presses it and releases the other one; clicking the button that is
            // already pressed changes nothing.
            if (!binding.nativeLanguageButton.isPressed) {
                binding.nativeLanguageButton.isPressed = true
                binding.secondaryLanguageButton.isPressed = false
            }
        }

        binding.secondaryLanguageButton.root.setOnClickListener {
            if (!binding.secondaryLanguageButton.isPressed) {
                binding.secondaryLanguageButton.isPressed = true
                binding.nativeLanguageButton.isPressed = false
            }
        }
    }

    private fun setSaveLanguageButtonListener() {
        binding.saveLanguageButton.setOnClickListener {
            // If the native button is pressed, the choice is CONTEXT_IN, which
            // getLocaleFromContext turns into "en_IN"; any other state, including neither button
            // pressed, gives CONTEXT_EN and "en_US".
            val chosenMarket = if (binding.nativeLanguageButton.isPressed) LanguageUtil.CONTEXT_IN else LanguageUtil.CONTEXT_EN
            val languageHeaderValue = LanguageUtil.getLocaleFromContext(chosenMarket)
            sharedPrefsService.writeStringToSharedPrefs("KEY_LANGUAGE_HEADER", languageHeaderValue)
            sharedPrefsService.writeBooleanToSharedPrefs("KEY_EVER_STARTED_CREDO", true)

            listener.onLanguageSelected()
            dismiss()
        }
    }

    interface OnLanguageSelectedListener {
        fun onLanguageSelected()
    }

    companion object {

        fun newInstance(listener: OnLanguageSelectedListener): SelectLanguageFragment {
            val fragment = SelectLanguageFragment()
            fragment.listener = listener
            return fragment
        }
    }

}
