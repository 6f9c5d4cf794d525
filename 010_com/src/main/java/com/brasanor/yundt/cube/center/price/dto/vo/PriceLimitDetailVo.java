/*
 * Carries one price-limit policy's details as a plain bean. It holds the customer and item scope
 * conditions, the price band, the validity window, and the ids and names of the model,
 * organization and sales company. Swagger annotations describe each property for generated API
 * documentation, and BaseVo is the superclass. Values enter only through setters and leave only
 * through getters. No method reads another field or checks or converts a value, so any mix of
 * nulls and out-of-range values is accepted.
 */
package com.brasanor.yundt.cube.center.price.dto.vo;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 价盘政策详情VO
 *
 */
@ApiModel(value="PriceLimitDetailVo", description="价盘政策详情vo")
public class PriceLimitDetailVo extends BaseVo {

    /*以下是价盘政策属性*/
    @ApiModelProperty(name = "code", value = "编号")
    private String code;
    /**
     * Like the other multi-value scope fields here (types, groups, areas, brands, categories, SKUs
     * and customers), this holds its whole set as one String. The class never splits or validates
     * it, so the separator and encoding are decided by whoever fills it.
     */
    @ApiModelProperty(name = "customerLevelIds", value = "客户等级")
    private String customerLevelIds;
    /**
     * The id and its display name in modelName are set separately and never checked against each
     * other. The same holds for organizationId with organizationName and for saleCompanyId with
     * saleCompanyName.
     */
    @ApiModelProperty(name = "modelId", value = "模型id")
    private Long modelId;
    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
    private String customerTypeIds;
    /**
     * Start of the validity window, paired with invalidTime. No order between the two is enforced
     * here, so a caller can set an end that comes before the start.
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;
    @ApiModelProperty(name = "customerAreaCodeExts", value = "客户区域扩展")
    private String customerAreaCodeExts;
    @ApiModelProperty(name = "originalLimitCode", value = "原价盘编码")
    private String originalLimitCode;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * End of the validity window. Null is stored as readily as a date, and this class gives null
     * no meaning of its own.
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    @ApiModelProperty(name = "skuIds", value = "指定的skuId")
    private String skuIds;
    @ApiModelProperty(name = "organizationId", value = "所属组织ID")
    private Long organizationId;
    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌")
    private String itemBrandIds;
    @ApiModelProperty(name = "baseTypeId", value = "基础价类型id")
    private Long baseTypeId;
    @ApiModelProperty(name = "itemBackDirIds", value = "后台类目")
    private String itemBackDirIds;
    @ApiModelProperty(name = "customerIds", value = "指定的客户id")
    private String customerIds;
    /**
     * Stored as a raw Integer, so the codes in the annotation are documentation only. A value
     * outside 0 to 2, or null, passes through unchanged.
     */
    @ApiModelProperty(name = "relationItemType", value = "适用商品（0： 指定商品、1： 指定品类、2：不限）")
    private Integer relationItemType;
    @ApiModelProperty(name = "rejectCustomerIds", value = "剔除的客户id")
    private String rejectCustomerIds;
    @ApiModelProperty(name = "itemTypes", value = "商品类型")
    private String itemTypes;
    /**
     * As with relationItemType, the listed codes are not checked here, and nothing rejects null or
     * other values.
     */
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户方式（0： 指定客户、1： 按客户类型、2：不限）")
    private Integer relationCustomerType;
    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;
    @ApiModelProperty(name = "customerGroupIds", value = "客户分组")
    private String customerGroupIds;
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
    private String customerAreaCodes;
    /**
     * Only the codes 1 and 2 are documented for this field, unlike the 0-based codes of the
     * relation fields, and the setter accepts any Integer.
     */
    @ApiModelProperty(name = "targetType", value = "渠道层级##1：交易客户、2：渠道客户")
    private Integer targetType;
    /**
     * The Ext fields sit beside their base fields (itemBackDirIds, customerAreaCodes,
     * customerGroupIds) as separate strings. No code here derives one from the other, so both have
     * to be set by the caller to stay in step.
     */
    @ApiModelProperty(name = "itemBackDirIdsExt", value = "后台类目及子集")
    private String itemBackDirIdsExt;
    @ApiModelProperty(name = "categoryCode", value = "价格大类")
    private String categoryCode;
    /**
     * BigDecimal keeps the bound exact, without binary rounding, and its scale is whatever the
     * caller supplies. Nothing here ensures that lowerLimit does not exceed upperLimit, or that
     * either bound is non-null.
     */
    @ApiModelProperty(name = "lowerLimit", value = "价格下限")
    private BigDecimal lowerLimit;
    /**
     * The documented codes run from 0 to 2, and as with the other type codes the value is stored
     * unchecked.
     */
    @ApiModelProperty(name = "setType", value = "定价方式##0：直接定价、1：折扣定价、2：溢价定价）")
    private Integer setType;
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private Long saleCompanyId;
    @ApiModelProperty(name = "modelName", value = "模型名称")
    private String modelName;
    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;
    @ApiModelProperty(name = "name", value = "价盘标题")
    private String name;
    @ApiModelProperty(name = "rejectSkuIds", value = "剔除的skuId")
    private String rejectSkuIds;
    @ApiModelProperty(name = "upperLimit", value = "价格上限")
    private BigDecimal upperLimit;
    @ApiModelProperty(name = "customerGroupIdsExt", value = "客户分组扩展")
    private String customerGroupIdsExt;
    /**
     * Status is a free String rather than a coded Integer, so any value, including null or an
     * empty string, is kept as given.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Setters assign the argument directly with no copy or validation, so Date and BigDecimal
     * arguments are held as the same object the caller passed.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomerLevelIds(String customerLevelIds) {
        this.customerLevelIds = customerLevelIds;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setCustomerTypeIds(String customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setCustomerAreaCodeExts(String customerAreaCodeExts) {
        this.customerAreaCodeExts = customerAreaCodeExts;
    }

    public void setOriginalLimitCode(String originalLimitCode) {
        this.originalLimitCode = originalLimitCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setItemBrandIds(String itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }

    public void setBaseTypeId(Long baseTypeId) {
        this.baseTypeId = baseTypeId;
    }

    public void setItemBackDirIds(String itemBackDirIds) {
        this.itemBackDirIds = itemBackDirIds;
    }

    public void setCustomerIds(String customerIds) {
        this.customerIds = customerIds;
    }

    public void setRelationItemType(Integer relationItemType) {
        this.relationItemType = relationItemType;
    }

    public void setRejectCustomerIds(String rejectCustomerIds) {
        this.rejectCustomerIds = rejectCustomerIds;
    }

    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }

    public void setRelationCustomerType(Integer relationCustomerType) {
        this.relationCustomerType = relationCustomerType;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setCustomerGroupIds(String customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

    public void setCustomerAreaCodes(String customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public void setItemBackDirIdsExt(String itemBackDirIdsExt) {
        this.itemBackDirIdsExt = itemBackDirIdsExt;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setSetType(Integer setType) {
        this.setType = setType;
    }

    public void setSaleCompanyId(Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSaleCompanyName(String saleCompanyName) {
        this.saleCompanyName = saleCompanyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRejectSkuIds(String rejectSkuIds) {
        this.rejectSkuIds = rejectSkuIds;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setCustomerGroupIdsExt(String customerGroupIdsExt) {
        this.customerGroupIdsExt = customerGroupIdsExt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getters return the stored field as is. A field that was never set returns null, since every
     * field is a wrapper or object type with no default value.
     */
    public String getCode() {
        return code;
    }

