/*
 * Carries the extension data of a claim reissue order in an API response. This covers the applying
 * and the final logistics provider, the shipment's dates and item counts, and the claim's number,
 * date, reason and type. It also holds attachment references for the application, logistics and
 * warehouse audits, plus totals for the reissued goods. All fields are plain values read and
 * written through accessors, with no validation, defaults or derived values. The accessors for the
 * id, total and type fields come after the rest but behave the same way.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 索赔补发订单扩展字段Eo对象
 * </p>
 *
 */
@ApiModel(value = "PlatformOrderSpExtRespDto", description = "索赔补发订单扩展字段Eo对象")
public class PlatformOrderSpExtRespDto extends ResponseDto {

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
     * The applying provider is described by an id, a name and a code held separately. Setting one
     * leaves the others unchanged, so a caller that switches provider must set all three.
     */
    @ApiModelProperty(name = "applyClaimLogisticsId", value = "申请索赔物流商id")
    private Long applyClaimLogisticsId;

    @ApiModelProperty(name = "applyClaimLogisticsName", value = "申请索赔物流商名称")
    private String applyClaimLogisticsName;

    @ApiModelProperty(name = "applyClaimLogisticsCode", value = "申请索赔物流商编码")
    private String applyClaimLogisticsCode;

    /**
     * The final provider has its own id, name and code, independent of the applying provider.
     * Nothing here copies the applying values across, so the two may match or differ, and any of
     * them may be null.
     */
    @ApiModelProperty(name = "targetClaimLogisticsId", value = "最终索赔物流商Id")
    private Long targetClaimLogisticsId;

    @ApiModelProperty(name = "targetClaimLogisticsName", value = "最终索赔物流商名称")
    private String targetClaimLogisticsName;

    @ApiModelProperty(name = "targetClaimLogisticsCode", value = "最终索赔物流商编码")
    private String targetClaimLogisticsCode;

    @ApiModelProperty(name = "lossInsuranceCompany", value = "赔损保险公司")
    private String lossInsuranceCompany;

    /**
     * Both times are mutable java.util.Date objects stored by reference. The class does not check
     * that endTime falls after deliveryTime.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发出时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "endTime", value = "到货时间")
    private Date endTime;

    /**
     * The sent and received counts are kept side by side, and no shortfall is computed. A caller
     * that derives one, for example 10 sent and 7 received giving 3 missing, must handle null
     * first, because unboxing a null Integer throws NullPointerException.
     */
    @ApiModelProperty(name = "deliveryItemNum", value = "发出商品件数")
    private Integer deliveryItemNum;

    @ApiModelProperty(name = "actualItemNum", value = "实收商品件数")
    private Integer actualItemNum;

    @ApiModelProperty(name = "claimLogisticsNo", value = "索赔物流单号")
    private String claimLogisticsNo;

    /**
     * claimLogisticsDate is a separate Date from deliveryTime and endTime. It is stored by
     * reference, so mutating the Date that was passed in also changes this record.
     */
    @ApiModelProperty(name = "claimLogisticsDate", value = "索赔物流单日期")
    private Date claimLogisticsDate;

    @ApiModelProperty(name = "claimLogisticsReason", value = "索赔原因")
    private String claimLogisticsReason;

    /**
     * The three attachment fields are plain Strings, and the class does not interpret them or
     * check what they reference.
     */
    @ApiModelProperty(name = "applyClaimFile", value = "申请索赔附件")
    private String applyClaimFile;

    @ApiModelProperty(name = "logisticsFile", value = "物流审核附件")
    private String logisticsFile;

    @ApiModelProperty(name = "warehouseAuditFile", value = "仓库审核附件")
    private String warehouseAuditFile;

    /**
     * The reissue totals use BigDecimal, so quantities and amounts keep their exact decimal scale.
     * Compare them with compareTo rather than equals: new BigDecimal("2.0").equals(new
     * BigDecimal("2.00")) is false, while compareTo returns 0.
     */
    @ApiModelProperty(name = "itemTotalNum", value = "补发商品总数量")
    private BigDecimal itemTotalNum;

    /**
     * The SKU count is also a BigDecimal rather than an integer type, so a fractional value such
     * as 3.5 is accepted as is.
     */
    @ApiModelProperty(name = "itemSkuTotalNum", value = "补发商品sku数量")
    private BigDecimal itemSkuTotalNum;

    /**
     * The total amount is stored as set and is never recomputed from the quantities above.
     */
    @ApiModelProperty(name = "itemTotalAmount", value = "补发商品总金额")
    private BigDecimal itemTotalAmount;

