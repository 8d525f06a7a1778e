/*
 * Plays a single short vibration as touch feedback. The light and medium variants differ in
 * duration (20 ms vs 50 ms) and in requested strength. Both go through oneShot, which does nothing
 * when there is no vibrator service or no vibrator.
 */
package com.obverio.userInterfaceV3.viewUtility.senseUtility

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Short one-shot vibrations as touch feedback.
 */
class VibrateHandler {
    companion object {
        private const val LIGHT_DURATION_MS = 20L
        private const val MEDIUM_DURATION_MS = 50L

        fun oneShotLight(context: Context) {
            oneShot(context, LIGHT_DURATION_MS, 80)
        }

        fun oneShotMedium(context: Context) {
            oneShot(context, MEDIUM_DURATION_MS, 160)
        }

        private fun oneShot(context: Context, durationMs: Long, amplitude: Int) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            if (!vibrator.hasVibrator()) {
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The amplitude is honoured only where the hardware can vary strength; otherwise
                // the system default is used, so the two variants then differ by length alone.
                val effectAmplitude = if (vibrator.hasAmplitudeControl()) amplitude else VibrationEffect.DEFAULT_AMPLITUDE
                vibrator.vibrate(VibrationEffect.createOneShot(durationMs, effectAmplitude))
            } else {
                // Before API 26 there is no VibrationEffect, so only the duration is passed.
                @Suppress("DEPRECATION")
                vibrator.vibrate(durationMs)
            }
        }
    }
}
