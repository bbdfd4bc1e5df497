package io.github.evnevan.pineapple

/**
 * How ImageLoaderManager.display shows an image: as a circle when allRoundingEnable, else with
 * corners of cornerRadius px; a placeholder colour while it loads; a border overlayWidth px wide
 * in the placeholder colour.
 */
class IKImageConfig {
    var allRoundingEnable = true
    var placeholderColor = 0
    var overlayWidth = 0f
    var cornerRadius = 0f
}
