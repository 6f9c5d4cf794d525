/*
 * B-side order placement request: the common OrderReqDto plus a delivery date, attached files, a
 * pay type and a credit account number. Lombok supplies accessors for these four fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * B端下单请求
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "OrderBReqDto", description = "B端下单请求")
public class OrderBReqDto extends OrderReqDto {

    @ApiModelProperty(name = "deliveryDate", value = "交货日期")
    private Date deliveryDate;

    @ApiModelProperty(name = "attachements", value = "附件")
    private List<AttachementReqDto> attachements;

    @ApiModelProperty(name = "payType", value = "支付方式")
    private String payType;

    @ApiModelProperty(name = "creditAccountNo", value = "信用账户编号")
    private String creditAccountNo;
}
