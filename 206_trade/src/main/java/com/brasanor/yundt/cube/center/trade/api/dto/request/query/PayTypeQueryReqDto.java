/*
 * Holds the single filter for a cashier payment-type list query, which is the caller's channel.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 收银台支付方式列表查询条件
 */
@ApiModel(value = "PayTypeQueryReqDto", description = "收银台支付方式列表查询条件")
public class PayTypeQueryReqDto {

    /**
     * Any string is accepted here, although the annotation lists PC, H5, APP and MINI_PROGRAM as
     * the values.
     */
    @ApiModelProperty(name = "useChannel", value = "使用渠道：PC、H5、APP、MINI_PROGRAM")
    private String useChannel;

    public String getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }
}
