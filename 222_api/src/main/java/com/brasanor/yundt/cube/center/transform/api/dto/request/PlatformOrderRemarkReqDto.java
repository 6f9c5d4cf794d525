/*
 * Request input for one platform order remark record, holding its own id, the id of the order it
 * belongs to, an order remark and a seller remark. Each is reached through a plain getter and
 * setter with no validation.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 平台订单备注表Eo对象invocation
 */

@ApiModel(value = "PlatformOrderRemarkReqDto", description = "平台订单备注表Eo对象")

public class PlatformOrderRemarkReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "orderId", value = "平台订单ID")
    private Long orderId;

    /**
     * Order remark and seller remark are separate fields; setting one leaves the other untouched,
     * and either may stay null.
     */
    @ApiModelProperty(name = "remark", value = "订单备注 ")
    private String remark;

    @ApiModelProperty(name = "sellerRemark", value = "商家备注")
    private String sellerRemark;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

}
