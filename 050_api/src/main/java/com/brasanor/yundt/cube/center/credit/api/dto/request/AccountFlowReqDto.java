/*
 * Holds one credit-account flow entry: the customer and account it concerns, whether that account
 * is a credit-group account, the reason code, the amount before, the change and the amount after,
 * plus business-flow and order or after-sale references and the change time. Lombok's @Data
 * supplies the accessors, and the class extends RequestDto.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "AccountFlowReqDto", description = "信用账户流水表Eo对象")
@Data
public class AccountFlowReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "flowNo", value = "流水编号")
    private String flowNo;
    /**
     * The reason is kept as a String here, while the query DTO holds reason as an Integer, so
     * values passed between the two need converting.
     */
    @ApiModelProperty(name = "reason", value = "变动原因(0授信/1授信作废/2订单扣款/3订单取消/4订单取消/5客户汇款/6客户清退/7授信作废/8费用冲应收额/9支付冻结/10支付解冻)")
    private String reason;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "accountNo", value = "信用账户")
    private String accountNo;
    /**
     * The credit-group flag is a String, not a Boolean, so its allowed values are not fixed by
     * this class.
     */
    @ApiModelProperty(name = "isCreditGroup", value = "是否信用组账户")
    private String isCreditGroup;
    @ApiModelProperty(name = "businessFlow", value = "业务流水")
    private String businessFlow;
    /**
     * Nothing in this class computes or checks the three amounts against one another; whoever
     * fills them must keep them consistent.
     */
    @ApiModelProperty(name = "amountBeforeChange", value = "变动前金额")
    private BigDecimal amountBeforeChange;
    @ApiModelProperty(name = "changeAmount", value = "变动金额")
    private BigDecimal changeAmount;
    @ApiModelProperty(name = "amountAfterChange", value = "变动后金额")
    private BigDecimal amountAfterChange;
    @ApiModelProperty(name = "orderAfterCode", value = "订单/售后编号")
    private String orderAfterCode;
    /**
     * The change time is a plain string with no date type or format enforced.
     */
    @ApiModelProperty(name = "changeTime", value = "变动日期")
    private String changeTime;
    @ApiModelProperty(name = "saleModel", value = "销售模式")
    private String saleModel;
}
