/*
 * Carries one detail line of a sale transfer in an API response. It ties an internal sale order
 * and its detail line to a transfer order and its detail line, with the SKU code and quantity.
 * SaleTransferOrderRespDto nests a list of these in its saleTransferOrderDetailRespDtoList field.
 * Each field has a plain setter and getter with no checks, so a field that was never set reads
 * back as null, and the setters may be called in any order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>销售调拨明细Eo对象</p>
 *
 */
@ApiModel(value="SaleTransferOrderDetailRespDto", description="销售调拨明细Eo对象")
public class SaleTransferOrderDetailRespDto extends BaseRespDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name="id",value="主键id")
    private Long id;
    /**
     * 单据id
     */
    @ApiModelProperty(name="orderId",value="单据id")
    private Long orderId;
    /**
     * 内部销售单号
     */
    @ApiModelProperty(name="saleOrderNo",value="内部销售单号")
    private String saleOrderNo;
    /**
     * 调拨单号
     */
    @ApiModelProperty(name="transferOrderNo",value="调拨单号")
    private String transferOrderNo;
    /**
     * 销售订单明细id
     */
    @ApiModelProperty(name="saleOrderDetailId",value="内部销售单明细id")
    private Long saleOrderDetailId;
    /**
     * 调拨单号明细id
     */
    @ApiModelProperty(name="transferOrderDetailId",value="调拨单明细id")
    private Long transferOrderDetailId;
    /**
     * 商品编码
     */
    @ApiModelProperty(name="skuCode",value="sku编码")
    private String skuCode;
    /**
     * 数量
     */
    @ApiModelProperty(name="quantity",value="数量")
    private BigDecimal quantity;
    /**
     * 设置主键id
     *
     * @param id 主键id
     */
    public void setId(Long id){
        // Stores the value as given, null included; nothing here generates or checks the key.
        this.id = id;
    }

    /**
     * 获取主键id
     *
     * @return 主键id
     */
    public Long getId(){
        return this.id;
    }
    /**
     * 设置单据id
     *
     * @param orderId 单据id
     */
    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }

    /**
     * 获取单据id
     *
     * @return 单据id
     */
    public Long getOrderId(){
        return this.orderId;
    }
    /**
     * 设置内部销售单号
     *
     * @param saleOrderNo 内部销售单号
     */
    public void setSaleOrderNo(String saleOrderNo){
        // Order numbers are kept as free text with no format check. The id fields hold numeric
        // keys, and nothing here keeps a number and its id in agreement.
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * 获取内部销售单号
     *
     * @return 内部销售单号
     */
    public String getSaleOrderNo(){
        return this.saleOrderNo;
    }
    /**
     * 设置调拨单号
     *
     * @param transferOrderNo 调拨单号
     */
    public void setTransferOrderNo(String transferOrderNo){
        this.transferOrderNo = transferOrderNo;
    }

    /**
     * 获取调拨单号
     *
     * @return 调拨单号
     */
    public String getTransferOrderNo(){
        return this.transferOrderNo;
    }
    /**
     * 设置销售订单明细id
     *
     * @param saleOrderDetailId 销售订单明细id
     */
    public void setSaleOrderDetailId(Long saleOrderDetailId){
        // This detail id and transferOrderDetailId are set separately, so a row may carry one link
        // without the other.
        this.saleOrderDetailId = saleOrderDetailId;
    }

    /**
     * 获取销售订单明细id
     *
     * @return 销售订单明细id
     */
    public Long getSaleOrderDetailId(){
        return this.saleOrderDetailId;
    }
    /**
     * 设置调拨单号明细id
     *
     * @param transferOrderDetailId 调拨单号明细id
     */
    public void setTransferOrderDetailId(Long transferOrderDetailId){
        this.transferOrderDetailId = transferOrderDetailId;
    }

    /**
     * 获取调拨单号明细id
     *
     * @return 调拨单号明细id
     */
    public Long getTransferOrderDetailId(){
        return this.transferOrderDetailId;
    }
    /**
     * 设置商品编码
     *
     * @param skuCode 商品编码
     */
    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    /**
     * 获取商品编码
     *
     * @return 商品编码
     */
    public String getSkuCode(){
        return this.skuCode;
    }
    /**
     * 设置数量
     *
     * @param quantity 数量
     */
    public void setQuantity(BigDecimal quantity){
        // No sign or scale check is made, so zero, negative or fractional amounts such as 2.50 are
        // kept unchanged. BigDecimal is immutable, so keeping the caller's instance cannot let the
        // stored value change later.
        this.quantity = quantity;
    }

    /**
     * 获取数量
     *
     * @return 数量
     */
    public BigDecimal getQuantity(){
        // Returns null until setQuantity has been called.
        return this.quantity;
    }

}
