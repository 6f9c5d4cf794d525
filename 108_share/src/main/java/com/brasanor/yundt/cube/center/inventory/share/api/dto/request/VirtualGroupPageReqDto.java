/*
 * Carries the filters for a paged query of virtual-warehouse groups: group name, virtual-warehouse
 * name and main virtual-warehouse name, with paging fields inherited from BasePageDto. Each filter
 * is a plain String with a getter and setter, and the Swagger annotations only describe the fields
 * for API docs.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 虚仓分组表分页查询对象
 * 动态页面查询专用查询对象
 */
@ApiModel(value = "VirtualGroupPageReqDto", description = "虚仓分组列表查询DTO对象")
public class VirtualGroupPageReqDto extends BasePageDto {

    // ======================= 表字段属性 =======================
    @ApiModelProperty(name = "name", value = "分组名称")
    private String name;
    @ApiModelProperty(name = "subWarehouseName", value = "虚仓名称")
    private String subWarehouseName;
    @ApiModelProperty(name = "overallWarehouseName", value = "主虚仓名称")
    private String overallWarehouseName;


    /**
     * Setters store the value as given, with no trimming or checks, so null and empty strings
     * reach the query code unchanged.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSubWarehouseName() {
        return subWarehouseName;
    }

    public void setSubWarehouseName(String subWarehouseName) {
        this.subWarehouseName = subWarehouseName;
    }

    public String getOverallWarehouseName() {
        return overallWarehouseName;
    }

    public void setOverallWarehouseName(String overallWarehouseName) {
        this.overallWarehouseName = overallWarehouseName;
    }

}
