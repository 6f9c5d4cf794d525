/*
 * Response model for an exchange-purchase activity: its id, how many items a buyer may exchange
 * and the list of items that can be exchanged. It adds a toString that prints all three fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ExcActivityRespDto", description = "换购活动响应Dto")
public class ExcActivityRespDto extends BaseVo {

  /**
   * 商品换购数量限制：1可换购一件，2可换购多件
   */
  @ApiModelProperty(name = "itemLimit", value = "商品换购数量限制：1可换购一件，2可换购多件")
  private Integer itemLimit;

  /**
   * 活动ID
   */
  @ApiModelProperty(name = "activityId", value = "活动id")
  private Long activityId;

  /**
   * 换购商品列表
   */
  @ApiModelProperty(name = "excItems", value = "换购商品列表")
  private List<ExcItemRespDto> excItems;


  public Integer getItemLimit() {
    return itemLimit;
  }

  public void setItemLimit(Integer itemLimit) {
    this.itemLimit = itemLimit;
  }

  public Long getActivityId() {
    return activityId;
  }

  public void setActivityId(Long activityId) {
    this.activityId = activityId;
  }

  public List<ExcItemRespDto> getExcItems() {
    return excItems;
  }

  public void setExcItems(List<ExcItemRespDto> excItems) {
    this.excItems = excItems;
  }

  /**
   * Builds the text by appending each field in turn, so a null field prints as "null". For
   * example, itemLimit 1, activityId 5 and no items gives ExcActivityRespDto{itemLimit=1,
   * activityId=5, excItems=null}. A non-null list prints through its own toString.
   */
  @Override
  public String toString() {
    return new StringBuffer("ExcActivityRespDto{")
        .append("itemLimit=").append(itemLimit)
        .append(", activityId=").append(activityId)
        .append(", excItems=").append(excItems)
        .append('}').toString();
  }
}
