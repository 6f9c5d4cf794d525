/*
 * Returns one coupon batch: its id, its batch number, the coupon template it was generated from,
 * and how many coupons it produced. It is a plain bean with no logic.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CouponBatchRespDto", description = "优惠券批次号返回结果dto")
public class CouponBatchRespDto extends RequestDto {

    /**
     * The id is numeric and batchNo is a separate text code, so the two are not interchangeable
     * keys.
     */
    @ApiModelProperty(name = "id", value = "批次号id")
    private Long id;
    /** 批次号 **/
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /** 模板id **/
    @ApiModelProperty(name = "couponTemplateId", value = "模板id")
    private Long couponTemplateId;
    /** 生成数据量 **/
    @ApiModelProperty(name = "quantity", value = "生成数据量")
    private Integer quantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    /**
     * Returns the boxed count, which may be null. Unboxing it to int while unset throws
     * NullPointerException.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
