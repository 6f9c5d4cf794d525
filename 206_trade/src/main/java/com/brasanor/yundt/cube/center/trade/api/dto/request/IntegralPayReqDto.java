/*
 * Carries a request to deduct points for a trade. It names the trade serial number, the user by id
 * and source, the member id and the number of points to deduct. The fields are stored and returned
 * as given, with no checks, and shared request fields come from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p/>
 * Description: 积分扣除
 */
@ApiModel(value = "IntegralPayReqDto" , description = "积分支付")
public class IntegralPayReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo" , value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "userId" , value = "用户id")
    private String userId;

    @ApiModelProperty(name = "userSrc" , value = "用户来源")
    private String userSrc;

    /**
     * A boxed Integer, so it can be null; nothing here rejects a zero or negative amount.
     */
    @ApiModelProperty(name = "decreaseIntegral" , value = "扣减的积分")
    private Integer decreaseIntegral;

    @ApiModelProperty(name = "memberId" , value = "会员id")
    private String memberId;

    public String getUserId() {
        return userId;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getDecreaseIntegral() {
        return decreaseIntegral;
    }

    /**
     * Stores the value unchanged; no bound or sign check is made before the deduction is sent on.
     */
    public void setDecreaseIntegral(Integer decreaseIntegral) {
        this.decreaseIntegral = decreaseIntegral;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
