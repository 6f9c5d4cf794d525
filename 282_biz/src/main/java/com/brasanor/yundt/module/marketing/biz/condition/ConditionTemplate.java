package com.brasanor.yundt.module.marketing.biz.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;

import java.util.List;

/**
 * <p>
 * 模板条件
 * </p>
 */
public interface ConditionTemplate {

  /**
   * 模板id
   *
   * @return
   */
  long getConditionTemplateId();


  /**
   * 获取规则id
   *
   * @return
   */
  long getRuleId();

  /**
   * 是否支持
   *
   * @param activityType
   * @return
   */
  boolean support(ActivityType activityType);

  /**
   * 将请求转为模板
   *
   * @return
   */
  <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T activityReqDto);

  /**
   * 活动模板返回后转为入参
   *
   * @param conditionRespDtos
   * @param activityReqDto
   */
  <T extends BaseActivityTobDto> void parseCondition(List<ConditionRespDto> conditionRespDtos, T activityReqDto);

}
