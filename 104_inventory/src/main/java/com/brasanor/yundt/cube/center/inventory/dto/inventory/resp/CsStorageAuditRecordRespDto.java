/*
 * Represents one audit record for a stock document, pairing the source document number and
 * document type with the audit outcome and a free-text remark; the accessors store and return
 * values without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 单据审核记录表
 * </p>
 *
 */
@ApiModel(value = "CsStorageAuditRecordRespDto", description = "单据审核记录表Eo对象")
public class CsStorageAuditRecordRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;
    /**
     * Documented types are other_out and other_in, the same categories used for business types.
     */
    @ApiModelProperty(name = "type", value = "单据类型 other_out:其他出库 other_in:其他入库")
    private String type;
    /**
     * Documented outcomes are approved and audit_failed; the field is a plain string, so other
     * values are not rejected.
     */
    @ApiModelProperty(name = "auditResult", value = "审核状态 approved: 审核通过 audit_failed:审核不通过")
    private String auditResult;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public void setOrderSrcNo(String orderSrcNo) {
        this.orderSrcNo = orderSrcNo;
    }

    public String getOrderSrcNo() {
        return orderSrcNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
