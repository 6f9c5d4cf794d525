/*
 * Carries one goods line of the supply arrangement between a virtual master warehouse and a
 * channel warehouse, as a request body built on RequestDto. It is a plain mutable bean: each of
 * its seven private fields has a setter that stores the argument as given and a getter that
 * returns it. There is no validation, defaulting or conversion, so every field stays null until it
 * is set. The Swagger annotations only describe the fields in the generated API documentation.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 虚拟总仓对渠道仓供货商品明细Eo对象
 * </p>
 */
@ApiModel(value="CsChannelWarehouseItemReqDto",description="虚拟总仓对渠道仓供货商品明细Eo对象")
public class ChannelWarehouseItemReqDto extends RequestDto{

    /*
     * 主键id
     */
    @ApiModelProperty(name="id",value="主键id")
    private Long id;
    
    /*
     * 虚仓总仓ID
     */
    @ApiModelProperty(name="virtualId",value="虚仓总仓ID")
    private Long virtualId;
    
    /*
     * 渠道仓库ID
     */
    @ApiModelProperty(name="warehouseId",value="渠道仓库ID")
    private Long warehouseId;
    
    /*
     * 类型：1全部商品、2部分商品
     */
    @ApiModelProperty(name="type",value="类型：1全部商品、2部分商品")
    private String type;
    
    /*
     * 商品ID
     */
    @ApiModelProperty(name="itemId",value="商品ID")
    private Long itemId;
    
    /*
     * 商品SKU
     */
    @ApiModelProperty(name="itemCode",value="商品SKU")
    private String itemCode;
    
    /*
     * 商品名称
     */
    @ApiModelProperty(name="itemName",value="商品名称")
    private String itemName;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setVirtualId(Long virtualId) {
        this.virtualId = virtualId;
    }

    public Long getVirtualId() {
        return this.virtualId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    /**
     * The type codes are kept as text, so callers compare against the strings "1" and "2", and the
     * setter accepts any string, including null.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * itemId, itemCode and itemName are set separately, and nothing here keeps them describing the
     * same goods.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return this.itemName;
    }
}
