/*
 * Describes the buyers a scope covers as five independent lists of Long ids: customer types,
 * areas, customer groups, levels, and customers to leave out. The accessors keep the snake_case
 * spelling, such as getCustomer_type, so JavaBeans-based mappers see the property as customer_type
 * rather than customerType.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 买家适用范围
 * </p>
 *
 */
@ApiModel(value = "BuyScopeDto", description = "BuyScopeDto")
public class BuyScopeDto {
    @ApiModelProperty(name = "customer_type", value = "")
    private List<Long> customer_type;
    @ApiModelProperty(name = "area", value = "")
    private List<Long> area;
    @ApiModelProperty(name = "customer_group", value = "")
    private List<Long> customer_group;
    @ApiModelProperty(name = "level", value = "")
    private List<Long> level;
    /**
     * Of the five lists only this one is named as an exclusion; nothing here checks whether its
     * ids also appear in the other lists.
     */
    @ApiModelProperty(name = "exclude_customer", value = "")
    private List<Long> exclude_customer;


    public BuyScopeDto() {
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through the getter; a list that is never set stays null, which is not the same as an empty
     * list.
     */
    public void setCustomer_type(List<Long> customer_type) {
        this.customer_type = customer_type;
    }

    public void setArea(List<Long> area) {
        this.area = area;
    }

    public void setCustomer_group(List<Long> customer_group) {
        this.customer_group = customer_group;
    }

    public void setLevel(List<Long> level) {
        this.level = level;
    }

    public void setExclude_customer(List<Long> exclude_customer) {
        this.exclude_customer = exclude_customer;
    }

    public List<Long> getCustomer_type() {
        return this.customer_type;
    }

    public List<Long> getArea() {
        return this.area;
    }

    public List<Long> getCustomer_group() {
        return this.customer_group;
    }

    public List<Long> getLevel() {
        return this.level;
    }

    public List<Long> getExclude_customer() {
        return this.exclude_customer;
    }
}
