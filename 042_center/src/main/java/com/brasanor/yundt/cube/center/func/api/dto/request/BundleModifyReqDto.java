/*
 * Request body for changing an existing function bundle, with the same shape as the create
 * request: the validated base fields plus application and module relation lists. The two classes
 * share only the base class, so a change to either list type must be repeated in both. As in the
 * create request, the lists are not cascaded into validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BundleBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BundleModifyReqDto", description = "修改功能包的请求参数DTO")
public class BundleModifyReqDto extends BundleBaseDto {

    /**
     * 应用和功能包关系
     */
    @ApiModelProperty(name = "bundleAppRelateReqDtoList", value = "关联的应用列表")
    private List<BundleAppRelateReqDto> bundleAppRelateReqDtoList;
    /**
     * 关联的模块列表
     */
    @ApiModelProperty(name = "bundleAppRelateReqDtoList", value = "关联的模块列表")
    private List<BundleModuleRelateReqDto> bundleModuleRelateReqDtoList;

    /**
     * Returns the stored list instance, not a copy.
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
     * Keeps the caller's list by reference.
     */
    public void setBundleAppRelateReqDtoList(List<BundleAppRelateReqDto> bundleAppRelateReqDtoList) {
        this.bundleAppRelateReqDtoList = bundleAppRelateReqDtoList;
    }
}
