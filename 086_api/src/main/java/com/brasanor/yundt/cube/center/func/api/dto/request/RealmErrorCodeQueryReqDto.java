/*
 * Request for the error-code list of one realm, with an optional error code that is matched
 * exactly rather than by fuzzy search.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RealmErrorCodeQueryReqDto", description = "能力地图-根据领域编码查询错误码清单请求dto")
public class RealmErrorCodeQueryReqDto extends BaseReqDto {

    /**
     * Validation rejects a null code; required = true affects only the documentation.
     */
    @ApiModelProperty(value = "领域编码", required = true)
    @NotNull
    private String realmCode;

    @ApiModelProperty(value = "错误编码  精准查询")
    private String errorCode;


    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getRealmCode() {
        return realmCode;
    }

    public void setRealmCode(String realmCode) {
        this.realmCode = realmCode;
    }
}
