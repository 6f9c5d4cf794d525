/*
 * Result of a keyword search over property names. It wraps one PageHelper PageInfo whose list
 * holds the matching PropNameRespDto rows and whose other fields give page number, page size and
 * total count.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PropNameSearchRespDto", description = "属性名关键字查询dto")
public class PropNameSearchRespDto extends BaseRespDto {

    @ApiModelProperty(name = "pageInfo", value = "属性名列表")
    private PageInfo<PropNameRespDto> pageInfo;

    public PageInfo<PropNameRespDto> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<PropNameRespDto> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
