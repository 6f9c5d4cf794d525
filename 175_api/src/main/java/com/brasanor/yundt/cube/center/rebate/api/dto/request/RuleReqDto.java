/*
 * Carries the input for creating or editing a rebate rule: the owning organization, the rule's
 * name, its list of usage conditions, the customers it targets and the items it excludes. Going by
 * its annotation, the integer customerDimension chooses how customers are targeted. The list that
 * matches that choice carries the targets: customerTypeIds, customerAreaCodes, customerGroupIds,
 * customerClassIds or customers. Every field is a plain property with a getter and setter and no
 * checks, so null values and empty lists pass through unchanged.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 *  规则
 * </p>
 *
 */

public class RuleReqDto extends RequestDto {

    @ApiModelProperty("组织id")
    private Long organizationId;

    @ApiModelProperty("规则名称")
    private String name;

    /**
     * Each element is one usage condition, with its own object type and two optional thresholds,
     * each with its own on/off flag.
     */
    @ApiModelProperty("使用条件")
    private List<RuleUseRuleContentReqDto> ruleContent;

    /**
     * The annotation lists these codes: 4 all customers, 0 named customers, 1 customer type, 2
     * region, 3 group and 5 level. Nothing here limits the range, so any other Integer, or null,
     * is stored as given.
     */
    @ApiModelProperty("客户维度(4:全部客户、0:指定客户、1:客户分类（客户类型）、2:客户区域) 3: 客户分组 5: 客户级别")
    private Integer customerDimension;

    @ApiModelProperty(name = "customerTypeIds",value = "客户类型")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes",value = "客户区域")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name = "customerGroupIds",value = "客户分组id集合")
    private List<Long> customerGroupIds;

    @ApiModelProperty(name = "customerGroupIds",value = "客户级别id集合")
    private List<Long> customerClassIds;

    /**
     * Named customers for dimension 0, held as full CustomerDto entries rather than bare ids.
     */
    @ApiModelProperty(name = "customers",value = "指定客户")
    private List<CustomerDto> customers;


    /**
     * Items excluded from the rule, carried as ItemBaseDto objects.
     */
    @ApiModelProperty(name = "blacklistItem",value = "商品黑名单ID")
    private List<ItemBaseDto> blacklistItem;


    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Returns the same list instance the setter stored, so changes made through it also change
     * this request.
     */
    public List<RuleUseRuleContentReqDto> getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(List<RuleUseRuleContentReqDto> ruleContent) {
        this.ruleContent = ruleContent;
    }

    public Integer getCustomerDimension() {
        return customerDimension;
    }

    public void setCustomerDimension(Integer customerDimension) {
        this.customerDimension = customerDimension;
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

    public List<Long> getCustomerClassIds() {
        return customerClassIds;
    }

    public void setCustomerClassIds(List<Long> customerClassIds) {
        this.customerClassIds = customerClassIds;
    }

    public List<CustomerDto> getCustomers() {
        return customers;
    }

    public void setCustomers(List<CustomerDto> customers) {
        this.customers = customers;
    }

    public List<ItemBaseDto> getBlacklistItem() {
        return blacklistItem;
    }

    public void setBlacklistItem(List<ItemBaseDto> blacklistItem) {
        this.blacklistItem = blacklistItem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
