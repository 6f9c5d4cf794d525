/*
 * Extends the return response with review records, delivery type, rebate, return description and
 * external return number, to give a detailed view of one return. It redeclares remark and
 * refundStatus and overrides their accessors, so those values live in this class's own fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ReturnDetailRespDto", description = "退货明细记录")
public class ReturnDetailRespDto extends ReturnRespDto {

    @ApiModelProperty(name = "auditRecordReps", value = "售后审核资料")
    private List<AuditRecordRespDto> auditRecordReps;

    @ApiModelProperty(name = "refundStatus", value = "退款状态")
    private String refundStatus;

    @ApiModelProperty(name = "deliveryType", value = "配送方式")
    private String deliveryType;

    /**
     * This annotation has no value text, so Swagger shows only the property name for it in the
     * docs.
     */
    @ApiModelProperty(name = "returnRebate")
    private BigDecimal returnRebate;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "returnDesc", value = "退货描述")
    private String returnDesc;

    @ApiModelProperty(name = "extlReturnSerial", value = "外部退货单号")
    private String extlReturnSerial;

    /**
     * Because this override reads the subclass field, a caller holding the object as a
     * ReturnRespDto still gets this remark. Any remark state kept by ReturnRespDto itself is not
     * consulted here.
     */
    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getReturnRebate() {
        return returnRebate;
    }

    public void setReturnRebate(BigDecimal returnRebate) {
        this.returnRebate = returnRebate;
    }

    public List<AuditRecordRespDto> getAuditRecordReps() {
        return this.auditRecordReps;
    }

    public void setAuditRecordReps(List<AuditRecordRespDto> auditRecordReps) {
        this.auditRecordReps = auditRecordReps;
    }

    /**
     * Works the same way as remark: through dynamic dispatch, reads and writes go to this class's
     * own refundStatus field.
     */
    @Override
    public String getRefundStatus() {
        return refundStatus;
    }

    @Override
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }
}
