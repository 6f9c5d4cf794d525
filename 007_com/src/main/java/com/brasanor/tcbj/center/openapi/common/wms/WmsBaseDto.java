/*
 * A mutable, serializable data holder that carries warehouse-related values between callers: codes
 * and names for several kinds of warehouse, an organization, an owner, a customer, the target
 * system, the order type and a batch flag. Each field has a plain getter and setter that store and
 * return the value unchanged, with no validation or conversion. Swagger ApiModelProperty
 * annotations describe most fields in generated API documentation. Only two fields start with a
 * non-null value, enableBatch and physicsOrganizationCode; every other reference field starts as
 * null until its setter is called.
 */
package com.brasanor.tcbj.center.openapi.common.wms;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class WmsBaseDto implements Serializable {
    /**
     * The serialVersionUID is fixed, so serialized instances stay readable after compatible field
     * changes; changing this value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "sapCkdm", name = "财务组织编码")
    private String sapCkdm;

    /**
     * orderType and customerCode carry no ApiModelProperty annotation, so generated documentation
     * lists them without a description.
     */
    private String orderType;

    @ApiModelProperty(name = "systemCode", value = "目标系统")
    private String systemCode;

    @ApiModelProperty(name = "warehouseCode", value = "中台物理仓库编码")
    private String warehouseCode;

    private String customerCode;

    /**
     * This is a primitive, so it can never be null; an instance whose setEnableBatch is never
     * called reports false.
     */
    private boolean enableBatch = false;

    @ApiModelProperty(name = "warehouseName", value = "中台物料仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "logicWarehouseCode", value = "中台逻辑仓库编码")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "sapWarehouseCode", value = "sap仓库id")
    private String sapWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "物理仓名")
    private String physicsWarehouseName;

    @ApiModelProperty(name = "logicWarehouseName", value = "中台逻辑仓库名称")
    private String logicWarehouseName;

    /**
     * This is the only String field with a non-null initial value, assigned when the object is
     * constructed. A new instance therefore already returns this code from
     * getPhysicsOrganizationCode before any setter runs.
     */
    @ApiModelProperty(value = "physicsOrganizationCode", name = "物理仓归属组织编码")
    private String physicsOrganizationCode = "MKLD";

    @ApiModelProperty(value = "physicsOrganizationName", name = "物理仓归属组织名称")
    private String physicsOrganizationName;

    @ApiModelProperty(name = "wmsRelevance", value = "出库归属")
    private String wmsRelevance;

    @ApiModelProperty(value = "ownerCode", name = "渠道仓对应组织")
    private String ownerCode;

    /**
     * This field is protected while every other field is private, so subclasses may read or assign
     * it directly without calling setCustomerId.
     */
    @ApiModelProperty(value = "customerId", name = "归属人")
    protected String customerId;

    @ApiModelProperty(name = "organizationId", value = "渠道id")
    private String organizationId;
    @ApiModelProperty(value = "organizationCode", name = "归属组织编码")
    private String organizationCode;
    @ApiModelProperty(value = "organizationName", name = "归属组织名称")
    private String organizationName;

    public String getSapCkdm() {
        return sapCkdm;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * The boolean getter uses the JavaBeans "is" prefix, so bean-property tooling sees a property
     * named enableBatch paired with setEnableBatch.
     */
    public boolean isEnableBatch() {
        return enableBatch;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public String getSapWarehouseCode() {
        return sapWarehouseCode;
    }

    public String getPhysicsWarehouseCode() {
        return physicsWarehouseCode;
    }

    public String getPhysicsWarehouseName() {
        return physicsWarehouseName;
    }

    public String getLogicWarehouseName() {
        return logicWarehouseName;
    }

    public String getPhysicsOrganizationCode() {
        return physicsOrganizationCode;
    }

    public String getPhysicsOrganizationName() {
        return physicsOrganizationName;
    }

    public String getWmsRelevance() {
        return wmsRelevance;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setSapCkdm(String sapCkdm) {
        this.sapCkdm = sapCkdm;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setEnableBatch(boolean enableBatch) {
        this.enableBatch = enableBatch;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public void setSapWarehouseCode(String sapWarehouseCode) {
        this.sapWarehouseCode = sapWarehouseCode;
    }

    public void setPhysicsWarehouseCode(String physicsWarehouseCode) {
        this.physicsWarehouseCode = physicsWarehouseCode;
    }

    public void setPhysicsWarehouseName(String physicsWarehouseName) {
        this.physicsWarehouseName = physicsWarehouseName;
    }

    public void setLogicWarehouseName(String logicWarehouseName) {
        this.logicWarehouseName = logicWarehouseName;
    }

    /**
     * The setter does not guard against null, so passing null replaces the preset default and the
     * getter then returns null.
     */
    public void setPhysicsOrganizationCode(String physicsOrganizationCode) {
        this.physicsOrganizationCode = physicsOrganizationCode;
    }

    public void setPhysicsOrganizationName(String physicsOrganizationName) {
        this.physicsOrganizationName = physicsOrganizationName;
    }

    public void setWmsRelevance(String wmsRelevance) {
        this.wmsRelevance = wmsRelevance;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    /**
     * Like every setter here, this stores the given reference as is, with no trimming or null
     * check.
     */
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
