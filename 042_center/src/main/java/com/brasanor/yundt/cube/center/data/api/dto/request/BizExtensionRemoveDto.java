/*
 * Names the extension point to remove by its code, along with the inherited BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtensionRemoveDto", description = "")
public class BizExtensionRemoveDto extends BaseReqDto {

    /**
     * 扩展点code
     */
    @ApiModelProperty(name = "bextCode", value = "扩展点code")
    private String bextCode;

    public String getBextCode() {
        return bextCode;
    }

    /**
     * Null or empty codes are stored unchanged, since nothing here checks them.
     */
    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }
}
