/*
 * Describes one delivery partner tied to a warehouse: the warehouse ID, the partner's numeric code
 * and name, and this merchant's account and registered shop numbers with that partner. It is a
 * plain holder with getter and setter pairs and no checks, and instances sit in the
 * deliveryShippings list of DeliveryRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryShippingRespDto", description = "发货单对应仓库配送方信息")
public class DeliveryShippingRespDto extends BaseVo {
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
    /**
     * Partner code is a boxed Integer, unlike the String codes in the other delivery DTOs, and is
     * null until set.
     */
    @ApiModelProperty(name = "code", value = "配送方code")
    private Integer code;
    @ApiModelProperty(name = "name", value = "配送方name")
    private String name;
    @ApiModelProperty(name = "merchantNo", value = "在配送方的商户编号")
    private String merchantNo;
    @ApiModelProperty(name = "shopNo", value = "在配送方的注册商铺编号")
    private String shopNo;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getShopNo() {
        return shopNo;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }
}
