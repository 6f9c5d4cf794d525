/*
 * Checks whether a member may receive one more coupon from a template, and reserves one unit of
 * stock if so. execute validates the template's status, expiry, code-generation type and receive
 * window. It then compares per-member totals and today's counts against the configured limits, and
 * finally deducts stock. The two counts come from the cache, or on a miss from a coupon-table
 * count that is then cached. On success, the counts as read before this issue are left in the
 * context's extended attributes for later steps.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.CouponConstants;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateGenerateTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 发券上限
 */
public class CouponReceiveLimitCondition extends ConditionTemplate {

    /**
     * The logger is created for ConditionTemplate, so these log lines carry that class's name
     * rather than this one's.
     */
    private static final Logger logger = LoggerFactory.getLogger(ConditionTemplate.class);

    /**
     * The cache holds per-template, per-member issue counts under keys built from a prefix, the
     * template id and the member id.
     */
    @Autowired
    private ICacheService cacheService;

    @Autowired
    private CouponDas couponDas;

    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    /**
     * Each key names both the parameter definition in the template and its value in configParams.
     */
    public static final String RECEIVE_LIMIT = "CouponReceiveLimitCondition.limit";
    public static final String RECEIVE_LIMIT_PRE_DAY = "CouponReceiveLimitCondition.dayLimit";

