/*
 * Pulls a name and an ID number out of the line-split text OCR returns for the front of an ID
 * card. Each value is reported to the listener only when found.
 */
package com.dorsavex.erp.app.ocr;

import android.content.Context;
import android.text.TextUtils;

import com.dorsavex.erp.app.entity.OcrYhkEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理 OCR 识别出的文字。
 */
public class OcrHandleResult {

    /**
     * 身份证号：18 位（末位可为 X）或 15 位
     */
    private static final String ID_CARD_REGEX = "([1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx])|([1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3})";

    /**
     * 身份证正面：从"姓名"所在行取姓名（该行只有"姓名"时取下一行），从全文找身份证号。
     * 识别不到的项不回调。
     */
    public static void handleFrontOfIDCard(Context context, OcrYhkEntity entity, onFrontOfIDCardListener listener) {
        // Null input, a null listener or empty text ends the call with no callback at all.
        if (entity == null || listener == null || TextUtils.isEmpty(entity.getMsg())) {
            return;
        }
        // 去掉空格，分组打印的号码也能匹配
        String result = entity.getMsg().replaceAll(" ", "");
        // Lines come from the "\n" separators in the OCR text.
        String[] lines = result.split("\n");
        String name = null;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.contains("姓名")) {
                // Skips the two characters of "姓名": "姓名张三" gives "张三"; a bare "姓名" line takes the
                // next line instead; only the first such line counts.
                String value = line.substring(line.indexOf("姓名") + 2).trim();
                if (value.isEmpty() && i + 1 < lines.length) {
                    value = lines[i + 1].trim();
                }
                // 少数民族姓名中的分隔符
                name = value.replaceAll(",", "·");
                break;
            }
        }
        if (!TextUtils.isEmpty(name)) {
            listener.onName(name);
        }
        // Only the first match is used; on text with no spaces, a longer digit run can match
        // partway through.
        Matcher matcher = Pattern.compile(ID_CARD_REGEX).matcher(result);
        if (matcher.find()) {
            // Uppercased so a lowercase final x is reported as X.
            listener.onIDCard(matcher.group().toUpperCase());
        }
    }

    public interface onFrontOfIDCardListener {
        void onName(String name);

        void onIDCard(String IDCard);
    }
}
