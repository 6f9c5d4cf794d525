/*
 * A plain mutable bean that carries the inputs of a repeat check on price dimensions: the objects
 * to check, the relation dimension, customer and SKU relation rules with their condition entities,
 * and a code. Each setter stores its argument as given, and no method checks the fields or reads
 * one field from another.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null until
 * its setter runs; callers must fill in every field they later read.
 */
public class CheckDimensionVo {

    /**
     * 校验重复对象集合
     */
    private List<CheckRepeatInfoVo> checkRepeatInfoList;
    /**
     * 校验关联维度
     */
    private RelateTypeEnum relateTypeEnum;
    /**
     * 客户关联规则
     */
    private Integer relationCustomerType;
    /**
     * sku关联规则
     */
    private Integer relationItemType;
    /**
     * 客户条件
     */
    private CustomerConditionEo customerCondition;
    /**
     * sku条件
     */
    private PriceItemConditionEo itemCondition;
    /**
     * code
     */
    private String code;

    public List<CheckRepeatInfoVo> getCheckRepeatInfoList() {
        return checkRepeatInfoList;
    }

    /**
     * Keeps the caller's list reference instead of a copy, so later changes the caller makes to
     * that list show through the getter.
     */
    public void setCheckRepeatInfoList(List<CheckRepeatInfoVo> checkRepeatInfoList) {
        this.checkRepeatInfoList = checkRepeatInfoList;
    }

    public RelateTypeEnum getRelateTypeEnum() {
        return relateTypeEnum;
    }

    public void setRelateTypeEnum(RelateTypeEnum relateTypeEnum) {
        this.relateTypeEnum = relateTypeEnum;
    }

    public Integer getRelationCustomerType() {
        return relationCustomerType;
    }

    /**
     * The rule is a boxed Integer, so it stays null until set, and unboxing a null into an int
     * would throw NullPointerException.
     */
    public void setRelationCustomerType(Integer relationCustomerType) {
        this.relationCustomerType = relationCustomerType;
    }

    public Integer getRelationItemType() {
        return relationItemType;
    }

    /**
     * The same boxed-Integer rule applies here: the value is null when it was never set.
     */
    public void setRelationItemType(Integer relationItemType) {
        this.relationItemType = relationItemType;
    }

    public CustomerConditionEo getCustomerCondition() {
        return customerCondition;
    }

    public void setCustomerCondition(CustomerConditionEo customerCondition) {
        this.customerCondition = customerCondition;
    }

    public PriceItemConditionEo getItemCondition() {
        return itemCondition;
    }

    public void setItemCondition(PriceItemConditionEo itemCondition) {
        this.itemCondition = itemCondition;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
