// Stand-in for the data-binding runtime, which no registry here serves: only what the app's
// hand-written bindings use.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View) {

    abstract fun setVariable(variableId: Int, value: Any?): Boolean
}
