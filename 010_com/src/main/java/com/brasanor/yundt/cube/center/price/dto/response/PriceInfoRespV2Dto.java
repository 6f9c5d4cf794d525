/*
 * Carries one price policy's details from the price service to its callers, as a plain data holder
 * with Swagger annotations that list every field in the generated API documentation. Each field
 * has a setter that stores the given reference and a getter that returns it, with no validation,
 * defaulting or copying, and no method reads another field. Codes such as pricing mode, relation
 * types, supplier type and status travel as raw Integer or String values. The related items,
 * customers, attachments and exclusions travel as nested response objects or lists. Any rule
 * linking fields, such as which relation info goes with which relation type, is enforced nowhere
 * in this class.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectCustomerRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRejectItemRespDto;
import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuLimitRespDto;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationItemInfoVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Each ApiModelProperty name here matches its Java field name, so the documented property names
 * line up with the JavaBeans names derived from the getters and setters below.
 */
@ApiModel(value = "PriceInfoRespV2Dto", description = "PriceRespV2Dto响应对象")
public class PriceInfoRespV2Dto extends BaseVo {
    /**
     * 折扣率或溢价百分比
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率或溢价百分比")
    private BigDecimal discountRate;

    /**
     * 编号
     */
    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    /**
     * 供应商id
     */
    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    /**
     * 最新一条审核记录，详情使用
     */
    @ApiModelProperty(name = "auditLog", value = "最新一条审核记录，详情使用")
    private AuditRespDto auditLog;

    /**
     * 价格模型id
     */
    @ApiModelProperty(name = "modelId", value = "价格模型id")
    private Long modelId;

    /**
     * 生效时间
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    /**
     * 关联原政策编码
     */
    @ApiModelProperty(name = "originalPriceCode", value = "关联原政策编码")
    private String originalPriceCode;

    /**
     * 价格类型名称
     */
    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    /**
     * 店铺名字
     */
    @ApiModelProperty(name = "shopName", value = "店铺名字")
    private String shopName;

    /**
     * 备注说明
     */
    @ApiModelProperty(name = "remark", value = "备注说明")
    private String remark;

    /**
     * 失效时间
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    /**
     * 供应商编码
     */
    @ApiModelProperty(name = "supplierCode", value = "供应商编码")
    private String supplierCode;

    /**
     * 礼盒加价
     */
    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价")
    private BigDecimal giftboxIncrPrice;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 商品范围排除的商品集合##relationItemType为1时，可指定的排除
     */
    @ApiModelProperty(name = "priceRejectItemRespDtoList", value = "商品范围排除的商品集合##relationItemType为1时，可指定的排除")
    private List<PriceRejectItemRespDto> priceRejectItemRespDtoList;

    /**
     * 适用商品，详情使用
     */
    @ApiModelProperty(name = "priceItemList", value = "适用商品，详情使用")
    private List<PriceItemSkuLimitRespDto> priceItemList;

    /**
     * 折扣&溢价定价关联的基础价类型名称
     */
    @ApiModelProperty(name = "discountName", value = "折扣&溢价定价关联的基础价类型名称")
    private String discountName;

    /**
     * 附件列表，详情使用
     */
    @ApiModelProperty(name = "attachementList", value = "附件列表，详情使用")
    private List<AttachementRespDto> attachementList;

    /**
     * 价格模型的定价方式##0：直接定价、1：折扣定价、2：溢价定价）
     */
    @ApiModelProperty(name = "modelSetType", value = "价格模型的定价方式##0：直接定价、1：折扣定价、2：溢价定价）")
    private Integer modelSetType;

    /**
     * 关联的客户信息
     */
    @ApiModelProperty(name = "customerConditionRespDto", value = "关联的客户信息")
    private CustomerConditionRespDto customerConditionRespDto;

    /**
     * 扣率类型：1.固定扣率，2.临时扣率
     */
    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;

