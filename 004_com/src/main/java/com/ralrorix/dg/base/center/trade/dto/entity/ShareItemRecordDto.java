/*
 * Summarises one shared-item link record: how many items the link holds, how many successful
 * orders it has produced, the sharer's user id and the share type. It is a mutable bean over
 * CanExtensionDto with ShareItemRecordDtoExtension as its extension type.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ShareItemRecord商品分享链接记录 商品分享链接记录 传输对象
 **/
@ApiModel(value = "ShareItemRecordDto", description = "传输对象")
public class ShareItemRecordDto extends CanExtensionDto<ShareItemRecordDtoExtension> {

    @ApiModelProperty(name = "shareItemQuantity", value = "分享链接中商品数量")
    private Integer shareItemQuantity;

    /**
     * Both counts are Integers, so null differs from zero. Code that adds to them must handle null
     * first; for example, null plus 1 unboxes and throws NullPointerException.
     */
    @ApiModelProperty(name = "shareItemOrderQuantity", value = "分享商品链接形成下单成功交易数")
    private Integer shareItemOrderQuantity;

    @ApiModelProperty(name = "userId", value = "分享人用户id")
    private Long userId;

    /**
     * Per the annotation, 0 is community group buying and 1 is distribution, the same codes
     * ShareItemRecordDetailDto uses in its own shareType.
     */
    @ApiModelProperty(name = "shareType", value = "分享类型：0  社区团购 1 分销")
    private Integer shareType;

    public void setShareItemQuantity(Integer shareItemQuantity) {
        this.shareItemQuantity = shareItemQuantity;
    }

    public void setShareItemOrderQuantity(Integer shareItemOrderQuantity) {
        this.shareItemOrderQuantity = shareItemOrderQuantity;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public Integer getShareItemQuantity() {
        return this.shareItemQuantity;
    }

    public Integer getShareItemOrderQuantity() {
        return this.shareItemOrderQuantity;
    }

    public Long getUserId() {
        return this.userId;
    }

    public Integer getShareType() {
        return this.shareType;
    }

    public ShareItemRecordDto() {
    }

    public ShareItemRecordDto(Integer shareItemQuantity, Integer shareItemOrderQuantity, Long userId, Integer shareType) {
        this.shareItemQuantity = shareItemQuantity;
        this.shareItemOrderQuantity = shareItemOrderQuantity;
        this.userId = userId;
        this.shareType = shareType;
    }
}
