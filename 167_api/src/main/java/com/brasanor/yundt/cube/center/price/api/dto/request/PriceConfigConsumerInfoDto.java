/*
 * Holds one customer's code and name for a price record, with hand-written accessors instead of
 * Lombok.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Without overrides of equals or hashCode, two instances with the same code and name are not equal
 * and will not deduplicate in a HashSet.
 */
@ApiModel(value = "PriceConfigConsumerInfoDto", description = "价格单客户信息")
public class PriceConfigConsumerInfoDto implements Serializable {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
