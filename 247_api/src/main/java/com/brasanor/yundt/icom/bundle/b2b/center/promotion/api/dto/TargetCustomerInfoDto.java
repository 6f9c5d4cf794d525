/*
 * Describes which customers a promotion targets, as a Serializable bean with one list per way of
 * selecting them: ids, type ids, area and sub-area codes, and group ids. It also holds a blacklist
 * of customer ids and an Integer mode. Each setter stores the list reference it is given, and each
 * getter returns that same reference, so a change a caller makes to a list shows up in this
 * object. No field is checked, and every list stays null until set.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 目标客户信息Dto
 *
 **/
@ApiModel(value = "TargetCustomerInfoDto", description = "目标客户信息Dto")
public class TargetCustomerInfoDto implements Serializable {

    @ApiModelProperty(name = "customerIds", value = "客户ID集合")
    private List<Long> customerIds;
    @ApiModelProperty(name = "customerTypeIds", value = "客户类型ID集合")
    private List<Long> customerTypeIds;
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域ID集合")
    private List<String> customerAreaCodes;
    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id集合")
    private List<Long> customerGroupIds;
    /**
     * Kept apart from customerIds so that listed customers can be taken out of an otherwise
     * matching selection.
     */
    @ApiModelProperty(name = "blackCustomerIds", value = "客户id黑名单集合")
    private List<Long> blackCustomerIds;
    /**
     * Per its annotation, 0 means no limit, 1 a chosen customer type and 2 chosen customers.
     * Because it is an Integer, it can also be null.
     */
    @ApiModelProperty(name = "type", value = "适用客户类型,0：不限，1：指定类型，2：指定客户")
    private Integer type;

    /**
     * Sub-area codes are a separate list from customerAreaCodes. Like the area codes, they are
     * Strings, not Longs.
     */
    @ApiModelProperty(name = "subAreaCodes", value = "客户子区域ID集合")
    private List<String> subAreaCodes;

    public List<String> getSubAreaCodes() {
        return subAreaCodes;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setSubAreaCodes(List<String> subAreaCodes) {
        this.subAreaCodes = subAreaCodes;
    }

    public List<Long> getBlackCustomerIds() {
        return blackCustomerIds;
    }

    public void setBlackCustomerIds(List<Long> blackCustomerIds) {
        this.blackCustomerIds = blackCustomerIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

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
