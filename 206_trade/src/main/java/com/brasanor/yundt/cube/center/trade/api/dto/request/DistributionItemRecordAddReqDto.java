/*
 * Request body recording a user's click on a shared item link, holding the link ID and the ID of
 * the ordering user. Only the link ID carries @NotNull, so a validator rejects a null link ID with
 * its message, while a null user ID passes.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 用户点击分销商品记录请求DTO
 *
 */
@ApiModel(value = "DistributionRecordAddReqDto", description = "用户点击分销商品记录DTO")
public class DistributionItemRecordAddReqDto {

    /**
     * 下单用户id
     */
    @ApiModelProperty(name = "placeUserId", value = "下单用户ID")
    private Long placeUserId;

    /**
     * 分销商品链接id
     */
    @ApiModelProperty(name = "shareItemDetailId", value = "分销商品链接ID", required = true)
    @NotNull(message = "分销商品链接ID不能为空")
    private Long shareItemDetailId;


    public Long getPlaceUserId() {
        return placeUserId;
    }

    public void setPlaceUserId(Long placeUserId) {
        this.placeUserId = placeUserId;
    }

    public Long getShareItemDetailId() {
        return shareItemDetailId;
    }

    public void setShareItemDetailId(Long shareItemDetailId) {
        this.shareItemDetailId = shareItemDetailId;
    }
}
