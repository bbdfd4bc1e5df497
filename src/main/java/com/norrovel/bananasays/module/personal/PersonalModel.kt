/*
 * A lifecycle-bound view model behind a user profile screen. It fetches one user's profile,
 * albums, visitors, coin balance, gift orders and paged posts from remote services, and writes the
 * results into observable fields and lists that the UI binds to. Most requests are composed with
 * observableBindLifecycleWithSwitchSchedule and then filtered by a small predicate object, so a
 * response whose result handleResult rejects never reaches the observer's onSuccess. userId
 * chooses whose data is loaded, and myUserId is the local user; when the two match, fresh profile
 * data is also written back into UserRepository. loadAll starts several independent requests with
 * no ordering between them, while onLoad pages through posts using a timestamp cursor.
 */
package com.norrovel.bananasays.module.personal

import android.app.Application
import android.app.Dialog
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.databinding.ObservableList
import android.view.inputmethod.InputMethodManager
import com.norrovel.bananasays.BanaApplication
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.data.entity.CommunityVideoEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.remote.ChargeApi as HostService
import com.norrovel.bananasays.data.remote.UserService
import com.norrovel.bananasays.message.data.api.ChargeApi as ChargeService
import com.norrovel.bananasays.message.data.api.IMApi as ChatService
import com.norrovel.bananasays.message.utilies.handleResult
import com.norrovel.bananasays.module.common.UploadModel
import com.norrovel.bananasays.module.community.CommunityService
import com.norrovel.bananasays.module.personal.route.PersonalRouteModel
import com.norrovel.bananasays.transition.RequestManager
import com.norrovel.bananasays.utilities.ImageUtils2
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.CommunityProto
import com.norrovel.proto.MeProto
import com.norrovel.proto.PublicProto
import com.norrovel.proto.UserInfoProto
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.load.DefaultValueProvider
import io.github.evnevan.android.load.PagedAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.utilities.RxSchedulers
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.rx.SimpleObserver
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import java.io.File

/**
 * The owner is used to bind every request's lifetime through the base class, and it is handed to
 * the route and upload helpers so they share the same lifecycle.
 */
