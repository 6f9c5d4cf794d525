/*
 * Holds the details of one price policy as flat fields that are each set on their own, with
 * Swagger annotations so the API documentation shows what each field means. Scope fields such as
 * customerIds, skuIds or saleCompanyIds are single Strings, and this class neither splits nor
 * checks them. Every setter overwrites its field and every getter returns the stored reference, so
 * no call order is required and no field is derived from another. All fields start as null,
 * including the boxed Integer, Long and BigDecimal ones, so readers must handle null before
 * unboxing or comparing.
 */
package com.brasanor.yundt.cube.center.price.dto.vo;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description 价格政策详情vo
 */
@ApiModel(value = "PriceDetailVo", description = "价格政策详情vo")
public class PriceDetailVo extends BaseVo {

    /**
     *　折扣率
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;

    /**
     *　编号
     */
    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    /**
     *　供应商id
     */
    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    /**
     *　客户等级
     */
    @ApiModelProperty(name = "customerLevelIds", value = "客户等级")
    private String customerLevelIds;

    /**
     *　模型id
     */
    @ApiModelProperty(name = "modelId", value = "模型id")
    private Long modelId;

    /**
     *　客户类型
     */
    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
    private String customerTypeIds;

    /**
     *　生效时间
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    /**
     *　客户区域扩展
     */
    @ApiModelProperty(name = "customerAreaCodeExts", value = "客户区域扩展")
    private String customerAreaCodeExts;

    /**
     *　备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     *　失效时间
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    /**
     *　供应商编码
     */
    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;

    /**
     *　指定的skuId
     */
    @ApiModelProperty(name = "skuIds", value = "指定的skuId")
    private String skuIds;

    /**
     *　所属组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "所属组织ID")
    private Long organizationId;

    /**
     *　商品品牌
     */
    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌")
    private String itemBrandIds;

    /**
     *　扣率类型：1.固定扣率，2.临时扣率
     */
    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;

    /**
     *　基础价格类型id
     */
    @ApiModelProperty(name = "baseTypeId", value = "基础价格类型id")
    private Long baseTypeId;

    /**
     *　后台类目
     */
    @ApiModelProperty(name = "itemBackDirIds", value = "后台类目")
    private String itemBackDirIds;

    /**
     *　指定的客户id
     */
    @ApiModelProperty(name = "customerIds", value = "指定的客户id")
    private String customerIds;

    /**
     *　币种，默认：CNY
     */
    @ApiModelProperty(name = "currency", value = "币种，默认：CNY")
    private String currency;

    /**
     *　适用商品（0： 指定商品、1： 指定品类、2：不限）
     */
    @ApiModelProperty(name = "relationItemType", value = "适用商品（0： 指定商品、1： 指定品类、2：不限）")
    private Integer relationItemType;

    /**
     *　店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     *　剔除的客户id
     */
    @ApiModelProperty(name = "rejectCustomerIds", value = "剔除的客户id")
    private String rejectCustomerIds;

    /**
     *　销售公司id集合
     */
    @ApiModelProperty(name = "saleCompanyIds", value = "销售公司id集合")
    private String saleCompanyIds;

    /**
     *　商品类型
     */
    @ApiModelProperty(name = "itemTypes", value = "商品类型")
    private String itemTypes;

    /**
     *　关联客户方式（0： 指定客户、1： 按客户类型、2：不限）
     */
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户方式（0： 指定客户、1： 按客户类型、2：不限）")
    private Integer relationCustomerType;

    /**
     *　所属组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "所属组织名称")
    private String organizationName;

    /**
     *　客户分组
     */
    @ApiModelProperty(name = "customerGroupIds", value = "客户分组")
    private String customerGroupIds;

    /**
     *　数字越小，等级越高
     */
    @ApiModelProperty(name = "level", value = "数字越小，等级越高")
    private Integer level;

    /**
     *　客户区域
     */
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
    private String customerAreaCodes;

    /**
     *　价格类型优先级（1-100，值越小，优先级越高）
     */
    @ApiModelProperty(name = "weight", value = "价格类型优先级（1-100，值越小，优先级越高）")
    private Integer weight;

    /**
     *　小数位处理类型(round-四舍五入 floor-去尾法 ceil-进一法)
     */
    @ApiModelProperty(name = "decimalPlacesProcessType", value = "小数位处理类型(round-四舍五入 floor-去尾法 ceil-进一法)")
    private String decimalPlacesProcessType;

    /**
     *　后台类目及子集
     */
    @ApiModelProperty(name = "itemBackDirIdsExt", value = "后台类目及子集")
    private String itemBackDirIdsExt;

