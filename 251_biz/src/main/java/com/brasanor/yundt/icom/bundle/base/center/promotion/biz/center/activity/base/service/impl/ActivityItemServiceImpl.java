/*
 * Keeps promotion activity item rows and moves stock between per-activity counters and the item
 * center's product storage. Rows are read and written through ActivityItemDas. Live remaining
 * stock and remaining join counts are not taken from rows: they come from
 * IActivityItemRuleService, and queryActivityItems writes them onto cached item lists on every
 * call. When an activity is published in PREEMPT mode, subItemVirStock takes original stock out of
 * the item center. When it ends, the return methods add remaining stock back and then lower the
 * counters by what was returned. On order cancel, returnStockFromCancelJoinActivity restores
 * counters and possibly item-center stock, then cancels join logs; the activityStockTypeParam
 * value picks which paths call the item center.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityItemStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConstantsStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizExceptionCodeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param.ActivityStockTypeParam;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityItemEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 活动商品表(ActivityItem)应用接口
 * </p>
 *
 */
@Service
public class ActivityItemServiceImpl implements IActivityItemService {

    private static final Logger logger = LoggerFactory.getLogger(ActivityItemServiceImpl.class);

    /**
     * Data access for activity item rows; every row query, insert, update and logical delete in
     * this class goes through it.
     */
    @Autowired
    private ActivityItemDas activityItemDas;

    /**
     * Used only by queryActivityItems, which caches item lists per activity and item id for 1800
     * seconds.
     */
    @Autowired
    private ICacheService cacheService;

    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * Used by queryByActivity to find the READY or ACTIVATE activities of a template.
     */
    @Autowired
    private ActivityDas activityDas;

    /**
     * Item center storage writes; single and batch operations, where a result code of "0" is
     * treated as success throughout this class.
     */
    @Resource
    private IItemStorageApi itemStorageApi;

    /**
     * Branch storage query used by validateBranchItemStock.
     */
    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    /**
     * Reads join logs by order code and activity, and cancels them by id once their stock or join
     * counts have been handled.
     */
    @Resource
    private IActivityJoinLogExtService activityJoinLogExtService;
    /**
     * Holds live counters per activity, sku, shop and item type: remaining stock through
     * get/increase and remaining join count through getJoinNum/increaseJoinNum. The code here
     * treats a join count of -1 as no join limit being set.
     */
    @Autowired
    private IActivityItemRuleService activityItemRuleService;

    /**
     * Stock strategy setting; its value is compared with ActivityStockTypeParam.PREEMPT and SHARE
     * to decide whether item-center storage is touched.
     */
    @CubeResource
    private ActivityStockTypeParam activityStockTypeParam;

    /**
     * Used to read the activity status before returning stock at activity end.
     */
    @Resource
    private IActivityService activityService;

    private final static String ACTIVITY_ITEM = "ACTIVITY_ITEM";

    /**
     * Bundle lookup used by getBundleItems to mark bundle items in storage requests.
     */
    @Resource
    private IItemQueryApi itemQueryApi;

