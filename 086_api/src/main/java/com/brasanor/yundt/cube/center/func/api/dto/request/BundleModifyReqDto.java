/*
 * Carries the request for modifying a bundle and has the same shape as BundleCreateReqDto: the
 * BundleBaseDto fields plus an app relation list and a module relation list. The two classes share
 * no subclass of their own, so a change to either list field has to be made in both classes to
 * keep create and modify in step.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BundleBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 修改功能包的请求DTO
 */
@ApiModel(value = "BundleModifyReqDto", description = "修改功能包的请求参数DTO")
public class BundleModifyReqDto extends BundleBaseDto {

    /**
     * Lists are held by reference, so a caller that edits its list after calling the setter also
     * changes this DTO.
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
