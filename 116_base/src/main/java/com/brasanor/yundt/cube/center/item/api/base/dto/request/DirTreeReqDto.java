/*
 * Carries the filters for a directory tree query, a usage string and a shop id, on top of what
 * RequestDto holds. Both are nullable fields with direct accessors.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @className: DirTreeReqDto
 * @desc: 目录树查询dto
 **/
@ApiModel(value = "DirTreeReqDto", description = "目录树查询dto" )
public class DirTreeReqDto extends RequestDto {

    /**
     * dirUsage is a free String, and no allowed values are checked here.
     */
    @ApiModelProperty(name = "dirUsage", value = "用途")
    private String dirUsage;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    public String getDirUsage() {
        return dirUsage;
    }

    public void setDirUsage(String dirUsage) {
        this.dirUsage = dirUsage;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
