/*
 * Holds coupon marketing settings that Spring Boot binds from properties under the prefix
 * yundt.biz.center.marketing.coupon.config. Each value is exposed through a getter and setter
 * pair. The main method prints an empty instance as JSON to show the property shape.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Binding goes through the setters, so each property key follows the setter name as spelled, for
 * example itemCondtionTemplateId and brandCondtionTemplateId.
 */
@Configuration
@ConfigurationProperties(prefix = "yundt.biz.center.marketing.coupon.config")
public class CouponConfig implements Serializable {

    /**
     * Each id stays null when its property is absent, because no defaults are assigned.
     */
    private Long activityTemplateId;
    private Long ruleId;
    private Long limitConditionTemplateId;
    private Long shopConditionTemplateId;
    private Long itemCondtionTemplateId;
    private Long categoryConditionTemplateId;
    private Long brandCondtionTemplateId;
    private Long couponMoneyOffTemplateId;

    /**
     * 一个action 触发一次优惠券活动
     * 绑定多个活动组id
     */
    private Map<Long, List<Long>> actionTriggerMap;

    public Long getLimitConditionTemplateId() {
        return limitConditionTemplateId;
    }

    public void setLimitConditionTemplateId(Long limitConditionTemplateId) {
        this.limitConditionTemplateId = limitConditionTemplateId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getShopConditionTemplateId() {
        return shopConditionTemplateId;
    }

    public void setShopConditionTemplateId(Long shopConditionTemplateId) {
        this.shopConditionTemplateId = shopConditionTemplateId;
    }

    public Long getItemCondtionTemplateId() {
        return itemCondtionTemplateId;
    }

    public void setItemCondtionTemplateId(Long itemCondtionTemplateId) {
        this.itemCondtionTemplateId = itemCondtionTemplateId;
    }

    public Long getCategoryConditionTemplateId() {
        return categoryConditionTemplateId;
    }

    public void setCategoryConditionTemplateId(Long categoryConditionTemplateId) {
        this.categoryConditionTemplateId = categoryConditionTemplateId;
    }

    public Map<Long, List<Long>> getActionTriggerMap() {
        return actionTriggerMap;
    }

    public void setActionTriggerMap(Map<Long, List<Long>> actionTriggerMap) {
        this.actionTriggerMap = actionTriggerMap;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }


    public Long getBrandCondtionTemplateId() {
        return brandCondtionTemplateId;
    }

    public void setBrandCondtionTemplateId(Long brandCondtionTemplateId) {
        this.brandCondtionTemplateId = brandCondtionTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    public Long getCouponMoneyOffTemplateId() {
        return couponMoneyOffTemplateId;
    }

    public void setCouponMoneyOffTemplateId(Long couponMoneyOffTemplateId) {
        this.couponMoneyOffTemplateId = couponMoneyOffTemplateId;
    }

    /**
     * Serializes a fresh instance with WriteMapNullValue, so all nine getter-backed properties
     * appear with null values instead of being omitted. The output is a template listing the keys
     * the binding expects.
     */
    public static void main(String[] args) {
        System.out.println(JSON.toJSONString(new CouponConfig(), SerializerFeature.WriteMapNullValue));
    }
}
