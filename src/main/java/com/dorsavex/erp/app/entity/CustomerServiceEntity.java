/*
 * Holds one customer-service contact as a name, a phone and a display string, and builds the
 * contact list. The list has two fixed platform entries whose names come from string resources. A
 * third entry is added when the saved user has a customer user name, built from that user's name
 * and mobile.
 */
package com.dorsavex.erp.app.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceEntity {
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStr() {
        // Unlike getName and getPhone, returns null as it is when no string was given.
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    private String name;
    private String phone;
    private String str;

    public CustomerServiceEntity(String name, String phone, String str) {
        this.name = name;
        this.phone = phone;
        this.str = str;
    }
   public static List<CustomerServiceEntity> getTestData(){
       UserEntity userEntity = SPHelper.getUserEntity();
       List<CustomerServiceEntity> list = new ArrayList<>();
       list.add(new CustomerServiceEntity(StringUtils.getString(R.string.platform_customer_service_1),"4000-000-001","4000-000-001 转7"));
       list.add(new CustomerServiceEntity(StringUtils.getString(R.string.platform_customer_service_2),"4000-000-002","4000-000-002 转3"));
       // The third entry is added only for a non-empty customer user name. Both its phone and its
       // display string are the mobile number.
       if (!TextUtils.isEmpty(userEntity.getCustomerUserName()))
       list.add(new CustomerServiceEntity(userEntity.getCustomerUserName(),userEntity.getCustomerMobile(),userEntity.getCustomerMobile()));
       return list;
   }
}
