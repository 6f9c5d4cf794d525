/*
 * Records one sourcing operation on an order: the order number, the sourcing certificate and
 * sourcing order number it produced, and its current status. Lombok's class-level @Setter would
 * generate setters for every field, but only id lacks a hand-written one, so setId is the sole
 * generated setter.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Setter;

/**
 * <p>
 * 订单发货寻源操作记录Eo对象
 * </p>
 *
 */
@Setter
@ApiModel(value = "SourceRecordReqDto", description = "订单发货寻源操作记录Eo对象")
public class SourceRecordReqDto extends RequestDto{

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "sgCertificate", value = "寻源凭证")
    private String sgCertificate;

    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    /**
     * Kept as a free-form String rather than an enum, so the listed codes or any other text are
     * accepted without checks.
     */
    @ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废")
    private String sgStatus;

    public Long getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setSgCertificate(String sgCertificate) {
        this.sgCertificate = sgCertificate;
    }

    public String getSgCertificate() {
        return sgCertificate;
    }

    public void setSgOrderNo(String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public String getSgOrderNo() {
        return sgOrderNo;
    }

    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public String getSgStatus() {
        return sgStatus;
    }
}
