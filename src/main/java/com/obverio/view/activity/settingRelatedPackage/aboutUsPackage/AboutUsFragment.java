/*
 * Shows an about page whose layout, website link, buy link, text and banner are all chosen by the
 * app's package name, so one class serves several builds. onActivityCreated runs initView once the
 * view exists. initView finds views in the inflated layout, so every id it looks up must exist in
 * whichever layout getLayoutResID picked for that package. The back control goes through onClick,
 * which logs the tap and asks the fragment navigator to dismiss this fragment class. Banner sizing
 * is deferred with post until widths are known.
 */
package com.obverio.view.activity.settingRelatedPackage.aboutUsPackage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.StatusBarLayout;

public class AboutUsFragment extends BaseFragment implements View.OnClickListener{
    private final String TAG = "AboutUsFragment";
    /**
     * Read throughout for the package name and language, which pick every variant below.
     */
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;

    /** 联系方式相关控件 */
    private TextView contactTitle;
    /**
     * Set only in the default package branch of initView, where a layout listener keeps its width
     * tied to contactTitle.
     */
    private TextView contactTitleLine;
    private RelativeLayout bg;


    @Override
    public int getLayoutResID() {
        int layoutId;
        // The package name picks the layout. Any package not listed, such as com.luxcon.activity,
        // falls into default and shares the obverio layout.
        switch (mApplication.getPackageName()) {
            case "com.zhexi.activity":
                layoutId = R.layout.about_zhexi_fragment_layout;
                break;
            case "com.wanwusmart.activity":
            case "com.wiking.activity":
                layoutId = R.layout.about_wanwusmart_fragment_layout;
                break;
            case "com.sufn.activity":
                layoutId = R.layout.about_sufn_fragment_layout;
                break;
            case "com.sombor.activity":
                layoutId = R.layout.about_sombor_fragment_layout;
                break;
            case "com.riyaa.activity":
                layoutId = R.layout.about_riyaa_fragment_layout;
                break;
            default:
            case "com.obverio.activity":
                layoutId = R.layout.about_obverio_fragment_layout;
                break;
        }
        return layoutId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        initView(mActivity);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.returnLayout:
                L.btn(mActivity, TAG, "returnLayout", null);
                dismissSelf();
                break;
            default:
                break;
        }
    }


    private void initView(Context context){

        // 获取控件
        View view = getView();
        // Every lookup below assumes the chosen layout contains the id. The top bar id comes from
        // another library's R class rather than the app's.
        StatusBarLayout statusBarlayout = view.findViewById(R.id.statusBarLayout);
        TextView officialWebsiteLinkTextView = view.findViewById(R.id.officialWebsiteLink);
        RelativeLayout activityLayout = view.findViewById(R.id.activityLayout);
        bg = view.findViewById(R.id.bg);
        RelativeLayout topLayout = view.findViewById(com.ttlock.bl.sdk.R.id.top);

        // 设置返回键按钮监听
        View returnImageView = view.findViewById(R.id.returnLayout);
        returnImageView.setOnClickListener(this);

        // 设置状态栏颜色
        statusBarlayout.setStatusBarBgColor(Color.parseColor("#000000"));
        // Html.fromHtml turns the anchor string into a clickable span, and LinkMovementMethod
        // makes taps on it follow the link.
        officialWebsiteLinkTextView.setText(Html.fromHtml(getWebsiteLinkString()));
        officialWebsiteLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());


        /** 与选购版本相关的控件设置 */
        switch (mApplication.getPackageName()){
            case "com.wanwusmart.activity":
            case "com.wiking.activity":
                TextView aboutUsContentTextView = view.findViewById(R.id.aboutUsContent);
                TextView officialBuyLinkTextView = view.findViewById(R.id.officialBuyLink);
                officialBuyLinkTextView.setText(Html.fromHtml(getBuyLinkString()));
                officialBuyLinkTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // Within the shared case, the package decides which comparison text fills the
                // content view.
                if(mApplication.getPackageName().equals("com.wiking.activity")) {
                    aboutUsContentTextView.setText(R.string.wiking_about_us_compare_profile_content);
                }else{
                    aboutUsContentTextView.setText(R.string.wanwusmart_about_us_compare_profile_content);
                }
                break;
            case "com.zhexi.activity":
            case "com.sufn.activity":
            case "com.sombor.activity":
            case "com.keey.activity":
            case "com.ety.activity":
            case "com.riyaa.activity":
            case "com.xiamenhuating.activity":
                break;
            default:
                contactTitle = view.findViewById(R.id.contactTitle);
                contactTitleLine = view.findViewById(R.id.contactTitleLine);
                // Fires on every layout pass and is never removed, so the underline follows the
                // title's current width, 10 px shorter, e.g. 120 px gives 110 px. The width is set
                // only when it changes: setting it asks for another layout pass.
                contactTitle.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    int contactTitleWidth = contactTitle.getWidth();
                    if (contactTitleLine.getMaxWidth() != contactTitleWidth - 10)
                        contactTitleLine.setWidth(contactTitleWidth - 10);
                });
                break;
        }

        // For this one package the top bar is tinted according to UI version and a
        // language-specific banner is set. Every other package has its top bar background cleared.
        if (ObveRioApplication.getInstance().getPackageName().equals("com.luxcon.activity")) {
            switch (ObveRioApplication.ui_version) {
                case UI_V30:
                    topLayout.setBackgroundResource(R.color.obverio_color_home_top_tab_bg_v2);
                    break;
                default:
                    topLayout.setBackgroundResource(R.color.obverio_color_home_top_tab_bg);
                    break;
            }

            switch (mApplication.getLanguage()) {
                case CHINESE:
                    bg.setBackgroundResource(R.drawable.luxcon_about_us_banner_zh);
                    break;
                default:
                    bg.setBackgroundResource(R.drawable.luxcon_about_us_banner_en);
                    break;
            }
        } else {
            topLayout.setBackgroundDrawable(null);
        }


        // Runs after layout, so the widths read here are real. The banner is stretched to the
        // fragment's full width, with its height scaled to keep the current aspect ratio. For
        // example, a 360x120 banner in a 1080 px wide view becomes 1080x360. Multiplying before
        // dividing limits integer truncation to a single step.
        bg.post(() -> {
            int activityLayoutWidth = getView().getWidth();
            int width = bg.getWidth();
            int height = bg.getHeight();
            int activityLayoutHeight = height * activityLayoutWidth / width;
            L.d(TAG, "activityLayoutWidth:" + activityLayoutWidth + ",width:" + width + ", height:" + height);
            // New LayoutParams replace whatever rules the banner carried from XML.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(activityLayoutWidth, activityLayoutHeight);
            bg.setLayoutParams(params);
        });
    }

    /**
     * Picks the site host resource for the package, with unlisted packages falling back to the
     * default. The host is then wrapped in an https anchor whose visible text is the same host, so
     * a value h gives a link to h labelled h.
     */
    private String getWebsiteLinkString(){
            String webSite;
            switch (mApplication.getPackageName()){
                case "com.sufn.activity":
                    webSite = getString(R.string.sufn_official_website_link);
                    break;
                case "com.sombor.activity":
                    webSite = getString(R.string.sombor_official_website_link);
                    break;
                case "com.zhexi.activity":
                    webSite = getString(R.string.zhexi_website);
                    break;
                case "com.wanwusmart.activity":
                case "com.wiking.activity":
                    webSite = getString(R.string.wanwusmart_official_website_link);
                    break;
                case "com.riyaa.activity":
                    webSite = getString(R.string.riyaa_website);
                    break;
                default:
                case "com.obverio.activity":
                    webSite = getString(R.string.obverio_officialWebsiteLink);
                    break;
            }
        return "<a href = 'https://" + webSite + "'>" + webSite + "</a>";
    }

    /**
     * Only the two listed packages get a host, and initView calls this only in their branch. The
     * scheme here is http, unlike the website link.
     */
    private String getBuyLinkString() {
        String buyWebSite = "";
        if (mApplication.getPackageName().equals("com.wanwusmart.activity")
                || mApplication.getPackageName().equals("com.wiking.activity")) {
            buyWebSite = getString(R.string.wanwusmart_official_website_taobao_link);
        }

        return "<a href = 'http://" + buyWebSite + "'>" + buyWebSite + "</a>";
    }

    /**
     * Removes this fragment by its class through the shared navigator. The back control in onClick
     * is the only caller.
     */
    private void dismissSelf() {
        AppFragmentNavigator.Companion.dismissFragment(getClass());
    }

    public void setCallback(AboutUsFragmentCallback callback) {

    }
}
