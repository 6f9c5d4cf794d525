/*
 * Builds the request for a promotion rule engine from a cart of items, then either runs an engine
 * checkpoint on it or turns the engine's preview into usable activities, coupons and exchange
 * quota figures. Both public entry points resolve the customer and write shop, item, SKU and shelf
 * data into the request items. They then merge the caller's chosen activities with matched ones
 * into one sorted, deduplicated list and convert that list plus the non-gift items into
 * EngineParams. Each step changes the request DTO in place, so getPromotionActivityList must run
 * before activityListSort, and both before getPreRequestParam. previewActivity also sums an
 * order's quota turnover rows and stores per-account totals as ServiceContext attachments.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.promotion.api.constants.EngineActivityTypeEnum;
import com.brasanor.yundt.cube.center.promotion.api.constants.EngineActivityTypeTobEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.EngineBizParamsDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.EngineItemBizParamsDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityBizExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.EngineActivityBizReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange.ExchangeRuleContent;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityListBizExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ExcActivityExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.PreviewActivityExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.PreviewCouponExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.PromotionActivityExtRespDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityBizExtService;
import com.brasanor.yundt.cube.center.promotion.biz.service.IEngineBizService;
import com.brasanor.yundt.cube.center.promotion.biz.service.IExtlItemService;
import com.brasanor.yundt.cube.center.promotion.biz.utils.AssertUtils;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ValidType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.SimpleCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityCoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no per-request fields: all request state lives in the EngineBizParamsDto, the EngineParams
 * built from it and the ServiceContext attachments.
 */
@Service
public class EngineBizServiceImpl implements IEngineBizService {
    private static final Logger log = LoggerFactory.getLogger(EngineBizServiceImpl.class);

    /**
     * defineCheckpoint names the rule checkpoint and execute applies it to an EngineParams;
     * promotionExecute returns that same object and previewActivity reads the engine's exchange
     * results back from it.
     */
    @Autowired
    private ActivityEngineClient client;

    /**
     * Supplies both the preview of usable activities and coupons and the per-item activity match
     * that getPromotionActivityList uses when matchActivity is set.
     */
    @Autowired
    private IActivityPreviewService activityPreviewService;

    @Autowired
    private IExtlItemService extlItemService;

    /**
     * Queried once per call by getItemOnShelf for the shelf records and item details of every cart
     * line.
     */
    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * Batch lookups by code for customers, shops, items and SKUs; getPromotionActivityList maps
     * the results by code and keeps the first record on duplicate codes.
     */
    @Resource
    private ExternalApiHelp externalApiHelp;

    /**
     * calAccountInfo treats a null result as no account for the activity and fills all figures
     * with zero.
     */
    @Resource
    private IExchangeBalanceAccountService exchangeBalanceAccountService;

    /**
     * Supplies the customer's exchange activities and the exchange condition rows of preview
     * activities, and parses one condition into an ExchangeActivityDto.
     */
    @Resource
    private IActivityBizExtService activityBizExtService;

    @Resource
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    /**
     * Holds the quota turnover rows of an order; previewActivity sums them by balance type when
     * the request carries an order number.
     */
    @Resource
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;

    /**
     * Read directly by calAccountInfo to fetch one activity's exchange rule under the fixed
     * condition template id.
     */
    @Resource
    private ConditionDas conditionDas;

