/*
 * Carries the request for creating a bundle. It takes the common bundle fields from BundleBaseDto
 * and adds two relation lists, one for apps and one for modules. The setters keep the caller's
 * list reference, and the getters hand that same reference back without copying it or checking for
 * null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BundleBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 新增功能包请求DTO
 */
@ApiModel(value = "BundleCreateReqDto", description = "新增功能包的请求参数DTO")
public class BundleCreateReqDto extends BundleBaseDto {

    /**
     * Either list may be null or empty, since no constraint is declared on them here.
     */
    @ApiModelProperty(value = "关联的应用列表")
    private List<BundleAppRelateReqDto> bundleAppRelateReqDtoList;

    @ApiModelProperty(value = "关联的模块列表")
    private List<BundleModuleRelateReqDto> bundleModuleRelateReqDtoList;

    public List<BundleModuleRelateReqDto> getBundleModuleRelateReqDtoList() {
        return bundleModuleRelateReqDtoList;
    }

    public void setBundleModuleRelateReqDtoList(List<BundleModuleRelateReqDto> bundleModuleRelateReqDtoList) {
        this.bundleModuleRelateReqDtoList = bundleModuleRelateReqDtoList;
    }

    public List<BundleAppRelateReqDto> getBundleAppRelateReqDtoList() {
        return bundleAppRelateReqDtoList;
    }

    public void setBundleAppRelateReqDtoList(List<BundleAppRelateReqDto> bundleAppRelateReqDtoList) {
        this.bundleAppRelateReqDtoList = bundleAppRelateReqDtoList;
    }


}
