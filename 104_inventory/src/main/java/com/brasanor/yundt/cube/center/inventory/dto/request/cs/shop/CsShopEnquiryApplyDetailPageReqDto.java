/*
 * Request for one page of the detail lines of a requisition, chosen by applyId, with a flag that
 * asks for stock figures as well.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 〈门店要货单明细列表查询DTO对象〉
 *
 */
@ApiModel(value = "CsShopEnquiryApplyDetailPageReqDto", description = "门店要货单明细列表查询DTO对象")
public class CsShopEnquiryApplyDetailPageReqDto extends RequestDto {

    /**
     * 申请单Id
     */
    @ApiModelProperty(name = "applyId", value = "申请单Id", required = true)
    private Long applyId;

    /**
     * 是否查询库存数量，默认为false，审核详情需要
     */
    @ApiModelProperty(name = "searchInventory", value = "是否查询库存数量，默认为false，审核详情需要")
    private Boolean searchInventory;

    /**
     * 分页页码
     */
    @ApiModelProperty(name = "pageNum", value = "分页页码", required = true)
    private Integer pageNum;

    /**
     * 分页页数
     */
    @ApiModelProperty(name = "pageSize", value = "分页页数", required = true)
    private Integer pageSize;

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null when never set; a reader that wants the
     * documented default of false must treat null as false itself.
     */
    public Boolean getSearchInventory() {
        return searchInventory;
    }

    public void setSearchInventory(Boolean searchInventory) {
        this.searchInventory = searchInventory;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * The required markers in the Swagger annotations only document the API; this setter accepts
     * null or any int, and no page bound is enforced here.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
