/*
 * Reports a customer policy two ways: the detailed scope held in buy_scope, specify_customer and
 * customer_buy_scope_type, and Integer counts of levels, groups, areas, customer types, specified
 * and excluded customers. Counts and lists are stored separately, so nothing here keeps them in
 * step; whoever fills the object sets both.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.request.BuyScopeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerPolicyRespDto", description = "CustomerPolicy响应对象")
public class CustomerPolicyRespDto {
    /**
     * Every count here is an Integer wrapper, so an unset count reads as null rather than 0.
     */
    @ApiModelProperty(name = "levelNum", value = "客户等级个数")
    private Integer levelNum;

    /**
     * buy_scope reuses the request-side BuyScopeDto and holds whatever instance the setter
     * received.
     */
    @ApiModelProperty(name = "buy_scope", value = "BuyScopeDto")
    private BuyScopeDto buy_scope;

    /**
     * specify_customer holds long ids; filled with ids 11 and 12 it would pair with
     * specifyCustomerNum 2, but only if the caller sets that count too.
     */
    @ApiModelProperty(name = "specify_customer", value = "")
    private List<Long> specify_customer;

    @ApiModelProperty(name = "customerGroupNum", value = "客户分组个数")
    private Integer customerGroupNum;

    @ApiModelProperty(name = "areaNum", value = "业务区域个数")
    private Integer areaNum;

    /**
     * customer_buy_scope_type is a free String whose accepted values are not defined in this
     * class.
     */
    @ApiModelProperty(name = "customer_buy_scope_type", value = "")
    private String customer_buy_scope_type;

    @ApiModelProperty(name = "specifyCustomerNum", value = "指定客户个数")
    private Integer specifyCustomerNum;

    @ApiModelProperty(name = "customerTypeNum", value = "客户类型个数")
    private Integer customerTypeNum;

    /**
     * excludeCustomerNum has no matching id list in this class, so only the count of excluded
     * customers is reported.
     */
    @ApiModelProperty(name = "excludeCustomerNum", value = "排除客户个数")
    private Integer excludeCustomerNum;

    public void setLevelNum(final Integer levelNum) {
        this.levelNum = levelNum;
    }

    public void setBuy_scope(final BuyScopeDto buy_scope) {
        this.buy_scope = buy_scope;
    }

    public void setSpecify_customer(final List<Long> specify_customer) {
        this.specify_customer = specify_customer;
    }

    public void setCustomerGroupNum(final Integer customerGroupNum) {
        this.customerGroupNum = customerGroupNum;
    }

    public void setAreaNum(final Integer areaNum) {
        this.areaNum = areaNum;
    }

    public void setCustomer_buy_scope_type(final String customer_buy_scope_type) {
        this.customer_buy_scope_type = customer_buy_scope_type;
    }

    public void setSpecifyCustomerNum(final Integer specifyCustomerNum) {
        this.specifyCustomerNum = specifyCustomerNum;
    }

    public void setCustomerTypeNum(final Integer customerTypeNum) {
        this.customerTypeNum = customerTypeNum;
    }

    public void setExcludeCustomerNum(final Integer excludeCustomerNum) {
        this.excludeCustomerNum = excludeCustomerNum;
    }

    public Integer getLevelNum() {
        return levelNum;
    }

    public BuyScopeDto getBuy_scope() {
        return buy_scope;
    }

    public List<Long> getSpecify_customer() {
        return specify_customer;
    }

    public Integer getCustomerGroupNum() {
        return customerGroupNum;
    }

    public Integer getAreaNum() {
        return areaNum;
    }

    public String getCustomer_buy_scope_type() {
        return customer_buy_scope_type;
    }

    public Integer getSpecifyCustomerNum() {
        return specifyCustomerNum;
    }

    public Integer getCustomerTypeNum() {
        return customerTypeNum;
    }

    public Integer getExcludeCustomerNum() {
        return excludeCustomerNum;
    }
}