    @Override
    public ActivityItemRespDto queryActivityItemDetail(Long id) {
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        // Looks the row up by primary key only; the DTO is filled by copying fields from whatever
        // row comes back.
        ActivityItemEo eo = checkById(id, ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        ActivityItemRespDto activityItemRespDto = new ActivityItemRespDto();
        DtoHelper.eo2Dto(eo, activityItemRespDto);
        return activityItemRespDto;
    }

    @Override
    public List<ActivityItemRespDto> queryActivityItem(ActivityItemQueryReqDto reqDto) {
        checkBase(ServiceContext.getContext().getRequestInstanceId(), ServiceContext.getContext().getRequestTenantId());
        ActivityItemEo eo = new ActivityItemEo();
        // The query DTO's fields are copied onto an entity that then serves as the select
        // criteria, so the result is every row matching the set fields, with no paging.
        DtoHelper.dto2Eo(reqDto, eo);

        List<ActivityItemEo> eos = activityItemDas.select(eo);
        List<ActivityItemRespDto> dtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(eos, dtos, ActivityItemRespDto.class);
        return dtos;
    }

    @Override
    public List<ActivityItemRespDto> queryByActivity(Long activityTemplateId, Long activityId) {
        List<ActivityItemRespDto> activityItemlist = new ArrayList<ActivityItemRespDto>();

        // With neither id given there is nothing to filter on, so an empty list is returned
        // instead of selecting every row.
        if (null == activityTemplateId && null == activityId) {
            return activityItemlist;
        }

        // activityId takes precedence; when it is set, activityTemplateId is ignored.
        if (null != activityId) {
            ActivityItemEo record = new ActivityItemEo();
            record.setActivityId(activityId);
            List<ActivityItemEo> eos = activityItemDas.select(record);

            if (!CollectionUtils.isEmpty(eos)) {
                for (ActivityItemEo activityItemEo : eos) {
                    ActivityItemRespDto activityItemRespDto = new ActivityItemRespDto();
                    activityItemRespDto.setActivityId(activityItemEo.getActivityId());
                    activityItemRespDto.setItemId(activityItemEo.getItemId());
                    activityItemlist.add(activityItemRespDto);
                }
            }
        } else {
            ActivityEo activityEo = new ActivityEo();
            activityEo.setActivityTemplateId(activityTemplateId);

            List<SqlFilter> activitySqlFilters = Lists.newArrayList();
            // Only activities in READY or ACTIVATE status count, so ended or new activities of the
            // template contribute no items.
            activitySqlFilters.add(SqlFilter.in("activityStatus", Lists.newArrayList(ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey())));
            activityEo.setSqlFilters(activitySqlFilters);
            List<ActivityEo> activitys = activityDas.select(activityEo);

            // Stops before an IN filter is built from an empty id list.
            if (CollectionUtils.isEmpty(activitys)) {
                return activityItemlist;
            }

            List<Long> activityIds = new ArrayList<Long>();
            for (ActivityEo activity : activitys) {
                activityIds.add(activity.getId());
            }
            ActivityItemEo record = new ActivityItemEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("activityId", activityIds));
            record.setSqlFilters(sqlFilters);
            List<ActivityItemEo> eos = activityItemDas.select(record);

            // Keeps the first row seen per itemId. Example: rows (activity 1, item 7), (activity
            // 2, item 7), (activity 2, item 9) give two entries: item 7 with activity 1 and item 9
            // with activity 2.
            Set<Long> set = new HashSet<Long>();
            if (!CollectionUtils.isEmpty(eos)) {
                for (ActivityItemEo activityItemEo : eos) {
                    if (set.contains(activityItemEo.getItemId())) {
                        continue;
                    }
                    ActivityItemRespDto activityItemRespDto = new ActivityItemRespDto();
                    activityItemRespDto.setItemId(activityItemEo.getItemId());
                    activityItemRespDto.setActivityId(activityItemEo.getActivityId());
                    activityItemlist.add(activityItemRespDto);
                    set.add(activityItemEo.getItemId());
                }
            }
        }

        return activityItemlist;
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Long addActivityItem(ActivityItemReqDto dto) {
        ActivityItemEo eo = new ActivityItemEo();
        DtoHelper.dto2Eo(dto, eo);

        activityItemDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Collection<Long> saveActivityItems(Collection<ActivityItemReqDto> dtos) {
        List<ActivityItemEo> saveEos = new LinkedList<>();
        CubeBeanUtils.copyCollection(saveEos,dtos,ActivityItemEo.class);
        return saveActivityItems(saveEos);
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public Collection<Long> saveActivityItems(List<ActivityItemEo> saveEos) {
        Collection<Long> result = new LinkedList<>();

        // Splits the list into consecutive chunks of at most 500. Example: 1203 entities give
        // batches of 500, 500 and 203, each inserted with one insertBatch call.
        List<List<ActivityItemEo>> partition = Lists.partition(saveEos, 500);
        partition.forEach(listEos->{
            activityItemDas.insertBatch(listEos);
            listEos.forEach(eo->result.add(eo.getId()));
        });

        return result;
    }

    /**
     * Sends one storage operation with the given balance for a shop and sku.
     */
    private void operateVirStorage(Long shopId, Long skuId, Long quantity) {
        ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
        itemStorageReqDto.setSkuId(skuId);
        itemStorageReqDto.setShopId(shopId);
        itemStorageReqDto.setBalance(quantity);
        try {
            RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
            if (!"0".equals(restResponse.getResultCode())) {
                throw new BizException(restResponse.getResultCode(),restResponse.getResultMsg());
            }
            logger.info("【商品虚拟库存操作成功：shopId={}, skuId={}, quantity={}】",shopId,skuId,quantity);
        } catch (Exception e) {
            logger.error("商品中心抛错",e);
            throw new BizException(ProBizExceptionCodeEnum.ITEM_STORAGE_NOT_ENOUGH.getCode(),ProBizExceptionCodeEnum.ITEM_STORAGE_NOT_ENOUGH.getMsg());
        }

    }

    @Override
    public Boolean returnItemVirStockFromActivityStock(Long activityId) {
        ActivityRespDto activityRespDto = activityService.queryById(activityId);
        if (null==activityRespDto){
            logger.info("活动不存在id={}",activityId);
            return false;
        }

        // An activity still in NEW status has sold nothing, so its full original stock goes back;
        // for any other status the live remaining stock from the rule service is returned.
        boolean newStatus = false;
        if (ActivityStatusEnum.NEW.getKey().equals(activityRespDto.getActivityStatus())) {
            newStatus = true;
        }

        // 所有活动性商品
        List<ActivityItemRespDto> activityItemRespDtos =  queryActivityItems(activityId, null);

        // 判断是否组合商品
        List<Long> itemIds = activityItemRespDtos.stream().map(ActivityItemRespDto::getItemId).collect(Collectors.toList());
        // Calls the item center once per item id to learn which items are bundles.
        Map<Long, Boolean> bundleItemMap = getBundleItems(itemIds);

        // 批量调用商品中心商品新增库存
        List<ItemStorageReqDto> returnItemStockList = Lists.newArrayList();
        for (ActivityItemRespDto activityItemRespDto : activityItemRespDtos) {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            itemStorageReqDto.setSkuId(activityItemRespDto.getSkuId());
            itemStorageReqDto.setShopId(activityItemRespDto.getShopId());
            // Bundle items are sent with the BUNDLE item type so the item center handles them as
            // bundles rather than plain skus.
            if (bundleItemMap.get(activityItemRespDto.getItemId())) {
                itemStorageReqDto.setItemType(ItemTypeEnum.BUNDLE.getType());
            }
            if (newStatus){
                // 活动仍为新建状态，则回滚全部原始活动库存
                itemStorageReqDto.setBalance(activityItemRespDto.getOriginalStock());
            }else {
                itemStorageReqDto.setBalance(activityItemRespDto.getRemainingStock());
            }
            itemStorageReqDto.setActivity(activityId);
            // Only positive balances are sent. Example: an item with remaining stock 0 is left out
            // of the batch, while one with 12 adds 12 back.
            if (itemStorageReqDto.getBalance() > 0) {
                returnItemStockList.add(itemStorageReqDto);
            }
        }

        // Nothing to return is counted as success, and the counters are left alone.
        if (CollectionUtils.isEmpty(returnItemStockList)) {
            logger.info("活动id={}，活动库存都为0无需回滚库存",activityId);
            return true;
        }
        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(returnItemStockList);
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        // A non-"0" code is only logged; the outcome is then decided from the response data below.
        if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
            logger.error("调用商品中心，新增商品库存失败code={}，msg={}", batchItemStorageRespDtoRestResponse.getResultCode(), batchItemStorageRespDtoRestResponse.getResultMsg());
        }

        BatchItemStorageRespDto batchItemStorageRespDto = batchItemStorageRespDtoRestResponse.getData();
        if (null == batchItemStorageRespDto) {
            return false;
        }
        // On full success every item's stock counter is lowered by its remaining stock, including
        // items whose zero balance was not sent, since a decrement of zero changes nothing.
        if (batchItemStorageRespDto.getIfAllSuccess()) {
            logger.info("活动id={}，进入完整扣减活动库存", activityId);
            for (ActivityItemRespDto activityItemRespDto : activityItemRespDtos) {
                try {
                    // A failure on one item is logged and the loop goes on, so it does not change
                    // the returned value.
                    activityItemRuleService.increase(activityId,activityItemRespDto.getSkuId(),activityItemRespDto.getShopId(),-activityItemRespDto.getRemainingStock().intValue(),ActivityItemTypeEnum.ITEM,"结束活动扣取剩余库存");
                } catch (Exception e) {
                    logger.error("活动id={},回退库存中，sku={}，回退数量为{}.扣减活动库存失败",e,activityId, activityItemRespDto.getSkuId(), activityItemRespDto.getRemainingStock());
                }
            }
        } else {
            logger.info("活动id={}，进入不完整扣减库存", activityId);
            // On partial success only the entries the item center reports as added are deducted,
            // each by the balance it reports.
            if (!CollectionUtils.isEmpty(batchItemStorageRespDto.getSuccessList())) {
                logger.info("活动id={}，进入不完整扣减库存，列表不为空", activityId);
                for (ItemStorageRespDto itemStorageRespDto : batchItemStorageRespDto.getSuccessList()) {
                    try {
                        activityItemRuleService.increase(activityId,itemStorageRespDto.getSkuId(),itemStorageRespDto.getShopId(),-itemStorageRespDto.getBalance().intValue(),ActivityItemTypeEnum.ITEM,"结束活动扣取剩余库存");
                    } catch (Exception e) {
                        logger.error("不完整新增成功的扣减库存，活动id={},回退库存中，sku={}，回退数量为{}.扣减活动库存失败",e,activityId, itemStorageRespDto.getSkuId(), itemStorageRespDto.getBalance());
                    }
                }
            }
        }

        logger.info("活动id={}扣减剩余活动库存完毕",activityId);

        return batchItemStorageRespDto.getIfAllSuccess();
    }

    @Override
    public Boolean rollbackStock(Long activityId) {
        // 读取库存控制策略
        logger.info("活动id={}，结束活动回退库存处理，读取配置项={}",activityId,activityStockTypeParam.getValue());
        if (ActivityStockTypeParam.PREEMPT.equals(activityStockTypeParam.getValue())) {
            // 商品中心活动虚拟库存
            return returnItemVirStockFromActivityStock(activityId);
        }
        return true;
    }


    @Override
    public boolean validateBranchItemStock(List<ItemVo> items) {
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto = new ItemStorageBranchQueryReqDto();
        Map<String,Integer> itemNumMap = new HashMap<>();
        List<ShelfReqDto> selfList = items.stream().map(item->{
            // Requested quantity is keyed by "shopId_skuId"; a repeated shop and sku keeps only
            // the last quantity. The Long.valueOf calls below throw NumberFormatException on
            // non-numeric ids.
            itemNumMap.put(item.getShopId() +"_"+item.getSkuId(),item.getNum());
            Long itemId = Long.valueOf(item.getItemId());
            Long skuId = Long.valueOf(item.getSkuId());
            Long shopId = Long.valueOf(item.getShopId());
            ShelfReqDto itemShelfReqDto = new ShelfReqDto();
            itemShelfReqDto.setItemId(itemId);
            itemShelfReqDto.setShopId(shopId);
            itemShelfReqDto.setSkuId(skuId);
            return itemShelfReqDto;
        }).collect(Collectors.toList());
        itemStorageBranchQueryReqDto.setShelfList(selfList);
        RestResponse<List<ItemStorageQueryRespDto>> listRestResponse = itemStorageQueryApi.queryBranchItemStorage(itemStorageBranchQueryReqDto);
        // A non-"0" result code from the item center is raised as a BizException carrying that
        // code and message.
        if (!"0".equals(listRestResponse.getResultCode())) {
            throw new BizException(listRestResponse.getResultCode(),listRestResponse.getResultMsg());
        }
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = listRestResponse.getData();
        for (ItemStorageQueryRespDto itemStorageQueryRespDto : itemStorageQueryRespDtoList) {
            Long stock = itemStorageQueryRespDto.getAvaNum();
            Integer itemNum = itemNumMap.get(itemStorageQueryRespDto.getShopId()+"_"+itemStorageQueryRespDto.getSkuId());
            // Each returned entry needs a non-null, non-negative available count at least the
            // requested quantity. Example: requested 3 with available 5 passes, available 2 fails
            // at once. Requested items the item center does not return are not checked.
            if (stock != null && stock >= 0 && itemNum <= stock) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean returnItemVirStockFromActivityStockTob(Long activityId) {
        // 所有活动性商品
        List<ActivityItemRespDto> activityItemRespDtos =  queryActivityItems(activityId, null);
        // Remaining stock was filled in by queryActivityItems from the rule service; items with
        // none left are dropped before the batch is built.
        activityItemRespDtos = activityItemRespDtos.stream().filter(activityItemRespDto -> activityItemRespDto.getRemainingStock()>0).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(activityItemRespDtos)) {
            logger.info("活动id={}，活动库存都为0无需回滚库存",activityId);
            return true;
        }
        // 批量调用商品中心商品新增库存

        Map<String, Long> activityStockMap = new HashMap<>();
        List<ItemStorageReqDto> returnItemStockList = activityItemRespDtos.stream().map(activityItemRespDto -> {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            itemStorageReqDto.setSkuId(activityItemRespDto.getSkuId());
            itemStorageReqDto.setShopId(activityItemRespDto.getShopId());
            itemStorageReqDto.setBalance(activityItemRespDto.getRemainingStock());
            itemStorageReqDto.setActivity(activityId);
            // activityStock here holds the remaining join count, because queryActivityItems fills
            // that field from getJoinNum; it is kept by "shopId_skuId" for the partial-success
            // path.
            activityStockMap.put(activityItemRespDto.getShopId() +"_"+activityItemRespDto.getSkuId(),activityItemRespDto.getActivityStock());
            return itemStorageReqDto;
        }).collect(Collectors.toList());

        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(returnItemStockList);
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
            logger.error("调用商品中心，新增商品库存失败code={}，msg={}", batchItemStorageRespDtoRestResponse.getResultCode(), batchItemStorageRespDtoRestResponse.getResultMsg());
        }

        BatchItemStorageRespDto batchItemStorageRespDto = batchItemStorageRespDtoRestResponse.getData();
        if (null == batchItemStorageRespDto) {
            return false;
        }
        // On full success each item has its join count lowered by its remaining join count and its
        // stock counter by its remaining stock; the two are tried separately, so one failing does
        // not skip the other.
        if (batchItemStorageRespDto.getIfAllSuccess()) {
            logger.info("活动id={}，进入完整扣减活动库存",activityId);
            for (ActivityItemRespDto activityItemRespDto : activityItemRespDtos) {
                try {
                    activityItemRuleService.increaseJoinNum(activityId,activityItemRespDto.getSkuId(),activityItemRespDto.getShopId(),-activityItemRespDto.getActivityStock().intValue(),ActivityItemTypeEnum.ITEM,"结束活动扣取剩余参与次数");
                } catch (Exception e) {
                    logger.error("报错信息{}，活动id={},回退库存中，sku={}，回退数量为{}.扣减参与次数失败", e, activityId, activityItemRespDto.getSkuId(), activityItemRespDto.getRemainingStock());
                }
                try {
                    activityItemRuleService.increase(activityId,activityItemRespDto.getSkuId(),activityItemRespDto.getShopId(),-activityItemRespDto.getRemainingStock().intValue(),ActivityItemTypeEnum.ITEM,"结束活动扣取剩余库存");
                } catch (Exception e) {
                    logger.error("报错信息{}，活动id={},回退库存中，sku={}，回退数量为{}.扣减活动库存失败",e,activityId, activityItemRespDto.getSkuId(), activityItemRespDto.getRemainingStock());
                }
            }
        } else {
            logger.info("活动id={}，进入不完整扣减库存", activityId);
            if (!CollectionUtils.isEmpty(batchItemStorageRespDto.getSuccessList())) {
                logger.info("活动id={}，进入不完整扣减库存，列表不为空", activityId);
                for (ItemStorageRespDto itemStorageRespDto : batchItemStorageRespDto.getSuccessList()) {
                    // Entries the item center reports as added are matched back to their join
                    // count by shop and sku; with no match only the stock counter is lowered.
                    Long activityStock = activityStockMap.get(itemStorageRespDto.getShopId() +"_"+itemStorageRespDto.getSkuId());
                    if (Objects.nonNull(activityStock)) {
                        try {
                            activityItemRuleService.increaseJoinNum(activityId,itemStorageRespDto.getSkuId(),itemStorageRespDto.getShopId(),-activityStock.intValue(),ActivityItemTypeEnum.ITEM,"结束活动扣取剩余参与次数");
                        } catch (Exception e) {
                            logger.error("报错信息{}，活动id={},回退库存中，sku={}，回退数量为{}.扣减参与次数失败", e, activityId, itemStorageRespDto.getSkuId(), activityStock);
                        }
                    }
                    try {
                        activityItemRuleService.increase(activityId,itemStorageRespDto.getSkuId(),itemStorageRespDto.getShopId(),-itemStorageRespDto.getBalance().intValue(),ActivityItemTypeEnum.ITEM,"结束活动扣取剩余库存");
                    } catch (Exception e) {
                        logger.error("报错信息{}，不完整新增成功的扣减库存，活动id={},回退库存中，sku={}，回退数量为{}.扣减活动库存失败",e ,activityId, itemStorageRespDto.getSkuId(), itemStorageRespDto.getBalance());
                    }
                }
            }
        }

        logger.info("活动id={}扣减剩余活动库存完毕", activityId);

        return batchItemStorageRespDto.getIfAllSuccess();
    }

    @Override
    public void returnStockFromCancelJoinActivity(String orderCode, Long activityId, Map<String, List<String>> activityIdsMap) {
        // Read once so every branch below uses the same strategy value.
        Integer stockType = activityStockTypeParam.getValue();
        //查询该订单该活动的参与日志
        List<ActivityJoinLogEo> activityJoinLogEos = activityJoinLogExtService.getByOrderCodeAndActivityId(orderCode, activityId);
        // An order with no join logs for this activity needs no action.
        if (!CollectionUtils.isEmpty(activityJoinLogEos)) {
            // Logs already in CANCEL status are dropped so a repeated cancel does not restore
            // their counts a second time.
            List<ActivityJoinLogEo> newActivityJoinLogEos = activityJoinLogEos.stream().filter(join -> !join.getStatus().equals(ConstantsStatusEnum.CANCEL.getStatus())).collect(Collectors.toList());
            List<ActivityJoinLogEo> successList = new ArrayList<>();
            List<ActivityJoinLogEo> needReturnLogs = new ArrayList<>();
            List<ActivityJoinLogEo> preemptNeedReturnLogs = new ArrayList<>();
            //活动库存回滚
            List<ActivityItemRespDto> activityItemRespDtos = queryActivityItems(activityId, null);
            // With no activity items, there are no counters to restore, so only item-center stock
            // and the logs are handled.
            if (CollectionUtils.isEmpty(activityItemRespDtos)) {
                // Under SHARE the item center was never deducted for the activity, so the
                // remaining logs are only cancelled.
                if (ActivityStockTypeParam.SHARE.equals(stockType)) {
                    if (!CollectionUtils.isEmpty(newActivityJoinLogEos)) {
                        logger.info("订单号={}活动id={}，取消参与活动回滚库存商品列表{}", orderCode, activityId, JSON.toJSONString(activityJoinLogEos));
                        List<Long> cancelIds = newActivityJoinLogEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                        activityJoinLogExtService.cancel(cancelIds);
                    }
                    return;
                }

                List<ItemStorageReqDto> rollBackItemStorages = Lists.newArrayList();
                for (ActivityJoinLogEo newActivityJoinLogEo : newActivityJoinLogEos) {
                    List<String> activityIds = activityIdsMap.get(newActivityJoinLogEo.getShopId()+"_"+newActivityJoinLogEo.getSkuId());
                    // Example: with {"10_200": ["55", "60"]}, a log for shop 10, sku 200 returns
                    // stock only when activityId is 55; for 60 it is skipped here.
                    if (CollectionUtils.isEmpty(activityIds) || !activityIds.get(0).equals(activityId.toString()) ) {
                        continue;
                    }
                    ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                    // The log's item count becomes the balance to add back, tagged with the order
                    // code.
                    itemStorageReqDto.setBalance((long)newActivityJoinLogEo.getItemNum().intValue());
                    itemStorageReqDto.setOrderNo(orderCode);
                    itemStorageReqDto.setShopId(Long.valueOf(newActivityJoinLogEo.getShopId()));
                    itemStorageReqDto.setSkuId(Long.valueOf(newActivityJoinLogEo.getSkuId()));
                    rollBackItemStorages.add(itemStorageReqDto);
                }
                if (!CollectionUtils.isEmpty(rollBackItemStorages)) {
                    BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
                    batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
                    batchItemStorageReqDto.setItemStorageReqDtoList(rollBackItemStorages);
                    RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
                    if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
                        logger.error("取消订单时，调用商品中心，新增商品库存失败code={}，msg={}", batchItemStorageRespDtoRestResponse.getResultCode(), batchItemStorageRespDtoRestResponse.getResultMsg());
                    }
                    BatchItemStorageRespDto batchItemStorageRespDto = batchItemStorageRespDtoRestResponse.getData();

                    // The batch result is only logged; the logs below are cancelled whatever it
                    // says.
                    if (null != batchItemStorageRespDto) {
                        logger.info("回滚商品库存ifAllSuccess={}，successList={}", JSON.toJSONString(batchItemStorageRespDto.getIfAllSuccess()), JSON.toJSONString(batchItemStorageRespDto.getSuccessList()));
                    }
                }
                // Every remaining log is cancelled here, including those skipped above as not
                // first.
                if (!CollectionUtils.isEmpty(newActivityJoinLogEos)) {
                    logger.info("订单号={}活动id={}，取消参与活动回滚库存商品列表{}", orderCode, activityId, JSON.toJSONString(activityJoinLogEos));
                    List<Long> cancelIds = newActivityJoinLogEos.stream().map(BaseEo::getId).collect(Collectors.toList());
                    activityJoinLogExtService.cancel(cancelIds);
                }
                return;
            }

            logger.info("开始回滚剩余参与次数和活动库存，活动库存策略配置项={}", stockType);

            // 回滚剩余参与次数，首个活动再回滚活动库存
            for (ActivityJoinLogEo newActivityJoinLogEo : newActivityJoinLogEos) {
                boolean isFirst = false;
                List<String> activityIds = activityIdsMap.get(newActivityJoinLogEo.getShopId()+"_"+newActivityJoinLogEo.getSkuId());
                // The empty branch is for logs whose activity is not first for the sku: they still
                // get their join count restored below, but not activity stock or item-center
                // stock.
                if (CollectionUtils.isEmpty(activityIds) || !activityIds.get(0).equals(activityId.toString()) ) {
                } else {
                    needReturnLogs.add(newActivityJoinLogEo);
                    isFirst = true;
                }

                // Uses the log's own activity id, not the method argument; -1 means no join limit
                // is set for that sku.
                int joinNum = activityItemRuleService.getJoinNum(newActivityJoinLogEo.getActivityId(), Long.parseLong(newActivityJoinLogEo.getSkuId()), Long.valueOf(newActivityJoinLogEo.getShopId()), ActivityItemTypeEnum.ITEM);
                // 预占模式下，未配置参与次数的首个活动需回滚商品中心库存
                if (ActivityStockTypeParam.PREEMPT.equals(stockType) && isFirst) {
                    if (joinNum == -1) {
                        preemptNeedReturnLogs.add(newActivityJoinLogEo);
                    }
                }
                // 对于配置，如果该活动未配置次数那后续也无需处理
                if (joinNum == -1) {
                    continue;
                }

                try {
                    // Adds the log's item count back to the remaining join count; only when this
                    // succeeds does the log become eligible for cancelling.
                    activityItemRuleService.increaseJoinNum(newActivityJoinLogEo.getActivityId(), Long.parseLong(newActivityJoinLogEo.getSkuId()), Long.valueOf(newActivityJoinLogEo.getShopId()), newActivityJoinLogEo.getItemNum(), ActivityItemTypeEnum.ITEM, "取消参与活动回滚活动剩余参与次数");
                    successList.add(newActivityJoinLogEo);
                } catch (Exception e) {
                    logger.info("订单号={}活动id={}取消活动新增活动剩余参与次数失败", orderCode, activityId, e);
                }

                // 回滚活动库存
                if (isFirst) {
                    try {
                        activityItemRuleService.increase(newActivityJoinLogEo.getActivityId(),Long.parseLong(newActivityJoinLogEo.getSkuId()),Long.valueOf(newActivityJoinLogEo.getShopId()),newActivityJoinLogEo.getItemNum(),ActivityItemTypeEnum.ITEM,"取消参与活动回滚活动库存");
                    } catch (Exception e) {
                        logger.info("订单号={}活动id={}取消活动新增活动库存失败", orderCode, activityId, e);
                    }
                }
            }
            logger.info("结束回滚剩余参与次数和活动库存，needReturnLogs={}", JSON.toJSONString(needReturnLogs));

            // 预占模式下回滚商品中心库存
            if (ActivityStockTypeParam.PREEMPT.equals(stockType) && !CollectionUtils.isEmpty(preemptNeedReturnLogs)) {
                List<ItemStorageReqDto> rollBackItemStorages = preemptNeedReturnLogs.stream().map(joinLogEo -> {
                    ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                    itemStorageReqDto.setBalance((long)joinLogEo.getItemNum().intValue());
                    itemStorageReqDto.setOrderNo(orderCode);
                    itemStorageReqDto.setShopId(Long.valueOf(joinLogEo.getShopId()));
                    itemStorageReqDto.setSkuId(Long.valueOf(joinLogEo.getSkuId()));
                    return itemStorageReqDto;
                }).collect(Collectors.toList());

                BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
                batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
                batchItemStorageReqDto.setItemStorageReqDtoList(rollBackItemStorages);
                RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
                if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
                    logger.error("取消订单时，调用商品中心，新增商品库存失败code={}，msg={}", batchItemStorageRespDtoRestResponse.getResultCode(), batchItemStorageRespDtoRestResponse.getResultMsg());
                }
                BatchItemStorageRespDto batchItemStorageRespDto = batchItemStorageRespDtoRestResponse.getData();
                // The outcome of this batch is only logged; it does not change which logs are
                // cancelled.
                logger.info("回滚商品库存ifAllSuccess={}，successList={}", JSON.toJSONString(batchItemStorageRespDto.getIfAllSuccess()), JSON.toJSONString(batchItemStorageRespDto.getSuccessList()));
            }

            // Only logs whose join count was restored are cancelled; the rest stay active.
            if (!CollectionUtils.isEmpty(successList)) {
                logger.info("订单号={}活动id={}，取消参与活动回滚库存商品列表{}", orderCode, activityId, JSON.toJSONString(activityJoinLogEos));
                List<Long> cancelIds = successList.stream().map(BaseEo::getId).collect(Collectors.toList());
                activityJoinLogExtService.cancel(cancelIds);
            }
        }
    }

