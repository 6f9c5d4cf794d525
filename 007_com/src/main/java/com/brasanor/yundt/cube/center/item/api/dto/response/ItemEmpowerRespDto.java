/*
 * Carries one allow-sale authorization record to callers, joining an item and its SKU with the
 * customer it is authorized for, the product classes, and the authorization's status, platform and
 * process code. It extends BaseRespDto, so it also carries whatever that base declares. Every
 * accessor only reads or writes its own private field, with no validation, conversion or
 * defaulting. All fields are reference types, so they start null, and a setter stores null or an
 * out-of-range code exactly as given. The Swagger annotations only describe the fields for
 * generated API documentation; they do not change what the accessors do.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The class declares no equals, hashCode or toString of its own, so comparing or printing
 * instances uses whatever BaseRespDto or Object provides, not these fields.
 */
@ApiModel(value = "ItemEmpowerRespDto", description = "允销授权Eo对象")
public class ItemEmpowerRespDto  extends BaseRespDto {
    /** id */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /** item_id */
    @ApiModelProperty(name = "itemId", value = "商品主键")
    private Long itemId;

    /** skuId */
    @ApiModelProperty(name = "skuId", value = "")
    private Long skuId;

    /** item_code */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /** item_name */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /** 客户ID */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /** 客户编码 */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /** 客户名称 */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /** 客户销售渠道 */
    @ApiModelProperty(name = "customer_channel", value = "客户销售渠道")
    private String customerChannel;

    /** 附件地址 */
    @ApiModelProperty(name = "enclosureAddress", value = "附件地址")
    private String enclosureAddress;

    /** 产品大类 */
    @ApiModelProperty(name = "prodLargeClass", value = "产品大类")
    private String prodLargeClass;

    /** 产品二级分类 */
    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类")
    private String prodSecClassify;

    /* 授权状态 */
    @ApiModelProperty(name = "empower_status", value = "0：待授权，1：已授权，2：已驳回")
    private Integer empowerStatus;

    /** 商品状态 0：禁用 1：启用 */
    @ApiModelProperty(name = "status", value = "0：禁用，1：启用")
    private Integer status;

    /** 授权平台 */
    @ApiModelProperty(name = "authPlatform", value = "授权平台")
    private String authPlatform;

    /** 允销状态 */
    @ApiModelProperty(name = "allowSale", value = "允销状态")
    private String allowSale;
    /** 流程编码 */
    @ApiModelProperty(name = "processionCode", value = "流程编码")
    private String processionCode;
    /** 允销平台交集处理 */
    @ApiModelProperty(name = "allowPlatformName", value = "允销平台交集处理")
    private String allowPlatformName;

    /** 客户类型 */
    @ApiModelProperty(name = "type", value = "客户类型")
    private String type;

    /** 客户区域 */
    @ApiModelProperty(name = "area", value = "客户区域")
    private String area;

    /** 客户等级 */
    @ApiModelProperty(name = "grade", value = "客户等级")
    private String grade;


    /**
     * 设置主键
     *
     * @param id 主键
     */
    public void setId(Long id) {
        // Plain assignment with no null or range check, so a caller may leave the key null and the
        // getter will hand that null back.
        this.id = id;
    }
    /**
     * 获取主键
     *
     * @return Long id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置属性item_id
     *
     * @param itemId 属性item_id
     */
    public void setItemId(java.lang.Long itemId) {
        // The parameter is declared as java.lang.Long, which is the same type as the plain Long
        // used for the other identifiers here.
        this.itemId = itemId;
    }
    /**
     * 获取属性item_id
     *
     * @return java.lang.Long itemId
     */
    public java.lang.Long getItemId() {
        return this.itemId;
    }

    /**
     * 设置属性item_code
     *
     * @param itemCode 属性item_code
     */
    public void setItemCode(java.lang.String itemCode) {
        this.itemCode = itemCode;
    }
    /**
     * 获取属性item_code
     *
     * @return java.lang.String itemCode
     */
    public java.lang.String getItemCode() {
        return this.itemCode;
    }

