/*
 * Names one option within a parameter by parameter code and option code, with an optional business
 * identity. Both codes carry NotNull checks with their own messages.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 参数选项范围请求Dto
 *
 */
@ApiModel(value = "SysParamItemScopeReqDto", description = "参数选项范围请求Dto")
public class SysParamItemScopeReqDto extends BaseReqDto{


    /**
     * Fixes the serialization version, so the serialized form does not depend on a computed id.
     */
    private static final long serialVersionUID = 1L;
    @ApiModelProperty(name = "bizIdCode", value = "业务身份")
    private String bizIdCode;
    /**
     * A validator reports this message text when the value is null. An empty string still passes.
     */
    @ApiModelProperty(name = "paramCode", value = "所属参数编码")
    @NotNull(message = "所属参数编码不能为空")
    private String paramCode;

    @ApiModelProperty(name = "itemCode", value = "选项编码")
    @NotNull(message = "选项编码不能为空")
    private String itemCode;

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
