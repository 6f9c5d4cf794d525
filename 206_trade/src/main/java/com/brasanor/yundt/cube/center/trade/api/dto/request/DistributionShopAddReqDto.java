/*
 * Request body for adding a shop distribution record: the sharer's ID, name and mobile number,
 * plus the shop ID. Only shopId is @NotNull, so the three sharer fields are optional and
 * unchecked, and an empty or malformed mobile string is kept as sent. The class holds data only,
 * through paired getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 新增店铺分销记录Dto
 *
 */
@ApiModel(value = "DistributionShopAddReqDto", description = "新增店铺分销记录Dto")
public class DistributionShopAddReqDto {

    /**
     * 商品分销人id
     */
    @ApiModelProperty(name = "shareUserId", value = "商品分销人id")
    private Long shareUserId;

    /**
     * 商品分销人姓名
     */
    @ApiModelProperty(name = "shareUserName", value = "商品分销人姓名")
    private String shareUserName;

    /**
     * 商品分销人手机号
     */
    @ApiModelProperty(name = "shareUserMobile", value = "商品分销人手机号")
    private String shareUserMobile;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺ID", required = true)
    @NotNull(message = "店铺ID不能为空")
    private Long shopId;

    public Long getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareUserMobile() {
        return shareUserMobile;
    }

    /**
     * No format or length check is made on the mobile number; it is stored verbatim.
     */
    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    public Long getShopId() {
        return shopId;
    }

    /**
     * A null shop ID is stored here and is rejected only when a validator checks the object.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
