/*
 * Transfer object for one refund record, holding the refund and pay numbers, the pay method and
 * three monetary amounts as BigDecimal. It extends CanExtensionDto typed by
 * RefundDetailDtoExtension, with Lombok accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 退款详情表 dto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RefundDetailDto", description = "传输对象")
public class RefundDetailDto extends CanExtensionDto<RefundDetailDtoExtension> {


    @ApiModelProperty(name = "refundNo", value = "退款流水号")
    private String refundNo;

    @ApiModelProperty(name = "payNo", value = "支付流水号 用于跟支付中心后或外部系统对接")
    private String payNo;

    /**
     * BigDecimal keeps decimal amounts exact: 0.1 plus 0.2 gives 0.3, where double arithmetic
     * yields 0.30000000000000004.
     */
    @ApiModelProperty(name = "refundAmount", value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "refundedAmount", value = "已退款金额")
    private BigDecimal refundedAmount;



    public RefundDetailDto(){
    }

    /**
     * Assigns each amount as given; the class does not compare refundAmount, payAmount and
     * refundedAmount with one another.
     */
    public RefundDetailDto(String refundNo, String payNo, BigDecimal refundAmount, String payMethod, BigDecimal payAmount, BigDecimal refundedAmount) {
        this.refundNo = refundNo;

        this.payNo = payNo;

        this.refundAmount = refundAmount;

        this.payMethod = payMethod;

        this.payAmount = payAmount;

        this.refundedAmount = refundedAmount;

    }


}
