/*
 * Carries the header of an other inbound/outbound storage order as a request DTO extending
 * RequestDto. It holds document numbers, order type, business type, inventory organization,
 * warehouse, customer, consignee contact, totals, region codes and names, address and free-text
 * notes. Each field is a private boxed or String value with a plain getter and setter, so any
 * field not set stays null. Nothing in the class checks values or links related fields, so keeping
 * the matching code, id and name fields consistent is up to whoever fills the object.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CsOtherStorageOrderReqDto", description = "其他出入库单Eo对象")
public class CsOtherStorageOrderReqDto extends RequestDto {
    /**
     * Primary key as a boxed Long, so null means no id was supplied.
     */
    @ApiModelProperty(name = "id",value = "主键")
    private Long id;
    /**
     * Number of this document itself, separate from preOrderNo and externalOrderNo. All three are
     * independent strings that nothing here cross-checks.
     */
    @ApiModelProperty(name = "storageOrderNo",value = "其他出入库单据编号")
    private String storageOrderNo;
    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
    private String preOrderNo;
    @ApiModelProperty(name = "externalOrderNo",value = "外部单号")
    private String externalOrderNo;
    /**
     * Source as a String. The annotation lists PCP and CSP as its values, but any string is
     * accepted.
     */
    @ApiModelProperty(name = "orderSrc",value = "PCP,CSP")
    private String orderSrc;
    /**
     * Direction as a String code, other_out for outbound and other_in for inbound according to the
     * annotation. The field is not an enum, so a misspelled value is stored unchecked.
     */
    @ApiModelProperty(name = "type",value = "其他单据类型 other_out :出库 other_in:入库")
    private String type;
    /**
     * Business type is a numeric Long code, and businessTypeName holds its display text. The two
     * are set separately and can disagree.
     */
    @ApiModelProperty(name = "businessType",value = "业务类型")
    private Long businessType;
    @ApiModelProperty(name = "businessTypeName",value = "业务类型名称")
    private String businessTypeName;
    /**
     * Organization name and organizationId describe the same inventory organization but are set
     * separately, and nothing ties them together.
     */
    @ApiModelProperty(name = "organization",value = "库存组织")
    private String organization;
    @ApiModelProperty(name = "organizationId",value = "库存组织id")
    private Long organizationId;
    /**
     * The warehouse is identified in three ways, by id, code and name. Each is set on its own, so
     * a caller filling only one leaves the other two null.
     */
    @ApiModelProperty(name = "warehouseId",value = "仓库id")
    private Long warehouseId;
    @ApiModelProperty(name = "warehouseCode",value = "仓库编码")
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName",value = "仓库名称")
    private String warehouseName;
    /**
     * Customer code and name are independent strings with no lookup between them.
     */
    @ApiModelProperty(name = "customerCode",value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;
    /**
     * Status is free text, not an enum, so any string is stored as given.
     */
    @ApiModelProperty(name = "orderStatus",value = "单据状态")
    private String orderStatus;
    @ApiModelProperty(name = "consignee",value = "收货人")
    private String consignee;
    @ApiModelProperty(name = "phone",value = "联系电话")
    private String phone;
    /**
     * Totals are BigDecimal. Compare them with compareTo, because equals also compares scale and
     * treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "totalQuantity",value = "总数量")
    private BigDecimal totalQuantity;
    @ApiModelProperty(name = "totalVolume",value = "总体积")
    private BigDecimal totalVolume;
    /**
     * Region codes are Strings even though they are labelled as ids. Each sits next to its
     * matching name for province, city and area, and every pair is set independently.
     */
    @ApiModelProperty(name = "provinceCode",value = "省id")
    private String provinceCode;
    @ApiModelProperty(name = "provinceName",value = "省")
    private String provinceName;
    @ApiModelProperty(name = "cityCode",value = "市id")
    private String cityCode;
    @ApiModelProperty(name = "cityName",value = "市")
    private String cityName;
    @ApiModelProperty(name = "areaCode",value = "区id")
    private String areaCode;
    @ApiModelProperty(name = "areaName",value = "区")
    private String areaName;
    @ApiModelProperty(name = "address",value = "详细地址")
    private String address;
    /**
     * Summary text and remark are two separate free-text fields, both nullable.
     */
    @ApiModelProperty(name = "message",value = "摘要")
    private String message;
    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    /**
     * Plain String kept apart from orderSrc; the two are set separately.
     */
    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;
    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
    public void setStorageOrderNo(String storageOrderNo){
        this.storageOrderNo = storageOrderNo;
    }
    public String getStorageOrderNo(){
        return storageOrderNo;
    }
    public void setPreOrderNo(String preOrderNo){
        this.preOrderNo = preOrderNo;
    }
    public String getPreOrderNo(){
        return preOrderNo;
    }
    public void setOrderSrc(String orderSrc){
        this.orderSrc = orderSrc;
    }
    public String getOrderSrc(){
        return orderSrc;
    }
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return type;
    }
    public void setBusinessType(Long businessType){
        this.businessType = businessType;
    }
    public Long getBusinessType(){
        return businessType;
    }
    public void setOrganization(String organization){
        this.organization = organization;
    }
    public String getOrganization(){
        return organization;
    }
    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }
    public Long getOrganizationId(){
        return organizationId;
    }
    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }
    public String getWarehouseCode(){
        return warehouseCode;
    }
    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }
    public String getWarehouseName(){
        return warehouseName;
    }
    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }
    public String getCustomerCode(){
        return customerCode;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return customerName;
    }
    public void setOrderStatus(String orderStatus){
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus(){
        return orderStatus;
    }
    public void setConsignee(String consignee){
        this.consignee = consignee;
    }
    public String getConsignee(){
        return consignee;
    }
    public void setPhone(String phone){
        this.phone = phone;
    }
    public String getPhone(){
        return phone;
    }
    /**
     * Returns the stored BigDecimal itself. BigDecimal is immutable, so a caller cannot change
     * this field through the returned value.
     */
    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * Accessor order here does not follow field order; each getter and setter reads or writes only
     * its own field.
     */
    public void setTotalVolume(BigDecimal totalVolume) {
        this.totalVolume = totalVolume;
    }

    public BigDecimal getTotalVolume() {
        return totalVolume;
    }
    public void setProvinceName(String provinceName){
        this.provinceName = provinceName;
    }
    public String getProvinceName(){
        return provinceName;
    }
    public void setCityName(String cityName){
        this.cityName = cityName;
    }
    public String getCityName(){
        return cityName;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName){
        this.areaName = areaName;
    }
    public String getAreaName(){
        return areaName;
    }
    public void setAddress(String address){
        this.address = address;
    }
    public String getAddress(){
        return address;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return remark;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }
}
