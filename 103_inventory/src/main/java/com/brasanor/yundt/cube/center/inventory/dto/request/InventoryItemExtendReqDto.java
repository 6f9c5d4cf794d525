/*
 * Holds extra attributes of a stock item: an item code, a batch, and produce and expire dates,
 * plus list forms of the item code and batch. Each singular field and its list twin are stored
 * separately, and setting one never fills or checks the other.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 库存商品附加属性Eo对象
 * </p>
 *
 */
@ApiModel(value = "InventoryItemExtendReqDto", description = "库存商品附加属性Eo对象")
public class InventoryItemExtendReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "itemCode", value = "商品code")
    private String itemCode;
    /**
     * Shares the description of itemCode but holds many codes; a null list and an empty list are
     * different states that callers must tell apart.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品code")
    private List<String> itemCodes;
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    @ApiModelProperty(name = "batchs", value = "批次")
    private List<String> batchs;
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatch() {
        return batch;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setProduceTime(Date produceTime) {
        this.produceTime = produceTime;
    }

    public Date getProduceTime() {
        return produceTime;
    }

    /**
     * Returns the stored list object itself, so a caller that adds to it changes this request's
     * contents.
     */
    public List<String> getItemCodes() {
        return itemCodes;
    }

    public void setItemCodes(List<String> itemCodes) {
        this.itemCodes = itemCodes;
    }

    public List<String> getBatchs() {
        return batchs;
    }

    public void setBatchs(List<String> batchs) {
        this.batchs = batchs;
    }
}
