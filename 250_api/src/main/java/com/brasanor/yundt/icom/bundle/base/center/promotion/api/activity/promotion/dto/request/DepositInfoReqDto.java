/*
 * Recharge request that adds amount, channel, account flow id and activity template id to the base
 * promotion fields. toParams converts the request into the EngineParams form used for promotion
 * evaluation.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import static com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.ExtAttributeConstants.SALES_PROMOTION_RECHARGE_ACCOUNT_FLOW_ID;
import static com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.ExtAttributeConstants.SALES_PROMOTION_RECHARGE_AMOUNT;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel
public class DepositInfoReqDto extends BasePromotionDto{

    private final static long serialVersionUID = -2358069966788956822L;

    @ApiModelProperty(name = "money",value = "充值金额")
    private BigDecimal money;

    @ApiModelProperty(name = "channel",value = "渠道名称")
    private String channel;

    @ApiModelProperty(name = "channel",value = "渠道名称")
    private Long accountFlowId;

    @ApiModelProperty(name = "channel",value = "渠道名称")
    private Long activityTemplateId;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Long getAccountFlowId() {
        return accountFlowId;
    }

    public void setAccountFlowId(Long accountFlowId) {
        this.accountFlowId = accountFlowId;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }

    /**
     * Builds a new EngineParams from this request. money and accountFlowId go into ext attributes
     * under the recharge keys, and shopCode fills both shopId and serialNumber. memberId becomes
     * userId, channel becomes programSrc, and tradeCode becomes the order code. activityId and
     * activityTemplateId are not copied. Null amounts or flow ids are handed to addExtAttribute
     * unchecked.
     */
    public EngineParams toParams(){
        EngineParams param = new EngineParams();
        param.addExtAttribute(SALES_PROMOTION_RECHARGE_AMOUNT,this.getMoney());
        param.addExtAttribute(SALES_PROMOTION_RECHARGE_ACCOUNT_FLOW_ID,this.getAccountFlowId());
        param.setShopId(this.getShopCode());
        param.setUserId(this.getMemberId());
        param.setProgramSrc(this.getChannel());
        param.setSerialNumber(this.getShopCode());
        param.setShopId(this.getShopCode());
        param.setOrderCode(this.getTradeCode());
        return param;
    }

    /**
     * Prints memberId, shopCode, money, channel and tradeCode, with channel and tradeCode in
     * quotes, so the flow id and template id do not appear in logs.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DepositInfoReqDto{");
        sb.append("memberId=").append(this.getMemberId());
        sb.append(", shopCode=").append(this.getShopCode());
        sb.append(", money=").append(money);
        sb.append(", channel='").append(channel).append('\'');
        sb.append(", tradeCode='").append(this.getTradeCode()).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
