/*
 * Extends the coupon module's ActivityRespDto with an activity id, an integer status, a list of
 * shop-SKU strings, a list of shop ids and a text reason. As a subclass, it can go wherever an
 * ActivityRespDto is expected, such as the list in PromotionCouponRespDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "PromotionActivityRespDto", description = "促销活动响应对象")
public class PromotionActivityRespDto extends ActivityRespDto implements Serializable {
    /**
     * Fixed serialization version for this subclass; keep it stable so that serialized instances
     * stay readable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * The setters store the list reference they receive, and the getters return it. Any later
     * change a caller makes to that list shows up in this object.
     */
    @ApiModelProperty(name = "shopSkuList", value = "shopSkuList")
    private List<String> shopSkuList;

    @ApiModelProperty(name = "shopList", value = "shopList")
    private List<Long> shopList;

    @ApiModelProperty(name = "unableReason", value = "unableReason")
    private String unableReason;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<String> getShopSkuList() {
        return shopSkuList;
    }

    public void setShopSkuList(List<String> shopSkuList) {
        this.shopSkuList = shopSkuList;
    }

    public List<Long> getShopList() {
        return shopList;
    }

    public void setShopList(List<Long> shopList) {
        this.shopList = shopList;
    }

    public String getUnableReason() {
        return unableReason;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }
}
