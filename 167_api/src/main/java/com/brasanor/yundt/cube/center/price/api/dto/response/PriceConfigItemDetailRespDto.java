/*
 * Represents one SKU entry under a price control configuration: its ids, SKU code and name, and a
 * price, exposed through hand-written getters and setters.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Without Lombok, this class declares no equals, hashCode or toString of its own, so those come
 * from BaseRespDto or Object.
 */
@ApiModel(value="PriceConfigItemDetailRespDto", description="价格控制配置商品详情表Eo对象")
public class PriceConfigItemDetailRespDto extends BaseRespDto {
	

    @ApiModelProperty(name = "id", value = "" )
    private Long id;

    /**
     * Links the entry to its parent price control configuration record.
     */
    @ApiModelProperty(name = "pId", value = "价格控制配置表id" )
    private Long pId;

    @ApiModelProperty(name = "itemId", value = "itemId" )
    private Long itemId;

    @ApiModelProperty(name = "skuCode", value = "sku_code" )
    private String skuCode;

    /**
     * BigDecimal keeps the price exact; it stays null until setPrice is called.
     */
    @ApiModelProperty(name = "price", value = "价格" )
    private BigDecimal price;

     @ApiModelProperty(name = "skuName", value = "sku名称" )
    private String skuName;
	
	

    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }
    /**
     * The accessor pair capitalises both letters of pId, as getPId and setPId.
     */
    public void setPId(Long pId){
        this.pId = pId;
    }

    public Long getPId(){
        return this.pId;
    }
    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public Long getItemId(){
        return this.itemId;
    }
    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public String getSkuCode(){
        return this.skuCode;
    }
    public void setPrice(BigDecimal price){
        this.price = price;
    }

    public BigDecimal getPrice(){
        return this.price;
    }
    
    public void setSkuName(String skuName){
        this.skuName = skuName;
    }

    public String getSkuName(){
        return this.skuName;
    }

}
