/*
 * Lists three coupon stacking rules, each with a key string and a text value. Every key equals its
 * constant's name, so valueOf(key) also resolves a key to its constant.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

/**
 * 
 * @Description: 优惠券叠加使用枚举
 *
 */
public enum UseSuperimposedType {
    
    NO("NO", "不允许叠加使用"),
    YES_DIF("YES_DIF", "不同券定义允许叠加使用"),
    YES_DIF_SAME("YES_DIF_SAME","不同券定义&相同券定义不同的券都允许叠加");
    
    UseSuperimposedType(String key, String value){
        this.key = key;
        this.value = value;
    } 
    
    private String key;
    private String value;
    
    public String getKey(){
        return key;
    }
    
    public String getValue(){
        return value;
    }
}
