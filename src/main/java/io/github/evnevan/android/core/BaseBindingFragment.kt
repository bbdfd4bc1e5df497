package io.github.evnevan.android.core

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

/**
 * Base of the app's fragments: inflates the layout getResId() with its data binding, then calls
 * initVariables with the inflated view.
 */
abstract class BaseBindingFragment<out DB : ViewDataBinding> : Fragment() {

    /**
     * The layout inflated in onCreateView.
     */
    abstract fun getResId(): Int

    abstract fun initVariables(container: View, savedInstanceState: Bundle?)

    private var binding: ViewDataBinding? = null

    /**
     * The layout's binding; throws before onCreateView or for a layout without one.
     */
    @Suppress("UNCHECKED_CAST")
    val dataBinding: DB
        get() = binding as? DB ?: throw IllegalStateException("${javaClass.simpleName}: layout has no data binding")

    /**
     * The application context; throws while the fragment is not attached.
     */
    val applicationContext: Context
        get() = requireContext().applicationContext

    private val destroyed = PublishSubject.create<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, getResId(), container, false)
        binding = inflated
        return inflated?.root ?: inflater.inflate(getResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables(view, savedInstanceState)
        lazyLoaded = false
        tryLazyLoad()
    }

    private var lazyLoaded = false

    /**
     * Runs once per view, when the fragment is first visible (shown and, in a pager, the current
     * page).
     */
    open fun lazyLoad(container: View?) {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tryLazyLoad()
    }

    private fun tryLazyLoad() {
        if (!lazyLoaded && view != null && userVisibleHint && !isHidden) {
            lazyLoaded = true
            lazyLoad(view)
        }
    }

    fun <V : View> findViewById(@IdRes id: Int): V = view!!.findViewById(id)

    /**
     * Dark status bar text when true, on an AbstractActivity host.
     */
    fun setStatusTextColor(isDarkMode: Boolean) {
        (activity as? AbstractActivity<*>)?.setStateTextColor(isDarkMode)
    }

    override fun onDestroy() {
        destroyed.onNext(true)
        super.onDestroy()
    }

    /**
     * Streams composed with this end when the fragment is destroyed (the next time: a fragment
     * shown again after it was destroyed, as a pager page or a replaced one, loads again).
     */
    fun <T> bindObservableLifeCycle(): ObservableTransformer<T, T> =
        ObservableTransformer { it.takeUntil(destroyed) }

    /**
     * Like bindObservableLifeCycle, with the upstream on the io scheduler and results on the main
     * thread.
     */
    fun <T> observableBindLifecycleWithSwitchSchedule(): ObservableTransformer<T, T> =
        ObservableTransformer { it.compose(bindObservableLifeCycle<T>()).compose(RxSchedulers.getObservableTransformer<T>()) }
}
