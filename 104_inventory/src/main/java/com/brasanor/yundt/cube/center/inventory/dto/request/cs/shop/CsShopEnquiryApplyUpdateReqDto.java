/*
 * Carries a status change for one store requisition, identified by id or, per the field notes, by
 * requisition number when no id is given.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 门店要货申请单更新状态对象
 *
 */
@ApiModel(value = "CsShopEnquiryApplyUpdateReqDto", description = "门店要货申请单更新状态对象")
public class CsShopEnquiryApplyUpdateReqDto extends RequestDto {

    /**
     * 主键id（优先根据id更新）
     */
    @ApiModelProperty(name = "id", value = "主键id(优先根据id更新)")
    private Long id;

    /**
     * 门店要货单号（没有id根据门店要货单号更新）
     */
    @ApiModelProperty(name = "requisitionOrderNo", value = "门店要货单号（没有id根据门店要货单号更新）")
    private String requisitionOrderNo;

    /**
     * 更新状态
     */
    @ApiModelProperty(name = "status", value = "单据状态")
    private Integer status;

    public Long getId() {
        return id;
    }

    /**
     * Nothing here enforces the id-first rule; both id and requisitionOrderNo may be set, or both
     * left null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getRequisitionOrderNo() {
        return requisitionOrderNo;
    }

    public void setRequisitionOrderNo(String requisitionOrderNo) {
        this.requisitionOrderNo = requisitionOrderNo;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Status is an Integer here, unlike the String status of the query DTOs, and no range check is
     * made.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
