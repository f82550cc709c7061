package com.dorsavex.erp.app.utils;

/**
 * 进件保存（结算账户、证照信息）接口的返回数据。调用方只关心请求是否成功，不读取其中的字段。
 */
public class AddStoreInfo {
}
