/*
 * Carries one returned-goods line back to the caller: the item and SKU identity, several quantity
 * counters for ordering, returning and warehousing, the unit, gift and type flags, and the batch
 * records of the actual return. Every member is a plain getter or setter over its own field except
 * getItemTypeName, which builds a label from itemType on each call. No method checks the counters
 * against each other, so whoever builds the object must fill them consistently. Fields left unset
 * stay null, except gift, which starts at 0.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description: 退货商品信息
 */
@ApiModel(value = "ItemReceiveRespDto", description = "退货商品信息")
public class ItemReceiveRespDto {

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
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
     * 货品id
     */
    @ApiModelProperty(name = "cargoSerial", value = "货品id")
    private String cargoSerial;
    /**
     * 规格名称：（属性）
     */
    @ApiModelProperty(name = "skuName", value = "规格名称（属性）")
    private String skuName;

    /**
     * 商品skuId
     */
    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;

    /**
     * 购买数量
     */
    @ApiModelProperty(name = "buyNum", value = "购买数量")
    private Integer buyNum;

    /**
     * 订购数量
     */
    @ApiModelProperty(name = "itemNum", value = "订购数量")
    private Integer itemNum;

    /**
     * 退订数量
     */
    @ApiModelProperty(name = "num", value = "退订数量")
    private Integer num;

    /**
     * 已退数量
     */
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer receivedNum;
    /**
     * 本次入库数
     */
    @ApiModelProperty(name = "currentNum", value = "本次入库数")
    private Integer currentNum;
    /**
     * 单位
     */
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * 单位名称
     */
    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;

    /**
     * Quantity still allowed to be returned; the Swagger name above is documentation text only,
     * and this class never computes the value from itemNum, num or receivedNum, so the producer
     * must set it.
     */
    @ApiModelProperty(name = "returnedNum", value = "可退数量")
    private Integer canReturnedNum;
    /**
     * 已入库数量
     */
    @ApiModelProperty(name = "returnedNum", value = "已入库数量")
    private Integer receiveNum;

    /**
     * 赠品：1是，0否, 默认0
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品")
    private Integer itemType;

    /**
     * tcbj商品类型
     */
    @ApiModelProperty(name = "subType", value = "tcbj商品类型: 1 产品, 2 赠品, 3 物料")
    private Integer subType;

    /**
     * tcbj商品类型名称
     */
    @ApiModelProperty(name = "subTypeName", value = "tcbj商品类型名称")
    private String subTypeName;

    /**
     * 实退商品入库批次号
     */
    @ApiModelProperty(name = "returnItemBatchRespDtos", value = "实退商品入库批次号")
    private List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object; null when no batch data was set.
     */
    public List<ApplyReturnItemBatchRespDto> getApplyItemBatchNoDtos() {
        return applyItemBatchNoDtos;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list are visible
     * through the getter.
     */
    public void setApplyItemBatchNoDtos(List<ApplyReturnItemBatchRespDto> applyItemBatchNoDtos) {
        this.applyItemBatchNoDtos = applyItemBatchNoDtos;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    /**
     * Label with no backing field or setter: it is recomputed from itemType on every call, so
     * setting itemType is the only way to change it.
     */
    public String getItemTypeName() {
        if (null == itemType) {
            return "";
        }

        // The null check above is required because switching on a null Integer throws
        // NullPointerException while unboxing. The four known codes map to fixed labels, e.g.
        // itemType 3 gives "组合商品"; any other value, such as 0 or 5, falls to default and yields an
        // empty string, the same result as a null itemType.
        switch (itemType){
            case 1: return "普通商品";
            case 2: return "产品";
            case 3: return "组合商品";
            case 4: return "虚拟商品";
            default: return "";
        }
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * Returns 0 until setGift is called, because the field is initialised to 0; passing null to
     * setGift makes this return null instead.
     */
    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * num, buyNum and itemNum are independent fields; this class does not keep num within itemNum,
     * so any limit must be checked where the value is set.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Quantity stored in the current receipt step only; nothing here adds it to receiveNum, which
     * holds the running stored total.
     */
    public Integer getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(Integer currentNum) {
        this.currentNum = currentNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public Integer getCanReturnedNum() {
        return canReturnedNum;
    }

    public void setCanReturnedNum(Integer canReturnedNum) {
        this.canReturnedNum = canReturnedNum;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * Backs the already-returned count (已退数量); its Swagger name is returnedNum, but the Java
     * property is receivedNum, so code that reads it by property name must use receivedNum.
     */
    public Integer getReceivedNum() {
        return receivedNum;
    }

    public void setReceivedNum(Integer receivedNum) {
        this.receivedNum = receivedNum;
    }

    /**
     * Already-stored count (已入库数量), a different field from receivedNum despite the similar name;
     * mixing the two up swaps the returned and warehoused totals.
     */
    public Integer getReceiveNum() {
        return receiveNum;
    }

    public String getCargoSerial() {
        return cargoSerial;
    }

    public void setCargoSerial(String cargoSerial) {
        this.cargoSerial = cargoSerial;
    }

    public void setReceiveNum(Integer receiveNum) {
        this.receiveNum = receiveNum;
    }
}
