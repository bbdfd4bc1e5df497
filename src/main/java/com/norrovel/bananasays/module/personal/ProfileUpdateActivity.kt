/*
 * Lets the stored user edit avatar, gender, nickname, signature and generation range, with each
 * field prefilled from UserRepository. A picked avatar comes back through onActivityResult. It is
 * shown at once and kept as the "avatar" extra on the activity's own intent. Saving reads that
 * extra, uploads the image on an io thread when it differs from the stored url, then sends an
 * update request. Only a response passing UpdateResponseFilter writes the values back to the
 * stored user, posts "user_update" and finishes. chooseGenerationType is shared state: prefill and
 * the age dialog set it, and saving reads it.
 */
package com.norrovel.bananasays.module.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.UserEntity
import com.norrovel.bananasays.data.local.UserRepository
import com.norrovel.bananasays.data.net.UserNetFactory
import com.norrovel.bananasays.data.net.UserService
import com.norrovel.bananasays.module.common.AgeRangeDialog
import com.norrovel.bananasays.net.ResponseHandler
import com.norrovel.bananasays.view.dialog.LoadingDialog
import io.github.evnevan.android.annotation.StatusColor
import com.norrovel.libcore.core.BaseActivity
import com.norrovel.libcore.event.EventCenter
import com.norrovel.libmedia.oss.OssUploader
import com.norrovel.libui.dialog.ListDialog
import com.norrovel.libui.widget.AvatarTransformation
import com.norrovel.libui.widget.ListItemAdapter
import com.norrovel.libutils.ImageCompressUtils
import com.norrovel.libutils.ImageLoader
import com.norrovel.libutils.KeyboardUtils
import com.norrovel.libutils.MediaUtils
import com.norrovel.libutils.PermissionHelper
import com.norrovel.libutils.ToastUtils
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_profile_update.*
import java.io.File
import java.io.FileOutputStream

/**
 * 编辑个人资料
 */