class PersonalModel(owner: LifecycleOwner) : LifeCycleViewModule(
    BanaApplication.instance,
    owner
), DefaultValueProvider {

    /**
     * Visitor loading is delegated to this helper, and getRouteData exposes its visitorAdapter
     * list directly.
     */
    private val routeModel by lazy { PersonalRouteModel(owner) }
    private val upLoadModel by lazy { UploadModel(owner) }

    /**
     * Each service is created lazily from the shared network manager, so no service instance
     * exists until a method first uses it.
     */
    private val userService by lazy {
        BanaApplication.networkManager.create(UserService::class.java)
    }

    private val chatService by lazy {
        BanaApplication.networkManager.create(ChatService::class.java)
    }

    private val chargeService by lazy {
        BanaApplication.networkManager.create(ChargeService::class.java)
    }

    private val hostService by lazy {
        BanaApplication.networkManager.create(HostService::class.java)
    }

    var refreshEnabled = false

    /**
     * Defaults to the local user's id, so the model shows the current user's own profile unless a
     * caller reassigns it before loading; every per-user request reads this value at call time.
     */
    var userId = UserRepository.getInstance().getUserId()
    var albums = ObservableArrayList<UserInfoProto.Album>()
        private set

    //我的id 从本地取
    var myUserId = UserRepository.getInstance().getUserId()
        private set

    val communityService: CommunityService by lazy {
        BanaApplication.networkManager.create(CommunityService::class.java)
    }

    //用户信息摘要
    var userAbstract: ObservableField<UserInfoProto.UserAbstract> = ObservableField<UserInfoProto.UserAbstract>(UserInfoProto.UserAbstract.getDefaultInstance())
        private set

    val posts = ObservableArrayList<Any>()
    val totalPostCount = ObservableInt()
    /**
     * The counters start at -1 and keep that value until a response or an error path sets them, so
     * -1 means not yet loaded, while the error paths store 0.
     */
    val coinBalance = ObservableInt(-1)
    val followingCount = ObservableInt(-1)
    val followerCount = ObservableInt(-1)
    val gainCoinOrders = ObservableField<List<ChargeProto.CoinOrder>>()
    val payCoinOrders = ObservableField<List<ChargeProto.CoinOrder>>()
    /**
     * Holds the server's online flag; setOnlineStatus2 treats 1 as online and toggles away from
     * it.
     */
    var onlineStatus = ObservableInt(0)
        private set
    var price = ObservableInt(1)
        private set


    /**
     * Success stores the server balance. The error path needs notifyChange because set(0) notifies
     * nothing when the value is already 0, and the binding must still be told that loading ended.
     */
    private fun loadCoinBalance() {
        chargeService.getMyCoin()
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(MyCoinResponsePredicate)
            .subscribe(object : SimpleObserver<ChargeProto.MyCoinResponse>() {
                override fun onSuccess(resp: ChargeProto.MyCoinResponse) {
                    coinBalance.set(resp.balance)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    coinBalance.set(0)
                    coinBalance.notifyChange()
                }
            })
    }

    private fun loadVisitors() {
        routeModel.loadVisitors()
    }

    private fun loadRecentVisitors() {
        routeModel.loadRecentVisitors()
    }


    /**
     * GAIN reads the received-gift list and every other type reads the sent-gift list; loadAll
     * only ever passes GAIN or PAY.
     */
    private fun loadCoinOrders(type: ChargeProto.EnumPayType) {
        val request = ChargeProto.CoinOrderListRequest.newBuilder()
            .setEnumPayType(type)
            .setTimestamp(-1)
            .build()
        if (type == ChargeProto.EnumPayType.GAIN) {
            chargeService.getReceivedGiftList(request)
        } else {
            chargeService.getSentGiftList(request)
        }.compose(observableBindLifecycleWithSwitchSchedule())
            .filter(CoinOrderListPredicate)
            .subscribe(object : SimpleObserver<ChargeProto.CoinOrderListResponse>() {
                override fun onSuccess(resp: ChargeProto.CoinOrderListResponse) {
                    // Keeps at most the first three orders. For example, 5 orders give subList(0,
                    // 3), 2 orders give subList(0, 2), and an empty list gives an empty list.
                    val coinOrderList = if (resp.coinOrderList.size >= 3) {
                        resp.coinOrderList.subList(0, 3)
                    } else {
                        resp.coinOrderList.subList(0, resp.coinOrderList.size)
                    }
                    // Picks the field to publish into from the request type. A type other than
                    // GAIN or PAY throws inside onSuccess, after the request has already returned.
                    when (type) {
                        ChargeProto.EnumPayType.GAIN -> {
                            gainCoinOrders
                        }
                        ChargeProto.EnumPayType.PAY -> {
                            payCoinOrders
                        }
                        else -> {
                            throw IllegalArgumentException("${type} is illegal type")
                        }
                    }.set(coinOrderList)

                }
            })
    }

    /**
     * Exposes the helper's visitor list, which loadVisitors and loadRecentVisitors fill.
     */
    fun getRouteData(): ObservableList<UserInfoProto.UserAbstract> {
        return routeModel.visitorAdapter
    }

    /**
     * Unlike loadUserInfo, this returns the stream without a result predicate, so the caller must
     * check the response's result itself.
     */
    fun fetchUserInfo(): Observable<MeProto.AnyBodyUserInfoResponse> {
        val builder = MeProto.AnyBodyUserInfoRequest.newBuilder()
            .setUserid(userId)

        return userService.getUserInfo(builder.build())
            .compose(observableBindLifecycleWithSwitchSchedule())
    }

    /**
     * Like fetchUserInfo, this applies no result filter, whereas loadCoinBalance filters the same
     * call.
     */
    fun fetchCoinCount(): Observable<ChargeProto.MyCoinResponse> {
        return chargeService.getMyCoin()
            .compose(observableBindLifecycleWithSwitchSchedule())
    }


    /**
     * 编辑相册
     */
    fun saveAlbum(album: List<UserInfoProto.Album>): Observable<PublicProto.ResultResponse> {
        // The whole given list goes into one request, and the returned stream emits only responses
        // that SaveAlbumPredicate accepts.
        val request = MeProto.SaveAlbumRequest.newBuilder()
            .addAllAlbumList(album)
            .build()

        return userService.saveAlbum(request)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(SaveAlbumPredicate)
    }


    /**
     * 保存房费
     */
    fun updatePrice(newPrice: Int, dialog: Dialog) {
        // The new price is sent, and the local repository and the price field are updated only on
        // success, using the price the server echoes back rather than newPrice.
        val request = MeProto.UpdateUserInfoRequest.newBuilder()
            .setPrice(newPrice)
            .build()
        userService.updateMyUserInfo(request)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(UpdateUserInfoPredicate)
            .subscribe(object : SimpleObserver<MeProto.UpdateUserInfoResponse>() {
                override fun onSuccess(resp: MeProto.UpdateUserInfoResponse) {
                    UserRepository.getInstance().updatePrice(resp.myUserInfo.price)
                    price.set(resp.myUserInfo.price)
                }
            })

        // The keyboard toggle and the dialog dismissal run immediately after subscribing, so the
        // dialog closes before the server answers, whatever the outcome.
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

        dialog.dismiss()
    }

    /**
     * Sends the opposite of the current flag: a current value of 1 sends -1, and any other value,
     * such as the initial 0, sends 1.
     */
    fun setOnlineStatus2(dialog: Dialog) {
        var onlineFlag = 1
        if (onlineStatus.get() == 1) {
            onlineFlag = -1
        }
        val online = MeProto.AnchorOnline.newBuilder()
            .setOnlineStatus(onlineFlag)
            .build()

        hostService.setAnchorOnline(online)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(OnlineStatusPredicate)
            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                override fun onSuccess(resp: PublicProto.ResultResponse) {
                    // The flag is committed locally and in UserRepository only after the server
                    // accepts it, and only then does the dialog close.
                    onlineStatus.set(onlineFlag)
                    UserRepository.getInstance().updateOnlineFlag(onlineFlag)

                    dialog.dismiss()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Nothing was set on failure, so notifyChange makes bound views re-read the
                    // unchanged flag, and any control the user flipped snaps back.
                    onlineStatus.notifyChange()
                    ToastUtils.show(throwable.message)
                }
            })
    }

    /**
     * Loads the profile for userId. The optional refresh layout is finished on both the success
     * and error paths, so pull-to-refresh stops either way.
     */
    fun loadUserInfo(refreshLayout:SmartRefreshLayout?=null) {
        val builder = MeProto.AnyBodyUserInfoRequest.newBuilder()
            .setUserid(userId)
        userService.getUserInfo(builder.build())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(AnyBodyUserInfoPredicate)
            .subscribe(object : SimpleObserver<MeProto.AnyBodyUserInfoResponse>(){
                override fun onSuccess(resp: MeProto.AnyBodyUserInfoResponse) {
                    refreshLayout?.finishRefresh()
                    userAbstract.set(resp.userAbstract)
                    followingCount.set(resp.userAbstract.followingCount)
                    followerCount.set(resp.userAbstract.followerCount)
                    // Calling notifyChange after set forces bindings to refresh even when the
                    // server value equals the stored one, because set alone would not notify in
                    // that case.
                    onlineStatus.set(resp.userAbstract.onlineflag)
                    onlineStatus.notifyChange()
                    price.set(resp.userAbstract.price)
                    price.notifyChange()

                    // Only the user's own profile is cached locally; another user's profile stays
                    // in this model.
                    if (userId == myUserId) {
                        UserRepository.getInstance().updateFromAbstract(resp.userAbstract)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    refreshLayout?.finishRefresh()

                    // On error the counters drop from -1 to 0, so the UI stops waiting but shows
                    // no real counts.
                    followingCount.set(0)
                    followerCount.set(0)
                }
            })
    }

    /**
     * Each local path is uploaded and measured, then turned into an Album. The second setUrl
     * replaces the local path with the uploaded URL. A null upload result throws, which errors the
     * whole stream, so nothing is saved.
     */
    fun uploadAlbumImages( paths: ArrayList<String>) {
        Observable.fromIterable(paths)
            .compose(RxSchedulers.getObservableTransformer())
            .map {
                val url = upLoadModel.uploadImage(File(it)) ?: throw IllegalArgumentException("image upload failed")
                val options = ImageUtils2.getImageBounds(File(it))
                val album = UserInfoProto.Album.newBuilder()
                    .setUrl(it)
                    .setHeight(options.outHeight)
                    .setWidth(options.outWidth)
                    .setUrl(url)
                    .build()
                album
            }
            .buffer(paths.size)
            .flatMap { albumList ->
                saveAlbum(albumList)
            }
            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                override fun onSuccess(resp: PublicProto.ResultResponse) {
                    // Re-fetches the album from the server instead of adding the new items
                    // locally.
                    loadAlbum()
                }
            })
    }

    /**
     * Starts six independent requests at once. Only loadUserInfo receives the refresh layout, so
     * the spinner stops as soon as the profile request ends, whatever state the others are in.
     */
    fun loadAll(refreshLayout: SmartRefreshLayout) {
        loadUserInfo(refreshLayout)
        loadVisitors()
        loadRecentVisitors()
        loadCoinBalance()
        loadCoinOrders(ChargeProto.EnumPayType.GAIN)
        loadCoinOrders(ChargeProto.EnumPayType.PAY)
    }

    /**
     * Used by loadUserById; it passes a response only when handleResult accepts its result.
     */
    private object ResultResponsePredicate : Predicate<PublicProto.ResultResponse>{
        override fun test(t: PublicProto.ResultResponse): Boolean {
            return t.handleResult(t.result)
        }
    }

    /**
     * Adds nothing beyond SimpleObserver's defaults, so loadUserById ignores the response content.
     */
    internal class ResultObserver : SimpleObserver<PublicProto.ResultResponse>()

    /**
     * Replaces the album list wholesale. Clearing and then adding produces two change events for
     * list observers.
     */
    fun loadAlbum() {
        var request = PublicProto.IdRequest.newBuilder().setId(userId).build()
        userService.getMyAlbum(request)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(AlbumResponsePredicate)
            .subscribe(object : SimpleObserver<MeProto.AlbumResponse>(){
                override fun onSuccess(resp: MeProto.AlbumResponse) {
                    albums.clear()
                    albums.addAll(resp.albumListList)
                }
            })

    }

    fun fetchApplyStatus(): Observable<MeProto.ApplyStatus> {
        return hostService.getApplyStatus()
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(ApplyStatusPredicate)
    }


    /**
     * The starting cursor for paging. onLoad casts pager.value to Long, so this must stay a Long,
     * and it also marks the first page.
     */
    override fun defaultValue(): Any {
        return -1L
    }

    override fun onLoad(adapters: PagedAdapters, pager: Pager) {
        // A cursor equal to the default means the first page, so earlier posts are cleared before
        // new ones are appended.
        if (pager.value == pager.defaultValue) {
            posts.clear()
        }
        val request = CommunityProto.CheckMyPostListRequest.newBuilder()
            .setUserid(userId)
            .setPosttype(CommunityProto.EnumPostType.ALLPOST)
            .setCount(10)
            .setTimestamp(pager.value as Long)
            .build()

        // Requests 10 posts for userId older than the cursor timestamp. The response passes only
        // if RequestManager.handleResult accepts it.
        communityService.checkMyPostList(request)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .compose(RxSchedulers.getObservableTransformer())
            .filter(CheckMyPostListPredicate)
            .subscribe(object : PagedAdapters.PagedObserver<CommunityProto.CheckMyPostListResponse>(adapters) {

                override fun isLastPage(resp: CommunityProto.CheckMyPostListResponse): Boolean {
                    // An empty page marks the end; any non-empty page lets the pager ask for more.
                    return resp.postContentList.isEmpty()
                }

                override fun onResponse(resp: CommunityProto.CheckMyPostListResponse, pager: Pager) {
                    // The total is read only from the first page, so later pages cannot overwrite
                    // it.
                    if (pager.value == pager.defaultValue) {
                        totalPostCount.set(resp.totalPostCount)
                    }

                    // Drops posts whose postId is not positive and wraps an article in
                    // CommunityVideoEntity when it has a video thumbnail.
                    var postImages =
                        resp.postContentList.filter { it.postId > 0 }
                            .map {
                                val entity = CommunityArticleEntity.copyFrom(it)
                                if(entity.videoThumbailImageInfo != null) {
                                    CommunityVideoEntity(entity)
                                } else {
                                    entity
                                }
                            }

                    // When at least one post survives, the cursor moves to the last post's
                    // postTimestamp. For example, a page with timestamps 500, 400 and 300 sets the
                    // next cursor to 300. If every post was filtered out, the cursor stays put.
                    if (!postImages.isEmpty()) {
                        posts.addAll(postImages)

                        val lastArticle = postImages.last()
                        val timestamp = when (lastArticle) {
                            is CommunityArticleEntity -> {
                                lastArticle.postTimestamp
                            }
                            is CommunityVideoEntity -> {
                                lastArticle.postTimestamp
                            }
                            else -> {
                                throw  IllegalArgumentException("lastArticle type is error")
                            }
                        }
                        pager.value = timestamp
                    }
                }
            })

    }

    /**
     * Sends the visit record for userId; the only thing checked is the result code.
     */
    fun loadUserById() {
        var request = PublicProto.IdRequest.newBuilder()
            .setId(userId)
            .build()
        userService.addUserFoot(request)
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(ResultResponsePredicate)
            .subscribe(ResultObserver())

    }

    /**
     * Requires userAbstract to be non-null, which the default instance satisfies. BLOCKING leads
     * to an unblock request, and any other relationship leads to a block request.
     */
    fun toggleBlock() {
        val userState = userAbstract.get()
        val blockUserState = if (userState!!.relationship == UserInfoProto.EnumRelationShip.BLOCKING) {
            MeProto.EnumBlockUserState.UNBLOCK
        } else {
            MeProto.EnumBlockUserState.BLOCK
        }

        val builder = MeProto.BlockUserRequest.newBuilder()
            .setUserid(userId)
            .setBlockUserState(blockUserState)

        userService.blockUser(builder.build())
            .compose(observableBindLifecycleWithSwitchSchedule())
            .filter(BlockUserPredicate)
            .subscribe(object : SimpleObserver<PublicProto.ResultResponse>() {
                override fun onSuccess(resp: PublicProto.ResultResponse) {
                    // The new relationship is applied locally only after success. Because the
                    // proto is immutable, a modified copy is built and set: BLOCK stores BLOCKING
                    // and UNBLOCK stores NOBODY.
                    when (blockUserState) {
                        MeProto.EnumBlockUserState.BLOCK -> {
                            val newUserAbstract = userAbstract
                                .get()!!.toBuilder()
                                .setRelationship(
                                    UserInfoProto.EnumRelationShip.BLOCKING)
                                .build()
                            userAbstract.set(newUserAbstract)
                        }
                        MeProto.EnumBlockUserState.UNBLOCK -> {
                            val newUserAbstract = userAbstract
                                .get()!!.toBuilder()
                                .setRelationship(
                                    UserInfoProto.EnumRelationShip.NOBODY)
                                .build()
                            userAbstract.set(newUserAbstract)
                        }
                        else -> {}
                    }
                }
            })

    }


    /**
     * Each of these predicates passes a response only when its result code is accepted: most use
     * the handleResult extension, while the post-list and profile predicates use
     * RequestManager.handleResult.
     */
    private object OnlineStatusPredicate :
        Predicate<PublicProto.ResultResponse>{
        override fun test(t: PublicProto.ResultResponse): Boolean {
            return t.handleResult(t.result)
        }
    }

    private object SaveAlbumPredicate :
        Predicate<PublicProto.ResultResponse>{
        override fun test(t: PublicProto.ResultResponse): Boolean {
            return t.handleResult(t.result)
        }
    }

    private object MyCoinResponsePredicate :
        Predicate<ChargeProto.MyCoinResponse>{
        override fun test(t: ChargeProto.MyCoinResponse): Boolean {
            return t.handleResult(t.result)
        }
    }

    private object AlbumResponsePredicate : Predicate<MeProto.AlbumResponse>{
        override fun test(t: MeProto.AlbumResponse): Boolean {
            return t.handleResult(t.result)
        }

    }

    private object ApplyStatusPredicate :
        Predicate<MeProto.ApplyStatus>{
        override fun test(t: MeProto.ApplyStatus): Boolean {
            return t.handleResult(t.result)
        }
    }

    private object BlockUserPredicate :
        Predicate<PublicProto.ResultResponse>{
        override fun test(t: PublicProto.ResultResponse): Boolean {
            return t.handleResult(t.result)
        }
    }

    private object CheckMyPostListPredicate :
        Predicate<CommunityProto.CheckMyPostListResponse>{
        override fun test(t: CommunityProto.CheckMyPostListResponse): Boolean {
            return RequestManager.handleResult(t.result)
        }
    }

    private object UpdateUserInfoPredicate :
        Predicate<MeProto.UpdateUserInfoResponse>{
        override fun test(t: MeProto.UpdateUserInfoResponse): Boolean {
            return t.handleResult(t.result)
        }

    }

    private object CoinOrderListPredicate : Predicate<ChargeProto.CoinOrderListResponse>{
        override fun test(t: ChargeProto.CoinOrderListResponse): Boolean {
            return t.handleResult(t.result)
        }
    }

    private object AnyBodyUserInfoPredicate :
        Predicate<MeProto.AnyBodyUserInfoResponse>{
        override fun test(t: MeProto.AnyBodyUserInfoResponse): Boolean {
            return RequestManager.handleResult(t.result)
        }

    }
}
