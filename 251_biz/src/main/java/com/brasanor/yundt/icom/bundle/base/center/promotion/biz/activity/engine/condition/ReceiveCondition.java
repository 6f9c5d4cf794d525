/*
 * Checks whether a user may receive a coupon, using a ReceiveRuleDto read from the activity
 * parameters. A missing rule or type 0 passes at once. Type 1 checks the user's available points
 * through the member points API and records the required points in the context's extended
 * attributes under "exchangePoint". The method either returns true or throws.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointsAccountQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ReceiveRuleDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 领取校验
 */
public class ReceiveCondition extends ConditionTemplate {

  public static final String CONFIG_PARAM_KEY = "ReceiveCondition.rule";

  @Resource
  private IPointsAccountQueryApi pointsAccountQueryApi;

  @Override
  public <T extends EngineParams> boolean execute(TemplateDefine define, ConditionRespDto conditionRespDto, T params,
      Map<String, ?> activityParams) {
    Param param = define.getParam(CONFIG_PARAM_KEY);
    ReceiveRuleDto receiveRuleDto = (ReceiveRuleDto) converter(activityParams.get(CONFIG_PARAM_KEY), param,
            define.getLoadClass());
    // Any type other than 0 or 1 also falls through to true.
    if (null == receiveRuleDto) return true;
    if (receiveRuleDto.getType() == 0) {
      return true;
    }

    if (receiveRuleDto.getType() == 1) {
      PointsStatExtRespDto points = pointsAccountQueryApi.queryPointsAccount(params.getUserId()).getData();
      // The required points are stored as a string on the rule and parsed here. A null account
      // result, or fewer available points than required, throws POINT_NOT_ENOGH, and equal points
      // pass.
      if (null == points || Integer.parseInt(receiveRuleDto.getPoint()) > points.getAvailablePoints()) {
        throw new ProBizException(CouponErrorEnum.POINT_NOT_ENOGH.getMsg());
      }
      params.getExtendsAttribute().put("exchangePoint", receiveRuleDto.getPoint());
    }

    return true;
  }
}
