/*
 * Describes a promotion activity an item takes part in. It adds the activity's dimension, an
 * optional coupon template, stock counts and the list of activity items to BaseActivityDto. It is
 * a plain bean with no logic, so nothing here keeps totalNum, soldNum and remainNum consistent
 * with each other. Whoever fills it must set all three itself.
 */
package com.brasanor.yundt.module.item.api.dto.response.marketing;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemActivityInfoRespDto", description = "商品活动信息响应dto")
public class ItemActivityInfoRespDto extends BaseActivityDto {

    /**
     * Codes follow the annotation text: 1 item, 2 order, 3 coupon. The value is not checked here,
     * so any Integer or null can be stored.
     */
    @ApiModelProperty(name = "dimension", value = "活动维度：1商品维度，2订单维度，3券维度" +
            "")
    private Integer dimension;

    /**
     * By its description, this is filled only when dimension is 3, the coupon dimension. The
     * setter does not enforce that, so readers should check dimension first.
     */
    @ApiModelProperty(name = "couponTemplate",value = "优惠券模板信息，券维度活动才会有值")
    private CouponTemplate couponTemplate;

    @ApiModelProperty(name = "totalNum", value = "商品总数")
    private Long totalNum;

    @ApiModelProperty(name = "soldNum", value = "商品已售数量")
    private Long soldNum;

    @ApiModelProperty(name = "remainNum", value = "商品剩余数量")
    private Long remainNum;

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getItems.
     */
    @ApiModelProperty(name = "items", value = "活动商品信息")
    private List<ActivityItemRespDto> items;

    public List<ActivityItemRespDto> getItems() {
        return items;
    }

    public void setItems(List<ActivityItemRespDto> items) {
        this.items = items;
    }


    public Integer getDimension() {
        return dimension;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }

    public CouponTemplate getCouponTemplate() {
        return couponTemplate;
    }

    public void setCouponTemplate(CouponTemplate couponTemplate) {
        this.couponTemplate = couponTemplate;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public Long getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(Long soldNum) {
        this.soldNum = soldNum;
    }

    public Long getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(Long remainNum) {
        this.remainNum = remainNum;
    }
}
