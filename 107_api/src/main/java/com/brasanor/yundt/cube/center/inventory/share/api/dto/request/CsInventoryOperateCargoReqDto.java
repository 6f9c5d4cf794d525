/*
 * Describes one goods line of an inventory operation such as a preemption: which warehouse and
 * SKU, an optional batch and activity, the quantity change, a proportion, production and expiry
 * dates, and whether to overwrite or update stock. Unlike the other request DTOs, it implements
 * Serializable directly instead of extending RequestDto. Every accessor passes its value through
 * unchanged except getCoverInventoryFlag, which rewrites an unrecognised flag to the UPDATE code
 * when it is read. As a result, the field holds the default both when it was never set and after
 * an unrecognised value has been read.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 库存预占货品明细请求DTO
 * </p>
 */
@ApiModel(value = "CsInventoryOperateCargoReqDto", description = "库存预占货品明细请求DTO")
public class CsInventoryOperateCargoReqDto implements Serializable {

    /**
     * 主键
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;

    /**
     * required = true here and on skuCode and changeInventory only marks these fields in the API
     * documentation; nothing in this class rejects null.
     */
    @ApiModelProperty(required = true,name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(required = true,name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * 货品批次
     * 对于C端的下单，是没有批次的，但是其他类型的库存操作，可能存在批次，存在批次必传
     */
    @ApiModelProperty(name = "batch", value = "货品批次，对于C端的下单，是没有批次的，但是其他类型的库存操作，可能存在批次，存在批次必传")
    private String batch;

    /**
     * 活动ID
     * 如果是活动商品的，必传，普通商品，不传
     */
    @ApiModelProperty(name = "activityId", value = "活动ID，如果是活动商品的，必传，普通商品，不传")
    private Long activityId;

    /**
     * 变动库存
     */
    @ApiModelProperty(required = true,name = "changeInventory", value = "变动库存")
    private BigDecimal changeInventory;

    /**
     * 比例
     * 此活动在此活动里占的比例
     * 此货品活动总库存 = 活动套数 x 此货品比例
     */
    @ApiModelProperty(name = "cargoProportion", value = "比例,此活动在此活动里占的比例,此货品活动总库存 = 活动套数 x 此货品比例")
    private BigDecimal cargoProportion;


    @ApiModelProperty(name="produceTime",value="生产日期")
    private Date produceTime;

    @ApiModelProperty(name="expireTime",value="过期日期")
    private Date expireTime;

    /**
     * 是否覆盖原有库存
     * cover-覆盖
     * update-更新(默认)
     */
    @ApiModelProperty(name="coverInventoryFlag",value="是否覆盖原有库存 cover-覆盖  update-更新(默认)")
    private String coverInventoryFlag = CsInventoryCoverInventoryFlagEnum.UPDATE.getCode();

    /**
     * Normalises on read: if CsInventoryCoverInventoryFlagEnum.getByCode returns null for the
     * stored value, the field itself is overwritten with the UPDATE code before it is returned. So
     * setting "abc" and then calling the getter yields the UPDATE code, and later reads see it
     * too, while a recognised code is returned as stored.
     */
    public String getCoverInventoryFlag() {
        coverInventoryFlag = null == CsInventoryCoverInventoryFlagEnum.getByCode(coverInventoryFlag) ? CsInventoryCoverInventoryFlagEnum.UPDATE.getCode() : coverInventoryFlag;
        return coverInventoryFlag;
    }

    /**
     * Stores the raw value without checking it, so the value is only checked when the getter is
     * called.
     */
    public void setCoverInventoryFlag(String coverInventoryFlag) {
        this.coverInventoryFlag = coverInventoryFlag;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getChangeInventory() {
        return changeInventory;
    }

    public void setChangeInventory(BigDecimal changeInventory) {
        this.changeInventory = changeInventory;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public BigDecimal getCargoProportion() {
        return cargoProportion;
    }

    public void setCargoProportion(BigDecimal cargoProportion) {
        this.cargoProportion = cargoProportion;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
