/*
 * Paged query criteria for return-to-refund links, holding trade, return and refund numbers; it
 * extends BasePageDto and gets Lombok accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 退货单与退款单关系表 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefReturnRefundPageReqDto", description = "分页查询对象")
public class RefReturnRefundPageReqDto extends BasePageDto {


    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "returnNo", value = "退货流水号 退货单号")
    private String returnNo;

    @ApiModelProperty(name = "refundNo", value = "退款流水号 退款单号")
    private String refundNo;


    /**
     * Needed explicitly because declaring the three-argument constructor removes the implicit one;
     * an empty instance can then be filled through the setters.
     */
    public RefReturnRefundPageReqDto(){
    }

    public RefReturnRefundPageReqDto(String tradeNo, String returnNo, String refundNo) {
        this.tradeNo = tradeNo;

        this.returnNo = returnNo;

        this.refundNo = refundNo;

    }


}
