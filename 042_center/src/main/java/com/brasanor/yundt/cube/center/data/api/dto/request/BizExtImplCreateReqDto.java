/*
 * Adds an extension point code to the fields of BizExtensionImplReqDto, so one implementation
 * request can name the extension point it belongs to.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtImplCreateReqDto", description = "扩展点实现新增请求Dto")
public class BizExtImplCreateReqDto extends BizExtensionImplReqDto {
    /**
     * 扩展点代码
     */
    @ApiModelProperty(name = "bextCode", value = "扩展点代码")
    private String bextCode;

    public String getBextCode() {
        return bextCode;
    }

    /**
     * The code is stored as given, with no non-null check.
     */
    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }
}
