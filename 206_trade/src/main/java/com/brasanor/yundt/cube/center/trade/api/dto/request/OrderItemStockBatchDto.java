/*
 * Records one stock batch drawn for an order item. Bean-validation annotations require the batch
 * number, quantity and SKU, while cargo code, item marker, production date and expiry date are
 * optional. The batch time defaults to the moment the object is built, and the getter also fills
 * in the current time when the field has been cleared.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 订单项库存批号
 * </p>
 */
@ApiModel(value = "OrderItemStockBatchDto", description = "订单项库存批号")
public class OrderItemStockBatchDto extends BaseReqDto {

    @ApiModelProperty("批号")
    @NotNull(message = "不能为空")
    private String batch;
    /**
     * Set at construction, so a new object already has a time even if the caller never sets one.
     */
    @ApiModelProperty("批号时间")
    private Date time = new Date();
    @ApiModelProperty("数量")
    @NotNull(message = "不能为空")
    private Integer num;
    @ApiModelProperty("skuID")
    @NotNull(message = "不能为空")
    private Long skuId;
    @ApiModelProperty("货品编码")
    private String cargoCode;
    @ApiModelProperty("商品标识")
    private Integer no;
    @ApiModelProperty("生产时间")
    private Date productionDate;
    @ApiModelProperty("过期时间")
    private Date expiredDate;

    public Date getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(Date productionDate) {
        this.productionDate = productionDate;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Integer getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * When time has been set to null, this returns a new current Date on each call without storing
     * it. Two calls can therefore return different instants, and the field itself stays null.
     */
    public Date getTime() {
        if (time == null) {
            return new Date();
        }
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
