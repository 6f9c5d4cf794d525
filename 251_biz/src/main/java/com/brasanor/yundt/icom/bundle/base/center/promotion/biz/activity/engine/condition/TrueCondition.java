/*
 * Condition that passes every time without reading its template, parameters or context.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

/**
 * 始终通过的条件
 */
public class TrueCondition extends ConditionTemplate {
  /**
   * Leaves the context items and parameters unchanged, so placing it among other conditions
   * neither filters items nor adds values.
   */
  @Override
  public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T t,
      Map<String, ?> map) {
    return true;
  }
}