    /**
     * The claim order type is free text, and no fixed set of values is enforced.
     */
    @ApiModelProperty(name = "claimOrderType", value = "索赔单类型")
    private String claimOrderType;

    public void setId(Long id){this.id = id;}

    public Long getId(){ return this.id;}

    public void setOrganizationId(Long organizationId){this.organizationId = organizationId;}

    public Long getOrganizationId(){ return this.organizationId;}

    public void setOrganizationCode(String organizationCode){this.organizationCode = organizationCode;}

    public String getOrganizationCode(){ return this.organizationCode;}

    public void setOrganizationName(String organizationName){this.organizationName = organizationName;}

    public String getOrganizationName(){ return this.organizationName;}

    public void setPlatformOrderNo(String platformOrderNo){this.platformOrderNo = platformOrderNo;}

    public String getPlatformOrderNo(){ return this.platformOrderNo;}

    public void setPlatformOrderId(Long platformOrderId){this.platformOrderId = platformOrderId;}

    public Long getPlatformOrderId(){ return this.platformOrderId;}

    public void setApplyClaimLogisticsName(String applyClaimLogisticsName){this.applyClaimLogisticsName = applyClaimLogisticsName;}

    public String getApplyClaimLogisticsName(){ return this.applyClaimLogisticsName;}

    public void setApplyClaimLogisticsCode(String applyClaimLogisticsCode){this.applyClaimLogisticsCode = applyClaimLogisticsCode;}

    public String getApplyClaimLogisticsCode(){ return this.applyClaimLogisticsCode;}

    public void setTargetClaimLogisticsName(String targetClaimLogisticsName){this.targetClaimLogisticsName = targetClaimLogisticsName;}

    public String getTargetClaimLogisticsName(){ return this.targetClaimLogisticsName;}

    public void setTargetClaimLogisticsCode(String targetClaimLogisticsCode){this.targetClaimLogisticsCode = targetClaimLogisticsCode;}

    public String getTargetClaimLogisticsCode(){ return this.targetClaimLogisticsCode;}

    public void setLossInsuranceCompany(String lossInsuranceCompany){this.lossInsuranceCompany = lossInsuranceCompany;}

    public String getLossInsuranceCompany(){ return this.lossInsuranceCompany;}

    public void setDeliveryTime(Date deliveryTime){this.deliveryTime = deliveryTime;}

    public Date getDeliveryTime(){ return this.deliveryTime;}

    public void setEndTime(Date endTime){this.endTime = endTime;}

    public Date getEndTime(){ return this.endTime;}

    public void setDeliveryItemNum(Integer deliveryItemNum){this.deliveryItemNum = deliveryItemNum;}

    public Integer getDeliveryItemNum(){ return this.deliveryItemNum;}

    public void setActualItemNum(Integer actualItemNum){this.actualItemNum = actualItemNum;}

    public Integer getActualItemNum(){ return this.actualItemNum;}

    public void setClaimLogisticsNo(String claimLogisticsNo){this.claimLogisticsNo = claimLogisticsNo;}

    public String getClaimLogisticsNo(){ return this.claimLogisticsNo;}

    public void setClaimLogisticsDate(Date claimLogisticsDate){this.claimLogisticsDate = claimLogisticsDate;}

    public Date getClaimLogisticsDate(){ return this.claimLogisticsDate;}

    public void setClaimLogisticsReason(String claimLogisticsReason){this.claimLogisticsReason = claimLogisticsReason;}

    public String getClaimLogisticsReason(){ return this.claimLogisticsReason;}

    public void setApplyClaimFile(String applyClaimFile){this.applyClaimFile = applyClaimFile;}

    public String getApplyClaimFile(){ return this.applyClaimFile;}

    public void setLogisticsFile(String logisticsFile){this.logisticsFile = logisticsFile;}

    public String getLogisticsFile(){ return this.logisticsFile;}

    public void setWarehouseAuditFile(String warehouseAuditFile){this.warehouseAuditFile = warehouseAuditFile;}

    public String getWarehouseAuditFile(){ return this.warehouseAuditFile;}

    /**
     * These id accessors sit apart from the others but read and write the same provider fields
     * that hold the matching names and codes.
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

    public String getClaimOrderType() {
        return claimOrderType;
    }

    public void setClaimOrderType(String claimOrderType) {
        this.claimOrderType = claimOrderType;
    }
}
