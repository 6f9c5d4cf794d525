/*
 * Manages the lifecycle of promotion activities, runs requests against them, and undoes activity
 * participation when orders are cancelled or closed. Enable, disable and delete change the stored
 * activity status, finish its coupons, and create or remove the scheduler tasks that later
 * activate and finish it. createActivityTask and deleteActivityTask build the task names the same
 * way, so the tasks can be found again. Deposit, promotion and points run each active activity of
 * a template through the engine's review checkpoint and keep those that pass. The mutex query then
 * chooses among them, and the response is built from their engine params. Order cancellation first
 * adapts the order's activities into engine params, then cancels participation through the engine.
 * For activities no longer active, it returns stock to the item service and cancels the matching
 * join logs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionValidTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConstantsStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.DepositInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.DepositInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionGenInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionPointInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionExtCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IConditionExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils.ContextUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinNumService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param.ActivityStockTypeParam;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityJoinLogEo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class ActivityExtServiceImpl implements IActivityExtService {

    private static final Logger logger = LoggerFactory.getLogger(ActivityExtServiceImpl.class);

    @Resource
    private ActivityDas activityDas;

    @Resource
    private ICouponService couponService;

    @Resource
    private IItemStorageApi itemStorageApi;

    @Resource
    private ITaskQueryApi taskQueryApi;

    /**
     * Stock strategy setting, read at call time through getValue(). ONLY makes both cancellation
     * stock handlers return early. SHARE makes the finished-activity handler cancel join logs
     * without touching item stock.
     */
    @CubeResource
    private ActivityStockTypeParam activityStockTypeParam;

    @Resource
    private IConditionExtQueryService conditionQueryService;

    @Resource
    private IActivityItemRuleService activityItemRuleService;

    @Resource
    private IActivityJoinLogExtService activityJoinLogExtService;

    @Resource
    private ITaskApi taskApi;

    /**
     * Scheduler application code placed on each task that createActivityTask registers.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;

    @Resource
    private ActivityEngineClient engineClient;

    @Resource
    private IActivityExtQueryService activityExtQueryService;

    @Resource
    private IActivityService activityService;

    @Resource
    private IEngineApi engineApi;

    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Resource
    private IApplicationQueryApi applicationQueryApi;
    @Resource
    private IActivityJoinNumService activityJoinNumService;

    @Lazy
    @Autowired
    private IActivityExtService activityExtService;

    @Override
    public void updateSelective(ActivityEo activityEo) {
        activityDas.updateSelective(activityEo);
    }

    /**
     * Enables a NEW activity in one transaction and picks the next status by comparing its begin
     * and end times with now. It schedules only the tasks still ahead, then marks the activity
     * audit-passed. Example: begin yesterday and end next week gives ACTIVATE plus one finish
     * task; begin tomorrow gives READY plus activate and finish tasks; end yesterday gives FINISH
     * and no task. rollbackFor covers every exception, so a failure in the audit step also rolls
     * back the status update.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableById(Long activityId) {
        ActivityEo activityEo = activityDas.selectByPrimaryKey(activityId);
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        if (!Objects.equals(ActivityStatusEnum.NEW.getKey(), activityEo.getActivityStatus())) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动处于新建状态才能进行启用操作"));
        }
        // Begin and end times are dereferenced without null checks, so both must be set on the
        // activity being enabled.
        Date beginTime = activityEo.getBeginTime();
        Date endTime = activityEo.getEndTime();
        Date now = new Date();

        // A new entity carrying only the id and the status, so updateSelective is given no other
        // field values.
        ActivityEo updateEo = new ActivityEo();
        updateEo.setId(activityId);
        // The end time is checked first, so an activity whose whole window has passed goes
        // straight to FINISH even though its begin time is also in the past.
        if (endTime.before(now)) {
            updateEo.setActivityStatus(ActivityStatusEnum.FINISH.getKey());
            activityDas.updateSelective(updateEo);

        } else if (beginTime.before(now)) {
            updateEo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
            activityDas.updateSelective(updateEo);

            // The activity has already started, so only the finish task is scheduled.
            createActivityTask(activityEo, "营销中心：活动结束", "activityFinishTask", endTime);
        } else {
            updateEo.setActivityStatus(ActivityStatusEnum.READY.getKey());
            activityDas.updateSelective(updateEo);

            createActivityTask(activityEo, "营销中心：活动开始", "activityActivateTask", beginTime);
            createActivityTask(activityEo, "营销中心：活动结束", "activityFinishTask", endTime);
        }
        //活动自动审核通过
        ActivityAuditReqDto auditReqDto = new ActivityAuditReqDto();
        // Without a request user in the service context, the audit is recorded with user 0. The
        // same id fills both audit person fields.
        Long auditPerson = ServiceContext.getContext().getRequestUserId();
        auditPerson = auditPerson == null ? 0L : auditPerson;
        auditReqDto.setAuditPerson(auditPerson);
        auditReqDto.setParentAuditPerson(auditPerson);
        auditReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getKey());
        activityService.audit(activityId, auditReqDto);
    }

    /**
     * Enables each id through the self proxy, so each call gets its own transaction. An exception
     * stops the loop: earlier ids stay enabled and later ones are not touched. Null or empty input
     * does nothing.
     */
    @Override
    public void enableBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        ids.forEach(activityExtService::enableById);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void disableById(Long activityId) {
        ActivityEo activityEo = activityDas.selectByPrimaryKey(activityId);
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        if (!Objects.equals(ActivityStatusEnum.READY.getKey(), activityEo.getActivityStatus()) && !Objects.equals(ActivityStatusEnum.ACTIVATE.getKey(), activityEo.getActivityStatus())) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动处于新建、就绪和活动中状态才能进行禁用操作"));
        }
        disableActivity(activityId, ActivityStatusEnum.DISABLE);
        deleteActivityTask(activityId);
    }

    /**
     * Disables ids one by one through the self proxy, each in its own transaction. The first
     * failure stops the loop. Null or empty input does nothing.
     */
    @Override
    public void disableBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        ids.forEach(activityExtService::disableById);
    }

    /**
     * Rejects only ACTIVATE activities, so NEW, READY, finished or disabled ones may be deleted.
     * Coupons are finished before the logical delete, and the scheduler tasks are removed last.
     * The method declares no transaction of its own.
     */
    @Override
    public void deleteById(Long activityId) {
        ActivityEo activityEo = activityDas.selectByPrimaryKey(activityId);
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        if (Objects.equals(ActivityStatusEnum.ACTIVATE.getKey(), activityEo.getActivityStatus())) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("进行中的活动不允许删除"));
        }
        couponService.finish(activityId);
        activityDas.logicDeleteById(activityId);
        //删掉定时任务
        deleteActivityTask(activityId);

    }

    /**
     * Deletes ids one by one with a direct call on this object. The first failure stops the loop.
     */
    @Override
    public void deleteBatch(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        ids.forEach(this::deleteById);
    }

    /**
     * 方法中匹配符合规则的活动集合 --> 活动模板下的所有活动，遍历识别
     *
     * @param dto     入参
     * @return 充值赠送体验接口
     */
    @Override
    public DepositInfoRespDto deposit(DepositInfoReqDto dto, boolean execute) {
        //根据活动模板id获取激活的
        List<ActivityEo> activityEos = activityExtQueryService.activateAcList(dto.getActivityTemplateId());

        // The response starts from zero money, zero points and an empty coupon string, and hit
        // activities add onto these totals.
        DepositInfoRespDto respDto = new DepositInfoRespDto();
        respDto.setMemberId(dto.getMemberId());
        respDto.setTradeCode(dto.getTradeCode());
        respDto.setCoupon("");
        BigDecimal defaultMount = BigDecimal.ZERO;
        respDto.setMoney(defaultMount);
        respDto.setPoint(0L);

        // Activities that pass the review checkpoint, each mapped to the params dto.toParams()
        // built for it. The totals below are read from these params after the run.
        Map<ActivityEo, EngineParams> matchAc = new HashMap<>(3);
        //活动模板下的所有活动，活动要素匹配
        for (ActivityEo activity : activityEos) {
            EngineParams params = dto.toParams();
            params.setActivityId(activity.getId());
            try {
                engineClient.defineCheckpoint(CheckPointEnum.REVIEW_ACTIVITY.toString()).execute(params);
                matchAc.put(activity, params);
            } catch (Exception e) {
                processException(e);
            }
        }

        //活动排斥,筛选出最优活动
        Collection<ActivityEo> hitActivities = activityExtQueryService.mutex(matchAc.keySet());
        //满足活动id
        StringBuilder aIds = new StringBuilder();
        //返回优惠券
        Map<String, Integer> coupons = new HashMap<>(3);
        for (ActivityEo activity : hitActivities) {
            EngineParams params = matchAc.get(activity);
            aIds.append(activity.getId()).append(",");
            // Gift amount and points are read as BigDecimal from extendsAttribute, defaulting to
            // zero when absent. Points are truncated to long by longValue. Example: hits with
            // rechargeGiftAmt 10 and 5 and returnPoints 20.7 and 3 give money 15 and point 23.
            BigDecimal amount = (BigDecimal) MapUtils.getObject(params.getExtendsAttribute(), "rechargeGiftAmt", BigDecimal.ZERO);
            respDto.setMoney(respDto.getMoney().add(amount));
            BigDecimal points = (BigDecimal) MapUtils.getObject(params.getExtendsAttribute(), "returnPoints", BigDecimal.ZERO);
            respDto.setPoint(respDto.getPoint() + points.longValue());
            // Coupon counts are merged by coupon id across hit activities: {"c1":1} and
            // {"c1":2,"c2":1} give {"c1":3,"c2":1}, later stored as a JSON string. Keys must be
            // String and counts Integer, or the casts throw ClassCastException.
            Map<?, ?> tempCoupons = (Map<?, ?>) params.getExtendsAttribute().get("returnCoupon");
            if (!CollectionUtils.isEmpty(tempCoupons)) {
                for (Map.Entry<?, ?> entry : tempCoupons.entrySet()) {
                    String cId = (String) entry.getKey();
                    Integer num = coupons.get(cId);
                    if (null == num) {
                        num = 0;
                    }
                    num = num + (Integer) entry.getValue();
                    coupons.put(cId, num);
                }
            }
        }
        // An empty id list means no activity passed both the checkpoint and the mutex step, which
        // is reported as ACTIVITY_NOT_ACTIVATE.
        if (StringUtils.isEmpty(aIds.toString())) {
            throw new ProBizException(ProExceptionExtCode.ACTIVITY_NOT_ACTIVATE);
        }
        // Drops the trailing comma: ids 7 and 9 build "7,9," and give "7,9".
        respDto.setActivityId(aIds.substring(0, aIds.lastIndexOf(",")));
        if (!CollectionUtils.isEmpty(coupons)) {
            respDto.setCoupon(JSON.toJSONString(coupons));
        }
        return respDto;
    }

    /**
     * ProBizException is logged at info with its code and message, and other exceptions at error
     * with the stack trace. Neither is rethrown, so callers simply go on without the failed
     * activity.
     */
    private void processException(Exception e) {
        if (e instanceof ProBizException) {
            ProBizException te = (ProBizException) e;
            logger.info("参与活动出现错误：{},{}", te.getCode(), te.getMessage());
        } else {
            logger.error(e.getMessage(), e);
        }

    }

    /**
     * Follows the same match, mutex and collect flow as deposit, but overwrites the response
     * fields for each hit activity instead of summing them. With several hits, the items,
     * discounts, freight and returns come from the last one iterated, while activityId lists them
     * all. createEngineParams runs outside the try, so an error while building params fails the
     * whole call.
     */
    @Override
    public PromotionGenInfoRespDto promotion(PromotionInfoReqDto dto, Long activityTemplateId) {

        List<ActivityEo> activityEos = activityExtQueryService.activateAcList(activityTemplateId);
        PromotionGenInfoRespDto result = new PromotionGenInfoRespDto();
        result.setMemberId(dto.getMemberId());
        result.setTradeCode(dto.getTradeCode());

        List<ItemVo> items = dto.getItems();
        StringBuilder aIds = new StringBuilder();
        Map<ActivityEo, EngineParams> matchAc = new HashMap<>(3);

        for (ActivityEo activity : activityEos) {
            EngineParams params = createEngineParams(items, activity, dto.getMemberId(), dto.getTradeCode());
            // Gifts, shop code and freight are added here because createEngineParams only sets the
            // activity id, member, serial number and items.
            params.setGifts(dto.getGifts());
            params.setShopId(dto.getShopCode());
            //计算运费需要的字段
            params.setFreight(dto.getFreight());
            try {
                engineClient.defineCheckpoint(CheckPointEnum.REVIEW_ACTIVITY.toString()).execute(params);
                matchAc.put(activity, params);
            } catch (Exception e) {
                processException(e);
            }
        }

        // The mutex query picks among the matched activities. The order of its result decides
        // which hit's values remain in the response.
        Collection<ActivityEo> hitActivities = activityExtQueryService.mutex(matchAc.keySet());
        for (ActivityEo activity : hitActivities) {
            EngineParams params = matchAc.get(activity);
            aIds.append(activity.getId()).append(",");
            result.setExtendsAttribute(params.getExtendsAttribute());
            result.setItems(params.getItems());
            result.setTotalDiscountAmount(params.getTotalDiscountAmount());
            result.setFreight(params.getFreight());
            result.setTotalDiscountFreight(params.getTotalDiscountFreight());
            Map<String, Object> extendMap = params.getExtendsAttribute();
            result.setReturnPoints(MapUtils.getBigDecimal(extendMap, "returnPoints"));
            result.setReturnCoupon(MapUtils.getMap(extendMap, "returnCoupon"));
            result.setReturnGift(MapUtils.getMap(extendMap, "returnGift"));
        }
        result.setActivityId(aIds.substring(0, aIds.lastIndexOf(",")));
        return result;
    }


    /**
     * 取消拼团、秒杀活动失败时，活动已结束则把商品库存还回去
     *
     * @param orderReqDto
     */

    private void handleOrderStatusCancelFail(OrderStatusChangeOrderDetailDto orderReqDto, EngineParams engineParams) {
        logger.info("活动id={}，取消订单回退库存处理，读取配置项={}", engineParams.getActivityId(), activityStockTypeParam.getValue());
        // With the ONLY stock setting nothing is returned here. The log above records which
        // setting was read.
        if (ActivityStockTypeParam.ONLY.equals(activityStockTypeParam.getValue())) {
            //优惠券的，拼团砍价秒杀活动有单独的其它库存策略
            return;
        }

        logger.info("活动id={}，取消订单回退库存处理，读取配置项={},需要回退到商品", engineParams.getActivityId(), activityStockTypeParam.getValue());
        //如果是拼团或者砍价，取消订单的结果，活动仍然在进行中，正常的活动引擎已经回退过活动库存、商品库存，这里不用处理
        if ("2".equals(orderReqDto.getBizType()) || "3".equals(orderReqDto.getBizType())) {
            logger.info("订单号{}为拼团活动或者秒杀活动", orderReqDto.getOrderCode());
            // Only the order's first activity is looked up, and its status decides whether all of
            // the order's join logs are rolled back. The order must list at least one activity, or
            // get(0) throws.
            OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto orderActivityInfoReqDto = orderReqDto.getActivitys().get(0);
            ActivityRespDto activityRespDto = activityService.getById(orderActivityInfoReqDto.getActivityId());
            logger.info("订单号{}当前活动状态{}", orderReqDto.getOrderCode(), activityRespDto.getActivityStatus());
            // Any status other than ACTIVATE counts as ended, so a disabled activity's stock is
            // returned too.
            if (!activityRespDto.getActivityStatus().equals(ActivityStatusEnum.ACTIVATE.getKey())) {
                logger.info("活动={},已经结束，订单号{}，回滚到商品库存", engineParams.getActivityId(), orderReqDto.getOrderCode());
                List<ActivityJoinLogEo> activityJoinLogEos = activityJoinLogExtService.getByOrderCode(orderReqDto.getOrderCode());

                //去掉已经取消的参与活动日志
                List<ActivityJoinLogEo> needReturnLogs = activityJoinLogEos.stream().filter(activityJoinLog -> !activityJoinLog.getStatus().equals(ConstantsStatusEnum.CANCEL.getStatus())).collect(Collectors.toList());
                // An empty list is only logged; the batch call below still runs with no items.
                if (CollectionUtils.isEmpty(needReturnLogs)) {
                    logger.info("活动={},已经结束，订单号{}，无任何回滚商品信息", engineParams.getActivityId(), orderReqDto.getOrderCode());
                }
                // Each remaining join log becomes one ADD request for its shop and sku, with the
                // quantity set to its item count cast to long and the order code attached.
                List<ItemStorageReqDto> rollBackItemStorages = needReturnLogs.stream().map(joinLogEo -> {
                    ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                    itemStorageReqDto.setBalance((long) joinLogEo.getItemNum());
                    itemStorageReqDto.setOrderNo(orderReqDto.getOrderCode());
                    itemStorageReqDto.setShopId(Long.valueOf(joinLogEo.getShopId()));
                    itemStorageReqDto.setSkuId(Long.valueOf(joinLogEo.getSkuId()));
                    return itemStorageReqDto;
                }).collect(Collectors.toList());

                BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
                batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
                batchItemStorageReqDto.setItemStorageReqDtoList(rollBackItemStorages);
                //回退已经结束活动的活动下订单数量

                RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);

                // A non-zero result code is only logged. The response data is still read below to
                // decide which logs to cancel.
                if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
                    logger.error("活动{}订单号{}操作回退库存有误", engineParams.getActivityId(), orderReqDto.getOrderCode());
                }

                //成功可以回退的参与活动记录
                List<ActivityJoinLogEo> returnSuccessList = needReturnLogs;

                // When the data is missing or not every item succeeded, only logs whose shop and
                // sku appear in the success list are cancelled; with null data, none are. Example:
                // logs for skus A and B where only A's stock was returned leave B's log
                // uncancelled.
                BatchItemStorageRespDto batchItemStorageRespDto = batchItemStorageRespDtoRestResponse.getData();
                if (batchItemStorageRespDto == null || !batchItemStorageRespDto.getIfAllSuccess()) {
                    logger.error("活动{}订单号{}操作回退库存没有完全成功", engineParams.getActivityId(), orderReqDto.getOrderCode());

                    //只把回退成功的库存，参与成功记录状态变成已取消状态
                    returnSuccessList = needReturnLogs.stream().filter(joinLogEo -> {
                        return batchItemStorageRespDto != null && ifExist(batchItemStorageRespDto.getSuccessList(), Long.valueOf(joinLogEo.getShopId()), Long.valueOf(joinLogEo.getSkuId()));
                    }).collect(Collectors.toList());
                }

                // Ids of the logs whose stock was returned. An empty list is still passed to
                // cancel.
                List<Long> returnIds = returnSuccessList.stream().map(activityJoinLogEo -> activityJoinLogEo.getId()).collect(Collectors.toList());
                activityJoinLogExtService.cancel(returnIds);
            } else {
                logger.error("活动={}，订单={}，活动在进行中，不做处理", engineParams.getActivityId(), orderReqDto.getOrderCode());
            }

        }
    }


    /**
     * 活动结束后取消订单，需要把商品库存还回去
     *
     * @param orderReqDto
     */
    private void handleOrderStatusByFinishedActivity(OrderStatusChangeOrderDetailDto orderReqDto, EngineParams engineParams) {
        logger.info("B端处理调用取消引擎后置处理，orderReqDto={}，engineParams={}", JSON.toJSONString(orderReqDto), JSON.toJSONString(engineParams));
        // Both engineParams.activityIds and the order's activity list come from the same
        // coupon-filtered list in dealJoinActivityByType. Equal sizes are taken to mean no
        // activity needs rolling back here, and the method returns.
        if (orderReqDto.getActivitys().size() == engineParams.getActivityIds().size()) {
            //没有任何活动失效，行走正常流程
            return;
        }
        List<Long> activityIds;
        // The activities to roll back are the order's activities missing from activityIds, or all
        // of them when activityIds is empty. Example: order activities 12, 30 and 41 with
        // activityIds [12, 41] give [30].
        if (CollectionUtils.isEmpty(engineParams.getActivityIds())) {
            //没有任何活动参与过，所有的活动都需要回退

            activityIds = orderReqDto.getActivitys().stream().map(OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto::getActivityId).collect(Collectors.toList());
        } else {
            activityIds = orderReqDto.getActivitys().stream()
                    .map(OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto::getActivityId)
                    .filter(aLong -> !engineParams.getActivityIds().contains(aLong))
                    .collect(Collectors.toList());
        }
        logger.info("订单号={}，需要回滚的活动ids={}，取消订单回退库存处理，读取配置项={}", orderReqDto.getOrderCode(), activityIds, activityStockTypeParam.getValue());
        // With the ONLY stock setting, the ids are only logged and nothing is returned.
        if (ActivityStockTypeParam.ONLY.equals(activityStockTypeParam.getValue())) {
            //优惠券的，拼团砍价秒杀活动有单独的其它库存策略
            return;
        }
        logger.info("订单号{}存在非优惠券活动", orderReqDto.getOrderCode());
        // Each activity's status is fetched again, and only activities that are no longer ACTIVATE
        // have their stock handled.
        for (Long activityId : activityIds) {
            ActivityRespDto activityRespDto = activityService.getById(activityId);
            logger.info("订单号{}当前活动状态{}", orderReqDto.getOrderCode(), activityRespDto.getActivityStatus());
            if (!activityRespDto.getActivityStatus().equals(ActivityStatusEnum.ACTIVATE.getKey())) {
                logger.info("活动={},已经结束，订单号{}，回滚到商品库存", activityId, orderReqDto.getOrderCode());
                List<ActivityJoinLogEo> activityJoinLogEos = activityJoinLogExtService.getByOrderCodeAndActivityId(orderReqDto.getOrderCode(), activityId);

                // A join log qualifies only if it is not cancelled and this activity is the first
                // id in the mapping for its shop_sku key; dealJoinActivityByType sorts those ids
                // ascending. Example: key "5_88" joined by activities 12 and 30 maps to
                // ["12","30"]. Only activity 12 returns that item, so it is not returned twice.
                List<ActivityJoinLogEo> needReturnLogs = activityJoinLogEos.stream().filter(activityJoinLog -> {
                    List<String> activityIdList = engineParams.getActivitySkusMapping().get((activityJoinLog.getShopId() + "_" + activityJoinLog.getSkuId()));
                    if (!activityJoinLog.getStatus().equals(ConstantsStatusEnum.CANCEL.getStatus()) && !CollectionUtils.isEmpty(activityIdList)) {
                        if (activityIdList.get(0).equals(activityId.toString())) {
                            return true;
                        }
                    }
                    return false;
                }).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(needReturnLogs)) {
                    logger.info("活动={},已经结束，订单号{}，无任何回滚商品信息", activityId, orderReqDto.getOrderCode());
                }
                // With the SHARE setting, the logs are cancelled without any item stock call, and
                // the loop moves to the next activity.
                if (ActivityStockTypeParam.SHARE.equals(activityStockTypeParam.getValue())) {
                    //共享库存，直接把参与记录置为已取消
                    if (!CollectionUtils.isEmpty(needReturnLogs)) {
                        List<Long> returnIds = needReturnLogs.stream().map(activityJoinLogEo -> activityJoinLogEo.getId()).collect(Collectors.toList());
                        activityJoinLogExtService.cancel(returnIds);
                    }
                    continue;
                }

                // From here the flow matches handleOrderStatusCancelFail: one ADD request per
                // qualifying log, then only the logs whose stock the item service reports as
                // returned are cancelled.
                List<ItemStorageReqDto> rollBackItemStorages = needReturnLogs.stream().map(joinLogEo -> {
                    ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                    itemStorageReqDto.setBalance((long) joinLogEo.getItemNum());
                    itemStorageReqDto.setOrderNo(orderReqDto.getOrderCode());
                    itemStorageReqDto.setShopId(Long.valueOf(joinLogEo.getShopId()));
                    itemStorageReqDto.setSkuId(Long.valueOf(joinLogEo.getSkuId()));
                    return itemStorageReqDto;
                }).collect(Collectors.toList());

                BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
                batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
                batchItemStorageReqDto.setItemStorageReqDtoList(rollBackItemStorages);
                //回退已经结束活动的活动下订单数量

                RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);

                if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
                    logger.error("活动{}订单号{}操作回退库存有误", activityId, orderReqDto.getOrderCode());
                }

                //成功可以回退的参与活动记录
                List<ActivityJoinLogEo> returnSuccessList = needReturnLogs;

                BatchItemStorageRespDto batchItemStorageRespDto = batchItemStorageRespDtoRestResponse.getData();
                if (batchItemStorageRespDto == null || !batchItemStorageRespDto.getIfAllSuccess()) {
                    logger.error("活动{}订单号{}操作回退库存没有完全成功", activityId, orderReqDto.getOrderCode());

                    //只把回退成功的库存，参与成功记录状态变成已取消状态
                    returnSuccessList = needReturnLogs.stream().filter(joinLogEo -> {
                        return batchItemStorageRespDto != null && ifExist(batchItemStorageRespDto.getSuccessList(), Long.valueOf(joinLogEo.getShopId()), Long.valueOf(joinLogEo.getSkuId()));
                    }).collect(Collectors.toList());
                }

                List<Long> returnIds = returnSuccessList.stream().map(activityJoinLogEo -> activityJoinLogEo.getId()).collect(Collectors.toList());
                activityJoinLogExtService.cancel(returnIds);
            } else {
                logger.error("活动={}，订单={}，活动在进行中，不做处理", activityId, orderReqDto.getOrderCode());
            }
        }


    }

    /**
     * Searches the item service's success list for an entry with the same shop and sku ids,
     * comparing the boxed values with equals. A null or empty list gives false. Only the two stock
     * rollback handlers in this class call it.
     */
    public boolean ifExist(List<ItemStorageRespDto> successList, Long shopId, Long skuId) {
        if (CollectionUtils.isEmpty(successList)) {
            return false;
        }
        for (ItemStorageRespDto itemStorageRespDto : successList) {
            if (itemStorageRespDto.getShopId().equals(shopId) && itemStorageRespDto.getSkuId().equals(skuId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves a member id from a user id. Every failure, including a null response body, is
     * logged and turned into a BizException with a fixed message, so the original cause reaches
     * only the log.
     */
    private Long getMemberId(Long userId) {
        try {
            RestResponse<MemberInfoDetailRespDto> response = memberInfoExtQueryApi.queryMemberInfoDetailByUserId(userId);
            MemberInfoDetailRespDto memberInfo = response.getData();
            return memberInfo.getId();
        } catch (Exception e) {
            logger.error("查询会员信息异常", e);
            throw new BizException("会员信息不存在");
        }
    }


    /**
     * Acts only on CANCEL or CLOSE orders. dealJoinActivityByType must run first: it fills the
     * engine params, may replace the order's activity list, and sets the activity flag read in the
     * branch below. Orders without a customer id take the bizType 2 and 3 cancel path and then
     * lower the user's join counts. Orders with a customer id run the cancel checkpoint and then
     * return stock for ended activities.
     */
    @Override
    public void handleOrderStatusChangeMessage(OrderStatusChangeOrderDetailDto orderReqDto) {
        if ("CANCEL".equals(orderReqDto.getOrderTradeStatus()) || "CLOSE".equals(orderReqDto.getOrderTradeStatus())) {
            EngineParams engineParams = new EngineParams();
            //从订单信息中适配参与活动
            if (Objects.isNull(orderReqDto.getCustomerId())) {
                engineParams.setUserId(getMemberId(orderReqDto.getUserId()));
            } else {
                engineParams.setUserId(orderReqDto.getCustomerId());
            }
            engineParams.setOrderCode(orderReqDto.getOrderCode());
            dealJoinActivityByType(engineParams, orderReqDto);

            if (Objects.isNull(orderReqDto.getCustomerId())) {
                try {
                    // Only bizType 2 and 3 run the cancel checkpoint here. A failure is caught and
                    // sent to handleOrderStatusCancelFail instead of failing the message.
                    if ("2".equals(orderReqDto.getBizType()) || "3".equals(orderReqDto.getBizType())) {
                        //拼团、秒杀订单取消参与活动
                        engineApi.execute(CheckPointEnum.CANCEL_JOIN_ACTIVITY.toString(), engineParams);
                    }
                } catch (Exception e) {
                    //取消失败时按活动状态回退商品库存
                    logger.error("订单号{}取消拼团活动失败:{}", orderReqDto.getOrderCode(), e);
                    handleOrderStatusCancelFail(orderReqDto, engineParams);
                }
                //扣减用户参与次数
                if (!CollectionUtils.isEmpty(engineParams.getActivityIds())) {
                    engineParams.getActivityIds().forEach(activityId -> {
                        activityJoinNumService.decrease(activityId, engineParams.getUserId(), 1);
                    });
                }
            } else {
                //PC端取消活动
                if (orderReqDto.getActivityFlag()) {
                    // Runs only when dealJoinActivityByType flagged a seckill, promotion or
                    // time-discount activity. The finished-activity handler runs right after the
                    // engine call, on the same params.
                    engineParams.setValidType(ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType());
                    engineApi.execute(CheckPointEnum.CANCEL_JOIN_ACTIVITY.toString(), engineParams);
                    handleOrderStatusByFinishedActivity(orderReqDto, engineParams);
                }
            }
        }
    }


    /**
     * Makes sure the context holds an app instance. A null id does nothing. An instance id already
     * in ContextUtil, other than empty or "-1", is kept even if it differs from the id passed in.
     * Otherwise the instance is fetched and stored. A non-"0" result code from the query throws
     * BizException carrying the remote code and message.
     */
    @Override
    public void getAndSetInstanceInfo(Long instanceId) {
        if (instanceId == null) {
            return;
        }
        if (!StringUtils.isEmpty(ContextUtil.getInstanceId()) && !ContextUtil.getInstanceId().equals("-1")) {
            logger.info("查询到的instanceId为" + ContextUtil.getInstanceId());
        } else {
            RestResponse<AppInstanceDto> appInstanceDtoRestResponse = applicationQueryApi.queryInsById(instanceId, "{}");
            if (!"0".equals(appInstanceDtoRestResponse.getResultCode())) {
                logger.error("查询实例有误={}", instanceId);
                throw new BizException(appInstanceDtoRestResponse.getResultCode(), appInstanceDtoRestResponse.getResultMsg());
            }
            AppInstanceDto appInstanceDto = appInstanceDtoRestResponse.getData();
            logger.info("查询到Instance=" + JSON.toJSONString(appInstanceDto));
            ContextUtil.setAppInstance(appInstanceDto, instanceId);
        }
    }

    /**
     * Turns the order's activity list and join logs into engine params: activity ids, coupon
     * lists, the group id and, for customer orders, a shop_sku to activity id mapping. It also
     * writes back to the order, replacing its activity list for customer orders and setting
     * activityFlag, which callers read afterwards.
     */
    private void dealJoinActivityByType(EngineParams engineParams, OrderStatusChangeOrderDetailDto orderReqDto) {
        //适配活动
        List<ActivityJoinLogEo> activityJoinLogEos = activityJoinLogExtService.getByOrderCode(orderReqDto.getOrderCode());
        // The app instance is taken from the first join log, when the order has any.
        if (!CollectionUtils.isEmpty(activityJoinLogEos)) {
            getAndSetInstanceInfo(activityJoinLogEos.get(0).getInstanceId());
        }
        List<Long> list;
        // Orders without a customer id keep every listed activity id and get no shop_sku mapping.
        if (Objects.isNull(orderReqDto.getCustomerId())) {
            list = orderReqDto.getActivitys().stream().map(orderActivityInfoReqDto -> orderActivityInfoReqDto.getActivityId()).collect(Collectors.toList());
        } else {
            //过滤掉优惠券活动
            List<OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto> collect = orderReqDto.getActivitys().stream().filter(activity -> !OrderStatusChangeOrderDetailDto.COUPON_ACTIVITY.equals(activity.getType())).collect(Collectors.toList());
            // 重新覆盖activity
            orderReqDto.setActivitys(collect);
            list = collect.stream().map(OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto::getActivityId).collect(Collectors.toList());
            //按商品分组未取消的参与记录，同一商品按活动id升序
            List<ActivityJoinLogEo> newActivityJoinLogEos = activityJoinLogEos.stream().filter(join -> !join.getStatus().equals(ConstantsStatusEnum.CANCEL.getStatus())).collect(Collectors.toList());
            // Sorting by activity id before grouping keeps each key's list in ascending order,
            // which handleOrderStatusByFinishedActivity relies on when it takes the first id.
            // Example: logs for shop 5, sku 88 with activities 30 and 12 map "5_88" to
            // ["12","30"].
            Map<String, List<String>> activityJoinMap = newActivityJoinLogEos.stream().sorted(Comparator.comparingLong(StdActivityJoinLogEo::getActivityId))
                    .collect(Collectors.groupingBy(activity -> activity.getShopId() + "_" + activity.getSkuId(),
                            Collectors.mapping(act -> act.getActivityId().toString(), Collectors.toList())));
            engineParams.setActivitySkusMapping(activityJoinMap);
        }
        // An empty id list returns before activityId, activityIds and activityFlag are set, so the
        // order's flag keeps whatever it already held.
        if (CollectionUtils.isEmpty(list)) {
            logger.error("订单号{}取消时活动集合为空", orderReqDto.getOrderCode());
            //什么活动都没参与过，不用处理
            return;
        }
        // The first id becomes the single activityId, and the full list becomes activityIds.
        engineParams.setActivityId(list.get(0));
        engineParams.setActivityIds(list);
        //是否存在秒杀、促销、时间折扣等活动，此活动在引擎逻辑里有库存的判断
        boolean activityFlag = false;
        for (OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto orderActivityInfoReqDto : orderReqDto.getActivitys()) {

            //优惠券活动，收集优惠券id
            if (Integer.valueOf(OrderStatusChangeOrderDetailDto.COUPON_ACTIVITY).equals(orderActivityInfoReqDto.getType())) {
                List<String> activityItemIds = orderActivityInfoReqDto.getActivityItemIds();
                if (CollectionUtils.isEmpty(activityItemIds)) {
                    throw new BizException("优惠券id不能为空");
                }
                List<Long> couponIds = activityItemIds.stream().map(activityItemId -> Long.valueOf(activityItemId)).collect(Collectors.toList());
                ActivityCoupon activityCoupon = new ActivityCoupon();
                activityCoupon.setCouponIds(couponIds);
                activityCoupon.setActivityId(orderActivityInfoReqDto.getActivityId());
                engineParams.getActivityCouponList().add(activityCoupon);
            }
            //拼团活动，记录团id
            if (Integer.valueOf(1).equals(orderActivityInfoReqDto.getType())) {
                List<String> activityItemIds = orderActivityInfoReqDto.getActivityItemIds();
                if (!CollectionUtils.isEmpty(activityItemIds)) {
                    engineParams.getExtendsAttribute().put("activity_group_id", Long.valueOf(activityItemIds.get(0)));
                }
            }
            // 判断是否为时间折扣、秒杀、满减等需要回退一个商品下单数量的活动
            if (!activityFlag && (OrderStatusChangeOrderDetailDto.SECKILL_ACTIVITY.equals(orderActivityInfoReqDto.getType()) || OrderStatusChangeOrderDetailDto.PROMOTION.equals(orderActivityInfoReqDto.getType()) || OrderStatusChangeOrderDetailDto.TIME_DISCOUNT.equals(orderActivityInfoReqDto.getType()))) {
                activityFlag = true;
            }
        }
        // Written back to the order so handleOrderStatusChangeMessage can decide whether the
        // customer-order cancel path runs.
        orderReqDto.setActivityFlag(activityFlag);
    }

    /**
     * Same flow as promotion, except that params are built inside the try, so a failure while
     * building them only drops that activity. Items, gifts and coupons are overwritten for each
     * hit, so the last hit activity's values remain.
     */
    @Override
    public PromotionPointInfoRespDto points(PromotionPointInfoReqDto dto) {
        List<ActivityEo> activityEos = activityExtQueryService.activateAcList(dto.getActivityTemplateId());
        PromotionPointInfoRespDto respDto = new PromotionPointInfoRespDto();
        respDto.setMemberId(dto.getMemberId());
        respDto.setTradeCode(dto.getTradeCode());
        StringBuilder aIds = new StringBuilder();

        Map<ActivityEo, EngineParams> matchAc = new HashMap<>(3);
        for (ActivityEo activityEo : activityEos) {
            try {
                EngineParams params = createEngineParams(dto.getItems(), activityEo, dto.getMemberId(), dto.getTradeCode());
                engineClient.defineCheckpoint(CheckPointEnum.REVIEW_ACTIVITY.toString()).execute(params);
                matchAc.put(activityEo, params);
            } catch (Exception e) {
                processException(e);
            }
        }
        Collection<ActivityEo> hitActivities = activityExtQueryService.mutex(matchAc.keySet());
        for (ActivityEo activity : hitActivities) {
            EngineParams param = matchAc.get(activity);
            aIds.append(activity.getId()).append(",");
            respDto.setItems(param.getItems());
            Map<String, Object> extendMap = param.getExtendsAttribute();
            respDto.setReturnGift(MapUtils.getMap(extendMap, "returnGift"));
            respDto.setReturnCoupon(MapUtils.getMap(extendMap, "returnCoupon"));
        }
        respDto.setActivityId(aIds.substring(0, aIds.lastIndexOf(",")));
        return respDto;
    }

    /**
     * Fills only the activity id, member, serial number and items. memberId is a primitive long,
     * so passing a null boxed member id throws NullPointerException at the call.
     */
    private EngineParams createEngineParams(List<ItemVo> items, ActivityEo activity, long memberId, String tradeCode) {
        EngineParams params = new EngineParams();
        params.setActivityId(activity.getId());
        params.setUserId(memberId);
        params.setSerialNumber(tradeCode);
        params.setItems(items);
        return params;
    }

    /**
     * Finishes the activity's coupons before writing the new status.
     */
    private void disableActivity(Long activityId, ActivityStatusEnum status) {
        ActivityEo updateEo = new ActivityEo();
        updateEo.setId(activityId);
        updateEo.setActivityStatus(status.getKey());
        couponService.finish(activityId);
        activityDas.updateSelective(updateEo);
    }

    /**
     * Finds tasks by the exact names createActivityTask builds, bizName plus the id in brackets,
     * for both the start and finish names. It looks only at the first page of up to ten results
     * per name. Enabled tasks are disabled before removal, and a null id does nothing. Example: id
     * 42 looks up "营销中心：活动开始(42)" and "营销中心：活动结束(42)".
     */
    @Override
    public void deleteActivityTask(Long activityId) {
        if (activityId == null) {
            return;
        }
        String startName = "营销中心：活动开始(" + activityId + ")";
        String finishName = "营销中心：活动结束(" + activityId + ")";

        List<String> taskNames = Lists.newArrayList(startName, finishName);

        List<TaskQueryRespDto> delTasks = Lists.newArrayList();
        taskNames.forEach(taskName -> {
            TaskQueryReqDto forQuery = new TaskQueryReqDto();
            forQuery.setTaskName(taskName);
            List<TaskQueryRespDto> taskList = taskQueryApi.queryByPage(JSON.toJSONString(forQuery), 1, 10).getData().getList();
            if (!CollectionUtils.isEmpty(taskList)) {
                delTasks.addAll(taskList);
            }
        });

        if (!CollectionUtils.isEmpty(delTasks)) {
            delTasks.forEach(task -> {
                if (Objects.equals(task.getStatus(), TaskStatusEnum.ENABLE.getCode())) {
                    taskApi.disableById(task.getId(), "{}");
                }
                taskApi.removeById(task.getId(), "{}");
            });
        }
    }

    /**
     * Registers a scheduler task whose parameter is the activity id as text and whose cron
     * expression comes from the given date. It is named so deleteActivityTask can find it, then
     * enabled using the id that addWithBiz returns. Instance and tenant are copied from the
     * activity.
     */
    private void createActivityTask(ActivityEo activityEo, String bizName, String bizCode, Date date) {
        TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
        dto.setAppCode(appCode);
        dto.setBizCode(bizCode);
        dto.setBizName(bizName);
        dto.setParams("" + activityEo.getId());
        dto.setScheduleExpression(DateUtil.date2Cron(date));
        dto.setShardType("SINGLE");
        dto.setTaskBatchId(null);
        dto.setTaskDesc("");
        dto.setTaskName(bizName + "(" + activityEo.getId() + ")");
        //设置InstanceId
        dto.setInstanceId(activityEo.getInstanceId());
        dto.setTenantId(activityEo.getTenantId());
        Long data = taskApi.addWithBiz(dto).getData();
        //启动定时任务
        taskApi.enableById(data, "{}");
    }


}
