package com.dorsavex.erp.app.entity;

/**
 * 收款统计
 */
public class TallyRecordEntity {
}