    /**
     * 设置属性item_name
     *
     * @param itemName 属性item_name
     */
    public void setItemName(java.lang.String itemName) {
        this.itemName = itemName;
    }
    /**
     * 获取属性item_name
     *
     * @return java.lang.String itemName
     */
    public java.lang.String getItemName() {
        return this.itemName;
    }

    /**
     * 设置客户ID
     *
     * @param customerId 客户ID
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
    /**
     * 获取客户ID
     *
     * @return Long customerId
     */
    public Long getCustomerId() {
        return this.customerId;
    }

    /**
     * 设置客户名称
     *
     * @param customerName 客户名称
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    /**
     * 获取客户名称
     *
     * @return String customerName
     */
    public String getCustomerName() {
        return this.customerName;
    }

    /**
     * 设置产品大类
     *
     * @param prodLargeClass 产品大类
     */
    public void setProdLargeClass(String prodLargeClass) {
        this.prodLargeClass = prodLargeClass;
    }
    /**
     * 获取产品大类
     *
     * @return String prodLargeClass
     */
    public String getProdLargeClass() {
        return this.prodLargeClass;
    }

    /**
     * 设置产品二级分类
     *
     * @param prodSecClassify 产品二级分类
     */
    public void setProdSecClassify(String prodSecClassify) {
        this.prodSecClassify = prodSecClassify;
    }
    /**
     * 获取产品二级分类
     *
     * @return String prodSecClassify
     */
    public String getProdSecClassify() {
        return this.prodSecClassify;
    }

    /**
     * Platform information is kept as a single String, so matching it against another platform
     * value is a text comparison done by the caller.
     */
    public String getAuthPlatform() {
        return authPlatform;
    }

    public void setAuthPlatform(String authPlatform) {
        this.authPlatform = authPlatform;
    }

    /**
     * Unlike empowerStatus and status, the allow-sale state is a String rather than an Integer
     * code, so callers compare it as text.
     */
    public String getAllowSale() {
        return allowSale;
    }

    public void setAllowSale(String allowSale) {
        this.allowSale = allowSale;
    }

    /**
     * Returns the boxed Integer, so a caller that compares it with the 0, 1 or 2 codes as an int
     * must check for null first, or unboxing throws a NullPointerException.
     */
    public Integer getEmpowerStatus() {
        return empowerStatus;
    }

    public void setEmpowerStatus(Integer empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

    /**
     * Same boxing rule as empowerStatus: null means unset, and only 0 and 1 are described, though
     * any Integer can be stored.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The process code is carried as opaque text; nothing here ties it to empowerStatus.
     */
    public String getProcessionCode() {
        return processionCode;
    }

    public void setProcessionCode(String processionCode) {
        this.processionCode = processionCode;
    }

    /**
     * customerCode, customerId and customerName are independent fields, so setting one does not
     * update or check the others.
     */
    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Whatever intersection of allow-sale platforms this holds is computed by the code that fills
     * the DTO; here it is only a stored String.
     */
    public String getAllowPlatformName() {
        return allowPlatformName;
    }

    public void setAllowPlatformName(String allowPlatformName) {
        this.allowPlatformName = allowPlatformName;
    }

    /**
     * The accessor pair uses the camelCase name customerChannel, while the annotation on the field
     * documents it as customer_channel.
     */
    public String getCustomerChannel() {
        return customerChannel;
    }

    public void setCustomerChannel(String customerChannel) {
        this.customerChannel = customerChannel;
    }

    /**
     * Stored as an opaque String; nothing here checks its format or that it refers to anything.
     */
    public String getEnclosureAddress() {
        return enclosureAddress;
    }

    public void setEnclosureAddress(String enclosureAddress) {
        this.enclosureAddress = enclosureAddress;
    }

    /**
     * The customer's type, area and grade are free text Strings with no fixed set of values
     * enforced here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * skuId is a Long here, while ItemExtRelationComparisonRespDto keeps skuId as a String, so
     * moving the value between the two DTOs needs an explicit conversion.
     */
    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
