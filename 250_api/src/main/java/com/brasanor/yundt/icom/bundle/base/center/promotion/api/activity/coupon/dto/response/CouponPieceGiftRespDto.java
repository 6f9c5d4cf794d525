/*
 * Describes a piece-count gift condition for a coupon: buying meetNum pieces of item itemId earns
 * gifNum pieces of item gifItemId, each item with a display name. For example, itemId 1001 with
 * meetNum 3 and gifNum 1 means three pieces of 1001 earn one gift piece. It is a plain bean with
 * no logic and checks no counts.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CouponPieceGiftRespDto", description = "优惠券商品件数满赠条件参数")
public class CouponPieceGiftRespDto extends BaseVo {

    @ApiModelProperty(name = "itemId", value = "需要满足条件商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "满足条件的商品名称")
    private String itemName;//商品名称

    /**
     * A boxed Integer, so null means not set. Nothing here rejects zero or negative counts.
     */
    @ApiModelProperty(name = "meetNum", value = "满足条件 件数")
    private Integer meetNum;

    /**
     * The gift fields use the names gifItemId, gitItemName and gifNum as they stand; accessors and
     * the API names match these spellings exactly.
     */
    @ApiModelProperty(name = "gifItemId", value = "赠送商品id")
    private Long gifItemId;

    @ApiModelProperty(name = "gitItemName", value = "赠送商品名称")
    private String gitItemName;//商品名称

    /**
     * The number of gift pieces granted once meetNum is reached, per its annotation. This class
     * holds it and does not compute it.
     */
    @ApiModelProperty(name = "gifNum", value = "赠送件数")
    private Integer gifNum;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getGitItemName() {
        return gitItemName;
    }

    public void setGitItemName(String gitItemName) {
        this.gitItemName = gitItemName;
    }

    public Long getGifItemId() {
        return gifItemId;
    }

    public void setGifItemId(Long gifItemId) {
        this.gifItemId = gifItemId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getMeetNum() {
        return meetNum;
    }

    public void setMeetNum(Integer meetNum) {
        this.meetNum = meetNum;
    }

    public Integer getGifNum() {
        return gifNum;
    }

    public void setGifNum(Integer gifNum) {
        this.gifNum = gifNum;
    }
}
