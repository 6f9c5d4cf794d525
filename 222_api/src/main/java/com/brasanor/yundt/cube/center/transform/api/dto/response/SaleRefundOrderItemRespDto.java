/*
 * Describes one goods line of a sales refund order for an API response. It records which item and
 * sku the line is, how many units at what unit price, the batch, the gift flag, the unit of
 * measure and the warehouse the goods go back to. Setters store values unchanged and getters
 * return them, with no checks and no derived totals, so any field may be null.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>平台订单商品Eo对象</p>
 *
 */
@ApiModel(value = "SaleRefundOrderItemRespDto", description = "平台订单商品Eo对象")
public class SaleRefundOrderItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private    Long id;

    /**
     * orderId holds only the id of the parent order and the line keeps no reference to an order
     * object, so lines are linked to their order by matching this value.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private    Long orderId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private    String itemName;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private    Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private    String itemCode;

    /**
     * itemNum and price are BigDecimal, so fractional quantities and exact decimal prices keep
     * their scale. No line amount is computed here; a caller wanting one multiplies them, for
     * example 2.5 × 4.00 = 10.000.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private    BigDecimal itemNum;

    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private    String batchNo;

    @ApiModelProperty(name = "price", value = "单价")
    private    BigDecimal price;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private    Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private    String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private    String skuName;

    /**
     * gift is an Integer flag, so null is possible as well as 0 and 1, and nothing here turns it
     * into a boolean.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private    Integer gift;

    /**
     * refundWarehouseCode is set per line, while the order header carries its own
     * applyRefundWarehouseCode; neither class checks that the two agree.
     */
    @ApiModelProperty(name = "refundWarehouseCode", value = "退货仓库code")
    private  String refundWarehouseCode;

    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private  String itemUnit;


    public void setId(Long id){
    this.id = id;
    }
    public Long getId(){
        return this.id;
    }
    public void setOrderId(Long orderId){
    this.orderId = orderId;
    }
    public Long getOrderId(){
        return this.orderId;
    }
    public void setItemName(String itemName){
    this.itemName = itemName;
    }
    public String getItemName(){
        return this.itemName;
    }
    public void setItemId(Long itemId){
    this.itemId = itemId;
    }
    public Long getItemId(){
        return this.itemId;
    }
    public void setItemCode(String itemCode){
    this.itemCode = itemCode;
    }
    public String getItemCode(){
        return this.itemCode;
    }
    public void setItemNum(BigDecimal itemNum){
    this.itemNum = itemNum;
    }
    public BigDecimal getItemNum(){
        return this.itemNum;
    }
    public void setBatchNo(String batchNo){
    this.batchNo = batchNo;
    }
    public String getBatchNo(){
        return this.batchNo;
    }
    public void setPrice(BigDecimal price){
    this.price = price;
    }
    public BigDecimal getPrice(){
        return this.price;
    }
    public void setSkuId(Long skuId){
    this.skuId = skuId;
    }
    public Long getSkuId(){
        return this.skuId;
    }
    public void setSkuCode(String skuCode){
    this.skuCode = skuCode;
    }
    public String getSkuCode(){
        return this.skuCode;
    }
    public void setSkuName(String skuName){
    this.skuName = skuName;
    }
    public String getSkuName(){
        return this.skuName;
    }
    public void setGift(Integer gift){
    this.gift = gift;
    }
    public Integer getGift(){
        return this.gift;
    }

    /**
     * From here on the getter comes before the setter, unlike the pairs above, but each is still a
     * plain read or write of its field.
     */
    public String getRefundWarehouseCode() {
        return refundWarehouseCode;
    }

    public void setRefundWarehouseCode(String refundWarehouseCode) {
        this.refundWarehouseCode = refundWarehouseCode;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
}
