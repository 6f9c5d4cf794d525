/*
 * Maps a row of it_item_empower, which records whether an item, optionally down to a SKU, is
 * authorized for one customer. Each row repeats the item code and name, the customer code, name,
 * channel and area, and the product large and small class, so a row can be shown without joining
 * other tables. Authorization is held in empowerStatus, beside separate status, authPlatform,
 * allowSale and processionCode columns. Every field is a wrapper type or String with plain
 * accessors, so any column may be null.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="it_item_empower")
public class ItemEmpowerEo extends CubeBaseEo {

    /**
     * 商品ID
     */
    @Column(name="item_id")
    private Long itemId;

    /**
     * skuId has no doc comment, unlike itemId; both are nullable Long values in separate columns.
     */
    @Column(name = "sku_id")
    private Long skuId;
    /**
     * 商品编码
     */
    @Column(name="item_code")
    private String itemCode;
    /**
     * 商品名称
     */
    @Column(name="item_name")
    private String itemName;
    /**
     * 门店ID
     */
    @Column(name="customer_id")
    private Long customerId;
    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;
    /**
     * 客户名称
     */
    @Column(name="customer_name")
    private String customerName;
    /**
     * 客户渠道
     */
    @Column(name = "customer_channel")
    private String customerChannel;
    /**
     * 客户围护区域
     */
    @Column(name = "enclosure_address")
    private String enclosureAddress;
    /**
     * 商品大类
     */
    @Column(name="prod_large_class")
    private String prodLargeClass;
    /**
     * 商品小类
     */
    @Column(name="prod_sec_classify")
    private String prodSecClassify;
    /**
     * 授权状态  0:未授权 1：已授权
     */
    @Column(name="empower_status")
    private Integer empowerStatus;

    /**
     * status is a separate column from empowerStatus and nothing here fixes its values; reading it
     * into an int when it is null throws NullPointerException.
     */
    @Column(name="status")
    private Integer status;

    /**
     * authPlatform is free text; the entity sets no range of allowed values.
     */
    @Column(name="auth_platform")
    private String authPlatform;

    /**
     * allowSale is a String rather than a boolean, so its values are stored and compared as text.
     */
    @Column(name="allow_sale")
    private String allowSale;

    /**
     * processionCode is a plain String column with no rule attached here.
     */
    @Column(name="procession_code")
    private String processionCode;

    /**
     * The accessors only store and return fields; none derives one field from another or keeps
     * item and customer names in line with their ids or codes.
     */
    public void setItemId(Long itemId){
        this.itemId=itemId;
    }

    public Long getItemId() {
        return itemId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setItemCode(String itemCode){
        this.itemCode=itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }
    public void setItemName(String itemName){
        this.itemName=itemName;
    }

    public String getItemName() {
        return itemName;
    }
    public void setCustomerId(Long customerId){
        this.customerId=customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }
    public void setCustomerName(String customerName){
        this.customerName=customerName;
    }

    public String getCustomerName() {
        return customerName;
    }
    public void setProdLargeClass(String prodLargeClass){
        this.prodLargeClass=prodLargeClass;
    }

    public String getProdLargeClass() {
        return prodLargeClass;
    }
    public void setProdSecClassify(String prodSecClassify){
        this.prodSecClassify=prodSecClassify;
    }

    public String getProdSecClassify() {
        return prodSecClassify;
    }

    /**
     * The field doc gives 0 as not authorized and 1 as authorized; since the type is Integer, null
     * is also possible and means neither.
     */
    public Integer getEmpowerStatus() {
        return empowerStatus;
    }

    public void setEmpowerStatus(Integer empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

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

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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
}
