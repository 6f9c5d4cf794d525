/*
 * Pairs one bundle code with the list of version strings available for it, as the response of a
 * version list query.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BundleVersionRespDto", description = "功能包版本列表查询响应DTO")
public class BundleVersionRespDto extends BaseReqDto {

    /**
     * 功能包编码，全局唯一，推荐使用maven的groupId_artifactId
     */
    @ApiModelProperty(name = "code", value = "功能包编码，全局唯一，推荐使用maven的groupId_artifactId")
    private String code;

    /**
     * 功能包版本号列表
     */
    @ApiModelProperty(name = "children", value = "功能包下的模块级功能包列表")
    private List<String> versionList;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list as is, in the order the producer set it; it is null until
     * setVersionList is called.
     */
    public List<String> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<String> versionList) {
        this.versionList = versionList;
    }

}
