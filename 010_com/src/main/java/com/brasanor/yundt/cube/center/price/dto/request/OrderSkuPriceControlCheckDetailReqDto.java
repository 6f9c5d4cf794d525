/*
 * Describes one order line submitted for a price-control check: the SKU and its SPU, quantity,
 * retail unit price, optional supply price, combo details and a row id. Eight fields are marked
 * @NotNull, which only takes effect when a Bean Validation validator is run on the object.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

@ApiModel( value = "OrderSkuPriceControlCheckDetailReqDto", description = "订单sku价格管控校验详情请求")
public class OrderSkuPriceControlCheckDetailReqDto extends BaseVo {
    /**
     * spu名称
     */
     @NotNull
     @ApiModelProperty(name = "spuName", value = "spu名称")
    private String spuName;
    /**
     * 供货价
     */
     @ApiModelProperty(name = "supplyPrice", value = "供货价")
    private BigDecimal supplyPrice;
    /**
     * 组合商品名称
     */
     @ApiModelProperty(name = "comboName", value = "组合商品名称")
    private String comboName;
    /**
     * 组合商品编码
     */
     @ApiModelProperty(name = "comboCode", value = "组合商品编码")
    private String comboCode;
    /**
     * 行id
     */
     @ApiModelProperty(name = "rowId", value = "行id")
    private Long rowId;
    /**
     * sku名称
     */
     @NotNull
     @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;
    /**
     * 购买数量
     */
     @NotNull
     @ApiModelProperty(name = "purchaseQuantity", value = "购买数量")
    private Integer purchaseQuantity;
    /**
     * spu编码
     */
     @NotNull
     @ApiModelProperty(name = "spuCode", value = "spu编码")
    private String spuCode;
    /**
     * spuId
     */
     @NotNull
     @ApiModelProperty(name = "spuId", value = "spuId")
    private Long spuId;
    /**
     * 零售单价
     */
     @NotNull
     @ApiModelProperty(name = "retailPrice", value = "零售单价")
    private BigDecimal retailPrice;
    /**
     * skuId
     */
     @NotNull
     @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    /**
     * sku编码
     */
     @NotNull
     @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    public void setSpuName(String spuName){this.spuName = spuName;}
    public void setSupplyPrice(BigDecimal supplyPrice){this.supplyPrice = supplyPrice;}
    public void setComboName(String comboName){this.comboName = comboName;}
    public void setComboCode(String comboCode){this.comboCode = comboCode;}
    public void setRowId(Long rowId){this.rowId = rowId;}
    public void setSkuName(String skuName){this.skuName = skuName;}
    public void setPurchaseQuantity(Integer purchaseQuantity){this.purchaseQuantity = purchaseQuantity;}
    public void setSpuCode(String spuCode){this.spuCode = spuCode;}
    public void setSpuId(Long spuId){this.spuId = spuId;}
    /**
     * This is a unit price, not a line total. For example, 12.50 with purchaseQuantity 4 gives
     * 50.00 for the line, but this class computes no such value.
     */
    public void setRetailPrice(BigDecimal retailPrice){this.retailPrice = retailPrice;}
    public void setSkuId(Long skuId){this.skuId = skuId;}
    public void setSkuCode(String skuCode){this.skuCode = skuCode;}

    public String getSpuName(){
        return spuName;
    }
    public BigDecimal getSupplyPrice(){
        return supplyPrice;
    }
    public String getComboName(){
        return comboName;
    }
    public String getComboCode(){
        return comboCode;
    }
    public Long getRowId(){
        return rowId;
    }
    public String getSkuName(){
        return skuName;
    }
    public Integer getPurchaseQuantity(){
        return purchaseQuantity;
    }
    public String getSpuCode(){
        return spuCode;
    }
    public Long getSpuId(){
        return spuId;
    }
    public BigDecimal getRetailPrice(){
        return retailPrice;
    }
    public Long getSkuId(){
        return skuId;
    }
    public String getSkuCode(){
        return skuCode;
    }
}
