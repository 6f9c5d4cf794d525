/*
 * Checks a personalized coupon during engine execution and prepares the context for later pricing.
 * The type on the converted PersonalizedCouponRespDto selects a case. Item-range cases narrow the
 * context items to those the coupon covers, and discount cases store the coupon's discount value
 * on the context. The least-pay case rejects orders under the coupon's minimum, and the
 * coupon-count case stores the coupon amount. Every ICouponExtService lookup here uses only the
 * first id in context.getCouponIds(), while parseParams reads the same configuration key from a
 * raw JSON string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.PersonalizedTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.PersonalizedCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PersonalizedCouponItemCondition extends ConditionTemplate {
  private static Logger logger = LoggerFactory.getLogger(PersonalizedCouponItemCondition.class);
  public static final String CONDNTION = "PersonalizedCouponItemCondition.condition";//性化优惠券条件

  @Resource
  private ICouponExtService couponExtService;

  @Override
  public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context,
      Map<String, ?> configParams) {
    logger.info("开始校验个性化商品条件,templateDefine=={} , conditionRespDto=={} , configParams={}",JSONObject.toJSONString(templateDefine),
        JSONObject.toJSONString(conditionRespDto),JSONObject.toJSONString(configParams));
    Param param = templateDefine.getParam(CONDNTION);
    if (null == param) {
      throw new ProBizException(
          ProExceptionCode.ENGINE_CONFIG_ERR.format("性化优惠券条件未配置"));
    }
    PersonalizedCouponRespDto dto = (PersonalizedCouponRespDto) converter(configParams.get(CONDNTION), param,
        templateDefine.getLoadClass());
    // A null dto or a null type ends the check as not matched instead of throwing, unlike a
    // missing Param above.
    if (null == dto || null == dto.getType()) {
      logger.info("dto转换为null ");
      return false;
    }

    PersonalizedTypeEnum anEnum = PersonalizedTypeEnum.findEnum(dto.getType());
    List<Long> couponIds = context.getCouponIds();

    switch (anEnum) {
      case PERSON_ITEM:
        validItemRange(context, couponIds);
        break;
      case PERSON_DISCOUNT:
        BigDecimal bigDecimal = couponExtService.queryCouponDiscount(couponIds.get(0));
        context.setDiscountValue(bigDecimal);
        break;
      // Date-only coupons need no work here, and the case still reaches the true result.
      case PERSON_DATE:
        break;
      case PERSON_ITEM_DISCOUNT:
        validItemRange(context, couponIds);
        BigDecimal bigDecima = couponExtService.queryCouponDiscount(couponIds.get(0));
        context.setDiscountValue(bigDecima);
        break;
      case PERSON_ITEM_DATE:
        validItemRange(context, couponIds);
        break;
      case PERSON_DISCOUNT_DATE:
        context.setDiscountValue(couponExtService.queryCouponDiscount(couponIds.get(0)));
        break;
      case PERSON_ITEM_DISCOUNT_DATE:
        validItemRange(context, couponIds);
        context.setDiscountValue(couponExtService.queryCouponDiscount(couponIds.get(0)));
        break;
      case PERSON_LEAS_PAY:
        BigDecimal orderAmount = context.getOrderAmount();
        BigDecimal leastPayAmt = couponExtService.queryCouponLeasPayAmt(couponIds.get(0));
        // compareTo returning -1 means the order amount is below the minimum, so an amount equal
        // to the minimum passes.
        if(orderAmount.compareTo(leastPayAmt)==-1){
          throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("当前优惠券不可用,不满足最低消费"));
        }
        break;
      case PERSON_COUPON_COUNT:
        BigDecimal couponAmt = couponExtService.queryCouponAmt(couponIds.get(0));
        context.setCouponAmt(couponAmt);
        break;
      // Any type not listed above makes the condition fail rather than throw.
      default:
        return false;
    }

    return true;
  }

  /**
   * Fetches the item ids linked to the first coupon and removes every context item whose itemId is
   * not among them. An empty or null id list leaves the items untouched, while a filter that
   * removes all items throws PARAMETER_ERROR. The coupon id list is returned unchanged.
   */
  private <T extends EngineParams> List<Long> validItemRange(T context, List<Long> couponIds) {
    List<Long> items = couponExtService.queryCouponItemsById(couponIds.get(0));
    if (CollectionUtils.isNotEmpty(items)) {
      context.getItems().removeIf(itemVo -> items.stream()
          .noneMatch(item -> item.equals(itemVo.getItemId())));
      if (CollectionUtils.isEmpty(context.getItems())) {
        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("当前优惠券不可用"));
      }
    }
    return couponIds;
  }

  /**
   * 描述: 从模板里取出配置参数
   * @param conditionParams
   */
  public static PersonalizedCouponRespDto parseParams(String conditionParams) {

    // Returns null for an empty string or for a JSON object without the condition key; otherwise
    // it binds that key's value to PersonalizedCouponRespDto.
    if (StringUtils.isNotEmpty(conditionParams)) {
      JSONObject jsonObject = JSON.parseObject(conditionParams);
      if (jsonObject.containsKey(CONDNTION)) {
        return jsonObject.getObject(CONDNTION, PersonalizedCouponRespDto.class);
      }
    }
    return null;
  }

}
