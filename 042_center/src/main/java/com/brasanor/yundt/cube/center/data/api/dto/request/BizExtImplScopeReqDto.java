/*
 * Identifies an extension point implementation scope by business identity code, extension point
 * code and implementation code, on top of the BaseReqDto fields. Only the two codes carry
 * @NotNull; the business identity code may be null.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 扩展点范围请求对象
 * </p>
 */
@ApiModel(value="BizExtImplScopeReqDto", description="扩展点范围请求Dto")
public class BizExtImplScopeReqDto extends BaseReqDto {
    /**
     * A fixed value means Java serialization does not compute one from the class structure, which
     * would shift with each field change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 业务身份
     */
    @ApiModelProperty(name = "bizIdCode", value = "业务身份")
    private String bizIdCode;

    /**
     * 扩展点代码
     */
    @ApiModelProperty(name = "bextCode", value = "扩展点代码")
    @NotNull(message = "扩展点代码不能为空")
    private String bextCode;

    /**
     * 扩展点实现代码
     */
    @ApiModelProperty(name = "bextImplCode", value = "扩展点实现代码")
    @NotNull(message = "扩展点实现代码不能为空")
    private String bextImplCode;

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBextImplCode() {
        return bextImplCode;
    }

    public void setBextImplCode(String bextImplCode) {
        this.bextImplCode = bextImplCode;
    }
}
