package io.github.evnevan.android.core

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the app's screens: sets the layout resId as content (with its data binding when the
 * layout has one), applies the class's @StatusColor to the system bars, then calls initVariables.
 */
abstract class AbstractActivity<out DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * The layout set as content in onCreate.
     */
    protected abstract val resId: Int

    private var binding: ViewDataBinding? = null

    /**
     * The layout's binding; throws for a layout without one.
     */
    @Suppress("UNCHECKED_CAST")
    val dataBinding: DB
        get() = binding as? DB ?: throw IllegalStateException("${javaClass.simpleName}: layout has no data binding")

    private val destroyed = BehaviorSubject.create<Boolean>()

    /**
     * The window's bars and soft input, set up by the subclass and applied by its init().
     */
    val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusColor = javaClass.getAnnotation(StatusColor::class.java)
        statusColor?.let { applyStatusColor(it) }
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, resId)
        if (statusColor != null && statusColor.isFitSystem && !statusColor.isTrans) {
            findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = true
        }
        initVariables(savedInstanceState)
    }

    abstract fun initVariables(savedInstanceState: Bundle?)

    override fun onDestroy() {
        destroyed.onNext(true)
        super.onDestroy()
    }

    private fun applyStatusColor(statusColor: StatusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (statusColor.isTrans) {
                window.statusBarColor = Color.TRANSPARENT
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else if (statusColor.value != -1) {
                window.statusBarColor = ContextCompat.getColor(this, statusColor.value)
            }
            if (statusColor.navigationBarColor != -1) {
                setNavigationBarColor(statusColor.navigationBarColor)
            }
        }
        setStateTextColor(statusColor.isDarkMode)
    }

    /**
     * Dark status bar icons and text when true (for light bars), light ones otherwise; API 23+.
     */
    fun setStateTextColor(isDarkMode: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            decor.systemUiVisibility = if (isDarkMode) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    fun setNavigationBarColor(@ColorRes color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, color)
        }
    }

    /**
     * Streams composed with this end when the activity is destroyed.
     */
    fun <T> bindObservableLifeCycle(): ObservableTransformer<T, T> =
        ObservableTransformer { it.takeUntil(destroyed) }

    /**
     * The upstream on the io scheduler, results on the main thread.
     */
    fun <T> rxObservableScheduler(): ObservableTransformer<T, T> = RxSchedulers.getObservableTransformer<T>()

    /**
     * Like bindObservableLifeCycle, with the upstream on the io scheduler and results on the main
     * thread.
     */
    fun <T> observableBindLifecycleWithSwitchSchedule(): ObservableTransformer<T, T> =
        ObservableTransformer { it.compose(bindObservableLifeCycle<T>()).compose(RxSchedulers.getObservableTransformer<T>()) }
}
