/*
 * A cancellation result for an after-sale order: the external order number, its document type, the
 * cancel reason and the goods owner code. All fields are strings with plain accessors.
 */
package com.brasanor.yundt.cube.connector.comm.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AfterSaleCancelRespDto", description = "售后单取消返回")
public class AfterSaleCancelRespDto {

    @ApiModelProperty(name = "orderCode", value = "单据编码,第三方订单号")
    private String orderCode;

    @ApiModelProperty(name = "orderType", value = "单据类型, XTRK=销退入库")
    private String orderType;

    @ApiModelProperty(name = "remark", value = "取消原因")
    private String remark;

    @ApiModelProperty(name = "goodsOwner", value = "货主编码")
    private String goodsOwner;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoodsOwner() {
        return goodsOwner;
    }

    public void setGoodsOwner(String goodsOwner) {
        this.goodsOwner = goodsOwner;
    }
}
