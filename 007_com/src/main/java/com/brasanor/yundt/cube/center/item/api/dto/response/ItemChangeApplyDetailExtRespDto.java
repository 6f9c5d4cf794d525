/*
 * Adds a front-end category id and name and the request's SKU list to the change-request fields
 * inherited from ItemChangeApplyDto. The subclass adds only these fields and their accessors.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 商品变更申请详情扩展信息
 */
public class ItemChangeApplyDetailExtRespDto extends ItemChangeApplyDto {
    @ApiModelProperty(name = "dirPrefixId", value = "前台类目")
    private Long dirPrefixId;
    @ApiModelProperty(name = "dirPrefixName", value = "前台类目名称")
    private String dirPrefixName;
    /**
     * Starts as an empty Guava ArrayList, so getSkuList returns a non-null list until setSkuList
     * is given null.
     */
    @ApiModelProperty(name = "skuList", value = "skuList信息")
    private List<ItemSkuRespDto> skuList = Lists.newArrayList();

    public Long getDirPrefixId() {
        return dirPrefixId;
    }

    public void setDirPrefixId(Long dirPrefixId) {
        this.dirPrefixId = dirPrefixId;
    }

    public String getDirPrefixName() {
        return dirPrefixName;
    }

    public void setDirPrefixName(String dirPrefixName) {
        this.dirPrefixName = dirPrefixName;
    }

    public List<ItemSkuRespDto> getSkuList() {
        return skuList;
    }

    /**
     * The supplied list replaces the default and is stored as given, so the caller and this object
     * share the same list.
     */
    public void setSkuList(List<ItemSkuRespDto> skuList) {
        this.skuList = skuList;
    }
}
