/*
 * Response bean pairing a SKU code with a delivered quantity, described through Swagger; its two
 * fields are read and replaced through plain accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 出入库单据Eo对象
 * </p>
 *
 */
@ApiModel(value = "DeliveryItemMqRespDto", description = "出入库单据Eo对象")
public class DeliveryItemMqRespDto extends BaseRespDto {

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
    /**
     * Integer wrapper, so an absent quantity is null rather than zero; callers summing it must
     * handle null before unboxing.
     */
    @ApiModelProperty(name = "deliveredNum", value = "出库数量")
    private Integer deliveredNum;


    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public Integer getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Integer deliveredNum) {
        this.deliveredNum = deliveredNum;
    }
}
