/*
 * Request body for creating a member's recharge order. Lombok @Data generates accessors, equals,
 * hashCode and toString. The swagger annotations hide the fields the back end fills in, such as
 * accountId, giveAmount, totalAmount and closeTime.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

@Data
@ApiModel(value = "AddAccountRechargeOrderReqToBDto", description = "账户中心-新增充值订单")
public class AddRechargeOrderToMembeDto extends RequestDto{

	@NotNull(message = "不能为空")
	@ApiModelProperty(name = "memberId", value = "会员Id",required = true)
    private Long memberId;
	
	@ApiModelProperty(name = "accountId", value = "充值账户id,可不传,后台自动查询", hidden = true)
	private Long accountId;
	
	@ApiModelProperty(name = "giveAmount", value = "赠送金额", hidden = true)
    private BigDecimal  giveAmount;

    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal  payAmount;
    
    /**
     * Documented as giveAmount plus payAmount; for example, 10 given plus 100 paid gives 110. This
     * class holds the value but does not compute it.
     */
    @ApiModelProperty(name = "totalAmount", value = "充值金额（充值金额=赠送金额+实付金额）", hidden = true)
    private BigDecimal  totalAmount;


    @ApiModelProperty(name = "closeTime", value = "订单关闭时间(未支付订单过期时间)", hidden = true)
    private Date closeTime;
    
    @ApiModelProperty(name = "deviceType", value = "终端来源类型:1:app端2:PC端3:微信端")
    private String deviceType;
    
    /**
     * Accepted values match the RechargeType constants CASH, BANK_TRANSFER and WE_PAY.
     */
    @ApiModelProperty(name = "rechargeType", value = "支付方式,现金支付CASH,银行转账BANK_TRANSFER,微信支付WE_PAY")
	private String rechargeType;

    /**
     * Documented as required when rechargeType is WE_PAY.
     */
    @ApiModelProperty(name = "openId", value = "使用微信支付时需要传openId")
    private String openId;
    
}
