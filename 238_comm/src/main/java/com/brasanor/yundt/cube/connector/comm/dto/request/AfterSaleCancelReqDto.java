/*
 * Request body for cancelling an after-sale return, holding the return number, cancel type, time,
 * description, owner code and order type as plain bean properties with a field-by-field toString.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Description: wms 售后单取消 req
 **/
@ApiModel(value = "AfterSaleCancelReqDto", description = "售后单取消dto")
public class AfterSaleCancelReqDto extends BaseReqDto {

    @ApiModelProperty(name = "thirdReturnNo", value = "第三方退货单号")
    private String thirdReturnNo;

    /**
     * Values are strings: "0" for not cancelled, or buyer_cancle and seller_cancle as spelled in
     * the annotation; the setter accepts any string.
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * The getter and setter pass the same Date object, so changing a returned Date changes this
     * field too.
     */
    @ApiModelProperty(name = "cancelTime", value = "取消时间")
    private Date cancelTime;

    @ApiModelProperty(name = "cancelDesc", value = "取消描述")
    private String cancelDesc;

    @ApiModelProperty(name = "ownerCode", value = "货主编码")
    private String ownerCode    ;

    /**
     * XTRK is the one order type named here; this class does not restrict the value.
     */
    @ApiModelProperty(name = "orderType", value = "单据类型, XTRK=销退入库")
    private String orderType;

    public String getThirdReturnNo() {
        return thirdReturnNo;
    }

    public void setThirdReturnNo(String thirdReturnNo) {
        this.thirdReturnNo = thirdReturnNo;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Lists only this class's six fields, not those of BaseReqDto; a null string prints as 'null'
     * in quotes, e.g. thirdReturnNo='null'.
     */
    @Override
    public String toString() {
        return "AfterSaleCancelReqDto{" +
                "thirdReturnNo='" + thirdReturnNo + '\'' +
                ", cancelType='" + cancelType + '\'' +
                ", cancelTime=" + cancelTime +
                ", cancelDesc='" + cancelDesc + '\'' +
                ", ownerCode='" + ownerCode + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }
}
