package com.norrovel.bananasays.helper

import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.utilities.RxSchedulers
import io.reactivex.Observable

/**
 * The result check and request wrapper of the older screens, under all the names they call (the
 * util/utils ResultChecker and ResultHandler names are imported as this class).
 */
class NetResultHelper {
    companion object {
        /**
         * True only for Success; any other result is handled by RequestManager.handleResult (toast,
         * logout on an invalid token) and ends in a throw.
         */
        fun isSuccess(result: PublicProto.Result): Boolean = RequestManager.handleResult(result)

        fun isSuccessful(result: PublicProto.Result): Boolean = isSuccess(result)

        fun check(result: PublicProto.Result): Boolean = isSuccess(result)

        /**
         * The request runs on the io scheduler and its answer comes on the main thread.
         */
        fun <T> wrap(observable: Observable<T>): Observable<T> =
            observable.compose(RxSchedulers.getObservableTransformer<T>())

        fun <T> handle(observable: Observable<T>): Observable<T> = wrap(observable)

        fun <T> handleResult(observable: Observable<T>): Observable<T> = wrap(observable)

        fun <T> transform(observable: Observable<T>): Observable<T> = wrap(observable)

        fun <T> checkResult(observable: Observable<T>): Observable<T> = wrap(observable)
    }
}
