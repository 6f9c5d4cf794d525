/*
 * Returns the version strings for one bundle code as a plain bean that pairs the code with
 * whatever list the service filled in.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BundleVersionRespDto", description = "功能包版本列表查询响应DTO")
public class BundleVersionRespDto extends BaseReqDto {

    @ApiModelProperty("功能包编码，全局唯一，推荐使用maven的groupId_artifactId")
    private String code;
    @ApiModelProperty("功能包下的模块级功能包列表")
    private List<String> versionList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list reference, which is null if it was never set, so callers should
     * guard before iterating.
     */
    public List<String> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<String> versionList) {
        this.versionList = versionList;
    }
}