    public String getCustomerLevelIds() {
        return customerLevelIds;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getCustomerTypeIds() {
        return customerTypeIds;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public String getCustomerAreaCodeExts() {
        return customerAreaCodeExts;
    }

    public String getOriginalLimitCode() {
        return originalLimitCode;
    }

    public String getRemark() {
        return remark;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public String getSkuIds() {
        return skuIds;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getItemBrandIds() {
        return itemBrandIds;
    }

    public Long getBaseTypeId() {
        return baseTypeId;
    }

    public String getItemBackDirIds() {
        return itemBackDirIds;
    }

    public String getCustomerIds() {
        return customerIds;
    }

    public Integer getRelationItemType() {
        return relationItemType;
    }

    public String getRejectCustomerIds() {
        return rejectCustomerIds;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public Integer getRelationCustomerType() {
        return relationCustomerType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getCustomerGroupIds() {
        return customerGroupIds;
    }

    public String getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public String getItemBackDirIdsExt() {
        return itemBackDirIdsExt;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public Integer getSetType() {
        return setType;
    }

    public Long getSaleCompanyId() {
        return saleCompanyId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSaleCompanyName() {
        return saleCompanyName;
    }

    public String getName() {
        return name;
    }

    public String getRejectSkuIds() {
        return rejectSkuIds;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public String getCustomerGroupIdsExt() {
        return customerGroupIdsExt;
    }

    public String getStatus() {
        return status;
    }
}
