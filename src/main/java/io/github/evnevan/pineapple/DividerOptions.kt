package io.github.evnevan.pineapple

/**
 * ImageOptions with a line around the image: shown when isVisible, in color, width px wide;
 * margin is the room (px) kept around it.
 */
class DividerOptions : ImageOptions() {
    var isVisible = false
        set(value) {
            field = value
            update()
        }
    var color = 0
        set(value) {
            field = value
            update()
        }
    var width = 0f
        set(value) {
            field = value
            update()
        }
    var margin = 0f

    private fun update() {
        setBorderColor(color)
        setBorderWidth(if (isVisible) width else 0f)
    }
}
