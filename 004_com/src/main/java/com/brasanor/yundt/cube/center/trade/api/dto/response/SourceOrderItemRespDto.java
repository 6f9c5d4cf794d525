/*
 * Describes one order line's share of a shipment sourcing result. It records the sourcing order
 * the line belongs to (sgOrderNo), the order line itself (orderItemId), the SKU and batch, the
 * warehouse that sourcing picked, and how many units ship from it. Fields are plain values behind
 * setters and getters, with no checks or derived values. Unset fields read as null, and the
 * setters may run in any order.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>发货寻源操作订单行明细Eo对象</p>
 *
 */
@ApiModel(value = "SourceOrderItemRespDto", description = "发货寻源操作订单行明细Eo对象")
public class SourceOrderItemRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 寻源单号
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;
    /**
     * 订单行明细ID
     */
    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    private Long orderItemId;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * 寻源结果仓编码
     */
    @ApiModelProperty(name = "sgWarehouseCode", value = "寻源结果仓code")
    private String sgWarehouseCode;
    /**
     * 寻源发货数量
     */
    @ApiModelProperty(name = "sgItemNum", value = "寻源发货数量")
    private BigDecimal sgItemNum;

    /**
     * 设置主键
     *
     * @param id 主键
     */
    public void setId(Long id){
        // Accepts null; the class assigns no key of its own.
        this.id = id;
    }

    /**
     * 获取主键
     *
     * @return 主键
     */
    public Long getId(){
        return this.id;
    }
    /**
     * 设置寻源单号
     *
     * @param sgOrderNo 寻源单号
     */
    public void setSgOrderNo(String sgOrderNo){
        this.sgOrderNo = sgOrderNo;
    }

    /**
     * 获取寻源单号
     *
     * @return 寻源单号
     */
    public String getSgOrderNo(){
        return this.sgOrderNo;
    }
    /**
     * 设置订单行明细ID
     *
     * @param orderItemId 订单行明细ID
     */
    public void setOrderItemId(Long orderItemId){
        this.orderItemId = orderItemId;
    }

    /**
     * 获取订单行明细ID
     *
     * @return 订单行明细ID
     */
    public Long getOrderItemId(){
        return this.orderItemId;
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
     * 设置批次号
     *
     * @param batchNo 批次号
     */
    public void setBatchNo(String batchNo){
        // Nothing here requires a batch; null is stored like any other value.
        this.batchNo = batchNo;
    }

    /**
     * 获取批次号
     *
     * @return 批次号
     */
    public String getBatchNo(){
        return this.batchNo;
    }
    /**
     * 设置寻源结果仓编码
     *
     * @param sgWarehouseCode 寻源结果仓编码
     */
    public void setSgWarehouseCode(String sgWarehouseCode){
        // Holds the warehouse code chosen by sourcing. It is a code string, not an id, and is not
        // checked against any list of warehouses.
        this.sgWarehouseCode = sgWarehouseCode;
    }

    /**
     * 获取寻源结果仓编码
     *
     * @return 寻源结果仓编码
     */
    public String getSgWarehouseCode(){
        return this.sgWarehouseCode;
    }

    /**
     * 获取寻源发货数量
     *
     * @return 寻源发货数量
     */
    public BigDecimal getSgItemNum() {
        // Returns the same BigDecimal instance that was set, or null if none was.
        return this.sgItemNum;
    }

    /**
     * 设置寻源发货数量
     *
     * @param sgItemNum 寻源发货数量
     */
    public void setSgItemNum(BigDecimal sgItemNum) {
        // The quantity is stored unchecked, so zero or negative amounts are kept as given;
        // BigDecimal keeps fractional quantities exact.
        this.sgItemNum = sgItemNum;
    }

}