    /**
     *　价格大类
     */
    @ApiModelProperty(name = "categoryCode", value = "价格大类")
    private String categoryCode;

    /**
     *　关联原策略id
     */
    @ApiModelProperty(name = "originalPriceId", value = "关联原策略id")
    private Long originalPriceId;

    /**
     *　定价方式##0：直接定价、1：折扣定价、2：溢价定价）
     */
    @ApiModelProperty(name = "setType", value = "定价方式##0：直接定价、1：折扣定价、2：溢价定价）")
    private Integer setType;

    /**
     *　销售公司id
     */
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private String saleCompanyId;

    /**
     *　模型名称
     */
    @ApiModelProperty(name = "modelName", value = "模型名称")
    private String modelName;

    /**
     *　小数位数
     */
    @ApiModelProperty(name = "decimalPlaces", value = "小数位数")
    private Integer decimalPlaces;

    /**
     *　价盘标题
     */
    @ApiModelProperty(name = "name", value = "价盘标题")
    private String name;

    /**
     *　剔除的skuId
     */
    @ApiModelProperty(name = "rejectSkuIds", value = "剔除的skuId")
    private String rejectSkuIds;

    /**
     *　销售公司code集合
     */
    @ApiModelProperty(name = "saleCompanyCodes", value = "销售公司code集合")
    private String saleCompanyCodes;

    /**
     *　价格类型id
     */
    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    /**
     *　客户分组扩展
     */
    @ApiModelProperty(name = "customerGroupIdsExt", value = "客户分组扩展")
    private String customerGroupIdsExt;

