/*
 * Describes one rebate usage rule as a mutable bean: identity and status fields, a list of usage
 * conditions, several customer filter lists and an item blacklist. Area codes and customer groups
 * are two levels deep, and each parent entry carries its own list of children; the other filters
 * wrap one value per entry. All nested types are static and Serializable. Every accessor stores or
 * returns the exact object it is given, lists included, without copying or validating it.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Adds no equals, hashCode or toString of its own, so two instances compare as BaseVo or Object
 * defines.
 */
@ApiModel(value = "RebateUseRuleSearchDto", description = "返利使用规则es的dto")
public class RebateUseRuleSearchDto extends BaseVo {

    @ApiModelProperty("使用规则id")
    private Long ruleId;
    @ApiModelProperty("使用规则名称")
    private String name;
    @ApiModelProperty("组织id")
    private Long organizationId;
    /**
     * Status is a bare Long; no set of allowed values is defined or checked here.
     */
    @ApiModelProperty("使用规则状态")
    private Long status;
    /**
     * Each element carries a type, a threshold amount and a ratio; the list keeps the caller's
     * order and may be null.
     */
    @ApiModelProperty("使用条件")
    private List<RebateUseRuleSearchItemDto> rules;
    /**
     * Unlike the other lists, this one holds plain strings, with no wrapper type.
     */
    @ApiModelProperty("适用对象类型")
    private List<String> ruleObjectType;
    /**
     * A numeric code with no meaning defined in this class; nothing here checks it against which
     * customer lists are filled.
     */
    @ApiModelProperty("客户维度")
    private Long customerDimension;
    @ApiModelProperty("租户")
    private Long tenantId;
    @ApiModelProperty("实例")
    private Long instanceId;

    /**
     * Despite the name, entries are RuleCustomer objects, and each one wraps a single customer id.
     */
    @ApiModelProperty("客户列表")
    private List<RuleCustomer> customerIds;
    /**
     * Each entry pairs an area code with its child area codes, so this filter is two levels deep.
     */
    @ApiModelProperty("客户区域列表")
    private List<CustomerAreaCode> customerAreaCodes;
    @ApiModelProperty("客户类型列表")
    private List<CustomerType> customerTypeIds;
    @ApiModelProperty("客户分组列表")
    private List<CustomerGroup> customerGroupIds;
    @ApiModelProperty("客户级别列表")
    private List<CustomerClass> customerClasses;
    /**
     * Each entry may set an item id, a sku id and a name independently; none of them is required.
     */
    @ApiModelProperty("商品黑名单")
    private List<BlackItem> blackItems;


    public Long getRuleId() {
        return ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    /**
     * Getters return the stored list itself, so adding to or clearing that list changes this
     * object.
     */
    public List<String> getRuleObjectType() {
        return ruleObjectType;
    }

    public void setRuleObjectType(List<String> ruleObjectType) {
        this.ruleObjectType = ruleObjectType;
    }

    public List<RebateUseRuleSearchItemDto> getRules() {
        return rules;
    }

    public void setRules(List<RebateUseRuleSearchItemDto> rules) {
        this.rules = rules;
    }

    public Long getCustomerDimension() {
        return customerDimension;
    }

    public void setCustomerDimension(Long customerDimension) {
        this.customerDimension = customerDimension;
    }

    public List<RuleCustomer> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<RuleCustomer> customerIds) {
        this.customerIds = customerIds;
    }