    /**
     * 币种
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 关联商品类型##0： 指定客户、1： 按客户类型、2：不限）
     */
    @ApiModelProperty(name = "relationItemType", value = "关联商品类型##0： 指定客户、1： 按客户类型、2：不限）")
    private Integer relationItemType;

    /**
     * 关联的商品条件信息
     */
    @ApiModelProperty(name = "priceItemConditionRespDto", value = "关联的商品条件信息")
    private PriceItemConditionRespDto priceItemConditionRespDto;

    /**
     * 供应商名称
     */
    @ApiModelProperty(name = "supplierName", value = "供应商名称")
    private String supplierName;

    /**
     * 关联客户类型##0-指定客户、1-按客户类型、2-不限）
     */
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型##0-指定客户、1-按客户类型、2-不限）")
    private Integer relationCustomerType;

    /**
     * 小数位处理类型(round-四舍五入 floor-去尾法 ceil-进一法)
     */
    @ApiModelProperty(name = "decimalPlacesProcessType", value = "小数位处理类型(round-四舍五入 floor-去尾法 ceil-进一法)")
    private String decimalPlacesProcessType;

    /**
     * 关联原策略id
     */
    @ApiModelProperty(name = "originalPriceId", value = "关联原策略id")
    private Long originalPriceId;

    /**
     * 销售公司id
     */
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private String saleCompanyId;

    /**
     * 时间生效状态##true-长期有效，false-非长期有效，默认为false
     */
    @ApiModelProperty(name = "effectiveStatus", value = "时间生效状态##true-长期有效，false-非长期有效，默认为false")
    private Boolean effectiveStatus;

    /**
     * 关联商品类型不是不限(2)时有值
     */
    @ApiModelProperty(name = "relationItemInfo", value = "关联商品类型不是不限(2)时有值")
    private RelationItemInfoVo relationItemInfo;

    /**
     * 价格模型名字
     */
    @ApiModelProperty(name = "modelName", value = "价格模型名字")
    private String modelName;

    /**
     * 销售公司名称
     */
    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;

    /**
     * 小数位数
     */
    @ApiModelProperty(name = "decimalPlaces", value = "小数位数")
    private Integer decimalPlaces;

    /**
     * 客户范围排除的客户集合##relationCustomerType为1时，可指定的排除
     */
    @ApiModelProperty(name = "priceRejectCustomerRespDtoList", value = "客户范围排除的客户集合##relationCustomerType为1时，可指定的排除")
    private List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtoList;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * 关联客户类型不是不限(2)时有值
     */
    @ApiModelProperty(name = "relationCustomerInfo", value = "关联客户类型不是不限(2)时有值")
    private RelationCustomerInfoVo relationCustomerInfo;

    /**
     * 价格类型id
     */
    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    /**
     * 供应商类型(0-内部（供应商取值是销售公司） 1-外部)
     */
    @ApiModelProperty(name = "supplierType", value = "供应商类型(0-内部（供应商取值是销售公司） 1-外部)")
    private Integer supplierType;

    /**
     * 状态##WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、WAIT_TAKE_EFFECT：待生效、EFFECT：生效中、EXPIRED：已失效、INVALID：作废、DRAFT：草稿）
     */
    @ApiModelProperty(name = "status", value = "状态##WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、WAIT_TAKE_EFFECT：待生效、EFFECT：生效中、EXPIRED：已失效、INVALID：作废、DRAFT：草稿）")
    private String status;

