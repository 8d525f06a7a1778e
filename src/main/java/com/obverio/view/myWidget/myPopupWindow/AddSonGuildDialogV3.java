/*
 * Guides the user through pairing a sub-device of a given type with a set of dialogs: a picture or
 * animation guide, a two-page switch guide, a text guide, a two-page plug guide and a search
 * prompt. Each dialog is built on its first show and nulled when dismissed. Confirm buttons close
 * the guides and then, when a DialogCallBack is set, show a loading dialog, start a countdown
 * whose length depends on the device type, and call Confirm. A single AddSonTimer writes the
 * remaining seconds into the last inflated timer label; on expiry it closes every dialog and calls
 * the TimeouCallBack. Most view fields are shared and rebound whenever a dialog inflates its
 * layout.
 */
package com.obverio.view.myWidget.myPopupWindow;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obverio.activity.R;
import com.obverio.common.callback.TimeouCallBack;
import com.obverio.common.util.L;
import com.obverio.data.application.ObveRioApplication;
import com.obverio.externalLib.gif.GifView;
import com.obverio.protocol.ProtocolUnit;
import com.obverio.view.myWidget.myDynamicView.SequenceView;
import com.obverio.view.resource.SonTypeResource;

/**
 * Set the callbacks before the user can press a button. The handlers read them at click time, and
 * with a null DialogCallBack they skip the loading dialog, the countdown and Confirm.
 */
public class AddSonGuildDialogV3 {
	private final String TAG = "AddSonGuildDialogV3";
	private final int addSonSWaittingTimer = 15;
	/**
	 * The only countdown. It is null when none runs, and showTimer replaces it.
	 */
	private AddSonTimer addSonTimer = null;
	/**
	 * True only inside cancelTimer, so the manual onFinish call there closes the dialogs without
	 * reporting a timeout.
	 */
	private boolean isCancle = false;

	private Dialog guildDialog;
	private RelativeLayout popupBG;
	private RelativeLayout guildTipsLayout;
	private TextView popupTitle;
	private TextView popupTitleV3;
	private TextView popupTimerV3;
	private TextView staticView;
	private TextView addSonGuildTextView;
	private TextView bottomButtonV3;
	private SequenceView sequenceView;

	private Dialog textGuildDialog;
	private Dialog bilateralSonGuildDialog;
	private Dialog addSonPlugSDialog1;
	private Dialog addSonPlugSDialog2;
	private Dialog searchDialog;
	private LoadingDialog loadingDialog;

	private Context mContext;

	private DialogCallBack mDialogCallBack = null;
	private TimeouCallBack mTimeouCallBack = null;
	/**
	 * Page of the two-page switch guide: 0 is the first page, 1 the second, and 2 only briefly
	 * after the last confirm. dismissUIGuild and dismissSonGuild reset it to 0. Only 0 and 1 are
	 * used as indexes into the two-element resource arrays below.
	 */
	private int addSWSStep = 0;
	/**
	 * Picture pairs indexed by addSWSStep: element 0 for the first page, element 1 for the second.
	 */
	private final int[] sonsw_1s_resid = {
			R.drawable.popup_pic_sw_1s_guide_1,
			R.drawable.popup_pic_sw_1s_guide_2,
	};
	private final int[] sonsw_2s_resid = {
			R.drawable.popup_pic_sw_2s_guide_1,
			R.drawable.popup_pic_sw_2s_guide_2,
	};
	private final int[] sonsw_3s_resid = {
			R.drawable.popup_pic_sw_3s_guide_1,
			R.drawable.popup_pic_sw_3s_guide_2,
	};

	/**
	 * Holds the same two drawables as sonsw_1s_resid.
	 */
	private final int[] son86_1s_resid = {
			R.drawable.popup_pic_sw_1s_guide_1,
			R.drawable.popup_pic_sw_1s_guide_2,
	};
	private final int[] sonlight_1s_443_1527_sc_resid = {
			R.drawable.popup_pic_sonlight_1s_443_1527_sc_guide_1,
			R.drawable.popup_pic_sonlight_1s_443_1527_sc_guide_2,
	};
	/**
	 * Title and button text pairs, also indexed by page. For example, sonsw_btn_text_resid[1]
	 * labels the second-page button Confirm.
	 */
	private final int[] sonsw_title_resid = {
			R.string.add_sonsw_s_guild_1_title,
			R.string.add_sonsw_s_guild_2_title,
	};
	private final int[] sonsw_btn_text_resid = {
			R.string.light_is_on,
			R.string.Confirm,
	};
	private final int[] sonlight_1s_443_1527_sc_title_resid = {
			R.string.add_sonlight_1s_443_1527_sc_guild_1_title,
			R.string.add_sonlight_1s_443_1527_sc_guild_2_title,
	};
	private final int[] sonlight_1s_443_1527_sc_btn_text_resid = {
			R.string.light_is_on,
			R.string.light_is_off,
	};
	private final int[] sonled_1s_title_resid = {
			R.string.add_sonled_1s_guild_1_title,
			R.string.add_sonled_1s_guild_2_title,
	};
	private final int[] sonled_1s_btn_text_resid = {
			R.string.confirm_close,
			R.string.start_config,
	};

