/*
 * Gift-transfer condition: it passes only when the template defines the transfer flag and the
 * configured value equals 1. Otherwise it throws a BizException saying the coupon cannot be
 * transferred. A static helper reads one integer field from a JSON parameter string; execute does
 * not call it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title : CouponGifCondition
 * </p>
 * <p>
 * Description : 优惠券是否可转增
 * </p>
 *
 */
public class CouponGifCondition extends ConditionTemplate {

    private static Logger logger = LoggerFactory.getLogger(CouponGifCondition.class);

    public static final String IS_BUY_TYPE = "CouponGifCondition.isBuyType";//是否变卖 0不需要变卖  1需要变卖

    public static final String AMOUNT = "CouponGifCondition.amount";//变卖金额

    public static final String IS_GIF = "CouponGifCondition.isGif";//是否转赠 0不允许转赠 1转赠


    /**
     * Only this value allows a transfer; 0 and any other value are rejected.
     */
    private final static int flag = 1;//允许转赠

    /**
     * Returns null for a null or empty string or when the key is absent, otherwise the value under
     * the key read as an Integer; a string holding CouponGifCondition.isGif set to 1, read with
     * IS_GIF, gives 1.
     */
    public static Integer parseParams(String conditionParams, String key) {
        if (StringUtils.isNotEmpty(conditionParams)) {
            Integer result = JSON.parseObject(conditionParams).getInteger(key);
            return result;
        }
        return null;
    }

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto,
                                                    T context, Map<String, ?> configParams) {
        // Logs the full template, response DTO and config as JSON on every call.
        logger.info("转赠判断开始----入参templateDefine=={} ,conditionRespDto=={}, configParams=={}", JSONObject.toJSONString(templateDefine), JSONObject.toJSONString(conditionRespDto), JSONObject.toJSONString(configParams));
        Param param = templateDefine.getParam(IS_GIF);
        // A missing definition rejects the transfer instead of allowing it.
        if (null == param) {
            logger.info("是否支持转赠未配置,默认返回false");
            throw new BizException("此优惠券不支持转赠");
        }
        // The cast and unboxing require the converted value to be a non-null Integer.
        int limit = (Integer) converter(configParams.get(IS_GIF), param, templateDefine.getLoadClass());
        if (flag != limit) {
            throw new BizException("此优惠券不支持转赠");
        }
        return true;
    }

}
