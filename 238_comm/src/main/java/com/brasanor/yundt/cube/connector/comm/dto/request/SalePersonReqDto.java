/*
 * Names one shopping guide on a channel order and the share of the sale credited to them, as plain
 * fields behind unchecked accessors.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

@ApiModel(value = "SalePersonReqDto", description = "渠道订单导购员")
public class SalePersonReqDto {

    @ApiModelProperty(name = "sellerCode", value = "导购员编码")
    private String sellerCode;

    @ApiModelProperty(name = "sellerName", value = "导购员名称")
    private String sellerName;

    @ApiModelProperty(name = "weight", value = "业绩占比")
    private BigDecimal weight;

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
