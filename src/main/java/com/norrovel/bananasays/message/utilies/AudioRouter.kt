/*
 * Switches the device's audio output between loudspeaker, earpiece and headset through the system
 * AudioManager, and records the last chosen route in a field. Headset routing calls getHeadsetType
 * first and opens a Bluetooth SCO link only when a Bluetooth device is connected. The obtain
 * method hands out one shared instance, built on the application context.
 */
package com.norrovel.bananasays.message.utilies

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioManager

class AudioRouter(private val context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // 0 = speakerphone, 1 = headset, 2 = earpiece
    private var audioRoute = 0

    fun routeToSpeaker() {
        // Leaving speaker mode also closes any Bluetooth SCO link that routeToHeadset may have
        // opened.
        audioRoute = 0
        audioManager.isSpeakerphoneOn = true
        audioManager.stopBluetoothSco()
        audioManager.isBluetoothScoOn = false
    }

    fun routeToEarpiece() {
        audioRoute = 2
        audioManager.isSpeakerphoneOn = false
        // Sets the music stream to its maximum volume with no flags, so no volume UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
    }

    fun routeToHeadset() {
        audioRoute = 1
        audioManager.isSpeakerphoneOn = false
        val headsetType = getHeadsetType()
        // A wired headset (type 1) only needs speakerphone turned off; SCO is started only for
        // type 2.
        if (headsetType != 2)
            return
        audioManager.startBluetoothSco()
        audioManager.isBluetoothScoOn = true
    }

    /**
     * Returns 1 for a wired headset, 2 for a connected Bluetooth device and 0 otherwise.
     */
    fun getHeadsetType(): Int {
        if (audioManager.isWiredHeadsetOn)
            return 1
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return 0
        var state = -1
        if (!mBluetoothAdapter.isEnabled)
            return 0
        val a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP)
        val headset = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
        val health = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH)
        // Compares the connected-state constant with each profile's state in turn, and the first
        // match sets state, so any connected A2DP, headset or health profile gives 2.
        when (BluetoothProfile.STATE_CONNECTED) {
            a2dp -> state = a2dp
            headset -> state = headset
            health -> state = health
        }
        return if (state != -1) {
            2
        } else {
            0
        }
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AudioRouter? = null

        @JvmStatic
        fun obtain(context: Context): AudioRouter {
            // This first check skips the lock; the volatile field and the second check inside
            // synchronized stop two threads from each building an instance.
            if (instance != null) {
                return instance!!
            }
            synchronized(this) {
                return instance ?: AudioRouter(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

}
