/*
 * Dagger component that AbstractDialogFragment builds anew on each attach from the application
 * context. It fills the @Inject fields of SelectLanguageFragment and serves ISharedPrefsService as
 * SharedPrefsService, whose constructor gets that bound Context.
 */
package bg.belrozo.android.mvvm.dialog

import android.content.Context
import bg.belrozo.android.service.sharedprefs.ISharedPrefsService
import bg.belrozo.android.service.sharedprefs.SharedPrefsService
import bg.belrozo.android.splashactivity.selectlanguage.SelectLanguageFragment
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module

@Component(modules = [IDialogFragmentComponent.ServicesModule::class])
interface IDialogFragmentComponent {

    fun inject(fragment: SelectLanguageFragment)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance applicationContext: Context): IDialogFragmentComponent
    }

    @Module
    interface ServicesModule {
        @Binds
        fun bindSharedPrefsService(service: SharedPrefsService): ISharedPrefsService
    }
}
