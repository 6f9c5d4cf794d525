/*
 * Message payload for a user's browsing footprint, linking a user to the item and shop viewed and
 * to the footprint record's own id. It extends the response base type BaseRespDto from this
 * package, and every field here is a nullable Long with no checks.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <h1>用户浏览足迹消息dto</h1>
 *
 */
@ApiModel(value = "UserBrowseReqDto",description = "用户浏览足迹消息dto")
public class UserBrowseReqDto extends BaseRespDto {

    @ApiModelProperty(name = "userId",value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "itemId",value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "shopId",value = "店铺ID")
    private Long shopId;

    /**
     * Id of the footprint record itself, distinct from the user, item and shop ids it links.
     */
    @ApiModelProperty(name = "browseId",value = "浏览足迹ID")
    private Long browseId;

    public Long getBrowseId() {
        return browseId;
    }

    public void setBrowseId(Long browseId) {
        this.browseId = browseId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
}
