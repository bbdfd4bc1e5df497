package com.norrovel.bananasays.launch

// Adds the default OSS image processing parameters unless the url already carries a query.
fun appendImageProcessing(url: String): String {
    var temp = url
    if (!(temp.startsWith("https://") || temp.startsWith("http://"))) {
        temp = "https://$url"
    }
    var result = temp
    // With a query, the image parameters join with "&" unless the query mentions video or image
    // processing; then the url is returned as is.
    if (temp.contains("?") && !temp.contains("x-oss-process=video") && !temp.contains("x-oss-process=image")) {
        result = temp + "&x-oss-process=image/resize,p_75/format,jpg/interlace,1"
    } else if (temp.contains("?") || temp.contains("?x-oss-process=image")) {
        result = temp
    } else {
        // Without a query, the image parameters open one with "?".
        result = temp + "?x-oss-process=image/resize,p_75/format,jpg/interlace,1"
    }
    return result
}

/**
 * Width 800 and height 300 give w_400,h_300,p_90 in fill mode; params is appended verbatim at the
 * end.
 */
fun resizeImageUrl(url: String, width: Int, height: Int, params: String = "", quality: Int = 90): String {
    var realWidth = width
    var realHeight = height

    // Both dimensions are capped at 400.
    if (realWidth >= 400) {
        realWidth = 400
    }
    if (realHeight >= 400) {
        realHeight = 400
    }

    // Any existing query is replaced by the resize parameters.
    var prefix = url
    val questionIndex = prefix.indexOf('?')
    if (questionIndex != -1) {
        prefix = prefix.subSequence(0, questionIndex).toString()
    }
    var result = "$prefix?x-oss-process=image/resize,m_fill,h_$realHeight,w_$realWidth,p_$quality/format,jpg/interlace,1$params"
    // Checked on the rebuilt url, so a scheme-less input still gains https.
    if (!(result.startsWith("https://") || result.startsWith("http://"))) {
        result = "https://$result"
    }
    return result
}

fun ensureHttps(url: String): String {
    return if (url.startsWith("https://") || url.startsWith("http://")) url else "https://$url"
}

/**
 * The playable address of a voice file: its url with a scheme (https when it has none).
 */
fun formatVoiceUrl(url: String): String = ensureHttps(url)

/**
 * A thumbnail of the image at url (resized to 200 by 200); an empty url stays empty.
 */
fun loadSmallImageUrl(url: String): String = if (url.isEmpty()) url else resizeImageUrl(url, 200, 200)
