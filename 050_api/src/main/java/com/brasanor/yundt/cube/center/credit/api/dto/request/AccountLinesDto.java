/*
 * Holds one credit-line change request for a customer: the change type, amount and time, the
 * channel, and the flow codes that link it to a business record, order, payment and account entry.
 * Lombok generates the accessors, toString and equals/hashCode; because callSuper is left at
 * false, equality compares only the fields declared here and not those inherited from RequestDto.
 * Only payFlow has a validation constraint.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 账户额度使用DTO
 */
@ApiModel(value = "AccountLinesDto", description = "账户额度使用")
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AccountLinesDto extends RequestDto {

    /**
     * The type codes are listed only in this annotation text; nothing in the class limits type to
     * them.
     */
    @ApiModelProperty(name = "type", value = "变变动类型(0授信/1授信作废/2订单扣款/3订单取消/4订单取消/5客户汇款/6客户清退/7授信作废/8费用冲应收额/9支付冻结/10支付解冻)")
    private Integer type;

    @ApiModelProperty(name = "customerCode", value  = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "businessFlow", value  = "业务流水")
    private String businessFlow;

    @ApiModelProperty(name = "changeAmount", value  = "变动金额")
    private BigDecimal changeAmount;

    @ApiModelProperty(name = "changeTime", value = "变动日期")
    private Date changeTime;

    /**
     * Like type, channelType is documented as 0 or 1 but is not checked here.
     */
    @ApiModelProperty(name = "channelType", value = "渠道类型(0客商中心/1支付中心)")
    private Integer channelType;

    @ApiModelProperty(name = "orderAfterCode", value  = "订单/售后编号")
    private String orderAfterCode;

    /**
     * As a primitive boolean, refundConfirm defaults to false when it is not supplied, while the
     * other fields stay null.
     */
    @ApiModelProperty(name = "refundConfirm", value = "退款确认标识")
    private boolean refundConfirm;

    @ApiModelProperty(name = "payFlow", value = "支付流水号")
    @NotNull(message = "支付流水号不能为空")
    private String payFlow;

    @ApiModelProperty(name = "accountFlowCode", value = "账户流水编码")
    private String accountFlowCode;
}