    /**
     * The rate is stored exactly as given, null included; since it is a BigDecimal its scale is
     * kept too, so 0.90 and 0.9 differ under equals but are equal under compareTo.
     */
    public void setDiscountRate(final BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * The supplier setters are independent: setting supplierId does not check or update
     * supplierCode, supplierName or supplierType.
     */
    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Only one audit record is held, so a second call replaces the first rather than adding to it.
     */
    public void setAuditLog(final AuditRespDto auditLog) {
        this.auditLog = auditLog;
    }

    public void setModelId(final Long modelId) {
        this.modelId = modelId;
    }

    /**
     * The Date reference is stored directly, so later changes the caller makes to that same Date
     * object show up in this DTO too; pass a fresh instance if the caller keeps editing its own.
     */
    public void setEffectiveTime(final Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setOriginalPriceCode(final String originalPriceCode) {
        this.originalPriceCode = originalPriceCode;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Nothing compares this with effectiveTime, so an invalid time earlier than the effective time
     * is stored unchanged.
     */
    public void setInvalidTime(final Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Stays null until set; callers doing arithmetic need a null check, because
     * BigDecimal.add(null) throws NullPointerException.
     */
    public void setGiftboxIncrPrice(final BigDecimal giftboxIncrPrice) {
        this.giftboxIncrPrice = giftboxIncrPrice;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * The list is kept by reference, not copied: adding to the caller's list after this call also
     * changes what the getter returns, and a null list stays null rather than becoming empty.
     */
    public void setPriceRejectItemRespDtoList(final List<PriceRejectItemRespDto> priceRejectItemRespDtoList) {
        this.priceRejectItemRespDtoList = priceRejectItemRespDtoList;
    }

    public void setPriceItemList(final List<PriceItemSkuLimitRespDto> priceItemList) {
        this.priceItemList = priceItemList;
    }

    public void setDiscountName(final String discountName) {
        this.discountName = discountName;
    }

    public void setAttachementList(final List<AttachementRespDto> attachementList) {
        this.attachementList = attachementList;
    }

    /**
     * A boxed Integer code; compare with equals or after a null check, since unboxing a null into
     * an int throws NullPointerException.
     */
    public void setModelSetType(final Integer modelSetType) {
        this.modelSetType = modelSetType;
    }

    public void setCustomerConditionRespDto(final CustomerConditionRespDto customerConditionRespDto) {
        this.customerConditionRespDto = customerConditionRespDto;
    }

    /**
     * Same boxed-Integer handling as modelSetType applies; no range check limits the value to the
     * listed codes.
     */
    public void setDiscountType(final Integer discountType) {
        this.discountType = discountType;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    /**
     * Setting the item relation type does not clear or fill relationItemInfo,
     * priceItemConditionRespDto or the item rejection list; those are set separately.
     */
    public void setRelationItemType(final Integer relationItemType) {
        this.relationItemType = relationItemType;
    }

    public void setPriceItemConditionRespDto(final PriceItemConditionRespDto priceItemConditionRespDto) {
        this.priceItemConditionRespDto = priceItemConditionRespDto;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * As with the item type, the customer relation type is stored on its own and leaves
     * relationCustomerInfo and the customer rejection list untouched.
     */
    public void setRelationCustomerType(final Integer relationCustomerType) {
        this.relationCustomerType = relationCustomerType;
    }

    /**
     * Free text with no check against the listed values; letter case is kept as given, so a caller
     * comparing with equals must match it exactly.
     */
    public void setDecimalPlacesProcessType(final String decimalPlacesProcessType) {
        this.decimalPlacesProcessType = decimalPlacesProcessType;
    }

    public void setOriginalPriceId(final Long originalPriceId) {
        this.originalPriceId = originalPriceId;
    }

    /**
     * saleCompanyId is a String while supplierId, shopId and organizationId are Long, so a numeric
     * company id has to be turned into text before it is set here.
     */
    public void setSaleCompanyId(final String saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    /**
     * The field has no initializer, so until this setter runs the getter returns null, not false;
     * writing if (getEffectiveStatus()) on such an instance throws NullPointerException through
     * unboxing.
     */
    public void setEffectiveStatus(final Boolean effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public void setRelationItemInfo(final RelationItemInfoVo relationItemInfo) {
        this.relationItemInfo = relationItemInfo;
    }

    public void setModelName(final String modelName) {
        this.modelName = modelName;
    }

    public void setSaleCompanyName(final String saleCompanyName) {
        this.saleCompanyName = saleCompanyName;
    }

    /**
     * Accepts any Integer, including null or negative values; no range is enforced here.
     */
    public void setDecimalPlaces(final Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setPriceRejectCustomerRespDtoList(final List<PriceRejectCustomerRespDto> priceRejectCustomerRespDtoList) {
        this.priceRejectCustomerRespDtoList = priceRejectCustomerRespDtoList;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRelationCustomerInfo(final RelationCustomerInfoVo relationCustomerInfo) {
        this.relationCustomerInfo = relationCustomerInfo;
    }

    public void setTypeId(final Long typeId) {
        this.typeId = typeId;
    }

    public void setSupplierType(final Integer supplierType) {
        this.supplierType = supplierType;
    }

    /**
     * Status is a plain String code, not an enum, so any spelling is accepted and String.equals
     * comparisons against the listed codes are case-sensitive.
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Getters hand back the stored reference; for BigDecimal and String the sharing has no effect
     * because those objects cannot change, unlike the Date and List values further down.
     */
    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public String getCode() {
        return code;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public AuditRespDto getAuditLog() {
        return auditLog;
    }

    public Long getModelId() {
        return modelId;
    }

    /**
     * Returns the same Date instance held by the field; calling setTime on the result changes this
     * DTO's effective time.
     */
    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public String getOriginalPriceCode() {
        return originalPriceCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getRemark() {
        return remark;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public BigDecimal getGiftboxIncrPrice() {
        return giftboxIncrPrice;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * Returns the live list or null; callers iterating it should handle null, and changes made
     * through the returned list alter this object's contents.
     */
    public List<PriceRejectItemRespDto> getPriceRejectItemRespDtoList() {
        return priceRejectItemRespDtoList;
    }

    public List<PriceItemSkuLimitRespDto> getPriceItemList() {
        return priceItemList;
    }

    public String getDiscountName() {
        return discountName;
    }

    public List<AttachementRespDto> getAttachementList() {
        return attachementList;
    }

    public Integer getModelSetType() {
        return modelSetType;
    }

    public CustomerConditionRespDto getCustomerConditionRespDto() {
        return customerConditionRespDto;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getShopId() {
        return shopId;
    }

    public Integer getRelationItemType() {
        return relationItemType;
    }

    public PriceItemConditionRespDto getPriceItemConditionRespDto() {
        return priceItemConditionRespDto;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Integer getRelationCustomerType() {
        return relationCustomerType;
    }

    public String getDecimalPlacesProcessType() {
        return decimalPlacesProcessType;
    }

    public Long getOriginalPriceId() {
        return originalPriceId;
    }

    public String getSaleCompanyId() {
        return saleCompanyId;
    }

    /**
     * Returns the Boolean as stored, possibly null; Boolean.TRUE.equals(getEffectiveStatus())
     * reads an unset value as false without throwing.
     */
    public Boolean getEffectiveStatus() {
        return effectiveStatus;
    }

    /**
     * Returns whatever was last set, regardless of relationItemType, so null can come back for any
     * type value.
     */
    public RelationItemInfoVo getRelationItemInfo() {
        return relationItemInfo;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSaleCompanyName() {
        return saleCompanyName;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public List<PriceRejectCustomerRespDto> getPriceRejectCustomerRespDtoList() {
        return priceRejectCustomerRespDtoList;
    }

    public String getName() {
        return name;
    }

    public RelationCustomerInfoVo getRelationCustomerInfo() {
        return relationCustomerInfo;
    }

    public Long getTypeId() {
        return typeId;
    }

    public Integer getSupplierType() {
        return supplierType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Declared after the accessors but handled like the other fields: a Swagger-documented String
     * that starts null.
     */
    @ApiModelProperty(name = "extension", value = "扩展属性")
    private String extension;

    public String getExtension() {
        return extension;
    }

    /**
     * Stores the extension text unchanged; no format is parsed or checked here.
     */
    public void setExtension(final String extension) {
        this.extension = extension;
    }
}
