/*
 * Carries one rebate usage rule back to API callers: its owning organization, name, status, usage
 * conditions, customer scope and item blacklist. status is stored as a code. Its readable name is
 * not read from a field but computed from that code through RebateUseStatusEnum each time
 * getStatusName is called. The customer scope is a dimension code plus five separate lists, and
 * nothing here ties the code to which list is filled.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateUseStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CustomerDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleUseRuleContentReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * Rule响应对象
 * </p>
 *
 */
@ApiModel(value = "RuleRespDto", description = "Rule响应对象")
public class RuleRespDto extends BaseRespDto {

    @ApiModelProperty("组织id")
    private Long organizationId;

    @ApiModelProperty("归属方（平台、大B）")
    private String belongTo;

    @ApiModelProperty("组织名称")
    private String organizationName;

    @ApiModelProperty("规则名称")
    private String name;

    @ApiModelProperty("状态")
    private Integer status;

    @ApiModelProperty("状态（名称）")
    private String statusName;

    /**
     * The usage conditions reuse the request-side RuleUseRuleContentReqDto type rather than a
     * response type.
     */
    @ApiModelProperty("使用条件")
    private List<RuleUseRuleContentReqDto> ruleContent;

    /**
     * The class does not check this code against the values listed in the annotation. It also does
     * not clear or check the five scope lists below, so several lists can be set at once, or none.
     */
    @ApiModelProperty("客户维度(4:全部客户、0:指定客户、1:客户分类（客户类型）、2:客户区域) 3: 客户分组 5: 客户级别")
    private Integer customerDimension;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id集合")
    private List<Long> customerGroupIds;

    @ApiModelProperty(name = "customerClassIds", value = "客户级别id集合")
    private List<Long> customerClassIds;

    @ApiModelProperty(name = "customers", value = "指定客户")
    private List<CustomerDto> customers;

    @ApiModelProperty(name = "blacklistItem", value = "商品黑名单ID")
    private List<ItemBaseDto> blacklistItem;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Ignores the statusName field and looks up the description for the current status code on
     * every call. Changing status therefore changes the returned name, and what getByCode returns
     * for a null or unknown code decides the result.
     */
    public String getStatusName() {
        return RebateUseStatusEnum.getByCode(this.status).getDesc();
    }

    /**
     * The value stored here is never returned by getStatusName, which always derives the name from
     * status instead.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getCustomerDimension() {
        return customerDimension;
    }

    public void setCustomerDimension(Integer customerDimension) {
        this.customerDimension = customerDimension;
    }

    public List<RuleUseRuleContentReqDto> getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(List<RuleUseRuleContentReqDto> ruleContent) {
        this.ruleContent = ruleContent;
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

    public List<Long> getCustomerClassIds() {
        return customerClassIds;
    }

    public void setCustomerClassIds(List<Long> customerClassIds) {
        this.customerClassIds = customerClassIds;
    }

    public List<CustomerDto> getCustomers() {
        return customers;
    }

    /**
     * List setters keep the caller's list object and getters hand back that same object, so any
     * later edit to the list is seen by both sides.
     */
    public void setCustomers(List<CustomerDto> customers) {
        this.customers = customers;
    }

    public List<ItemBaseDto> getBlacklistItem() {
        return blacklistItem;
    }

    public void setBlacklistItem(List<ItemBaseDto> blacklistItem) {
        this.blacklistItem = blacklistItem;
    }

    public List<Long> getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(List<Long> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

}
