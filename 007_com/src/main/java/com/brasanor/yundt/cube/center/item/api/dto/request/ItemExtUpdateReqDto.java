/*
 * Holds the values a client sends to edit one goods item, as a plain mutable bean with no logic of
 * its own: each private field has a hand-written getter and setter that only read or assign it.
 * Swagger reads the ApiModelProperty labels on the fields to describe the request in generated API
 * docs, and a JSON mapper can fill the object through the setters. Lombok adds equals, hashCode
 * and toString built from this class's own fields. No field is validated, defaulted or
 * cross-checked here, so nulls and out-of-range codes pass through unchanged to whatever reads the
 * object.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok's Data would generate accessors too, but it skips any method that already exists, so the
 * explicit getters and setters below are the ones in force. The explicit ToString and
 * EqualsAndHashCode take precedence over the versions Data implies. Because callSuper is false,
 * two requests with identical fields here compare equal and share a hash code even when their
 * inherited RequestDto state differs, and toString prints only this class's fields.
 */
@ApiModel(value = "ItemExtUpdateReqDto", description = "编辑商品信息")
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ItemExtUpdateReqDto extends RequestDto {

    /**
     * Every getter returns the stored value as is, so an unset field reads as null rather than
     * zero, false or an empty string; callers must null-check the Integer and Long wrappers before
     * unboxing them, or a NullPointerException follows.
     */
    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getReturnType() {
        return returnType;
    }

    /**
     * allowReturnTime is a String, so whatever text the client sends is kept verbatim; nothing
     * here parses it into a time or checks its format.
     */
    public String getAllowReturnTime() {
        return allowReturnTime;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public Long getShelfAmount() {
        return shelfAmount;
    }

    public Long getShippingTpl() {
        return shippingTpl;
    }

    public Integer getType() {
        return type;
    }

    public Integer getIsAfterSale() {
        return isAfterSale;
    }

    public Long getSpuid() {
        return spuid;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public Long getShopId() {
        return shopId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getVersion() {
        return version;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getBusType() {
        return busType;
    }

    public String getRetailLimitPeriod() {
        return retailLimitPeriod;
    }

    /**
     * The retail and wholesale limit getters return BigDecimal, so quantities such as 0.5 or 12.25
     * keep their exact decimal value; compare them with compareTo rather than equals, since equals
     * also compares scale and treats 1.0 and 1.00 as different.
     */
    public BigDecimal getRetailLimit() {
        return retailLimit;
    }

    public BigDecimal getRetailLimitMin() {
        return retailLimitMin;
    }

    public BigDecimal getRetailLimitMax() {
        return retailLimitMax;
    }

    public String getWholesaleLimitPeriod() {
        return wholesaleLimitPeriod;
    }

    public BigDecimal getWholesaleLimit() {
        return wholesaleLimit;
    }

    public BigDecimal getWholesaleLimitMin() {
        return wholesaleLimitMin;
    }

    public BigDecimal getWholesaleLimitMax() {
        return wholesaleLimitMax;
    }

    public String getSaleOrganization() {
        return saleOrganization;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public String getNwsiCode() {
        return nwsiCode;
    }

    public String getDeliveryFactory() {
        return deliveryFactory;
    }

    public String getMaterialGroup() {
        return materialGroup;
    }

    public String getProjectGroup() {
        return projectGroup;
    }

    public String getAccountSettingGroup() {
        return accountSettingGroup;
    }

    public String getActualLaunchDate() {
        return actualLaunchDate;
    }

    public String getActualDelistingDate() {
        return actualDelistingDate;
    }

    public String getProductGradeClassify() {
        return productGradeClassify;
    }

    public String getProdLargeClass() {
        return prodLargeClass;
    }

    public String getProdSecClassify() {
        return prodSecClassify;
    }

    public String getPrincipalPerson() {
        return principalPerson;
    }

    public String getEnCode() {
        return enCode;
    }

    public BigDecimal getPcSpecs() {
        return pcSpecs;
    }

    public BigDecimal getCarSpecs() {
        return carSpecs;
    }

    public String getDomesticB2b() {
        return domesticB2b;
    }

    public String getInternalB2b() {
        return internalB2b;
    }

    public String getMaterialsType() {
        return materialsType;
    }

    public String getIngredientsShelfLife() {
        return ingredientsShelfLife;
    }

    public String getDepartment() {
        return department;
    }

    public String getSpecContent() {
        return specContent;
    }

    public String getSupplier() {
        return supplier;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getProductPositioning() {
        return productPositioning;
    }

    public String getTaxCategoryName() {
        return taxCategoryName;
    }

    public String getSaleGroup() {
        return saleGroup;
    }

    /**
     * getMedias hands back the same List instance that was set, not a copy, so adding or removing
     * entries through the result changes this request and its equals and hashCode.
     */
    public List<ItemMediasReqDto> getMedias() {
        return medias;
    }

    public String getVitrual() {
        return vitrual;
    }

    /**
     * Every setter assigns its argument directly, including null, so calling a setter with null
     * clears that field; no setter checks that an id or other key is positive.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public void setAllowReturnTime(String allowReturnTime) {
        this.allowReturnTime = allowReturnTime;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setShelfAmount(Long shelfAmount) {
        this.shelfAmount = shelfAmount;
    }

    public void setShippingTpl(Long shippingTpl) {
        this.shippingTpl = shippingTpl;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setIsAfterSale(Integer isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public void setSpuid(Long spuid) {
        this.spuid = spuid;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    public void setRetailLimitPeriod(String retailLimitPeriod) {
        this.retailLimitPeriod = retailLimitPeriod;
    }

    public void setRetailLimit(BigDecimal retailLimit) {
        this.retailLimit = retailLimit;
    }

    public void setRetailLimitMin(BigDecimal retailLimitMin) {
        this.retailLimitMin = retailLimitMin;
    }

    public void setRetailLimitMax(BigDecimal retailLimitMax) {
        this.retailLimitMax = retailLimitMax;
    }

    public void setWholesaleLimitPeriod(String wholesaleLimitPeriod) {
        this.wholesaleLimitPeriod = wholesaleLimitPeriod;
    }

    public void setWholesaleLimit(BigDecimal wholesaleLimit) {
        this.wholesaleLimit = wholesaleLimit;
    }

    public void setWholesaleLimitMin(BigDecimal wholesaleLimitMin) {
        this.wholesaleLimitMin = wholesaleLimitMin;
    }

    public void setWholesaleLimitMax(BigDecimal wholesaleLimitMax) {
        this.wholesaleLimitMax = wholesaleLimitMax;
    }

    public void setSaleOrganization(String saleOrganization) {
        this.saleOrganization = saleOrganization;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public void setNwsiCode(String nwsiCode) {
        this.nwsiCode = nwsiCode;
    }

    public void setDeliveryFactory(String deliveryFactory) {
        this.deliveryFactory = deliveryFactory;
    }

    public void setMaterialGroup(String materialGroup) {
        this.materialGroup = materialGroup;
    }

    public void setProjectGroup(String projectGroup) {
        this.projectGroup = projectGroup;
    }

    public void setAccountSettingGroup(String accountSettingGroup) {
        this.accountSettingGroup = accountSettingGroup;
    }

    public void setActualLaunchDate(String actualLaunchDate) {
        this.actualLaunchDate = actualLaunchDate;
    }

    public void setActualDelistingDate(String actualDelistingDate) {
        this.actualDelistingDate = actualDelistingDate;
    }

    public void setProductGradeClassify(String productGradeClassify) {
        this.productGradeClassify = productGradeClassify;
    }

    public void setProdLargeClass(String prodLargeClass) {
        this.prodLargeClass = prodLargeClass;
    }

    public void setProdSecClassify(String prodSecClassify) {
        this.prodSecClassify = prodSecClassify;
    }

    public void setPrincipalPerson(String principalPerson) {
        this.principalPerson = principalPerson;
    }

    public void setEnCode(String enCode) {
        this.enCode = enCode;
    }

    public void setPcSpecs(BigDecimal pcSpecs) {
        this.pcSpecs = pcSpecs;
    }

    public void setCarSpecs(BigDecimal carSpecs) {
        this.carSpecs = carSpecs;
    }

    public void setDomesticB2b(String domesticB2b) {
        this.domesticB2b = domesticB2b;
    }

    public void setInternalB2b(String internalB2b) {
        this.internalB2b = internalB2b;
    }

    public void setMaterialsType(String materialsType) {
        this.materialsType = materialsType;
    }

    public void setIngredientsShelfLife(String ingredientsShelfLife) {
        this.ingredientsShelfLife = ingredientsShelfLife;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setSpecContent(String specContent) {
        this.specContent = specContent;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setProductPositioning(String productPositioning) {
        this.productPositioning = productPositioning;
    }

    public void setTaxCategoryName(String taxCategoryName) {
        this.taxCategoryName = taxCategoryName;
    }

    public void setSaleGroup(String saleGroup) {
        this.saleGroup = saleGroup;
    }

    /**
     * setMedias keeps the caller's list by reference: later changes the caller makes to that list
     * show up in this object.
     */
    public void setMedias(List<ItemMediasReqDto> medias) {
        this.medias = medias;
    }

    public void setVitrual(String vitrual) {
        this.vitrual = vitrual;
    }

    /**
     * id is a boxed Long, so a request without it keeps null here; deciding what a null id means
     * for an edit is left to the code that handles the request.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "displayName", value = "显示名(简称)")
    private String displayName;

    /**
     * name and displayName are separate fields; neither is derived from the other, so a client
     * that changes one and not the other sends two values that may no longer match.
     */
    @ApiModelProperty(name = "name", value = "物料名称")
    private String name;


    @ApiModelProperty(name = "brief", value = "商品介绍")
    private String brief;

    @ApiModelProperty(name = "detail", value = "详情")
    private String detail;

    /**
     * The annotation lists status codes 0 to 4, but the field is a bare Integer, so -1, 7 or null
     * are stored just the same; any range rule must be applied by the reader.
     */
    @ApiModelProperty(name = "status", value = "状态(0已发布 1上架 2下架 3未发布 4禁用状态)")
    private Integer status;

    /**
     * returnType uses the codes 1 to 3 given in the annotation; 0 is not among them, so a reader
     * cannot treat zero as a default meaning.
     */
    @ApiModelProperty(name = "returnType", value = "退货类型：1不可退 2手动可退 3过期自动退")
    private Integer returnType;

    @ApiModelProperty(name = "allowReturnTime", value = "允许退货时间点")
    private String allowReturnTime;

    /**
     * auditStatus follows the draft-to-rejected codes 0 to 3 in its annotation; nothing here ties
     * it to status, so for example status 1 with auditStatus 0 is accepted.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核状态(0草稿 1待审核 2审核通过 3审核拒绝)")
    private Integer auditStatus;

    /**
     * shelfAmount and shippingTpl carry empty annotation values, so the generated API docs show no
     * description for them; their meaning is fixed only by the code that reads these fields.
     */
    @ApiModelProperty(name = "shelfAmount", value = "")
    private Long shelfAmount;

    @ApiModelProperty(name = "shippingTpl", value = "")
    private Long shippingTpl;

    /**
     * type holds one of the five codes in its annotation, with 4 meaning a virtual item; the
     * separate vitrual field carries a similar flag, and this class does not keep the two
     * consistent.
     */
    @ApiModelProperty(name = "type", value = "1-商品，2.产品 3组合商品 4虚拟商品 5赠品商品")
    private Integer type;

    /**
     * isAfterSale is an Integer flag, 0 or 1, while vitrual below holds its 0 or 1 as a String, so
     * a reader tests the first with the number 1 and the second with the text "1".
     */
    @ApiModelProperty(name = "isAfterSale", value = "是否售后:0否 1是")
    private Integer isAfterSale;

    @ApiModelProperty(name = "spuid", value = "产品id")
    private Long spuid;

    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private Long sellerId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "ownerId", value = "所属人ID")
    private Long ownerId;

    /**
     * version is copied as sent; this class never increments it, so the raise after approval that
     * the annotation describes happens elsewhere, if at all.
     */
    @ApiModelProperty(name = "version", value = "版本号--审核通过后+1")
    private Long version;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "year", value = "年份 例如：2020")
    private Integer year;
    /**
     * busType uses 0 for an ordinary item and 1 for community group buying; null is also possible,
     * and this class gives it no meaning.
     */
    @ApiModelProperty(name = "busType", value = "0 表示普通商品，1社区团购")
    private Integer busType;

    /**
     * The retail limit group is a free-text period plus three BigDecimal amounts; no check orders
     * them, so retailLimitMin 10 with retailLimitMax 5 is stored without complaint.
     */
    @ApiModelProperty(name = "retailLimitPeriod", value = "零售限购周期")
    private String retailLimitPeriod;
    @ApiModelProperty(name = "retailLimit", value = "零售限购")
    private BigDecimal retailLimit;

    @ApiModelProperty(name = "retailLimitMin", value = "最小起售量（单次购买）")
    private BigDecimal retailLimitMin;

    @ApiModelProperty(name = "retailLimitMax", value = "最大零售量（单次购买）")
    private BigDecimal retailLimitMax;

    /**
     * The wholesale limits mirror the retail group in shape and are independent of it; setting one
     * group never changes the other.
     */
    @ApiModelProperty(name = "wholesaleLimitPeriod", value = "订货限购周期")
    private String wholesaleLimitPeriod;
    @ApiModelProperty(name = "wholesaleLimit", value = "订货限购")
    private BigDecimal wholesaleLimit;
    @ApiModelProperty(name = "wholesaleLimitMin", value = "最小订货量（单次购买）")
    private BigDecimal wholesaleLimitMin;
    @ApiModelProperty(name = "wholesaleLimitMax", value = "最大订货量（单次购买）")
    private BigDecimal wholesaleLimitMax;

    @ApiModelProperty(name = "saleOrganization", value = "销售组织")
    private String saleOrganization;

    @ApiModelProperty(name = "distributionChannel", value = "分销渠道")
    private String distributionChannel;

    /**
     * nwsiCode is the field name, while its annotation label spells the tax code with an M; the
     * JSON property follows the field name, nwsiCode.
     */
    @ApiModelProperty(name = "nwsiCode", value = "MWSI税码")
    private String nwsiCode;

    @ApiModelProperty(name = "deliveryFactory", value = "交货工厂")
    private String deliveryFactory;

    @ApiModelProperty(name = "materialGroup", value = "物料运输组")
    private String materialGroup;

    @ApiModelProperty(name = "projectGroup", value = "项目类别组")
    private String projectGroup;

    @ApiModelProperty(name = "accountSettingGroup", value = "科目设置组")
    private String accountSettingGroup;

    /**
     * Launch and delisting dates are Strings with no parsing, so a delisting date earlier than the
     * launch date, or text that is not a date at all, is accepted here.
     */
    @ApiModelProperty(name = "actualLaunchDate", value = "产品实际上市日期")
    private String actualLaunchDate;

    @ApiModelProperty(name = "actualDelistingDate", value = "产品实际下市日期")
    private String actualDelistingDate;

    @ApiModelProperty(name = "productGradeClassify", value = "商品的等级分类")
    private String productGradeClassify;

    @ApiModelProperty(name = "prodLargeClass", value = "产品大类")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类")
    private String prodSecClassify;

    @ApiModelProperty(name = "principalPerson", value = "产品负责人")
    private String principalPerson;

    /**
     * enCode is held as a String, so leading zeros and the full digit count of the code survive,
     * which a numeric type would lose.
     */
    @ApiModelProperty(name = "enCode", value = "EN（69码）")
    private String enCode;

    @ApiModelProperty(name = "pcSpecs", value = "内包装规格（PC长宽高）")
    private BigDecimal pcSpecs;

    @ApiModelProperty(name = "carSpecs", value = "外包装规格（CAR长宽高）")
    private BigDecimal carSpecs;

    @ApiModelProperty(name = "domesticB2b", value = "国内B2B卖点")
    private String domesticB2b;

    @ApiModelProperty(name = "internalB2b", value = "国外B2B卖点")
    private String internalB2b;

    @ApiModelProperty(name = "materialsType", value = "物料类型")
    private String materialsType;

    @ApiModelProperty(name = "ingredientsShelfLife", value = "食材(保质期)")
    private String ingredientsShelfLife;

    @ApiModelProperty(name = "department", value = "负责部门")
    private String department;

    @ApiModelProperty(name = "specContent", value = "规格")
    private String specContent;

    /**
     * supplier carries a name and supplierId a key; both arrive from the client and nothing here
     * checks that they refer to the same supplier.
     */
    @ApiModelProperty(name = "supplier", value = "供应商名称")
    private String supplier;

    @ApiModelProperty(name = "supplierId", value = "供应商id")
    private Long supplierId;

    @ApiModelProperty(name = "productPositioning", value = "产品定位")
    private String productPositioning;

    @ApiModelProperty(name = "taxCategoryName", value = "税收分类名称")
    private String taxCategoryName;

    @ApiModelProperty(name = "saleGroup", value = "销售组")
    String saleGroup;

    /**
     * medias is optional; null and an empty list are different values here, so they make requests
     * unequal under the Lombok equals even though both hold no media.
     */
    @ApiModelProperty(name = "medias", value = "商品多媒体，选填，商品的多媒体信息")
    private List<ItemMediasReqDto> medias;

    /**
     * vitrual is a String flag, not an Integer, so a JSON number 1 and the string "1" may bind
     * differently depending on the mapper's coercion settings.
     */
    @ApiModelProperty(name = "vitrual", value = "虚拟商品 0-否,1-是")
    private String vitrual;

}
