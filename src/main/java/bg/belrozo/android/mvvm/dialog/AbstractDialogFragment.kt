package bg.belrozo.android.mvvm.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * Base of the app's dialogs: injects itself on attach, then binds its layout to its view model.
 */
abstract class AbstractDialogFragment<B : ViewDataBinding, VM : Any> : DialogFragment() {

    @Inject
    lateinit var viewModel: VM

    protected lateinit var binding: B

    abstract fun injectSelf(daggerComponent: IDialogFragmentComponent)

    abstract fun getViewLayoutId(): Int?

    /**
     * The data-binding id of the layout's view model variable.
     */
    abstract fun getViewModelId(): Int?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSelf(DaggerIDialogFragmentComponent.factory().create(context.applicationContext))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getViewLayoutId()!!, container, false)
        // B, the subclass's first type argument, is made from the inflated root view.
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        binding = bindingClass.getConstructor(View::class.java).newInstance(view)
        binding.setVariable(getViewModelId()!!, viewModel)
        return binding.root
    }
}
