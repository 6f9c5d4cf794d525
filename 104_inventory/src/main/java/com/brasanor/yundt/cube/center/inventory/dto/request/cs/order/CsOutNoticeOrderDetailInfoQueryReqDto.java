/*
 * Carries the criteria for a paged query of outbound notice order details: the related business
 * document number, a business type, page number and size, and a sort column. Unlike the other
 * request objects alongside it, it extends RequestDto rather than BaseRequestDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="csOutNoticeOrderDetailInfoQueryReqDto", description = "查询Dto")

public class CsOutNoticeOrderDetailInfoQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "relevanceNo", value = "关联业务单据号")
    private String relevanceNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;


    /**
     * Integer wrapper, so an omitted page number stays null and no default page is assumed in this
     * class.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    /**
     * Also nullable; no lower or upper bound on the page size is enforced here.
     */
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * Defaults to the column name create_time, sorted descending per its description; setting null
     * or another string replaces that default.
     */
    @ApiModelProperty(name = "orderByDesc", value = "排序，默认按照create_time降序")
    private String orderByDesc = "create_time";

    public String getRelevanceNo() {
        return relevanceNo;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(String orderByDesc) {
        this.orderByDesc = orderByDesc;
    }
}
