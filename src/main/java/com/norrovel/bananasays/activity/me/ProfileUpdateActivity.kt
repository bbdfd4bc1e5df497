/*
 * Lets the user edit their profile: it fills the avatar, gender, nickname and signature from the
 * user stored in AccountManager, lets them pick a new avatar from the album or camera, and sends
 * the edited fields to the server on save. A chosen picture's Uri is kept as the "avatar" extra on
 * the activity's own intent by showAvatar, and the save handler reads it back from there. Saving
 * runs an Rx chain on the io scheduler that reuses or uploads the avatar and then calls
 * sendProfileUpdate. A successful response writes the fields into the stored user and finishes the
 * activity. The request codes 17 and 0x01 must match between showImageChooser and
 * onActivityResult.
 */
package com.norrovel.bananasays.activity.me

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.norrovel.analytics.event.Analytics
import com.norrovel.bananasays.R
import com.norrovel.bananasays.activity.BaseActivity
import com.norrovel.bananasays.net.NetResultHelper
import com.norrovel.bananasays.ui.dialog.LogoutDialogHelper
import com.norrovel.util.ImageCompressor
import com.norrovel.util.ImageLoader
import com.norrovel.util.MediaUtils
import com.norrovel.util.PermissionUtils
import com.norrovel.libmedia.oss.OssUploader
import com.norrovel.libui.dialog.ActionSheetDialog
import com.norrovel.libui.widget.BaseRecyclerAdapter
import com.norrovel.libui.widget.CircleCropTransform
import com.norrovel.libuser.AccountManager
import com.norrovel.libuser.UserNetFactory
import com.norrovel.libuser.api.UserService2
import com.norrovel.proto.MeProto
import com.norrovel.proto.UserInfoProto
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

class ProfileUpdateActivity : BaseActivity() {
    companion object

    /**
     * Built on the first showImageChooser call and reused after that; onActivityResult dismisses
     * it whenever a picker returns.
     */
    private var pickerDialog: ActionSheetDialog? = null

