package io.github.evnevan.android.state

import android.databinding.Observable
import android.databinding.ObservableField
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

/**
 * The page state of a PageStateLayout as an observable value: setting it (set or switchState)
 * shows the matching view. Starts in initialState.
 */
class PageStateController(private val layout: PageStateLayout, initialState: PageState) :
    ObservableField<PageState>(initialState) {

    init {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                show(get())
            }
        })
        show(initialState)
    }

    fun switchState(state: PageState) = set(state)

    private fun show(state: PageState?) {
        when (state) {
            PageState.LOADING -> layout.showLoading()
            PageState.ORIGIN, null -> layout.showContent()
            PageState.NO_DATA -> layout.showNoData()
            PageState.LOAD_ERROR -> layout.showError()
        }
    }
}
