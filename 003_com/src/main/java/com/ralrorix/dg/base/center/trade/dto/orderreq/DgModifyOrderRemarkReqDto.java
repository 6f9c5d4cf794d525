/*
 * Request that sets the seller remark on an order found by its platform order number, on top of
 * whatever RequestDto carries.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and toString cover only platformOrderNo and sellerRemark, because Lombok skips
 * RequestDto's fields by default.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "ModifyOrderRemarkReqDto", description = "修改备注")
public class DgModifyOrderRemarkReqDto extends RequestDto {

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 备注信息
     */
    @ApiModelProperty(name = "sellerRemark", value = "备注信息")
    private String sellerRemark;

}