    private fun showImageChooser() {
        if (pickerDialog == null) {
            val items = arrayListOf(R.string.str_album, R.string.str_camera)
            // The click position indexes into items, so the string resource at that position, not
            // the position itself, decides which intent starts.
            pickerDialog = ActionSheetDialog.newInstance(items, object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(v: View, position: Int) {
                    val intent: Intent
                    val requestCode: Int
                    val integer = items[position]
                    if (integer == R.string.str_album) {
                        intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        requestCode = 17
                    } else if (integer == R.string.str_camera) {
                        // No output Uri is given, so onActivityResult reads the picture from the
                        // "data" extra as a Bitmap.
                        intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        requestCode = 0x01
                    } else return
                    startActivityForResult(intent, requestCode)
                }
            })
        }
        pickerDialog?.show(supportFragmentManager)
    }

    private fun showAvatar(uri: Uri) {
        // The save handler reads this extra to decide whether a new avatar has to be uploaded.
        intent.putExtra("avatar", uri)
        ImageLoader.load(applicationContext, uri)
                .transform(CircleCropTransform())
                .into(findViewById<ImageView>(R.id.avatarImage))
    }

    private fun sendProfileUpdate(username: String, headurl: String, gender: UserInfoProto.EnumGender, signature: String) {
        val builder = MeProto.UpdateUserInfoRequest.newBuilder()
                .setUsername(username)
                .setHeadurl(headurl)
                .setGender(gender)
                .setSignature(signature)
        val observable = UserNetFactory.get(UserService2::class.java)
                .updateMyUserInfo(builder.build())
        // Responses whose result is not a success are dropped by the filter, so neither the
        // success nor the error handler runs for them.
        NetResultHelper.transform(observable)
                .compose(bindToLifecycle<MeProto.UpdateUserInfoResponse>())
                .filter { NetResultHelper.isSuccess(it.result) }
                .subscribe({
                    // Copies the submitted values into the stored user. Gender is stored as the
                    // enum's proto number, which onCreate compares against 1 and 2.
                    val u = AccountManager.getUser()
                    u.nickname = username
                    u.headurl = headurl
                    u.gender = gender.number
                    u.signature = signature
                    AccountManager.saveUser(u)

                    Toast.makeText(this, R.string.str_success, Toast.LENGTH_SHORT).show()
                    Analytics.logEvent("user_update")
                    finish()
                }, { e ->
                    // A failed request shows its message and closes the dialog, as a failed upload does.
                    e.printStackTrace()
                    // The toast is posted with runOnUiThread, so the error handler does not have
                    // to run on the main thread.
                    runOnUiThread {
                        Toast.makeText(this, e.message.toString(), Toast.LENGTH_SHORT).show()
                        LogoutDialogHelper.clearAccount()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dismissed on every result, including a cancelled one.
        pickerDialog?.dismissAllowingStateLoss()
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return

            val uri: Uri
            when (requestCode) {
                17 -> {
                    // The album's content Uri is turned into a file path and wrapped as a file
                    // Uri, so the save handler can read uri.path as a file to compress.
                    val path = MediaUtils.getPathFromURI(data.data, this)
                    uri = Uri.fromFile(File(path))
                }
                0x01 -> {
                    // Camera pictures are written under filesDir/temp/publish, and the timestamp
                    // in the name keeps repeated captures from overwriting each other.
                    val tempDir = File(filesDir.absolutePath, "/temp/publish")
                    if (!tempDir.exists())
                        tempDir.mkdirs()
                    val file = File(tempDir, "IMG_" + System.currentTimeMillis() + ".jpg")
                    file.deleteOnExit()
                    file.createNewFile()
                    FileOutputStream(file).use { out ->
                        val bitmap = data.extras!!.get("data") as Bitmap
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                    }

                    uri = Uri.fromFile(file)
                }
                else -> return
            }
            // Reached only for request codes 17 and 0x01 with RESULT_OK and non-null data; any
            // other result leaves the current avatar as it is.
            showAvatar(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_update)

        val u = AccountManager.getUser()
        ImageLoader.load(applicationContext, u.headurl)
                .transform(CircleCropTransform())
                .into(findViewById<ImageView>(R.id.avatarImage))
        val avatarImage = findViewById<ImageView>(R.id.avatarImage)
        avatarImage.tag = u.headurl

        val maleText = findViewById<TextView>(R.id.maleText)
        // A gender of 1 selects male and 2 selects female. Any other value leaves both unselected,
        // and a save then sends MALE, because only femaleText is checked there.
        maleText.isSelected = u.gender == 1

        val femaleText = findViewById<TextView>(R.id.femaleText)
        femaleText.isSelected = u.gender == 2

        findViewById<EditText>(R.id.nicknameEdit).setText(u.nickname)
        findViewById<EditText>(R.id.signatureEdit).setText(u.signature)

        avatarImage.setOnClickListener {
            // Without the permissions nothing opens here; onRequestPermissionsResult opens the
            // chooser after a grant.
            if (PermissionUtils.hasPermissions(this, PermissionUtils.permissions())) {
                showImageChooser()
            }
        }
        // The two labels act as a pair: selecting one clears the other.
        maleText.setOnClickListener { v ->
            findViewById<TextView>(R.id.femaleText).isSelected = false
            v.isSelected = true
        }

        femaleText.setOnClickListener { v ->
            v.isSelected = true
            findViewById<TextView>(R.id.maleText).isSelected = false
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        menu.findItem(R.id.menu_save)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val id = item?.itemId
        if (id == R.id.menu_save) {
            // The dialog is shown before the save work starts, and the error handlers below call
            // LogoutDialogHelper.clearAccount.
            LogoutDialogHelper.show(supportFragmentManager, false)

            val femaleText = findViewById<TextView>(R.id.femaleText)
            // Gender comes from femaleText alone, so a state with neither label selected is sent
            // as MALE.
            val gender = if (femaleText.isSelected)
                UserInfoProto.EnumGender.FEMALE
            else UserInfoProto.EnumGender.MALE

            // Holds the new avatar's file path if one was picked, or the stored headurl otherwise,
            // so the map below can tell the two cases apart.
            val path = if (intent.hasExtra("avatar")) {
                val uri: Uri = intent.getParcelableExtra("avatar")
                uri.path
            } else AccountManager.getUser().headurl

            Observable.just(path)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .compose(bindToLifecycle<String>())
                    .map { path_ ->
                        val u_ = AccountManager.getUser()
                        // An unchanged avatar is kept as is, a new one is compressed and uploaded
                        if (u_.headurl == path_) {
                            // If no new picture was picked, the path is the stored headurl, so it
                            // equals u_.headurl and is passed on without an upload.
                            return@map path_
                        } else {
                            val file = File(path_)
                            val compressFile = ImageCompressor.compress(this, file.path)
                            val f = File(compressFile)
                            // The new picture is compressed first; the value returned by the
                            // upload then becomes the headurl sent to the server.
                            return@map OssUploader.upload("alpha-head", f)
                        }
                    }
                    .map { url ->
                        val username = findViewById<EditText>(R.id.nicknameEdit)
                                .text.toString()
                        val signature = findViewById<EditText>(R.id.signatureEdit)
                                .text.toString()
                        // sendProfileUpdate subscribes to its own request, so this map emits Unit
                        // and the empty onNext below has nothing to handle.
                        sendProfileUpdate(username, url, gender, signature)
                    }
                    .subscribe({ }, { t ->
                        t.printStackTrace()
                        // Failures in compressing or uploading arrive here, and the toast shows
                        // the throwable's message.
                        runOnUiThread {
                            Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show()
                            LogoutDialogHelper.clearAccount()
                        }
                    })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (PermissionUtils.isGranted(requestCode, grantResults)) {
            // The chooser opens only when PermissionUtils reports the request as granted.
            runOnUiThread { showImageChooser() }
        }
    }
}
