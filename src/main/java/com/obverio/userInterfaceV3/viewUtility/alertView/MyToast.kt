/*
 * Provides two static helpers for temporary on-screen feedback: a spinner that closes itself after
 * a timeout, and a Snackbar notice that hides after a given time. Both take durations in whole
 * seconds, convert them to milliseconds and schedule their own dismissal through KAsync.mainDelay.
 * Before dismissing, each checks that its view is still visible, so a view already closed by hand
 * is left alone. No state is kept between calls, and each call builds a new view.
 */
package com.obverio.userInterfaceV3.viewUtility.alertView

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.kaopiz.kprogresshud.KProgressHUD
import com.obverio.utility.KAsync

class MyToast {
    companion object {
        /**
         * Shows a spinner and dismisses it after timeout seconds, scaled by 1000 here, so 3
         * gives 3000. The callback runs only if the spinner is still showing then, so dismissing
         * the returned spinner early also skips the callback.
         */
        fun showLoading(context: Context, timeout:Int, timeoutCallback: (()->Unit)?): KProgressHUD {
            val toastView = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .show()

            KAsync.mainDelay({
                if (toastView.isShowing) {
                    toastView.dismiss()
                    timeoutCallback?.invoke()
                }
            }, timeout * 1000L)
            return toastView
        }

        @SuppressLint("ResourceType")
        fun showNotice(view: View, message: String, hideAfter:Int, noticeType: ENoticeType = ENoticeType.Normal) {

            // The bar is made indefinite so it stays until the delayed dismissal below, which is
            // driven by hideAfter; for example, hideAfter 5 schedules that dismissal at 5000 ms.
            val snackBar = Snackbar.make(view, message, BaseTransientBottomBar.LENGTH_INDEFINITE)
            try {
                when (noticeType) {
                    // Normal keeps the Snackbar's default background.
                    ENoticeType.Normal -> {
                    }
                    ENoticeType.Warning -> {
                        snackBar.setBackgroundTint(
                            view.context.resources.getColor(com.obverio.activity.R.color.color_popup_title_text)
                        )
                    }
                    ENoticeType.Error -> {
                        snackBar.setBackgroundTint(
                            view.context.resources.getColor(com.obverio.activity.R.color.holder_delete_button_color)
                        )
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

            snackBar.show()

            KAsync.mainDelay({
                if (snackBar.isShown) {
                    snackBar.dismiss()
                }
            }, hideAfter * 1000L)
        }
    }

    enum class ENoticeType {
        Normal,
        Warning,
        Error
    }
}
