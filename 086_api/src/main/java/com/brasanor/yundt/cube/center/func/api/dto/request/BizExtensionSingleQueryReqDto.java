/*
 * Asks for one extension point by code and, through ref, for related data to be returned along
 * with it.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtensionSingleQueryReqDto", description = "扩展点查询的请求")
public class BizExtensionSingleQueryReqDto extends BaseReqDto {

    @ApiModelProperty("code")
    private String code;
    /**
     * ref is a free string; only one value is documented, and other values are not rejected by
     * this class.
     */
    @ApiModelProperty(" * 扩展点需要返回关联信息,可选值有:\n" +
            "     * impl: 返回已注册的扩展点实现")
    private String ref;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }


}
