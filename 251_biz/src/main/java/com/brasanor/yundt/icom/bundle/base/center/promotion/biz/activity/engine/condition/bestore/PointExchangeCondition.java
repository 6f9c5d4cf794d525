/*
 * Checks whether a point-exchange request may go ahead, and prices each requested item from the
 * configured exchange list. It reads the exchange type, the exchange list and an optional daily
 * limit through converter, and rejects the request when the cached per-user counter has reached
 * that limit. For each context item it sets the price and discount price from the config times the
 * quantity, and adds up the points. It also merges the quantity into the context's returnGift or
 * returnCoupon map. Finally it checks the summed points against the member's available points and
 * stores the total on the context.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.member.api.basis.query.IMemberQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionExtCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.enums.PointExchangeType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.PointExchangeVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 *  物品或优惠券是否已满足按积分兑换的条件
 * </p>
 *
 */
public class PointExchangeCondition extends ConditionTemplate {


    /**
     * Its converted integer is resolved to a PointExchangeType, where ITEM sends results to
     * returnGift and any other type sends them to returnCoupon.
     */
    private static final String TYPE = "PointExchangeCondition.type";

    public static final String CONDITION = "PointExchangeCondition.condition";

    public static final String LIMIT = "PointExchangeCondition.dayLimit";

    @Resource
    private IMemberQueryApi memberQueryApi;

    @Override
    @SuppressWarnings("rawtypes")
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine,
                                                    ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {


        Param type = templateDefine.getParam(TYPE);
        if (null == type) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("兑换类型未配置"));
        }
        Integer typeValue = converter(configParams.get(TYPE), type, templateDefine.getLoadClass());

        Param conditionParam = templateDefine.getParam(CONDITION);
        if (null == conditionParam) {
            throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("条件未配置"));
        }
        // An empty exchange list is reported as a parameter error rather than a configuration
        // error.
        List<PointExchangeVo> pointExchangeVos = converter(configParams.get(CONDITION), conditionParam, templateDefine.getLoadClass());
        if (CollectionUtils.isEmpty(pointExchangeVos)) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("无可兑换的商品"));
        }

        Param limitParamDefine = templateDefine.getParam(LIMIT);
        // The daily limit is optional: a missing definition, a null value or a value of zero or
        // less skips the check.
        if (null != limitParamDefine) {
            Integer limit = converter(configParams.get(LIMIT), limitParamDefine, templateDefine.getLoadClass());
            if(null != limit && limit > 0){
                ICacheService cacheService = SpringBeanUtil.getBean(ICacheService.class);
                // The key is LIMIT followed by the activity id and the user id with no separator,
                // so activity 12 and user 34 give "PointExchangeCondition.dayLimit1234". A missing
                // entry counts as no exchanges yet.
                Integer integer = cacheService.getCache(LIMIT+context.getActivityId() + context.getUserId(), Integer.class);
                if(integer != null){
                    // The request is rejected once the count reaches the limit: with a limit of 3,
                    // a cached 3 fails and a cached 2 passes.
                    if(limit <= integer){
                        throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("已超过最大单日兑换次数"));
                    }
                }
            }
        }

        PointExchangeType exchangeType = PointExchangeType.getByType(typeValue);

        // 根据类型判断入参中的商品是不是可以兑换，把可以兑换的加入到优惠券表数据
        Map<String, PointExchangeVo>  exchangeVoMap = convertExchangeMap(pointExchangeVos);
        Map<String, Object> extendsAttribute = context.getExtendsAttribute();

        int sumPoints = 0;
        for (ItemVo item : context.getItems()) {
            Map<String, Integer> resultMap = Maps.newHashMap();

            // Items are matched on item id against the objCode of the config entries, and any item
            // not in the list fails the whole request.
            PointExchangeVo currConfigVo = exchangeVoMap.get(item.getItemId());
            if(currConfigVo == null){
                throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("兑换物品不存在可兑换列表中"));
            }
            BigDecimal num = new BigDecimal(item.getNum());
            if (null == currConfigVo.getSalePrice()) {
                item.setPrice(BigDecimal.ZERO);
            }else{
                // With a salePrice of 5.00 and a quantity of 3, the price becomes 15.00; a missing
                // salePrice gives zero.
                item.setPrice(currConfigVo.getSalePrice().multiply(num));
            }

            if (null == currConfigVo.getPrice()) {
                item.setDiscountPrice(BigDecimal.ZERO);
            }else{
                item.setDiscountPrice(currConfigVo.getPrice().multiply(num));
            }

            resultMap.put(item.getItemId(),item.getNum());

            // The existing entries are read from "returnGift" for the ITEM type, else from "returnCoupon".
            Map<String, Integer> sourceCoupons = (Map<String, Integer>) MapUtils.getObject(extendsAttribute, exchangeType.equals(PointExchangeType.ITEM) ? "returnGift" : "returnCoupon", new HashMap<>(1));
            // intValue drops the fraction: 2.5 points times 3 adds 7 to sumPoints, while the item
            // attribute keeps 7.5.
            BigDecimal points = currConfigVo.getPoints().multiply(num);
            sumPoints += points.intValue();
            item.addExtendsAttribute("additionalPoints", points);

            // Quantities for the same key are summed, so an existing {A:1} plus the current {A:2}
            // gives {A:3}. The result is written back before the next item is read, so totals
            // build up across items.
            Map<String, Integer> result = Stream.concat(resultMap.entrySet().stream(), sourceCoupons.entrySet().stream())
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, Integer::sum));

            if (exchangeType.equals(PointExchangeType.ITEM)) {
                extendsAttribute.put("returnGift", result);
            }else {

                extendsAttribute.put("returnCoupon", result);
                item.addExtendsAttribute("returnCoupon", resultMap);
                // The item id is set to "0" only after resultMap has captured the original id, so
                // the per-item returnCoupon map still carries it.
                item.setItemId("0");
            }
        }
        // 校验用户可用积分是否足够
        try {
            MemberRespDto memberRespDto = memberQueryApi.queryMemberAndItemsById(context.getUserId(), new String[]{"account"}).getData();
            int availablePoints = memberRespDto.getPointsAccountDto().getAvailablePoints();
            if(availablePoints < sumPoints){
                throw new ProBizException(ProExceptionExtCode.EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH);
            }
        }catch (Exception e){
            throw new ProBizException(ProExceptionExtCode.EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH);
        }

        context.addExtAttribute("exchange_points_sum_point", sumPoints);

        return true;
    }

    /**
     * Indexes the list by objCode; when two entries share an objCode, the later one wins.
     */
    private Map<String, PointExchangeVo> convertExchangeMap(List<PointExchangeVo> pointExchangeVos) {
        Map<String,PointExchangeVo> result = Maps.newHashMap();
        pointExchangeVos.forEach(vo-> result.put(vo.getObjCode(),vo));
        return result;
    }
}
