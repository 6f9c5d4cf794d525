/*
 * Describes one stock movement of a cargo item from a supplying warehouse to a receiving one, for
 * queries on supplied and difference stock. It records which way the sharing goes, both warehouse
 * codes, the quantities involved and the source document behind the change. Unlike the other
 * request DTOs beside it, it declares no superclass, so it carries only the fields declared here.
 * Each field is exposed through plain accessors that store values unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "InventoryChangeExtReqDto", description = "库存异动查询供货及差异库存")
public class InventoryChangeExtReqDto  {

    /**
     * Direction codes per the annotation are to_virtual and to_channel; the String is not checked
     * against them.
     */
    @ApiModelProperty(name = "shareWarehouseType", value = "共享仓库类型to_virtual,to_channel")
    private String      shareWarehouseType;

    @ApiModelProperty(name = "cargoCode", value = "货物编码（SKU编码）")
    private String      cargoCode;

    @ApiModelProperty(name = "shareWarehouseCode", value = "供货仓仓库编码")
    private String      shareWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "接收仓仓库编码")
    private String      receiveWarehouseCode;

    /**
     * Per the annotations, changeQuantity is the size of the movement, while sharedQuantity below
     * is the stock after it; supplying 30 onto 70 already shared would give changeQuantity 30 and
     * sharedQuantity 100.
     */
    @ApiModelProperty(name = "changeQuantity", value = "异动数量")
    private BigDecimal changeQuantity;

    /**
     * The preemption change travels separately from changeQuantity, and preemtWarehouse below
     * names where preemption is released; the two are set independently, with no check that both
     * are present.
     */
    @ApiModelProperty(name = "changePreemt", value = "变更预占数量")
    private BigDecimal changePreemt;

    @ApiModelProperty(name="sharedQuantity" ,value="变更后库存数量，供货数量")
    private BigDecimal sharedQuantity;

    /**
     * sourceNo, sourceType and businessType identify the originating document and operation as
     * free strings with no listed codes.
     */
    @ApiModelProperty(name = "sourceNo", value = "来源单据")
    private String      sourceNo;

    @ApiModelProperty(name = "sourceType", value = "来源类型")
    private String sourceType;
    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
    @ApiModelProperty(name = "preemtWarehouse", value = "释放预占仓库")
    private String preemtWarehouse;

    /**
     * Long code of the cargo, carried alongside cargoCode and set independently of it.
     */
    @ApiModelProperty(name = "longCode", value = "长编码")
    private String longCode;

    public String getCargoCode() {
        return cargoCode;
    }
    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getShareWarehouseCode() {
        return shareWarehouseCode;
    }
    public void setShareWarehouseCode(String shareWarehouseCode) {
        this.shareWarehouseCode = shareWarehouseCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }
    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }
    public BigDecimal getSharedQuantity() {
        return sharedQuantity;
    }
    public void setSharedQuantity(BigDecimal sharedQuantity) {
        this.sharedQuantity = sharedQuantity;
    }

    public BigDecimal getChangeQuantity() {
        return changeQuantity;
    }

    public void setChangeQuantity(BigDecimal changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    public String getShareWarehouseType() {
        return shareWarehouseType;
    }

    public void setShareWarehouseType(String shareWarehouseType) {
        this.shareWarehouseType = shareWarehouseType;
    }

    public BigDecimal getChangePreemt() {
        return changePreemt;
    }

    public void setChangePreemt(BigDecimal changePreemt) {
        this.changePreemt = changePreemt;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPreemtWarehouse() {
        return preemtWarehouse;
    }

    public void setPreemtWarehouse(String preemtWarehouse) {
        this.preemtWarehouse = preemtWarehouse;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }
}
