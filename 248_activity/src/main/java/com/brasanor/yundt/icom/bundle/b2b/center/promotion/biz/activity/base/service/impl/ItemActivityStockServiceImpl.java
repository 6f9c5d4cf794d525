/*
 * Deducts and refills promotion stock for B2B activities, and answers read-only queries about
 * which activities a SKU, shop or customer can still use. batchOperatingActivityStock drives
 * operatingActivityStock once per item; that method judges unlimited stock from the item's first
 * activity and hands off to operatingJoinNumAndActivityStock. The helper changes participation
 * counts first and stock second, and it reverts its own count changes when a deduction fails. The
 * configured stock type in activityStockTypeParam picks where stock is changed and which mode
 * getActivityRemainingStock runs in. The price, mutex and exchange queries combine item tags, mall
 * and customer targeting from the preview service, and per-activity item rows.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ExchangeActivityTargetDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityMutexQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.BatchActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ConflictSingleItemReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ItemActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ActivityMutexQueryRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.BatchActivityStockRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ExchangeActivityTargetRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ItemActivityStockRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.constants.ActivityStock;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service.IItemActivityStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IItemActivityPriceService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPreviewService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param.ActivityStockTypeParam;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 商营商户的活动中心的商品回填服务
 * </p>
 */
@Service
public class ItemActivityStockServiceImpl implements IItemActivityStockService {
    private static final Logger logger = LoggerFactory.getLogger(ItemActivityStockServiceImpl.class);
    private static final DefaultConversionService CONVERSION_SERVICE = new DefaultConversionService();

    /**
     * 活动规则类接口
     */
    @Resource
    private IActivityItemRuleService activityItemRuleService;

    /**
     * 配置项中商营商户活动库存系统选择
     */
    @CubeResource
    private ActivityStockTypeParam activityStockTypeParam;

    /**
     * 商品中心API
     */
    @Resource
    private IItemStorageApi itemStorageApi;

    /**
     * 活动商品服务类
     */
    @Resource
    private IActivityItemService activityItemService;

    /**
     * 活动预览服务类
     */
    @Resource
    private IActivityPreviewService activityPreviewService;

    /**
     * 商品活动价格服务类
     */
    @Resource
    private IItemActivityPriceService itemActivityPriceService;

    /**
     * 活动扩展服务类
     */
    @Resource
    private IActivityExtService activityExtService;

    /**
     * 活动关系服务类
     */
    @Resource
    private IActivityRelationService activityRelationService;

    /**
     * 活动基础类DAS
     */
    @Resource
    private ActivityDas activityDas;

    /**
     * Item rows of activities, read only by the two exchange-activity queries. The rows are
     * filtered by shop, activity and SKU, then keyed shopId#skuId#activityId for lookups.
     */
    @Autowired
    private ActivityItemDas activityItemDas;

    /**
     * 商品活动类服务
     */
    @Resource
    private IItemActivityService itemActivityService;

    /**
     * 参与条件数据类
     */
    @Autowired
    private ConditionDas conditionDas;

    /**
     * Source of item-activity tags. The branch price query uses it with the item dimension, and
     * queryTagByItemId uses it for activities whose select type is 2.
     */
    @Resource
    private IItemActivityTagService itemActivityTagService;

    /**
     * Loads each distinct customer once per call in queryBranchItemSkuActivityPrice, so the
     * targeting and merchant checks receive the full customer record rather than just its id.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;
    /**
     * es 查询服务
     */
    @Resource(name = "itemActivityStockeEsServiceImpl")
    private ItemActivityStockeEsServiceImpl itemActivityStockeEsServiceImpl;

    /**
     * 批量回填和扣减,相同的商品不能够同时多个操作,一般是下单操作
     */
    @Override
    public BatchActivityStockRespDto batchOperatingActivityStock(BatchActivityStockReqDto batchActivityStockReqDto) {
        // An empty item list is rejected before any lookup, so no stock or participation count is
        // touched.
        if (CollectionUtils.isEmpty(batchActivityStockReqDto.getItemActivityStockList())) {
            throw new BizException("商品操作列表不能为空");
        }
        // The sign of every balance must match the operation. SUB needs each balance non-null and
        // below zero (for example -3), and ADD needs each above zero. One bad entry fails the
        // whole batch before any change is made, and any other opt value is refused.
        if (BatchItemStorageReqDto.SUB.equals(batchActivityStockReqDto.getOpt())) {
            for (ItemActivityStockReqDto itemActivityStockReqDto : batchActivityStockReqDto.getItemActivityStockList()) {
                if (itemActivityStockReqDto.getBalance() != null && itemActivityStockReqDto.getBalance() < 0L) {
                    continue;
                }
                throw new BizException("传参有误，扣减操作不能大于0或者为空");
            }
        } else if (BatchItemStorageReqDto.ADD.equals(batchActivityStockReqDto.getOpt())) {
            for (ItemActivityStockReqDto itemActivityStockReqDto : batchActivityStockReqDto.getItemActivityStockList()) {
                if (itemActivityStockReqDto.getBalance() != null && itemActivityStockReqDto.getBalance() > 0L) {
                    continue;
                }
                throw new BizException("传参有误，增加操作不能小于0");
            }
        } else {
            throw new BizException("只支持新增和扣减两种操作");
        }

        // Item rows are loaded once for the batch-level activity ids and grouped by activity id.
        // Each item's own activity ids are looked up in this map, so an id missing from the batch
        // list finds no rows and counts as having no registered items.
        List<ActivityItemEo> activityItemEos = activityItemService.queryActivityByActivityIds(batchActivityStockReqDto.getActivityIds());
        Map<Long, List<ActivityItemEo>> activityItemMap = activityItemEos.stream().collect(Collectors.groupingBy(StdActivityItemEo::getActivityId));
        BatchActivityStockRespDto batchActivityStockRespDto = new BatchActivityStockRespDto();
        // Items are processed one at a time in request order. Each success is recorded with its
        // shop, SKU, balance and activity ids so that it can be reverted if a later item fails.
        for (ItemActivityStockReqDto itemActivityStockReqDto : batchActivityStockReqDto.getItemActivityStockList()) {
            try {
                // The stock type is re-read from the configuration for every item and passed down,
                // where it decides between item-center storage and no storage change for unlimited
                // items.
                operatingActivityStock(itemActivityStockReqDto,batchActivityStockReqDto.getOpt(),activityStockTypeParam.getValue(),activityItemMap);
                ItemActivityStockRespDto itemActivityStockRespDto = new ItemActivityStockRespDto();
                BeanUtils.copyProperties(itemActivityStockReqDto, itemActivityStockRespDto);
                batchActivityStockRespDto.getSuccessList().add(itemActivityStockRespDto);
            } catch (Exception e) {
                // A failed deduction re-adds every earlier success of this batch and then aborts
                // the whole call. The failing item has already reverted its own participation
                // counts inside operatingJoinNumAndActivityStock, so only fully applied items need
                // undoing here.
                if (BatchItemStorageReqDto.SUB.equals(batchActivityStockReqDto.getOpt())) {
                    logger.info("活动ids={},skuId={},操作库存失败{}", JSON.toJSONString(itemActivityStockReqDto.getActivityIds()), itemActivityStockReqDto.getSkuId(), e);
                    //扣库存失败，回滚已成功扣减的商品
                    if (CollectionUtils.isNotEmpty(batchActivityStockRespDto.getSuccessList())) {
                        for (ItemActivityStockRespDto itemActivityStockRespDto : batchActivityStockRespDto.getSuccessList()) {
                            ItemActivityStockReqDto rollBack = new ItemActivityStockReqDto();
                            try {
                                BeanUtils.copyProperties(itemActivityStockRespDto, rollBack);
                                // Deductions carry negative balances, so negating turns, for
                                // example, -3 into +3 for the ADD call that restores the stock and
                                // counts of that item.
                                rollBack.setBalance(-rollBack.getBalance());
                                operatingActivityStock(rollBack,BatchItemStorageReqDto.ADD,activityStockTypeParam.getValue(),activityItemMap);
                            } catch (Exception ex) {
                                // A rollback failure is only logged, so the loop still restores
                                // the remaining successful items instead of stopping at the first
                                // error.
                                logger.error("【活动库存回滚失败:shopId={},skuId={},activityIds={},stock={}】", rollBack.getShopId(), rollBack.getSkuId(), JSON.toJSONString(rollBack.getActivityIds()), rollBack.getBalance(), ex);
                            }
                        }
                    }
                    // Raised after the rollbacks, so the caller sees one stock-empty error
                    // whichever item failed and no partial deduction is returned as a response.
                    throw new ProBizException(ProExceptionCode.STOCK_EMPTY);
                } else {
                    // Refills are best effort: the failure is flagged on the response and the loop
                    // moves on to the next item without undoing earlier refills.
                    batchActivityStockRespDto.setIfAllSuccess(false);
                    logger.error("活动ids={},skuId={},操作增加库存失败{}，继续增加库存", JSON.toJSONString(itemActivityStockReqDto.getActivityIds()), itemActivityStockReqDto.getSkuId(), e);
                }
            }
        }

        // When ifAllSuccess still reports success, the success list is cleared. After a refill
        // failure the flag is false and the list names exactly the items that were refilled.
        if (batchActivityStockRespDto.getIfAllSuccess()) {
            batchActivityStockRespDto.setSuccessList(null);
        }
        return batchActivityStockRespDto;
    }

