package com.dorsavex.erp.app.entity;

/**
 * OCR 识别结果的基类，按识别类型由子类承载内容
 */
public class OcrBaseEntity {
}
