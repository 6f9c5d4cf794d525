/*
 * Holds one sales-refund extension record as five plain properties: organization id, code and
 * name, refund order id, and a snapshot string. The class is typed on SaleRefundExtDtoExtension
 * through CanExtensionDto. Each setter stores its argument as is, null included, and each getter
 * returns the stored value. Nothing is checked or derived.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 传输对象
 */
@ApiModel(value = "SaleRefundExtDto", description = "传输对象")
public class SaleRefundExtDto extends CanExtensionDto<SaleRefundExtDtoExtension> {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    @ApiModelProperty(name = "orderId", value = "销售退货id")
    private Long orderId;
    /**
     * Stored and returned verbatim. Nothing here parses or checks its content, so its format is
     * set by whoever writes it.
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
    public SaleRefundExtDto() {
    }

    /**
     * 构造函数
     */
    public SaleRefundExtDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String snapshot) {
        // Arguments are assigned by position. organizationCode and organizationName are both
        // String and sit next to each other, so swapping them at a call site compiles and stores
        // them crosswise.
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        this.snapshot = snapshot;
    }
}
