/*
 * Keeps a search index of the lowest activity price for each sku of an item, found by running the
 * promotion engine over every allowed ordering of the item's activities. The arrangement entry
 * points first work out which activities and items to price. Starting from an activity id, they
 * find that activity's items. Starting from an item, they find its activities and keep those in
 * the ACTIVATE or READY state and of five templates. Both paths end in the two-argument
 * arrangement, which builds the non-mutex orderings in calcMutex, prices every sku under each one
 * in calcPrice, and saves the sku results of the winning ordering. save replaces an item's
 * documents: it deletes whatever queryList finds, then adds new documents whose ids come from a
 * distributed generator.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.impl;

import cn.hutool.core.math.MathUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.utils.CustomBeanUtils;
import com.brasanor.huieryun.opensearch.vo.IndexDocContentVo;
import com.brasanor.huieryun.opensearch.vo.IndexDocumentVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionValidTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IItemActivityPriceService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ItemActivityPriceServiceImpl implements IItemActivityPriceService {

    private static Logger logger = LoggerFactory.getLogger(ItemActivityPriceServiceImpl.class);

    /**
     * Prefix of the index name; getIndexName appends the profile to it.
     */
    private static final String ITEM_ACTIVITY_PRICE = "item_activity_price_";

    /**
     * Type name passed with the index name on every add, delete and search, so all three must keep
     * using the same value.
     */
    private static final String INDEX_TYPE_NAME = "item_price";

    /**
     * Profile suffix of the index name, so each profile reads and writes its own index.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Used only for writes (addData and deleteData); reads go through openSearchService.
     */
    @Resource
    private ISearchIndexService searchIndexService;

    @Resource
    private IOpenSearchService openSearchService;

    /**
     * Supplies the shelf rows that getItemVos turns into the skus to be priced.
     */
    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * Price engine run once per sku per activity ordering in calcPrice.
     */
    @Resource
    private IEngineApi engineApi;

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Resource
    private IActivityItemService activityItemService;

    @Resource
    private IActivityService activityService;

    @Resource
    private IActivityRelationService activityRelationService;

    @Resource
    private ActivityDas activityDas;

    /**
     * Any shop/item pair in the input loses all its stored documents first, including documents
     * for activities that no longer apply, so the index holds only the rows passed in this call.
     */
    @Override
    public void save(List<ItemActivityPriceDto> itemActivityPriceDtos) {
        // 删除原有的索引
        Map<String, List<ItemActivityPriceDto>> group = itemActivityPriceDtos.stream().collect(Collectors.groupingBy(priceDto ->
                priceDto.getShopId() + priceDto.getItemId().toString()));
        // The delete runs before addData because delete finds documents through queryList. If the
        // order were reversed, the new documents for the same shop and item would be found and
        // removed too. Only the first element of each group is needed, since all elements share
        // shop and item.
        group.values().forEach(priceDtos ->
            delete(priceDtos.get(0).getShopId(), priceDtos.get(0).getItemId())
        );

        IndexDocumentVo doc = new IndexDocumentVo(this.getIndexName(), INDEX_TYPE_NAME);
        List<IndexDocContentVo> contents = Lists.newArrayList();
        itemActivityPriceDtos.forEach(priceDto -> {
            IndexDocContentVo docContentVo = new IndexDocContentVo();
            // The same generated id is set on the DTO and used as the index id. The stored
            // document therefore carries an id field that delete later reads back to build the ids
            // it removes.
            Long id = this.getIndexId();
            priceDto.setId(id);
            // describe runs after setId so the id field is part of the stored value map.
            Map<String, Object> describe = CustomBeanUtils.describe(priceDto);
            docContentVo.setDocValueMap(describe);
            docContentVo.setIndexId(id.toString());
            contents.add(docContentVo);
        });
        doc.setContents(contents);
        searchIndexService.addData(doc);
        logger.info("保存商品活动价格成功，数量={}", contents.size());
    }

    @Override
    public void delete(Long shopId, Long itemId) {
        logger.info("删除商品活动价格shopId={}, itemId={}", shopId, itemId);
        // Every stored document for the pair is found and removed, whatever activities it records.
        List<ItemActivityPriceDto> priceDtos = query(shopId, itemId);
        List<String> indexIds = priceDtos.stream().map(priceDto -> String.valueOf(priceDto.getId())).collect(Collectors.toList());
        // With no documents found, deleteData is not called and the log reports a count of 0.
        if (CollectionUtils.isNotEmpty(indexIds)) {
            IndexDocumentVo doc = new IndexDocumentVo(this.getIndexName(), INDEX_TYPE_NAME);
            List<IndexDocContentVo> contents = indexIds.stream().map(indexId -> {
                IndexDocContentVo contentVo = new IndexDocContentVo();
                contentVo.setIndexId(indexId);
                return contentVo;
            }).collect(Collectors.toList());
            doc.setContents(contents);
            searchIndexService.deleteData(doc);
        }
        logger.info("删除商品活动价格shopId={}, itemId={}，数量={}", shopId, itemId, indexIds.size());
    }

    @Override
    public List<ItemActivityPriceDto> query(Long shopId, Long itemId) {
        ItemActivityPriceQueryReqDto queryReqDto = new ItemActivityPriceQueryReqDto();
        queryReqDto.setShopId(shopId);
        queryReqDto.setItemId(itemId);
        return this.query(queryReqDto);
    }

    @Override
    public List<ItemActivityPriceDto> query(ItemActivityPriceQueryReqDto queryReqDto) {
        return this.queryList(queryReqDto);
    }

    @Override
    public void arrangement(ActivityItemDto activityItemDto, List<Long> activityIds) {

        logger.info("计算商品活动最低价格shopId={},itemId={}, activityIds={}", activityItemDto.getShopId(), activityItemDto.getItemId(), JSON.toJSONString(activityIds));

        // arrangementSelect works on String arrays, so the Long ids become strings here and are
        // parsed back to Long inside calcPrice.
        String[] activityArr = activityIds.stream().map(String::valueOf).collect(Collectors.toList()).toArray(new String[activityIds.size()]);
        // The number of orderings grows fast. Five activities with no mutex pairs give 5 + 20 + 60
        // + 120 + 120 = 325 orderings, and each one is priced for every sku.
        List<String[]> arrange = calcMutex(activityArr);

        // 存储价格计算engine结果<skuId+activityIds, calculate-result>
        Map<String, EngineParams> resultMap = new HashMap<>();

        // At most 1000 ordinary shelf rows are fetched; an empty list leaves calcPrice with
        // nothing to run and so leads to the delete branch.
        List<ItemVo> itemVos = this.getItemVos(activityItemDto.getShopId(), activityItemDto.getItemId());

        // calcPrice fills resultMap as a side effect, so the lookups below depend on it having run
        // first with this same map.
        EngineParams bestResult = calcPrice(resultMap, itemVos, arrange);
        if (null == bestResult) {
            logger.info("商品没有适用的活动价格shopId={},itemId={}", activityItemDto.getShopId(), activityItemDto.getItemId());
            // When no ordering applies to any sku, the item's stored prices are removed so earlier
            // prices do not remain.
            this.delete(activityItemDto.getShopId(), activityItemDto.getItemId());
            return;
        }
        List<ItemActivityPriceDto> priceDtos = Lists.newArrayList();
        // Joined with no separator to match the key format written in calcPrice. It uses the ids
        // the engine returned, while the stored keys use the input ordering, so a sku gets rows
        // only when the two joined strings are equal.
        String activityIdStr = StringUtils.join(bestResult.getActivityIds(), "");
        itemVos.forEach(itemVo -> {
            // 每个sku取最优活动组合下的计算结果
            String skuResultKey = itemVo.getSkuId() + activityIdStr;
            EngineParams calcResult = resultMap.get(skuResultKey);
            // A sku with no stored result under the winning ordering is left out of the save.
            if (null != calcResult) {
                List<ItemActivityPriceDto> priceDtoList = this.convert2ActivityPriceDtos(calcResult);
                priceDtos.addAll(priceDtoList);
            }
        });
        //批量保存
        this.save(priceDtos);
    }

    /**
     * 计算所有排列组合计算后的结果，取价格最低的
     * @param resultMap 结果集MAP
     * @param itemVos skuList
     * @param activityIds skuList对应的活动排列组合
     * @return 最低价格的结果
     */
    private EngineParams calcPrice(Map<String, EngineParams> resultMap, List<ItemVo> itemVos, List<String[]> activityIds) {

        // minPrice is shared by all skus and orderings, so the winner is the ordering that gives
        // the lowest price for any single sku, not a per-sku best.
        EngineParams bestResult = null;
        BigDecimal minPrice = null;
        ItemVo item = null;
        for (ItemVo itemVo : itemVos) {
            for (String[] arr : activityIds) {
                // 使用前先copy变量，不然会污染下一个sku的价格的
                item = new ItemVo();
                CubeBeanUtils.copyProperties(item, itemVo);

                // Long::new parses each string id back into a Long for the engine.
                List<Long> ids = Arrays.asList(arr).stream().map(Long::new).collect(Collectors.toList());

                EngineParams params = new EngineParams();
                // The user id is fixed at 1. Status, population and stock checks are switched off,
                // so the price reflects only the activity rules for a single item.
                params.setUserId(1L);
                params.setValidType(ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType());
                params.setActivityIds(ids);
                params.setItems(Lists.newArrayList(item));
                params.setIfValidActivityStatus(false);
                params.setPopulationFlag(false);
                params.setActivityStockFlag(false);
                // REVIEW_ACTIVITY is the checkpoint the engine runs at; the item list holds only
                // the copied sku.
                EngineParams result = engineApi.execute(CheckPointEnum.REVIEW_ACTIVITY.name(), params).getData();
                // An empty id list means no activity in this ordering applied. Such a result is
                // neither compared nor stored in resultMap.
                if (CollectionUtils.isEmpty(result.getActivityIds())) {
                    continue;
                }

                // Lowest price among the result's items. For example, prices 95 and 80 sort to 80,
                // 95, giving 80.
                BigDecimal currentMinPrice = result.getItems().stream().map(ItemVo::getPrice).sorted().findFirst().get();
                if (null == minPrice) {
                    minPrice = currentMinPrice;
                    bestResult = result;
                } else if (currentMinPrice.compareTo(minPrice) == -1) {
                    minPrice = currentMinPrice;
                    bestResult = result;
                } else if (currentMinPrice.compareTo(minPrice) == 0
                        // 多个活动有相同的价格的时候，取最新创建的那个
                        && isAfter(result.getActivityIds().get(0), bestResult.getActivityIds().get(0))  ) {
                    minPrice = currentMinPrice;
                    bestResult = result;
                }
                //保存计算结果
                String resultKey = itemVo.getSkuId() + StringUtils.join(arr, "");
                resultMap.put(resultKey, result);
            }
        }
        return bestResult;
    }

    /**
     * 比较两个活动的前后顺序
     * @param activityId 目标活动
     * @param tragetActivityId 被比较活动
     * @return true：目标比被比较新
     */
    private boolean isAfter(Long activityId, Long tragetActivityId) {
        ActivityRespDto one = activityService.queryById(activityId);
        ActivityRespDto two = activityService.queryById(tragetActivityId);
        // Returns true only when the first activity was created strictly later; equal times give
        // false.
        if (one.getCreateTime().after(two.getCreateTime())) {
            return true;
        }
        return false;
    }

    /**
     * 计算排除互斥后的活动排列组合
     * @param activityArr 全部有效活动
     * @return List<String[]> 不含互斥活动的排列组合
     */
    private List<String[]> calcMutex(String[] activityArr) {
        List<String[]> allArrange = new ArrayList<>();
        // 互斥组合
        List<String[]> mutexIds = Lists.newArrayList();
        // Sizes run upward from 1, so every size-2 pair is classified before any longer ordering
        // is filtered by mutexIds.
        for (int i = 1; i <= activityArr.length; i++) {
            // Returns every ordered selection of i distinct elements, A(n, i) of them. For three
            // ids and i = 2 that is six pairs.
            List<String[]> arrange = MathUtil.arrangementSelect(activityArr, i);
            if (i > 1) {
                Iterator<String[]> it = arrange.iterator();
                while (it.hasNext()) {
                    String[] arr = it.next();
                    // Pairs are checked in both orders through newOverlap, and each
                    // non-overlapping pair is recorded as a mutex and dropped.
                    if (i == 2) {
                        // 特殊处理包含两个值的情况
                        Long first = Long.valueOf(arr[0]);
                        Long second = Long.valueOf(arr[1]);
                        // 判断是否叠加规则，不叠加的放到mutexIds中，mutexIds用于后面判断互斥的
                        if (!activityRelationService.newOverlap(first, second)) {
                            mutexIds.add(arr);
                            // Removal goes through the iterator so the list can be changed while
                            // it is walked.
                            it.remove();
                        }
                    } else {
                        // A longer ordering is dropped if it holds both members of any recorded
                        // pair, in any positions. For {1,2,3} with 1 and 2 mutex, all six size-3
                        // orderings contain both and are removed, leaving 3 singles and 4 pairs.
                        for (String[] mutexArr : mutexIds) {
                            // 二元互斥
                            boolean containFirst = false;
                            boolean containSecond = false;
                            for (String ids : arr) {
                                if (ids.equals(mutexArr[0])) {
                                    containFirst = true;
                                }
                                if (ids.equals(mutexArr[1])) {
                                    containSecond = true;
                                }
                            }
                            if (containFirst && containSecond) {
                                it.remove();
                                break;
                            }
                        }
                    }
                }
            }

            // Size-1 orderings are never filtered, so each single activity is always priced on its
            // own.
            allArrange.addAll(arrange);
        }
        return allArrange;
    }

    /**
     * Prints the ordered pairs that arrangementSelect gives for a, b, c, the same call calcMutex
     * makes for size 2.
     */
    public static void main(String[] args) {
        String[] activityArr = {"a", "b", "c"};
        List<String[]> arrangement = MathUtil.arrangementSelect(activityArr, 2);
        System.out.println(arrangement);
    }

    private List<ItemVo> getItemVos(Long shopId, Long itemId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setItemId(itemId);
        // 必须是普通商品类型，不包含促销品和赠品，不满足的不需要计算
        shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        // Only page 1 of size 1000 is read; shelf rows beyond that are not priced.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1000).getData();
        List<ItemVo> itemVos = new ArrayList<>();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            itemVos = pageInfo.getList().stream().map(itemShelfRespDto -> {
                ItemVo itemVo = new ItemVo();
                itemVo.setShopId(shopId.toString());
                itemVo.setItemId(itemId.toString());
                itemVo.setSkuId(itemShelfRespDto.getSkuId().toString());
                itemVo.setPrice(itemShelfRespDto.getPrice());
                // The original price is set to the shelf price so the engine starts from the
                // listed price.
                itemVo.setOrigPrice(itemShelfRespDto.getPrice());
                // A quantity of 1 makes the engine price a single unit.
                itemVo.setNum(1);
                return itemVo;
            }).collect(Collectors.toList());
        }
        return itemVos;
    }

    /**
     * Builds one price row for each item in the engine result. Each row carries the full list of
     * activity ids the engine returned.
     */
    private List<ItemActivityPriceDto> convert2ActivityPriceDtos(EngineParams params) {
        List<ItemActivityPriceDto> priceDtos = new ArrayList<>();
        params.getItems().forEach(itemVo -> {
            ItemActivityPriceDto priceDto = new ItemActivityPriceDto();
            priceDto.setShopId(Long.valueOf(itemVo.getShopId()));
            priceDto.setItemId(Long.valueOf(itemVo.getItemId()));
            priceDto.setSkuId(Long.valueOf(itemVo.getSkuId()));
            priceDto.setPrice(itemVo.getPrice());
            priceDto.setType(1);
            List<ActivitySimpleInfoDto> activityList = new ArrayList<>();
            params.getActivityIds().forEach(activityId -> {
                ActivitySimpleInfoDto simpleInfoDto = new ActivitySimpleInfoDto();
                simpleInfoDto.setActivityId(activityId);
                // Looks up each activity once per item. When the lookup returns null, only the
                // activity id is filled in.
                ActivityRespDto activityRespDto = activityService.queryById(activityId);
                if (null != activityRespDto) {
                    simpleInfoDto.setActivityTemplateId(activityRespDto.getActivityTemplateId());
                    simpleInfoDto.setActivityTag(activityRespDto.getTag());
                }
                activityList.add(simpleInfoDto);
            });
            priceDto.setActivityList(activityList);
            priceDtos.add(priceDto);
        });
        return priceDtos;
    }

    @Override
    public void arrangement(ActivityItemDto activityItemDto) {
        logger.info("计算商品活动价格activityItemDto={}", JSON.toJSONString(activityItemDto));
        ActivityItemQueryReqDto dto = new ActivityItemQueryReqDto();
        dto.setShopId(activityItemDto.getShopId());
        dto.setItemId(activityItemDto.getItemId());
        // 查询商品的所有活动商品
        List<ActivityItemRespDto> activityItems = activityItemService.queryActivityItem(dto);
        // Returns early only when there are no activity item rows and no activity id was passed.
        // An explicit activity id still gets priced without rows.
        if (CollectionUtils.isEmpty(activityItems) && Objects.isNull(activityItemDto.getActivityId())) {
            logger.info("itemId={},shopId={}无活动商品数据", activityItemDto.getItemId(), activityItemDto.getShopId());
            return;
        }
        // A new ArrayList is used when there are no rows so the add below has a list to add to.
        List<Long> activityIds = CollectionUtils.isEmpty(activityItems) ? new ArrayList<>()
                : activityItems.stream().map(ActivityItemRespDto::getActivityId).collect(Collectors.toList());
        // 指定了活动id时，一并加入计算
        if (Objects.nonNull(activityItemDto.getActivityId())) {
            // The id passed in is appended even if a row already carries it.
            activityIds.add(activityItemDto.getActivityId());
        }

        // 参与计算的活动模板
        List<Long> templateIds = Lists.newArrayList(
                Long.valueOf(ActivityType.SECKILL_ACTIVITY.getId()),
                Long.valueOf(ActivityType.GROUP_ACTIVITY.getId()),
                Long.valueOf(ActivityType.TIME_DISCOUNT_ACTIVITY.getId()),
                Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()),
                Long.valueOf(ActivityType.SECKILL_TOB_ACTIVITY.getId())
        );
        // 查询正常状态的活动
        List<Long> enableIds = activityService.queryByIds(activityIds, Lists.newArrayList(ActivityStatusEnum.ACTIVATE.getKey(), ActivityStatusEnum.READY.getKey()), templateIds);
        // Returning here does not touch the item's stored price documents.
        if (CollectionUtils.isEmpty(enableIds)) {
            logger.info("商品没有可用的活动，不需要计算,itemId={},shopId={}", activityItemDto.getItemId(), activityItemDto.getShopId());
            return;
        }
        logger.info("itemId={}, shopId={},活动数量：{}", activityItemDto.getItemId(), activityItemDto.getShopId(), enableIds.size());
        // Only the filtered ids reach the pricing and save step.
        this.arrangement(activityItemDto, enableIds);
    }

    @Override
    public void arrangement(Long activityId) {
        logger.info("根据活动id计算商品活动价格activityId={}", activityId);
        // Non-item-dimension activities stop here, before any item lookup.
        ActivityRespDto activityRespDto = activityService.getById(activityId);
        if (!ActivityDimensionEnum.ITEM.getKey().equals(activityRespDto.getActivityTemplate().getDimension())) {
            logger.info("活动activityId={}非商品维度活动，不需要计算商品最低活动价格", activityId);
            return;
        }
        List<ActivityItemEo> itemEos = activityItemService.queryActivityByActivityId(activityId);
        // No grouping happens here, so a shop/item pair that appears in several rows is recomputed
        // once per row.
        List<ActivityItemDto> itemDtos = itemEos.stream().map(activityItemEo -> new ActivityItemDto(activityItemEo.getShopId(), activityItemEo.getItemId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(itemDtos)) {
            // When the activity has no item rows, items come from the tag service. They get the
            // activity id so the one-argument arrangement includes it even though no row links it.
            itemDtos = itemActivityTagService.getActivityItems(activityId);
            itemDtos.forEach(e -> e.setActivityId(activityId));
        }
        // Each item goes through its own full activity lookup and pricing.
        itemDtos.forEach(this::arrangement);
    }

    @Override
    public void delete(Long activityId) {
        logger.info("根据活动id删除商品活动价格activityId={}", activityId);
        ActivityRespDto activityRespDto = activityService.getById(activityId);
        // Same dimension check as arrangement(Long), so price documents are removed only for
        // item-dimension activities.
        if (!ActivityDimensionEnum.ITEM.getKey().equals(activityRespDto.getActivityTemplate().getDimension())) {
            logger.info("活动activityId={}非商品维度活动，不需要删除商品活动价格", activityId);
            return;
        }

        List<ActivityItemEo> itemEos = activityItemService.queryActivityByActivityId(activityId);
        if (CollectionUtils.isEmpty(itemEos)) {
            List<ActivityItemDto> itemDtos = itemActivityTagService.getActivityItems(activityId);
            itemEos = new ArrayList<>(itemDtos.size());
            // The tag-service items are copied into ActivityItemEo so the grouping below works on
            // one type.
            CubeBeanUtils.copyCollection(itemEos, itemDtos, ActivityItemEo.class);
        }
        // Grouping by shop id followed by item id calls delete once per pair, not once per row.
        Map<String, List<ActivityItemEo>> group = itemEos.stream().collect(Collectors.groupingBy(itemEo -> String.valueOf(itemEo.getShopId()) + itemEo.getItemId()));
        // Deletes every stored document of each pair, including rows for its other activities.
        group.values().forEach(activityItemEos -> this.delete(activityItemEos.get(0).getShopId(), activityItemEos.get(0).getItemId()));
    }
    @Override
    public List<ItemActivityPriceDto> queryList(ItemActivityPriceQueryReqDto queryReqDto) {
        OSSearchVo searchVo = new OSSearchVo();
        searchVo.setIndexName(this.getIndexName());
        searchVo.setTypeName(INDEX_TYPE_NAME);

        // Criteria that are null or empty add no filter.
        if (null != queryReqDto.getShopId()) {
            searchVo.addEqualFilter("shopId", queryReqDto.getShopId().toString());
        }
        if (null != queryReqDto.getItemId()) {
            searchVo.addEqualFilter("itemId", queryReqDto.getItemId().toString());
        }

        if (CollectionUtils.isNotEmpty(queryReqDto.getShopIds())){
            String[] shopIds = queryReqDto.getShopIds().stream().map(String::valueOf).toArray(String[]::new);
            searchVo.addInFilter( "shopId",shopIds);
        }
        if (CollectionUtils.isNotEmpty(queryReqDto.getItemIds())){
            String[] itemIds = queryReqDto.getItemIds().stream().map(String::valueOf).toArray(String[]::new);
            searchVo.addInFilter( "itemId",itemIds);
        }

        List<ItemActivityPriceDto> list = Lists.newArrayList();
        // Pages of 1000 are read from page 1. Each returned document is converted to the DTO
        // through a JSON round trip.
        int pageNum = 1;
        SearchResultVo searchResultVo;
        do {
            searchVo.setPage(pageNum);
            searchVo.setPageSize(1000);
            searchResultVo = openSearchService.search(searchVo);
            if (null != searchResultVo) {
                List<ItemActivityPriceDto> priceDtos = searchResultVo.getDocValues(docValue ->
                        JacksonUtil.readValue(JacksonUtil.toJson(docValue), ItemActivityPriceDto.class));
                list.addAll(priceDtos);
            }
            pageNum++;
        } while (null != searchResultVo && CollectionUtils.isNotEmpty(searchResultVo.getDocValues()));
        return list;
    }

    /**
     * Used by save, delete and queryList, so all three work on the same profile-specific index.
     */
    private String getIndexName() {
        return ITEM_ACTIVITY_PRICE + globalProfile;
    }

    /**
     * Source of both the DTO id and the index document id in save.
     */
    private Long getIndexId() {
        return IdGenrator.getDistributedId();
    }
}
