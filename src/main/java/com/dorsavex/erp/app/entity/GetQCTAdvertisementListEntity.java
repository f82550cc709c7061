package com.dorsavex.erp.app.entity;

/**
 * 门店页广告
 */
public class GetQCTAdvertisementListEntity {
}
