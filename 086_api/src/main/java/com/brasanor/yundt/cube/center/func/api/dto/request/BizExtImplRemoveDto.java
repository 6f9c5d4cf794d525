/*
 * Names one entry to remove, using bextCode together with bextImplCode.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtImplRemoveDto")
public class BizExtImplRemoveDto extends BaseReqDto {

    @ApiModelProperty("bextCode")
    private String bextCode;

    /**
     * The pair of codes identifies the entry, and neither code is checked for null here.
     */
    @ApiModelProperty("bextImplCode")
    private String bextImplCode;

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
