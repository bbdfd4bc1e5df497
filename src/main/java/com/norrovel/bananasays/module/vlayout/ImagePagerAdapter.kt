/*
 * Builds one page view per entry of images for a ViewPager, loading each image into its
 * MiddlewareView. When the pager drops a page, its view is removed. The page view itself is the
 * key object, which is why isViewFromObject compares by identity.
 */
package com.norrovel.bananasays.module.vlayout

import android.app.Activity
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrovel.bananasays.R
import com.norrovel.bananasays.data.entity.CommunityImageEntity
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.ImageOptions
import io.github.evnevan.pineapple.MiddlewareView

/**
 * A post's images, one page each, under a cover (ivImageViewCover) that the screen fades in as
 * its bar collapses; position is the page opened first.
 */
class ImagePagerAdapter(
    private val activity: Activity,
    private val images: List<CommunityImageEntity?>,
    position: Int
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(activity).inflate(R.layout.item_article_image_page, container, false)
        val image = images[position]
        // A null entry still gets a page with no image loaded, so page positions keep matching
        // list positions.
        if (image != null) {
            ImageLoaderManager.getInstance().load(page.findViewById<MiddlewareView>(R.id.ivImage), image.url, ImageOptions())
        }
        // Every new page starts with its cover fully clear, whatever the bar's state; the screen
        // sets the alpha after that.
        page.findViewById<View>(R.id.ivImageViewCover).alpha = 0f
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