    /**
     *　状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /*
         setter methods
        */
    public void setDiscountRate(BigDecimal discountRate) {
        // BigDecimal is immutable, so keeping the caller's instance means no later outside code
        // can change the rate held here; no range or sign check is made, and null is accepted.
        this.discountRate = discountRate;
    }
    public void setCode(String code) {
        // Stored exactly as given, with no trimming or uniqueness check; an empty string and null
        // are both kept as they are.
        this.code = code;
    }
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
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
        // The Date object is kept by reference, not copied, so if the caller later calls setTime
        // on the same instance, the effective time held here changes too.
        this.effectiveTime = effectiveTime;
    }
    public void setCustomerAreaCodeExts(String customerAreaCodeExts) {
        this.customerAreaCodeExts = customerAreaCodeExts;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setInvalidTime(Date invalidTime) {
        // Stored by reference like the effective time; nothing here compares the two dates, so an
        // invalid time earlier than the effective time is kept as given.
        this.invalidTime = invalidTime;
    }
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
    public void setSkuIds(String skuIds) {
        // The whole id list travels as one String; this class does not split it, remove duplicates
        // or check that the ids exist.
        this.skuIds = skuIds;
    }
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
    public void setItemBrandIds(String itemBrandIds) {
        this.itemBrandIds = itemBrandIds;
    }
    public void setDiscountType(Integer discountType) {
        // Any Integer is stored, not only the 1 and 2 listed on the field, so readers of this
        // value may see other numbers or null.
        this.discountType = discountType;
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
    public void setCurrency(String currency) {
        // The field has no initializer, so it stays null until this is called; the CNY default
        // noted on the field is not applied anywhere in this class.
        this.currency = currency;
    }
    public void setRelationItemType(Integer relationItemType) {
        // Kept as a boxed Integer, so a caller that switches on it must check for null first,
        // because a switch on a null Integer throws NullPointerException.
        this.relationItemType = relationItemType;
    }
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    public void setRejectCustomerIds(String rejectCustomerIds) {
        this.rejectCustomerIds = rejectCustomerIds;
    }
    public void setSaleCompanyIds(String saleCompanyIds) {
        this.saleCompanyIds = saleCompanyIds;
    }
    public void setItemTypes(String itemTypes) {
        this.itemTypes = itemTypes;
    }
    public void setRelationCustomerType(Integer relationCustomerType) {
        // Same boxed storage as relationItemType: any Integer or null is accepted, and values
        // other than the three documented codes are not rejected.
        this.relationCustomerType = relationCustomerType;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    public void setCustomerGroupIds(String customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }
    public void setLevel(Integer level) {
        // Two levels should be compared with compareTo or after unboxing, not with ==, since
        // Integer identity only matches for cached small values.
        this.level = level;
    }
    public void setCustomerAreaCodes(String customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }
    public void setWeight(Integer weight) {
        // The documented 1 to 100 range is not checked here; a value such as 0 or 150 is stored
        // unchanged.
        this.weight = weight;
    }
    public void setDecimalPlacesProcessType(String decimalPlacesProcessType) {
        // Kept as free text; nothing here limits it to round, floor or ceil, and this class
        // performs no rounding itself.
        this.decimalPlacesProcessType = decimalPlacesProcessType;
    }
    public void setItemBackDirIdsExt(String itemBackDirIdsExt) {
        this.itemBackDirIdsExt = itemBackDirIdsExt;
    }
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
    public void setOriginalPriceId(Long originalPriceId) {
        this.originalPriceId = originalPriceId;
    }
    public void setSetType(Integer setType) {
        // Any Integer is stored; the class does not relate this value to discountRate or check
        // that the two agree.
        this.setType = setType;
    }
    public void setSaleCompanyId(String saleCompanyId) {
        // Unlike supplierId or organizationId, this id is a String, so code that moves it into a
        // Long field must parse it and handle non-numeric text.
        this.saleCompanyId = saleCompanyId;
    }
    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
    public void setDecimalPlaces(Integer decimalPlaces) {
        // Only the count of places is held; any scaling of a price with this count and the
        // processing type happens outside this class.
        this.decimalPlaces = decimalPlaces;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setRejectSkuIds(String rejectSkuIds) {
        this.rejectSkuIds = rejectSkuIds;
    }
    public void setSaleCompanyCodes(String saleCompanyCodes) {
        this.saleCompanyCodes = saleCompanyCodes;
    }
    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }
    public void setCustomerGroupIdsExt(String customerGroupIdsExt) {
        // Stored independently of customerGroupIds; setting one does not update the other, so
        // callers keep the pair consistent themselves.
        this.customerGroupIdsExt = customerGroupIdsExt;
    }
    public void setStatus(String status) {
        // No allowed status values are listed in this class, and the setter accepts any text,
        // including null.
        this.status = status;
    }

    /*
        getter methods
    */
    public BigDecimal getDiscountRate() {
        // Returns the same BigDecimal instance that was set, or null if setDiscountRate was never
        // called.
        return discountRate;
    }

    public String getCode() {
        return code;
    }

    public Long getSupplierId() {
        return supplierId;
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
        // Returns the stored Date itself, so a caller that changes the returned object also
        // changes this object's effective time.
        return effectiveTime;
    }

    public String getCustomerAreaCodeExts() {
        return customerAreaCodeExts;
    }

    public String getRemark() {
        return remark;
    }

    public Date getInvalidTime() {
        // Like getEffectiveTime, this returns the live Date rather than a copy.
        return invalidTime;
    }

    public String getSupplierCode() {
        return supplierCode;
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

    public Integer getDiscountType() {
        return discountType;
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

    public String getCurrency() {
        // Returns null, not CNY, when no currency has been set.
        return currency;
    }

    public Integer getRelationItemType() {
        return relationItemType;
    }

    public Long getShopId() {
        return shopId;
    }

    /**
     * Raw string as set; any parsing of the excluded ids is up to the caller.
     */
    public String getRejectCustomerIds() {
        return rejectCustomerIds;
    }

    public String getSaleCompanyIds() {
        return saleCompanyIds;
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

    public Integer getLevel() {
        // May return null, and unboxing it to int for ordering would then throw
        // NullPointerException.
        return level;
    }

    public String getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public Integer getWeight() {
        // Returns whatever was set, which may lie outside 1 to 100 or be null.
        return weight;
    }

    public String getDecimalPlacesProcessType() {
        return decimalPlacesProcessType;
    }

    public String getItemBackDirIdsExt() {
        return itemBackDirIdsExt;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public Long getOriginalPriceId() {
        return originalPriceId;
    }

    public Integer getSetType() {
        return setType;
    }

    public String getSaleCompanyId() {
        // Returned in String form with no conversion, unlike the Long ids elsewhere in this class.
        return saleCompanyId;
    }

    public String getModelName() {
        return modelName;
    }

    public Integer getDecimalPlaces() {
        // Null when unset; unboxing it to pass as an int scale, as BigDecimal.setScale expects,
        // would throw NullPointerException.
        return decimalPlaces;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the excluded sku list exactly as stored; it is not checked against skuIds.
     */
    public String getRejectSkuIds() {
        return rejectSkuIds;
    }

    public String getSaleCompanyCodes() {
        return saleCompanyCodes;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getCustomerGroupIdsExt() {
        return customerGroupIdsExt;
    }

    public String getStatus() {
        // Returns the raw status text exactly as it was set, or null.
        return status;
    }

}
