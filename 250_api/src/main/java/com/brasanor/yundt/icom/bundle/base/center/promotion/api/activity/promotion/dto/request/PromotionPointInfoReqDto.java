/*
 * Points-exchange request that adds the items to exchange and the coupon activity template id to
 * the base request fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class PromotionPointInfoReqDto extends BasePromotionDto {

    @ApiModelProperty(name = "items",value = "商品信息集合")
    private List<ItemVo> items;

    /**
     * This is marked required only in the Swagger docs, and nothing in this class checks it, so it
     * can arrive null.
     */
    @ApiModelProperty(name = "activityTemplateId",value = "优惠券活动模板id",required = true)
    private Long activityTemplateId;

    public PromotionPointInfoReqDto() {
    }

    public List<ItemVo> getItems() {
        return items;
    }

    public void setItems(List<ItemVo> items) {
        this.items = items;
    }

    public Long getActivityTemplateId() {
        return activityTemplateId;
    }

    public void setActivityTemplateId(Long activityTemplateId) {
        this.activityTemplateId = activityTemplateId;
    }
}