    public List<CustomerAreaCode> getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public void setCustomerAreaCodes(List<CustomerAreaCode> customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public List<CustomerType> getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(List<CustomerType> customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public List<CustomerGroup> getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(List<CustomerGroup> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

    public List<BlackItem> getBlackItems() {
        return blackItems;
    }

    public void setBlackItems(List<BlackItem> blackItems) {
        this.blackItems = blackItems;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Wraps a single customer id, so each list entry is an object rather than a bare Long.
     */
    public static class RuleCustomer implements Serializable{

        @ApiModelProperty("客户id")
        private Long customerId;

        public Long getCustomerId() {
            return customerId;
        }

        public void setCustomerId(Long customerId) {
            this.customerId = customerId;
        }
    }

    /**
     * Leaf of the area tree; its code is a String, while the children of a customer group use Long
     * ids.
     */
    public static class ChildrenCustomerAreaCode implements Serializable {
        @ApiModelProperty("客户区域子区域")
        private String childrenCustomerAreaCode;

        public String getChildrenCustomerAreaCode() {
            return childrenCustomerAreaCode;
        }

        public void setChildrenCustomerAreaCode(String childrenCustomerAreaCode) {
            this.childrenCustomerAreaCode = childrenCustomerAreaCode;
        }
    }

    /**
     * A parent area code and its children; the child list may be null or empty, and nothing links
     * the child codes to the parent's value.
     */
    public static class CustomerAreaCode implements Serializable {

        @ApiModelProperty("客户区域")
        private String customerAreaCode;
        @ApiModelProperty("客户区域子区域集合")
        private List<ChildrenCustomerAreaCode> childrenCustomerAreaCodes;

        public String getCustomerAreaCode() {
            return customerAreaCode;
        }

        public void setCustomerAreaCode(String customerAreaCode) {
            this.customerAreaCode = customerAreaCode;
        }

        public List<ChildrenCustomerAreaCode> getChildrenCustomerAreaCodes() {
            return childrenCustomerAreaCodes;
        }

        public void setChildrenCustomerAreaCodes(List<ChildrenCustomerAreaCode> childrenCustomerAreaCodes) {
            this.childrenCustomerAreaCodes = childrenCustomerAreaCodes;
        }
    }

    public static class CustomerType implements Serializable {
        @ApiModelProperty("客户类型id")
        private Long customerTypeId;

        public Long getCustomerTypeId() {
            return customerTypeId;
        }

        public void setCustomerTypeId(Long customerTypeId) {
            this.customerTypeId = customerTypeId;
        }
    }

    /**
     * Leaf of the group tree, holding one child group id.
     */
    public static class ChildrenCustomerGroup implements Serializable {

        @ApiModelProperty("客户分组子分组id")
        private Long childrenCustomerGroupId;

        public Long getChildrenCustomerGroupId() {
            return childrenCustomerGroupId;
        }

        public void setChildrenCustomerGroupId(Long childrenCustomerGroupId) {
            this.childrenCustomerGroupId = childrenCustomerGroupId;
        }
    }

    /**
     * A parent group id with its child group entries; it mirrors the area structure but is keyed
     * by Long ids.
     */
    public static class CustomerGroup implements Serializable {

        @ApiModelProperty("客户分组id")
        private Long customerGroupId;
        @ApiModelProperty("客户分组子分组id集合")
        private List<ChildrenCustomerGroup> childrenCustomerGroupIds;

        public Long getCustomerGroupId() {
            return customerGroupId;
        }

        public void setCustomerGroupId(Long customerGroupId) {
            this.customerGroupId = customerGroupId;
        }

        public List<ChildrenCustomerGroup> getChildrenCustomerGroupIds() {
            return childrenCustomerGroupIds;
        }

        public void setChildrenCustomerGroupIds(List<ChildrenCustomerGroup> childrenCustomerGroupIds) {
            this.childrenCustomerGroupIds = childrenCustomerGroupIds;
        }
    }

    /**
     * Wraps one customer level id for the customerClasses list.
     */
    public static class CustomerClass implements Serializable {

        @ApiModelProperty("客户级别id")
        private Long customerClassId;

        public Long getCustomerClassId() {
            return customerClassId;
        }

        public void setCustomerClassId(Long customerClassId) {
            this.customerClassId = customerClassId;
        }
    }

    /**
     * These accessors belong to the outer class even though they sit after the nested types.
     */
    public List<CustomerClass> getCustomerClasses() {
        return customerClasses;
    }

    public void setCustomerClasses(List<CustomerClass> customerClasses) {
        this.customerClasses = customerClasses;
    }

    /**
     * Item id and sku id are both Long and may be null; name is a free string.
     */
    public static class BlackItem implements Serializable {

        @ApiModelProperty("商品id")
        private Long itemId;
        @ApiModelProperty("sku id")
        private Long skuId;
        @ApiModelProperty("name")
        private String name;

        public Long getItemId() {
            return itemId;
        }

        public void setItemId(Long itemId) {
            this.itemId = itemId;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
