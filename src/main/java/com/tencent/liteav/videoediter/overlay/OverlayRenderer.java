/*
 * Collects the timed overlays for one video frame and hands them to a BeautyProcessor. The same
 * processor also takes the filter, beauty level, lookup image, output size and matrix, and renders
 * the frame's texture. Callers set the background and the lists of subtitles, captions, animated
 * pasters and static pasters. Each renderOverlays call builds a fresh overlay list from the
 * frame's presentation time and replaces whatever set the processor held before. After release the
 * processor is gone, so no other method may be called.
 */
package com.tencent.liteav.videoediter.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.BeautyProcessor;
import com.tencent.liteav.videoediter.util.BitmapUtils;
import com.tencent.ugc.TXVideoEditConstants;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OverlayRenderer 
{
    private BeautyProcessor   beautyFilter;
    private List<TXVideoEditConstants.TXSubtitle> subtitles;
    private List<AnimatedPaster.PasterFrame> animatedPasters;
    private List<TXVideoEditConstants.TXPaster> pasters;
    /**
     * Starts empty rather than null, but setCaptions can still store null, which renderOverlays
     * checks for.
     */
    private List<TXVideoEditConstants.TXSubtitle> captions = new ArrayList<>();
    private Bitmap                          backgroundBitmap;
    private TXVideoEditConstants.TXRect                    backgroundRect;

    public OverlayRenderer(Context context)
    {
        beautyFilter = new BeautyProcessor(context, true);
    }
    /**
     * Copies the rect's x, y and width onto the item. The rect must be non-null, so a background
     * bitmap has to be set together with its rect.
     */
    private BeautyProcessor.OverlayItem createOverlayFrame(Bitmap bmp, TXVideoEditConstants.TXRect rect)
    {
        BeautyProcessor.OverlayItem overlayFrame = new BeautyProcessor.OverlayItem();
        overlayFrame.bitmap = bmp;
        overlayFrame.x = rect.x;
        overlayFrame.y = rect.y;
        overlayFrame.width = rect.width;
        return overlayFrame;
    }

    public int processTexture(int texture, int targetFrameBuffer, int width, int height , int srcRotation, int dstRotaion)
    {
        return beautyFilter.processFrame(texture, targetFrameBuffer, width, height, srcRotation, dstRotaion);
    }

    /**
     * Nulls the processor after freeing it, so a second release does nothing. The setters and
     * processTexture use it without a check and must not run afterwards.
     */
    public void release() {
        if (beautyFilter != null) {
            beautyFilter.release();
            beautyFilter = null;
        }
    }

    public void setBeautyLevel(float beauty)
    {
        beautyFilter.setBeautyLevel(beauty);
    }

    public void setFilter(int type)
    {
        beautyFilter.setFilterType(type);
    }

    public void setSize(int width, int height)
    {
        beautyFilter.setOutputWidth(width);
        beautyFilter.setOutputHeight(height);
    }

    public void setLookupImage(Bitmap lut)
    {
        beautyFilter.setLookupImage(lut);
    }

    public void setBackground(Bitmap bitmap, TXVideoEditConstants.TXRect rect)
    {
        backgroundBitmap = bitmap;
        backgroundRect = rect;
    }
    
    /**
     * Builds the list in the order background, subtitles, captions, animated pasters, static
     * pasters, keeping items whose window holds the frame time in milliseconds. With
     * onlyBackground true, only the background is kept. If nothing matches, an empty list still
     * replaces the previous set.
     */
    public void renderOverlays(MediaFrame frame, boolean onlyBackground) 
    {
        LinkedList<BeautyProcessor.OverlayItem> overlays = new LinkedList<BeautyProcessor.OverlayItem>();
        if (backgroundBitmap != null)
        {
            BeautyProcessor.OverlayItem overlayBgFrame = createOverlayFrame(backgroundBitmap, backgroundRect);
            overlays.add(overlayBgFrame);
        }
        if (!onlyBackground) {
            // Example: a frame at 2,500,000 us gives 2500 ms. A subtitle starting at 2500 is not
            // shown yet and, since the list is sorted, ends the loop.
            long timeMs = frame.getPresentationTimeUs() / 1000;
            if (subtitles != null && subtitles.size() != 0) {
                // subtitles are ordered by start time, so stop at the first one not yet shown
                for (TXVideoEditConstants.TXSubtitle subtitle : subtitles) {
                    if (timeMs <= subtitle.startTime)
                        break;
                    // The start is exclusive and the end inclusive: with start 1000 and end 3000,
                    // a frame at 1000 ms is hidden and one at 3000 ms is shown.
                    if (timeMs > subtitle.startTime && timeMs <= subtitle.endTime) {
                        BeautyProcessor.OverlayItem overlayFrame = createOverlayFrame(subtitle.titleImage, subtitle.frame);
                        overlays.add(overlayFrame);
                    }
                }
            }

            if (captions != null && captions.size() != 0) {
                for (TXVideoEditConstants.TXSubtitle subtitle : captions) {
                    // Both bounds are exclusive for captions, and every caption is checked because
                    // no ordering is relied on.
                    if (timeMs > subtitle.startTime && timeMs < subtitle.endTime) {
                        BeautyProcessor.OverlayItem overlayFrame = createOverlayFrame(subtitle.titleImage, subtitle.frame);
                        overlays.add(overlayFrame);
                    }
                }
            }

            if (animatedPasters != null && animatedPasters.size() != 0) {
                for (AnimatedPaster.PasterFrame pasterInfo : animatedPasters) {
                    // Both bounds are inclusive here, as they are for static pasters.
                    if (timeMs >= pasterInfo.startTime && timeMs <= pasterInfo.endTime) {
                        // The image is decoded from its file on every frame in which it is
                        // visible. A file that fails to decode is logged, and only that paster is
                        // skipped.
                        Bitmap pasterBitmap = BitmapFactory.decodeFile(pasterInfo.path);
                        if (pasterBitmap == null) {
                            TXCLog.e("TXFilterContainer", "animated-paster, pasterBitmap is null, path =  " + pasterInfo.path);
                            continue;
                        }
                        if (pasterInfo.rotation != 0) {
                            // Rotation is applied to the decoded bitmap before placement, so the
                            // rect positions the rotated image.
                            pasterBitmap = BitmapUtils.rotateBitmap(pasterInfo.rotation, pasterBitmap);
                        }
                        BeautyProcessor.OverlayItem overlayFrame = createOverlayFrame(pasterBitmap, pasterInfo.frame);
                        overlays.add(overlayFrame);
                    }
                }
            }

            if (pasters != null && pasters.size() != 0) {
                for (TXVideoEditConstants.TXPaster paster : pasters) {
                    if (timeMs >= paster.startTime && timeMs <= paster.endTime) {
                        BeautyProcessor.OverlayItem overlayFrame = createOverlayFrame(paster.pasterImage, paster.frame);
                        overlays.add(overlayFrame);
                    }
                }
            }
        }
        beautyFilter.setOverlayItems(overlays);
    }

    public void setCaptions(List<TXVideoEditConstants.TXSubtitle> captions) {
        this.captions = captions;
    }

    public void setMatrix(float[] matrix)
    {
        beautyFilter.setMatrix(matrix);
    }

    public void setSubtitles(List<TXVideoEditConstants.TXSubtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public void setAnimatedPasters(List<AnimatedPaster.PasterFrame> animatedPasters) {
        this.animatedPasters = animatedPasters;
    }

    public void setPasters(List<TXVideoEditConstants.TXPaster> pasters) {
        this.pasters = pasters;
    }
}
