/*
 * Request body for creating a function bundle: the inherited base fields with their validation,
 * plus the applications and modules to relate to it. Neither list is constrained or marked @Valid,
 * so a null list, or elements with a null id or type, pass validation of this object.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BundleBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BundleCreateReqDto", description = "新增功能包的请求参数DTO")
public class BundleCreateReqDto extends BundleBaseDto {
    /**
     * 应用和功能包关系
     */
    @ApiModelProperty(name = "bundleAppRelateReqDtoList", value = "关联的应用列表")
    private List<BundleAppRelateReqDto> bundleAppRelateReqDtoList;
    /**
     * 模块列表
     */
    @ApiModelProperty(name = "bundleAppRelateReqDtoList", value = "关联的模块列表")
    private List<BundleModuleRelateReqDto> bundleModuleRelateReqDtoList;

    /**
     * Returns the stored list instance itself, so changes made through it alter this request.
     */
    public List<BundleModuleRelateReqDto> getBundleModuleRelateReqDtoList() {
        return bundleModuleRelateReqDtoList;
    }

    public void setBundleModuleRelateReqDtoList(List<BundleModuleRelateReqDto> bundleModuleRelateReqDtoList) {
        this.bundleModuleRelateReqDtoList = bundleModuleRelateReqDtoList;
    }

    public List<BundleAppRelateReqDto> getBundleAppRelateReqDtoList() {
        return bundleAppRelateReqDtoList;
    }

    /**
     * Stores the caller's list as given, with no copy; later edits to that list show up here.
     */
    public void setBundleAppRelateReqDtoList(List<BundleAppRelateReqDto> bundleAppRelateReqDtoList) {
        this.bundleAppRelateReqDtoList = bundleAppRelateReqDtoList;
    }
}
