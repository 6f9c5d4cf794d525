/*
 * Carries one browse-history record out of the item service: which user viewed which item and
 * when, plus the item's stock, expiry time and an effectiveness flag. It extends BaseRespDto and
 * adds only plain fields with getters and setters, with no validation or derived values.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @Describe 浏览足迹Resp
 */
@ApiModel(value = "ItemUserBrowseRespDto",description = "浏览足迹")
public class ItemUserBrowseRespDto extends BaseRespDto {

    /**
     * required = true only marks the field in the API docs; nothing here enforces a non-null
     * value.
     */
    @ApiModelProperty(name = "userId", value = "用户ID", required = true)
    private Long userId;

    @ApiModelProperty(name = "itemId", value = "商品ID", required = true)
    private  Long itemId;

    @ApiModelProperty(name = "browseTime", value = "浏览时间", required = true)
    private Date browseTime;

    /**
     * The stock is a boxed Long, so an unknown level can stay null instead of reading as zero.
     */
    @ApiModelProperty(name = "inventoryQuantity", value = "商品库存", required = true)
    private Long inventoryQuantity;//库存

    @ApiModelProperty(name = "effectiveEndTime", value = "失效时间", required = true)
    private Date effectiveEndTime;//失效时间

    @ApiModelProperty(name = "isEffective", value = "是否失效", required = true)
    private Boolean isEffective;//是否失效

    /**
     * These accessors use the property name effective, so bean-based mappers read and write this
     * flag as effective, not isEffective.
     */
    public Boolean getEffective() {
        return isEffective;
    }

    public void setEffective(Boolean effective) {
        isEffective = effective;
    }

    public Long getInventoryQuantity() {
        return inventoryQuantity;
    }

    public void setInventoryQuantity(Long inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public Date getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(Date effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Date getBrowseTime() {
        return browseTime;
    }

    public void setBrowseTime(Date browseTime) {
        this.browseTime = browseTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
