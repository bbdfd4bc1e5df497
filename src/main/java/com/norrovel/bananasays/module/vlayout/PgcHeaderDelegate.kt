/*
 * Shows a single header row for the article held in an ObservableField: the author's avatar, name,
 * gender and age badge, signature, relationship button, and the post title. A property-changed
 * callback registered at construction calls notifyItemChanged(0) when the field changes, so the
 * one row rebinds with the current entity. Binding does nothing while the field holds null.
 * Relationship changes made with the button are written back into the entity's userAbstract, so
 * later rebinds show the updated state.
 */
package com.norrovel.bananasays.module.vlayout

import android.databinding.Observable
import android.databinding.ObservableField
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityArticleEntity
import com.norrovel.bananasays.launch.appendImageProcessing
import com.norrovel.bananasays.message.badge.GenderBadgeStyle
import com.norrovel.bananasays.widget.RelationShipButton
import com.norrovel.proto.UserInfoProto
import io.github.evnevan.android.adapter.BaseItemAdapter
import io.github.evnevan.android.adapter.BaseViewHolder
import io.github.evnevan.android.ext.getService
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageLoaderOptions
import android.support.v4.content.ContextCompat

class PgcHeaderDelegate(private val article: ObservableField<CommunityArticleEntity>)
  : BaseItemAdapter() {

  /**
   * Looked up once through getService on first access, then reused for every bind.
   */
  private val imageLoader: ImageLoaderManager by lazy {
    getService(context, "ImageLoaderManager") as ImageLoaderManager
  }

  init {
    article.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Position 0 is the only row this delegate has.
        this@PgcHeaderDelegate.notifyItemChanged(0)
      }
    })
  }

  override fun getLayoutId(): Int {
    return R.layout.item_pgc_header
  }

  override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
    val entity = article.get()

    if (entity != null) {
      // The !! throws a NullPointerException when a non-null article has no userAbstract.
      val userAbstract = entity.userAbstract!!

      holder.findView<RelationShipButton>(R.id.relationshipBtn)
        .apply {
          bindRelation(userAbstract.userid, UserInfoProto.EnumRelationShip.forNumber(userAbstract.relationship))
          // Stores the new relationship number on the entity, so a rebind shows it instead of the
          // stale value.
          setOnChangeRelationShipListener { _: Int, relationship: UserInfoProto.EnumRelationShip ->
            userAbstract.relationship = relationship.number
          }
        }

      with(imageLoader) {
        showImage(
          view = holder.findView(R.id.ivHead),
          imageUrl = appendImageProcessing(userAbstract.headurl),
          options = ImageLoaderOptions().apply {
            setCircle(true)
            // 1dp in pixels from the screen density, e.g. 2.0 at density 2.0.
            borderWidth = 1.0f * context.resources.displayMetrics.density
            borderColor = ContextCompat.getColor(context, R.color.shape_e6e6e6)
          }
        )
      }

      holder.findView<TextView>(R.id.tvName).text = userAbstract.username

      GenderBadgeStyle.applyGenderBadge(
        textView = holder.findView(R.id.tvSex),
        gender = UserInfoProto.EnumGender.forNumber(userAbstract.gender) ?: UserInfoProto.EnumGender.UNKNOWN,
        age = userAbstract.age
      )

      holder.findView<TextView>(R.id.tvSignature).text = userAbstract.signature

      // The title view is hidden when postTitle is empty and shown otherwise.
      holder.findView<TextView>(R.id.tvTitle).visibility = if (entity.postTitle.isEmpty()) {
        View.GONE
      } else {
        View.VISIBLE
      }
      holder.findView<TextView>(R.id.tvTitle).text = entity.postTitle
    }
  }

  override fun getItemCount(): Int {
    return 1
  }

  override fun getItemViewType(position: Int): Int {
    // Fixed view type 1 for the single header row.
    return 1
  }

  override fun onCreateLayoutHelper(): LayoutHelper {
    return LinearLayoutHelper()
  }
}