@StatusColor(value = R.color.white, isDarkMode = true, isFitSystem = true, isTrans = true, navigationBarColor = R.color.white)
class ProfileUpdateActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Read once when the activity is constructed. The success handler mutates and saves this same
     * object.
     */
    private var userEntity: UserEntity = UserRepository.getInstance().user
    private var mImageSourcePicker: ListDialog? = null
    /**
     * UNRECOGNIZED stands for "nothing chosen". Such a value is left out of the request and never
     * written back to the user.
     */
    private var chooseGenerationType: UserInfoProto.EnumGenerationType = UserInfoProto.EnumGenerationType.UNRECOGNIZED
    /**
     * The order matches the age dialog's option indexes, e.g. optionIndex 0 gives BEFOR1985S and 4
     * gives AFTER2000S, so the dialog's indexes must stay within 0..4.
     */
    private var generationType = arrayOf(UserInfoProto.EnumGenerationType.BEFOR1985S,
            UserInfoProto.EnumGenerationType.AFTER1985S,
            UserInfoProto.EnumGenerationType.AFTER1990S,
            UserInfoProto.EnumGenerationType.AFTER1995S,
            UserInfoProto.EnumGenerationType.AFTER2000S)

    override fun getResId(): Int {
        return R.layout.activity_profile_update
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@ProfileUpdateActivity.finish()
            }
        })
        // Adjust-resize mode shrinks the layout when the soft keyboard opens, so the two edit
        // fields stay reachable.
        immersionBar.keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init()

        // Prefill runs before the listeners are wired, so no click can see fields that are not yet
        // filled.
        initUserSetting()
        initClickListener()
    }

    private fun initClickListener() {
        avatarImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The picker opens here only when the image permissions are already held. After a
                // grant, onRequestPermissionsResult opens it instead.
                if (PermissionHelper.checkPermissions(this@ProfileUpdateActivity, PermissionHelper.imagePermissions())) showImagePicker()
            }
        })
        // The two gender labels act as a radio pair, and either click leaves exactly one selected.
        // Saving reads only femaleText, so a user with neither selected is saved as MALE.
        maleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                femaleText.isSelected = false
                maleText.isSelected = true
            }
        })
        femaleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                femaleText.isSelected = true
                maleText.isSelected = false
            }
        })
        tvAgeRange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val dialog = AgeRangeDialog.newInstance({ optionIndex, data ->
                    chooseGenerationType = generationType.get(optionIndex)
                    // Because this when is used as an expression, it must cover every enum
                    // constant. A new constant needs a label here and in initUserSetting.
                    var type = when (chooseGenerationType) {
                        UserInfoProto.EnumGenerationType.BEFOR1985S -> "- 85前 -"
                        UserInfoProto.EnumGenerationType.AFTER1985S -> "- 85后 -"
                        UserInfoProto.EnumGenerationType.AFTER1990S -> "- 90后 -"
                        UserInfoProto.EnumGenerationType.AFTER1995S -> "- 95后 -"
                        UserInfoProto.EnumGenerationType.AFTER2000S -> "- 00后 -"
                        UserInfoProto.EnumGenerationType.UNRECOGNIZED -> "- 点击选择 -"
                    }
                    tvAgeRange.setText(type)
                })
                dialog.show(supportFragmentManager, "choose_age_range")
            }
        })
    }

    private fun initUserSetting() {
        ImageLoader.load(applicationContext, userEntity.headurl).transform(AvatarTransformation()).into(avatarImage)
        (avatarImage as View).setTag(userEntity.headurl)
        // Gender 1 selects male and 2 selects female. Any other stored value leaves both labels
        // unselected.
        maleText.isSelected = (userEntity.gender == 1)
        femaleText.isSelected = (userEntity.gender == 2)
        nicknameEdit.setText(userEntity.username)
        signatureEdit.setText(userEntity.signature)
        // forNumber gives null for a number the enum does not know. The fallback then shows the
        // prompt label and sends no generation type on save.
        chooseGenerationType = UserInfoProto.EnumGenerationType.forNumber(userEntity.generationTypeValue) ?: UserInfoProto.EnumGenerationType.UNRECOGNIZED
        var type = when (chooseGenerationType) {
            UserInfoProto.EnumGenerationType.BEFOR1985S -> "- 85前 -"
            UserInfoProto.EnumGenerationType.AFTER1985S -> "- 85后 -"
            UserInfoProto.EnumGenerationType.AFTER1990S -> "- 90后 -"
            UserInfoProto.EnumGenerationType.AFTER1995S -> "- 95后 -"
            UserInfoProto.EnumGenerationType.AFTER2000S -> "- 00后 -"
            UserInfoProto.EnumGenerationType.UNRECOGNIZED -> "- 点击选择 -"
        }
        tvAgeRange.setText(type)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_save) {
            // The dialog stays up until a failure hides it or the success path finishes the
            // activity.
            LoadingDialog.show(supportFragmentManager, false)
            val gender = if (femaleText.isSelected) UserInfoProto.EnumGender.FEMALE else UserInfoProto.EnumGender.MALE
            // The extra holds the file Uri stored by showAvatar, and .path turns it into a local
            // file path. Without a new pick the stored url is used, and the next map sees it
            // equals headurl and skips the upload.
            val path = if (intent.hasExtra("avatar"))
                (intent.getParcelableExtra<Parcelable>("avatar") as Uri).path
            else userEntity.headurl
            // Compression, upload and the request setup all run on io threads. For that reason the
            // error consumer switches to the UI thread before hiding the dialog.
            Observable.just(path)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(bindObservableLifeCycle())
                    .map(object : Function<String, String> {
                        // Upload a newly picked avatar; an unchanged one keeps its url
                        override fun apply(it: String): String =
                                if (userEntity.headurl == it) it
                                else OssUploader.upload("alpha-head", File(ImageCompressUtils.compress(this@ProfileUpdateActivity, File(it).path)))
                    })
                    .map(object : Function<String, Unit> {
                        // doReqProfileUpdate only builds the request and subscribes to it. The
                        // server's answer is handled by that inner subscription, so this chain
                        // ends without waiting for it.
                        override fun apply(it: String) {
                            doReqProfileUpdate(nicknameEdit.text.toString(),
                                    it, gender,
                                    signatureEdit.text.toString(), chooseGenerationType)
                        }
                    })
                    .subscribe(object : Consumer<Unit> {
                        // All success handling happens inside doReqProfileUpdate's own subscriber.
                        override fun accept(it: Unit) {}
                    }, object : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    it.printStackTrace()
                    ToastUtils.showText(it.message.toString())
                    runOnUiThread {
                        LoadingDialog.hide()
                    }
                }
            })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the update request from the values passed in. The generation type is set only when
     * one was chosen, so an unchosen one keeps the proto default.
     */
    private fun doReqProfileUpdate(nickname: String,
                                   headurl: String,
                                   gender: UserInfoProto.EnumGender,
                                   signature: String,
                                   generationType: UserInfoProto.EnumGenerationType) {
        val request = MeProto.UpdateUserInfoRequest
                .newBuilder()
                .setUsername(nickname)
                .setHeadurl(headurl)
                .setGender(gender)
                .setSignature(signature)
                .apply { if (generationType != UserInfoProto.EnumGenerationType.UNRECOGNIZED) setGenerationType(generationType) }
                .build()
        // Only responses passing UpdateResponseFilter reach the success consumer; a failed request
        // shows its message and hides the loading dialog, as a failed upload does.
        ResponseHandler
                .handle(UserNetFactory
                        .get(UserService::class.java)
                        .updateMyUserInfo(request))
                .compose(bindObservableLifeCycle())
                .filter(UpdateResponseFilter)
                .subscribe(object : Consumer<MeProto.UpdateUserInfoResponse> {
                    override fun accept(it: MeProto.UpdateUserInfoResponse) {
                        // The values written back are the ones sent, not values read from the
                        // response.
                        userEntity.username = nickname
                        userEntity.headurl = headurl
                        userEntity.gender = gender.number
                        userEntity.signature = signature
                        // The generation check reads the activity field rather than the parameter.
                        // Both come from chooseGenerationType at save time.
                        if (chooseGenerationType != UserInfoProto.EnumGenerationType.UNRECOGNIZED) userEntity.generationTypeValue = chooseGenerationType.number
                        // The user is persisted before "user_update" is posted, so listeners that
                        // reload from the repository see the new values.
                        UserRepository.getInstance().saveUser(userEntity)
                        ToastUtils.show(R.string.str_success)
                        EventCenter.post("user_update")
                        finish()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(it: Throwable) {
                        it.printStackTrace()
                        ToastUtils.showText(it.message.toString())
                        runOnUiThread {
                            LoadingDialog.hide()
                        }
                    }
                })
    }

    override fun finish() {
        // Both fields are cleared of the keyboard on every finish, including the toolbar back
        // button and a successful save.
        KeyboardUtils(this).hideKeyboard(nicknameEdit)
        KeyboardUtils(this).hideKeyboard(signatureEdit)
        super.finish()
    }

    override fun scrollToFinishActivity() {
        // The swipe-to-close path bypasses finish(), so it hides the keyboard itself.
        KeyboardUtils(this).hideKeyboard(nicknameEdit)
        KeyboardUtils(this).hideKeyboard(signatureEdit)
        super.scrollToFinishActivity()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle?) {
        // Instance state is not saved
    }

    /**
     * Once the image permissions are granted, the picker that the avatar click could not open is
     * shown now.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionHelper.isGranted(requestCode, grantResults)) {
            runOnUiThread {
                showImagePicker()
            }
        }
    }

    private fun showImagePicker() {
        // The source dialog is built on first use and reused afterwards. Each branch matches the
        // string id at the clicked position, not the position itself.
        if (mImageSourcePicker == null) {
            val items = arrayListOf(R.string.str_album, R.string.str_camera)
            mImageSourcePicker = ListDialog.newInstance(items, object : ListItemAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    when (items.get(position)) {
                        R.string.str_album -> {
                            startActivityForResult(Intent(Intent.ACTION_PICK).apply {
                                type = "image/*"
                            }, REQUEST_GALLERY)
                        }
                        R.string.str_camera -> {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
                        }
                    }
                }
            })
        }
        mImageSourcePicker?.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picker is dismissed for every result, including a cancel. State-loss dismissal
        // allows this even though instance state is not saved.
        mImageSourcePicker?.dismissAllowingStateLoss()
        // A cancelled or empty result leaves the current avatar and any earlier pick unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val imagePath = when (requestCode) {
            REQUEST_CAMERA -> {
                // A capture intent sent without an output Uri returns only a thumbnail Bitmap
                // under "data". Writing it to a file under filesDir gives the camera and the
                // gallery the same path-based result.
                val dir = File(filesDir.absolutePath, "/temp/publish")
                if (!dir.exists()) dir.mkdirs()
                // The millisecond timestamp gives each capture its own file name.
                val outFile = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
                outFile.deleteOnExit()
                outFile.createNewFile()
                // If the result carries no Bitmap, the method returns and the avatar stays as it
                // was.
                val bitmap = data.extras?.get("data") as? Bitmap ?: return
                FileOutputStream(outFile).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                }
                outFile.absolutePath
            }
            // The gallery returns a content Uri. MediaUtils converts it to a file path, which the
            // save step later compresses and uploads.
            REQUEST_GALLERY -> MediaUtils.getPathFromURI(data.data, this)
            else -> return
        }
        val avatar = Uri.fromFile(File(imagePath))
        showAvatar(avatar)
    }

    private fun showAvatar(avatar: Uri) {
        // Storing the Uri on the activity's intent makes it the avatar source for the next save. A
        // later pick replaces it.
        intent.putExtra("avatar", avatar)
        ImageLoader.loadUri(applicationContext, avatar)
                .transform(AvatarTransformation())
                .into(avatarImage)
    }

    companion object {
        /**
         * These codes tell the two picker results apart in onActivityResult. A result with any
         * other code is ignored.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 17
    }
}
