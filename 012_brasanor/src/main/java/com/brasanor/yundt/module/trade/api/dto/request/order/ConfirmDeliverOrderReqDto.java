/*
 * Confirms delivery of an order by its number and flags whether logistics exist; when they do, it
 * carries the shipping company code and name and the shippingCode. Swagger publishes the model
 * under the name ConfirmReceiptOrderReqDto.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ConfirmReceiptOrderReqDto", description = "确认订单收货")
public class ConfirmDeliverOrderReqDto {
    /**
     * These boxed constants are the two values documented for isExitLogistics; compare them with
     * equals, since both sides are Integer objects.
     */
    public static final Integer EXIT_LOGISTICS = 1;
    public static final Integer NOT_EXIT_LOGISTICS = 2;

    @ApiModelProperty(name = "orderNo", required = true, value = "订单号")
    @NotNull(message = "orderNo不能为空")
    private String orderNo;

    @ApiModelProperty(name = "isExitLogistics", required = true, value = "是否存在物流 1:存在 2:不存在")
    @NotNull(message = "isExitLogistics不能为空")
    private Integer isExitLogistics;

    /**
     * The three shipping fields are marked required only in Swagger. They have no constraint, and
     * nothing here ties them to isExitLogistics, so they may be null for either flag value.
     */
    @ApiModelProperty(name = "shippingCompanyCode", required = true, value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", required = true, value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingCode", required = true, value = "物流编码")
    private String shippingCode;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getIsExitLogistics() {
        return isExitLogistics;
    }

    public void setIsExitLogistics(Integer isExitLogistics) {
        this.isExitLogistics = isExitLogistics;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public void setShippingCompanyCode(String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }
}
