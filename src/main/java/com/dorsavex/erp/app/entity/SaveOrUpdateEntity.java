package com.dorsavex.erp.app.entity;

/**
 * 终端设置保存的返回结果
 */
public class SaveOrUpdateEntity {
}
