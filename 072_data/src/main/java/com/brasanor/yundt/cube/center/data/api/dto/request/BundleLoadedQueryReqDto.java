/*
 * Query request that asks about the load state of several bundles at once, each given as an
 * AppBundleReqDto pairing an application with a bundle.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 功能包加载情况查询DTO
 */
@ApiModel(value = "BundleLoadedQueryReqDto", description = "功能包加载情况查询DTO")
public class BundleLoadedQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "appBundleReqDtoList", value = "功能包信息")
    private List<AppBundleReqDto> appBundleReqDtoList;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<AppBundleReqDto> getAppBundleReqDtoList() {
        return appBundleReqDtoList;
    }

    public void setAppBundleReqDtoList(List<AppBundleReqDto> appBundleReqDtoList) {
        this.appBundleReqDtoList = appBundleReqDtoList;
    }
}
