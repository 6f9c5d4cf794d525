/*
 * Response listing the bundles that are loaded and deployed, each given as an AppBundleRespDto
 * that pairs an application with a bundle.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 已加载部署的功能包
 */
@ApiModel(value = "BundleLoadedRespDto", description = "已加载部署的功能包")
public class BundleLoadedRespDto extends BaseReqDto {

    @ApiModelProperty(name = "bundleList", value = "已加载部署的功能包")
    private List<AppBundleRespDto> bundleList;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<AppBundleRespDto> getBundleList() {
        return bundleList;
    }

    public void setBundleList(List<AppBundleRespDto> bundleList) {
        this.bundleList = bundleList;
    }
}
