/*
 * Carries, for one warehouse, the delivery-provider details returned by a warehouse delivery
 * query: which provider it uses, given as a numeric code and a name, and the merchant and shop
 * numbers the warehouse is registered under with that provider. The class extends BaseVo and holds
 * only private fields with plain getters and setters, so every field stays null until it is set.
 * The Swagger annotations only describe the fields in the generated API docs and do not validate
 * values.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(
        value = "WarehouseDeliveryQueryRespDto",
        description = "仓库配送信息查询返回DTO"
)
public class WarehouseDeliveryQueryRespDto extends BaseVo {
    /**
     *仓库ID
     */
    @ApiModelProperty(
            name = "warehouseId",
            value = "仓库ID"
    )
    private Long warehouseId;
    /**
     * 配送方code
     */
    @ApiModelProperty(
            name = "code",
            value = "配送方code"
    )
    private Integer code;
    /**
     * Display name of the delivery provider, paired with the numeric code above; nothing in this
     * class checks that the two agree.
     */
    @ApiModelProperty(
            name = "name",
            value = "配送方name"
    )
    private String name;
    /**
     * 在配送方的商户编号
     */
    @ApiModelProperty(
            name = "merchantNo",
            value = "在配送方的商户编号"
    )
    private String merchantNo;
    /**
     * 在配送方的注册商铺编号
     */
    @ApiModelProperty(
            name = "shopNo",
            value = "在配送方的注册商铺编号"
    )
    private String shopNo;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Returns the boxed code, which may be null, so unboxing it into an int without a check throws
     * NullPointerException.
     */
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
