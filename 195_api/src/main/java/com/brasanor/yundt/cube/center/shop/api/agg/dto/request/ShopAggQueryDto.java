/*
 * Filter conditions for shop queries: code, shop name, type, status and seller name. Fields are
 * nullable with no validation, and how a null or partial value is matched lies with the consumer
 * of this object.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "ShopAggQueryDto", description = "店铺查询条件")
public class ShopAggQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    /**
     * Named shopName here although Shop calls the same value name, so a copy by property name will
     * not carry it across.
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * type is an Integer and status a String, the same types Shop uses for these fields.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Integer type;

    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    /**
     * sellerName filters by the owning merchant's name, matching Shop.sellerName rather than an
     * id.
     */
    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
