/*
 * Applies a quantity-threshold discount. It reads two settings from the template and activity
 * parameters: a stair flag and a list of "threshold;value" tiers. The tiers are sorted from the
 * highest threshold to the lowest. For each tier whose threshold the summed item quantity reaches,
 * a discount amount goes to ProportionUtil.avgDisCounts, which spreads it over the context items.
 * A value containing "%" takes the percentage branch and any other value is a fixed amount. When
 * stair is false, the loop stops after the first tier that is reached.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.ProportionUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 满数量
 */
public class NumLimitCondition extends ConditionTemplate {

  private static final String NUM_LIMIT = "NumLimitCondition.moneyOff";
  // 是否允许阶梯叠加
  public static final String STAIR = "NumLimitCondition.stair";

  @Override
  public <T extends EngineParams> boolean execute(TemplateDefine templateDefine,
      ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
    boolean result = false;

    Param param = templateDefine.getParam(STAIR);// 是否允许阶梯叠加
    if (null == param) {
      throw new ProBizException(
          ProExceptionCode.ENGINE_CONFIG_ERR.format("是否允许阶梯命中未配置"));
    }
    // Both configuration keys need a Param declared on the template, and a missing one throws
    // ENGINE_CONFIG_ERR before any item is touched.
    boolean stair = (boolean) converter(configParams.get(STAIR), param, templateDefine.getLoadClass());

    param = templateDefine.getParam(NUM_LIMIT);
    if (null == param) {
      throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("满数量减条件未配置"));
    }
    List<String> numList =
        (List<String>) converter(configParams.get(NUM_LIMIT), param, templateDefine.getLoadClass());
    // 降序排列
    numList.sort((str1, str2) -> {
      // The comparator negates the Integer comparison of the text before ";", so tiers "3;5" and
      // "5;10" end up ordered "5;10", "3;5"; a non-numeric threshold throws NumberFormatException.
      String t1 = str1.split(";")[0];
      String t2 = str2.split(";")[0];
      return -new Integer(t1).compareTo(new Integer(t2));
    });

    int already = 0;

    for (String money : numList) {
      int totalNum = context.getItems().stream().mapToInt(ItemVo::getNum).sum() - already;
      String limitNum = money.split(";")[0];
      boolean type = money.split(";")[1].contains("%");

      // Example: items with quantities 1 and 3 sum to 4, so tier "5;10" is skipped here and tier
      // "3;5" goes on to pass the fixed amount 5 to avgDisCounts.
      if (totalNum < new Integer(limitNum)) {
        continue;
      }

      String value = money.split(";")[1].replace("%", "");

      if (type) {
        BigDecimal t = new BigDecimal(totalNum);
        ProportionUtil.avgDisCounts(context.getItems(), t.subtract(t.multiply(new BigDecimal(value))
            .divide(new BigDecimal(100), context.getScale(), context.getRoundModel()))
            , context.getScale(), context.getRoundModel());
      } else {
        ProportionUtil.avgDisCounts(context.getItems(), new BigDecimal(value), context.getScale(),
            context.getRoundModel());
      }

      if (!stair) {
        result = true;
        break;
      }
    }

    return result;
  }
}
