/*
 * Bundles a refund-priority flag with a system-default list and a customized list of
 * PayConfigTypeRespDto entries. Each entry derives its own display name from its mainData. This
 * class does not check the flag against either list.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PayTypeRefundRespDto {
    /**
     * Held as a String rather than a boolean, so code reading it must compare string values.
     */
    @ApiModelProperty("组合支付退款优先级是否自定义")
    private String payTypeRefundFlag;
    @ApiModelProperty("系统默认")
   private List<PayConfigTypeRespDto> sysDefault;
    @ApiModelProperty("自定义")
    private List<PayConfigTypeRespDto> customize;

    public String getPayTypeRefundFlag() {
        return payTypeRefundFlag;
    }

    public void setPayTypeRefundFlag( String payTypeRefundFlag ) {
        this.payTypeRefundFlag=payTypeRefundFlag;
    }

    public List<PayConfigTypeRespDto> getSysDefault() {
        return sysDefault;
    }

    public void setSysDefault(List<PayConfigTypeRespDto> sysDefault ) {
        this.sysDefault=sysDefault;
    }

    public List<PayConfigTypeRespDto> getCustomize() {
        return customize;
    }

    public void setCustomize(List<PayConfigTypeRespDto> customize ) {
        this.customize=customize;
    }
}