    /**
     * 获取活动库存类型
     */
    @Override
    public Integer queryActivityStockType(Long instanceId) {
        // With an instance id, getAndSetInstanceInfo runs before the configured stock type is
        // read. A null id skips that call and reads the value directly.
        if (Objects.nonNull(instanceId)) {
            activityExtService.getAndSetInstanceInfo(instanceId);
        }
        return activityStockTypeParam.getValue();
    }

    /**
     * Handles a single item and does nothing when its activity id list is empty or null. It is
     * declared transactional with rollback for any exception, and it relies on activityItemMap
     * holding the item rows grouped by activity id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void operatingActivityStock(ItemActivityStockReqDto itemActivityStockReqDto, Integer opt, Integer stockType, Map<Long, List<ActivityItemEo>> activityItemMap) {
        logger.info("活动itemActivityStockReqDto={}，读取配置项={}",JSON.toJSONString(itemActivityStockReqDto),stockType);
        List<Long> activityIds = itemActivityStockReqDto.getActivityIds();

        if (CollectionUtils.isNotEmpty(activityIds)) {
            //校验活动库存或者是商品中心库存
            List<ActivityItemEo> activityItemEos = activityItemMap.get(activityIds.get(0));
            int joinNum = activityItemRuleService.getJoinNum(activityIds.get(0), itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getShopId(), ActivityItemTypeEnum.ITEM);
            boolean unlimitedFlag = false;
            if (CollectionUtils.isEmpty(activityItemEos) || joinNum == -1) {
                //无限库存
                unlimitedFlag = true;
            }
            operatingJoinNumAndActivityStock(itemActivityStockReqDto, activityIds, opt, stockType, unlimitedFlag,activityItemMap);
        }
    }

    /**
     * 回填复用功能
     *
     * @param itemActivityStockReqDto
     * @param activityIds
     * @param opt
     * @param stockType
     * @param unlimitedFlag           是否无限库存
     * @param activityItemMap
     */
    private void operatingJoinNumAndActivityStock(ItemActivityStockReqDto itemActivityStockReqDto, List<Long> activityIds, Integer opt, Integer stockType, boolean unlimitedFlag, Map<Long, List<ActivityItemEo>> activityItemMap) {
        // success collects the ids of activities whose participation count was changed. A later
        // failure then reverts exactly those counts with the opposite balance and leaves untouched
        // activities alone.
        ItemActivityStockReqDto success = new ItemActivityStockReqDto();
        success.setShopId(itemActivityStockReqDto.getShopId());
        success.setSkuId(itemActivityStockReqDto.getSkuId());
        success.setBalance(itemActivityStockReqDto.getBalance());
        success.setActivityIds(new ArrayList<>());
        // Phase one adjusts participation counts in list order. Activities without item rows, or
        // with an unlimited count of -1, are skipped and not recorded in success.
        for (Long activityId : activityIds) {
            List<ActivityItemEo> activityItemEos = activityItemMap.get(activityId);
            if (CollectionUtils.isEmpty(activityItemEos)) {
                //无需要增加库存
                continue;
            }
            int joinNum = activityItemRuleService.getJoinNum(activityId, itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getShopId(), ActivityItemTypeEnum.ITEM);
            if (joinNum == -1) {
                //等于-1表示无限参与次数，无需操作
                continue;
            }

            // The signed balance is applied as-is, so a deduction of -2 lowers the count by 2 and
            // a refill of +2 raises it. A false result means the change was refused.
            boolean isSub = activityItemRuleService.increaseJoinNum(activityId, itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getShopId(), itemActivityStockReqDto.getBalance().intValue(), ActivityItemTypeEnum.ITEM, "活动参与次数调整");
            if (isSub) {
                //记录成功信息
                success.getActivityIds().add(activityId);
            } else {
                // On a failed deduction, counts already lowered for earlier activities are raised
                // back by the same amount. Example: balance -2 over activities [7, 8]; 7 succeeds
                // and 8 fails, so 7 gets +2 and the exception below ends the call.
                if (BatchItemStorageReqDto.SUB.equals(opt)) {
                    logger.info("活动id={},skuId={},操作参与次数失败", activityId, itemActivityStockReqDto.getSkuId());
                    //回滚已调整的活动参与次数
                    if (CollectionUtils.isNotEmpty(success.getActivityIds())) {
                        for (Long rollActivityId : success.getActivityIds()) {
                            boolean isRoll = activityItemRuleService.increaseJoinNum(rollActivityId, itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getShopId(), -itemActivityStockReqDto.getBalance().intValue(), ActivityItemTypeEnum.ITEM, "回滚活动参与次数");
                            if (!isRoll) {
                                logger.error("【活动参与次数回滚失败:shopId={},skuId={},activityId={},stock={}】", itemActivityStockReqDto.getShopId(), itemActivityStockReqDto.getSkuId(), rollActivityId, itemActivityStockReqDto.getBalance());
                            }
                        }
                    }
                } else {
                    // A failed refill is logged, but the exception below still ends the call, so
                    // later activities and the stock step are not processed for this item.
                    logger.error("活动id={},skuId={},操作增加参与次数失败，继续增加参与次数", activityId, itemActivityStockReqDto.getSkuId());
                }
                //增加或者扣减参与次数失败后，该活动无需再操作活动库存
                throw new ProBizException(ProExceptionCode.STOCK_EMPTY);
            }
        }

        // Phase two runs only after every participation count has been adjusted. isSub stays true
        // when no stock change is needed, for example unlimited stock with the SHARE type.
        boolean isSub = true;
        if (unlimitedFlag) {
            //无限库存
            if (!ActivityStockTypeParam.SHARE.equals(stockType)) {
                // Unlimited activity stock with any type other than SHARE moves the SKU's
                // item-center storage by the same signed balance. With SHARE, no storage is
                // changed here.
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                itemStorageReqDto.setSkuId(itemActivityStockReqDto.getSkuId());
                itemStorageReqDto.setShopId(itemActivityStockReqDto.getShopId());
                //需要操作的数量
                itemStorageReqDto.setBalance(itemActivityStockReqDto.getBalance());
                try {
                    RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
                    // A result code other than "0" becomes an exception so that it lands in the
                    // catch below and marks the step as failed instead of escaping the method.
                    if (!"0".equals(restResponse.getResultCode())) {
                        throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
                    }
                    logger.info("【商品虚拟库存操作成功：shopId={}, skuId={}, quantity={}】", itemActivityStockReqDto.getShopId(), itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getBalance());
                } catch (Exception e) {
                    logger.error("商品中心抛错", e);
                    isSub = false;
                }
            }
        } else {
            // Limited stock is changed on the first activity only, by the same signed balance used
            // for the participation counts.
            isSub = activityItemRuleService.increase(activityIds.get(0), itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getShopId(), itemActivityStockReqDto.getBalance().intValue(), ActivityItemTypeEnum.ITEM, "活动库存调整");
        }
        // A failed stock deduction reverts every participation count recorded in success during
        // phase one, while a failed refill is only logged. In both cases the stock-empty exception
        // ends the call.
        if (!isSub) {
            //扣减活动库存，扣减失败，判断是否回滚参与次数
            if (BatchItemStorageReqDto.SUB.equals(opt)) {
                logger.info("活动id={},skuId={},操作活动库存失败", activityIds.get(0), itemActivityStockReqDto.getSkuId());

                for (Long rollActivityId : success.getActivityIds()) {
                    boolean isRoll = activityItemRuleService.increaseJoinNum(rollActivityId, itemActivityStockReqDto.getSkuId(), itemActivityStockReqDto.getShopId(), -itemActivityStockReqDto.getBalance().intValue(), ActivityItemTypeEnum.ITEM, "回滚活动剩余参与次数");
                    if (!isRoll) {
                        logger.error("【活动剩余参与次数回滚失败:shopId={},skuId={},activityId={},stock={}】", itemActivityStockReqDto.getShopId(), itemActivityStockReqDto.getSkuId(), rollActivityId, itemActivityStockReqDto.getBalance());
                    }
                }
            } else {
                logger.error("活动id={},skuId={},操作增加剩余活动库存失败，继续增加剩余活动库存", activityIds.get(0), itemActivityStockReqDto.getSkuId());
            }
            //操作活动库存失败
            throw new ProBizException(ProExceptionCode.STOCK_EMPTY);
        }
    }

