/*
 * Search input for items by front and back directory id lists, instance, tenant and shop, plus
 * paging; every field is nullable.
 */
package com.brasanor.yundt.cube.center.item.dao.base.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ItemSearchVo", description = "ItemSearchVo")
public class ItemSearchVo {

    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<Long> dirIds;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "backDirIds", value = "backDirIds")
    private List<Long> backDirIds;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * pageNum and pageSize are boxed, so an unset page stays null rather than 0, and no default or
     * range is applied here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
