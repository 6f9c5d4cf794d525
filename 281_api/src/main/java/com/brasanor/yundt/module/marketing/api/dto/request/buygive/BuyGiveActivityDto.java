/*
 * Request payload for a buy-and-give promotion. It adds three things to the shared promotion
 * fields: which goods qualify, the goods list, and how many units are given. It holds state only,
 * and each getter returns its field as last set, or null before that.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.buygive;

import com.brasanor.yundt.module.marketing.api.common.PromotionActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BuyGiveActivityDto", description = "买送活动dto")
public class BuyGiveActivityDto extends PromotionActivityDto {

    /**
     * Code: 0 no limit, 1 specified items, 2 specified categories. It is stored as given, with no
     * range check.
     */
    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类，")
    private Integer selectType;

    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<ApplicableActivityItemDto> activityItems;

    @ApiModelProperty(name = "attachNum", value = "赠送数量")
    private Integer attachNum;

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    /**
     * Overrides the parent accessor, so code holding a PromotionActivityDto reads this class's own
     * field. The list comes back as stored, not copied.
     */
    @Override
    public List<ApplicableActivityItemDto> getActivityItems() {
        return activityItems;
    }

    @Override
    public void setActivityItems(List<ApplicableActivityItemDto> activityItems) {
        this.activityItems = activityItems;
    }

    public Integer getAttachNum() {
        return attachNum;
    }

    public void setAttachNum(Integer attachNum) {
        this.attachNum = attachNum;
    }


}
