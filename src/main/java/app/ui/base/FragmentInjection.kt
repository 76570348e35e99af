package app.ui.base

import androidx.fragment.app.Fragment

/** Hands this fragment to its activity, which sets the fragment's view model from its component. */
fun Fragment.inject() = (requireActivity() as BaseActivity<*>).inject(this)
