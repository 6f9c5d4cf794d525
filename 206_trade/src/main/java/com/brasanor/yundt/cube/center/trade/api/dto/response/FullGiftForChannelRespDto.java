/*
 * Links one full-gift promotion to a shop it applies to, carrying the row id, the promotion id and
 * the shop code and name; accessors just store and return values, so unset fields are null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="FullGiftForChannelRespDto",description="满赠管理适用店铺渠道对象")
public class FullGiftForChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID" )
    private Long id;

    /**
     * Same Long key as the fullGiftId fields in the item range and promotion setting responses.
     */
    @ApiModelProperty(name = "fullGiftId", value = "满赠ID" )
    private Long fullGiftId;

    @ApiModelProperty(name = "shopCode", value = "店铺编码" )
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称" )
    private String shopName;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }

    public void setFullGiftId(Long fullGiftId) {
        this.fullGiftId = fullGiftId;
    }
    public Long getFullGiftId() {
        return this.fullGiftId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
    public String getShopCode() {
        return this.shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
