/*
 * Holds the input checks shared by the login and register screens. Each check returns null when
 * the input passes, or the localized text of the first rule it breaks, taken from the
 * application's string resources.
 */
package com.obverio.userInterfaceV3.fragments.accountPackage

import com.obverio.activity.R
import com.obverio.common.util.CommonFunc
import com.obverio.common.util.EmojiFilter
import com.obverio.data.application.ObveRioApplication

class AccountPackageTools {
    companion object {
        // userName需为邮箱格式
        // password 需要大于等于6位
        fun loginInfoValidCheck(userName: String, pwdRaw : String) : String? {
            // check user name
            val userNameFormatVaild = CommonFunc.isEmailFormatValid(userName)
            if (!userNameFormatVaild) {
                return ObveRioApplication.getInstance().getString(R.string.server_error_code_user_format_error)
            }

            // check password
            return if (pwdRaw.length < 6) {
                ObveRioApplication.getInstance().getString(R.string.input_at_least_6_letter_password)
            } else {
                null
            }
        }

        // 用户名不能为空
        // 用户名填写为邮箱格式
        // 昵称过滤表情符号后需有效
        // 密码不能为空
        // 密码长度大于等于6，小于等于12
        // 两个密码输入框中内容需要一致
        fun registerInfoValidCheck(nickName : String, userName: String, pwd : String, pwdConfirm : String): String? {
            if (userName.isNullOrEmpty()) {
                return ObveRioApplication.getInstance().getString(R.string.server_error_code_user_format_error)
            }

            // check user name
            val userNameFormatVaild = CommonFunc.isEmailFormatValid(userName)
            if (!userNameFormatVaild) {
                return ObveRioApplication.getInstance().getString(R.string.server_error_code_user_format_error)
            }

            // check nick name
            val newNickName = EmojiFilter.filterEmoji(nickName)
            if (!CommonFunc.isNickNameValid(newNickName)) {
                return ObveRioApplication.getInstance().getString(R.string.input_invaile_nick_name)
            }

            // check password length
            if (pwd.isNullOrEmpty() || pwdConfirm.isNullOrEmpty()) {
                return ObveRioApplication.getInstance().getString(R.string.input_vaile_password)
            }
            // Both fields must be 6 to 12 characters long; a matching 13-character pair still
            // returns the too-long message.
            if (pwd.length < 6 || pwdConfirm.length < 6) {
                return ObveRioApplication.getInstance().getString(R.string.input_at_least_6_letter_password)
            } else if (pwd.length > 12 || pwdConfirm.length > 12) {
                return ObveRioApplication.getInstance().getString(R.string.pwd_too_long_notice)
            }

            // check password equal
            if (pwd != pwdConfirm) {
                return ObveRioApplication.getInstance().getString(R.string.pwd_not_match_notice)
            }
            return null
        }


    }
}
