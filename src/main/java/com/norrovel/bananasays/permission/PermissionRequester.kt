package com.norrovel.bananasays.permission

import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks for runtime permissions from an activity: request emits true once when every permission is
 * granted (at once when they already are), false when any is refused.
 */
class PermissionRequester(private val activity: FragmentActivity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commit() }
        return fragment.request(arrayOf(*permissions))
    }

    /**
     * The headless fragment the system answers with the result. It is added by commit, as the
     * manager may be running a transaction already (a request from a fragment's onViewCreated), so
     * a request made before it is attached is asked for once it is.
     */
    class RequestFragment : Fragment() {
        private val results = HashMap<Int, PublishSubject<Boolean>>()
        private val waiting = ArrayList<() -> Unit>()
        private var nextCode = 1

        fun request(permissions: Array<String>): Observable<Boolean> {
            val code = nextCode++
            val subject = PublishSubject.create<Boolean>()
            results[code] = subject
            return subject.doOnSubscribe {
                if (isAdded) requestPermissions(permissions, code) else waiting.add { requestPermissions(permissions, code) }
            }.take(1)
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            waiting.forEach { it() }
            waiting.clear()
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val subject = results.remove(requestCode) ?: return
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    companion object {
        private const val TAG = "PermissionRequester"
    }
}
