/*
 * Carries one page of shelf-listing rows together with three summary counts as a response object.
 * The counts and the PageHelper PageInfo page are separate fields with plain getters and setters,
 * so the class neither computes the counts nor checks them against the rows on the page.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 商品列表定义Dto对象
 * </p>
 *
 */
@ApiModel(value = "ItemShelfListRespDto", description = "商品列表定义Dto对象")
public class ItemShelfListRespDto extends BaseRespDto {

    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalNum", value = "总数量")
    private Integer totalNum;

    /**
     * 已上架总数
     */
    @ApiModelProperty(name = "onShelfNum", value = "已上架总数")
    private Integer onShelfNum;

    /**
     * 已下架总数
     */
    @ApiModelProperty(name = "offShelfNum", value = "已下架总数")
    private Integer offShelfNum;

    /**
     * 商品分页数据
     */
    @ApiModelProperty(name = "pageInfo", value = "商品分页数据")
    private PageInfo<ShelfListRespDto> pageInfo;

    /**
     * The counts are boxed Integer values, so each getter returns null until its setter has been
     * called.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getOnShelfNum() {
        return onShelfNum;
    }

    public void setOnShelfNum(Integer onShelfNum) {
        this.onShelfNum = onShelfNum;
    }

    public Integer getOffShelfNum() {
        return offShelfNum;
    }

    public void setOffShelfNum(Integer offShelfNum) {
        this.offShelfNum = offShelfNum;
    }

    /**
     * The PageInfo holds the ShelfListRespDto rows of the requested page along with PageHelper's
     * paging figures such as page number, page size and total row count; it is null until set.
     */
    public PageInfo<ShelfListRespDto> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo<ShelfListRespDto> pageInfo) {
        this.pageInfo = pageInfo;
    }
}
