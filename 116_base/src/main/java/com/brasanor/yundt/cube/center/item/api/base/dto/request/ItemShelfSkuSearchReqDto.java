/*
 * Paged query for shelved SKUs under one backend category, filtered by category id and item name.
 * The paging fields come from BasePageDto, and either filter may be left null.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemShelfSkuSearchReqDto",description = "后台类目下，上架商品sku信息查询")
public class ItemShelfSkuSearchReqDto extends BasePageDto {

    @ApiModelProperty(name = "dirId",value = "后台类目id")
    private Long dirId;

    @ApiModelProperty(name = "name",value = "商品名称")
    private String name;


    public Long getDirId() {
        return dirId;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
