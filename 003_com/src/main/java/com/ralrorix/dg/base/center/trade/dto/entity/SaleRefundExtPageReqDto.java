/*
 * Paging request type built on BasePageDto that adds the same five fields as SaleRefundExtDto:
 * organization id, code and name, refund order id, and a snapshot string. The class itself makes
 * no field required. Setters store arguments unchanged, nulls included, and getters return them,
 * with no validation or defaults.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分页查询对象
 */
@ApiModel(value = "SaleRefundExtPageReqDto", description = "分页查询对象")
public class SaleRefundExtPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    @ApiModelProperty(name = "orderId", value = "销售退货id")
    private Long orderId;
    /**
     * Stored verbatim. This class neither parses it nor turns it into a matching rule, so whatever
     * reads this object decides how it is used.
     */
    @ApiModelProperty(name = "snapshot", value = "销售退原单快照")
    private String snapshot;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getSnapshot() {
        return snapshot;
    }

    /**
     * 构造函数
     */
    public SaleRefundExtPageReqDto() {
    }

    /**
     * 构造函数
     */
    public SaleRefundExtPageReqDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String snapshot) {
        // Assigned by position. The adjacent String parameters organizationCode and
        // organizationName can be swapped at a call site without a compile error.
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        this.snapshot = snapshot;
    }
}
