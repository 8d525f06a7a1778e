/*
 * Collects user feedback, a contact entry and a suggestion text, and sends it as a mail request
 * through UtilityAPI.sendMail. onActivityCreated stores the host activity and then runs initView,
 * which wires the header banner and send button, applies package and UI-version backgrounds, and
 * pre-fills the contact from LocalStorage. A send click with both fields filled saves the contact
 * and builds the message in userSuggestPost, adding the app version, the signed-in account and
 * each stored Wi-Fi device. A loading dialog covers the request, and the mail callback or the
 * dialog's timeout action replaces it with a notice dialog. Leaving saves a non-empty contact and
 * closes the keyboard before the fragment is dismissed.
 */
package com.obverio.view.activity.settingRelatedPackage.tuCaoPackage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obverio.activity.R;
import com.obverio.common.util.AndroidInfo;
import com.obverio.common.util.L;
import com.obverio.data.appRamData.baseData.UserDBInfo;
import com.obverio.data.appRamData.baseData.WifiDevDBInfo;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.data.database.DatabaseHandler;
import com.obverio.data.database.UserHandler;
import com.obverio.data.localStorage.LocalStorage;
import com.obverio.protocol.httpv2.UtilityAPI;
import com.obverio.userInterfaceV3.activities.AppFragmentNavigator;
import com.obverio.userInterfaceV3.viewUtility.BaseFragment;
import com.obverio.view.AlertDialogHandler;
import com.obverio.view.activity.activityCommItemPackage.HeadBannerRelativeLayout;
import com.obverio.view.activity.activityCommItemPackage.KeyboardHandler;
import com.obverio.view.myWidget.myPopupWindow.LoadingDialog;
import com.obverio.view.resource.ThemeResource;

import java.util.HashMap;
import java.util.List;

public class TuCaoFragment extends BaseFragment implements View.OnClickListener
{
	private final String TAG = TuCaoFragment.class.getSimpleName();

	private final ObveRioApplication mApplication = ObveRioApplication.getInstance();

	/**
	 * Set in onActivityCreated and used for strings, logging and dialogs, so it is null until that
	 * callback has run.
	 */
	protected FragmentActivity mActivity;
	
	@Override
	public int getLayoutResID()
	{
		return R.layout.tucao_fragment_layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must be assigned before initView, which reads mActivity for the banner title and its
		// callbacks.
		mActivity = getActivity();

		initView(mActivity);
	}

	/**
	 * Created in initView; userSuggestPost reads its version name, so sending relies on initView
	 * having run first.
	 */
	private AndroidInfo androidInfo;
	private String androidInfoStr = "";
	private void userSuggestPost()
	{
		// The subject is the app version name from AndroidInfo followed by the localized
		// suggestions title.
		String title = "Android ObveRio V " + androidInfo.getVersionName() + " " + mApplication.getResources().getString(R.string.user_suggestions);
		
		// Each body line starts with a fixed label prefix and ends in a newline; the suggestion
		// gets an extra blank line after it.
		String emailContactText = "联系方式：" + ContactText.getText().toString() + "\n";
		String emailContentText = "建议：" + ContentText.getText().toString() + "\n" + "\n";
		
		UserDBInfo localUserDBInfo  = UserHandler.getInstance().getLocalUserDBInfo();
 		List<WifiDevDBInfo> wifiDevList = DatabaseHandler.getInstance().getWifiDevDBInfoList();
 		
 		// When no local user is stored, a fixed placeholder stands in for the account name.
 		String emailUserName = "登录帐号 : " + (localUserDBInfo != null ? localUserDBInfo.getUserName() : "未登录") + "\n";
 		String emailWifiDevInfo = "中控信息 : " + "\n";
 		
 		// Each device adds one line of name, MAC address, user name and user ID joined by " : ";
 		// two devices give the header plus two lines, and an empty list leaves the header alone.
 		for(WifiDevDBInfo wifiDev : wifiDevList)
 		{
 			emailWifiDevInfo = emailWifiDevInfo + wifiDev.getMomName() + " : " + wifiDev.getMacAddr() + " : " + wifiDev.getUserName() + " : " + wifiDev.getUserID() + "\n";
 		}
		
		// Body order is contact, suggestion, account, then the device section.
		String emailContent = emailContactText + emailContentText + emailUserName + emailWifiDevInfo;
		
		// The keys to, cc, title and content form the request that UtilityAPI.sendMail receives.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("to", "feedback@mail.example");
		map.put("cc", "feedback@mail.example");
		map.put("title", title);
		map.put("content", emailContent);
		
		// The dialog goes up before the request; if its timeout action fires first, a no-network
		// notice is shown.
		showLoadingDialog(mActivity.getString(R.string.sendingTucaoTips), () -> showNoticeDialog(mActivity.getString(R.string.cannot_reach_network)));
		
		UtilityAPI.sendMail(map, (result, error) -> {
			
			// Runs on every callback; if the timeout already cleared loadingDialog, this call does
			// nothing.
			dismissLoadingDialog();
			
			// Success needs no error and a non-null result; only the suggestion is cleared, so the
			// contact stays for the next message. With neither an error nor a result, no notice
			// appears.
			if(error == null && result != null)
			{
				showNoticeDialog(mActivity.getString(R.string.sendEmailSuccess));
				ContentText.setText("");
			}
			else if(error != null)
			{
				showNoticeDialog(mActivity.getString(R.string.sendEmailFail));
			}
		});
	}