	/**
	 * Animation on plug page two. dismissSonPlugDialog2 stops it and recycles it.
	 */
	private GifView plugBlinkGif;

	public void setDialogCallBack(DialogCallBack dialogCallBack) {
		mDialogCallBack = dialogCallBack;
	}

	public void setTimeouCallBack(TimeouCallBack timeouCallBack) {
		this.mTimeouCallBack = timeouCallBack;
	}

	/**
	 * Writes to whichever popupTimerV3 showAddSonGuild or showSearchSonGuild bound last. Does
	 * nothing before either has inflated.
	 */
	public void setCountDownNumber(String count) {
		if (this.popupTimerV3 != null) {
			this.popupTimerV3.setText(count);
		}
	}

	/**
	 * Checks run in order: -1 first, then scene panel, then input device, then bilateral or alarm,
	 * then the 60-second default. A type that matches both the scene panel and input device checks
	 * therefore gets 60 seconds. The search prompt passes -1 and gets 10 seconds.
	 */
	private void showAddSonTimer(int devType) {
		if (devType == -1) {
			showTimer(10);
		} else {
			if (ProtocolUnit.isScenePanelSon(devType)) {
				showTimer(60);
			} else if (ProtocolUnit.isInputDevSon(devType)) {
				showTimer(10);
			} else if (ProtocolUnit.isBilateralSon(devType) || ProtocolUnit.isAlarm(devType)) {
				// DEV_TYPE_SONLED_1S gets 20 seconds; every other bilateral or alarm type gets 15.
				if (devType == ProtocolUnit.DEV_TYPE_SONLED_1S) {//onled
					showTimer(20);
				} else {
					showTimer(15);
				}
			} else {
				showTimer(60);
			}
		}
	}

	/**
	 * A running countdown is cancelled first, and cancelTimer's manual onFinish closes every
	 * dialog, including the loading dialog. Callers therefore run dismissGuild before showing
	 * their loading dialog. Example: 15 becomes a 15000 ms countdown ticking every 1000 ms.
	 */
	private void showTimer(int timer) {
		cancelTimer();
		addSonTimer = new AddSonTimer(timer * 1000, 1000);
		addSonTimer.start();
	}

	private void cancelTimer() {
		if (addSonTimer != null) {
			isCancle = true;
			// Calling onFinish here closes all dialogs through dismissUIGuild. Because isCancle is
			// true, the timeout callback is skipped; without the flag, a cancel would look like a
			// timeout.
			addSonTimer.onFinish();
			addSonTimer.cancel();
			addSonTimer = null;
			isCancle = false;
		}
	}

	private void timerOnTick(long millisUntilFinished) {
		// Integer division truncates, so 14,999 ms left shows as "14s".
		long ms = millisUntilFinished / 1000;
		setCountDownNumber(ms + "s");
	}

	//主动调用dismissGuild 则不执行超时的回调
	public void dismissGuild() {
		// The timer is cleared before the dialogs close, so a showTimer call right after this
		// finds no running countdown and leaves a new loading dialog open.
		cancelTimer();
		dismissUIGuild();
	}

	// 内部调用dismiss
	private void dismissUIGuild() {
		// Closes the loading dialog and every guide, and nulls their references so the next show
		// builds fresh ones. Timer expiry also runs this.
		addSWSStep = 0;
		if (loadingDialog != null) {
			loadingDialog.dismissDialog();
		}
		loadingDialog = null;
		dismissSonGuild();
		dismissSonTextGuild();
		this.dismissBilateralSonGuildDialog();
		dismissSonPlugDialog();
		dismissSearchSonGuild();
	}

