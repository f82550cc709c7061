/**
 * Stand-in for the Sunmi scan library's com.sunmi.scan.ImageScanner (Sunmi ships it as a local jar
 * with a native decoder; it is not served). This is a device stand-in that decodes nothing:
 * scanImage returns 0 for every frame, unless text was handed in through the stand-in entry point
 * {@link #standInScanText(String)}; then the next scanImage call (of any scanner, since the app
 * keeps its scanner private) returns 1 and getResults() holds one Symbol carrying that text.
 */
package com.sunmi.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {

    /** 待"识别"的文本，由 standInScanText 放入，被下一次 scanImage 取走 */
    private static String sPendingText;

    /** (symbol, config) → value，只保存，不影响结果 */
    private final Map<Long, Integer> configs = new HashMap<>();
    private SymbolSet results = new SymbolSet(Collections.<Symbol>emptyList());

    public ImageScanner() {
    }

    /** 扫码库配置（符号类型、配置项、值） */
    public void setConfig(int symbol, int config, int value) {
        configs.put(((long) symbol << 32) | (config & 0xffffffffL), value);
    }

    /** 返回识别到的码数量；本替身只在有 standInScanText 交来的文本时返回 1。 */
    public int scanImage(Image image) {
        String text;
        synchronized (ImageScanner.class) {
            text = sPendingText;
            sPendingText = null;
        }
        List<Symbol> found = new ArrayList<>();
        if (text != null && image != null) {
            found.add(new Symbol(text));
        }
        results = new SymbolSet(found);
        return found.size();
    }

    public SymbolSet getResults() {
        return results;
    }

    /**
     * Stand-in entry point (not in the real library): hands a "scanned" text to the scanner; the
     * next scanImage call reports it as one decoded symbol. Passing null withdraws it.
     */
    public static void standInScanText(String text) {
        synchronized (ImageScanner.class) {
            sPendingText = text;
        }
    }
}