	@Override
	public void onClick(View v)
	{
		// Only the send button reaches this method, because initView registers this listener on
		// that button alone.
		if(v.getId() == R.id.sendButton)
		{
			L.btn(mActivity, TAG, "sendButton", null);
			
			// Both fields must be non-empty; otherwise the click does nothing and shows no
			// message.
			if(!ContactText.getText().toString().isEmpty() && !ContentText.getText().toString().isEmpty())
			{
				// Saved before sending, so the contact survives a failed send and pre-fills the
				// field the next time initView runs.
				LocalStorage.getInstance().saveUserContact(ContactText.getText().toString());
				startSendTucao();
			}
		}
	}

	/**
	 * Public entry that only forwards to userSuggestPost; callers must wait until initView has
	 * bound the text fields and androidInfo.
	 */
	public void startSendTucao() 
	{
		userSuggestPost();
	}

	/**
	 * Bound in initView; every method that touches these fields assumes initView has already run.
	 */
	private TextView sendButton;
	private EditText ContactText, ContentText;

	/**
	 * getView() must be non-null, so this works only after the layout is inflated, which is when
	 * onActivityCreated calls it.
	 */
	private void initView(Context context)
	{
		View rootView = getView();

		HeadBannerRelativeLayout headBannerRelativeLayout = rootView.findViewById(R.id.headBannerLayout);
		headBannerRelativeLayout.setTitleText(mActivity.getString(R.string.user_suggestions));
		headBannerRelativeLayout.setCallback(new HeadBannerRelativeLayout.Callback()
		{
			@Override
			public void confirmButtonAction() {}

			@Override
			public void backButtonAction()
			{
				L.btn(mActivity, TAG, "returnLayout", null);
				// Saving only a non-empty contact means backing out with a cleared field keeps the
				// previously saved value.
				if(ContactText.getText().toString().length() > 0)
					LocalStorage.getInstance().saveUserContact(ContactText.getText().toString());
				
				TuCaoFragment.this.dismissSelf();
			}

			@Override
			public void editButtonAction() {}
		});

		sendButton = rootView.findViewById(R.id.sendButton);
		sendButton.setOnClickListener(this);
		
		ContactText = rootView.findViewById(R.id.ContactText);
		ContentText = rootView.findViewById(R.id.ContentText);
		
		androidInfo = new AndroidInfo(mApplication);
		androidInfoStr = androidInfo.getAndroidInfo();
		
		// The package name picks the hint and backgrounds: one package gets its own hint and
		// shapes, another only its own hint, and all others the default hint and shapes.
		if(mApplication.getPackageName().equals("com.keey.activity"))
		{
			ContentText.setHint(R.string.keey_tucao_hint);
			
			ContactText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
			ContentText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
			sendButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
		}
		else
		{
			if(mApplication.getPackageName().equals("com.orico.activity"))
				ContentText.setHint(R.string.orico_tucao_hint);
			else
				ContentText.setHint(R.string.tucaoHint);
			
			ContactText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
			ContentText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
			sendButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
		}
		// Pre-fills the last saved contact and puts the cursor after it, so typing continues the
		// text.
		ContactText.setText(LocalStorage.getInstance().getUserContact());
		ContactText.setSelection(ContactText.getText().length());
		
		// Runs after the package branch and overwrites its backgrounds again; only the UI_V30 case
		// outside that one package gives a different result.
		switch (ObveRioApplication.ui_version) 
		{
		case UI_V30:
		{
			if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity"))
			{
				sendButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
				
				ContactText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
				ContentText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
			}
			else
			{
				// Tint the send button with the current theme's item colour
				// In UI_V30 non-keey builds the send button uses this drawable filled with the
				// theme colour, not a fixed green.
				GradientDrawable brownBg = ThemeResource.getInstance().changeShapeBgColorToItemColor(R.drawable.round_corner_rectangle_fill_green);
				sendButton.setBackground(brownBg);
				
				ContactText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
				ContentText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
			}
			break;
		}
		default:
		{
			if(ObveRioApplication.getInstance().getPackageName().equals("com.keey.activity"))
			{
				sendButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
				
				ContactText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
				ContentText.setBackgroundResource(R.drawable.keey_shape_bg_edittext_focused);
			}
			else
			{
				sendButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
				
				ContactText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
				ContentText.setBackgroundResource(R.drawable.obverio_shape_bg_edittext_focused);
			}
			break;
		}
		}
	}
	
	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	//
	//						Back Action Process Method
	//
	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	
	private void dismissSelf()
	{
		// Dismissal is wrapped in a Runnable so it can run after the keyboard has closed.
		Runnable action = () -> AppFragmentNavigator.Companion.dismissFragment(this.getClass());
		
		// When either field has focus, the keyboard is closed first and dismissal runs from its
		// callback; with no focused field the fragment is dismissed at once.
		if(ContactText.isFocused())
		{
			KeyboardHandler.closeSoftInput(ContactText, action);
		}
		else if(ContentText.isFocused())
		{
			KeyboardHandler.closeSoftInput(ContentText, action);
		}
		else
			AppFragmentNavigator.Companion.dismissFragment(this.getClass());
	}
	
	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	//
	//							LoadingDialog Method
	//
	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	
	private LoadingDialog loadingDialog = null;

	private void showLoadingDialog(final String noticeText, final Runnable timeOutAction)
	{
		// One loading dialog at a time: a call while one is showing keeps the existing dialog and
		// ignores the new text and timeout action.
		if (loadingDialog == null)
			loadingDialog = AlertDialogHandler.popupLoadingDialog(mActivity, noticeText, 20, () -> {
				// Clearing the field here lets a later dismissLoadingDialog skip a dialog that
				// already timed out and lets the next show create a new one.
				loadingDialog = null;

				if (timeOutAction != null)
					timeOutAction.run();
			});
	}

	private void dismissLoadingDialog()
	{
		// Does nothing when no dialog is showing, for example after the timeout has cleared it.
		if (loadingDialog != null)
		{
			loadingDialog.dismissDialog();
			loadingDialog = null;
		}
	}
	
	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	//
	//						    Notice Dialog Method
	//
	// -------------------------------------------------------------------------
	// -------------------------------------------------------------------------
	
	private void showNoticeDialog(String noticeText)
	{
		// Shows a plain notice with no follow-up action.
		AlertDialogHandler.popupConfigureNoticeDialog(mActivity, noticeText, null);
	}
}
