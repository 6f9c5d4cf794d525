/*
 * Holds an inventory warning setting for one SKU and batch in a warehouse, with the threshold
 * quantity in warningInventory. Each field has a matching plain setter and getter that store or
 * return the value as given. No range or format check is made, and the class adds no logic beyond
 * what RequestDto supplies.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 库存预警设置Eo对象
 * </p>
 *
 */
@ApiModel(value = "InventoryShareWarningReqDto", description = "库存预警设置Eo对象")
public class InventoryShareWarningReqDto extends RequestDto {

    /**
     * A boxed Long, so an unset id reads as null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "商品sku名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型")
    private String warehouseType;

    /**
     * Stored as free text. Nothing here limits it to the four codes listed in the annotation, so
     * any other string passes through unchanged.
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库分类:physics-物理仓,logic-逻辑仓,virtual-虚拟仓,channel-渠道仓")
    private String warehouseClassify;

    /**
     * A BigDecimal keeps the threshold exact. The class accepts null, zero and negative values
     * alike, so any limit must be enforced by the code that reads this value.
     */
    @ApiModelProperty(name = "warningInventory", value = "预警库存")
    private BigDecimal warningInventory;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * skuCode and skuName are set independently, so nothing here keeps the name consistent with
     * the code.
     */
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseClassify(String warehouseClassify) {
        this.warehouseClassify = warehouseClassify;
    }

    public String getWarehouseClassify() {
        return warehouseClassify;
    }

    public void setWarningInventory(BigDecimal warningInventory) {
        this.warningInventory = warningInventory;
    }

    public BigDecimal getWarningInventory() {
        return warningInventory;
    }

}
