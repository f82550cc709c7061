package com.dorsavex.erp.app.db.bean;

import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂单：购物车里的商品和会员，存本地数据库，取单时恢复
 */
@Entity
public class WaitOrderEntity {

    @Id(autoincrement = true)
    private Long id;

    // 挂单商品，以 JSON 存储
    @Convert(converter = GoodsListConverter.class, columnType = String.class)
    private List<CartGoodsEntity> goodsList;

    // 挂单会员，可为空
    @Convert(converter = VipInfoConverter.class, columnType = String.class)
    private NewVipInfoEntity vipInfoEntity;

    @Generated(hash = 1624316458)
    public WaitOrderEntity(Long id, List<CartGoodsEntity> goodsList,
            NewVipInfoEntity vipInfoEntity) {
        this.id = id;
        this.goodsList = goodsList;
        this.vipInfoEntity = vipInfoEntity;
    }

    @Generated(hash = 1335693458)
    public WaitOrderEntity() {
    }

    /**
     * 挂单时保存购物车商品
     */
    public void setGoodBeanList(ArrayList<CartGoodsEntity> goodBeanList) {
        this.goodsList = goodBeanList;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<CartGoodsEntity> getGoodsList() {
        return this.goodsList;
    }

    public void setGoodsList(List<CartGoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public NewVipInfoEntity getVipInfoEntity() {
        return this.vipInfoEntity;
    }

    public void setVipInfoEntity(NewVipInfoEntity vipInfoEntity) {
        this.vipInfoEntity = vipInfoEntity;
    }

    /**
     * 商品列表 <-> JSON
     */
    public static class GoodsListConverter implements PropertyConverter<List<CartGoodsEntity>, String> {

        @Override
        public List<CartGoodsEntity> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return new Gson().fromJson(databaseValue, new TypeToken<List<CartGoodsEntity>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<CartGoodsEntity> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return new Gson().toJson(entityProperty);
        }
    }

    /**
     * 会员信息 <-> JSON
     */
    public static class VipInfoConverter implements PropertyConverter<NewVipInfoEntity, String> {

        @Override
        public NewVipInfoEntity convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return new Gson().fromJson(databaseValue, NewVipInfoEntity.class);
        }

        @Override
        public String convertToDatabaseValue(NewVipInfoEntity entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return new Gson().toJson(entityProperty);
        }
    }
}
