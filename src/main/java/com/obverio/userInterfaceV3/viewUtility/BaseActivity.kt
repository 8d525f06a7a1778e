/*
 * Base activity that restarts the welcome flow when the system recreates it from saved state,
 * reports the app start to the push agent, and sets up the window from the application's
 * portrait-only flag. In portrait mode it uses a translucent status bar, locks portrait for every
 * activity except the two camera players, and on API 23 and later sets slide transitions.
 * Otherwise it goes full-screen landscape. Window features must be requested before content is
 * set, so subclasses must call setContentView only after this onCreate.
 */
package com.obverio.userInterfaceV3.viewUtility

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.umeng.message.PushAgent
import com.obverio.common.util.L
import com.obverio.data.application.ObveRioApplication
import com.obverio.view.activity.WelcomeActivity

open class BaseActivity : AppCompatActivity() {

    /**
     * javaClass gives the runtime subclass name, which the orientation check compares against.
     */
    private val className: String = javaClass.simpleName
    protected fun getClassName(): String {
        return className
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            L.e(className, "APP 被系统杀死后再打开，则重新走 welcome 流程");
            // The bundle is emptied before super.onCreate, so the framework restores nothing from
            // it. The rest of onCreate still runs after the welcome screen is started.
            savedInstanceState.clear();
            WelcomeActivity.startClearLastTask(this);
        }

        super.onCreate(savedInstanceState)
        //统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
        val isPortrait = ObveRioApplication.getInstance().isPortraitOnly;
        if (isPortrait) {

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

            //不设置默认竖屏，设置方向随手机方向自动变化
            if (className != "CameraPlayActivity" && className != "CameraSettingSDCardRecordPlayActivity")
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            // Slide transitions require the content-transitions feature, which is requested before
            // any content is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

                val intent = intent
                if (intent == null)
                    window.enterTransition = Slide(Gravity.END)
                else {
                    // This is an exact match on flags. FLAG_ACTIVITY_CLEAR_TOP alone slides in
                    // from the start, but CLEAR_TOP combined with any other flag falls through to
                    // a slide from the end.
                    if (intent.flags == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
                        window.enterTransition = Slide(Gravity.START)
                        window.returnTransition = Slide(Gravity.END)
                    } else
                        window.enterTransition = Slide(Gravity.END)
                }
            }
        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    }
}
