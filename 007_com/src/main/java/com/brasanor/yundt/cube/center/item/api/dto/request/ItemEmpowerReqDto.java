/*
 * Carries an allow-sale authorization request that links an item, and optionally one of its SKUs,
 * to a customer. It holds the customer's identifiers, the product classification, the
 * authorization workflow state, an enable flag, the platform and the process code. The single id
 * targets one record and ids targets several. The class declares no logic of its own: every field
 * is a plain boxed or reference value, read and written only through the paired accessors, and
 * anything left unset stays null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 允销授权Eo对象
 *
 */
@ApiModel(value = "ItemEmpowerReqDto", description = "允销授权Eo对象")
public class ItemEmpowerReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * List form of the record id with no Swagger annotation; it is independent of id, and nothing
     * here keeps the two consistent.
     */
    private List<Long> ids;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "")
    private Long itemId;

    /**
     * sku
     */
    @ApiModelProperty(name = "skuId", value = "")
    private Long skuId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * sap客户编码
     */
    @ApiModelProperty(name = "sapCode", value = "sap客户编码")
    private String sapCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Free-text sales channel of the customer, stored and returned as given with no value
     * checking.
     */
    @ApiModelProperty(name = "customer_channel", value = "客户销售渠道")
    private String customerChannel;

    /**
     * Attachment location as a plain string; nothing here validates its format.
     */
    @ApiModelProperty(name = "enclosureAddress", value = "附件地址")
    private String enclosureAddress;

    /**
     * 产品大类
     */
    @ApiModelProperty(name = "prodLargeClass", value = "产品大类")
    private String prodLargeClass;

    /**
     * 产品二级分类
     */
    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类")
    private String prodSecClassify;

    /**
     * 授权状态：0：待授权，1：已授权，2：已驳回
     */
    @ApiModelProperty(name = "empower_status", value = "0：待授权，1：已授权，2：已驳回")
    private Integer empowerStatus;

    /**
     * 状态: 0: 禁用，1：启用
     */
    @ApiModelProperty(name = "status", value = "0：禁用，1：启用")
    private Integer status;

    /**
     * 授权平台
     */
    @ApiModelProperty(name = "authPlatform", value = "授权平台")
    private String authPlatform;

    /**
     * 允销状态
     */
    @ApiModelProperty(name = "allowSale", value = "允销状态")
    private String allowSale;

    /**
     * 办理流程
     */
    @ApiModelProperty(name = "processionCode", value = "流程编码")
    private String processionCode;

    /**
     * 授权类型
     */
    @ApiModelProperty(name = "authType", value = "授权类型")
    private String authType;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * itemId and skuId are separate fields, so a request can target a whole item or one SKU of it.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setProdLargeClass(String prodLargeClass) {
        this.prodLargeClass = prodLargeClass;
    }

    public String getProdLargeClass() {
        return prodLargeClass;
    }

    public void setProdSecClassify(String prodSecClassify) {
        this.prodSecClassify = prodSecClassify;
    }

    public String getProdSecClassify() {
        return prodSecClassify;
    }

    public String getAuthPlatform() {
        return authPlatform;
    }

    public void setAuthPlatform(String authPlatform) {
        this.authPlatform = authPlatform;
    }

    public String getAllowSale() {
        return allowSale;
    }

    public void setAllowSale(String allowSale) {
        this.allowSale = allowSale;
    }

    /**
     * Workflow state, where the field comment gives 0 pending, 1 authorized and 2 rejected; as a
     * boxed Integer it is null when never set, which is distinct from 0.
     */
    public Integer getEmpowerStatus() {
        return empowerStatus;
    }

    public void setEmpowerStatus(Integer empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

    /**
     * Enable flag, kept apart from empowerStatus: a record can be authorized yet disabled, or
     * enabled while still pending.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getProcessionCode() {
        return processionCode;
    }

    public void setProcessionCode(String processionCode) {
        this.processionCode = processionCode;
    }

    /**
     * customerCode and sapCode are two separate customer identifiers, and setting one does not
     * fill in the other.
     */
    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getCustomerChannel() {
        return customerChannel;
    }

    public void setCustomerChannel(String customerChannel) {
        this.customerChannel = customerChannel;
    }

    public String getEnclosureAddress() {
        return enclosureAddress;
    }

    public void setEnclosureAddress(String enclosureAddress) {
        this.enclosureAddress = enclosureAddress;
    }

    public String getSapCode() {
        return sapCode;
    }

    public void setSapCode(String sapCode) {
        this.sapCode = sapCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to or removes from
     * it changes this request.
     */
    public List<Long> getIds() {
        return ids;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
