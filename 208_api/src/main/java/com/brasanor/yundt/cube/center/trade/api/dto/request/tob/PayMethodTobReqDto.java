/*
 * B-side payment record request: the shared PayMethodReqDto plus attachments, separate
 * stored-value and credit amounts, payment and confirmation times, a remark and the paying
 * account. Lombok generates accessors for these added fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * B端支付记录请求
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "PayMethodTobReqDto", description = "B端支付记录请求")
public class PayMethodTobReqDto extends PayMethodReqDto {

    @ApiModelProperty(name = "attachements", value = "附件")
    private List<AttachementReqDto> attachements;

    /**
     * Amounts are BigDecimal to keep decimal values exact, and this class does not tie storeAmount
     * and creditAmount to any total.
     */
    @ApiModelProperty(name = "storeAmount", value = "储值金额")
    private BigDecimal storeAmount;

    @ApiModelProperty(name = "creditAmount", value = "信用金额")
    private BigDecimal creditAmount;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    @ApiModelProperty(name = "confirmTime", value = "确认时间")
    private Date confirmTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "account", value = "支付账号")
    private String account;
}
