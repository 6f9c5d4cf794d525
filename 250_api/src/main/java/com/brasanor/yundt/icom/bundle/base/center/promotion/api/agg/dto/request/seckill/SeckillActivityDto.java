/*
 * Request body of a seckill activity, adding to BaseActivityDto the per-person limits, the payment
 * window, the item selection mode and the list of activity items. The items reuse
 * GroupActivityItemDto, the same item shape as group activities. @Validated marks the class for
 * Spring validation, and the accessors are plain getters and setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill;

import java.util.List;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.springframework.validation.annotation.Validated;

@ApiModel(value = "SeckillActivityDto", description = "秒杀活动dto")
@Validated
public class SeckillActivityDto extends BaseActivityDto {

    /**
     * Null means a person may join any number of times, so a check on this limit must treat null
     * as unlimited and not as zero.
     */
    @ApiModelProperty(name = "joinNum", value = "每人参与次数(为空无限制)")
    private Integer joinNum;

    /**
     * In minutes, so 30 gives a buyer thirty minutes to pay after joining.
     */
    @ApiModelProperty(name = "validPayTime", value = "有效支付时间(单位分钟)")
    private Integer validPayTime;

    /**
     * 0 applies to all items, 1 to the items listed in activityItems, 2 to chosen categories.
     */
    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类")
    private Integer selectType;

    /**
     * Caps the quantity in a single purchase; null means no cap, unlike joinNum, which counts
     * joins.
     */
    @ApiModelProperty(name = "purchaseNum", value = "每人每次商品购买数量(为空无限制)")
    private Integer purchaseNum;

    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<GroupActivityItemDto> activityItems;

    public Integer getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Integer purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public Integer getValidPayTime() {
        return validPayTime;
    }

    public void setValidPayTime(Integer validPayTime) {
        this.validPayTime = validPayTime;
    }

    public List<GroupActivityItemDto> getActivityItems() {
        return activityItems;
    }

    public void setActivityItems(List<GroupActivityItemDto> activityItems) {
        this.activityItems = activityItems;
    }
}