    @Override
    public boolean checkIsSubItemVirStock(Long activityTemplateId) {
        boolean isSubItemStock = ActivityStockTypeParam.PREEMPT.equals(activityStockTypeParam.getValue());
        if (isSubItemStock) {
            //运营管理发布抢、秒杀、拼团活动的减库存
            if (Long.valueOf(ActivityType.SECKILL_ACTIVITY.getId()).equals(activityTemplateId)) {
                return true;
            }
            if (Long.valueOf(ActivityType.GROUP_ACTIVITY.getId()).equals(activityTemplateId)) {
                return true;
            }

            // 指定toB活动模板调用商品中心抵扣库存
            if (Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()).equals(activityTemplateId)
                || Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()).equals(activityTemplateId)
                || Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()).equals(activityTemplateId)
                || Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()).equals(activityTemplateId)
                || Long.valueOf(ActivityType.SECKILL_TOB_ACTIVITY.getId()).equals(activityTemplateId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void subItemVirStock(String name, List<ActivityItemReqDto> activityItems) {
        if (CollectionUtils.isEmpty(activityItems)) {
            return;
        }


        logger.info("活动名称={},正在扣减库存",name);

        //过滤掉活动商品库存为0的情况
        List<ActivityItemReqDto> subList = activityItems.stream().filter(activityItemRespDto -> activityItemRespDto.getOriginalStock()!=null && activityItemRespDto.getOriginalStock()>0).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(subList)) {
            logger.info("活动名称={},无活动库存可以扣减",name);
            return;
        }

        logger.info("活动扣减的商品列表为大小为{}",activityItems.size());
        // 判断是否组合商品
        List<Long> itemIds = subList.stream().map(ActivityItemReqDto::getItemId).collect(Collectors.toList());
        Map<Long, Boolean> bundleItemMap = getBundleItems(itemIds);

        // 批量调用商品中心扣减商品库存
        List<ItemStorageReqDto> returnItemStockList = subList.stream().map(activityItemRespDto -> {
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            itemStorageReqDto.setSkuId(activityItemRespDto.getSkuId());
            itemStorageReqDto.setShopId(activityItemRespDto.getShopId());
            itemStorageReqDto.setBalance(-activityItemRespDto.getOriginalStock());
            if (bundleItemMap.get(activityItemRespDto.getItemId())) {
                itemStorageReqDto.setItemType(ItemTypeEnum.BUNDLE.getType());
            }
            return itemStorageReqDto;
        }).collect(Collectors.toList());

        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(returnItemStockList);
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.SUB);
        RestResponse<BatchItemStorageRespDto> batchItemStorageRespDtoRestResponse = itemStorageApi.batchOperatingItemStorage(batchItemStorageReqDto);
        // A non-"0" result is thrown as a BizException, so a calling transaction can roll back the
        // activity it was publishing.
        if (!"0".equals(batchItemStorageRespDtoRestResponse.getResultCode())) {
            throw new BizException(batchItemStorageRespDtoRestResponse.getResultCode(), batchItemStorageRespDtoRestResponse.getResultMsg());
        }
    }

    /**
     * Marks each item id true when the item center returns a non-empty bundle list for it, false
     * otherwise. It makes one remote call per id, repeats the call for duplicate ids, and returns
     * an empty map for an empty list.
     */
    private Map<Long, Boolean> getBundleItems(List<Long> itemIds) {
        Map<Long, Boolean> map = new HashMap<>();
        List<BundleItemRespDto> bundleItemRespDtos = null;
        for (Long itemId : itemIds) {
            //判断是否组合商品
            bundleItemRespDtos = itemQueryApi.queryBundleItem(itemId).getData();
            if (!CollectionUtils.isEmpty(bundleItemRespDtos)) {
                map.put(itemId, true);
            } else {
                map.put(itemId, false);
            }
        }
        logger.info("活动组合商品信息：{}", JSON.toJSONString(map));
        return map;
    }

    @Override
    @Transactional(rollbackFor = Throwable.class)
    public void insertBatchItem(Long activityId, List<ActivityItemReqDto> activityItems) {
        if (CollectionUtils.isEmpty(activityItems))
            return;
        List<ActivityItemEo> activityItemEos = Lists.newArrayList();
        for (ActivityItemReqDto activityItemReqDto : activityItems) {
            // Entries missing a status or an item id are skipped rather than rejected.
            if (null == activityItemReqDto.getStatus() || null == activityItemReqDto.getItemId()) {
                continue;
            }
            ActivityItemEo activityItemEo = ActivityItemEo.newInstance();
            DtoHelper.dto2Eo(activityItemReqDto, activityItemEo);
            // The activityId argument overrides any activity id copied from the DTO.
            activityItemEo.setActivityId(activityId);
            if (null != activityItemReqDto.getStatus()) {
                // The status enum is stored by its key.
                activityItemEo.setStatus(activityItemReqDto.getStatus().getKey());
            }
            // Instance and tenant ids always come from the request context, not from the DTO.
            activityItemEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
            activityItemEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            activityItemEos.add(activityItemEo);
        }
        // When every entry was skipped, the insert is not called.
        if (!CollectionUtils.isEmpty(activityItemEos)){
            activityItemDas.insertBatch(activityItemEos);
        }
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void modifyActivityItem(Long id, ActivityItemReqDto dto) {
        ActivityItemEo eo = new ActivityItemEo();
        DtoHelper.dto2Eo(dto, eo);

        if (id == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.PARAMETER_ERROR);
        }

        // The id argument overrides any id copied from the DTO.
        eo.setId(id);

        activityItemDas.updateSelective(eo);
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void enable(Long id) {
        ActivityItemEo eo = activityItemDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }

        if (!ActivityItemStatusEnum.NEW.getKey().equals(eo.getStatus())) {
            throw new BusinessRuntimeException("活动商品状态不正确");
        }

        // A fresh entity is used so the update carries just the id and the new status.
        ActivityItemEo updateEo = ActivityItemEo.newInstance();
        updateEo.setId(id);
        updateEo.setStatus(ActivityItemStatusEnum.ENABLED.getKey());
        activityItemDas.updateSelective(updateEo);
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void disable(Long id) {
        ActivityItemEo eo = activityItemDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }

        if (!ActivityItemStatusEnum.ENABLED.getKey().equals(eo.getStatus())) {
            throw new BusinessRuntimeException("活动商品状态不正确");
        }

        ActivityItemEo updateEo = ActivityItemEo.newInstance();
        updateEo.setId(id);
        updateEo.setStatus(ActivityItemStatusEnum.DISABLED.getKey());
        activityItemDas.updateSelective(updateEo);
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void deleteById(Long id) {
        activityItemDas.logicDeleteById(id);
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void deleteByItemId(Long itemId) {
        ActivityItemEo eo = new ActivityItemEo();
        eo.setItemId(itemId);
        activityItemDas.logicDelete(eo);
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void deleteByActId(Long aId) {
        ActivityItemEo activityItemEo = ActivityItemEo.newInstance();
        activityItemEo.setActivityId(aId);
        activityItemEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        activityItemEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        activityItemDas.logicDelete(activityItemEo);
    }

    private void checkBase(Long instanceId, Long tenantId) {
    }

    private ActivityItemEo checkById(Long id, Long instanceId, Long tenantId) {
        return activityItemDas.selectByPrimaryKey(id);
    }

    @Override
    public List<ActivityItemRespDto> attachGift(Long activityId) {
        ActivityItemQueryReqDto reqDto = new ActivityItemQueryReqDto();
        reqDto.setActivityId(activityId);
        reqDto.setItemType(ActivityItemTypeEnum.GIFT.getKey());
        reqDto.setStatus(ActivityItemStatusEnum.ENABLED.getKey());
        List<ActivityItemRespDto> dtoList = this.queryActivityItem(reqDto);
        if (dtoList == null || dtoList.isEmpty()) {// 该活动未配置赠品
            logger.debug("该活动未配置赠品");
        }

        List<ActivityItemRespDto> giftList = new ArrayList<>();
        // A gift with no attach number ends the loop, so later gifts are not handed out.
        for(ActivityItemRespDto dto : dtoList) {
            Long giftId = dto.getId();
            Integer attachNum = dto.getAttachNum();
            if(attachNum == null) {
                logger.error("该赠品未配置赠送数量 | activityItemId = {}", giftId);
                break;
            }

            // 减赠品库存
            if(activityItemRuleService.increase(activityId, dto.getId(), null, -attachNum.intValue(), ActivityItemTypeEnum.GIFT, "赠送商品")) {
                giftList.add(dto);
            }
        }
        return giftList;
    }

    @Override
    public List<Long> queryByItemId(long itemId) {
        ActivityItemEo eo = ActivityItemEo.newInstance();
        eo.setItemId(itemId);
        eo.setStatus(EnableStatusEnum.ENABLE.getKey());
        List<ActivityItemEo> acIds = activityItemDas.findListColumn(eo, "activity_id");
        // A null result from the column query is treated as no rows, so an empty list is returned.
        if(null == acIds) {
            acIds = new LinkedList<>();
        }
        return acIds.stream().map(StdActivityItemEo::getActivityId).collect(Collectors.toList());
    }

    @Override
    public List<ActivityItemEo> queryActivityByActivityId(Long activityId) {
        ActivityItemEo eo = ActivityItemEo.newInstance();
        eo.setActivityId(activityId);
        return activityItemDas.select(eo);
    }

    @Override
    public List<ActivityItemEo> queryActivityByActivityIds(List<Long> activityIds) {
        ActivityItemEo eo = ActivityItemEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("activityId", activityIds));
        eo.setSqlFilters(sqlFilters);
        return activityItemDas.select(eo);
    }

    @Override
    public List<ActivityItemRespDto> queryActivityItems(Long activityId, Long itemId) {
        // A null itemId becomes the text "null" in the key and covers every item of the activity.
        // Example: activity 42 with no item gives "activityItems_42_null".
        String key = "activityItems_" + activityId + "_" + itemId;

        List<ActivityItemRespDto> items = cacheService.getList(key, ActivityItemRespDto.class);
        // On a cache miss the rows are selected and their DTOs pushed to the cache for 1800
        // seconds.
        if (null == items) {
            items = new ArrayList<>();
            ActivityItemEo activityItemEo = new ActivityItemEo();
            activityItemEo.setActivityId(activityId);
            activityItemEo.setItemId(itemId);
            List<ActivityItemEo> activityItemEos = activityItemDas.select(activityItemEo);

            DtoHelper.eoList2DtoList(activityItemEos, items, ActivityItemRespDto.class);

            // 缓存半个小时
            cacheService.rpush(key, items, 1800);
        }
        
        // 剩余库存
        items.forEach(item->{ 
        	// Stock and join counts are never served from the cache: each call reads them from the
        	// rule service and writes them onto the DTOs, widening int to long.
        	int stock = activityItemRuleService.get(activityId, item.getSkuId(), item.getShopId(), ActivityItemTypeEnum.ITEM); 
            item.setRemainingStock((long)stock);
            // 剩余参与次数
            int joinNum = activityItemRuleService.getJoinNum(activityId, item.getSkuId(), item.getShopId(), ActivityItemTypeEnum.ITEM);
            item.setActivityStock((long)joinNum);

        });
        return items;
    }

    @Override
    @Transactional(rollbackFor = java.lang.Throwable.class)
    public void batchStock(Long activityId, List<ItemVo> items) {
        items.stream().forEach(gift->{
            ActivityItemQueryReqDto dto = new ActivityItemQueryReqDto();
            dto.setActivityId(activityId);
            dto.setItemType(ActivityItemTypeEnum.GIFT.getKey());
            dto.setItemId(Long.parseLong(gift.getItemId()));
            // Uses the first matching gift row, so at least one row must exist for the activity
            // and item.
            ActivityItemRespDto activityItemRespDto = this.queryActivityItem(dto).get(0);
            //校验库存是否足够
            if (activityItemRespDto.getRemainingStock() >= gift.getNum()){
                ActivityItemEo eo = new ActivityItemEo();
                eo.setId(activityItemRespDto.getId());
                eo.setRemainingStock(activityItemRespDto.getRemainingStock() - gift.getNum());
                activityItemDas.updateSelective(eo);
            }else {
                throw new BusinessRuntimeException("赠品库存不足,赠送失败！");
            }
        });
    }
}
