/*
 * Request body holding three code strings, bextImplCode, bextCode and bizSpaceCode, behind plain
 * bean accessors. It performs no validation, so any of them may arrive null or blank, and the
 * receiving code decides which are required.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtImplValueReqDto")
public class BizExtImplValueReqDto extends BaseReqDto {

    @ApiModelProperty("bextImplCode")
    private String bextImplCode;

    @ApiModelProperty("bextCode")
    private String bextCode;

    @ApiModelProperty("bizSpaceCode")
    private String bizSpaceCode;

    public String getBextImplCode() {
        return bextImplCode;
    }

    public void setBextImplCode(String bextImplCode) {
        this.bextImplCode = bextImplCode;
    }

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }
}
