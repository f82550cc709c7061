/*
 * Keeps the print templates of recent transactions by print ID in one lazily created shared
 * instance, with all access synchronized; looking up an unknown or evicted ID returns null.
 */
package com.rennemex.jfpalpay.pos.paytype;

import com.rennemex.jfpalpay.pos.bill.AbstractPrintTemplate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按打印ID保存交易的打印模板，供 RennemexPay.printReceipts(printId) 补打客户联；只保留最近100笔
 */
public final class PrintTemplateRegistry {
    private static final int MAX_SIZE = 100;
    private static PrintTemplateRegistry instance;

    private final Map<String, AbstractPrintTemplate> templates = new LinkedHashMap<String, AbstractPrintTemplate>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, AbstractPrintTemplate> eldest) {
            // Runs after each put: a 101st entry drops the oldest by insertion order, and
            // replacing an existing ID keeps its place.
            return size() > MAX_SIZE;
        }
    };

    private PrintTemplateRegistry() {
    }

    public static synchronized PrintTemplateRegistry getInstance() {
        if (instance == null) {
            instance = new PrintTemplateRegistry();
        }
        return instance;
    }

    public synchronized void register(String printId, AbstractPrintTemplate template) {
        templates.put(printId, template);
    }

    public synchronized AbstractPrintTemplate get(String printId) {
        return templates.get(printId);
    }
}
