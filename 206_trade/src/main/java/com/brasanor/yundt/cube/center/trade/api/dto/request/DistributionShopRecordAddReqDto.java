/*
 * Request body recording a user's click on a shared shop link. It carries the sharer's user ID,
 * the ordering user's ID and the shop link ID. Bean Validation requires only shareShopId, so both
 * user IDs may be null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 用户点击分销店铺记录请求DTO
 *
 */
@ApiModel(value = "DistributionShopRecordAddReqDto", description = "用户点击分销店铺记录DTO")
public class DistributionShopRecordAddReqDto  {

    /**
     * 分享人id
     */
    @ApiModelProperty(name = "shareUserId", value = "分享人用户ID")
    private Long shareUserId;

    /**
     * 下单用户id
     */
    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private Long placeUserId;

    /**
     * 分销店铺链接id
     */
    @ApiModelProperty(name = "shareShopId", value = "分销店铺链接ID", required = true)
    @NotNull(message = "分销店铺链接ID不能为空")
    private Long shareShopId;


    public Long getShareUserId() {
        return shareUserId;
    }

    /**
     * Stored as given; shareUserId and placeUserId are set independently, and nothing checks that
     * they differ.
     */
    public void setShareUserId(Long shareUserId) {
        this.shareUserId = shareUserId;
    }

    public Long getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(Long placeUserId) {
        this.placeUserId = placeUserId;
    }

    public Long getShareShopId() {
        return shareShopId;
    }

    public void setShareShopId(Long shareShopId) {
        this.shareShopId = shareShopId;
    }
}
