/*
 * Buy-N-get-gift condition: each configured rule names an item, a minimum quantity and a gift item
 * with its quantity. Request items meeting a rule are collected, and the matched items plus gifts
 * keyed by bought item id are stored on the activity's coupon. With no rule definition or an empty
 * rule set the check passes without touching the coupon. Otherwise it fails when the activity has
 * no coupon or when no item meets any rule. A static helper parses the rule list from a JSON
 * string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPieceGiftRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.GifItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description  校验商品满赠条件
 */
public class CouponPieceGiftCondition extends ConditionTemplate {

    private static Logger logger = LoggerFactory.getLogger(CouponPieceGiftCondition.class);

    /**
     * Key for both the rule set's Param definition and its raw value in configParams.
     */
    public final static String CONDNTION = "CouponPieceGiftCondition.condition";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        logger.info("优惠券满赠商品条件判断开始----入参templateDefine=={} ,conditionRespDto=={}, configParams=={}", JSONObject.toJSONString(templateDefine), JSONObject.toJSONString(conditionRespDto), JSONObject.toJSONString(configParams));
        Param param = templateDefine.getParam(CONDNTION);
        if (null == param) {
            logger.info("优惠券满赠商品条件未配置,全部商品通过");
            // Without rules every item passes and the coupon's items and gifts are left as they
            // were.
            return true;
        }
        Collection<CouponPieceGiftRespDto> items = (Collection<CouponPieceGiftRespDto>) converter(configParams.get(CONDNTION), param, templateDefine.getLoadClass());
        if (CollectionUtils.isEmpty(items)) {
            logger.info("优惠券满赠商品条件items未配置,全部商品通过");
            return true;
        }
        logger.info("优惠券商品满赠条件配置信息=={}", JSONObject.toJSONString(items));
        //条件通过的商品数据
        List<ItemVo> matchItems = new ArrayList<>();
        Map<Long, GifItemVo> gifItemVoHashMap = new HashMap<>();
        // Rules form the outer loop, so an item matching two rules is added to matchItems twice,
        // and a later rule for the same item id replaces the earlier gift in the map.
        for (CouponPieceGiftRespDto configItem : items) {
            for (ItemVo itemVo : context.getItems()) {
                // A line matches at or above the threshold: with meetNum 3, a quantity of 3
                // matches and 2 does not.
                if (configItem.getItemId().equals(itemVo.getItemId()) && itemVo.getNum() >= configItem.getMeetNum().intValue()) {
                    GifItemVo gifItemVo = new GifItemVo();
                    gifItemVo.setGifItemId(configItem.getGifItemId());
                    gifItemVo.setGifNum(configItem.getGifNum());
                    gifItemVoHashMap.put(configItem.getItemId(), gifItemVo);
                    matchItems.add(itemVo);
                }
            }
        }
        // The coupon lookup comes after matching, so a missing coupon is reported even when items
        // matched.
        ActivityCoupon activityCoupon = context.getCouponByActivityId(context.getActivityId());
        if (null == activityCoupon) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("当前活动优惠券不存在，当前优惠券不可用"));
        }
        // Items and gifts are written before the empty check, so a failing request still leaves
        // the coupon with an empty item list and gift map.
        activityCoupon.setItems(matchItems);
        activityCoupon.setGifItems(gifItemVoHashMap);
        if (CollectionUtils.isEmpty(matchItems)) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券可用商品不符合条件，当前优惠券不可用"));
        }
        return true;
    }

    /**
     * Reads the array under the CONDNTION key from a JSON object string and maps each element to
     * CouponPieceGiftRespDto; blank input or a missing array give an empty immutable list.
     */
    public static List<CouponPieceGiftRespDto> parseParams(String conditionParams) {
        if (StringUtils.isBlank(conditionParams)) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = JSON.parseObject(conditionParams).getJSONArray(CONDNTION);
        if (jsonArray == null) {
            return Collections.emptyList();
        }
        return jsonArray.toJavaList(CouponPieceGiftRespDto.class);
    }

}
