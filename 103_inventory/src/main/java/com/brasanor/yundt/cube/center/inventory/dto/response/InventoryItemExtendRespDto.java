/*
 * Returns extra attributes of an item, identified by item code: its batch and its production and
 * expiry dates. It extends BaseRespDto. Each field has a plain setter and getter with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>商品附加属性Eo对象</p>
 *
 */
@ApiModel(value = "InventoryItemExtendRespDto", description = "商品附加属性Eo对象")
public class InventoryItemExtendRespDto extends BaseRespDto{
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Identifies the item by code rather than by numeric ID.
     */
    @ApiModelProperty(name = "itemCode", value = "商品code")
    private String itemCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * java.util.Date is mutable, and the getters hand back the stored object, so changing it
     * changes this response.
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }
    public String getItemCode(){
        return itemCode;
    }
    public void setBatch(String batch){
        this.batch = batch;
    }
    public String getBatch(){
        return batch;
    }
    /**
     * No check that the expiry date falls after the production date; either may be null.
     */
    public void setExpireTime(Date expireTime){
        this.expireTime = expireTime;
    }
    public Date getExpireTime(){
        return expireTime;
    }
    public void setProduceTime(Date produceTime){
        this.produceTime = produceTime;
    }
    public Date getProduceTime(){
        return produceTime;
    }

}
