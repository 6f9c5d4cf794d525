/*
 * Issues, pushes, redeems, freezes, releases, invalidates and transfers coupons, and stores
 * personalised coupon scope rows. Issuing paths resolve a template, either from the request or
 * through valiCouponTempate, and fill EngineParams. They then run an activity engine Checkpoint
 * and read the CouponSendRespDto it leaves in the params' extended attributes under
 * "couponSendRespDto". Bulk pushes split members into batches of 100 and run them on the
 * send_coupon pool, and they wait for results only when returnSucess is 1. Most status changes are
 * followed by evicting the owner's cached coupon lists for the old and new status, skipping user
 * ids whose text begins with "1000000". Redemption is split in two: useCoupon validates and
 * publishes a "coupon_status" message, and updateCouponStatus writes the STOP status and the usage
 * details.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.HttpUtil;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberPhoneRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.service.IShopInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponExportTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponIfRealNameEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponSendTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateDirectionalTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponInvalidReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReleaseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatisticReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatusMqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.PersonalizeCouponRefReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponDynamicDateDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushErrorDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushSuccessDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponStatisticDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.utils.ShopTypeUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponChannelEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponAnonymousService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponEventService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponFailRecordService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponGenBatchFlowService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.SerialCodeGenerateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.Checkpoint;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponExtDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.PersonalizeCouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.PersonalizeCouponItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.PersonalizeCouponItemMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.PersonalizeCouponMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.PersonalizeCouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.PersonalizeCouponItemEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CouponExtServiceImpl implements ICouponExtService {
    private final Logger logger = LoggerFactory.getLogger(CouponExtServiceImpl.class);
    private final String TEMPLATE_KEY = "temp";

    @Autowired
    private CouponDas couponDas;
    @Autowired
    private CouponMapper couponMapper;

    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    private ICouponGenBatchFlowService couponGenBatchFlowService;

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    /**
     * Generic cache used by getHasSendNum for per-member send counts and by getShopName for store
     * names keyed by the raw store code.
     */
    @Autowired
    private ICacheService cacheService;

    @Autowired
    private IActivityQueryApi activityQueryApiImpl;

    @Autowired
    private ICouponFailRecordService couponFailRecordService;

    @Resource
    private ActivityEngineClient activityEngineClient;

    @Resource
    private IMemberExtQueryApi memberExtQueryApi;

    @Resource
    private CouponExtDas couponExtDas;

    @Autowired
    private ICouponEventService couponEventService;

    @Autowired
    private ICouponExtQueryService couponExtQueryService;

    @Autowired
    @Lazy
    private ICouponAnonymousService couponAnonymousService;

    /**
     * Per-member coupon list cache; every eviction in this class names a user id and a coupon
     * status, so a status change must evict both the old and the new status list.
     */
    @Autowired
    private ICouponCacheService couponCacheService;

    @Autowired
    private ICouponTemplateStockService couponTemplateStockService;

    @Autowired
    private IActivityJoinLogService activityJoinLogService;

    @Autowired
    private IShopInfoQueryApi shopInfoQueryApi;

    @Autowired
    private PersonalizeCouponItemDas personalizeCouponItemDas;

    @Autowired
    private PersonalizeCouponDas personalizeCouponDiscountDas;

    @Resource
    private PersonalizeCouponItemMapper personalizeCouponItemMapper;

    @Resource
    private PersonalizeCouponMapper personalizeCouponDiscountMapper;

    /**
     * Pool that runs the 100-member batches submitted by pushCoupon and pushCouponByExternal;
     * reviceCoupon2C does not use it and sends on the caller's thread.
     */
    @Resource(name = "send_coupon")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private IActivityPreviewService activityPreviewService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;


    /**
     * Sets one coupon to INVALID by id with a selective update. It does not check the current
     * status, evict caches or touch the anonymous record, as processBatchInvalid does.
     */
    @Override
    public void invalid(Long id) {
        CouponEo update = new CouponEo();
        update.setId(id);
        update.setCouponStatus(CouponStatusEnum.INVALID.getStatus());
        couponDas.updateSelective(update);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchInvalid(List<Long> ids) {
        // The coupons are loaded first so that processBatchInvalid can reject the whole list if
        // any coupon is not CREATE; the transaction also rolls back earlier updates if a later one
        // throws.
        List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByIds(ids);
        processBatchInvalid(couponExtRespDtos);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void asyncBatchSave(List<CouponAnonymousEo> couponAnonymousEos) {
        logger.info("批量生成实名优惠券, couponAnonymousEos={}", couponAnonymousEos.size());
        if (CollectionUtils.isNotEmpty(couponAnonymousEos)) {
            // Each anonymous entity is copied property by property into a CouponEo, and the whole
            // list goes to the database in one batch insert; an empty list inserts nothing.
            List<CouponEo> couponEos = BeanCopyUtil.copyCollections(couponAnonymousEos, CouponEo.class);
            // Insert errors are logged and rethrown, so the transaction rolls back and the caller
            // sees the failure.
            try {
                couponDas.insertBatch(couponEos);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                throw new ProBizException(e.getMessage());
            }
        }
    }

    /**
     * Standalone run of the dynamic-date arithmetic used by saveCoupon, with afterDate=1 and
     * day=1. Both offsets become 0, so it prints the start and the end of today. Unlike
     * saveCoupon, it keeps whatever milliseconds getDayEnd returns.
     */
    public static void main(String[] args) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        CouponDynamicDateDto dynamicDate = JSON.parseObject("{\"afterDate\":1,\"day\":1}", CouponDynamicDateDto.class);
        Integer afterDate = dynamicDate.getAfterDate() - 1;
        Integer valiDay = dynamicDate.getDay() - 1;
        Date effectiveTime = DateUtil.getDayBegin(new Date());
        if (afterDate > 0) {
            effectiveTime = com.brasanor.util.DateUtil.addDay(effectiveTime, afterDate);
        }
        Date invalidTime = DateUtil.getDayEnd(effectiveTime);
        if (valiDay > 0) {
            invalidTime = com.brasanor.util.DateUtil.addDay(invalidTime, valiDay);
        }
        System.out.println(simpleDateFormat.format(effectiveTime));
        System.out.println(simpleDateFormat.format(invalidTime));
    }

    /**
     * Creates and inserts one coupon directly, without an engine checkpoint. The template comes
     * from the request's temp field when present. Otherwise valiCouponTempate loads it and throws
     * if it is missing, not ACTIVATE, or outside its receive window. Any failure surfaces as an
     * exception, so a returned response always reports one success and zero failures.
     */
    @Override
    public CouponSendRespDto saveCoupon(CouponSendReqDto couponSendReqDto) {
        Long couponTemplateId = couponSendReqDto.getCouponTemplateId();
        Long memberId = couponSendReqDto.getMemberId();
        CouponTemplateExtRespDto tempate = couponSendReqDto.getTemp();
        if (tempate == null) {
            tempate = this.valiCouponTempate(couponTemplateId, null);
        }
        Integer successNum = 0;
        Integer failNum = 0;
        boolean forever = false;
        Date effectiveTime;
        Date invalidTime;
        // 动态日期
        if (CouponValidityTypeEnum.DYNAMIC_DATE.getType().equals(tempate.getValidityType())) {
            // The dynamic JSON holds afterDate and day as 1-based counts; subtracting 1 turns them
            // into day offsets. Example: afterDate=3 and day=7 give an effective time of today
            // 00:00 plus 2 days, and an invalid time of that day's end plus 6 days, covering 7
            // calendar days. afterDate=1 and day=1 cover only today, and values of 0 or below add
            // nothing.
            CouponDynamicDateDto dynamicDate = JSON.parseObject(tempate.getDynamicDate(), CouponDynamicDateDto.class);
            Integer afterDate = dynamicDate.getAfterDate() - 1;
            Integer valiDay = dynamicDate.getDay() - 1;
            effectiveTime = DateUtil.getDayBegin();
            if (afterDate > 0) {
                effectiveTime = com.brasanor.util.DateUtil.addDay(effectiveTime, afterDate);
            }

            invalidTime = DateUtil.getDayEnd(effectiveTime);
            // 根据优惠券生效时间(年月日)计算失效时间，毫秒位清零
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(invalidTime);
            // Dropping the sub-second part leaves the end time on a whole second; the extra days
            // are then added to this trimmed value, so the trimming carries into the final invalid
            // time.
            calendar.set(Calendar.MILLISECOND, 0);
            invalidTime = calendar.getTime();
            if (valiDay > 0) {
                invalidTime = com.brasanor.util.DateUtil.addDay(invalidTime, valiDay);
            }

            logger.info("effectiveTime:{}", effectiveTime);
            logger.info("invalidTime:{}", invalidTime);

            // forever=1 changes only the stored validity type to FOREVER_DATE further down; the
            // computed effective and invalid times are still written to the coupon.
            if (dynamicDate.getForever() != null && dynamicDate.getForever() == 1) {
                forever = true;
            }
        } else {
            // For non-dynamic templates the coupon copies the template's fixed window as is, so
            // every coupon of the template shares the same dates.
            effectiveTime = tempate.getEffectiveTime();
            invalidTime = tempate.getInvalidTime();
        }
        String couponCode = SerialCodeGenerateUtil.generateCouponCode();
        CouponEo couponEo = new CouponEo();
        couponEo.setCouponCode(couponCode);
        // 无memberId时按券码生成userId，视为非实名券
        if (memberId == null) {
            couponEo.setUserId(SerialCodeGenerateUtil.gennarateUserIdByCouponCode(couponCode));
            couponEo.setIfRealName(CouponIfRealNameEnum.NOT.getType());
        } else {
            couponEo.setUserId(memberId);
            couponEo.setIfRealName(CouponIfRealNameEnum.YES.getType());
        }
        couponEo.setCouponTemplateId(couponTemplateId);
        couponEo.setCouponTemplateCode(tempate.getCouponCode());
        couponEo.setCouponType(tempate.getCouponType());
        couponEo.setCouponValue(tempate.getCouponValue());
        couponEo.setEffectiveTime(effectiveTime);
        couponEo.setInvalidTime(invalidTime);
        couponEo.setCouponStatus(CouponStatusEnum.CREATE.getStatus());
        couponEo.setActivityId(tempate.getActivityId());
        couponEo.setAmount(tempate.getAmount());
        couponEo.setCouponName(tempate.getCouponName());

        // Receive time is the insert moment, independent of the effective time, which for dynamic
        // templates may lie days ahead.
        couponEo.setReceiveTime(new Date());
        //设置优惠券模板优惠券层级
        couponEo.setHierarchy(tempate.getHierarchy());
        // 永久有效
        if (!forever) {
            couponEo.setValidityType(tempate.getValidityType());
        } else {
            couponEo.setValidityType(CouponValidityTypeEnum.FOREVER_DATE.getType());
        }
        couponEo.setShopType(tempate.getShopType());
        couponEo.setTenantId(couponSendReqDto.getTenantId());
        couponEo.setInstanceId(couponSendReqDto.getInstanceId());
        couponEo.setChannel(couponSendReqDto.getChannel());
        couponEo.setOuterOrderCode(couponSendReqDto.getOuterOrderCode());
        couponEo.setActivityCode(couponSendReqDto.getActivityCode());
        // The response reads couponEo.getId() after this insert, so the id must be populated by
        // the insert for couponId to be set.
        couponDas.insert(couponEo);

        logger.info("发券成功，券编号：{}，memberId:{},couponTemplateId:{}", couponEo.getCouponCode(), memberId, couponTemplateId);
        // Only the owner's CREATE list is evicted, because a new coupon only joins that list.
        // Anonymous coupons (memberId null) and ids starting with "1000000" skip eviction.
        if (null != memberId && !memberId.toString().startsWith("1000000")) {
            couponCacheService.deleteMemberCouponCache(memberId, CouponStatusEnum.CREATE.getStatus());
        }
        successNum++;
        CouponSendRespDto couponSendRespDto = new CouponSendRespDto();
        couponSendRespDto.setSuccessNum(successNum);
        couponSendRespDto.setFailNum(failNum);
        couponSendRespDto.setCouponId(couponEo.getId());
        couponSendRespDto.setCouponCode(couponEo.getCouponCode());
        couponSendRespDto.setCouponName(couponEo.getCouponName());
        return couponSendRespDto;
    }

    /**
     * Hand receipt of one coupon through the RECEIVE_COUPON checkpoint. The template is loaded by
     * id without the activation and receive-window checks of valiCouponTempate, so those rules
     * depend on the checkpoint. The return value is whatever the checkpoint stored under
     * couponSendRespDto, or null if it stored nothing. A ProBizException is reported through
     * sendFailRecordMq and rethrown unchanged; any other exception is logged, reported and
     * replaced by a generic ProBizException.
     */
    @Override
    public CouponSendRespDto receiveCoupon(CouponSendReqDto couponSendReqDto) {
        logger.info("优惠券发放（手工领取），入参：couponSendReqDto：{}", JSON.toJSONString(couponSendReqDto));
        Long memberId = couponSendReqDto.getMemberId();
        Long couponTemplateId = couponSendReqDto.getCouponTemplateId();
        CouponTemplateExtRespDto tempate = couponTemplateExtQueryService.queryById(couponTemplateId);
        //执行该检查点的解析逻辑
        try {
            Checkpoint checkpoint = activityEngineClient.defineCheckpoint(CouponCheckPointEnum.RECEIVE_COUPON.getCode());
            EngineParams engineParams = new EngineParams();
            engineParams.setActivityId(tempate.getActivityId());
            engineParams.setCouponTemplateId(tempate.getId());
            engineParams.setUserId(couponSendReqDto.getMemberId());
            if (null != couponSendReqDto.getInstanceId()){
                engineParams.setInstanceId(couponSendReqDto.getInstanceId());
            }
            if (null != couponSendReqDto.getTenantId()){
                engineParams.setTenantId(couponSendReqDto.getTenantId());
            }
            engineParams.getExtendsAttribute().put("channel", couponSendReqDto.getChannel());
            // channel and received=1 reach the checkpoint only through the extended attributes
            // map, so the rules read them by these exact keys.
            engineParams.getExtendsAttribute().put("received", 1);
            // These run after the request's instance and tenant were applied, so the checkpoint
            // always sees the template's instance and tenant.
            engineParams.setInstanceId(tempate.getInstanceId());
            engineParams.setTenantId(tempate.getTenantId());
            checkpoint.execute(engineParams);
            return (CouponSendRespDto) engineParams.getExtendsAttribute().get("couponSendRespDto");
        } catch (ProBizException mbe) {
            couponFailRecordService.sendFailRecordMq(tempate, mbe, memberId, CouponSendTypeEnum.RECEIVE.getType());
            throw mbe;
        } catch (Exception e) {
            logger.error("发券失败，出现系统错误：", e);
            couponFailRecordService.sendFailRecordMq(tempate, new ProBizException("系统错误"), memberId, CouponSendTypeEnum.RECEIVE.getType());
            throw new ProBizException("系统错误");
        }
    }

    /**
     * Same flow as receiveCoupon for group-buy coupons. It passes activityCode instead of
     * received=1 in the extended attributes, and unexpected errors are reported with a different
     * generic message.
     */
    @Override
    public CouponSendRespDto spellCoupon(CouponSendReqDto couponSendReqDto) {
        logger.info("优惠券发放（拼团券），入参：couponSendReqDto：{}", JSON.toJSONString(couponSendReqDto));
        Long memberId = couponSendReqDto.getMemberId();
        CouponTemplateExtRespDto tempate = couponTemplateExtQueryService.queryById(couponSendReqDto.getCouponTemplateId());
        //执行该检查点的解析逻辑
        try {
            Checkpoint checkpoint = activityEngineClient.defineCheckpoint(CouponCheckPointEnum.RECEIVE_COUPON.getCode());
            EngineParams engineParams = new EngineParams();
            engineParams.setCouponTemplateId(tempate.getId());
            engineParams.setActivityId(tempate.getActivityId());
            engineParams.setUserId(couponSendReqDto.getMemberId());
            if (null != couponSendReqDto.getInstanceId()){
                engineParams.setInstanceId(couponSendReqDto.getInstanceId());
            }
            if (null != couponSendReqDto.getTenantId()){
                engineParams.setTenantId(couponSendReqDto.getTenantId());
            }
            engineParams.getExtendsAttribute().put("activityCode", couponSendReqDto.getActivityCode());
            engineParams.getExtendsAttribute().put("channel", couponSendReqDto.getChannel());
            engineParams.setInstanceId(tempate.getInstanceId());
            engineParams.setTenantId(tempate.getTenantId());
            checkpoint.execute(engineParams);
            return (CouponSendRespDto) engineParams.getExtendsAttribute().get("couponSendRespDto");
        } catch (ProBizException mbe) {
            couponFailRecordService.sendFailRecordMq(tempate, mbe, memberId, CouponSendTypeEnum.RECEIVE.getType());
            throw mbe;
        } catch (Exception e) {
            logger.error("发券失败，出现系统错误：", e);
            couponFailRecordService.sendFailRecordMq(tempate, new ProBizException("中台错误"), memberId, CouponSendTypeEnum.RECEIVE.getType());
            throw new ProBizException("中台错误");
        }
    }

    @Override
    public CouponPushRespDto pushCoupon(CouponBatchSendReqDto couponBatchSendReqDto) {
        logger.info("系统推券，入参：couponBatchSendReqDto：{}", JSON.toJSONString(couponBatchSendReqDto));
        List<CouponSendTemplateReqDto> templates = couponBatchSendReqDto.getTemplates();
        validCouponParams(couponBatchSendReqDto, templates);
        List<Long> memberIds = couponBatchSendReqDto.getMemberIds();
        String activityCode = couponBatchSendReqDto.getActivityCode();
        Map<Long, CouponTemplateExtRespDto> tempateMap = new HashMap<>();
        Long sellerOrgId = null;
        // Each template is resolved by id or code and validated. The request entry's id is
        // overwritten so that code-only entries can be looked up by id in the send loop below.
        // sellerOrgId ends up as the organization of the last template in the list.
        for (CouponSendTemplateReqDto templateReq : templates) {
            CouponTemplateExtRespDto template = this.valiCouponTempate(templateReq.getCouponTemplateId(), templateReq.getCouponTemplateCode());
            if (null == template.getId()) {
                logger.error("获取不到券模板的id，template：{}", JSON.toJSONString(template));
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }
            tempateMap.put(template.getId(), template);
            templateReq.setCouponTemplateId(template.getId());
            sellerOrgId = template.getOrganizationId();
        }

        Map<Long, Long> customerIdMap = new HashMap<>();
        // Members are mapped to customer records of the seller organization: orgInfoId becomes the
        // key and the customer id the value. Duplicate keys keep the later record. Members with no
        // customer record are sent coupons under their own id.
        if (CollectionUtils.isNotEmpty(memberIds) && Objects.nonNull(sellerOrgId)){
            List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdsAndMerchantId(memberIds,sellerOrgId));
            if (CollectionUtils.isNotEmpty(customerList)){
                customerIdMap = customerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,BaseRespDto::getId,(o1,o2)->o2));
            }
        }
        Map<Long, Long> finalCustomerIdMap = customerIdMap;

        long startTime = System.currentTimeMillis();
        CouponPushRespDto pushRespDto = new CouponPushRespDto(0, 0, new ArrayList<>(), new ArrayList<>());
        for (CouponSendTemplateReqDto template : templates) {
            Long couponTemplateId = template.getCouponTemplateId();
            CouponTemplateExtRespDto temp = tempateMap.get(couponTemplateId);
            if (null == temp) {
                logger.error("map中查询不到对应模板id:{}的数据，tempateMap：{}", couponTemplateId, JSON.toJSONString(tempateMap));
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }

            //根据每批次100进行切割
            List<List<Long>> memberIdSplit = Lists.partition(memberIds.stream().collect(Collectors.toList()), 100);

            List<Future<CouponPushRespDto>> futureList = new ArrayList<>();

            // The checkpoint code defaults to IC_RECEIVE_COUPON. The checkpoint and the activity
            // detail are obtained once per template and shared by every batch task of that
            // template.
            String checkPointCode = Optional.ofNullable(couponBatchSendReqDto.getCheckPointCode()).orElse(CouponCheckPointEnum.IC_RECEIVE_COUPON.getCode());
            Checkpoint checkpoint = activityEngineClient.defineCheckpoint(checkPointCode);
            ActivityRespDto activityRespDto = activityQueryApiImpl.queryActivityFatDetail(temp.getActivityId()).getData();

            for (List<Long> members : memberIdSplit) {
                // One pool task per batch, e.g. 250 members become batches of 100, 100 and 50,
                // giving three concurrent tasks. The tasks capture the template entry, the shared
                // checkpoint and the final customer map.
                futureList.add(threadPoolTaskExecutor.submit(new Callable<CouponPushRespDto>() {
                    @Override
                    public CouponPushRespDto call() throws Exception {
                        return sendCouponByAsyn(members, template.getSendNum(), activityCode, temp, couponBatchSendReqDto, couponTemplateId, checkpoint, activityRespDto, finalCustomerIdMap);
                    }
                }));
            }
            //需要返回结果时，等待并汇总异步发送结果
            if (null != couponBatchSendReqDto.getReturnSucess() && couponBatchSendReqDto.getReturnSucess() == 1) {
                // future.get blocks in submission order. A batch that threw is only logged, so its
                // counts and data are missing from the totals. When returnSucess is not 1, the
                // method returns zero counts while the tasks keep running.
                for (Future<CouponPushRespDto> future : futureList) {
                    try {
                        CouponPushRespDto futureDto = future.get();
                        pushRespDto.setFailNum(pushRespDto.getFailNum() + futureDto.getFailNum());
                        pushRespDto.setSuccessNum(pushRespDto.getSuccessNum() + futureDto.getSuccessNum());
                        pushRespDto.getSuccessData().addAll(futureDto.getSuccessData());
                        pushRespDto.getFailData().addAll(futureDto.getFailData());
                    } catch (Exception e) {
                        logger.error("获取异步线程推送结果失败，失败原因{}", e.getMessage());
                    }

                }
            }

        }
        // Elapsed time is integer seconds, so runs shorter than one second log 0; with
        // returnSucess not 1 it measures only the submission.
        logger.info("本次推送优惠券使用时间=={}秒,会员总数=={}", (System.currentTimeMillis() - startTime) / 1000, memberIds.size());
        return pushRespDto;
    }


    /**
     * External variant of pushCoupon. It performs no customer lookup, so members are always sent
     * coupons under their own id. Before each batch it checks template stock.
     */
    @Override
    public CouponPushRespDto pushCouponByExternal(CouponBatchSendReqDto couponBatchSendReqDto) {
        logger.info("外部批量推券，入参：couponBatchSendReqDto：{}", JSON.toJSONString(couponBatchSendReqDto));
        List<CouponSendTemplateReqDto> templates = couponBatchSendReqDto.getTemplates();
        validCouponParams(couponBatchSendReqDto, templates);
        List<Long> memberIds = couponBatchSendReqDto.getMemberIds();
        String activityCode = couponBatchSendReqDto.getActivityCode();
        Map<Long, CouponTemplateExtRespDto> tempateMap = new HashMap<>();
        for (CouponSendTemplateReqDto templateReq : templates) {
            CouponTemplateExtRespDto template = this.valiCouponTempate(templateReq.getCouponTemplateId(), templateReq.getCouponTemplateCode());
            if (null == template.getId()) {
                logger.error("获取不到券模板的id，template：{}", JSON.toJSONString(template));
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }
            tempateMap.put(template.getId(), template);
            templateReq.setCouponTemplateId(template.getId());
        }

        long startTime = System.currentTimeMillis();
        CouponPushRespDto pushRespDto = new CouponPushRespDto(0, 0, new ArrayList<>(), new ArrayList<>());
        // This map is never filled here, so sendCouponByAsyn's customer id swap never applies to
        // external pushes.
        Map<Long, Long> customerIdMap = new HashMap<>();
        for (CouponSendTemplateReqDto template : templates) {
            Long couponTemplateId = template.getCouponTemplateId();
            CouponTemplateExtRespDto temp = tempateMap.get(couponTemplateId);
            if (null == temp) {
                logger.error("map中查询不到对应模板id:{}的数据，tempateMap：{}", couponTemplateId, JSON.toJSONString(tempateMap));
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }

            //根据每批次100进行切割
            List<List<Long>> memberIdSplit = Lists.partition(memberIds.stream().collect(Collectors.toList()), 100);

            List<Future<CouponPushRespDto>> futureList = new ArrayList<>();
            String checkPointCode = Optional.ofNullable(couponBatchSendReqDto.getCheckPointCode()).orElse(CouponCheckPointEnum.IC_RECEIVE_COUPON.getCode());
            Checkpoint checkpoint = activityEngineClient.defineCheckpoint(checkPointCode);
            ActivityRespDto activityRespDto = activityQueryApiImpl.queryActivityFatDetail(temp.getActivityId()).getData();

            for (List<Long> members : memberIdSplit) {
                // For each batch, stock equal to sendNum × batch size is deducted and, on success,
                // added straight back, so the stock count ends unchanged. Example: sendNum 2 with
                // a 100-member batch probes 200 units. The first failed deduction stops further
                // batches of this template only; batches already submitted still run, and later
                // templates are still processed.
                boolean success = couponTemplateStockService.deductionAvailableStock(template.getCouponTemplateId(), template.getSendNum() * members.size());
                if (!success) {
                    logger.info("优惠券[{}]库存不满足赠送数量[{}]，停止该优惠券的发放", template.getCouponTemplateId(), template.getSendNum());
                    break;
                }
                couponTemplateStockService.addAvailableStock(template.getCouponTemplateId(), template.getSendNum() * members.size());
                futureList.add(threadPoolTaskExecutor.submit(new Callable<CouponPushRespDto>() {
                    @Override
                    public CouponPushRespDto call() throws Exception {
                        return sendCouponByAsyn(members, template.getSendNum(), activityCode, temp, couponBatchSendReqDto, couponTemplateId, checkpoint, activityRespDto, customerIdMap);
                    }
                }));
            }
            //需要返回结果时，等待并汇总异步发送结果
            if (null != couponBatchSendReqDto.getReturnSucess() && couponBatchSendReqDto.getReturnSucess() == 1) {
                for (Future<CouponPushRespDto> future : futureList) {
                    try {
                        CouponPushRespDto futureDto = future.get();
                        pushRespDto.setFailNum(pushRespDto.getFailNum() + futureDto.getFailNum());
                        pushRespDto.setSuccessNum(pushRespDto.getSuccessNum() + futureDto.getSuccessNum());
                        pushRespDto.getSuccessData().addAll(futureDto.getSuccessData());
                        pushRespDto.getFailData().addAll(futureDto.getFailData());
                    } catch (Exception e) {
                        logger.error("获取异步线程推送结果失败，失败原因{}", e.getMessage());
                    }

                }
            }

        }
        logger.info("本次推送优惠券使用时间=={}秒,会员总数=={}", (System.currentTimeMillis() - startTime) / 1000, memberIds.size());
        return pushRespDto;
    }

    /**
     * 验证参数
     *
     * @param couponBatchSendReqDto
     * @param templates
     */
    private void validCouponParams(CouponBatchSendReqDto couponBatchSendReqDto, List<CouponSendTemplateReqDto> templates) {
        // Empty templates or an empty member list fail with PARAMS_LACK before any lookup. The
        // callers' partitioning and memberIds.size() calls rely on this.
        if (CollectionUtils.isEmpty(templates)) {
            throw new ProBizException(CouponTemplateErrorEnum.PARAMS_LACK.getMsg());
        }
        if (CollectionUtils.isEmpty(couponBatchSendReqDto.getMemberIds())) {
            throw new ProBizException(CouponTemplateErrorEnum.PARAMS_LACK.getMsg());
        }
        // Outer order codes must be new for every channel except PIN_TUAN. If any listed member
        // already holds a coupon with this code, the whole request fails before anything is sent.
        // A blank code skips the check.
        if (!CouponChannelEnum.PIN_TUAN.getChannel().equals(couponBatchSendReqDto.getChannel()) && StringUtils.isNotBlank(couponBatchSendReqDto.getOuterOrderCode())) {
            List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByOuterOrderCode(couponBatchSendReqDto.getMemberIds(), couponBatchSendReqDto.getOuterOrderCode());
            if (CollectionUtils.isNotEmpty(couponExtRespDtos)) {
                throw new ProBizException(CouponErrorEnum.OUTER_ORDER_CODE_IS_EXIST.getMsg());
            }
        }
    }

    /**
     * Mall receipt flow: it resolves templates and customer ids like pushCoupon, but sends on the
     * caller's thread. Each template is sent to the whole member list in one call, and no activity
     * detail is passed. The counts and data are always aggregated, but success entries are only
     * collected when returnSucess is 1.
     */
    @Override
    public CouponPushRespDto reviceCoupon2C(CouponBatchSendReqDto couponBatchSendReqDto) {
        if (logger.isInfoEnabled()) {
            logger.info("商城领券，入参：：couponBatchSendReqDto{}", JSON.toJSONString(couponBatchSendReqDto));
        }

        List<CouponSendTemplateReqDto> templates = couponBatchSendReqDto.getTemplates();
        validCouponParams(couponBatchSendReqDto, templates);
        List<Long> memberIds = couponBatchSendReqDto.getMemberIds();
        String activityCode = couponBatchSendReqDto.getActivityCode();
        Map<Long, CouponTemplateExtRespDto> tempateMap = new HashMap<>();
        Long sellerOrgId = null;
        for (CouponSendTemplateReqDto templateReq : templates) {
            CouponTemplateExtRespDto template = this.valiCouponTempate(templateReq.getCouponTemplateId(), templateReq.getCouponTemplateCode());
            if (null == template.getId()) {
                logger.error("获取不到券模板的id，template：{}", JSON.toJSONString(template));
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }
            tempateMap.put(template.getId(), template);
            templateReq.setCouponTemplateId(template.getId());
            sellerOrgId = template.getOrganizationId();
        }

        Map<Long, Long> customerIdMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(memberIds) && Objects.nonNull(sellerOrgId)){
            List<CustomerRespDto> customerList = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdsAndMerchantId(memberIds,sellerOrgId));
            if (CollectionUtils.isNotEmpty(customerList)){
                customerIdMap = customerList.stream().collect(Collectors.toMap(CustomerRespDto::getOrgInfoId,BaseRespDto::getId,(o1,o2)->o2));
            }
        }

        long startTime = System.currentTimeMillis();
        CouponPushRespDto pushRespDto = new CouponPushRespDto(0, 0, new ArrayList<>(), new ArrayList<>());
        for (CouponSendTemplateReqDto template : templates) {
            Long couponTemplateId = template.getCouponTemplateId();
            CouponTemplateExtRespDto temp = tempateMap.get(couponTemplateId);
            if (null == temp) {
                logger.error("map中查询不到对应模板id:{}的数据，tempateMap：{}", couponTemplateId, JSON.toJSONString(tempateMap));
                throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
            }

            String checkPointCode = Optional.ofNullable(couponBatchSendReqDto.getCheckPointCode()).orElse(CouponCheckPointEnum.IC_RECEIVE_COUPON.getCode());
            Checkpoint checkpoint = activityEngineClient.defineCheckpoint(checkPointCode);
            // Failures of single members are caught inside sendCouponByAsyn, so one member's
            // failure does not stop the others or later templates.
            CouponPushRespDto futureDto = sendCouponByAsyn(memberIds, template.getSendNum(), activityCode, temp, couponBatchSendReqDto, couponTemplateId, checkpoint, null, customerIdMap);
            pushRespDto.setFailNum(pushRespDto.getFailNum() + futureDto.getFailNum());
            pushRespDto.setSuccessNum(pushRespDto.getSuccessNum() + futureDto.getSuccessNum());
            pushRespDto.getSuccessData().addAll(futureDto.getSuccessData());
            pushRespDto.getFailData().addAll(futureDto.getFailData());
        }
        logger.info("本次推送优惠券使用时间=={}秒,会员总数=={}", (System.currentTimeMillis() - startTime) / 1000, memberIds.size());
        return pushRespDto;
    }

    /**
     * Sends sendNum coupons to each member in turn and counts each attempt separately. Example: 3
     * members with sendNum 2 make 6 checkpoint runs; if one throws, the result is 5 successes and
     * 1 failure. A sendNum of 0 or below sends nothing. The method is called both from pool
     * threads and directly, so it only reads the shared template, checkpoint and map.
     */
    public CouponPushRespDto sendCouponByAsyn(List<Long> memberIds, Integer sendNum, String activityCode, CouponTemplateExtRespDto temp, CouponBatchSendReqDto couponBatchSendReqDto, Long couponTemplateId, Checkpoint checkpoint, ActivityRespDto activityRespDto, Map<Long, Long> customerIdMap) {
        Integer successNum = 0;
        Integer failNum = 0;
        List<CouponPushSuccessDto> successList = new ArrayList<>();
        List<CouponPushErrorDto> failList = new ArrayList<>();
        for (Long memberId : memberIds) {
            for (int i = 1; i <= sendNum; i++) {
                try {
                    EngineParams engineParams = new EngineParams();
                    engineParams.setCouponTemplateId(temp.getId());
                    engineParams.setActivityId(temp.getActivityId());
                    engineParams.setUserId(memberId);
                    // When the member has a customer record, the engine sees the customer id as
                    // the user and the original member id as the org id; the success and failure
                    // entries still report the member id.
                    if (customerIdMap.containsKey(memberId)){
                        engineParams.setUserId(customerIdMap.get(memberId));
                        engineParams.setOrgId(memberId);
                    }
                    engineParams.getExtendsAttribute().put("activityCode", activityCode);
                    engineParams.getExtendsAttribute().put("received", 1);
                    engineParams.getExtendsAttribute().put("channel", couponBatchSendReqDto.getChannel());
                    engineParams.getExtendsAttribute().put("outerOrderCode", couponBatchSendReqDto.getOuterOrderCode());
                    // The template itself travels in the extended attributes under temp, alongside
                    // activityCode, channel, outerOrderCode and received=1 for the checkpoint
                    // rules.
                    engineParams.getExtendsAttribute().put("temp", temp);
                    engineParams.setTenantId(temp.getTenantId());
                    engineParams.setInstanceId(temp.getInstanceId());
                    engineParams.setActivityRespDto(activityRespDto);

                    //执行该检查点的解析逻辑
                    checkpoint.execute(engineParams);
                    // The checkpoint's CouponSendRespDto is read only when returnSucess is 1;
                    // otherwise only successNum is counted and successData stays empty.
                    if (null != couponBatchSendReqDto.getReturnSucess() && couponBatchSendReqDto.getReturnSucess() == 1) {
                        CouponSendRespDto couponSendRespDto = (CouponSendRespDto) engineParams.getExtendsAttribute().get("couponSendRespDto");
                        CouponPushSuccessDto successDto = new CouponPushSuccessDto(couponTemplateId, memberId, couponSendRespDto.getCouponId(), couponSendRespDto.getCouponCode());
                        successList.add(successDto);
                    }
                    successNum++;
                } catch (ProBizException mbe) {
                    logger.error("发券失败（系统推券）：", mbe);
                    CouponPushErrorDto pushErrorDto = new CouponPushErrorDto(couponTemplateId, memberId, mbe.getCode(), mbe.getMessage());
                    failList.add(pushErrorDto);
                    failNum++;
                    couponFailRecordService.sendFailRecordMq(temp, mbe, memberId, CouponSendTypeEnum.RECEIVE.getType());
                } catch (Exception e) {
                    logger.error("发券失败，出现系统错误：", e);
                    CouponPushErrorDto pushErrorDto = new CouponPushErrorDto(couponTemplateId, memberId, "10004", "中台错误");
                    failList.add(pushErrorDto);
                    failNum++;
                    couponFailRecordService.sendFailRecordMq(temp, new ProBizException("中台错误"), memberId, CouponSendTypeEnum.RECEIVE.getType());
                }
            }
        }
        return new CouponPushRespDto(successNum, failNum, successList, failList);

    }


    /**
     * Read-through count of coupons a member holds for a template. The key joins both ids, e.g.
     * template 12 and member 34 give "coupon_send_num_12_34". On a miss, the count comes from the
     * database and is cached with no timeout passed.
     */
    private Integer getHasSendNum(Long memberId, Long couponTemplateId) {
        String sendKey = "coupon_send_num_" + couponTemplateId + "_" + memberId;
        Integer hasSendNum = cacheService.getCache(sendKey, Integer.class);
        if (null == hasSendNum) {
            CouponEo select = new CouponEo();
            select.setCouponTemplateId(couponTemplateId);
            select.setUserId(memberId);
            hasSendNum = couponDas.count(select);
            cacheService.setCache(sendKey, hasSendNum);
        }
        return hasSendNum;
    }

    /**
     * The id takes precedence over the code; with neither present, or with nothing found, it
     * throws the template-not-found error. The template must be ACTIVATE and now must lie within
     * the receive window; a null start or end leaves that side open, and a bound equal to now
     * still passes.
     */
    private CouponTemplateExtRespDto valiCouponTempate(Long couponTemplateId, String couponTemplateCode) {
        CouponTemplateExtRespDto tempate = null;
        if (null != couponTemplateId) {
            tempate = couponTemplateExtQueryService.queryById(couponTemplateId);
        } else if (StringUtils.isNotBlank(couponTemplateCode)) {
            tempate = couponTemplateExtQueryService.queryByCode(couponTemplateCode);
        }
        if (null == tempate) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
        }
        if (!CouponTemplateStatusEnum.ACTIVATE.getStatus().equals(tempate.getCouponTemplateStatus())) {
            logger.error("优惠券发送失败，券模板为非激活状态 ，tempate：{}", JSON.toJSON(tempate));
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_NOT_ACTIVATE.getMsg());
        }
        Date endTime = tempate.getReceiveEndTime();
        if (null != endTime && endTime.compareTo(new Date()) < 0) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_AFTER_RECEIVE_END_TIME.getMsg());
        }
        Date startTime = tempate.getReceiveStartTime();
        if (null != startTime && startTime.compareTo(new Date()) > 0) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_BEFORE_RECEIVE_START_TIME.getMsg());
        }
        return tempate;
    }

    /**
     * Reverses a used coupon back to CREATE. The coupon is found by member and code, must be in
     * STOP status, and must carry the same payment code as the request. Since the status was
     * checked to be STOP, the two evictions clear the owner's CREATE and STOP lists.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean releaseCoupon(CouponReleaseReqDto couponReleaseReqDto) {
        logger.info("优惠券冲正开始：couponLockReqDto:{}", JSON.toJSONString(couponReleaseReqDto));
        // 参数验证
        if (StringUtils.isBlank(couponReleaseReqDto.getCouponCode())) {
            throw new ProBizException(CouponErrorEnum.COUPON_PARAMES_ERROR.getMsg());
        }
        CouponExtRespDto couponExtRespDto = couponExtQueryService.queryEoByCode(couponReleaseReqDto.getMemberId(), couponReleaseReqDto.getCouponCode());
        if (null == couponExtRespDto) {
            logger.error("优惠券冲正失败，找不到优惠券信息，couponLockReqDto：{}", JSON.toJSONString(couponReleaseReqDto));
            throw new ProBizException(CouponErrorEnum.COUPON_NOT_EXIST.getMsg());
        }
        // 优惠券状态校验
        if (!couponExtRespDto.getCouponStatus().equals(CouponStatusEnum.STOP.getStatus())) {
            logger.error("优惠券冲正失败，优惠券的状态不正确，couponStatus:{}", couponExtRespDto.getCouponStatus());
            throw new ProBizException(CouponErrorEnum.COUPON_STATUS_ERROR.getMsg());
        }
        // 支付编号校验
        if (!couponReleaseReqDto.getPaymentCode().equals(couponExtRespDto.getPaymentCode())) {
            logger.error("优惠券冲正失败，优惠券支付编号不正确，优惠券支付编号：{}，当前支付编号：{}",
                    couponExtRespDto.getPaymentCode(), couponReleaseReqDto.getPaymentCode());
            throw new ProBizException(CouponErrorEnum.COUPON_PAYMENT_CODE_ERROR.getMsg());
        }
        logger.info("优惠券冲正前信息：{}", JSON.toJSONString(couponExtRespDto));
        // 解冻优惠券，状态更新为创建
        String couponStatus = CouponStatusEnum.CREATE.getStatus();
        couponExtDas.releaseCoupon(couponExtRespDto.getUserId(), couponExtRespDto.getCouponCode(), couponStatus);
        logger.info("优惠冲正成功，优惠券编号：{}", couponExtRespDto.getCouponCode());
        if (null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
            couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.CREATE.getStatus());
            couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), couponExtRespDto.getCouponStatus());
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean releaseCouponByPaymentCode(CouponReleaseReqDto couponReleaseReqDto) {
        // Releases every coupon tied to a payment code back to CREATE with no status or owner
        // check. An unknown payment code is only logged and still returns true.
        String paymentCode = couponReleaseReqDto.getPaymentCode();
        logger.info("优惠券支付冲正，支付编号：{}", paymentCode);
        // 参数验证
        if (StringUtils.isBlank(paymentCode)) {
            throw new ProBizException(CouponErrorEnum.COUPON_PAYMENT_CODE_ERROR.getMsg());
        }
        // 优惠券数据查看
        List<CouponExtRespDto> list = couponExtQueryService.listByPaymentCode(paymentCode);
        if (CollectionUtils.isEmpty(list)) {
            logger.warn("查询不到支付编号对应的优惠券，支付编号：{}", paymentCode);
            return true;
        }
        for (CouponExtRespDto couponExtRespDto : list) {
            // 解冻优惠券，状态更新为创建
            String couponStatus = CouponStatusEnum.CREATE.getStatus();
            couponExtDas.releaseCoupon(couponExtRespDto.getUserId(), couponExtRespDto.getCouponCode(), couponStatus);
            logger.info("优惠券支付冲正成功，支付编号：{}，优惠券编号：{}", paymentCode, couponExtRespDto.getCouponCode());
            if (null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.CREATE.getStatus());
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), couponExtRespDto.getCouponStatus());
            }
        }
        return true;
    }

    /**
     * 优惠券核销，优惠券使用
     *
     * @param couponUseReqDto
     * @return
     */
    @Override
    public List<CouponExtRespDto> useCoupon(CouponUseReqDto couponUseReqDto) {
        logger.info("优惠券核销开始，couponUseReqDto：{}", JSON.toJSONString(couponUseReqDto));
        // A null request fails with PARAMS_EXIST, and a blank payment code fails before any coupon
        // is read.
        Optional.ofNullable(couponUseReqDto).orElseThrow(() -> new ProBizException(CouponErrorEnum.PARAMS_EXIST.getMsg()));
        if (StringUtils.isBlank(couponUseReqDto.getPaymentCode())) {
            throw new ProBizException(CouponErrorEnum.COUPON_PAYMENT_CODE_ERROR.getMsg());
        }
        // 数据校验
        List<CouponExtRespDto> useCoupons = getEffectCouponList(couponUseReqDto);
        // 防止异步过程中请求丢失租户实例环境信息
        couponUseReqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        couponUseReqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        // 校验通过，更新优惠券状态
        CouponStatusMqDto couponStatusMqDto = new CouponStatusMqDto();
        couponStatusMqDto.setCouponUseReqDto(couponUseReqDto);
        couponStatusMqDto.setCouponExtRespDtos(useCoupons);
        // The message carries the request and the validated coupons. This method writes no coupon
        // row, so the coupons are still CREATE when it returns; updateCouponStatus accepts the
        // same pair to perform the update.
        commonsMqService.sendSingleMessageAsync("coupon_status", couponStatusMqDto);
        return useCoupons;
    }

    /**
     * 更新优惠券状态
     *
     * @param couponUseReqDto
     * @param useCoupons
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateCouponStatus(CouponUseReqDto couponUseReqDto, List<CouponExtRespDto> useCoupons) {
        // 获取手机号信息
        String usePhone = getUserPhone(couponUseReqDto);
        // 获取渠道信息
        String useChannel = getUserChannel(couponUseReqDto);
        // 查找使用门店信息
        String shopName = getShopName(couponUseReqDto);
        // Phone, channel and shop name are resolved once and written to every coupon in the list.
        // Cache evictions target each coupon's owner, which may differ from the redeeming member.
        Long useMemberId = couponUseReqDto.getUseMemberId();
        for (CouponExtRespDto couponExtRespDto : useCoupons) {
            // 更新优惠券使用信息
            CouponEo record = new CouponEo();
            record.setId(couponExtRespDto.getId());
            record.setUseMemberId(couponUseReqDto.getUseMemberId());
            record.setUseMemberNo(couponUseReqDto.getUseMemberNo());
            record.setOrderCode(couponUseReqDto.getOrderCode());
            record.setPaymentCode(couponUseReqDto.getPaymentCode());
            record.setUsePhone(usePhone);
            record.setUseChannel(useChannel);
            record.setUseStoreCode(couponUseReqDto.getUseStoreCode());
            record.setUseStoreName(shopName);
            record.setUseAmount(couponUseReqDto.getUseAmount());
            record.setUseTime(new Date());
            // 修改优惠券状态为已使用
            record.setCouponStatus(CouponStatusEnum.STOP.getStatus());
            logger.info("核销优惠券：{},更新字段信息：{}", couponExtRespDto.getCouponCode(), JSON.toJSONString(couponExtRespDto));
            // updateSelective writes only non-null fields, so a missing phone, channel or store
            // name leaves the existing column value in place.
            couponDas.updateSelective(record);
            logger.info("优惠券核销成功，优惠券编号：{}，核销人memberId:{}", couponUseReqDto.getCouponCode(), couponUseReqDto.getUseMemberId());
            // 删除缓存
            if (null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.CREATE.getStatus());
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.STOP.getStatus());
            }
            // 核销事件推送
            if (null != useMemberId) {
                couponEventService.asyncProcessUseEvent(useMemberId, couponExtRespDto.getCouponTemplateId(), couponExtRespDto);
            } else {
                logger.info("优惠券核销为匿名核销，未触发营销核销事件");
            }
        }
    }

    /**
     * An explicit channel wins. Otherwise a store code is classified by ShopTypeUtil.judge and
     * turned into its decimal string. The result is null when judge returns null or when neither
     * value is given.
     */
    private String getUserChannel(CouponUseReqDto couponUseReqDto) {
        String useChannel = couponUseReqDto.getUseChannel();
        if (StringUtils.isBlank(useChannel) && StringUtils.isNotBlank(couponUseReqDto.getUseStoreCode())) {
            Integer storeCode = ShopTypeUtil.judge(couponUseReqDto.getUseStoreCode());
            useChannel = null != storeCode ? String.valueOf(storeCode) : null;
        }
        return useChannel;
    }

    /**
     * The request's phone is used unless it is blank and a member id is present; then the member
     * service is asked, and a null result keeps the blank request value.
     */
    private String getUserPhone(CouponUseReqDto couponUseReqDto) {
        Long useMemberId = couponUseReqDto.getUseMemberId();
        String usePhone = couponUseReqDto.getUsePhone();
        if (StringUtils.isBlank(couponUseReqDto.getUsePhone()) && null != useMemberId) {
            MemberPhoneRespDto memberPhoneRespDto = memberExtQueryApi.queryMemberByPhone(useMemberId).getData();
            if (null != memberPhoneRespDto) {
                usePhone = memberPhoneRespDto.getPhone();
            }
        }
        return usePhone;
    }

    /**
     * The raw couponCode string, possibly comma-separated, is passed to the map query as a single
     * list element. The same string is then split on commas, and every part must be a key of the
     * returned map. Example: "A,B" requires both A and B, and each must pass every check. The
     * first failing code aborts the whole redemption, so nothing is returned partially.
     */
    private List<CouponExtRespDto> getEffectCouponList(CouponUseReqDto couponUseReqDto) {
        Long useMemberId = couponUseReqDto.getUseMemberId();
        Map<String, CouponExtRespDto> couponMap = couponExtQueryService.listByCodes2Map(useMemberId,
                Arrays.asList(couponUseReqDto.getCouponCode()));
        if (null == couponMap || couponMap.isEmpty()) {
            throw new ProBizException(CouponErrorEnum.COUPON_NOT_EXIST.getMsg());
        }
        String[] couponCodes = couponUseReqDto.getCouponCode().split(",");
        List<CouponExtRespDto> useCoupons = new ArrayList<>();
        Date nowTime = new Date();
        for (String couponCode : couponCodes) {
            CouponExtRespDto couponExtRespDto = couponMap.get(couponCode);
            if (null == couponExtRespDto) {
                logger.error("优惠券核销失败，找不到对应优惠券编号：{}信息", couponUseReqDto.getCouponCode());
                throw new ProBizException(CouponErrorEnum.COUPON_NOT_EXIST.getMsg());
            }
            CouponTemplateExtRespDto couponTemplateExtRespDto = couponExtRespDto.getCouponTemplate();
            // An INVALID template makes every one of its coupons unusable, even when the coupon's
            // own dates and status are fine.
            if (couponTemplateExtRespDto.getCouponTemplateStatus().equals(CouponTemplateStatusEnum.INVALID.getStatus())) {
                throw new ProBizException(CouponErrorEnum.COUPON_INVALID.getMsg());
            }
            // 检查是否定向券
            if (null != useMemberId &&
                    CouponTemplateDirectionalTypeEnum.IS_DIRECTIONAL.getType().equals(couponTemplateExtRespDto.getIsDirectional())
                    && !couponExtRespDto.getUserId().equals(useMemberId)) {
                // Directional coupons can only be redeemed by their owner. An anonymous redemption
                // (useMemberId null) skips this check entirely.
                logger.error("核销券失败，当前券为定向券，所属用户memberId：{}，当前使用用户memberId:{}", couponExtRespDto.getUserId(), useMemberId);
                throw new ProBizException(CouponErrorEnum.COUPON_IS_DIRECT.getMsg());
            }

            // 检查优惠券有效期
            Date effectiveTime = couponExtRespDto.getEffectiveTime();
            Date invalidTime = couponExtRespDto.getInvalidTime();
            // 如果为固定时间
            if (CouponValidityTypeEnum.FIXED_DATE.getType().equals(couponTemplateExtRespDto.getValidityType())) {
                // For FIXED_DATE templates the template's window overrides the times stored on the
                // coupon; every other type uses the coupon's own times.
                effectiveTime = couponTemplateExtRespDto.getEffectiveTime();
                invalidTime = couponTemplateExtRespDto.getInvalidTime();
            }
            // 未生效优惠券
            if (null == effectiveTime || effectiveTime.after(nowTime)) {
                // A missing effective time counts as not yet effective, and a missing invalid time
                // below counts as expired, so both bounds must be present to redeem.
                throw new ProBizException(CouponErrorEnum.COUPON_NOT_EFFECTIVE.getMsg());
            }
            // 优惠券已失效
            if (null == invalidTime || invalidTime.before(nowTime)) {
                throw new ProBizException(CouponErrorEnum.COUPON_INVALID.getMsg());
            }
            // Only CREATE coupons can be redeemed; frozen, used or invalid ones fail here, after
            // the date checks.
            if (!couponExtRespDto.getCouponStatus().equals(CouponStatusEnum.CREATE.getStatus())) {
                logger.error("优惠券核销失败，优惠券编号：{}的状态不正确：{}", couponUseReqDto.getCouponCode(), couponExtRespDto.getCouponStatus());
                throw new ProBizException(CouponErrorEnum.COUPON_STATUS_ERROR.getMsg());
            }
            useCoupons.add(couponExtRespDto);
        }
        return useCoupons;
    }

    private String getShopName(CouponUseReqDto couponUseReqDto) {
        String shopName = null;
        if (StringUtils.isNotBlank(couponUseReqDto.getUseStoreCode())) {
            // The cache key is the bare store code, and names are cached with a timeout of 600. A
            // shop that is not found caches null, which reads back as blank, so the next call
            // queries the shop service again.
            String cache = cacheService.getCache(couponUseReqDto.getUseStoreCode(), String.class);
            if (StringUtils.isBlank(cache)) {
                ShopInfoDto shop = shopInfoQueryApi.get(couponUseReqDto.getUseStoreCode()).getData();
                if (shop != null) {
                    shopName = shop.getName();
                }
                cacheService.setCache(couponUseReqDto.getUseStoreCode(), shopName, 600);
            } else {
                shopName = cache;
            }

        }
        return shopName;
    }

    /**
     * Fetches usage statistics for a template from a relative BI URL. An empty response is treated
     * as a timeout error, and the body's "data" field is parsed into the result. A ProBizException
     * is rethrown as is, and any other failure becomes the BI request error.
     */
    @Override
    public CouponStatisticDto statisticCoupon(CouponStatisticReqDto couponStatisticReqDto) {
        String couponTemplateCode = couponStatisticReqDto.getCouponTemplateCode();
        CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryByCode(couponTemplateCode);
        if (null == couponTemplateExtRespDto) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
        }
        String url = "/coupon/queryList?couponTemplateCode=" + couponTemplateCode;
        try {
            String json = HttpUtil.sendGet(url);
            if (StringUtils.isEmpty(json)) {
                throw new ProBizException(CouponErrorEnum.COUPON_TIME_OUT_ERROR.getMsg());
            }
            logger.info("券使用总览统计请求BI统计，请求url：{}，返回数据：{}", url, json);
            JSONObject jsonObject = JSON.parseObject(json);
            String data = jsonObject.getString("data");
            return JSON.parseObject(data, CouponStatisticDto.class);
        } catch (ProBizException e) {
            logger.error("券使用总览统计请求BI统计出现异常：", e);
            throw e;
        } catch (Exception e) {
            logger.error("券使用总览统计请求BI统计出现异常：", e);
            throw new ProBizException(CouponErrorEnum.COUPON_STATISTIC_REQUEST_BI_ERROR.getMsg());
        }
    }

    @Override
    public String exportStatisticCoupon(CouponStatisticReqDto couponStatisticReqDto) {
        String couponTemplateCode = couponStatisticReqDto.getCouponTemplateCode();
        CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtQueryService.queryByCode(couponTemplateCode);
        if (null == couponTemplateExtRespDto) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_EXIST.getMsg());
        }
        return "/" + CouponExportTypeEnum.getUrl(couponStatisticReqDto.getExportType()) +
                "?couponTemplateCode=" + couponTemplateCode;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean invalidCoupon(CouponReleaseReqDto couponReleaseReqDto) {
        // 验证优惠券是否存在
        String couponCode = couponReleaseReqDto.getCouponCode();
        String paymentCode = couponReleaseReqDto.getPaymentCode();
        if (StringUtils.isNotBlank(couponCode)) {
            CouponExtRespDto couponExtRespDto = couponExtQueryService.queryEoByCode(couponReleaseReqDto.getMemberId(), couponReleaseReqDto.getCouponCode());
            if (null == couponExtRespDto) {
                logger.error("作废优惠券失败，找不到对应的优惠券，couponReleaseReqDto：{}", JSON.toJSONString(couponReleaseReqDto));
                throw new ProBizException(CouponErrorEnum.COUPON_NOT_EXIST.getMsg());
            }

            // 优惠券状态
            if (CouponStatusEnum.INVALID.getStatus().equals(couponExtRespDto.getCouponStatus())) {
                throw new ProBizException(CouponErrorEnum.COUPON_INVALID.getMsg());
            }
            // 修改优惠券状态为已失效
            CouponEo record = new CouponEo();
            record.setId(couponExtRespDto.getId());
            record.setCouponStatus(CouponStatusEnum.INVALID.getStatus());
            couponDas.updateSelective(record);
            logger.info("优惠券作废成功，id:{},couponCode:{}", couponExtRespDto.getId(), couponReleaseReqDto.getCouponCode());
            if (null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), couponExtRespDto.getCouponStatus());
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.INVALID.getStatus());
            }
        } else if (StringUtils.isNotBlank(paymentCode)) {
            List<CouponExtRespDto> list = couponExtQueryService.listByPaymentCode(paymentCode);
            if (CollectionUtils.isNotEmpty(list)) {
                for (CouponExtRespDto couponExtRespDto : list) {
                    String couponStatus = couponExtRespDto.getCouponStatus();
                    CouponEo record = new CouponEo();
                    record.setId(couponExtRespDto.getId());
                    record.setCouponStatus(CouponStatusEnum.INVALID.getStatus());
                    couponDas.updateSelective(record);
                    // 删除缓存
                    if (null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                        couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), couponStatus);
                        couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.INVALID.getStatus());
                    }
                }
            }
        }
        return true;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<CouponExtRespDto> reverseByOuterOrderCode(CouponReleaseReqDto couponReleaseReqDto) {
        logger.info("作根据outerOrderCode回滚优惠券，couponReleaseReqDto={}", JSON.toJSONString(couponReleaseReqDto));
        Optional.ofNullable(couponReleaseReqDto).orElseThrow(() -> new ProBizException("参数不正确"));
        // Sets every coupon of the member with this outer order code to INVALID, whatever its
        // current status. The returned DTOs were read before the update, so they still show the
        // previous status.
        List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByOuterOrderCode(couponReleaseReqDto.getMemberId(), couponReleaseReqDto.getOuterOrderCode());
        couponExtRespDtos.forEach(couponExtRespDto -> {
            CouponEo record = new CouponEo();
            record.setId(couponExtRespDto.getId());
            record.setCouponStatus(CouponStatusEnum.INVALID.getStatus());
            couponDas.updateSelective(record);
            if (null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), couponExtRespDto.getCouponStatus());
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.INVALID.getStatus());
            }
        });
        return couponExtRespDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchInvalidByCodes(List<String> couponCodes) {
        List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByCodes(null, couponCodes);
        // Every requested code must exist, or nothing is invalidated. Example: codes A, B, C with
        // only A and C found fail with a message naming B. processBatchInvalid then requires all
        // of them to be CREATE.
        Map<String, CouponExtRespDto> couponMap = couponExtRespDtos.stream().collect(Collectors.toMap(CouponExtRespDto::getCouponCode, Function.identity()));
        List<String> errorCodes = couponCodes.stream().filter(couponCode -> !couponMap.containsKey(couponCode)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(errorCodes)) {
            throw new BizException("优惠券码不存在：" + StringUtils.join(errorCodes, ","));
        }
        processBatchInvalid(couponExtRespDtos);
    }

    @Override
    public void invalid(CouponInvalidReqDto couponInvalidReqDto) {
        // A null request or a null type does nothing. Empty id or code lists are skipped, while
        // ACCOUNT_FLOW_ID always queries by user, template codes and activity codes and
        // invalidates everything found. Because processBatchInvalid rejects any non-CREATE coupon,
        // one used coupon in that result fails the whole set.
        if (null != couponInvalidReqDto && null != couponInvalidReqDto.getCouponInvalidTypeEnum()) {
            switch (couponInvalidReqDto.getCouponInvalidTypeEnum()) {
                case IDS:
                    if (CollectionUtils.isNotEmpty(couponInvalidReqDto.getIds())) {
                        batchInvalid(couponInvalidReqDto.getIds());
                    }
                    break;
                case CODES:
                    if (CollectionUtils.isNotEmpty(couponInvalidReqDto.getCodes())) {
                        batchInvalidByCodes(couponInvalidReqDto.getCodes());
                    }
                    break;
                case ACCOUNT_FLOW_ID:
                    List<CouponExtRespDto> list = couponExtQueryService.listByMemberId(couponInvalidReqDto.getUserId(),
                            couponInvalidReqDto.getCouponTemplateCodes(), couponInvalidReqDto.getActivityCodes());
                    List<Long> ids = list.stream().map(CouponExtRespDto::getId).collect(Collectors.toList());
                    batchInvalid(ids);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Boolean shift(Long userId1, Long userId2) {
        if (userId1 == null || userId2 == null) {
            throw new ProBizException("参数不存在");
        }
        // This moves only CREATE coupons from userId2 to userId1. The CREATE cache lists of both
        // users are evicted.
        List<CouponExtRespDto> couponList = couponExtQueryService.listByUserId(userId2, CouponStatusEnum.CREATE.getStatus());
        // A source user without CREATE coupons returns true at once with no cache eviction.
        if (CollectionUtils.isEmpty(couponList)) {
            return true;
        }
        for (CouponExtRespDto coupon : couponList) {
            // The whole DTO is copied into an entity, so the selective update rewrites every
            // copied non-null field along with the new owner id.
            CouponEo newCouponEo = BeanCopyUtil.copyProperties(CouponEo.class, coupon);
            newCouponEo.setUserId(userId1);
            couponDas.updateSelective(newCouponEo);
        }
        // 删除缓存
        couponCacheService.deleteMemberCouponCache(userId2, CouponStatusEnum.CREATE.getStatus());
        couponCacheService.deleteMemberCouponCache(userId1, CouponStatusEnum.CREATE.getStatus());
        return true;
    }

    private void processBatchInvalid(List<CouponExtRespDto> couponExtRespDtos) {
        // Every coupon must be CREATE before any update happens. The error lists all offending
        // codes, e.g. "X,Y不是已创建状态", and no row changes.
        List<String> errCodes = couponExtRespDtos.stream().filter(couponExtRespDto -> !couponExtRespDto.getCouponStatus().equals(CouponStatusEnum.CREATE.getStatus())).map(CouponExtRespDto::getCouponCode).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(errCodes)) {
            throw new BizException(StringUtils.join(errCodes, ",") + "不是已创建状态");
        }
        couponExtRespDtos.forEach(couponExtRespDto -> {
            CouponEo update = new CouponEo();
            update.setId(couponExtRespDto.getId());
            update.setCouponStatus(CouponStatusEnum.INVALID.getStatus());
            couponDas.updateSelective(update);
            if(null != couponExtRespDto.getUserId() && !couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.CREATE.getStatus());
                couponCacheService.deleteMemberCouponCache(couponExtRespDto.getUserId(), CouponStatusEnum.INVALID.getStatus());
            }
            // The anonymous record with the same id is invalidated too, so both tables agree after
            // each coupon is processed.
            couponAnonymousService.invalid(couponExtRespDto.getId());
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deductCoupon(EngineParams params) {
        // Coupon ids are gathered from the order items and from the activity's coupon entry, and
        // the set removes duplicates across both sources.
        Set<Long> couponIds = Optional.ofNullable(params.getItems().stream().map(ItemVo::getCouponId).collect(Collectors.toSet())).orElse(Sets.newHashSet());
        ActivityCoupon coupon = params.getCouponByActivityId(params.getActivityId());
        if (coupon != null && CollectionUtils.isNotEmpty(coupon.getCouponIds())) {
            couponIds.addAll(coupon.getCouponIds());
        }
        // Ids of zero or below are dropped, so items without a real coupon do not reach the query.
        couponIds.removeIf(id -> id <= 0);
        List<CouponExtRespDto> couponExtRespDtos = couponExtQueryService.listByIds(Lists.newArrayList(couponIds));
        // A size mismatch means some id has no coupon. Example: requested {5, 7} with only 5 found
        // reports 7 in the message.
        if (couponIds.size() != couponExtRespDtos.size()) {
            // 找出缺失的优惠券id
            Long missingCouponId = couponIds.stream().filter(id -> couponExtRespDtos.parallelStream().noneMatch(s -> s.getId().equals(id)))
                    .findAny().orElse(0L);
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券【{}】不存在", missingCouponId.toString()));
        }
        couponExtRespDtos.forEach(n -> {
            // A used (STOP) coupon gets its own message; any other status other than CREATE, such
            // as FREEZE or INVALID, fails with the generic status error naming the coupon id.
            if (!CouponStatusEnum.CREATE.getStatus().equals(n.getCouponStatus())) {
                if (CouponStatusEnum.STOP.getStatus().equals(n.getCouponStatus())) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("券已使用"));
                }
                throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券【{}】状态错误，不可进行消费", n.getId() + ""));
            }
        });

        Long userId = params.getUserId();

        // 扣减优惠券，更新优惠券状态为冻结
        if (params.getActivityFlag()) {
            // 获取当前客户的组织id
            userId = activityPreviewService.getCurrentCustomerOrgId(userId);
        }
        // When the activity flag is set, userId now holds the current customer's org id, and that
        // id filters the freeze update and the cache evictions. The join log is written before the
        // freeze, and the transaction rolls it back if the ownership check below fails.
        activityJoinLogService.joinInActivity(params);
        int result = couponDas.updateCouponStatusByUserIdAndCouponIds(userId, Lists.newLinkedList(couponIds),
                CouponStatusEnum.FREEZE.getStatus());
        // The update matches only coupons that belong to userId, so any listed coupon owned by
        // someone else lowers the count and fails the deduction.
        if (result != couponIds.size()) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券归属异常"));
        }

        // 删除缓存
        couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.CREATE.getStatus());
        couponCacheService.deleteMemberCouponCache(userId, CouponStatusEnum.FREEZE.getStatus());
        // 删除本地传递的coupon
        params.getActivityCouponList().remove(coupon);
        return result;
    }

    @Override
    public void deleteCouponById(Long id) {
        // Physical delete through the mapper, with no status check and no cache eviction.
        couponMapper.deleteCouponById(id);
    }

    @Override
    public void insertCoupon(CouponEo newCouponEo) {
        // Inserts the entity exactly as given, with no template validation, code generation or
        // cache eviction.
        couponDas.insert(newCouponEo);
    }

    /**
     * 优惠券的商品关系和个性化范围保存
     */

    @Override
    public void addPrsnRefByCouponCode(List<PersonalizeCouponRefReqDto> personalizeCouponRefReqDtos) {

        // For each request, one item-relation row is built per item id, carrying the request's
        // common fields plus that item id. A discount row is built only when at least one of
        // coupon amount, discount value or least pay amount is set. Both lists are inserted in one
        // batch each at the end; an empty or null input inserts nothing.
        if (!CollectionUtils.isEmpty(personalizeCouponRefReqDtos)) {
            List<PersonalizeCouponItemEo> personalizeCouponItemEoList = Lists.newArrayList();
            List<PersonalizeCouponEo> personalizeCouponEos = Lists.newArrayList();


            personalizeCouponRefReqDtos.stream().forEach(dto -> {
                //给 商品关系表添加数据            itemIds
                if (CollectionUtils.isNotEmpty(dto.getItemIds())) {

                    dto.getItemIds().stream().forEach(itemId -> {
                        PersonalizeCouponItemEo personalizeCouponItemEo = PersonalizeCouponItemEo.newInstance();
                        DtoHelper.dto2Eo(dto, personalizeCouponItemEo);
                        personalizeCouponItemEo.setItemId(itemId);
                        personalizeCouponItemEoList.add(personalizeCouponItemEo);
                    });
                    logger.info("保存优惠券与个性化范围的商品关系------------------");
                }
                //优惠券 个性化活动表
                if (dto.getCouponAmt() == null && dto.getDiscountValue() == null && dto.getLeastPayAmt() == null) {
                    logger.info("没有符合的条件-------不保存");
                } else {
                    PersonalizeCouponEo personalizeCouponEo = PersonalizeCouponEo.newInstance();
                    DtoHelper.dto2Eo(dto, personalizeCouponEo);
                    personalizeCouponEos.add(personalizeCouponEo);
                }
            });
            if (CollectionUtils.isNotEmpty(personalizeCouponItemEoList)) {
                personalizeCouponItemDas.insertBatch(personalizeCouponItemEoList);
            }
            if (CollectionUtils.isNotEmpty(personalizeCouponEos)) {
                personalizeCouponDiscountDas.insertBatch(personalizeCouponEos);
            }
        }
    }

    /**
     * 查询优惠券的商品关系
     * @return
     */
    @Override
    public List<Long> queryCouponItemsById(Long couponId) {
        // Returns the item ids linked to the coupon in the personalised item relation table.
        return personalizeCouponItemMapper.queryCouponItemsById(couponId);
    }

    /**
     * 查询优惠券的折扣率
     * @return
     */
    @Override
    public BigDecimal queryCouponDiscount(Long couponId) {
        // Reads the discount value stored in the personalised discount row for this coupon.
        return personalizeCouponDiscountMapper.queryCouponDiscountById(couponId);
    }

    /**
     * 查询优惠券的最少支付金额
     * @return
     */
    @Override
    public BigDecimal queryCouponLeasPayAmt(Long couponId) {
        // Reads the least pay amount from the same personalised discount row as
        // queryCouponDiscount.
        return personalizeCouponDiscountMapper.queryCouponLeasPayAmt(couponId);
    }

    /**
     * 查询优惠券的优惠金额
     * @return
     */
    @Override
    public BigDecimal queryCouponAmt(Long couponId) {
        // Reads the coupon amount from the personalised discount row written by
        // addPrsnRefByCouponCode.
        return personalizeCouponDiscountMapper.queryCouponAmt(couponId);
    }


}
