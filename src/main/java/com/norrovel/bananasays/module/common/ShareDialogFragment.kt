/*
 * Dialog pinned to the bottom of the screen that lists share targets from two parallel resource
 * arrays. The title, content, long content, link and image come from arguments written by
 * ShareDialogBuilder, the only way to build one since newInstance is private. onViewCreated fills
 * the logo and name lists that PlatformAdapter holds by reference. A tap maps the tapped logo to a
 * platform code, dismisses the dialog and hands everything to ConnectSdk, whose callback dismisses
 * again on any outcome.
 */
package com.norrovel.bananasays.module.common

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norrovel.bananasays.R
import com.norrovel.bananasays.dialog.BaseDialogFragment
import com.norrovel.libconnect.ConnectSdk
import com.norrovel.libconnect.callback.SimpleResultCallback
import com.norrovel.libui.widget.ClickableAdapter

class ShareDialogFragment : BaseDialogFragment() {

    companion object {

        private fun newInstance(bundle: Bundle): ShareDialogFragment {
            val fragment = ShareDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Each setter writes one string under a fixed key that the click handler reads back; keys
         * never set read back as null.
         */
        class ShareDialogBuilder {
            private val args = Bundle()

            /**
             * A null or blank title is filled in at share time: from the content for code 4, by a
             * fixed default otherwise.
             */
            fun setTitle(title: String?): ShareDialogBuilder {
                args.putString("title", title)
                return this
            }

            fun setContent(content: String): ShareDialogBuilder {
                args.putString("content", content)
                return this
            }

            fun setLongContent(longContent: String): ShareDialogBuilder {
                args.putString("longContent", longContent)
                return this
            }

            fun setUrl(url: String): ShareDialogBuilder {
                args.putString("url", url)
                return this
            }

            fun setImage(image: String): ShareDialogBuilder {
                args.putString("image", image)
                return this
            }

            fun build() = newInstance(args)
        }
    }

    /**
     * The adapter below holds these same list instances, so clearing and refilling them changes
     * what it shows.
     */
    private val logos = arrayListOf<Int>()
    private val names = arrayListOf<Int>()
    private var adapter = PlatformAdapter(logos, names)

    /**
     * Success, cancel and error all dismiss, posted to the view's queue; if the view is already
     * gone, view is null and nothing is posted.
     */
    private fun createShareCallback() = object : SimpleResultCallback() {
        override fun onSuccess(type: Int) {
            view?.post {
                dismiss()
            }
        }

        override fun onCancel(type: Int) {
            view?.post {
                dismiss()
            }
        }

        override fun onError(type: Int, e: Throwable?) {
            view?.post {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_share_board, container, false)
    }

    /**
     * Window setup waits for onStart, once the dialog exists: full width, content height, no
     * background, anchored bottom centre.
     */
    override fun onStart() {
        super.onStart()
        dialog.let {
            it.window?.run {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(null)
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setPadding(view.paddingLeft, view.paddingTop,view.paddingRight,view.paddingBottom)

        // Read as parallel arrays: index i of the logo array pairs with index i of the name array,
        // and an entry with no resource yields id 0.
        val logoTA = resources.obtainTypedArray(R.array.share_platform_logo)
        val nameTA = resources.obtainTypedArray(R.array.share_platform_name)

        // Cleared first so that recreating the view does not append a second copy of each
        // platform.
        logos.clear()
        names.clear()

        for (i in 0 until logoTA.length()) {
            logos.add(logoTA.getResourceId(i, 0))
        }

        for (j in 0 until nameTA.length()) {
            names.add(nameTA.getResourceId(j, 0))
        }

        logoTA.recycle()
        nameTA.recycle()

        view.findViewById<RecyclerView>(R.id.recyclerView)
            .let {
                it.adapter = adapter
                adapter.onItemClickListener = object : ClickableAdapter.OnItemClickListener {
                    override fun onItemClick(v: View, position: Int) {
                        // Only the logo at the tapped position decides the platform; names is not
                        // consulted.
                        val logo = logos[position]

                        // platform codes passed to ConnectSdk
                        val type = when (logo) {
                            // Only these five drawables map to a code; any other logo returns from
                            // onItemClick, leaving the dialog open and nothing shared.
                            R.drawable.ic_platform_wechat_24dp ->
                                3
                            R.drawable.ic_platform_wechat_circle_24dp ->
                                4
                            R.drawable.ic_platform_qq_24dp ->
                                1
                            R.drawable.ic_platform_qq_zone_24dp ->
                                2
                            R.drawable.ic_platform_weibo_circle_24dp ->
                                5
                            else -> return
                        }

                        // Dismissed before sharing starts; allowing state loss keeps this from
                        // throwing if the host has already saved its state.
                        dismissAllowingStateLoss()

                        var title = arguments?.getString("title")
                        // Code 4 sends no content and borrows it as the title when none was given.
                        // E.g. title null, content "hi": code 4 sends title "hi" and content null,
                        // while code 3 sends the fixed default title and content "hi".
                        val content =
                            if (type != 4) arguments?.getString("content") else null

                        if (type == 4) {
                            if (title.isNullOrBlank()) {
                                title = arguments?.getString("content") ?: ""
                            }
                        } else {
                            if (title.isNullOrBlank()) {
                                title = "示例应用 - 有人给你分享了一篇帖子"
                            }
                        }

                        // longContent and url pass through as null when the builder never set
                        // them; only the image gets a fixed fallback address.
                        val connect = ConnectSdk(activity)
                            .setPlatform(type)
                            .setLongContent(arguments?.getString("longContent"))
                            .setTitle(title)
                            .setContent(content)
                            .setUrl(arguments?.getString("url"))
                            .setCallback(createShareCallback())
                        connect.setImage(
                            arguments?.getString("image")
                                ?: "https://cdn.example/share_default.png"
                        )
                        connect.share()
                    }
                }
            }
    }

    inner class PlatformAdapter(
        private val logos: ArrayList<Int>,
        private val names: ArrayList<Int>
    ) : ClickableAdapter() {

        override fun getItemCount(): Int {
            return logos.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_platform, parent, false)
            return PlatformViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as PlatformViewHolder

            // names is indexed by the same position, so it must be at least as long as logos or
            // binding throws IndexOutOfBoundsException.
            holder.logoView.setImageResource(logos[position])
            holder.nameView.setText(names[position])
        }

        inner class PlatformViewHolder(itemView: View) : ClickViewHolder(itemView) {
            val logoView = itemView.findViewById<ImageView>(R.id.logo_image)
            val nameView = itemView.findViewById<TextView>(R.id.name_text)
        }
    }
}