    /**
     * Single-request form with no not-yet-started activities and a throwaway activity-list map, so
     * only the returned quantities reach the caller.
     */
    @Override
    public Map<String, Long> getActivityRemainingStock(ActivityStockReqDto activityStockReqDto) {
        return getActivityRemainingStock(activityStockReqDto, new HashMap<>(), new ArrayList<>());
    }

    /**
     * Returns remaining stock per shopId_skuId and writes the ids still usable for the request
     * into activityListMap under shopId_itemId. Duplicate activity ids collapse in the set, so
     * each activity is examined once.
     */
    @Override
    public Map<String, Long> getActivityRemainingStock(ActivityStockReqDto activityStockReqDto, Map<String, List<Long>> activityListMap, List<Long> lessBeginActivityIds) {
        //同一个sku将区间活动剩余库存合并，单"无限"参与活动，则不存在一起的场景,活动id不重复
        Set<Long> activityIds = activityStockReqDto.getActivityIds().stream().collect(Collectors.toSet());
        //保留剩下的活动id,区分出剩余活动库存数量为负数和0的,true：保留；false：不保留
        List<Long> needActivityIds = Lists.newArrayList();
        // Any stock type other than PREEMPT only filters activities and returns an empty map. An
        // activity stays when it has not started yet, has no registered items for the item, or has
        // at least one item without a stock limit or with activity stock above zero. Example:
        // stocks 0 and 5 keep it; stocks 0 and 0 drop it.
        if (!ActivityStockTypeParam.PREEMPT.equals(activityStockTypeParam.getValue())) {
            for (Long activityId : activityIds) {
                if (lessBeginActivityIds.contains(activityId)) {
                    needActivityIds.add(activityId);
                    continue;
                }
                List<ActivityItemRespDto> activityItemRespDtos = activityItemService.queryActivityItems(activityId, activityStockReqDto.getItemId());
                if (CollectionUtils.isEmpty(activityItemRespDtos)) {
                    //报名商品为空，则表示全部参与
                    needActivityIds.add(activityId);
                } else {
                    // Rows are keyed shopId_skuId, and when two rows share a key the first one is
                    // kept for the stock check.
                    Map<String, ActivityItemRespDto> itemNumMap = activityItemRespDtos.stream().collect(Collectors.toMap(o -> o.getShopId() + "_" + o.getSkuId(), o -> o, (v1, v2) -> v1));
                    //遍历活动商品，是否存在一个不是负数或者0，即可参与
                    boolean activityFlag = false;
                    for (Map.Entry<String, ActivityItemRespDto> activityItem : itemNumMap.entrySet()) {
                        Long activityStock = activityItem.getValue().getActivityStock();
                        if (ActivityStock.NO_LIMIT_STOCK.equals(activityStock)) {
                            activityFlag = true;
                            break;
                        }
                        if (activityStock > 0) {
                            activityFlag = true;
                            break;
                        }
                    }
                    if (activityFlag) {
                        needActivityIds.add(activityId);
                    }
                }
            }
            activityListMap.put(activityStockReqDto.getShopId() + "_" + activityStockReqDto.getItemId(), needActivityIds);
            //共享库存，直接返回一个空的map
            return new HashMap<>();
        } else {
            // PREEMPT sums remaining stock per shopId_skuId across all requested activities,
            // converting the no-limit marker through changeRemainingStock before adding. Example:
            // activities 1 and 2 both list shop 10 SKU 55 with 3 and 4 left, so "10_55" maps to 7.
            // Not-started activities get no special treatment in this branch.
            Map<String, Long> result = new HashMap<>();
            for (Long activityId : activityIds) {
                List<ActivityItemRespDto> activityItemRespDtos = activityItemService.queryActivityItems(activityId, activityStockReqDto.getItemId());
                Map<String, ActivityItemRespDto> itemNumMap = activityItemRespDtos.stream().collect(Collectors.toMap(o -> o.getShopId() + "_" + o.getSkuId(), o -> o, (v1, v2) -> v1));
                boolean activityFlag = false;
                for (Map.Entry<String, ActivityItemRespDto> activityItem : itemNumMap.entrySet()) {
                    Long remainingStock = activityItem.getValue().getRemainingStock();
                    if (result.containsKey(activityItem.getKey())) {
                        Long stock = result.get(activityItem.getKey());
                        stock = stock + changeRemainingStock(remainingStock);
                        result.put(activityItem.getKey(), stock);
                    } else {
                        result.put(activityItem.getKey(), changeRemainingStock(remainingStock));
                    }
                    // An activity is kept once any of its rows carries the no-limit marker or has
                    // positive remaining stock. Rows at zero or below still count toward the sums
                    // above.
                    if (!ActivityStock.NO_LIMIT_STOCK.equals(remainingStock) && remainingStock <= 0) {
                        continue;
                    }
                    activityFlag = true;
                }
                if (activityFlag) {
                    needActivityIds.add(activityId);
                }
            }
            activityListMap.put(activityStockReqDto.getShopId() + "_" + activityStockReqDto.getItemId(), needActivityIds);
            logger.info("活动库存结果=[{}]", result);
            return result;
        }
    }

