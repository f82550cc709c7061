/*
 * Attaches to an EditText to cap its length, strip characters outside a plain range (treated as
 * emoji), toggle an optional clear button and write a "used/max" counter into a TextView.
 * setTextCount registers the watcher, moves the cursor to the end and draws the first counter.
 * onTextChanged handles the button, emoji removal and the optional ShowEtLength callback.
 * afterTextChanged deletes characters before the cursor until calculateLength fits max_count, then
 * redraws the counter. With isEngDouble, characters in U+4E00–U+9FA5 count 2 and all others count
 * 1, and the total is halved and rounded.
 */
package com.dorsavex.erp.app.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

public class EditTextCount {

    
    /**
     * Set only by setTextCount(ShowEtLength); while it is null the length callback is skipped.
     */
    private ShowEtLength showEtLength;
    TextView text_count;
    /**
     * Compared with calculateLength, so with isEngDouble it is in halved units. A limit of 10 then
     * allows 10 Chinese characters or 20 others: 21 ASCII characters give round(10.5) = 11 and get
     * trimmed.
     */
    private int max_count;   //输入限制
    private ImageButton imageButton;
    EditText content;
    /**
     * Only the five-argument constructor can turn this on.
     */
    private boolean isEngDouble = false; //是否英文字符占两位
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Selection bounds captured at the start of afterTextChanged; the trimming loop walks them
        // backwards.
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            if (null != imageButton) {
                if (!TextUtils.isEmpty(s.toString().trim())) {//不为空显示删除按钮
                    imageButton.setVisibility(View.VISIBLE);
                } else {
                    imageButton.setVisibility(View.GONE);//内容为空时不显示
                }

            }

            boolean isSpannable = content.getText() instanceof Spannable;
            String str = content.getText().toString().trim();
            // setText re-enters this watcher with the cleaned text; that nested pass finds no
            // emoji and does not call setText again. removeEmoji gets the untrimmed text, so
            // spaces survive.
            if (containsEmoji(str)) {
                content.setText(removeEmoji(content.getText().toString()));
                str = content.getText().toString().trim();
            }

