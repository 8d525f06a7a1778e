/*
 * Shows a consent dialog with confirm, cancel and two link actions, and posts all of its work
 * through KAsync.main. The Dialog and its binding are built on the first showDialog call and
 * reused after that. dismissDialog only hides the dialog, so the next showDialog shows the same
 * instance again. If showing fails with a bad window token, the dialog reference is cleared, so a
 * later call builds a new one from the context given then.
 */
package com.obverio.userInterfaceV3.viewUtility.alertView

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.obverio.activity.R
import com.obverio.common.util.L
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyActivity
import com.obverio.userInterfaceV3.fragments.settingFragmentPackage.privacyFragmentPackage.PrivacyType
import com.obverio.utility.KAsync
import com.lorverio.activity.databinding.DialogPrivacyBinding

class PrivacyDialog {
    private val className = PrivacyDialog::class.simpleName

    private var dialog: Dialog? = null
    private var _binding: DialogPrivacyBinding? = null
    /**
     * Throws if read before showDialog has inflated the layout.
     */
    private val binding get() = _binding!!

    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    fun showDialog(context: Context, confirmCallback: () -> Unit, cancelCallback: () -> Unit){
        KAsync.main {
            // The listeners capture the context and callbacks of this first call; callbacks passed
            // to later calls are not attached while the dialog object is kept.
            if (dialog == null) {

                _binding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))

                binding.confirmButtonCardView.setOnClickListener {
                    L.btn(context, className, "confirmButton", "OneBtnDialog")
                    confirmCallback.invoke()
                    dismissDialog()
                }
                binding.cancelButtonCardView.setOnClickListener {
                    cancelCallback.invoke()
                    dismissDialog()
                }
                // Both links set the shared PrivacyType and then start PrivacyActivity, leaving
                // the dialog open.
                binding.userProtocolWebsiteLink.setOnClickListener {
                    PrivacyType.setType(PrivacyType.EType.UserProtocol)
                    ContextCompat.startActivity(context, Intent(context, PrivacyActivity::class.java),null)
                }
                binding.privacyWebsiteLink.setOnClickListener {
                    PrivacyType.setType(PrivacyType.EType.Privacy)
                    ContextCompat.startActivity(context, Intent(context, PrivacyActivity::class.java),null)
                }

                dialog = Dialog(context, R.style.MyDialog).apply {
                    binding.root.isFocusable = true
                    setContentView(binding.root)
                    // Back presses and outside taps are ignored, so only the two buttons close the
                    // dialog.
                    setCancelable(false)
                }
            }

            dialog?.let {
                try {
                    if (!it.isShowing) {
                        it.show()
                    }
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                    L.e(className, "show dialog error:${e}")
                    dismissDialog()
                    dialog = null
                }
            }

        }
    }

    fun dismissDialog() {
        KAsync.main {
            dialog?.dismiss()
        }
    }
}
