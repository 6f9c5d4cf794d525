/*
 * Extends the base item activity tag DTO with item and shop codes, a customer third-party id and
 * an activity template id. Because @Data is used without callSuper, its generated equals and
 * hashCode compare only these four fields and ignore the inherited ones.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @类描述：商品活动标签扩展dto
 */
@Data
@ApiModel(value = "ItemActivityTagExtDto", description = "商品活动标签扩展dto")
public class ItemActivityTagExtDto extends ItemActivityTagDto {

    @ApiModelProperty(name = "itemCode", value = "商品code")
    private String itemCode;

    @ApiModelProperty(name = "shopCode", value = "店铺code")
    private String shopCode;

    /**
     * 客户-第三方id
     */
    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

    @ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
    private Long activityTemplateId;

}