            if (showEtLength != null) {
                // Reports the trimmed character count, not calculateLength units: "ab " reports 2.
                showEtLength.length(str.length());
            }


        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                editStart = content.getSelectionStart();
                editEnd = content.getSelectionEnd();
                // The watcher is detached so the deletions below do not re-enter it; finally
                // re-attaches it even if an exception is thrown.
                content.removeTextChangedListener(mTextWatcher);
                // Each pass deletes the character before the cursor plus any selected text.
                // Example without isEngDouble, max 5, text "abcdef" with the cursor at 6:
                // delete(5, 6) leaves "abcde", whose length 5 ends the loop.
                while (calculateLength(s.toString()) > max_count) { // 当输入字符个数超过限制的大小时，进行截断操作
                    if (editStart != 0)
                        s.delete(editStart - 1, editEnd);
                    editStart--;
                    editEnd--;
                }
                setLeftCount();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                content.addTextChangedListener(mTextWatcher);
            }
        }

    };

    /**
     * Without a button or isEngDouble: imageButton stays null and counting is one per character.
     */
    public EditTextCount(EditText content, TextView textView, int max_count) {
        this.content = content;
        this.text_count = textView;
        this.max_count = max_count;
    }

    /**
     * 重载构造方法
     *
     * @param content    被检测的文本
     * @param textView   显示字符数的控件
     * @param max_count  最大字符数
     * @param imageButton 删除按钮
     * @param isEngDouble 计数方式：中文计2、其他计1，结果折半
     */
    public EditTextCount(EditText content, TextView textView, int max_count, ImageButton imageButton, boolean isEngDouble) {
        this.content = content;
        this.text_count = textView;
        this.max_count = max_count;
        this.imageButton = imageButton;
        this.isEngDouble=isEngDouble;
    }
    /**
     * Must be called for the watcher to work at all; the constructors do not attach it.
     */
    public void setTextCount() {
        content.addTextChangedListener(mTextWatcher);
        content.setSelection(content.length());

        setLeftCount();

    }

    public void setTextCount(ShowEtLength showEtLength) {
        content.addTextChangedListener(mTextWatcher);
        this.showEtLength = showEtLength;
        content.setSelection(content.length());
        setLeftCount();

    }


    /**
     * Scans UTF-16 chars one by one. Supplementary-plane characters, including most emoji, are
     * stored as surrogates (0xD800–0xDFFF), which are outside the plain ranges, so a single such
     * character makes this true.
     */
    public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isPlainCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }


    /**
     * Drops every non-plain char, so both surrogate halves of a supplementary character are
     * removed together.
     */
    private String removeEmoji(String source) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (isPlainCharacter(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 统计输入文字的个数
     */

    private long calculateLength(String str) {
        // Example with isEngDouble, "中a": 2 + 1 = 3, then 3 / 2.0 = 1.5, rounded to 2. Without it
        // the result is simply str.length().
        double resultCount = 0;
        if (isEngDouble) {//中文字符计2，其他字符计1
            for (int i = 0; i < str.length(); i++) {
                String temp = str.substring(i, i + 1);
                boolean isChinese = temp.matches("[\u4E00-\u9FA5]");
                boolean isEngDX = temp.matches("[A-Z]");
                if (isChinese) {
                    resultCount += 2;
                } else {
                    resultCount += 1;
                }
            }

            return Math.round(resultCount / 2.0);
        } else {
            for (int i = 0; i < str.length(); i++) {
                resultCount += 1;
            }
            resultCount = Math.round(resultCount);
            return (long) resultCount;
        }
    }

    /**
     * 统计输入文字的个数
     */

    public  double getActualLength() {
        // Same weighting as calculateLength but without halving or rounding, over the untrimmed
        // text: "中a" gives 3.0.
        String text=content.getText().toString();
        double resultCount = 0;
        if (isEngDouble) {//中文字符计2，其他字符计1
            for (int i = 0; i < text.length(); i++) {
                String temp = text.substring(i, i + 1);
                boolean isChinese = temp.matches("[\u4E00-\u9FA5]");
                boolean isEngDX = temp.matches("[A-Z]");
                if (isChinese) {
                    resultCount += 2;
                } else {
                    resultCount += 1;
                }
            }
        } else {
            for (int i = 0; i < text.length(); i++) {
                resultCount += 1;
            }
        }

        return resultCount;
    }

    /**
     * 判断字符是否为非emoji的普通字符
     */
    private boolean isPlainCharacter(char codePoint) {
        // Plain means NUL, tab, LF, CR, 0x20–0xD7FF or 0xE000–0xFFFD. Other control characters,
        // surrogates, 0xFFFE and 0xFFFF fail. Symbols inside 0x20–0xD7FF count as plain and are
        // kept.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }


    /**
     * 统计字符串长度，中文字符计2，其他字符计1
     */
    public static double getActualLength(String str) {
        // Null or empty input returns 0. Otherwise it uses the unhalved weighting: "中a" gives 3.0.
        if (TextUtils.isEmpty(str))
            return 0;
        double resultCount = 0;
        for (int i = 0; i < str.length(); i++) {
            String temp = str.substring(i, i + 1);
            boolean isChinese = temp.matches("[\u4E00-\u9FA5]");
            boolean isEngDX = temp.matches("[A-Z]");
            if (isChinese) {
                resultCount += 2;
            } else {
                resultCount += 1;
            }
        }
        return resultCount;

    }


    /**
     * 对文本字数显示进行修改
     */
    private void setLeftCount() {
        if (null == text_count) {
            return;
        }
        text_count.setText(String.valueOf(max_count - getInputCount()) + "/" + max_count);
        // Final counter text is the used count over the limit, e.g. "3/10", measured in
        // calculateLength units.
        text_count.setText(String.valueOf(getInputCount()) + "/" + max_count);
    }

    /**
     * 获取用户输入的个数
     */
    private long getInputCount() {
        // Counts the untrimmed text, so surrounding spaces count here but not in the ShowEtLength
        // value.
        return calculateLength(content.getText().toString());
    }


    /**
     * Receives the trimmed character count after every text change.
     */
    public interface ShowEtLength {
        void length(int length);
    }
}
