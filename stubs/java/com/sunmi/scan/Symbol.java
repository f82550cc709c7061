/**
 * Stand-in for the Sunmi scan library's com.sunmi.scan.Symbol (Sunmi ships it as a local jar; it is
 * not served): one decoded code. Here it only ever carries text handed in through
 * ImageScanner.standInScanText.
 */
package com.sunmi.scan;

public class Symbol {

    private final String result;

    Symbol(String result) {
        this.result = result;
    }

    /** 解码内容 */
    public String getResult() {
        return result;
    }
}
