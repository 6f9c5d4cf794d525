/*
 * Holds the extended details of a claim reissue order in one request bean. These cover which
 * logistics provider the claim was first raised against and which it finally targets, the dispatch
 * and receipt facts, the claim paperwork, the reissued goods totals and the approval notes. Every
 * accessor only stores or returns its field, so no value is derived, checked or defaulted here and
 * any may be null. Swagger annotations describe the fields for API documentation only. It extends
 * BaseRequestDto and inherits whatever that type declares.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
     * 索赔补发订单扩展字段Eo对象
 *
 */
@ApiModel(value = "PlatformOrderSpExtReqDto", description = "索赔补发订单扩展字段Eo对象")
public class PlatformOrderSpExtReqDto extends BaseRequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
     * The logistics provider appears twice, each time as an id, name and code triple. The apply
     * group records the provider named when the claim was raised, and the target group records the
     * one finally claimed against. The two groups are independent, so they may differ or match,
     * and nothing keeps the three parts of a triple consistent with each other.
     */
    @ApiModelProperty(name = "applyClaimLogisticsId", value = "申请索赔物流商id")
    private Long applyClaimLogisticsId;

    @ApiModelProperty(name = "applyClaimLogisticsName", value = "申请索赔物流商名称")
    private String applyClaimLogisticsName;

    @ApiModelProperty(name = "applyClaimLogisticsCode", value = "申请索赔物流商编码")
    private String applyClaimLogisticsCode;

    @ApiModelProperty(name = "targetClaimLogisticsId", value = "最终索赔物流商Id")
    private Long targetClaimLogisticsId;

    @ApiModelProperty(name = "targetClaimLogisticsName", value = "最终索赔物流商名称")
    private String targetClaimLogisticsName;

    @ApiModelProperty(name = "targetClaimLogisticsCode", value = "最终索赔物流商编码")
    private String targetClaimLogisticsCode;

    @ApiModelProperty(name = "lossInsuranceCompany", value = "赔损保险公司")
    private String lossInsuranceCompany;

    /**
     * deliveryTime and endTime are separate Dates with no ordering check, so an arrival time
     * earlier than the dispatch time is stored as given.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发出时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "endTime", value = "到货时间")
    private Date endTime;

    /**
     * deliveryItemNum and actualItemNum are stored side by side, and their difference is never
     * computed. For example, 10 sent and 8 received are kept as 10 and 8, and the caller must work
     * out any shortfall of 2.
     */
    @ApiModelProperty(name = "deliveryItemNum", value = "发出商品件数")
    private Integer deliveryItemNum;

    @ApiModelProperty(name = "actualItemNum", value = "实收商品件数")
    private Integer actualItemNum;

    @ApiModelProperty(name = "claimLogisticsNo", value = "索赔物流单号")
    private String claimLogisticsNo;

    /**
     * claimLogisticsDate is a mutable Date held by reference, the same as the other Date fields
     * here.
     */
    @ApiModelProperty(name = "claimLogisticsDate", value = "索赔物流单日期")
    private Date claimLogisticsDate;

    @ApiModelProperty(name = "claimLogisticsReason", value = "索赔原因")
    private String claimLogisticsReason;

    /**
     * Three attachment fields follow the claim through its stages: the application, the logistics
     * review and the warehouse review. Each is a String whose contents are not interpreted here.
     */
    @ApiModelProperty(name = "applyClaimFile", value = "申请索赔附件")
    private String applyClaimFile;

    @ApiModelProperty(name = "logisticsFile", value = "物流审核附件")
    private String logisticsFile;

    @ApiModelProperty(name = "warehouseAuditFile", value = "仓库审核附件")
    private String warehouseAuditFile;

    /**
     * These counts use BigDecimal rather than an integer type, so fractional quantities are
     * accepted and kept at whatever scale the caller supplied. For instance, 3 and 3.00 are stored
     * as given and compare unequal with equals.
     */
    @ApiModelProperty(name = "itemTotalNum", value = "补发商品总数量")
    private BigDecimal itemTotalNum;

    @ApiModelProperty(name = "itemSkuTotalNum", value = "补发商品sku数量")
    private BigDecimal itemSkuTotalNum;

    /**
     * itemTotalAmount is not computed from the item counts; it holds whatever the caller sets.
     */
    @ApiModelProperty(name = "itemTotalAmount", value = "补发商品总金额")
    private BigDecimal itemTotalAmount;

    /**
     * approvalRemark and approver record the csp approval as free text, separate from the three
     * review attachments above.
     */
    @ApiModelProperty(name = "approvalRemark", value = "csp审批备注信息")
    private String approvalRemark;

    @ApiModelProperty(name = "approver", value = "csp审批人")
    private String approver;

    /**
     * claimOrderType is a free String with no listed values, so any text is stored.
     */
    @ApiModelProperty(name = "claimOrderType", value = "索赔单类型")
    private String claimOrderType;



    /**
     * Assigning null through any setter clears the field, and no setter rejects input.
     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * 获取 主键
     */
    public Long getId() {
        // Returns null until setId is called, because no field has a default value.
        return id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
    /**
     * 获取 组织id
     */
    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }
    /**
     * 获取 组织code
     */
    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    /**
     * 获取 组织名称
     */
    public String getOrganizationName() {
        return organizationName;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }
    /**
     * 获取 平台订单号
     */
    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }
    /**
     * 获取 平台订单id
     */
    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    /**
     * Setters and getters come in pairs but not in field order. The accessors for
     * applyClaimLogisticsId and targetClaimLogisticsId appear further down, next to the totals.
     */
    public void setApplyClaimLogisticsName(String applyClaimLogisticsName) {
        this.applyClaimLogisticsName = applyClaimLogisticsName;
    }
    /**
     * 获取 申请索赔物流商名称
     */
    public String getApplyClaimLogisticsName() {
        return applyClaimLogisticsName;
    }

    public void setApplyClaimLogisticsCode(String applyClaimLogisticsCode) {
        this.applyClaimLogisticsCode = applyClaimLogisticsCode;
    }
    /**
     * 获取 申请索赔物流商编码
     */
    public String getApplyClaimLogisticsCode() {
        return applyClaimLogisticsCode;
    }

    public void setTargetClaimLogisticsName(String targetClaimLogisticsName) {
        this.targetClaimLogisticsName = targetClaimLogisticsName;
    }
    /**
     * 获取 最终索赔物流商名称
     */
    public String getTargetClaimLogisticsName() {
        return targetClaimLogisticsName;
    }

    public void setTargetClaimLogisticsCode(String targetClaimLogisticsCode) {
        this.targetClaimLogisticsCode = targetClaimLogisticsCode;
    }
    /**
     * 获取 最终索赔物流商编码
     */
    public String getTargetClaimLogisticsCode() {
        return targetClaimLogisticsCode;
    }

    public void setLossInsuranceCompany(String lossInsuranceCompany) {
        this.lossInsuranceCompany = lossInsuranceCompany;
    }
    /**
     * 获取 赔损保险公司
     */
    public String getLossInsuranceCompany() {
        return lossInsuranceCompany;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show up here.
     */
    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
    /**
     * 获取 发出时间
     */
    public Date getDeliveryTime() {
        // Returns the stored instance, not a copy.
        return deliveryTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
    /**
     * 获取 到货时间
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setDeliveryItemNum(Integer deliveryItemNum) {
        this.deliveryItemNum = deliveryItemNum;
    }
    /**
     * 获取 发出商品件数
     */
    public Integer getDeliveryItemNum() {
        return deliveryItemNum;
    }

    /**
     * Integer allows null, so an unknown received count stays distinct from a count of zero.
     */
    public void setActualItemNum(Integer actualItemNum) {
        this.actualItemNum = actualItemNum;
    }
    /**
     * 获取 实收商品件数
     */
    public Integer getActualItemNum() {
        return actualItemNum;
    }

    public void setClaimLogisticsNo(String claimLogisticsNo) {
        this.claimLogisticsNo = claimLogisticsNo;
    }
    /**
     * 获取 索赔物流单号
     */
    public String getClaimLogisticsNo() {
        return claimLogisticsNo;
    }

    public void setClaimLogisticsDate(Date claimLogisticsDate) {
        this.claimLogisticsDate = claimLogisticsDate;
    }
    /**
     * 获取 索赔物流单日期
     */
    public Date getClaimLogisticsDate() {
        return claimLogisticsDate;
    }

    public void setClaimLogisticsReason(String claimLogisticsReason) {
        this.claimLogisticsReason = claimLogisticsReason;
    }
    /**
     * 获取 索赔原因
     */
    public String getClaimLogisticsReason() {
        return claimLogisticsReason;
    }

    public void setApplyClaimFile(String applyClaimFile) {
        this.applyClaimFile = applyClaimFile;
    }
    /**
     * 获取 申请索赔附件
     */
    public String getApplyClaimFile() {
        return applyClaimFile;
    }

    public void setLogisticsFile(String logisticsFile) {
        this.logisticsFile = logisticsFile;
    }
    /**
     * 获取 物流审核附件
     */
    public String getLogisticsFile() {
        return logisticsFile;
    }

    public void setWarehouseAuditFile(String warehouseAuditFile) {
        this.warehouseAuditFile = warehouseAuditFile;
    }
    /**
     * 获取 仓库审核附件
     */
    public String getWarehouseAuditFile() {
        return warehouseAuditFile;
    }

    /**
     * From here on each getter comes before its setter, and both still only read or write the
     * field.
     */
    public Long getApplyClaimLogisticsId() {
        return applyClaimLogisticsId;
    }

    public void setApplyClaimLogisticsId(Long applyClaimLogisticsId) {
        this.applyClaimLogisticsId = applyClaimLogisticsId;
    }

    public Long getTargetClaimLogisticsId() {
        return targetClaimLogisticsId;
    }

    public void setTargetClaimLogisticsId(Long targetClaimLogisticsId) {
        this.targetClaimLogisticsId = targetClaimLogisticsId;
    }

    /**
     * Returns the stored BigDecimal, which is immutable, so callers cannot change this field
     * through it.
     */
    public BigDecimal getItemTotalNum() {
        return itemTotalNum;
    }

    public void setItemTotalNum(BigDecimal itemTotalNum) {
        this.itemTotalNum = itemTotalNum;
    }

    public BigDecimal getItemSkuTotalNum() {
        return itemSkuTotalNum;
    }

    public void setItemSkuTotalNum(BigDecimal itemSkuTotalNum) {
        this.itemSkuTotalNum = itemSkuTotalNum;
    }

    public BigDecimal getItemTotalAmount() {
        return itemTotalAmount;
    }

    public void setItemTotalAmount(BigDecimal itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getClaimOrderType() {
        return claimOrderType;
    }

    public void setClaimOrderType(String claimOrderType) {
        this.claimOrderType = claimOrderType;
    }
}
