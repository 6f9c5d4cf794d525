/*
 * Filter and paging holder for listing store requisitions: source code, store name, type, status,
 * a creation-time window, business number, page number and page size. All values are kept as
 * given; none is parsed or validated in this class, and every filter may be left null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 〈门店要货单列表查询DTO对象〉
 *
 */
@ApiModel(value = "CsShopEnquiryApplyPageReqDto", description = "门店要货单列表查询DTO对象")
public class CsShopEnquiryApplyPageReqDto extends RequestDto {

    /**
     * 来源单号
     */
    @ApiModelProperty(name = "sourceCode", value = "来源单号")
    private String sourceCode;

    /**
     * 门店名称
     */
    @ApiModelProperty(name = "inWarehouseName", value = "门店名称")
    private String inWarehouseName;

    /**
     * 类型(7，门店要货， 8，店售仓发)
     */
    @ApiModelProperty(name = "type", value = "类型(7，门店要货， 8，店售仓发)")
    private String type;

    /**
     * 单据状态
     */
    @ApiModelProperty(name = "status", value = "单据状态")
    private String status;

    /**
     * 创时间建（开始节点）
     */
    @ApiModelProperty(name = "startTime", value = "创时间建（开始节点）")
    private String startTime;

    /**
     * 创建时间（结束节点）
     */
    @ApiModelProperty(name = "endTime", value = "创建时间（结束节点）")
    private String endTime;

    /**
     * 业务单号
     */
    @ApiModelProperty(name = "orderNo", value = "业务单号")
    private String orderNo;

    /**
     * 分页参数，页码
     */
    @ApiModelProperty(name = "pageNum", value = "分页参数，页码")
    private Integer pageNum;

    /**
     * 分页参数，页行数
     */
    @ApiModelProperty(name = "pageSize", value = "分页参数，页行数")
    private Integer pageSize;

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getInWarehouseName() {
        return inWarehouseName;
    }

    public void setInWarehouseName(String inWarehouseName) {
        this.inWarehouseName = inWarehouseName;
    }

    public String getType() {
        return type;
    }

    /**
     * Type is held as a String although the documented values are numbers, so callers pass text
     * such as "7" or "8".
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The creation-time window bounds are strings; neither their format nor whether start comes
     * before end is checked here.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Page number and size are boxed Integers and may be null; no default or limit is applied in
     * this class.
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