	/**
	 * Reuses an existing loading dialog. dismissUIGuild nulls it, so a new one is made after any
	 * dismissal.
	 */
	private void newLoadingDialog(Context context) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(context);
		}
	}

	/**
	 * The layout is built only while guildDialog is null. A later call made while it exists just
	 * shows it again, keeping the earlier sonType's picture, texts and countdown.
	 */
	public void showAddSonGuild(Context context, final int sonType) {
		mContext = context;
		if (guildDialog == null) {
			// Stops an earlier countdown. Through onFinish this also closes any other guide that
			// is still open.
			cancelTimer();
			View view = LayoutInflater.from(context).inflate(R.layout.popup_add_son_guild_v3, null);
			view.setFocusable(true);
			addSonGuildTextView = (TextView) view.findViewById(R.id.addSonGuildTextView);
			popupTitleV3 = (TextView) view.findViewById(R.id.popupTitleV3);
			popupTimerV3 = (TextView) view.findViewById(R.id.popupTimerV3);
			staticView = (TextView) view.findViewById(R.id.staticView);
			sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
			bottomButtonV3 = (TextView) view.findViewById(R.id.addSonConfirmButtonV3);
			// Cancel path: closes everything and then reports Cancel. It never starts a countdown.
			View.OnClickListener onDisCancle = v -> {
				dismissGuild();
				if (mDialogCallBack != null) {
					dismissGuild();
					mDialogCallBack.Cancel();
				}
			};
			// dismissGuild runs first so the old timer is already null. showAddSonTimer then
			// starts without its cancelTimer closing the loading dialog just shown.
			View.OnClickListener onDisConfirm = v -> {
				dismissGuild();
				if (mDialogCallBack != null) {
					newLoadingDialog(mContext);
					loadingDialog.showDialog(mContext, mContext.getString(R.string.waitingConfigMomContext));
					showAddSonTimer(sonType);
					mDialogCallBack.Confirm();
				}
			};
			// The entrance guard and infrared types cycle a frame sequence in SequenceView instead
			// of a still picture, and offer only a cancel button.
			if (sonType == ProtocolUnit.DEV_TYPE_SON_ENTRANCE_GUARD) { // 门禁
				showAddSonTimer(sonType);
				popupTitleV3.setText(R.string.son_guild_title);
				bottomButtonV3.setText(R.string.CANCEL);
				sequenceView.setVisibility(View.VISIBLE);
				staticView.setVisibility(View.GONE);
				sequenceView.setViewInternal(500);
				int[] bitmapId = new int[] {
						R.drawable.popup_entrance_guard_toturial_guild_1,
						R.drawable.popup_entrance_guard_toturial_guild_2,
				};
				sequenceView.setBitmap(bitmapId);
				bottomButtonV3.setOnClickListener(onDisCancle);
			} else if (sonType == ProtocolUnit.DEV_TYPE_SON_INFRARED_WARNING) { //红外
				showAddSonTimer(sonType);
				popupTitleV3.setText(R.string.son_guild_title);
				bottomButtonV3.setText(R.string.CANCEL);
				sequenceView.setVisibility(View.VISIBLE);
				staticView.setVisibility(View.GONE);
				sequenceView.setViewInternal(500);
				int[] bitmapId = new int[] {
						R.drawable.popup_son_irfrared_guild_1,
						R.drawable.popup_son_irfrared_guild_2,
						R.drawable.popup_son_irfrared_guild_3,
				};
				sequenceView.setBitmap(bitmapId);
				bottomButtonV3.setOnClickListener(onDisCancle);
			} else if (ProtocolUnit.isAlarm(sonType)) { // 报警器
				popupTitleV3.setText(R.string.follow_the_instructions);
				bottomButtonV3.setText(R.string.led_already_flashes_twice);
				popupTimerV3.setVisibility(View.GONE);
				sequenceView.setVisibility(View.GONE);
				staticView.setVisibility(View.VISIBLE);
				staticView.setBackgroundResource(R.drawable.popup_press_alarm_setting_button_guild);
				bottomButtonV3.setOnClickListener(onDisConfirm);
			} else {
				showAddSonTimer(sonType);
				popupTitleV3.setText(R.string.son_guild_title);
				bottomButtonV3.setText(R.string.CANCEL);
				bottomButtonV3.setOnClickListener(onDisCancle);
				sequenceView.setVisibility(View.GONE);
				staticView.setVisibility(View.VISIBLE);
				int popUpRid;
				switch (sonType) {
					case ProtocolUnit.DEV_TYPE_MOM_SON:
						popUpRid = R.drawable.popup_pic_son_guide_v3;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SONDIMMER_1D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_2D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_3D:
						popUpRid = R.drawable.popup_pic_son_dimmer_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_1D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_2D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_SW_3D:
						popUpRid = R.drawable.popup_dimmer_panel_toturial_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_1D:
					case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_2D:
					case ProtocolUnit.DEV_TYPE_SONTOUCH_SW_3D:
						popUpRid = R.drawable.popup_touch_switch_panel_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SONBOX_SW_1D:
					case ProtocolUnit.DEV_TYPE_SONBOX_SW_2D:
					case ProtocolUnit.DEV_TYPE_SONBOX_SW_3D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_1D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_2D:
					case ProtocolUnit.DEV_TYPE_SONDIMMER_PWM_3D:
						popUpRid = R.drawable.popup_pic_son_dimmer_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SONPLUG_1D:
					case ProtocolUnit.DEV_TYPE_SONPLUG_2D:
					case ProtocolUnit.DEV_TYPE_SONPLUG_3D:
						popUpRid = R.drawable.popup_touch_switch_panel_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_CURTAIN_1D:
					case ProtocolUnit.DEV_TYPE_SON_CURTAIN_2D:
						popUpRid = R.drawable.popup_curtain_panel_toturial_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_TEMP_LED: //调光
						popUpRid = R.drawable.popup_pic_son_dimmer_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_OUTLET_1D:
						popUpRid = R.drawable.popup_touch_switch_panel_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_IR:
					case ProtocolUnit.DEV_TYPE_SON_LOCK:
					case ProtocolUnit.DEV_TYPE_SON_CURTAIN_LOC:
						popUpRid = R.drawable.popup_press_setting_button_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_SECURITY_CONTROLLER: //安防控制器
						popUpRid = R.drawable.popup_security_controller_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_FUELGAS_WARNING:
					case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_2D:
						popUpRid = R.drawable.popup_press_setting_button_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_6D:
					case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_3D:
					case ProtocolUnit.DEV_TYPE_SON_SCENE_PANEL_1D:
						popUpRid = R.drawable.popup_press_setting_button_guild;
						staticView.setBackgroundResource(popUpRid);
						break;
					default:
						// Unlisted types get no picture. INVISIBLE rather than GONE keeps the
						// picture's space in the layout.
						staticView.setVisibility(View.INVISIBLE);
						break;
				}
			}
			// The guide text comes from SonTypeResource for every branch, alarms included.
			int guideTextId = SonTypeResource.getAddSonGuildText(sonType);
			addSonGuildTextView.setText(mContext.getString(guideTextId));
			guildDialog = new Dialog(mContext, R.style.MyDialog);
			guildDialog.setContentView(view);
			// Back presses do not close this dialog. It closes only through its button,
			// dismissGuild or the countdown expiring.
			guildDialog.setCancelable(false);
		}
		if (guildDialog != null && !guildDialog.isShowing()) {
			guildDialog.show();
		}
	}

	/**
	 * The SequenceView thread is stopped before the reference is dropped. addSWSStep is also reset
	 * here.
	 */
	private void dismissSonGuild() {
		addSWSStep = 0;
		if (sequenceView != null) {
			sequenceView.stopThread();
		}
		sequenceView = null;
		if (guildDialog != null && guildDialog.isShowing()) {
			guildDialog.dismiss();
		}
		guildDialog = null;
	}

	/**
	 * A null context keeps mContext from an earlier call, so the first call needs a real one to
	 * inflate the layout. A titleResid of 0 or less leaves the current title. Title and text are
	 * applied on every call, including when the dialog is reused.
	 */
	public void showSonTextGuild(Context context, final int sontype, int titleResid, int textResid) {
		//textResid = 0 时隐藏引导文字，只显示标题
		if (context != null) {
			mContext = context;
		}
		if (textGuildDialog == null) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.popup_add_son_text_guild, null);
			view.setFocusable(true);
			TextView confirmButton = (TextView) view.findViewById(R.id.confirmButton);
			// Rebinds the shared addSonGuildTextView and popupTitleV3 fields to this layout's
			// views.
			addSonGuildTextView = (TextView) view.findViewById(R.id.addSonGuildText);
			popupTitleV3 = (TextView) view.findViewById(R.id.popupTitle);
			// Same confirm sequence as showAddSonGuild: close everything, then show the loading
			// dialog, the countdown and Confirm.
			confirmButton.setOnClickListener(v -> {
				dismissGuild();
				if (mDialogCallBack != null) {
					newLoadingDialog(mContext);
					loadingDialog.showDialog(mContext, mContext.getString(R.string.waitingConfigMomContext));
					showAddSonTimer(sontype);
					mDialogCallBack.Confirm();
				}
			});
			// The app's package name selects which button background drawable is used.
			String packName = mContext.getPackageName();
			if (packName.equals("com.keey.activity")) {
				confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
			} else {
				confirmButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
			}
			// Unlike the other guides, this dialog is not set non-cancelable, so it keeps Dialog's
			// default behaviour and a back press closes it.
			textGuildDialog = new Dialog(mContext, R.style.MyDialog);
			textGuildDialog.setContentView(view);
		}
		if (titleResid > 0) {
			popupTitleV3.setText(titleResid);
		}
		if (textResid > 0) {
			addSonGuildTextView.setVisibility(View.VISIBLE);
			addSonGuildTextView.setText(textResid);
		} else {
			addSonGuildTextView.setVisibility(View.GONE);
		}
		if (!textGuildDialog.isShowing()) {
			textGuildDialog.show();
		}
	}

	private void dismissSonTextGuild() {
		if (textGuildDialog != null && textGuildDialog.isShowing()) {
			textGuildDialog.dismiss();
		}
		textGuildDialog = null;
	}

	/**
	 * Always starts on page 0. displayType selects the picture and text arrays, and
	 * SelectedSonPosition is compared with the cassette index. Unlisted types return without
	 * showing anything.
	 */
	public void showAddBilateralSonGuild(Context context, final int displayType, final int SelectedSonPosition) {
		this.mContext = context;
		// A value of 0 means no picture, and popupBG is then hidden.
		int popUpRid = 0;
		addSWSStep = 0;
		switch (displayType) {
			case ProtocolUnit.DEV_TYPE_SON86_1S:
				popUpRid = son86_1s_resid[0];
				break;
			case ProtocolUnit.DEV_TYPE_SONSW_1S:
				popUpRid = sonsw_1s_resid[0];
				break;
			case ProtocolUnit.DEV_TYPE_SONSW_2S:
				popUpRid = sonsw_2s_resid[0];
				break;
			case ProtocolUnit.DEV_TYPE_SONSW_3S:
				popUpRid = sonsw_3s_resid[0];
				break;
			// These two types have no picture guide and go straight to confirming with a loading
			// dialog and timer.
			case ProtocolUnit.DEV_TYPE_SON86_1S_315_2262_SC:
			case ProtocolUnit.DEV_TYPE_SONSW_1S_433_2262:
				dismissGuild();
				if (mDialogCallBack != null) {
					newLoadingDialog(mContext);
					loadingDialog.showDialog(mContext, mContext.getString(R.string.waitingConfigMomContext));
					showAddSonTimer(displayType);
					mDialogCallBack.Confirm();
				}
				return;
			case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
				popUpRid = sonlight_1s_443_1527_sc_resid[0];
				break;
			case ProtocolUnit.DEV_TYPE_SONLED_1S:// onled
				popUpRid = 0;
				break;
			default:
				return;
		}

		// A DEV_TYPE_SONLIGHT_1S_433_1527_SC device at the cassette position uses the text guide
		// instead of the picture guide.
		if ((displayType == ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC) && (ObveRioApplication.getInstance().getSonTypeResource().SON_TYPE_INDEX_SON_CASSETTE == SelectedSonPosition)) {
			showSonTextGuild(mContext, displayType, R.string.configure_steps, R.string.add_cassette_guild_title);
		} else {
			// A hidden leftover dialog is discarded. It is rebuilt below so its button listener
			// captures the current displayType and SelectedSonPosition.
			if (bilateralSonGuildDialog != null && !bilateralSonGuildDialog.isShowing()) {
				bilateralSonGuildDialog = null;
			}
			if (bilateralSonGuildDialog == null) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.popup_add_sonsw_s_guild, null);
				view.setFocusable(true);
				popupTitle = (TextView) view.findViewById(R.id.popupTitle);
				popupBG = (RelativeLayout) view.findViewById(R.id.popupBG);
				bottomButtonV3 = (TextView) view.findViewById(R.id.confirmButton);
				guildTipsLayout = (RelativeLayout) view.findViewById(R.id.guildTipsLayout);
				// The button walks the pages using addSWSStep: page 0 moves to page 1, and page 1
				// confirms.
				bottomButtonV3.setOnClickListener(v -> {
					switch (addSWSStep) {
						case 0:
							L.btn(mContext, TAG, "ConfirmDialog", "bilateralSonGuildDialog step 1");
							// The step becomes 1 before indexing, so the arrays below yield the
							// second page's title, button text and picture.
							addSWSStep = 1;
							int popUpRid1 = 0;
							String titleText;
							String bottomText;
							if (displayType == ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC) {
								if (ObveRioApplication.getInstance().getSonTypeResource().SON_TYPE_INDEX_SON_CASSETTE == SelectedSonPosition) {
									dismissGuild();
									if (mDialogCallBack != null) {
										newLoadingDialog(mContext);
										loadingDialog.showDialog(mContext, mContext.getString(R.string.waitingConfigMomContext));
										showAddSonTimer(displayType);
										mDialogCallBack.Confirm();
									}
									return;
								} else {
									titleText = mContext.getString(sonlight_1s_443_1527_sc_title_resid[addSWSStep]);
									bottomText = mContext.getString(sonlight_1s_443_1527_sc_btn_text_resid[addSWSStep]);
								}
							} else if (displayType == ProtocolUnit.DEV_TYPE_SONLED_1S) {//on led
								// The SONLED_1S type has no picture. popUpRid1 stays 0 through the
								// switch below, so popupBG is hidden.
								titleText = mContext.getString(sonled_1s_title_resid[1]);
								bottomText = mContext.getString(sonled_1s_btn_text_resid[addSWSStep]);
							} else {
								titleText = mContext.getString(sonsw_title_resid[1]);
								bottomText = mContext.getString(sonsw_btn_text_resid[addSWSStep]);
							}
							switch (displayType) {
								case ProtocolUnit.DEV_TYPE_SON86_1S:
									popUpRid1 = son86_1s_resid[addSWSStep];
									break;
								case ProtocolUnit.DEV_TYPE_SONSW_1S:
									popUpRid1 = sonsw_1s_resid[addSWSStep];
									break;
								case ProtocolUnit.DEV_TYPE_SONSW_2S:
									popUpRid1 = sonsw_2s_resid[addSWSStep];
									break;
								case ProtocolUnit.DEV_TYPE_SONSW_3S:
									popUpRid1 = sonsw_3s_resid[addSWSStep];
									break;
								case ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC:
									popUpRid1 = sonlight_1s_443_1527_sc_resid[addSWSStep];
									break;
								default:
									break;
							}
							popupTitle.setText(titleText);
							bottomButtonV3.setText(bottomText);
							if (popUpRid1 != 0) {
								popupBG.setBackgroundResource(popUpRid1);
							} else {
								popupBG.setVisibility(View.GONE);
							}
							break;
						case 1:
							L.btn(mContext, TAG, "ConfirmDialog", "bilateralSonGuildDialog step 2");
							// dismissGuild below resets the step to 0 through dismissUIGuild, so
							// the next call starts on the first page.
							addSWSStep = 2;
							dismissGuild();
							if (mDialogCallBack != null) {
								newLoadingDialog(mContext);
								loadingDialog.showDialog(mContext, mContext.getString(R.string.waitingConfigMomContext));
								showAddSonTimer(displayType);
								mDialogCallBack.Confirm();
							}
							break;
						// Any other step closes everything without calling back.
						default:
							L.btn(mContext, TAG, "ConfirmDialog ", "bilateralSonGuildDialog unknow step");
							dismissGuild();
							break;
					}
				});
				String packName = mContext.getPackageName();
				if (packName.equals("com.keey.activity")) {
					bottomButtonV3.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
				} else {
					bottomButtonV3.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
				}
				bilateralSonGuildDialog = new Dialog(mContext, R.style.MyDialog);
				bilateralSonGuildDialog.setContentView(view);
			}

			// Shows the first page's texts. addSWSStep is 0 here because it was reset at the
			// start.
			if (displayType == ProtocolUnit.DEV_TYPE_SONLIGHT_1S_433_1527_SC) {
				popupTitle.setText(sonlight_1s_443_1527_sc_title_resid[addSWSStep]);
				bottomButtonV3.setText(sonlight_1s_443_1527_sc_btn_text_resid[addSWSStep]);
			} else if (displayType == ProtocolUnit.DEV_TYPE_SONLED_1S) {//on led
				popupTitle.setText(sonled_1s_title_resid[addSWSStep]);
				bottomButtonV3.setText(sonled_1s_btn_text_resid[addSWSStep]);
			} else {
				popupTitle.setText(sonsw_title_resid[addSWSStep]);
				bottomButtonV3.setText(sonsw_btn_text_resid[addSWSStep]);
			}

			if (popUpRid != 0) {
				popupBG.setBackgroundResource(popUpRid);
			} else {
				popupBG.setVisibility(View.GONE);
			}

			if (addSWSStep == 0) {
				guildTipsLayout.setVisibility(View.GONE);
			} else if (addSWSStep == 1) {
				// Only the 1S, 2S and 3S switch types show the tips on the second page.
				if (displayType == ProtocolUnit.DEV_TYPE_SONSW_1S || displayType == ProtocolUnit.DEV_TYPE_SONSW_2S || displayType == ProtocolUnit.DEV_TYPE_SONSW_3S) {
					guildTipsLayout.setVisibility(View.VISIBLE);
				} else {
					guildTipsLayout.setVisibility(View.GONE);
				}
			}
			// A dialog that is already showing is updated in place rather than shown again.
			if (!bilateralSonGuildDialog.isShowing()) {
				bilateralSonGuildDialog.show();
			}
		}
	}

	/**
	 * Nulls the reference even when the dialog was already hidden, so the next show builds a fresh
	 * one.
	 */
	private void dismissBilateralSonGuildDialog() {
		if (bilateralSonGuildDialog != null && bilateralSonGuildDialog.isShowing()) {
			bilateralSonGuildDialog.dismiss();
		}
		bilateralSonGuildDialog = null;
	}

	//插座添加引导第一步
	public void showSonPlugDialog1(Context context, final int sonType) {
		// dismissGuild closes every other guide and cancels the countdown before page one is
		// shown.
		mContext = context;
		dismissGuild();
		if (addSonPlugSDialog1 == null) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.popup_add_son_plug_1s_guild_1, null);
			view.setFocusable(true);
			TextView confirmButton = (TextView) view.findViewById(R.id.confirmButton);
			// Page one only leads to page two. No callback is made yet.
			confirmButton.setOnClickListener(v -> {
				dismissSonPlugDialog1();
				showSonPlugDialog2(sonType);
			});
			String packName = mContext.getPackageName();
			if (packName.equals("com.keey.activity")) {
				confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
			} else {
				confirmButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
			}
			addSonPlugSDialog1 = new Dialog(mContext, R.style.MyDialog);
			addSonPlugSDialog1.setContentView(view);
		}
		// Dialog.show throws BadTokenException when the window token behind the context is no
		// longer valid. The error is logged and the dialog dropped, so the next call rebuilds it.
		try {
			if (addSonPlugSDialog1 != null && !addSonPlugSDialog1.isShowing()) {
				addSonPlugSDialog1.show();
			}
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
			L.e(TAG, "show dialog error:" + e.toString());
			dismissSonPlugDialog1();
			addSonPlugSDialog1 = null;
		}
	}

	private void dismissSonPlugDialog1() {
		if (addSonPlugSDialog1 != null && addSonPlugSDialog1.isShowing()) {
			addSonPlugSDialog1.dismiss();
		}
		addSonPlugSDialog1 = null;
	}

	//插座添加引导第二步
	private void showSonPlugDialog2(final int sonType) {
		// This also closes page one and clears any countdown, so the countdown started on confirm
		// does not close the new loading dialog.
		dismissGuild();
		if (addSonPlugSDialog2 == null) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.popup_add_son_plug_1s_guild_2, null);
			view.setFocusable(true);
			plugBlinkGif = (GifView) view.findViewById(R.id.plugBlinkGif);
			plugBlinkGif.setGifImageType(GifView.GifImageType.COVER);
			plugBlinkGif.setGifImage(R.drawable.popup_plug_1s_blink);
			// Creates the loading dialog ahead of time. If it is still present at confirm,
			// newLoadingDialog reuses it.
			newLoadingDialog(mContext);
			TextView confirmButton = (TextView) view.findViewById(R.id.confirmButton);
			confirmButton.setOnClickListener(v -> {
				// Only page two is closed here. The countdown was already cleared when page two
				// opened.
				dismissSonPlugDialog2();
				if (mDialogCallBack != null) {
					newLoadingDialog(mContext);
					// For DEV_TYPE_SONLED_1S the loading text has the number 15 placed between two strings.
					if (sonType == ProtocolUnit.DEV_TYPE_SONLED_1S) {//onled
						loadingDialog.showDialog(mContext, mContext.getString(R.string.add_sonled_1s_guild_3_title_1) + "15" + mContext.getString(R.string.add_sonled_1s_guild_3_title_2));
					} else {
						loadingDialog.showDialog(mContext, mContext.getString(R.string.waitingConfigMomContext));
					}
					showAddSonTimer(sonType);
					mDialogCallBack.Confirm();
				}
			});
			String packName = mContext.getPackageName();
			if (packName.equals("com.keey.activity")) {
				confirmButton.setBackgroundResource(R.drawable.keey_shape_bg_normal_btn_selected);
			} else {
				confirmButton.setBackgroundResource(R.drawable.obverio_shape_bg_normal_green_btn_selected);
			}
			addSonPlugSDialog2 = new Dialog(mContext, R.style.MyDialog);
			addSonPlugSDialog2.setContentView(view);
		}
		try {
			if (addSonPlugSDialog2 != null && !addSonPlugSDialog2.isShowing()) {
				addSonPlugSDialog2.show();
			}
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
			L.e(TAG,
					"show dialog error:" + e.toString());
			dismissSonPlugDialog2();
			addSonPlugSDialog2 = null;
		}
	}

	/**
	 * Stops the animation thread and recycles it before dropping the references.
	 */
	private void dismissSonPlugDialog2() {
		if (addSonPlugSDialog2 != null && addSonPlugSDialog2.isShowing()) {
			addSonPlugSDialog2.dismiss();
		}
		if (plugBlinkGif != null) {
			plugBlinkGif.stopThread();
			plugBlinkGif.recycle();
		}
		plugBlinkGif = null;
		addSonPlugSDialog2 = null;
	}

	/**
	 * Closes both plug pages. dismissUIGuild uses this.
	 */
	private void dismissSonPlugDialog() {
		dismissSonPlugDialog1();
		dismissSonPlugDialog2();
	}

	public void showSearchSonGuild(Context context, String title, String description) {
		// Starts the 10-second countdown first. If a countdown was already running, its manual
		// onFinish closes every dialog, including an earlier search dialog, which is then rebuilt
		// below.
		showAddSonTimer(-1);
		if (context != null) {
			mContext = context;
		}
		if (searchDialog == null) {
			// Reuses the picture guide's layout and rebinds the shared fields, so countdown ticks
			// show in this dialog.
			View view = LayoutInflater.from(mContext).inflate(R.layout.popup_add_son_guild_v3, null);
			view.setFocusable(true);
			addSonGuildTextView = (TextView) view.findViewById(R.id.addSonGuildTextView);
			popupTitleV3 = (TextView) view.findViewById(R.id.popupTitleV3);
			popupTimerV3 = (TextView) view.findViewById(R.id.popupTimerV3);
			staticView = (TextView) view.findViewById(R.id.staticView);
			sequenceView = (SequenceView) view.findViewById(R.id.sequenceView);
			bottomButtonV3 = (TextView) view.findViewById(R.id.addSonConfirmButtonV3);
			// Picture, animation and button are hidden. The non-cancelable dialog then closes only
			// through dismissGuild or the countdown expiring.
			staticView.setVisibility(View.INVISIBLE);
			sequenceView.setVisibility(View.INVISIBLE);
			bottomButtonV3.setVisibility(View.INVISIBLE);
			searchDialog = new Dialog(mContext, R.style.MyDialog);
			searchDialog.setContentView(view);
			searchDialog.setCancelable(false);
		}
		// Title and description are set on every call, including when the dialog is reused.
		if (popupTitleV3 != null) {
			popupTitleV3.setText(title);
		}
		if (addSonGuildTextView != null) {
			addSonGuildTextView.setText(description);
		}
		try {
			if (searchDialog != null && !searchDialog.isShowing()) {
				searchDialog.show();
			}
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
			L.e(TAG, "show dialog error:" + e.toString());
			dismissSearchSonGuild();
			searchDialog = null;
		}
	}

	private void dismissSearchSonGuild() {
		if (searchDialog != null && searchDialog.isShowing()) {
			searchDialog.dismiss();
		}
		searchDialog = null;
	}

	/**
	 * A non-static inner class, so its callbacks read and change the outer instance's dialogs,
	 * flags and callbacks.
	 */
	class AddSonTimer extends CountDownTimer {

		public AddSonTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			dismissUIGuild();
			if (!isCancle && mTimeouCallBack != null) {
				mTimeouCallBack.timeout();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			L.d(TAG, "add son onTick " + millisUntilFinished);
			timerOnTick(millisUntilFinished);
		}
	}

}
