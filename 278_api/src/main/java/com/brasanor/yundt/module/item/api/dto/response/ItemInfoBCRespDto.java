/*
 * Extends the item info response for favourites and browsing history with a validity status and a
 * sellable stock figure.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 收藏和足迹实体
 */
@ApiModel(value = "ItemInfoBCRespDto", description = "商品收藏和足迹信息dto")
public class ItemInfoBCRespDto extends ItemInfoRespDto {
    /**
     * 状态：1有效，0失效
     */
    @ApiModelProperty(name = "status", value = "状态：1有效，0失效")
    private Integer status;

    /**
     * 可售库存
     */
    @ApiModelProperty(name = "storage", value = "可售库存")
    private Long storage;

    /**
     * These overrides read and write this subclass's own status field, so whatever status the
     * parent class keeps is bypassed when code calls through these methods.
     */
    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getStorage() {
        return storage;
    }

    public void setStorage(Long storage) {
        this.storage = storage;
    }
}
