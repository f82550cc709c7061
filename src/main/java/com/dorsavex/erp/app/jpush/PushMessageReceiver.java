/*
 * Handles JPush callbacks. An arriving notification is first posted on the event bus, so
 * TTSService can show it as the last receipt. It is then played through TTSUtils, either as the
 * raw notification text or as a pay-way name and amount parsed from the notification extras.
 * Opening a notification launches MainActivity with an extra naming the screen to show, and custom
 * messages go to HandleOtherPushMsgUtils. Tag, alias and mobile-number results are forwarded to
 * TagAliasOperatorHelper, and the remaining callbacks are left empty.
 */
package com.dorsavex.erp.app.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.HandleOtherPushMsgUtils;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.TTSUtils;
import com.dorsavex.erp.module.main.MainActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

public class PushMessageReceiver extends JPushMessageReceiver {

	private static final String TAG = "jiguang_Receiver";

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		// 通知内容交给前台服务显示为上一笔收款
		EventBusUtil.sendEvent(new Event<>(Constants.EventCode.FOREGROUND, message.notificationContent));
		// In text mode the notification content is read out as it stands and the extras are
		// ignored.
		if (TTSUtils.getInstance().isReadText()) {
			//是文本模式
			TTSUtils.getInstance().play(message.notificationContent);
		} else {
			JpushOpenedEntity jpushOpenedEntity;
			try {
				// Extras that fail to parse are treated like missing extras, and nothing is
				// played.
				jpushOpenedEntity = GsonUtils.fromJson(message.notificationExtras, JpushOpenedEntity.class);
			} catch (Exception e) {
				jpushOpenedEntity = null;
			}
			if (jpushOpenedEntity == null) {
				return;
			}
			String info = jpushOpenedEntity.getInfo();
			// A type of "2" plays the notification content; any other type, null included, falls
			// through to parsing info as a PushMessageContent.
			if ("2".equals(PushUtils.getType(info))) {
				TTSUtils.getInstance().playAudio(message.notificationContent);
			} else {
				// An empty or null info plays nothing.
				if (!TextUtils.isEmpty(info)) {
					try {
						//语音模式通知内容展示
						PushMessageContent pushMessageContent = GsonUtils.fromJson(info, PushMessageContent.class);
						if (pushMessageContent != null) {
							PushMessageContent.ContentBean content = pushMessageContent.getContent();
							// The amount is formatted by AmountUtils and played with the pay-way
							// name. Any exception here, such as from a null content bean, is
							// swallowed, so one bad message cannot crash the receiver.
							String amountNoZero = AmountUtils.getAmountNoZero(content.getPayAmount());
							TTSUtils.getInstance().playAudio(content.getPayWayName(), amountNoZero);
						}
					} catch (Exception e) {
					}
				}
			}
		}
	}

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		// Custom messages skip the playback logic above and go straight to the shared handler,
		// with empty strings for the last two arguments.
		new HandleOtherPushMsgUtils().handlePushMsg(context, customMessage.message, "", "");
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage message) {
		try {
			// 打开自定义的Activity 跳转到对应的订单详情
			Intent i = new Intent(context, MainActivity.class);
			Bundle bundle = new Bundle();
			// Missing or unreadable extras throw here or on getInfo, and the catch below swallows
			// the error, so the tap then opens nothing.
			JpushOpenedEntity jpushOpenedEntity = GsonUtils.fromJson(message.notificationExtras, JpushOpenedEntity.class);
			String info = jpushOpenedEntity.getInfo();
			boolean equals = "2".equals(PushUtils.getType(info));
			// Type "2" routes to small_program_order_details with the order id taken from info;
			// every other type routes to toReceiptInfo with no id.
			bundle.putString("open_to", equals ? "small_program_order_details" : "toReceiptInfo");
			if (equals) {
				bundle.putString("order_id", PushUtils.getOrderId(info));
			}
			i.putExtras(bundle);
			// NEW_TASK is required because a receiver's context is not an Activity. CLEAR_TOP
			// brings an existing MainActivity forward and drops any activities above it.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);
		} catch (Throwable throwable) {
		}
	}

	@Override
	public void onConnected(Context context, boolean connected) {
	}

	@Override
	public void onMultiActionClicked(Context context, Intent intent) {
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage message) {

	}

	@Override
	public void onRegister(Context context, String registrationId) {
	}

	@Override
	public void onCommandResult(Context context, CmdMessage cmdMessage) {

	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		// Each result goes to the helper first and then to the base implementation, and the three
		// callbacks below follow the same order.
		TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
		super.onTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
		super.onCheckTagOperatorResult(context, jPushMessage);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
		super.onMobileNumberOperatorResult(context, jPushMessage);
	}
}