    @Override
    public RemainingStockBatchRespDto getActivityRemainingStockBatch(RemainingStockBatchReqDto reqDto) {
        // Loads begin times of every activity in the batch with a single query, then runs
        // getActivityRemainingStock per request. All requests share one activityListMap, so two
        // requests for the same shop and item overwrite each other's entry.
        RemainingStockBatchRespDto respDto = new RemainingStockBatchRespDto();
        List<ActivityStockReqDto> activityStockList = reqDto.getActivityStockList();
        if (CollectionUtils.isNotEmpty(activityStockList)) {
            //当前时间，用于筛选未开始的活动
            Date nowTime = new Date();
            Set<Long> allActivityIds = new HashSet<>();
            for (ActivityStockReqDto stockReqDto : activityStockList) {
                allActivityIds.addAll(stockReqDto.getActivityIds());
            }
            List<Long> lessBeginActivityIds = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(allActivityIds)) {
                List<ActivityEo> activityEos = activityDas.getMapper().selectList(new QueryWrapper<ActivityEo>().in("id", allActivityIds));
                // Activities whose begin time lies after now count as not started. The non-PREEMPT
                // branch keeps them without looking at their stock.
                lessBeginActivityIds = activityEos.stream().filter(act -> nowTime.before(act.getBeginTime())).map(BaseEo::getId).collect(Collectors.toList());
            }
            Map<String, List<Long>> activityListMap = new HashMap<>();
            for (int i = 0; i < activityStockList.size(); i++) {
                Map<String, Long> remainingStockMap = getActivityRemainingStock(activityStockList.get(i), activityListMap, lessBeginActivityIds);
                // Only the quantities from the first request are put on the response; later
                // requests contribute only their activity lists.
                if (i == 0) {
                    respDto.setRemainingStockMap(remainingStockMap);
                }
            }
            respDto.setActivityListMap(activityListMap);
        }
        return respDto;
    }

    /**
     * Replaces the no-limit marker with the initial-stock constant before the value is added into
     * a per-SKU sum. Any other value is returned unchanged.
     */
    private Long changeRemainingStock(Long remainingStock) {
        if (ActivityStock.NO_LIMIT_STOCK == remainingStock) {
            return remainingStock = ActivityStock.INIT_STOCK;
        }
        return remainingStock;
    }

    /**
     * Filters activity ids first by mall source type, then by customer targeting. A non-empty
     * customer list takes precedence over the single customer, and with neither the result is
     * empty.
     */
    @Override
    public List<Long> validateTargetCustomersAndMallType(TargetCustomerReqDto targetCustomerReqDto) {
        //如果是集合
        if (CollectionUtils.isNotEmpty(targetCustomerReqDto.getCustomerInfoList())) {
            //校验活动是否某个渠道
            List<Long> result = Lists.newArrayList();
            for (Long activityId : targetCustomerReqDto.getActivityIds()) {
                Boolean targetType = activityPreviewService.validateTargetMall(activityId, targetCustomerReqDto.getSrcType());
                if (targetType) {
                    result.add(activityId);
                }
            }
            //过滤掉请求参数中不是该适用商城的活动
            if (CollectionUtils.isEmpty(result)) {
                return result;
            }
            List<Long> newResult = Lists.newArrayList();
            // An activity passes once any customer in the list matches. The contains check stops
            // it from being checked again or added twice, so the result is ordered by the first
            // matching customer.
            for (CustomerRespDto customer : targetCustomerReqDto.getCustomerInfoList()) {
                for (Long activityId : result) {
                    if (!newResult.contains(activityId)) {
                        Boolean targetCustomer = activityPreviewService.validateTargetCustomer(activityId, customer.getId(), customer);
                        if (targetCustomer) {
                            newResult.add(activityId);
                        }
                    }
                }
            }
            return newResult;
        }

        if (Objects.nonNull(targetCustomerReqDto.getCustomerInfo())) {
            //校验活动是否某个渠道
            List<Long> result = Lists.newArrayList();
            for (Long activityId : targetCustomerReqDto.getActivityIds()) {
                Boolean targetType = activityPreviewService.validateTargetMall(activityId, targetCustomerReqDto.getSrcType());
                if (targetType) {
                    result.add(activityId);
                }
            }
            //过滤掉请求参数中不是该适用商城的活动
            if (CollectionUtils.isEmpty(result)) {
                return result;
            }
            // The single customer is copied into a CustomerRespDto with hutool BeanUtil for the
            // targeting check, while the customer id is read from the original object.
            CustomerRespDto customerRespDto = BeanUtil.copyProperties(targetCustomerReqDto.getCustomerInfo(), CustomerRespDto.class);
            List<Long> newResult = Lists.newArrayList();
            for (Long activityId : result) {
                Boolean targetCustomer = activityPreviewService.validateTargetCustomer(activityId, targetCustomerReqDto.getCustomerInfo().getId(), customerRespDto);
                if (targetCustomer) {
                    newResult.add(activityId);
                }
            }
            return newResult;
        }
        return Lists.newArrayList();
    }

    @Override
    public List<ItemActivityPriceDto> queryEnableList(ItemActivityPriceQueryReqDto queryReqDto) {
        // Drops price records whose first listed activity has no remaining stock for the SKU and
        // shop. -1 means unlimited and keeps the record, as does any positive count. Only the
        // first activity of each record is checked, so every record needs a non-empty activity
        // list.
        List<ItemActivityPriceDto> itemActivityPriceList = itemActivityPriceService.queryList(queryReqDto);
        if (CollectionUtils.isNotEmpty(itemActivityPriceList)) {
            itemActivityPriceList.removeIf(itemActivityPriceDto -> {
                ActivitySimpleInfoDto activitySimpleInfoDto = itemActivityPriceDto.getActivityList().get(0);
                int remainingStock = activityItemRuleService.get(activitySimpleInfoDto.getActivityId(), itemActivityPriceDto.getSkuId(), itemActivityPriceDto.getShopId(), ActivityItemTypeEnum.ITEM);
                if (remainingStock == -1) {
                    return false;
                }
                return remainingStock <= 0;
            });
        }
        return itemActivityPriceList;
    }

    @Override
    public List<ItemSkuActivityPriceDto> queryBranchItemSkuActivityPrice(ActivityPriceBranchQueryReqDto queryReqDto) {
        // Builds activity prices for each requested SKU and customer. It collects ids, loads item
        // tags, and keeps tags whose activity targets the mall, the customer and the customer's
        // merchant. It then drops activities whose participation count is used up, prices the
        // rest, and returns all prices sorted ascending.
        logger.info("[activityPriceBranchQueryReqDto]>>>{}", JSON.toJSONString(queryReqDto));
        List<ItemSkuActivityPriceDto> itemSkuActivityPriceList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(queryReqDto.getItemSkuActivityPriceList())) {
            return itemSkuActivityPriceList;
        }
        Set<Long> customerIds = new HashSet<>();
        Set<Long> itemIds = new HashSet<>();
        Set<Long> shopIds = new HashSet<>();
        // Entries without a customer id add nothing to the lookup sets. Later they find no tags in
        // tagsMap and so produce no prices.
        for (ItemSkuActivityPriceDto itemSkuActivityPriceDto : queryReqDto.getItemSkuActivityPriceList()) {
            if (Objects.isNull(itemSkuActivityPriceDto.getCustomerId())) {
                continue;
            }

            customerIds.add(itemSkuActivityPriceDto.getCustomerId());
            itemIds.add(itemSkuActivityPriceDto.getItemId());
            shopIds.add(itemSkuActivityPriceDto.getShopId());
        }

        //查询到所有的活动标识
        ItemActivityTagQueryReqDto tagQueryReqDto = new ItemActivityTagQueryReqDto();
        // Tags for the item dimension are fetched in one call across all collected items and
        // shops, with the preheat start set to now.
        tagQueryReqDto.setItemIdList(Lists.newArrayList(itemIds));
        tagQueryReqDto.setShopIdList(Lists.newArrayList(shopIds));
        tagQueryReqDto.setDimension(ActivityDimensionEnum.ITEM.getKey());
        tagQueryReqDto.setPreheatStartTime(new Date());
        List<ItemActivityTagDto> tags = itemActivityTagService.queryList(tagQueryReqDto);
        if (CollectionUtils.isEmpty(tags)) {
            return itemSkuActivityPriceList;
        }
        logger.info("[queryBranchItemSkuActivityPrice.tags]>>>{}", JSON.toJSONString(tags));
        //当前时间，用于筛选未开始的活动
        Date nowTime = new Date();
        Set<Long> allActivityIds = new HashSet<>();
        for (ItemActivityTagDto tagDto : tags) {
            allActivityIds.add(tagDto.getActivityId());
        }
        List<Long> lessBeginActivityIds = Lists.newArrayList();
        // orgIdMap maps each activity id to its organization id. It is used below to require that
        // the activity belongs to the customer's merchant.
        Map<Long, Long> orgIdMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(allActivityIds)) {
            List<ActivityEo> activityEos = activityDas.getMapper().selectList(new QueryWrapper<ActivityEo>().in("id", allActivityIds));
            lessBeginActivityIds = activityEos.stream().filter(act -> nowTime.before(act.getBeginTime())).map(BaseEo::getId).collect(Collectors.toList());
            orgIdMap = activityEos.stream().collect(Collectors.toMap(BaseEo::getId, StdActivityEo::getOrganizationId));
        }
        //查询活动的标识，适用商城，适用客户
        Map<Long, List<ItemActivityTagDto>> tagsMap = new HashMap<>();
        //缓存活动对本次参与客户是否生效
        Map<String, Boolean> customerFlagMap = new HashMap<>();

        // This check comes after the tag query, so a request whose entries all lack customer ids
        // still runs that query before returning an empty list.
        if (customerIds.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // Each customer works on its own copy of the tag list. set marks the first tag seen per
        // activity, where the mall, customer and merchant checks run once and the outcome is
        // cached in customerFlagMap under customerId_activityId.
        for (Long customerId : customerIds) {
            Set<Long> set = new HashSet<>();
            List<ItemActivityTagDto> newTags = Lists.newArrayList();
            CustomerRespDto customerInfo = customerQueryApi.queryById(customerId).getData();
            Iterator<ItemActivityTagDto> iterator = new ArrayList<>(tags).iterator();
            while (iterator.hasNext()) {
                ItemActivityTagDto tag = iterator.next();
                if (set.add(tag.getActivityId())) {
                    // The flag is cached as false first, so a failed mall, customer or merchant
                    // check makes later tags of the same activity fail the cache lookup below as
                    // well.
                    customerFlagMap.put(customerId + "_" + tag.getActivityId(), false);
                    Boolean mallFlag = activityPreviewService.validateTargetMall(tag.getActivityId(), queryReqDto.getSrcType());
                    if (!mallFlag) {
                        continue;
                    }
                    Boolean customerFlag = activityPreviewService.validateTargetCustomer(tag.getActivityId(), customerId, customerInfo);
                    if (customerFlag) {
                        Long sellerOrgId = orgIdMap.get(tag.getActivityId());
                        // Merchant check example: a customer with merchant id 300 passes for an
                        // activity whose organization id is 300. Any other organization leaves the
                        // cached flag false.
                        if (customerInfo.getMerchantId().equals(sellerOrgId)) {
                            customerFlagMap.put(customerId + "_" + tag.getActivityId(), true);
                            newTags.add(tag);
                            // Accepted tags are removed from this customer's copy of the tag
                            // list; every other customer still checks all tags.
                            iterator.remove();
                        }
                    }
                } else {
                    //之前已经校验过的结果
                    if (customerFlagMap.get(customerId + "_" + tag.getActivityId())) {
                        newTags.add(tag);
                        iterator.remove();
                    }
                }
            }
            tagsMap.put(customerId, newTags);
        }
        logger.info("[queryBranchItemSkuActivityPrice.tagsMap]>>>{}", JSON.toJSONString(tagsMap));
        // num only numbers the log lines per requested SKU, starting at 1.
        int num = 1;
        // Template id of the time-discount activity type, compared against each priced activity
        // when filterSecKill is set.
        Long timeActivityTemplateId = ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId();
        Map<String, Long> remainingStockMap = new HashMap<>();
        //查询到活动标识后，对sku参与的活动的判断参与次数,sku数最终的活动
        for (ItemSkuActivityPriceDto itemSkuActivityPriceDto : queryReqDto.getItemSkuActivityPriceList()) {
            //获取这个店铺商品的所有
            String shopItemStr = itemSkuActivityPriceDto.getShopId() + "_" + itemSkuActivityPriceDto.getItemId();
            // Tags are narrowed to this SKU's shop and item using the shopId_itemId key; the SKU
            // id itself is not part of the match.
            List<ItemActivityTagDto> itemActivityTagDtos = tagsMap.getOrDefault(itemSkuActivityPriceDto.getCustomerId(), Collections.emptyList());
            List<ItemActivityTagDto> needItemActivityTags = itemActivityTagDtos.stream().filter(dto -> shopItemStr.equals(dto.getShopId() + "_" + dto.getItemId())).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(needItemActivityTags)) {
                List<Long> finalLessBeginActivityIds = lessBeginActivityIds;
                // When filterNotBegin is true every tag is checked; when false, tags of
                // not-yet-started activities skip the check and are kept. A checked count of 0 or
                // below drops the tag, -1 keeps it uncached, and a positive count such as 3 is
                // kept and cached under activityId_shopId_skuId for the response.
                needItemActivityTags.removeIf(tag1 -> {
                    //不过滤未开始的活动时，未开始的活动直接保留
                    if (queryReqDto.getFilterNotBegin() || !finalLessBeginActivityIds.contains(tag1.getActivityId())) {
                        int remainingStock = activityItemRuleService.getJoinNum(tag1.getActivityId(), itemSkuActivityPriceDto.getSkuId(), itemSkuActivityPriceDto.getShopId(), ActivityItemTypeEnum.ITEM);
                        //等于-1表示无限
                        if (remainingStock == -1) {
                            return false;
                        }
                        if (remainingStock <= 0) {
                            return true;
                        }
                        //缓存剩余库存
                        String activityId_shopId_skuId = tag1.getActivityId() + "_" + itemSkuActivityPriceDto.getShopId() + "_" + itemSkuActivityPriceDto.getSkuId();
                        remainingStockMap.put(activityId_shopId_skuId, (long) remainingStock);
                    }
                    return false;
                });

                logger.info("[queryBranchItemSkuActivityPrice.needItemActivityTags]{}>>>{}", num, JSON.toJSONString(needItemActivityTags));
                //获取活动报名价格
                List<ItemSkuDto> skuDtoList = Lists.newArrayList();
                for (ItemActivityTagDto needItemActivityTag : needItemActivityTags) {
                    // Looks up the registered activity price per remaining tag, and a null result
                    // drops that activity. With filterSecKill, only activities of the
                    // time-discount template are kept.
                    ItemSkuDto itemSkuDto = itemActivityService.queryItemSkuActivityPrice(itemSkuActivityPriceDto.getItemId(),
                            itemSkuActivityPriceDto.getSkuId(), needItemActivityTag.getActivityId(), itemSkuActivityPriceDto.getShopId());
                    if (Objects.nonNull(itemSkuDto)) {
                        //过滤秒杀
                        if (queryReqDto.getFilterSecKill()) {
                            //只保留秒杀活动
                            if (timeActivityTemplateId.equals(itemSkuDto.getActivityTemplateId())) {
                                itemSkuDto.setActivityTag(needItemActivityTag.getActivityTag());
                                skuDtoList.add(itemSkuDto);
                            }
                        } else {
                            itemSkuDto.setActivityTag(needItemActivityTag.getActivityTag());
                            skuDtoList.add(itemSkuDto);
                        }
                    }
                }
                logger.info("[queryBranchItemSkuActivityPrice.skuDtoList]{}>>>{}", num, JSON.toJSONString(skuDtoList));
                if (CollectionUtils.isNotEmpty(skuDtoList)) {
                    for (ItemSkuDto itemSkuDto : skuDtoList) {
                        BigDecimal minActivityPrice;
                        //折扣方式：按售价折算活动价
                        if (2 == itemSkuDto.getPromotionMethod().intValue()) {
                            BigDecimal sellPrice = itemSkuActivityPriceDto.getSellPrice() == null ? new BigDecimal("0.00") : itemSkuActivityPriceDto.getSellPrice();
                            minActivityPrice = ((itemSkuDto.getDiscount().multiply(sellPrice)).divide(BigDecimal.TEN, 2, 4));
                        } else {
                            minActivityPrice = itemSkuDto.getActivityPrice();
                        }
                        ItemSkuActivityPriceDto activityPriceDto = new ItemSkuActivityPriceDto();
                        CubeBeanUtils.copyProperties(activityPriceDto, itemSkuActivityPriceDto);
                        // Activity-specific fields are then set on the result. remainingStock
                        // stays null when no count was cached, as for unlimited or unchecked
                        // not-started activities.
                        activityPriceDto.setActivityId(itemSkuDto.getActivityId());
                        activityPriceDto.setActivityTag(itemSkuDto.getActivityTag());
                        activityPriceDto.setActivityPrice(minActivityPrice);
                        activityPriceDto.setActivityTemplateId(itemSkuDto.getActivityTemplateId());
                        activityPriceDto.setPromotionMethod(itemSkuDto.getPromotionMethod());
                        activityPriceDto.setDiscount(itemSkuDto.getDiscount());
                        activityPriceDto.setRemainingStock(remainingStockMap.get(itemSkuDto.getActivityId() + "_"+ activityPriceDto.getShopId() + "_" + activityPriceDto.getSkuId()));
                        itemSkuActivityPriceList.add(activityPriceDto);
                    }
                }
            }
            num++;
        }
        if (CollectionUtils.isNotEmpty(itemSkuActivityPriceList)) {
            // Results from all SKUs are merged into one list ordered by activity price ascending,
            // so the cheapest activity price comes first.
            itemSkuActivityPriceList = itemSkuActivityPriceList.stream().sorted(Comparator.comparing(ItemSkuActivityPriceDto::getActivityPrice)).collect(Collectors.toList());
        }
        return itemSkuActivityPriceList;
    }

    @Override
    public List<ActivityMutexQueryRespDto> queryActivityMutexList(ActivityMutexQueryReqDto queryReqDto) {
        // For each requested activity, lists the other requested activities that share at least
        // one usable SKU key and are not overlapping per newOverlap. Each pair is checked in both
        // directions. Example: if A and B both hold key 10_55_0_7 and newOverlap(A, B) is false, B
        // joins A's mutex list.
        if (CollectionUtils.isEmpty(queryReqDto.getActivityIds()) || CollectionUtils.isEmpty(queryReqDto.getItemSkuList())) {
            return new ArrayList<>();
        }

        List<Long> activityIds = queryReqDto.getActivityIds();
        List<ItemSkuDto> itemSkuList = queryReqDto.getItemSkuList();
        Map<Long, List<String>> activitySkusMap = setActivitySkusMapping(activityIds, itemSkuList);

        List<ActivityMutexQueryRespDto> list = new ArrayList<>(activityIds.size());
        for (Long activityId : activityIds) {
            ActivityMutexQueryRespDto activityMutexQueryRespDto = new ActivityMutexQueryRespDto();
            List<Long> mutexActivityIds = new ArrayList<>();
            activityMutexQueryRespDto.setActivityId(activityId);
            List<String> shopSkuList = activitySkusMap.get(activityId);
            for (Long id : activityIds) {
                if (activityId.equals(id)) {
                    continue;
                }
                List<String> nextShopSkuList = activitySkusMap.get(id);
                // 无交集
                if (Collections.disjoint(shopSkuList, nextShopSkuList)) {
                    continue;
                }
                // 不可叠加的活动视为互斥
                boolean isOverlap = activityRelationService.newOverlap(activityId, id);
                if (!isOverlap) {
                    mutexActivityIds.add(id);
                }
            }
            activityMutexQueryRespDto.setMutexActivityIds(mutexActivityIds);
            list.add(activityMutexQueryRespDto);
        }
        return list;
    }

    /**
     * 设置活动商品映射
     *
     * @param activityIds
     * @param itemSkuList
     * @return
     */
    private Map<Long, List<String>> setActivitySkusMapping(List<Long> activityIds, List<ItemSkuDto> itemSkuList) {
        // combinedIds collects the activity ids named by combined-package items (flag 1), skipping
        // nulls and duplicates.
        List<Long> combinedIds = itemSkuList.stream().filter(item -> item.getIsCombinedPackage() == 1).map(ItemSkuDto::getActivityId).filter(Objects::nonNull).distinct().collect(Collectors.toList());

        Map<Long, List<String>> mapping = Maps.newHashMap();
        for (Long activityId : activityIds) {
            List<String> shopSkuList = new ArrayList<>(itemSkuList.size());
            for (ItemSkuDto itemSkuDto : itemSkuList) {
                // 是组合包商品并且非该活动,跳过
                if (itemSkuDto.getIsCombinedPackage() == 1 && !activityId.equals(itemSkuDto.getActivityId())) {
                    continue;
                }
                //非组合包商品并且该活动是组合包活动则跳过
                if (itemSkuDto.getIsCombinedPackage() == 0 && combinedIds.contains(activityId)) {
                    continue;
                }
                // The remaining items join the activity's list only when itemActivityService.apply
                // accepts the item, SKU, activity and shop together.
                boolean usable = itemActivityService.apply(itemSkuDto.getItemId(), itemSkuDto.getSkuId(), activityId, itemSkuDto.getShopId());
                if (usable) {
                    //四信息：shopId,skuId,是否换货,活动ID
                    shopSkuList.add(itemSkuDto.getShopId() + "_" + itemSkuDto.getSkuId() + "_" + itemSkuDto.getIfExchange() + "_" + itemSkuDto.getActivityId());
                }
            }
            mapping.put(activityId, shopSkuList);
        }
        return mapping;
    }

    /**
     * 更换活动校验
     *
     * @param exchangeActivityTargetDto
     * @return
     */
    @Override
    public List<ExchangeActivityTargetRespDto> validateExchangeActivityTarget(ExchangeActivityTargetDto exchangeActivityTargetDto) {
        // Finds active activities of the given template in the requested shops and returns, per
        // shop and SKU, the activities the shop's customer may switch to. Within a shop, an
        // activity with select type 0 replaces earlier results and ends the search for that shop.
        logger.info("validateExchangeActivityTarget入参：{}", JSON.toJSONString(exchangeActivityTargetDto));
        Map<Long, List<ItemSkuDto>> shopItemIds = exchangeActivityTargetDto.getShopSkuIds();
        // Customers are keyed by merchant id, and the later one wins when two share a merchant.
        // Each shop is then paired with a customer through the shop organization id of its first
        // item.
        Map<Long, CustomerRespDto> customerRespDtoMap = exchangeActivityTargetDto.getCustomerRespDtos().stream().collect(Collectors.toMap(CustomerRespDto::getMerchantId, e -> e, (e1, e2) -> e2));
        //数据过滤
        if (shopItemIds == null || CollectionUtils.isEmpty(shopItemIds.keySet())) {
            return Lists.newArrayList();
        }
        //构建sql
        Set<Long> skuIds = Sets.newHashSet();
        Set<Long> itemIds = Sets.newHashSet();
        for (List<ItemSkuDto> itemSkuDtos : shopItemIds.values()) {
            for (ItemSkuDto itemSkuDto : itemSkuDtos) {
                skuIds.add(itemSkuDto.getSkuId());
                itemIds.add(itemSkuDto.getItemId());
            }
        }
        ActivityEo eo = new ActivityEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // The activity query filters by the requested shop ids, the template id and active status.
        // An empty match ends the call with an empty list.
        sqlFilters.add(SqlFilter.in("shop_id", exchangeActivityTargetDto.getShopSkuIds().keySet()));
        eo.setSqlFilters(sqlFilters);
        eo.setActivityTemplateId(exchangeActivityTargetDto.getActivityTemplateId());
        eo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        List<ActivityEo> activityEos = activityDas.select(eo);
        List<Long> activityIds = activityEos.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(activityIds)) {
            return Lists.newArrayList();
        }
        ActivityItemEo activityItemEo = new ActivityItemEo();
        // The same filter list gains activity and SKU filters and is used for the item-row query.
        // Rows are keyed shopId#skuId#activityId, keeping the first row when keys repeat.
        sqlFilters.add(SqlFilter.in("shop_id", exchangeActivityTargetDto.getShopSkuIds().keySet()));
        sqlFilters.add(SqlFilter.in("activity_id", activityIds));
        sqlFilters.add(SqlFilter.in("sku_id", skuIds));
        activityItemEo.setSqlFilters(sqlFilters);
        List<ActivityItemEo> activityItemEos = activityItemDas.select(activityItemEo);
        Map<String, ActivityItemEo> activityItemEoMap = activityItemEos.stream().collect(Collectors.toMap(e -> e.getShopId() + "#" + e.getSkuId() + "#" + e.getActivityId(), e -> e, (e1, e2) -> e1));
        logger.info("活动商品信息：{}", JSON.toJSONString(activityItemEoMap));
        //参数组合
        List<ExchangeActivityTargetRespDto> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(activityEos)) {
            Map<Long, List<ActivityEo>> shopActivityMap = activityEos.stream().collect(Collectors.groupingBy(StdActivityEo::getShopId));
            //校验
            for (Map.Entry<Long, List<ItemSkuDto>> entry : shopItemIds.entrySet()) {
                if (shopActivityMap.containsKey(entry.getKey())) {
                    //获取顾客信息
                    Long shopOrgId = entry.getValue().get(0).getShopOrgId();
                    if (!customerRespDtoMap.containsKey(shopOrgId)) {
                        logger.info("店铺对应客户信息不存在,店铺ID：{},店铺组织：{}", entry.getKey(), shopOrgId);
                        continue;
                    }
                    CustomerRespDto customerInfo = customerRespDtoMap.get(shopOrgId);
                    List<ActivityEo> eos = shopActivityMap.get(entry.getKey());
                    List<ExchangeActivityTargetRespDto> list = Lists.newArrayList();
                    for (ActivityEo activityEo : eos) {
                        boolean isMatch = validateMatch(activityEo, customerInfo, exchangeActivityTargetDto.getMallType(), entry.getKey(), entry.getValue());
                        logger.info("是否匹配适用商城：{}", isMatch);
                        if (!isMatch) {
                            continue;
                        }
                        boolean isClear = false;
                        // Select type 0 discards entries collected from earlier activities of this
                        // shop, adds every SKU of the shop for this activity and stops. Example:
                        // for activities [X type 1, Y type 0, Z], X's rows are dropped, Y covers
                        // all SKUs and Z is never examined.
                        if (Integer.valueOf(0).equals(activityEo.getSelectType())) {
                            //全选直接清空之前数据
                            list.clear();
                            isClear = true;
                        }
                        //查询商品-活动标签
                        List<Long> matchItemIds = queryTagByItemId(activityEo, entry.getKey(), entry.getValue());
                        for (ItemSkuDto itemSkuDto : entry.getValue()) {
                            String key = itemSkuDto.getShopId() + "#" + itemSkuDto.getSkuId() + "#" + activityEo.getId();
                            // Otherwise a SKU matches when it has an item row for this activity,
                            // or its item is tagged for the activity (select type 2 only).
                            if (isClear || activityItemEoMap.containsKey(key) || matchItemIds.contains(itemSkuDto.getItemId())) {
                                ExchangeActivityTargetRespDto respDto = new ExchangeActivityTargetRespDto();
                                respDto.setActivityId(activityEo.getId());
                                respDto.setActivityName(activityEo.getActivityName());
                                respDto.setShopId(entry.getKey());
                                respDto.setSkuId(itemSkuDto.getSkuId());
                                respDto.setActivityTag(activityEo.getTag());
                                list.add(respDto);
                            }
                        }
                        if (isClear) {
                            break;
                        }
                    }
                    result.addAll(list);
                }
            }
        }
        return result;
    }

    /**
     * 更换活动查询
     *
     * @param exchangeActivityTargetDto
     * @return
     */
    @Override
    public List<ExchangeActivityTargetRespDto> validateExchangeActivityList(ExchangeActivityTargetDto exchangeActivityTargetDto) {
        // Performs the same lookup as validateExchangeActivityTarget, but keeps every matching
        // activity. Select type 0 adds all SKUs without clearing earlier results or stopping, so
        // one SKU can appear under several activities.
        logger.info("validateExchangeActivityList入参：{}", JSON.toJSONString(exchangeActivityTargetDto));
        Map<Long, List<ItemSkuDto>> shopItemIds = exchangeActivityTargetDto.getShopSkuIds();
        Map<Long, CustomerRespDto> customerRespDtoMap = exchangeActivityTargetDto.getCustomerRespDtos().stream().collect(Collectors.toMap(CustomerRespDto::getMerchantId, e -> e, (e1, e2) -> e2));
        //数据过滤
        if (shopItemIds == null || CollectionUtils.isEmpty(shopItemIds.keySet())) {
            return Lists.newArrayList();
        }
        //构建sql
        Set<Long> skuIds = Sets.newHashSet();
        Set<Long> itemIds = Sets.newHashSet();
        for (List<ItemSkuDto> itemSkuDtos : shopItemIds.values()) {
            for (ItemSkuDto itemSkuDto : itemSkuDtos) {
                skuIds.add(itemSkuDto.getSkuId());
                itemIds.add(itemSkuDto.getItemId());
            }
        }
        ActivityEo eo = new ActivityEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("shop_id", exchangeActivityTargetDto.getShopSkuIds().keySet()));
        eo.setSqlFilters(sqlFilters);
        eo.setActivityTemplateId(exchangeActivityTargetDto.getActivityTemplateId());
        eo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        List<ActivityEo> activityEos = activityDas.select(eo);
        List<Long> activityIds = activityEos.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(activityIds)) {
            return Lists.newArrayList();
        }
        ActivityItemEo activityItemEo = new ActivityItemEo();
        sqlFilters.add(SqlFilter.in("shop_id", exchangeActivityTargetDto.getShopSkuIds().keySet()));
        sqlFilters.add(SqlFilter.in("activity_id", activityIds));
        sqlFilters.add(SqlFilter.in("sku_id", skuIds));
        activityItemEo.setSqlFilters(sqlFilters);
        List<ActivityItemEo> activityItemEos = activityItemDas.select(activityItemEo);
        Map<String, ActivityItemEo> activityItemEoMap = activityItemEos.stream().collect(Collectors.toMap(e -> e.getShopId() + "#" + e.getSkuId() + "#" + e.getActivityId(), e -> e, (e1, e2) -> e1));
        logger.info("活动商品信息：{}", JSON.toJSONString(activityItemEoMap));
        //参数组合
        List<ExchangeActivityTargetRespDto> result = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(activityEos)) {
            Map<Long, List<ActivityEo>> shopActivityMap = activityEos.stream().collect(Collectors.groupingBy(StdActivityEo::getShopId));
            //校验
            for (Map.Entry<Long, List<ItemSkuDto>> entry : shopItemIds.entrySet()) {
                if (shopActivityMap.containsKey(entry.getKey())) {
                    //获取顾客信息
                    Long shopOrgId = entry.getValue().get(0).getShopOrgId();
                    if (!customerRespDtoMap.containsKey(shopOrgId)) {
                        logger.info("店铺对应客户信息不存在,店铺ID：{},店铺组织：{}", entry.getKey(), shopOrgId);
                        continue;
                    }
                    CustomerRespDto customerInfo = customerRespDtoMap.get(shopOrgId);
                    List<ActivityEo> eos = shopActivityMap.get(entry.getKey());
                    for (ActivityEo activityEo : eos) {
                        boolean isMatch = validateMatch(activityEo, customerInfo, exchangeActivityTargetDto.getMallType(), entry.getKey(), entry.getValue());
                        logger.info("是否匹配适用商城：{}", isMatch);
                        if (!isMatch) {
                            continue;
                        }
                        //查询商品-活动标签
                        List<Long> matchItemIds = queryTagByItemId(activityEo, entry.getKey(), entry.getValue());
                        for (ItemSkuDto itemSkuDto : entry.getValue()) {
                            String key = itemSkuDto.getShopId() + "#" + itemSkuDto.getSkuId() + "#" + activityEo.getId();
                            // validateMatchItem accepts the SKU by any of three routes: the
                            // all-items select type, an item row under shopId#skuId#activityId, or
                            // an item tag.
                            boolean validateMatchItem = validateMatchItem(activityEo, key, activityItemEoMap, itemSkuDto.getItemId(), matchItemIds);
                            logger.info("商品是否匹配：商品id：{},匹配结果：{},使用商品：{}", itemSkuDto.getItemId(), validateMatchItem, JSON.toJSONString(matchItemIds));
                            if (validateMatchItem) {
                                ExchangeActivityTargetRespDto respDto = new ExchangeActivityTargetRespDto();
                                respDto.setActivityId(activityEo.getId());
                                respDto.setActivityName(activityEo.getActivityName());
                                respDto.setShopId(entry.getKey());
                                respDto.setSkuId(itemSkuDto.getSkuId());
                                respDto.setActivityTag(activityEo.getTag());
                                result.add(respDto);
                            }

                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 不支持单独购买的商品数据查询
     *
     * @param supportSingleItemDto
     * @return
     */
    @Override
    public List<NotSupportSingleItemDto> queryNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto) {
        // Logs the request and passes it unchanged to itemActivityStockeEsServiceImpl, which
        // produces the result.
        logger.info("[查询不支持单独购买商品]，入参信息：{}", JSON.toJSONString(supportSingleItemDto));
        return itemActivityStockeEsServiceImpl.queryNotSupportSingleItem(supportSingleItemDto);
    }

    /**
     * 查询可能存在冲突的商品数据
     *
     * @param conflictSingleItemReqDto
     * @return
     */
    @Override
    public List<NotSupportSingleItemDto> queryConflictSingleItems(ConflictSingleItemReqDto conflictSingleItemReqDto) {
        logger.info("[查询可能存在冲突的商品]，入参信息：{}", JSON.toJSONString(conflictSingleItemReqDto));
        // The request is logged above and passed unchanged to itemActivityStockeEsServiceImpl.
        return itemActivityStockeEsServiceImpl.queryConflictSingleItems(conflictSingleItemReqDto);
    }

    /**
     * 查询C端客户不支持单独购买的活动
     *
     * @param supportSingleItemDto
     * @return
     */
    @Override
    public PageInfo<NotSupportSingleItemDto> queryCustomerSingleItemPage(SupportSingleItemDto supportSingleItemDto) {
        // Paged query handed directly to itemActivityStockeEsServiceImpl without logging.
        return itemActivityStockeEsServiceImpl.queryCustomerSingleItemPage(supportSingleItemDto);
    }

    /**
     * 校验活动商品是否匹配
     *
     * @param activityEo
     * @param key
     * @param activityItemEoMap
     * @param itemId
     * @param matchItemIds
     * @return
     */
    private boolean validateMatchItem(ActivityEo activityEo, String key, Map<String, ActivityItemEo> activityItemEoMap, Long itemId, List<Long> matchItemIds) {
        // Example: with select type 1, key 10#55#7 absent from the item rows and item 3 absent
        // from matchItemIds, the SKU does not match.
        return Integer.valueOf(0).equals(activityEo.getSelectType()) || activityItemEoMap.containsKey(key) || matchItemIds.contains(itemId);
    }

    public static void main(String[] args) {
        JSONObject jsonObject1 = JSON.parseObject("{\"TargetCustomerCondition.value\":{\"customerTypeIds\":[1288863869820880907]},\"TargetCustomerCondition.type\":1}");
        JSONObject jsonObject = jsonObject1.getJSONObject("TargetCustomerCondition.value");
        JSONArray customerAreaCodes = jsonObject.getJSONArray("customerAreaCodes");
        JSONArray customerTypeIds = jsonObject.getJSONArray("customerTypeIds");
        System.out.println(customerAreaCodes);
        System.out.println(customerTypeIds);
    }

    /**
     * 校验活动是否满足条件
     *
     * @param activityEo
     * @param customerRespDto
     * @param mallType
     * @param shopId
     * @param itemSkuDtos
     * @return
     */
    private boolean validateMatch(ActivityEo activityEo, CustomerRespDto customerRespDto, Integer mallType, Long shopId, List<ItemSkuDto> itemSkuDtos) {
        //先判断适用商城
        Boolean targetMall = activityPreviewService.validateTargetMall(activityEo.getId(), 1);
        logger.info("活动信息：{},来源：{},是否匹配适用商城：{}", JSON.toJSONString(activityEo), mallType, targetMall);
        // Customer targeting runs only after the mall check passes; otherwise the activity is
        // rejected without a customer check.
        if (targetMall) {
            //校验适用客户
            return activityPreviewService.validateTargetCustomer(activityEo.getId(), customerRespDto.getId(), customerRespDto);
        }
        return false;
    }

    /**
     * 查询商品-活动标识
     *
     * @param activityEo
     * @param shopId
     * @param itemSkuDtos
     * @return
     */
    private List<Long> queryTagByItemId(ActivityEo activityEo, Long shopId, List<ItemSkuDto> itemSkuDtos) {
        List<Long> list = Lists.newArrayList();
        // Only select type 2 activities query tags, restricted to this shop, this activity and the
        // shop's item ids. Other types get an empty list and match through item rows or select
        // type 0 instead.
        if (Integer.valueOf(2).equals(activityEo.getSelectType())) {
            ItemActivityTagQueryReqDto searchVo = new ItemActivityTagQueryReqDto();
            searchVo.setShopId(shopId);
            searchVo.setActivityId(activityEo.getId());
            searchVo.setItemIdList(itemSkuDtos.stream().map(ItemSkuDto::getItemId).collect(Collectors.toList()));
            logger.info("查询活动标签入参：{}", JSON.toJSONString(searchVo));
            List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagService.queryList(searchVo);
            logger.info("查询活动标签结果：{}", JSON.toJSONString(itemActivityTagDtos));
            list = itemActivityTagDtos.stream().map(ItemActivityTagDto::getItemId).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 根据活动id和条件模版id查询规则
     *
     * @param activityId
     * @param templateId
     * @return
     */
    private JSONObject queryRuleByActiveIdAndConditionTemId(Long activityId, Long templateId) {
        //获取规则
        ConditionEo conditionEo = new ConditionEo();
        conditionEo.setActivityId(activityId);
        conditionEo.setConditionTemplateId(templateId);
        conditionEo = conditionDas.selectOne(conditionEo);
        JSONObject jsonObject = null;
        if (conditionEo != null) {
            String conditionParams = conditionEo.getConditionParams();
            jsonObject = JSON.parseObject(conditionParams);

        }
        logger.info("查询规则：{}", JSON.toJSONString(jsonObject));
        return jsonObject;
    }
}
