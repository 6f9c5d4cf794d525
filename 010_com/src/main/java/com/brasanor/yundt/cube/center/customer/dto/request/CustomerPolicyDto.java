/*
 * Groups a customer purchase policy: a buy scope object, a list of specified customer ids and a
 * scope type string. Each is exposed through hand-written accessors whose names keep the
 * snake_case field names.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CustomerPolicyDto", description = "CustomerPolicyDto")
public class CustomerPolicyDto {
    @ApiModelProperty(name = "buy_scope", value="buy_scope")
    private BuyScopeDto buy_scope;

    /**
     * The ids are Long values; nothing here keeps them unique or non-null.
     */
    @ApiModelProperty(name = "specify_customer", value="specify_customer")
    private List<Long> specify_customer;
    @ApiModelProperty(name = "customer_buy_scope_type", value="customer_buy_scope_type")
    private String customer_buy_scope_type;

    /**
     * Each setter assigns the reference as given, so the scope object or list is shared with the
     * caller and null is accepted.
     */
    public void setBuy_scope(BuyScopeDto buy_scope) {
        this.buy_scope = buy_scope;
    }

    public void setSpecify_customer(List<Long> specify_customer) {
        this.specify_customer = specify_customer;
    }

    public void setCustomer_buy_scope_type(String customer_buy_scope_type) {
        this.customer_buy_scope_type = customer_buy_scope_type;
    }

    public BuyScopeDto getBuy_scope() {
        return buy_scope;
    }

    public List<Long> getSpecify_customer() {
        return specify_customer;
    }

    public String getCustomer_buy_scope_type() {
        return customer_buy_scope_type;
    }
}