    /**
     * Runs one engine checkpoint over the cart and returns the EngineParams it was applied to;
     * validType falls back to NO_THROW_EXCEPTION when the caller leaves it null.
     */
    @Override
    public EngineParams promotionExecute(EngineBizParamsDto dto) {
        // A null or empty checkpoint name selects REVIEW_ACTIVITY, the same checkpoint
        // previewActivity runs.
        String checkPoint = StringUtils.isEmpty(dto.getCheckPoint()) ? "REVIEW_ACTIVITY" : dto.getCheckPoint();
        // Set on every call, overriding whatever the caller sent.
        dto.setPreviewActivity(true);
        //当根据第三方id查询时，我们需要查询到本地的customerId。
        if (Objects.isNull(dto.getCustomerId())) {
            // The activity match and the engine's user id both need the local customer id. Without
            // it, the third-party id is required and only the first customer returned for it is
            // used. Either failed assertion stops the call before any item lookup.
            AssertUtils.notEmpty(dto.getThirdPartyId(), "第三方客户ID不能为空");
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(dto.getThirdPartyId()));
            AssertUtils.notEmpty(customerRespDtos, "客户信息未同步");
            dto.setCustomerId(customerRespDtos.get(0).getId());
        }
        // 1、获取促销活动信息
        List<EngineActivityBizReqDto> activityList = getPromotionActivityList(dto);
        // 2.活动排序
        activityListSort(dto, activityList);
        //格式化引擎所需参数
        EngineParams engineParams = this.getPreRequestParam(dto);
        //定义异常类型
        engineParams.setValidType(Objects.isNull(dto.getValidType()) ? ValidType.NO_THROW_EXCEPTION : dto.getValidType());
        log.info("不抛异常检查点参数：{}", JSON.toJSON(engineParams));
        // The three steps above must keep their order: getPromotionActivityList writes ids, shelf
        // id and item detail into the items, activityListSort rebuilds dto.activity from its
        // result, and getPreRequestParam reads both to build the params executed here.
        client.defineCheckpoint(checkPoint).execute(engineParams);
        return engineParams;
    }

    /**
     * First lists the exchange activities the customer qualifies for, with account figures; with
     * no cart items it returns only that. With items it runs an engine preview and merges the
     * preview's activities with that customer list. Both sources are filtered by the caller's
     * selected activities and by status.
     */
    @Override
    public PreviewActivityExtRespDto previewActivity(EngineBizParamsDto dto) {
        log.info("预览活动信息-->{}", JSON.toJSONString(dto));
        //当根据第三方id查询时，我们需要查询到本地的customerId。
        if (Objects.isNull(dto.getCustomerId())) {
            AssertUtils.notEmpty(dto.getThirdPartyId(), "第三方客户ID不能为空");
            List<CustomerRespDto> customerRespDtos = externalApiHelp.getCustomerByThirdPartyIds(Lists.newArrayList(dto.getThirdPartyId()));
            AssertUtils.notEmpty(customerRespDtos, "客户信息未同步");
            dto.setCustomerId(customerRespDtos.get(0).getId());
        }

        // Only active activities are returned unless activityStatusEnd also admits finished ones;
        // the same list filters the final activity list.
        List<String> statusList = Lists.newArrayList(ActivityStatusEnum.ACTIVATE.getKey());
        if (dto.getActivityStatusEnd()) {
            statusList.add(ActivityStatusEnum.FINISH.getKey());
        }

        PreviewActivityExtRespDto previewActivityExtRespDto = new PreviewActivityExtRespDto();
        String shopCode = dto.getShopCode();

        //未传参数查询可用的换购活动
        ActivityBizExtQueryReqDto queryReqDto = new ActivityBizExtQueryReqDto();
        // Query for the exchange activities this customer qualifies for in the given shop.
        queryReqDto.setShopCode(shopCode);
        queryReqDto.setThirdPartyId(dto.getThirdPartyId());
        queryReqDto.setActivityStatus(statusList);
        //当购物车选中了换购活动，不查其他换购活动
        Optional.ofNullable(dto.getActivity())
                .map(OrderActivityInfoJoinReqDto::getActivityList)
                .map(r -> r.stream().map(EngineActivityBizReqDto::getActivityId).collect(Collectors.toList()))
                .filter(CollectionUtils::isNotEmpty)
                .ifPresent(queryReqDto::setActivityIds);
        // Ids of activities the cart already selected. When present they narrow the exchange
        // query, and both merge loops below keep only these ids; when empty every usable activity
        // is kept.
        List<Long> selectActivityIds = Optional.ofNullable(queryReqDto.getActivityIds()).orElse(new ArrayList<>());
        //未选中换购活动时，可用于满足用户会员等级的换购活动
        List<ActivityListBizExtRespDto> activityListBizExtRespDtos = activityBizExtService.queryExchangeActivityByCustomer(queryReqDto);
        //本单预支额度 key是活动id
        Map<Long, BigDecimal> balanceOrderMap = new HashMap<>();
        //有订单号时，查询本单的额度流水并放入上下文
        String orderNo = dto.getOrderNo();
        // Only a non-blank order number loads turnover rows. Without one no attachment is set,
        // balanceOrderMap stays empty and every advance amount passed on below is zero.
        Optional.ofNullable(orderNo).filter(StringUtils::isNoneBlank).ifPresent(r -> {
            List<ExchangeBalanceTurnoverEo> exchangeBalanceStatementEos = exchangeBalanceTurnoverDas.filter().eq("order_no", dto.getOrderNo()).list();
            List<String> arrayList = Lists.newArrayList(ExchangeBalanceTypeEnum.ADVANCE.getKey());
            // ADVANCE changes summed per activity id, later passed to calAccountInfo as the
            // order's advance amount. Example: rows of -30 and +10 for activity 5 give -20.
            Map<Long, BigDecimal> tempMap = exchangeBalanceStatementEos.stream().filter(d -> arrayList.contains(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getActivityId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            balanceOrderMap.putAll(tempMap);

            //本单的额度变动，大于0时按0处理
            // 预支的
            Map<Long, BigDecimal> advanceMap = exchangeBalanceStatementEos.stream().filter(d -> arrayList.contains(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            // These totals are keyed by quota account id, not activity id. A positive net advance
            // is clamped to zero before it is attached, so only a zero or negative total is
            // stored. Example: account 7 with rows of -20 and +50 nets +30 and is attached as
            // order_advance_7 = 0.
            advanceMap.forEach((k, v) -> {
                ServiceContext.getContext().setAttachment("order_advance_" + k,
                        (v.compareTo(BigDecimal.ZERO) > 0 ? BigDecimal.ZERO : v).toString());
            });
            // 买赠的
            Map<Long, BigDecimal> exchangeMap = exchangeBalanceStatementEos.stream().filter(d -> ExchangeBalanceTypeEnum.EXCHANGE.getKey().equals(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            // EXCHANGE changes are summed per account and clamped to zero or below in the same way
            // as the advance totals.
            exchangeMap.forEach((k, v) -> {
                ServiceContext.getContext().setAttachment("order_exchange_" + k,
                        (v.compareTo(BigDecimal.ZERO) > 0 ? BigDecimal.ZERO : v).toString());
            });
            //冻结额度
            Map<Long, BigDecimal> freezeMap = exchangeBalanceStatementEos.stream().filter(d -> ExchangeBalanceTypeEnum.FREEZE.getKey().equals(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            //累计优惠冻结
            Map<Long, BigDecimal> accumulativeFreezeMap = exchangeBalanceStatementEos.stream().filter(d -> ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey().equals(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            // The four freeze totals (accumulative, use, advance and plain freeze) are attached
            // per account exactly as summed, with no clamping, so a positive sum is stored
            // unchanged.
            accumulativeFreezeMap.forEach((k, v) -> {
                ServiceContext.getContext().setAttachment("order_accumulative_freeze_" + k, v.toString());
            });
            //使用额度冻结
            Map<Long, BigDecimal> useFreezeMap = exchangeBalanceStatementEos.stream().filter(d -> ExchangeBalanceTypeEnum.USER_FREEZE.getKey().equals(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            useFreezeMap.forEach((k, v) -> {
                ServiceContext.getContext().setAttachment("order_use_freeze_" + k, v.toString());
            });
            //预支额度冻结
            Map<Long, BigDecimal> advanceFreezeMap = exchangeBalanceStatementEos.stream().filter(d -> ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey().equals(d.getBalanceType()))
                    .collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId,
                            Collectors.mapping(ExchangeBalanceTurnoverEo::getChangeBalance,
                                    Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            advanceFreezeMap.forEach((k, v) -> {
                //预支优惠冻结
                ServiceContext.getContext().setAttachment("order_advance_freeze_" + k,
                        v.toString());
            });
            log.info("查询到本单冻结:{}", JSONObject.toJSONString(freezeMap));
            freezeMap.forEach((k, v) -> {
                ServiceContext.getContext().setAttachment("order_freeze_" + k, v.toString());
            });
            // Marker read by setExchangeActivityInfo: once set, the engine's gifted amount is no
            // longer added to the previewed balance of exchange activities.
            ServiceContext.getContext().setAttachment("hasOrder", "1");
        });
        // Each qualifying exchange activity gets account figures with no gifted amount. This list
        // is the whole response when the cart is empty; otherwise it is merged into the preview
        // list below.
        if (CollectionUtils.isNotEmpty(activityListBizExtRespDtos)) {
            List<PromotionActivityExtRespDto> activityExtRespDtoListAll = Lists.newArrayList();
            for (ActivityListBizExtRespDto activityListBizExtRespDto : activityListBizExtRespDtos) {
                PromotionActivityExtRespDto promotionActivityExtRespDto = new PromotionActivityExtRespDto();
                CubeBeanUtils.copyProperties(promotionActivityExtRespDto, activityListBizExtRespDto);
                promotionActivityExtRespDto.setActivityId(activityListBizExtRespDto.getId());
                // The order's ADVANCE sum for this activity, zero when the order has none, is
                // passed on as the advance amount for the account query.
                calAccountInfo(dto, promotionActivityExtRespDto, BigDecimal.ZERO, ofBigDecimalZero(balanceOrderMap.get(activityListBizExtRespDto.getId())));
                activityExtRespDtoListAll.add(promotionActivityExtRespDto);
            }
            previewActivityExtRespDto.setActivityList(activityExtRespDtoListAll);
        }
        // With no items there is nothing for the engine to price, so only the customer's exchange
        // activities are returned.
        if (CollectionUtils.isEmpty(dto.getEngineItemList())) {
            return previewActivityExtRespDto;
        }

        // 1、获取促销活动信息
        List<EngineActivityBizReqDto> activityList = getPromotionActivityList(dto);
        // 2.活动排序
        activityListSort(dto, activityList);
        //格式化引擎所需参数
        EngineParams engineParams = this.getPreRequestParam(dto);
        // Exchange lines are removed after the params are built, so the preview and the checkpoint
        // below price only regular items.
        List<ItemVo> itemVos = engineParams.getItems().stream().filter(e -> ExchangeEnum.NO.getType().equals(e.getExchange())).collect(Collectors.toList());
        engineParams.setItems(itemVos);
        //定义异常类型
        engineParams.setValidType(ValidType.NO_THROW_EXCEPTION);
        log.info("可用活动参数：{}", JSON.toJSON(engineParams));
        // The preview decides which activities apply. The REVIEW_ACTIVITY checkpoint runs only
        // when the preview found at least one activity, and its results are read from engineParams
        // afterwards.
        PreviewActivityRespDto previewActivityRespDto = activityPreviewService.previewActivity(engineParams);
        log.info("可用活动结果：{}", JSON.toJSON(previewActivityRespDto));
        if (null != previewActivityRespDto && CollectionUtils.isNotEmpty(previewActivityRespDto.getActivityList())) {
            client.defineCheckpoint("REVIEW_ACTIVITY").execute(engineParams);
            log.info("预览活动参数：{}", JSON.toJSON(engineParams));
        }
        // The engine's exchange results are returned as they are and also summed below into a
        // gifted amount per activity.
        previewActivityExtRespDto.setExchangeActivityRespDtos(engineParams.getExchangeActivityRespDtos());
        Map<Long, BigDecimal> orderGiftBalanceMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(engineParams.getExchangeActivityRespDtos())) {
            // Entries without a discount are ignored, and discounts of duplicate activity ids are
            // summed. Example: entries of 10 and 2.5 for activity 5 give 12.5.
            List<ExchangeActivityRespDto> exchangeActivityRespDtos = engineParams.getExchangeActivityRespDtos().stream().filter(d -> Objects.nonNull(d.getDiscount())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(exchangeActivityRespDtos)) {
                orderGiftBalanceMap =
                        exchangeActivityRespDtos.stream().collect(Collectors.toMap(ExchangeActivityRespDto::getActivityId, ExchangeActivityRespDto::getDiscount,
                                (k1, k2) -> {
                                    k1 = ofBigDecimalZero(k1).add(ofBigDecimalZero(k2));
                                    return k1;
                                }));
            }
        }


        // A null preview leaves activityList as set above from the customer's exchange activities,
        // with coupon and exc lists left unset.
        if (Objects.nonNull(previewActivityRespDto)) {
            List<PromotionActivityExtRespDto> activityExtRespDtoList = Lists.newArrayList();
            List<Long> activityIds = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(previewActivityRespDto.getActivityList())) {
                List<PromotionActivityRespDto> promotionActivityList = previewActivityRespDto.getActivityList();
                //有已选活动时只保留已选的活动
                promotionActivityList = promotionActivityList.stream()
                        .filter(r -> CollectionUtils.isEmpty(selectActivityIds) || selectActivityIds.contains(r.getActivityId())).collect(Collectors.toList());
                // The pre-filtered list only decides which activities need condition rows; the
                // loop below walks the full preview list and applies the same selection filter
                // again.
                if (CollectionUtils.isNotEmpty(promotionActivityList)) {
                    // Condition rows for all kept activities are fetched in one call under a fixed
                    // condition template id and grouped by activity id for
                    // setExchangeActivityInfo.
                    activityIds = promotionActivityList.stream().map(ActivityRespDto::getId).distinct().collect(Collectors.toList());
                    List<ConditionRespDto> conditionRespDtoList = activityBizExtService.queryConditions(activityIds, 1196944771412880296L);
                    Map<Long, List<ConditionRespDto>> activityMap = conditionRespDtoList
                            .stream().collect(Collectors.groupingBy(ConditionRespDto::getActivityId));
                    for (PromotionActivityRespDto promotionActivityRespDto : previewActivityRespDto.getActivityList()) {
                        //selectActivityIds不为空才筛选活动，购物车未传入活动，默认选择所有可以活动
                        if (CollectionUtils.isNotEmpty(selectActivityIds) && !selectActivityIds.contains(promotionActivityRespDto.getActivityId())) {
                            continue;
                        }
                        PromotionActivityExtRespDto promotionActivityExtRespDto = new PromotionActivityExtRespDto();
                        CubeBeanUtils.copyProperties(promotionActivityExtRespDto, promotionActivityRespDto);
                        promotionActivityExtRespDto.setActivityId(promotionActivityRespDto.getId());
                        // Only activities with the exchange template get account figures and rule
                        // text; other activities are returned as copied.
                        Long activityTemplateId = promotionActivityRespDto.getActivityTemplateId();
                        //补充换购活动详情
                        if (Objects.equals(activityTemplateId, EngineActivityTypeTobEnum.EXCHANGE_ACTIVITY.getCode())) {
                            BigDecimal orderGiftBalance = orderGiftBalanceMap.get(promotionActivityRespDto.getActivityId());
                            log.info("本单参与活动 {} 赠送额度 {}", promotionActivityRespDto.getActivityId(), orderGiftBalance);
                            // The gifted amount is null when the engine reported none for this
                            // activity. setExchangeActivityInfo adds it to the previewed balance
                            // only while the hasOrder attachment is empty.
                            setExchangeActivityInfo(dto, activityMap, promotionActivityExtRespDto, orderGiftBalance, ofBigDecimalZero(balanceOrderMap.get(promotionActivityRespDto.getId())));
                        }
                        activityExtRespDtoList.add(promotionActivityExtRespDto);
                    }
                }
            }
            //保留添加到预览推荐列表中的会员等级适用的换购活动
            if (CollectionUtils.isNotEmpty(previewActivityExtRespDto.getActivityList())) {
                // Appends customer exchange activities whose ids were not already produced from
                // the preview and, when the cart selected activities, only selected ones. Example:
                // preview produced 1 and 2, the customer list has 2 and 3, nothing is selected, so
                // only 3 is appended.
                for (PromotionActivityExtRespDto promotionActivityRespDto : previewActivityExtRespDto.getActivityList()) {
                    //从已查询的最新的换购活动中过滤已经添加过 和当前预览列表中没有选中的换购活动
                    if ((CollectionUtils.isNotEmpty(activityIds) && activityIds.contains(promotionActivityRespDto.getActivityId())) ||
                            (CollectionUtils.isNotEmpty(selectActivityIds) && !selectActivityIds.contains(promotionActivityRespDto.getActivityId()))) {
                        continue;
                    }
                    activityExtRespDtoList.add(promotionActivityRespDto);
                }
            }
            //按活动状态过滤
            activityExtRespDtoList = activityExtRespDtoList.stream().filter(d -> statusList.contains(d.getActivityStatus())).collect(Collectors.toList());
            // The list set here has passed the status filter, so an activity the engine returned
            // with a status outside statusList is dropped.
            previewActivityExtRespDto.setActivityList(activityExtRespDtoList);

            // Coupons and exc activities are copied into the ext response types, and an empty list
            // rather than null is set when the preview has none.
            List<PreviewCouponExtRespDto> previewCouponExtRespDtoList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(previewActivityRespDto.getCouponList())) {
                CubeBeanUtils.copyCollection(previewCouponExtRespDtoList, previewActivityRespDto.getCouponList(), PreviewCouponExtRespDto.class);
            }
            previewActivityExtRespDto.setCouponList(previewCouponExtRespDtoList);
            List<ExcActivityExtRespDto> excActivityExtRespDtoList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(previewActivityRespDto.getExcActivityList())) {
                CubeBeanUtils.copyCollection(excActivityExtRespDtoList, previewActivityRespDto.getExcActivityList(), ExcActivityExtRespDto.class);
            }
            previewActivityExtRespDto.setExcActivityList(excActivityExtRespDtoList);
        }
        return previewActivityExtRespDto;
    }

    /**
     * 设置换购规则详情
     *
     * @param dto
     * @param activityMap
     * @param activityListBizExtRespDto
     * @param orderGiftBalance
     * @param advanceNum
     */
    private void setExchangeActivityInfo(EngineBizParamsDto dto, Map<Long, List<ConditionRespDto>> activityMap, PromotionActivityExtRespDto activityListBizExtRespDto, BigDecimal orderGiftBalance, BigDecimal advanceNum) {
        //账户信息
        calAccountInfo(dto, activityListBizExtRespDto, StringUtils.isEmpty(ServiceContext.getContext().getAttachment("hasOrder")) ?
                orderGiftBalance : BigDecimal.ZERO, advanceNum);

        // Conditions are looked up by the response's id; only the first condition row is parsed,
        // and only its first promotion content is turned into rule text.
        List<ConditionRespDto> conditionList = activityMap.get(activityListBizExtRespDto.getId());
        if (CollectionUtils.isNotEmpty(conditionList)) {
            ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
            activityBizExtService.parse(conditionList.get(0), exchangeActivityDto);
            activityListBizExtRespDto.setExchangeActivityDtos(exchangeActivityDto);
            if (CollectionUtils.isNotEmpty(exchangeActivityDto.getPromotionContents())) {
                // Builds a one-line rule description. A unit of 1 reads as money and any other
                // value as quantity, both for the threshold and for the granted amount. The order
                // amount clause appears only when isOrderScale and orderScale are both set, and a
                // discountScale of 2 appends a percent sign. Example: unit 1, threshold 100,
                // discount 10, discountScale 1, discountUnit 1 reads as activity goods reach 100
                // yuan, grant 10 yuan of exchange quota.
                ExchangeRuleContent exchangeRuleContent = exchangeActivityDto.getPromotionContents().get(0);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("活动商品总");
                stringBuffer.append(exchangeRuleContent.getUnit() == 1 ? "金额" : "数量");
                stringBuffer.append("满");
                stringBuffer.append(exchangeRuleContent.getThreshold());
                stringBuffer.append(exchangeRuleContent.getUnit() == 1 ? "元" : "件");
                if (Objects.nonNull(exchangeRuleContent.getIsOrderScale())
                        && Objects.nonNull(exchangeRuleContent.getOrderScale())) {
                    stringBuffer.append("且订单金额满");
                    stringBuffer.append(exchangeRuleContent.getOrderScale());
                    stringBuffer.append("元");
                }
                stringBuffer.append("，送");
                stringBuffer.append(exchangeRuleContent.getDiscount());
                stringBuffer.append(exchangeRuleContent.getDiscountScale() == 2 ? "%" : "");
                stringBuffer.append(exchangeRuleContent.getDiscountUnit() == 1 ? "元" : "件");
                stringBuffer.append("换购额度;");

                activityListBizExtRespDto.setPromotioncontents(stringBuffer.toString());
            }
        }
    }

    /**
     * 查询账户额度并设置
     *
     * @param dto
     * @param activityListBizExtRespDto
     * @param orderGiftBalance          本单赠送的额度
     * @param advanceNum
     */
    private void calAccountInfo(EngineBizParamsDto dto, PromotionActivityExtRespDto activityListBizExtRespDto,
                                BigDecimal orderGiftBalance, BigDecimal advanceNum) {
        // Fills the response's quota fields from the customer's account for this activity, looked
        // up by the response's id, or zeros when there is none.
        log.info("查询额度账户入参 {} {}", activityListBizExtRespDto.getId(), dto.getCustomerId());
        // The order's advance sum is passed with its sign flipped: an ADVANCE total of -20 is
        // passed as 20, and an absent total as 0.
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto =
                exchangeBalanceAccountService.queryByActivityIdAndCustomerIdAndIgnoreOrder(
                        activityListBizExtRespDto.getId(),
                        dto.getCustomerId(),
                        BigDecimal.valueOf(-1).multiply(advanceNum));
        if (Objects.nonNull(exchangeBalanceAccountRespDto)) {
            log.info("查询到换购额度账户 {}", JSON.toJSONString(exchangeBalanceAccountRespDto));
            activityListBizExtRespDto.setExchangeRemaining(exchangeBalanceAccountRespDto.getAvailableBalance());
            activityListBizExtRespDto.setExchangeTotal(exchangeBalanceAccountRespDto.getTotalBalance());
            // The used amount is total minus available, and the used advance is advance total
            // minus advance surplus. Example: total 100 and available 60 give a use limit of 40.
            activityListBizExtRespDto.setUseLimit(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getTotalBalance(),
                    exchangeBalanceAccountRespDto.getAvailableBalance()));
            activityListBizExtRespDto.setUseAdvanceLimit(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getAdvanceTotalBalance(),
                    exchangeBalanceAccountRespDto.getAdvanceSurplusBalance()));
            // With an order number, the account's frozen amount comes off both remaining and
            // total, while the use limit above keeps the unadjusted figures. Example: available 60
            // and freeze 15 give a remaining of 45.
            if (StringUtils.isNotEmpty(dto.getOrderNo())) {
                //把订单的冻结额度扣除
                activityListBizExtRespDto.setExchangeRemaining(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getAvailableBalance(), exchangeBalanceAccountRespDto.getFreeze()));
                activityListBizExtRespDto.setExchangeTotal(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getTotalBalance(), exchangeBalanceAccountRespDto.getFreeze()));
            }
            activityListBizExtRespDto.setAdvanceTotal(exchangeBalanceAccountRespDto.getAdvanceTotalBalance());
            activityListBizExtRespDto.setFreeze(exchangeBalanceAccountRespDto.getFreeze());
            activityListBizExtRespDto.setAdvanceRemaining(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance());
            activityListBizExtRespDto.setTotalAvailableBalance(exchangeBalanceAccountRespDto.getTotalAvailableBalance());
            activityListBizExtRespDto.setAdvanceReturn(exchangeBalanceAccountRespDto.isAdvanceReturn());
            activityListBizExtRespDto.setDiscountUnit(exchangeBalanceAccountRespDto.getDiscountUnit());
            activityListBizExtRespDto.setDiscountUnitName(exchangeBalanceAccountRespDto.getDiscountUnitName());
            // previewAvailableBalance is the account's total available plus the gifted amount
            // passed in, computed by setPreviewExtDto.
            activityListBizExtRespDto.setPreviewAvailableBalance(setPreviewExtDto(exchangeBalanceAccountRespDto, orderGiftBalance));
            //按活动的换购规则重新设置优惠单位
            List<ConditionEo> conditionEos = conditionDas.filter().eq("condition_template_id", 1196944771412880296L)
                    .eq("activity_id", exchangeBalanceAccountRespDto.getActivityId())
                    .list();
            // When the activity has an exchange rule with contents, the account's discount unit
            // and its name are replaced by those of the rule's first content. A money unit is
            // named amount and any other unit quantity. Only the first condition row per activity
            // is kept.
            Map<Long, ExchangeRule> conditionParamMap = conditionEos.stream()
                    .collect(Collectors.toMap(StdConditionEo::getActivityId, this::converter, (e1, e2) -> e1));
            ExchangeRule exchangeRule = conditionParamMap.get(exchangeBalanceAccountRespDto.getActivityId());
            if (exchangeRule != null && CollectionUtils.isNotEmpty(exchangeRule.getExcRuleContents())) {
                ExcRuleContentDto excRuleContentDto = exchangeRule.getExcRuleContents().get(0);
                activityListBizExtRespDto.setDiscountUnit(excRuleContentDto.getDiscountUnit());
                if (UnitEnum.MONEY.getType().equals(excRuleContentDto.getDiscountUnit())) {
                    activityListBizExtRespDto.setDiscountUnitName("金额");
                } else {
                    activityListBizExtRespDto.setDiscountUnitName("数量");
                }
            }
        } else {
            // With no account every figure is zero and the units are cleared, but
            // previewAvailableBalance still carries the gifted amount, or zero when it is null.
            log.info("查询不到额度账户 {}", activityListBizExtRespDto.getId());
            activityListBizExtRespDto.setExchangeRemaining(BigDecimal.ZERO);
            activityListBizExtRespDto.setExchangeTotal(BigDecimal.ZERO);
            activityListBizExtRespDto.setAdvanceTotal(BigDecimal.ZERO);
            activityListBizExtRespDto.setAdvanceRemaining(BigDecimal.ZERO);
            activityListBizExtRespDto.setTotalAvailableBalance(BigDecimal.ZERO);
            activityListBizExtRespDto.setFreeze(BigDecimal.ZERO);
            activityListBizExtRespDto.setAdvanceReturn(false);
            activityListBizExtRespDto.setDiscountUnit(null);
            activityListBizExtRespDto.setDiscountUnitName(null);
            activityListBizExtRespDto.setPreviewAvailableBalance(ofBigDecimalZero(orderGiftBalance));
        }
    }

    /**
     * 格式化参数
     *
     * @param conditionEo
     * @return
     */
    private ExchangeRule converter(ConditionEo conditionEo) {
        // conditionParams is JSON whose ExchangeCondition.rule key holds the rule as a nested JSON
        // string, so the text is parsed twice.
        JSONObject jsonObject = JSON.parseObject(conditionEo.getConditionParams());
        return JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
    }

    /**
     * 账户可用额度+本单赠送额度
     *
     * @param exchangeBalanceAccountRespDto
     * @param orderBalance
     */
    private BigDecimal setPreviewExtDto(ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto, BigDecimal orderBalance) {
        // Adds the account's total available and the order's gifted amount, counting null as zero:
        // 50 and null give 50, 50 and 12.5 give 62.5.
        log.info("账户可用额度 {} 本单赠送额度 {} {}", exchangeBalanceAccountRespDto.getTotalAvailableBalance(), orderBalance, exchangeBalanceAccountRespDto.getId());
        BigDecimal totalAvailableBalance = ofBigDecimalZero(exchangeBalanceAccountRespDto.getTotalAvailableBalance()).add(ofBigDecimalZero(orderBalance));
        return ofBigDecimalZero(totalAvailableBalance);
    }

    /**
     * Null-to-zero guard used wherever optional amounts reach arithmetic or map lookups.
     */
    private BigDecimal ofBigDecimalZero(BigDecimal num) {
        return Objects.isNull(num) ? BigDecimal.ZERO : num;
    }

    /**
     * 对活动ID进行去重，并转换为引擎所需的活动参数
     *
     * @param dto
     * @return
     */
    public List<EngineActivityBizReqDto> convertOrderActivityInfoReqDtos(EngineBizParamsDto dto) {
        // Requires dto.getActivity() to be non-null, which activityListSort ensures before calling
        // it. Coupon entries are never deduplicated, since one activity can carry several coupons;
        // other entries keep the first per activity id.
        List<EngineActivityBizReqDto> activityList = dto.getActivity().getActivityList();

        if (CollectionUtils.isEmpty(activityList)) {
            return Collections.emptyList();
        }
        Set<Long> set = new HashSet<>();// 记录活动ID，过滤重复的ID
        List<EngineActivityBizReqDto> newActivityList = new ArrayList<>(activityList.size());
        for (EngineActivityBizReqDto activityBizReqDto : activityList) {
            // Only the first coupon id of each coupon entry is recorded in couponIdsMap, keyed by
            // the activity id as text. Example: two entries for activity 9 with coupons 101 and
            // 102 give 9 mapped to [101, 102].
            if (CollectionUtils.isNotEmpty(activityBizReqDto.getCouponIds())) {
                newActivityList.add(activityBizReqDto);
                List<Long> couponIds =
                        dto.getCouponIdsMap().computeIfAbsent(activityBizReqDto.getActivityId().toString(), k -> Lists.newArrayList());
                couponIds.add(Long.valueOf(activityBizReqDto.getCouponIds().get(0)));
            } else {
                // Non-coupon duplicates are dropped here. Entries with a null type or type 6 are
                // also recorded in itemActivityIds; other types skip that step.
                if (set.add(activityBizReqDto.getActivityId())) {
                    newActivityList.add(activityBizReqDto);
                    //加入到集合中方便做核销
                    if (activityBizReqDto.getType() != null && activityBizReqDto.getType() != 6) {
                        continue;
                    }
                    dto.getItemActivityIds().add(activityBizReqDto.getActivityId());
                }
            }
        }

        // Each kept entry becomes a new object carrying only type, activity id and item ids, so
        // sort, activityType and shopId are not passed on. A group id sets GROUP_ACTIVITY with
        // that id as the single item id; coupon ids are checked after it and override it with
        // COUPON_ACTIVITY and the coupon ids.
        return newActivityList.stream().map(orderActivityBizReqDto -> {
            EngineActivityBizReqDto orderActivityInfoReqDto = new EngineActivityBizReqDto();
            orderActivityInfoReqDto.setType(orderActivityBizReqDto.getType());
            if (orderActivityBizReqDto.getActivityGroupId() != null) {
                orderActivityInfoReqDto.setType(ActivityConstant.GROUP_ACTIVITY);
                List<String> list = new ArrayList<>(1);
                list.add(orderActivityBizReqDto.getActivityGroupId().toString());
                orderActivityInfoReqDto.setActivityItemIds(list);
            }
            if (CollectionUtils.isNotEmpty(orderActivityBizReqDto.getCouponIds())) {
                orderActivityInfoReqDto.setType(ActivityConstant.COUPON_ACTIVITY);
                orderActivityInfoReqDto.setActivityItemIds(orderActivityBizReqDto.getCouponIds());
            }
            orderActivityInfoReqDto.setActivityId(orderActivityBizReqDto.getActivityId());
            return orderActivityInfoReqDto;
        }).collect(Collectors.toList());
    }

    /**
     * 活动排序
     *
     * @param dto
     * @param activityList
     */
    private void activityListSort(EngineBizParamsDto dto, List<EngineActivityBizReqDto> activityList) {
        /**************************数据清洗start*********************************/
        if (dto.getActivity() == null) {
            // With no caller activities an empty list is installed so the later steps can append
            // to it and read it without null checks.
            OrderActivityInfoJoinReqDto orderJoinActivityBizReqDto = new OrderActivityInfoJoinReqDto();
            orderJoinActivityBizReqDto.setActivityList(new ArrayList<>());
            dto.setActivity(orderJoinActivityBizReqDto);
        } else {
            //只保留非促销、非优惠券、非秒杀的传入活动，并重设排序值
            List<EngineActivityBizReqDto> oldActivityList = dto.getActivity().getActivityList();
            // Promotion, coupon and seckill entries are removed; each kept entry has its sort
            // reset from its activityType, so any sort the caller sent is ignored.
            if (CollectionUtils.isNotEmpty(oldActivityList)) {
                List<EngineActivityBizReqDto> newList = Lists.newArrayList();
                for (EngineActivityBizReqDto oldDto : oldActivityList) {
                    if (!EngineActivityTypeEnum.PROMOTION.getCode().equals(oldDto.getType()) && !EngineActivityTypeEnum.COUPON.getCode().equals(oldDto.getType())
                            && !EngineActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getName().equals(oldDto.getActivityType())) {
                        oldDto.setSort(EngineActivityTypeTobEnum.getSortByName(oldDto.getActivityType()));
                        newList.add(oldDto);
                    }
                }
                dto.getActivity().setActivityList(newList);
            }
        }
        /**************************数据清洗end*********************************/

        if (CollectionUtils.isNotEmpty(activityList)) { //得到的活动
            // With matchActivity, activityList holds only the promotions and coupons matched by
            // getPromotionActivityList. Without it, it is the caller's own list, so the caller's
            // promotions and coupons dropped above are kept.
            // convertOrderActivityInfoReqDtos later keeps only the first entry per non-coupon
            // activity id.
            dto.getActivity().getActivityList().addAll(activityList);
        }
        log.info("预览接口活动排序前：{}", JSON.toJSONString(dto.getActivity().getActivityList()));
        // Seckill entries are filtered again because matched promotions can carry the seckill name
        // through their template. The sort is descending and stable, so entries with equal sort
        // values keep their order: sorts 1, 3a, 3b, 2 end as 3a, 3b, 2, 1.
        if (CollectionUtils.isNotEmpty(dto.getActivity().getActivityList())) {
            //过滤秒杀活动，按排序值倒序排列
            List<EngineActivityBizReqDto> activitySortedList =
                    dto.getActivity().getActivityList()
                            .stream().filter(e -> !EngineActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getName().equals(e.getActivityType()))
                            .sorted(Comparator.comparing(EngineActivityBizReqDto::getSort).reversed())
                            .collect(Collectors.toList());
            dto.getActivity().setActivityList(activitySortedList);
        }
        log.info("预览接口活动排序后：{}", JSON.toJSONString(dto.getActivity().getActivityList()));

        // Runs after sorting and before conversion, because it reads activityType, which
        // convertOrderActivityInfoReqDtos does not copy.
        clearCombinationActivity(dto);

        log.info("过滤掉单买的优惠套装商品后：{}", JSON.toJSONString(dto.getActivity().getActivityList()));

        /*******************************最后处理*****************************/
        if (dto.getActivity() != null && CollectionUtils.isNotEmpty(dto.getActivity().getActivityList())) {
            // Conversion runs only for a non-empty list; an empty one stays as the wrapper
            // installed above, which dealJoinActivityByType skips.
            OrderActivityInfoJoinReqDto activity = new OrderActivityInfoJoinReqDto();
            List<EngineActivityBizReqDto> newActivityList = convertOrderActivityInfoReqDtos(dto);
            activity.setActivityList(newActivityList);
            dto.setActivity(activity);
        }
    }

    //去除没有商品以套装方式购买的组合活动
    public  <T extends EngineParams> void clearCombinationActivity(EngineBizParamsDto engineBizParamsDto) {
        // Keeps a combination activity only when at least one cart line was bought as that
        // package. Example: activity 40 is a combination, but the only package lines name activity
        // 41, so every entry with id 40 is removed while 41 stays.
        List<EngineActivityBizReqDto> activityList = engineBizParamsDto.getActivity().getActivityList();
        // Duplicate activity ids map to the first object. The loop below walks the entries
        // themselves, so entries sharing an id each stay in their original order.
        Map<Long, EngineActivityBizReqDto> activityMap = activityList.stream().collect(Collectors.toMap(EngineActivityBizReqDto::getActivityId, activity -> activity,(e1, e2) -> e1));
        List<Long> activitys = activityList.stream().map(EngineActivityBizReqDto::getActivityId).collect(Collectors.toList());
        // Matching is by id, so any entry sharing an id with a combination entry is removed along
        // with it.
        List<Long> allCombinationIds = activityList.stream().filter(activity -> EngineActivityTypeTobEnum.COMBINATION_ACTIVITY.getName().equals(activity.getActivityType()))
                .map(EngineActivityBizReqDto::getActivityId).collect(Collectors.toList());
        // A line counts as a package purchase only when isCombinedPackage is 1; its
        // combinedPackageActivityId names the activity it was bought under.
        List<Long> itemCombinationIds = engineBizParamsDto.getEngineItemList()
                .stream().filter(dto -> dto.getIsCombinedPackage() == 1).map(EngineItemBizParamsDto::getCombinedPackageActivityId).distinct().collect(Collectors.toList());

        List<EngineActivityBizReqDto> newActivityList = Lists.newArrayList();
        for (EngineActivityBizReqDto activityReqDto : activityList) {
            Long activityId = activityReqDto.getActivityId();
            if(!allCombinationIds.contains(activityId) || itemCombinationIds.contains(activityId))
                newActivityList.add(activityReqDto);
        }
        engineBizParamsDto.getActivity().setActivityList(newActivityList);
    }
    /**
     * 获取到促销活动信息
     *
     * @param dto
     */
    private List<EngineActivityBizReqDto> getPromotionActivityList(EngineBizParamsDto dto) {
        // Resolves the cart lines against shops, items and SKUs, writes the resolved ids into the
        // lines and loads their shelf data. It then lists the activities to add to the caller's
        // selection.
        List<EngineItemBizParamsDto> engineItemList = dto.getEngineItemList();
        // Codes are deduplicated and blank codes skipped, so each lookup is one batched call; an
        // empty set skips the call and leaves its map empty.
        Set<String> shopCodeSet =
                engineItemList.stream().filter(d -> StringUtils.isNotEmpty(d.getShopCode())).map(EngineItemBizParamsDto::getShopCode).collect(Collectors.toSet());
        Set<String> skuCodeSet =
                engineItemList.stream().filter(d -> StringUtils.isNotEmpty(d.getSkuCode())).map(EngineItemBizParamsDto::getSkuCode).collect(Collectors.toSet());
        Set<String> itemCodeSet =
                engineItemList.stream().filter(d -> StringUtils.isNotEmpty(d.getItemCode())).map(EngineItemBizParamsDto::getItemCode).collect(Collectors.toSet());
        //查询店铺信息
        Map<String, ShopDto> shopMap = new HashMap<>();
        Map<String, ItemSkuRespDto> itemSkuMap = new HashMap<>();
        Map<String, ItemRespDto> itemMap = new HashMap<>();
        // Duplicate codes in a lookup result keep the first record.
        if (CollectionUtils.isNotEmpty(shopCodeSet)) {
            List<ShopDto> shopDtoList = externalApiHelp.getShopByCodes(new ArrayList<>(shopCodeSet));
            if (CollectionUtils.isNotEmpty(shopDtoList)) {
                shopMap =
                        shopDtoList.stream().collect(Collectors.toMap(ShopDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }

        if (CollectionUtils.isNotEmpty(skuCodeSet)) {
            List<ItemSkuRespDto> itemSkuRespDtoList =
                    externalApiHelp.getItemSkuCodes(new ArrayList<>(skuCodeSet));
            if (CollectionUtils.isNotEmpty(itemSkuRespDtoList)) {
                itemSkuMap =
                        itemSkuRespDtoList.stream().collect(Collectors.toMap(ItemSkuRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        if (CollectionUtils.isNotEmpty(itemCodeSet)) {
            List<ItemRespDto> itemRespDtos =
                    externalApiHelp.getItemByCodes(new ArrayList<>(itemCodeSet));
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                itemMap =
                        itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getCode, Function.identity(), (k1, k2) -> k1));
            }
        }
        // itemIds may repeat when several lines share an item; shop ids are deduplicated through
        // the set.
        List<Long> itemIds = Lists.newArrayList();
        Set<Long> shopIdSet = new HashSet<>();
        List<Integer> dimensionList = Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(),
                ActivityDimensionEnum.COUPON.getKey(), ActivityDimensionEnum.ITEM.getKey());
        //非换购商品，获取商品信息
        for (EngineItemBizParamsDto itemBizParamsDto : engineItemList) {
            // Only non-exchange lines are resolved and counted in the activity query; exchange
            // lines keep the ids they came with. Shop, item and SKU codes are checked in that
            // order, and the first unknown code aborts the whole call with a BizException naming
            // it.
            if (ExchangeEnum.NO.getType().equals(itemBizParamsDto.getExchange())) {
                if (shopMap.containsKey(itemBizParamsDto.getShopCode())) {
                    // 防止设置店铺信息时根据请求入参 店铺id无效或为空，去设置真实的店铺
                    itemBizParamsDto.setShopId(shopMap.get(itemBizParamsDto.getShopCode()).getId());
                    shopIdSet.add(itemBizParamsDto.getShopId());
                    if (itemMap.containsKey(itemBizParamsDto.getItemCode())) {
                        ItemRespDto itemRespDto = itemMap.get(itemBizParamsDto.getItemCode());
                        itemBizParamsDto.setItemId(itemRespDto.getId());
                        itemBizParamsDto.setItemType(itemRespDto.getType());
                        itemBizParamsDto.setBusType(itemRespDto.getBusType());
                        itemIds.add(itemBizParamsDto.getItemId());
                        if (itemSkuMap.containsKey(itemBizParamsDto.getSkuCode())) {
                            itemBizParamsDto.setSkuId(itemSkuMap.get(itemBizParamsDto.getSkuCode()).getId());
                        } else {
                            throw new BizException("商品SKU信息不存在" + itemBizParamsDto.getSkuCode());
                        }
                    } else {
                        throw new BizException("商品item信息不存在" + itemBizParamsDto.getItemCode());
                    }
                } else {
                    throw new BizException("店铺信息不存在" + itemBizParamsDto.getShopCode());
                }
            }
        }
        //查询上架信息
        this.getItemOnShelf(engineItemList);
        // The shelf lookup just before runs over every line, exchange lines included, using the
        // ids written in the loop above.
        List<Long> shopIdsDistinct = new ArrayList<>(shopIdSet);
        //调用接口获取可以的使用的活动
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setItemIdList(itemIds);
        queryReqDto.setShopIdList(shopIdsDistinct);
        // Order, coupon and item dimension activities are requested for the resolved items and
        // shops and this customer.
        queryReqDto.setDimensionList(dimensionList);
        queryReqDto.setCustomerId(dto.getCustomerId());
        //只需要查询传入的这部分活动，而不是全部活动
        Optional.ofNullable(dto.getActivity())
                .map(OrderActivityInfoJoinReqDto::getActivityList)
                .map(r -> r.stream().map(EngineActivityBizReqDto::getActivityId).collect(Collectors.toList()))
                .filter(CollectionUtils::isNotEmpty)
                .ifPresent(queryReqDto::setActivityIdList);

        // Matched promotions and coupons are appended only when matchActivity is set, and then only
        // those matched entries are returned. Otherwise the caller's activities are returned
        // unchanged.
        List<EngineActivityBizReqDto> activityBizList = Lists.newArrayList();
        if (Objects.nonNull(dto.getActivity()) && CollectionUtils.isNotEmpty(dto.getActivity().getActivityList())) {
            // When the caller passed activities, this is the caller's own list object, not a new
            // one. The promotions and coupons appended below therefore also land in
            // dto.getActivity().getActivityList(), where activityListSort's cleansing drops them.
            activityBizList = dto.getActivity().getActivityList();
        }
        // Size of the caller's list before matching, used below to return only the entries
        // appended after it.
        int callerActivityCount = activityBizList.size();
        if (dto.getMatchActivity()) {
            PromotionCouponRespDto promotionCouponRespDto = activityPreviewService.queryActivityByItem(queryReqDto);
            promotionCouponRespDto.getPromotionActivityIds();
            List<ActivityRespDto> activityRespDtos = promotionCouponRespDto.getActivityRespDtos();
            List<SimpleCouponRespDto> couponList = promotionCouponRespDto.getCouponList();
            // Matched entries get a shop id only when the cart spans exactly one shop; none, or
            // two or more, give null.
            Long shopId = CollectionUtils.isEmpty(shopIdsDistinct) || shopIdsDistinct.size() != 1 ? null : shopIdsDistinct.get(0);
            if (CollectionUtils.isNotEmpty(activityRespDtos)) {
                for (ActivityRespDto activityRespDto : activityRespDtos) {
                    EngineActivityBizReqDto activityBizReqDto = new EngineActivityBizReqDto();
                    activityBizReqDto.setActivityId(activityRespDto.getId());
                    activityBizReqDto.setType(EngineActivityTypeEnum.PROMOTION.getCode());
                    // A template id that EngineActivityTypeTobEnum does not know leaves
                    // activityType null and sort -1, which places the entry after every entry with
                    // a non-negative sort.
                    EngineActivityTypeTobEnum activityTypeTobEnum = EngineActivityTypeTobEnum.fromCode(activityRespDto.getActivityTemplateId());
                    activityBizReqDto.setActivityType(activityTypeTobEnum != null ? activityTypeTobEnum.getName() : null);
                    activityBizReqDto.setSort(activityTypeTobEnum != null ? activityTypeTobEnum.getSort() : -1);
                    activityBizReqDto.setShopId(shopId);
                    activityBizList.add(activityBizReqDto);
                }
            }
            if (CollectionUtils.isNotEmpty(couponList)) {
                // One entry per coupon, even when several coupons share an activity;
                // convertOrderActivityInfoReqDtos keeps all of them.
                for (SimpleCouponRespDto simpleCouponRespDto : couponList) {
                    EngineActivityBizReqDto activityBizReqDto = new EngineActivityBizReqDto();
                    activityBizReqDto.setActivityId(simpleCouponRespDto.getActivityId());
                    activityBizReqDto.setCouponIds(Lists.newArrayList(simpleCouponRespDto.getCouponId().toString()));
                    activityBizReqDto.setType(EngineActivityTypeEnum.COUPON.getCode());
                    activityBizReqDto.setSort(EngineActivityTypeTobEnum.COUPON_TOB_ACTIVITY.getSort());
                    activityBizReqDto.setShopId(shopId);
                    activityBizList.add(activityBizReqDto);
                }
            }
        }
        // Example: the caller passed 2 activities and the match added 3 promotions and 1 coupon.
        // With matchActivity a copy of positions 2 to 5 is returned; without it, the caller's 2
        // entries.
        return dto.getMatchActivity() ? new ArrayList<>(activityBizList.subList(callerActivityCount, activityBizList.size())) : activityBizList;
    }

    /**
     * 获取到商品信息上架信息
     *
     * @param engineItemList
     */
    private void getItemOnShelf(List<EngineItemBizParamsDto> engineItemList) {
        // One shelf request per cart line from the ids resolved earlier; the branch query returns
        // shelf records and item details in one call.
        List<ShelfReqDto> shelfReqDtos = engineItemList.stream().map(orderItemInfoDto -> {
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setBusType(orderItemInfoDto.getBusType());
            shelfReqDto.setItemType(orderItemInfoDto.getItemType());
            shelfReqDto.setItemId(orderItemInfoDto.getItemId());
            shelfReqDto.setShopId(orderItemInfoDto.getShopId());
            shelfReqDto.setSkuId(orderItemInfoDto.getSkuId());
            return shelfReqDto;
        }).collect(Collectors.toList());
        BranchQueryItemReqDto branchQueryItemReqDto = new BranchQueryItemReqDto();
        branchQueryItemReqDto.setShelfItemList(shelfReqDtos);
        BranchItemRespDto branchItemRespDto = RestResponseHelper.extractData(itemQueryApi.branchQueryItem(branchQueryItemReqDto));
        Map<String, ItemShelfRespDto> itemShelfMap = Maps.newHashMap();
        Map<Long, ItemDetailRespDto> itemDetailMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(branchItemRespDto.getItemShelfList())) {
            // Shelf records are keyed by shop id and SKU id joined by an underscore, e.g. shop 12
            // and SKU 345 give 12_345; the first record per key wins.
            itemShelfMap =
                    branchItemRespDto.getItemShelfList().stream()
                            .collect(Collectors.toMap(s -> s.getShopId() + "_" + s.getSkuId(),
                                    Function.identity(),
                                    (k1, k2) -> k1));
        }
        if (CollectionUtils.isNotEmpty(branchItemRespDto.getItemDetailList())) {
            // Item details are keyed by item id, with the first record winning.
            itemDetailMap =
                    branchItemRespDto.getItemDetailList().stream()
                            .collect(Collectors.toMap(s -> s.getItem().getId(), Function.identity(), (k1, k2) -> k1));
        }
        // Lines without a match keep their shelf id, seller id, sub type and item detail
        // unchanged. The stored itemDetail JSON is what changeToItemVoList parses for brand and
        // category.
        for (EngineItemBizParamsDto item : engineItemList) {
            String key = item.getShopId() + "_" + item.getSkuId();
            if (itemShelfMap.containsKey(key)) {
                ItemShelfRespDto onSelfInfo = itemShelfMap.get(key);
                item.setShelfId(onSelfInfo.getId().toString());
            }
            if (itemDetailMap.containsKey(item.getItemId())) {
                ItemDetailRespDto itemDetailRespDto = itemDetailMap.get(item.getItemId());
                item.setSellerId(String.valueOf(itemDetailRespDto.getItem().getSellerId()));
                item.setSubType(itemDetailRespDto.getItem().getSubType());
                item.setItemDetail(JSON.toJSONString(itemDetailRespDto));
            }

        }
    }

    /**
     * 格式化引擎所需参数
     *
     * @param dto
     * @return
     */
    private EngineParams getPreRequestParam(EngineBizParamsDto dto) {
        //保存请求的数据
        EngineParams engineParams = new EngineParams();
        //根据活动类型分别处理(把不同类型的活动id集合，优惠券id塞入engineParams)
        dealJoinActivityByType(engineParams, dto.getActivity());
        //封装引擎所需参数
        engineParams.setUserId(dto.getCustomerId());
        // Activity ids, coupons and the group id come from the sorted and converted dto.activity;
        // only lines with gift 0 become engine items.
        engineParams.setActivityFlag(true);
        engineParams.setActivityStockFlag(dto.getActivityStockFlag());
        //拼接成批量计算的商品参数（非赠品）
        List<ItemVo> itemList = changeToItemVoList(dto, 0);
        engineParams.setItems(itemList);

        engineParams.setUseExchangeAccount(dto.isUseExchangeAccount());
        return engineParams;
    }

    /**
     * 根据活动类型分别处理不同类型活动和优惠券id
     *
     * @param engineParams               引擎的参数
     * @param orderActivityInfoJoinReqDto
     */
    private void dealJoinActivityByType(EngineParams engineParams,
                                        OrderActivityInfoJoinReqDto orderActivityInfoJoinReqDto) {
        // With no activities the params carry no activity ids, coupons or group id.
        if (null == orderActivityInfoJoinReqDto || CollectionUtils.isEmpty(orderActivityInfoJoinReqDto.getActivityList())) {
            return;
        }

        //把所有活动Id放到活动引擎中
        List<Long> list = orderActivityInfoJoinReqDto.getActivityList().stream().
                map(orderActivityInfoReqDto1 -> orderActivityInfoReqDto1.getActivityId().longValue()).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The first id, the highest-sorted entry after activityListSort, is also set as the single
        // activityId. activityIds may repeat an id when one activity has several coupon entries.
        engineParams.setActivityId(list.get(0));
        engineParams.setActivityIds(list);
        for (EngineActivityBizReqDto orderActivityInfoReqDto : orderActivityInfoJoinReqDto.getActivityList()) {
            //优惠券活动
            if (ActivityConstant.COUPON_ACTIVITY.equals(orderActivityInfoReqDto.getType())) {
                // Coupon ids arrive as text and are parsed to Long; a coupon entry without ids
                // aborts with a BizException. Each coupon entry adds its own ActivityCoupon, so
                // one activity can appear several times in the coupon list.
                List<String> activityItemIds =
                        orderActivityInfoReqDto.getActivityItemIds();
                if (CollectionUtils.isEmpty(activityItemIds)) {
                    throw new BizException("优惠券id不能为空");
                }
                List<Long> couponIds =
                        activityItemIds.stream().map(activityItemId -> Long.valueOf(activityItemId)).collect(Collectors.toList());
                ActivityCoupon activityCoupon = new ActivityCoupon();
                activityCoupon.setCouponIds(couponIds);
                activityCoupon.setActivityId(orderActivityInfoReqDto.getActivityId());
                engineParams.getActivityCouponList().add(activityCoupon);
            }

            //活动组
            if (ActivityConstant.GROUP_ACTIVITY.equals(orderActivityInfoReqDto.getType())) {
                //把活动组id放到引擎的拓展字段中
                List<String> activityItemIds =
                        orderActivityInfoReqDto.getActivityItemIds();
                // Only the first item id is used as the group id, and a later group entry
                // overwrites an earlier one in the extension map.
                if (!CollectionUtils.isEmpty(activityItemIds)) {
                    engineParams.getExtendsAttribute().put("activity_group_id", Long.valueOf(activityItemIds.get(0)));
                }
            }
        }
    }

    /**
     * 将请求参数中的数据赋到引擎的item数据中
     *
     * @param dto
     * @param gift
     */
    private List<ItemVo> changeToItemVoList(EngineBizParamsDto dto, Integer gift) {
        // Only lines whose gift flag equals the given value are converted; getPreRequestParam
        // passes 0.
        List<ItemVo> itemList = dto.getEngineItemList().stream().filter(orderItemInfoReqDto -> orderItemInfoReqDto.getGift().equals(gift))
                .map(orderItemInfoReqDto -> {
                    ItemVo itemVo = new ItemVo();
                    // A market price, when present, replaces both price and original price.
                    // Example: price 80, original 100 and market 90 give 90 and 90; without a
                    // market price they stay 80 and 100.
                    itemVo.setPrice(Objects.nonNull(orderItemInfoReqDto.getItemMarketPrice()) ?
                            orderItemInfoReqDto.getItemMarketPrice() : orderItemInfoReqDto.getItemPrice());
                    itemVo.setOrigPrice(Objects.nonNull(orderItemInfoReqDto.getItemMarketPrice()) ?
                            orderItemInfoReqDto.getItemMarketPrice() : orderItemInfoReqDto.getItemOrigPrice());
                    // Ids are turned into text by string concatenation, as the engine item holds
                    // them as strings.
                    itemVo.setSkuId(orderItemInfoReqDto.getSkuId() + "");
                    itemVo.setNum(orderItemInfoReqDto.getItemNum());
                    itemVo.setExchange(orderItemInfoReqDto.getExchange());
                    itemVo.setShopId(orderItemInfoReqDto.getShopId() + "");
                    itemVo.setItemId(orderItemInfoReqDto.getItemId() + "");
                    itemVo.setSellerId(orderItemInfoReqDto.getSellerId());
                    itemVo.setShelfId(orderItemInfoReqDto.getShelfId());
                    //设置品牌id
                    ItemDetailRespDto itemDetailRespDto = JSONObject.parseObject(orderItemInfoReqDto.getItemDetail(), ItemDetailRespDto.class);
                    List<Long> brands = Lists.newArrayList(itemDetailRespDto.getItem().getBrandId());
                    itemVo.setItemBrands(brands);
                    //设置类目id
                    List<Long> dirList = extlItemService.getBackAndParentDirIdList(itemDetailRespDto);
                    itemVo.setItemCategory(dirList);
                    itemVo.setExchangeActivityId(orderItemInfoReqDto.getExchangeActivityId());

                    //组合商品
                    itemVo.setIsCombinedPackage(orderItemInfoReqDto.getIsCombinedPackage());
                    itemVo.setCombinedPackageActivityId(orderItemInfoReqDto.getCombinedPackageActivityId());
                    return itemVo;
                }).collect(Collectors.toList());
        return itemList;
    }
}
