/*
 * Shows a help screen of seven questions whose answers expand and collapse when tapped. When the
 * activity is created, the fragment keeps the activity and initView binds the header banner, whose
 * back button dismisses the fragment through AppFragmentNavigator. initView also registers the
 * fragment as the click listener of all seven question layouts. onClick matches the tapped view's
 * id, flips that question's answer between GONE and VISIBLE, and records the new state in the
 * matching boolean. Each question has one layout, one answer view and one flag, and the three
 * share the same number.
 */
package com.obverio.view.activity.settingRelatedPackage.shortQuestionPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;

/**
 * The fragment is the single click listener for all seven question layouts, so one onClick tells
 * them apart by view id.
 */
public class ShortQuestionFragment extends BaseFragment implements View.OnClickListener{

    private final String TAG = "ShortQuestionFragment";
    private final ObveRioApplication mApplication = ObveRioApplication.getInstance();
    private FragmentActivity mActivity;
    /**
     * Each flag records whether the matching answer view is shown. All start false, so the first
     * tap on a layout always sets its answer VISIBLE, whatever state the layout file gives it.
     */
    private boolean questionVisible1 = false;
    private boolean questionVisible2 = false;
    private boolean questionVisible3 = false;
    private boolean questionVisible4 = false;
    private boolean questionVisible5 = false;
    private boolean questionVisible6 = false;
    private boolean questionVisible7 = false;
    /**
     * The answer views are bound in initView and stay null until it runs, so onClick relies on
     * initView having finished first.
     */
    private TextView questionContent1;
    private TextView questionContent2;
    private TextView questionContent3;
    private TextView questionContent4;
    private TextView questionContent5;
    private TextView questionContent6;
    private TextView questionContent7;
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is stored before initView because the banner's back handler and onClick
        // both use mActivity.
        mActivity = getActivity();

        initView(mActivity);
    }

    private void initView(Context context) {
        // getView returns the view made in onCreateView, which the fragment lifecycle runs before
        // onActivityCreated.
        View rootView = getView();

        HeadBannerRelativeLayout headBannerLayout = rootView.findViewById(R.id.headBannerLayout);
        headBannerLayout.setTitleText(mActivity.getString(R.string.user_manual));
        // Only the back button does anything here; the confirm and edit hooks are left empty.
        headBannerLayout.setCallback(new HeadBannerRelativeLayout.Callback() {
            @Override
            public void confirmButtonAction() {

            }

            @Override
            public void backButtonAction() {
                L.btn(mActivity, "ShortQuestionFragment", "returnLayout", null);
                // Removing the fragment is the back button's whole effect; no result is passed
                // anywhere.
                dismissSelf();
            }

            @Override
            public void editButtonAction() {

            }
        });

        // For each question, the LinearLayout is the tap target and the TextView is the answer it
        // shows or hides.
        LinearLayout questionLayout1 = rootView.findViewById(R.id.questionLayout1);
        questionContent1 = rootView.findViewById(R.id.questionContent1);
        questionLayout1.setOnClickListener(this);

        LinearLayout questionLayout2 = rootView.findViewById(R.id.questionLayout2);
        questionContent2 = rootView.findViewById(R.id.questionContent2);
        questionLayout2.setOnClickListener(this);

        LinearLayout questionLayout3 = rootView.findViewById(R.id.questionLayout3);
        questionContent3 = rootView.findViewById(R.id.questionContent3);
        questionLayout3.setOnClickListener(this);

        LinearLayout questionLayout4 = rootView.findViewById(R.id.questionLayout4);
        questionContent4 = rootView.findViewById(R.id.questionContent4);
        questionLayout4.setOnClickListener(this);

        LinearLayout questionLayout5 = rootView.findViewById(R.id.questionLayout5);
        questionContent5 = rootView.findViewById(R.id.questionContent5);
        questionLayout5.setOnClickListener(this);

        LinearLayout questionLayout6 = rootView.findViewById(R.id.questionLayout6);
        questionContent6 = rootView.findViewById(R.id.questionContent6);
        questionLayout6.setOnClickListener(this);

        LinearLayout questionLayout7 = rootView.findViewById(R.id.questionLayout7);
        questionContent7 = rootView.findViewById(R.id.questionContent7);
        questionLayout7.setOnClickListener(this);
    }

    public void setCallback (ShortQuestionFragmentCallback ShortQuestionFragmentCallback) {

    }

    @Override
    public int getLayoutResID () {
        // Every id looked up in initView and onClick must exist in this layout, so renaming one
        // means changing both places.
        return R.layout.short_question_fragment_layout;
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case fall out of the switch with no effect.
        switch (v.getId()) {
            case R.id.questionLayout1:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout1", null);
                // Example: tapping question 1 twice goes false, then VISIBLE and true, then GONE
                // and false.
                if (questionVisible1) {
                   questionContent1.setVisibility(View.GONE);
                }else {
                    questionContent1.setVisibility(View.VISIBLE);
                }
                // The flag is flipped after the visibility change, so it always holds the state
                // just applied.
                questionVisible1 = !questionVisible1;
                break;
            case R.id.questionLayout2:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout2", null);
                if (questionVisible2) {
                    questionContent2.setVisibility(View.GONE);
                }else {
                    questionContent2.setVisibility(View.VISIBLE);
                }
                questionVisible2 = !questionVisible2;
                break;
            case R.id.questionLayout3:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout3", null);
                if (questionVisible3) {
                    questionContent3.setVisibility(View.GONE);
                }else {
                    questionContent3.setVisibility(View.VISIBLE);
                }
                questionVisible3 = !questionVisible3;
                break;
            case R.id.questionLayout4:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout4", null);
                if (questionVisible4) {
                    questionContent4.setVisibility(View.GONE);
                }else {
                    questionContent4.setVisibility(View.VISIBLE);
                }
                questionVisible4 = !questionVisible4;
                break;
            case R.id.questionLayout5:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout5", null);
                if (questionVisible5) {
                    questionContent5.setVisibility(View.GONE);
                }else {
                    questionContent5.setVisibility(View.VISIBLE);
                }
                questionVisible5 = !questionVisible5;
                break;
            case R.id.questionLayout6:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout6", null);
                if (questionVisible6) {
                    questionContent6.setVisibility(View.GONE);
                }else {
                    questionContent6.setVisibility(View.VISIBLE);
                }
                questionVisible6 = !questionVisible6;
                break;
            case R.id.questionLayout7:
                L.btn(mActivity, "ShortQuestionFragment", "questionLayout7", null);
                if (questionVisible7) {
                    questionContent7.setVisibility(View.GONE);
                }else {
                    questionContent7.setVisibility(View.VISIBLE);
                }
                questionVisible7 = !questionVisible7;
                break;
        }
    }

    private void dismissSelf () {
        // The navigator finds the fragment to remove by its class object, not by this instance.
        AppFragmentNavigator.Companion.dismissFragment(this.getClass());
    }
}
