/*
 * Restricts the context items to the sellers configured for the activity. A missing Param is a
 * configuration error, and an empty seller list lets every item through. Otherwise, items whose
 * seller is not listed are removed.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 商家校验
 */
public class SellerCondition extends ConditionTemplate {

  private static final String ACTIVITY_SELLER = "SellerCondition.sellerIds";

  @Override
  public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context,
      Map<String, ?> configParams) {

    Param param = templateDefine.getParam(ACTIVITY_SELLER);
    if (null == param) {
      throw new ProBizException(
              ProExceptionCode.ENGINE_CONFIG_ERR.format("商户条件未配置"));
    }
    List<Long> sellerIds = (List<Long>) converter(configParams.get(ACTIVITY_SELLER),
            param, templateDefine.getLoadClass());

    // An empty or null list means there is no seller restriction, so the items stay as they are.
    if (CollectionUtils.isEmpty(sellerIds)) return true;

    // 过滤
    context.getItems().removeIf(itemVo -> sellerIds.stream().noneMatch(sellerId -> {
      // The item's seller id is a string parsed to long, so a non-numeric id throws
      // NumberFormatException; the comparison unboxes the configured Long.
      return Long.parseLong(itemVo.getSellerId()) == sellerId;
    }));

    // Filtering away every item fails the whole condition by throwing instead of returning false.
    if (CollectionUtils.isEmpty(context.getItems())) {
      throw new ProBizException(
              ProExceptionCode.PARAMETER_ERROR.format("没有商品参与该活动"));
    }

    return true;
  }
}
