/*
 * Holds one row of the per-channel redemption share: the channel, its count and its percentage.
 * All three are kept as text, and the class has no logic.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CouponStatisticChannelDto", description = "渠道核销占比dto")
public class CouponStatisticChannelDto {

    /** 渠道 **/
    @ApiModelProperty(name = "checkChannel", value = "渠道")
    private String checkChannel;

    /**
     * The count is text, so sorting or summing needs parsing first; as strings, "10" sorts before
     * "9".
     */
    @ApiModelProperty(name = "prodNum", value = "数量")
    private String prodNum;

    /**
     * Already formatted as a string; the class fixes no decimals or percent sign.
     */
    @ApiModelProperty(name = "percent", value = "百分比")
    private String percent;

    public String getCheckChannel() {
        return checkChannel;
    }

    public void setCheckChannel(String checkChannel) {
        this.checkChannel = checkChannel;
    }

    public String getProdNum() {
        return prodNum;
    }

    public void setProdNum(String prodNum) {
        this.prodNum = prodNum;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
