/*
 * Request for the API list of one realm, named by realmCode, optionally narrowed by a fuzzy match
 * on the API name.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RealmApiQueryReqDto", description = "能力地图-根据领域编码查询API清单请求dto")
public class RealmApiQueryReqDto extends BaseReqDto {

    @ApiModelProperty(value = "领域编码", required = true)
    @NotNull
    private String realmCode;

    @ApiModelProperty(value = "api名称  模糊查询")
    private String apiName;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getRealmCode() {
        return realmCode;
    }

    public void setRealmCode(String realmCode) {
        this.realmCode = realmCode;
    }
}
