/*
 * Holds shop counts grouped by status for an API response, each field described for Swagger, on
 * top of the inherited BaseRespDto; the five Long counters start at 0 and are accessed only
 * through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopCountRespDto", description = "店铺按状态统计数量响应dto")
public class ShopCountRespDto extends BaseRespDto {

  @ApiModelProperty(name = "totalNum", value = "全部数量")
  private Long totalNum = 0L;

  @ApiModelProperty(name = "normalNum", value = "启用数量")
  private Long normalNum = 0L;

  @ApiModelProperty(name = "bannedNum", value = "禁用数量")
  private Long bannedNum = 0L;

  @ApiModelProperty(name = "pendingNum", value = "待审核数量")
  private Long pendingNum = 0L;

  /**
   * Per its annotation, this counts shops that did not pass review.
   */
  @ApiModelProperty(name = "correctionNum", value = "审核不通过数量")
  private Long correctionNum = 0L;

  public Long getTotalNum() {
    return totalNum;
  }

  /**
   * Stored as given; nothing here checks the total against the four status counts.
   */
  public void setTotalNum(Long totalNum) {
    this.totalNum = totalNum;
  }

  public Long getNormalNum() {
    return normalNum;
  }

  public void setNormalNum(Long normalNum) {
    this.normalNum = normalNum;
  }

  public Long getBannedNum() {
    return bannedNum;
  }

  public void setBannedNum(Long bannedNum) {
    this.bannedNum = bannedNum;
  }

  public Long getPendingNum() {
    return pendingNum;
  }

  public void setPendingNum(Long pendingNum) {
    this.pendingNum = pendingNum;
  }

  public Long getCorrectionNum() {
    return correctionNum;
  }

  /**
   * Like the other setters, this stores null or negative values unchanged.
   */
  public void setCorrectionNum(Long correctionNum) {
    this.correctionNum = correctionNum;
  }


}
