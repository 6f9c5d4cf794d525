/*
 * Result of a keyword search over property groups. It wraps one PageHelper PageInfo, which holds
 * the matching PropGroupRespDto rows along with paging data such as page number, page size and
 * total count.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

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
