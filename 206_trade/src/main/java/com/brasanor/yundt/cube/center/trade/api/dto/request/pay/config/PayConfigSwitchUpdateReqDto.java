/*
 * Request that turns a payment configuration switch on or off for one use type. Both values are
 * carried as Strings, through hand-written accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 支付配置开关请求
 */
@ApiModel(value = "PayConfigSwitchUpdateReqDto", description = "支付配置开关请求")
public class PayConfigSwitchUpdateReqDto {

    @ApiModelProperty(name = "useType", value = "使用类型")
    private String useType;

    /**
     * The switch state is text, "true" or "false" per its label, not a boolean. The bean never
     * parses it, so any other string passes through unchanged.
     */
    @ApiModelProperty(name = "checked", value = "开关状态 true/false")
    private String checked;

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }
}
