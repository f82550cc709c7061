/*
 * Speaks payment announcements, using Android's TextToSpeech once it has started with Simplified
 * Chinese and otherwise the prerecorded VoicePlay clips picked by getPayType. One shared instance
 * is built lazily by getInstance, and building it starts the engine. The engine's asynchronous
 * onInit sets mIsReadText once the language is supported. stop() shuts the engine down and clears
 * the shared instance, so the next getInstance starts a new engine.
 */
package com.dorsavex.erp.app.utils;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.dorsavex.erp.app.App;
import com.yzy.voice.VoicePlay;

import java.util.Locale;

/**
 * TTS文字转语音。
 */
public class TTSUtils {

    private static volatile TTSUtils sTTSUtils;
    private TextToSpeech mTts;
    private boolean mIsReadText;

    {
        // The instance initializer runs on construction, but onInit arrives later, so mIsReadText
        // stays false and play() uses clips until then. The null check covers stop() having run
        // first.
        mTts = new TextToSpeech(App.getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                try {
                    if (null != mTts) {
                        // 如果装载TTS引擎成功
                        if (status == TextToSpeech.SUCCESS) {
                            mTts.setPitch(1.0f);
                            mTts.setSpeechRate(1.0f);
                            // 设置识别语音的语言
                            int result = mTts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                            // LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and LANG_COUNTRY_VAR_AVAILABLE
                            // all enable speech.
                            if (result >= TextToSpeech.LANG_AVAILABLE) {
                                mIsReadText = true;
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public static TTSUtils getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // instance.
        if (null == sTTSUtils) {
            synchronized (TTSUtils.class) {
                if (null == sTTSUtils) {
                    sTTSUtils = new TTSUtils();
                }
            }
        }
        return sTTSUtils;
    }

    public void play(String text, String payWay, String name, double changeAmount) {
        // After stop(), an old instance still has mIsReadText true but mTts null, so it falls back
        // to the clips here.
        if (mIsReadText && mTts != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // QUEUE_ADD queues the text after any speech in progress instead of cutting it
                // off. Every utterance uses the id "1".
                mTts.speak(text, TextToSpeech.QUEUE_ADD, null, "1");
            } else {
                mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
            }
        } else {
            String payType = getPayType(payWay);
            VoicePlay.with(App.getContext())
                    .play(payType, name);
            if ("cash".equals(payType) && changeAmount > 0) { //现金支付 需要语音播报找零金额
                // String.valueOf(double) gives text such as "12.5" or "3.0".
                String change = String.valueOf(changeAmount);
                VoicePlay.with(App.getContext())
                        .play("give_change", change);
            }
        }
    }

    /**
     * 语音播放
     */
    public void play(String text) {
        // Unlike the four-argument play, this does not check mIsReadText, so text is passed to the
        // engine even before onInit has succeeded.
        if (mTts != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mTts.speak(text, TextToSpeech.QUEUE_ADD, null, "1");
            } else {
                mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
            }
        }
    }


    /**
     * 音频播放
     */
    public void playAudio(String type) {
        // Returns early on null or empty type. The other callers pass their type straight to
        // getPayType, whose switch throws NullPointerException on null.
        if (TextUtils.isEmpty(type)) return;
        String payType = getPayType(type);
        VoicePlay.with(App.getContext())
                .play(true, payType);
    }

    /**
     * 音频播放
     */
    public void playAudio(String type, String name) {
        String payType = getPayType(type);
        VoicePlay.with(App.getContext())
                .play(payType, name);
    }


    /**
     * Chinese labels and their matching codes map to the same clip key; any unknown label maps to
     * "success".
     */
    private String getPayType(String type){
        String payType = "";
        switch (type) {
            case "现金":
            case "cash":
                payType = "cash";
                break;
            case"微信":
            case "WXZF":
                payType = "wx";
                break;
            case "借记卡":
            case "贷记卡":
            case "消费":
                payType = "swipe_card";
                break;
            case"支付宝":
            case "ZFBZF":
                payType = "zfb";
                break;
            case"银联":
            case "UNIONZF":
            case "银联二维码":
                payType = "union_pay";
                break;
            case"您有一笔新小程序订单，请点击查看":
                payType = "applet_order";
                break;
            case "预授权":
                payType = "pre_licensing";
                break;
            case "预授权完成":
                payType = "pre_licensing_complete";
                break;
            case "预授权撤销":
                payType = "pre_licensing_cancel";
                break;
            default:
                payType = "success";
                break;
        }
        return payType;
    }


    public void stop() {
        if (null != mTts) {
            mTts.stop();
            mTts.shutdown();
            mTts = null;
            sTTSUtils = null;
        }
    }

    /**
     * False until onInit has succeeded with a supported language.
     */
    public boolean isReadText() {
        return mIsReadText;
    }
}
