/*
 * Carries the reply for cancelling an after-sale document: the third-party order code, the
 * document type, the cancel reason and the goods owner code. It extends BaseRespDto from this
 * response package and adds only plain accessors and a toString for logging.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BaseRespDto is not imported, so it is the class of that name in this package.
 */
@ApiModel(value = "AfterSaleCancelRespDto", description = "售后单取消返回")
public class AfterSaleCancelRespDto extends BaseRespDto {

    /**
     * 单据编码,第三方订单号
     */
    @ApiModelProperty(name = "orderCode", value = "单据编码,第三方订单号")
    private String orderCode;

    /**
     * 单据类型, XTRK=销退入库
     */
    @ApiModelProperty(name = "orderType", value = "单据类型, XTRK=销退入库")
    private String orderType;

    /**
     * 取消原因
     */
    @ApiModelProperty(name = "remark", value = "取消原因")
    private String remark;

    /**
     * 货主编码
     */
    @ApiModelProperty(name = "goodsOwner", value = "货主编码")
    private String goodsOwner;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * XTRK is the one type value spelled out in the description. Other values pass through
     * unchecked.
     */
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

    /**
     * Prints only these four fields, in declaration order, and none inherited from BaseRespDto.
     * With only orderCode "A1" set, it yields AfterSaleCancelRespDto{orderCode='A1',
     * orderType='null', remark='null', goodsOwner='null'}.
     */
    @Override
    public String toString() {
        return "AfterSaleCancelRespDto{" +
                "orderCode='" + orderCode + '\'' +
                ", orderType='" + orderType + '\'' +
                ", remark='" + remark + '\'' +
                ", goodsOwner='" + goodsOwner + '\'' +
                '}';
    }
}