    @Override
    public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context, Map<String, ?> configParams) {
        // 优惠券模板id
        long couponTemplateId = context.getCouponTemplateId();
        // When an organisation id is present, limits and counts are kept per organisation instead
        // of per user.
        long memberId = context.getUserId();
        if (Objects.nonNull(context.getOrgId())) {
            memberId = context.getOrgId();
        }
        // 引擎参数定义
        Param param = templateDefine.getParam(RECEIVE_LIMIT);
        Param dayLimtParam = templateDefine.getParam(RECEIVE_LIMIT_PRE_DAY);
        if (null == param || dayLimtParam == null) {
            throw new ProBizException(CouponTemplateErrorEnum.ENGINE_CONFIG_ERR.getMsg());
        }
        // The template checks below run in a fixed order, and the first one that fails decides
        // which error is raised.
        CouponTemplateExtRespDto template = couponTemplateExtQueryService.queryById(couponTemplateId);
        if (null == template) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
        }
        if (!CouponTemplateStatusEnum.ACTIVATE.getStatus().equals(template.getCouponTemplateStatus())) {
            logger.error("优惠券发送失败，券模板为非激活状态，template：{}", JSON.toJSON(template));
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_NOT_ACTIVATE.getMsg());
        }
        if (null != template.getInvalidTime() && new Date().after(template.getInvalidTime())) {
            logger.error("优惠券发送失败，券模板已过期，template：{}", JSON.toJSON(template));
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_IS_EXPIRE.getMsg());
        }
        // Templates of the code-generating type cannot be issued through this path.
        if (CouponTemplateGenerateTypeEnum.IS_GENERATE.getType().equals(template.getIsGenerateCode())) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_IS_GENERATE_TYPE.getMsg());
        }
        if (null != template.getReceiveStartTime() && new Date().before(template.getReceiveStartTime())) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_BEFORE_RECEIVE_START_TIME.getMsg());
        }
        if (null != template.getReceiveEndTime() && new Date().after(template.getReceiveEndTime())) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_AFTER_RECEIVE_END_TIME.getMsg());
        }
        // 一共可发数量
        int limit = converter(configParams.get(RECEIVE_LIMIT), param, templateDefine.getLoadClass());
        Integer received = getHasSendNum(memberId, couponTemplateId);
        // A limit of 0 means no total cap. A null count also skips the check. With limit 3 and 3
        // already received, the request is refused.
        if (limit != 0 && received != null && received >= limit) {
            logger.info("发券失败，领券已经达到上限，memberId：{}，couponTemplateId：{}，limit：{}，received：{}", memberId, couponTemplateId, limit, received);
            throw new ProBizException(CouponErrorEnum.COUPON_RECEIVE_TO_MAX.getMsg());
        }

        // 每人每天可领取数量
        int dayLimit = converter(configParams.get(RECEIVE_LIMIT_PRE_DAY), dayLimtParam, templateDefine.getLoadClass());
        // Today's count is kept separately from the total, and a dayLimit of 0 likewise disables
        // the daily check.
        Integer dayReceive = getHasSendNumByDay(memberId, couponTemplateId);
        if(dayLimit != 0 && dayReceive != null && dayReceive >= dayLimit){
            logger.info("发券失败，会员每日领券已经达到上限，memberId：{}，couponTemplateId：{}，dayLimit：{}，dayReceive：{}",
                    memberId,couponTemplateId,dayLimit,dayReceive);
            throw new ProBizException(CouponErrorEnum.COUPON_DAY_RECEIVE_TO_MAX.getMsg());
        }

        // Stock is touched only after every other check has passed, so rejected requests never
        // consume stock. A null or non-positive stock is refused without trying a deduction.
        Long avaiableStock = couponTemplateStockService.getAvailableStock(couponTemplateId);
        if (null != avaiableStock && avaiableStock > 0) {
            // The deduction can still fail after a positive read, and that case is reported as out
            // of stock too.
            boolean deduction = couponTemplateStockService.deductionAvailableStock(couponTemplateId, CouponConstants.ONCE_SEND_NUM);
            if (!deduction) {
                logger.info("发放券失败，券库存不足，memberId：{}，couponTemplateId：{}，limit：{}，received：{}", memberId, couponTemplateId, limit, received);
                throw new ProBizException(CouponErrorEnum.COUPON_RECEIVE_OUT.getMsg());
            }
        } else {
            logger.info("发放券失败，券库存不足，memberId：{}，couponTemplateId：{}，limit：{}，availableStock：{}", memberId, couponTemplateId, limit, avaiableStock);
            throw new ProBizException(CouponErrorEnum.COUPON_RECEIVE_OUT.getMsg());
        }
        // These are the counts read before this issue, not after.
        context.getExtendsAttribute().put("received",received);
        context.getExtendsAttribute().put("dayReceived",dayReceive);
        return true;
    }

    /**
     * On a cache miss, it counts every coupon row for this user or organisation id and template
     * with no time bound. The result is cached for 86400 seconds, so later reads within a day
     * return the cached number.
     */
    private Integer getHasSendNum(Long memberId, Long couponTemplateId) {
        String sendKey = CouponConstants.SEND_NUM_PREFIX + couponTemplateId + "_" + memberId;
        Integer hasSendNum = cacheService.getCache(sendKey, Integer.class);
        if (null == hasSendNum) {
            CouponEo select = new CouponEo();
            select.setUserId(memberId);
            select.setCouponTemplateId(couponTemplateId);
            // The stored id goes into the userId filter, even when it came from the organisation
            // id.
            hasSendNum = couponDas.count(select);
            cacheService.setCache(sendKey, hasSendNum, 24 * 60 * 60);
        }
        return hasSendNum;
    }

    private Integer getHasSendNumByDay(Long memberId, Long couponTemplateId) {
        // Uses its own prefix, so the daily count never collides with the total count for the same
        // template and member.
        String sendKey = CouponConstants.SEND_NUM_PREFIX_DAY + couponTemplateId + "_" + memberId;
        Integer hasSendNum = cacheService.getCache(sendKey, Integer.class);
        if (null == hasSendNum) {
            Date now = new Date();
            Date startDate = DateUtil.getStartTimeOfDay(now);
            Date endDate = DateUtil.getEndTimeOfDay(now);
            CouponEo select = new CouponEo();
            // Limits the count to rows whose receiveTime falls between the start and end of the
            // current day, both formatted as date-time strings.
            List<SqlFilter> sqlFilterList = SqlFilterBuilder.newInstance().buildEqualsSqlFilter("userId", memberId)
                    .buildEqualsSqlFilter("couponTemplateId", couponTemplateId)
                    .buildBetweenSqlFilter("receiveTime",
                            DateFormatUtils.format(startDate, DatePattern.DATETIME_PATTERN.getPattern()),
                            DateFormatUtils.format(endDate, DatePattern.DATETIME_PATTERN.getPattern())).get();
            select.setSqlFilters(sqlFilterList);

            hasSendNum = couponDas.count(select);
            // The cache entry expires at the end of the day, so a new day starts with a fresh
            // count. If the end of day is 23:59:59 and it is now 18:00:00, the TTL is 21599
            // seconds.
            int timeInterval = (int) ((endDate.getTime() - now.getTime()) / 1000);
            cacheService.setCache(sendKey, hasSendNum, timeInterval);
        }
        return hasSendNum;
    }

    /**
     * Reads one integer field from a JSON string. It returns null for empty input or an absent
     * key, and fastjson throws on malformed input.
     */
    public static Integer parseParams(String conditionParams, String key) {
        if (StringUtils.isNotEmpty(conditionParams)) {
            Integer result = JSON.parseObject(conditionParams).getInteger(key);
            return result;
        }
        return null;
    }
}
