/*
 * Holds the rules for choosing which customers a promotion targets. Customers can be picked by
 * explicit ids, type ids, area codes, sub-area codes or group ids, and customers in the blacklist
 * id list are excluded. An Integer type code, documented as 0 for any customer, 1 for given types
 * and 2 for given customers, says which of these lists applies. The class only stores the values
 * and applies none of these rules itself.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**   
 * 目标客户简易Dto
 * 
 */
@ApiModel(value = "TargetCustomerSimpleDto", description = "目标客户简易Dto")
public class TargetCustomerSimpleDto implements Serializable{

    /**
     * 客户ID集合
     */
    @ApiModelProperty(name = "customerIds", value = "客户ID集合")
    private List<Long> customerIds;

    /**
     * 客户类型ID集合
     */
    @ApiModelProperty(name = "customerTypeIds", value = "客户类型ID集合")
    private List<Long> customerTypeIds;

    /**
     * 客户区域ID集合
     */
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域ID集合")
    private List<String> customerAreaCodes;

    /**
     * 客户分组id集合
     */
    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id集合")
    private List<Long> customerGroupIds;

    /**
     * 客户id黑名单集合
     */
    @ApiModelProperty(name = "blackCustomerIds", value = "客户id黑名单集合")
    private List<Long> blackCustomerIds;
    /**
     * 适用客户类型 0：不限 1：指定类型 2：指定客户
     */
    @ApiModelProperty(name = "type", value = "适用客户类型,0：不限，1：指定类型，2：指定客户")
    private Integer type;

    /**
     * 客户子区域ID集合
     */
    @ApiModelProperty(name = "subAreaCodes", value = "客户子区域ID集合")
    private List<String> subAreaCodes;

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by every
     * other holder of this object; it is null until set.
     */
    public List<String> getSubAreaCodes() {
        return subAreaCodes;
    }

    /**
     * Keeps the caller's list by reference rather than as a copy, so later changes the caller
     * makes to that list show up here.
     */
    public void setSubAreaCodes(List<String> subAreaCodes) {
        this.subAreaCodes = subAreaCodes;
    }

    /**
     * Returns the blacklist as stored. It is null when no exclusions were set, so callers must
     * handle null as well as an empty list.
     */
    public List<Long> getBlackCustomerIds() {
        return blackCustomerIds;
    }

    public void setBlackCustomerIds(List<Long> blackCustomerIds) {
        this.blackCustomerIds = blackCustomerIds;
    }

    /**
     * Returns null when never set. The 0/1/2 meanings come only from the field's documentation,
     * and the class accepts any Integer.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Like every list getter here, this returns the live field and can return null.
     */
    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public List<Long> getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(List<Long> customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public List<String> getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public void setCustomerAreaCodes(List<String> customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public List<Long> getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(List<Long> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }
}
