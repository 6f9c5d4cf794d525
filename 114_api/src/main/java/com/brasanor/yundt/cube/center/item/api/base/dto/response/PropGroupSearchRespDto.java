/*
 * Returns the result of a keyword search over property groups as one page wrapped in PageHelper's
 * PageInfo. The page holds the matching groups together with paging data such as page number, page
 * size and total count.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 属性组关键字查询dto
 *
 */
@ApiModel(value = "PropGroupSearchRespDto", description = "属性组关键字查询dto")
public class PropGroupSearchRespDto extends BaseRespDto {

    @ApiModelProperty(name = "pageInfo", value = "属性组列表")
    private PageInfo<PropGroupRespDto> pageInfo;

    public PageInfo<PropGroupRespDto> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<PropGroupRespDto> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
