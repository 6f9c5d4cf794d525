/*
 * Puts items on shelves in response to a service event: each request is checked, expanded into
 * shelf records per SKU and directory, and sent to the item API together with its cycle-purchase
 * settings. handle chooses a serial path or a parallel path. The parallel path groups requests by
 * shop and runs validate then doOnshelf for each shop on a shared pool, copies the caller's
 * ServiceContext values into each task, and waits on a latch. validate runs first because it
 * rejects bad requests and rewrites integral SKU prices that the conversion then copies. doOnshelf
 * sends the records in batches of at most shelfHandlerBatchMaxSize per API call.
 */
package com.brasanor.yundt.module.bitem.biz.handler;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.SkuShelfReqDto;
import com.brasanor.yundt.module.bitem.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.constants.ItemCashTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("onShelfBHandler")
public class OnShelfBHandler implements IServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(OnShelfBHandler.class);

    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemApi itemApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IContext context;
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Both the property default and the field initializer are true, so the parallel path is
     * available unless the property turns it off.
     */
    @Value("${brasanor.icm.mgmt.shelfHandlerInConcurrency:true}")
    private boolean concurrencyMode = true;

    /**
     * 单笔批量大小, 大于这个数量将使用并行模式
     */
    @Value("${brasanor.icm.mgmt.shelfHandlerBatchSize:1}")
    private int shelfHandlerBatchSize = 1;

    /**
     * 单次向服务器提交的上架数量
     */
    @Value("${brasanor.icm.mgmt.shelfHandlerBatchMaxSize:100}")
    private int shelfHandlerBatchMaxSize = 100;

    /**
     * Front directory applied in doOnshelf to any request whose frontDirIds are empty; it is
     * written back into the request itself.
     */
    @Value("${icommerceb.default.frontDirId:1230318625350978670}")
    private Long defaultDirId;

    private static List<String> DEF_CNCY_CONTEXT_KEYS = new ArrayList<>();

    static {
        // 关键上下文key
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.tenantId");
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.instanceId");
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.applicationId");
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.userId");
    }

    /**
     * Shared by every handle call: one core thread, at most eight, and a queue of 256. A
     * ThreadPoolExecutor only adds threads beyond the core one when the queue is full, so shop
     * tasks mostly run one after another on a single thread.
     */
    private ExecutorService executor = new ThreadPoolExecutor(1, 8, 50L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(256));

    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("======>商品上架参数: {}", JSON.toJSONString(serviceEvent));
        // The payload is cast to a list of requests without a check; a null list falls to the
        // serial branch, where validate rejects it.
        List<ItemOnShelfReqDto> itemOnShelfReqDtos = (List<ItemOnShelfReqDto>) serviceEvent.getData();
        // The parallel path needs more requests than shelfHandlerBatchSize. With the default of 1,
        // two requests go parallel even if both share a shop, and a single request stays serial.
        if (itemOnShelfReqDtos != null && itemOnShelfReqDtos.size() > shelfHandlerBatchSize && concurrencyMode) {
            logger.debug("使用并行模式");
            // 1. 保存当前的上下文
            Map<String, Object> contextMap = ServiceContext.getContext().getKeys();
            // 2. 按店铺进行拆分
            Map<Long, List<ItemOnShelfReqDto>> sellerIdMap = itemOnShelfReqDtos.stream().collect(Collectors.groupingBy(ItemOnShelfReqDto::getShopId));
            // 3. 提交线程池处理
            CountDownLatch countDownLatch = new CountDownLatch(sellerIdMap.keySet().size());
            // Workers add to this list concurrently, so it is synchronized; it only records
            // failures and does not stop the other shops.
            List<Exception> errors = Collections.synchronizedList(new ArrayList<>());
            sellerIdMap.keySet().forEach((shopId) -> {
                Runnable task = () -> {
                    long start = System.currentTimeMillis();
                    try {
                        List<ItemOnShelfReqDto> itemOnShelfReqDtoList = sellerIdMap.get(shopId);
                        logger.debug("启动并行上架:{}", JSON.toJSONString(itemOnShelfReqDtoList));
                        //设置上下文
                        for (Map.Entry<String, Object> entry : contextMap.entrySet()) {
                            if (entry.getValue() != null) {
                                logger.debug("增加上下文: {} = {}", entry.getKey(), entry.getValue());
                                ServiceContext.getContext().set(entry.getKey(), entry.getValue());
                            }
                        }
                        validate(itemOnShelfReqDtoList);
                        doOnshelf(itemOnShelfReqDtoList);
                    } catch (Exception e1) {
                        logger.warn("并行上架商品出错", e1);
                        errors.add(e1);
                    } finally {
                        // Clearing the context in finally stops the pooled thread from carrying
                        // this request's values into the next task it runs.
                        ServiceContext.removeContext();
                        long end = System.currentTimeMillis();
                        // Counting down in finally means a failing shop still releases the waiting
                        // caller instead of blocking it forever.
                        countDownLatch.countDown();
                        logger.debug("结束并行上架,耗时:{}ms", (end - start));
                    }
                };
                executor.submit(task);
            });

            logger.debug("任务提交完毕,等待执行");
            try {
                // Waits with no timeout until every shop task has finished, successful or not.
                countDownLatch.await();
            } catch (InterruptedException e) {
                logger.warn("并行处理上架失败", e);
                // The interrupt flag is restored before the failure is turned into a BizException,
                // so callers can still see the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new BizException("并行处理上架失败");
            }
            if (!errors.isEmpty()) {
                // Only the first recorded error is rethrown, in the order tasks failed; shops that
                // succeeded have already been submitted to the item API.
                Exception first = errors.get(0);
                // Runtime exceptions are rethrown as they are, and checked ones are wrapped in a
                // BizException with the same message.
                throw first instanceof RuntimeException ? (RuntimeException) first : new BizException(first.getMessage());
            }
        } else {
            logger.debug("使用串行模式");
            if (logger.isDebugEnabled()) {
                ServiceContext.getContext().getKeys();
            }
            // The serial path runs the same two steps on the caller's thread with its own context,
            // so no copying is needed.
            validate(itemOnShelfReqDtos);
            doOnshelf(itemOnShelfReqDtos);
        }
        logger.debug("执行完毕");
        // Always returns null; results are reported only through exceptions.
        return null;
    }

    /**
     * Builds one ItemShelfReqDto per SKU per directory id. For example, 2 SKUs with shopDirIds
     * [10, null], no point ids and empty front ids give 2 shop records plus 2 front records for
     * the default directory, so 4 in all. Cycle-buy entries from every request are pooled into one
     * list.
     */
    private void doOnshelf(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        List<ItemShelfReqDto> itemShelfList = Lists.newArrayList();
        List<ItemCycleBuyReqDto> cycleBuyReqDtos = Lists.newArrayList();
        // Shop lookups are cached per call, so several requests for one shop cost a single query.
        // A missing shop is not cached, but it stops processing right away.
        Map<Long, ShopBaseDto> shopMap = new HashMap<>(64);

        itemOnShelfReqDtos.forEach(shelfReqDto -> {
            //在平台分类没填 填充默认分类
            if (CollectionUtils.isEmpty(shelfReqDto.getFrontDirIds())) {
                // Because this mutates the request, every non-gift SKU later gets at least one
                // "front" record.
                shelfReqDto.setFrontDirIds(Lists.newArrayList(defaultDirId));
            }

            Long shopId = shelfReqDto.getShopId();
            ShopBaseDto shopDto = null;
            if (shopMap.containsKey(shopId)) {
                shopDto = shopMap.get(shopId);
            } else {
                shopDto = shopQueryApi.queryBaseById(shelfReqDto.getShopId()).getData();
                if (null != shopDto) {
                    shopMap.put(shopId, shopDto);
                }
            }
            if (null == shopDto) {
                throw new BizException("店铺信息不存在");
            }
            Integer busType = shelfReqDto.getBusType();
            // A request whose SKU list is null would fail here; validate rejects empty SKU lists
            // before this is reached.
            for (SkuShelfReqDto sku : shelfReqDto.getSkus()) {

                //店铺，坐标，平台都添加的情况
                //只添加商家商品分类
                if (busType == null || !ItemBusTypeEnum.GIFT.getType().equals(busType)) {
                    ShopBaseDto finalShopDto = shopDto;
                    if (CollectionUtils.isNotEmpty(shelfReqDto.getShopDirIds())) {
                        shelfReqDto.getShopDirIds().forEach((dirId) -> {
                            // Only the shop directory list skips null ids; point and front ids are
                            // passed through as given.
                            if (null != dirId) {
                                itemShelfList.add(getItemShelfReqDto(shelfReqDto, finalShopDto, sku, dirId, "shop"));
                            }
                        });
                    }
                    //商家新增坐标商品分类
                    if (CollectionUtils.isNotEmpty(shelfReqDto.getPointDirIds())) {
                        shelfReqDto.getPointDirIds().forEach((dirId) -> itemShelfList.add(getItemShelfReqDto(shelfReqDto, finalShopDto, sku, dirId, "point")));
                    }
                    //商家新增平台商品分类
                    if (CollectionUtils.isNotEmpty(shelfReqDto.getFrontDirIds())) {
                        shelfReqDto.getFrontDirIds().forEach((dirId) -> itemShelfList.add(getItemShelfReqDto(shelfReqDto, finalShopDto, sku, dirId, "front")));
                    }
                }
                //赠品数据,只保留转存数据
                if (busType != null && ItemBusTypeEnum.GIFT.getType().equals(busType)) {
                    // Gift SKUs get a single record with null dirId and dirType, whatever
                    // directory lists the request has.
                    itemShelfList.add(getItemShelfReqDto(shelfReqDto, shopDto, sku, null, null));
                }
            }
            //处理周期购条件
            if(CollectionUtils.isNotEmpty(shelfReqDto.getCycleBuyReqDtos())){
                //周期购到货类型 过滤条件是没有delivery或者 非按月的无比例
                List<ItemCycleBuyReqDto> cycleBuyReqDtoList = shelfReqDto.getCycleBuyReqDtos().stream().filter(itemCycleBuyReqDto -> {
                    // Entries with no delivery type are dropped. A type other than BY_MONTH is
                    // kept only if its delivery-rate array is non-empty, and BY_MONTH is kept
                    // either way.
                    if (itemCycleBuyReqDto.getDeliveryType() != null && CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() != itemCycleBuyReqDto.getDeliveryType()) {
                        return ArrayUtils.isNotEmpty(itemCycleBuyReqDto.getDeliveryRate());
                    }
                    return itemCycleBuyReqDto.getDeliveryType() != null;
                }).peek(cycleBuyReqDto -> {
                    if(cycleBuyReqDto.getShopId() == null){
                        // Entries without a shop take the request's shop id, which changes the
                        // request's own cycle-buy objects.
                        cycleBuyReqDto.setShopId(shelfReqDto.getShopId());
                    }
                }).collect(Collectors.toList());
                cycleBuyReqDtos.addAll(cycleBuyReqDtoList);
            }
        });
        // Splits only above the limit. For example, 250 records with the default limit of 100
        // become calls of 100, 100 and 50. If one call fails, the later ones are not sent and the
        // earlier ones are already submitted.
        if (CollectionUtils.isNotEmpty(itemShelfList) && itemShelfList.size() > shelfHandlerBatchMaxSize) {
            logger.info("商品上架列表大小:{}", itemShelfList.size());
            List<List<ItemShelfReqDto>> split = ListUtil.split(itemShelfList, shelfHandlerBatchMaxSize);
            for (List<ItemShelfReqDto> itemShelfReqDtoList : split) {
                try {
                    logger.info("分批上架商品");
                    ItemOnShelfReqListDto itemOnShelfReqListDto = new ItemOnShelfReqListDto();
                    itemOnShelfReqListDto.setItemShelfReqDtos(itemShelfReqDtoList);
                    // The reshelf flag for the whole call comes from the first request, even when
                    // the list holds requests with different refresh values.
                    itemOnShelfReqListDto.setReshelf(itemOnShelfReqDtos.get(0).getRefresh());
                    // Each batch carries the full cycle-buy list collected from every request, not
                    // just the entries for its own records.
                    itemOnShelfReqListDto.setCycleBuyReqDtos(cycleBuyReqDtos);
                    itemApi.onShelfItem(itemOnShelfReqListDto);
                } catch (Exception ex) {
                    logger.error(ex.getMessage(), ex);
                    throw ex instanceof RuntimeException ? (RuntimeException) ex : new BizException(ex.getMessage());
                }
            }
        } else {
            // With the limit or fewer records, including none, a single call submits everything.
            try {
                ItemOnShelfReqListDto itemOnShelfReqListDto = new ItemOnShelfReqListDto();
                itemOnShelfReqListDto.setItemShelfReqDtos(itemShelfList);
                itemOnShelfReqListDto.setReshelf(itemOnShelfReqDtos.get(0).getRefresh());
                itemOnShelfReqListDto.setCycleBuyReqDtos(cycleBuyReqDtos);
                itemApi.onShelfItem(itemOnShelfReqListDto);
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
                throw ex instanceof RuntimeException ? (RuntimeException) ex : new BizException(ex.getMessage());
            }
        }
    }

    /**
     * @desc 保存要上架的商品和积分抵扣配置的关系
     * @param itemShelfList 要上架的商品列表
     */
    private void saveItemShelfPointsDeduction(List<ItemShelfReqDto> itemShelfList) {
        // 假如原来的pointsDeductionReqDto不为空，那么应该表示开启了积分配置
        itemShelfList.forEach((itemShelfReqDto) ->{
            // A record with no deduction flag gets 1 when it carries a points-deduction config and
            // 0 otherwise, so the predicate below never unboxes null.
            if (itemShelfReqDto.getPointsDeduction() == null) {
                itemShelfReqDto.setPointsDeduction(itemShelfReqDto.getPointsDeductionReqDto() != null? 1 : 0);
            }
        });
        Predicate<ItemShelfReqDto> predicatePointsDeduction = (itemShelfReqDto) -> 1 == itemShelfReqDto.getPointsDeduction();
        boolean includePointsDeduction = itemShelfList.stream().anyMatch(predicatePointsDeduction);
        if (includePointsDeduction) {
            List<ItemShelfReqDto> pointsDeductionItemShelfReqDtoList = itemShelfList.stream().filter(predicatePointsDeduction).collect(Collectors.toList());
            logger.info("发送保存积分抵扣配置信息的活动叠加关系消息: {}", JSON.toJSONString(pointsDeductionItemShelfReqDtoList));
            // Only records with the flag set to 1 are sent, as one JSON message; nothing is sent
            // when none match.
            commonsMqService.sendSingleMessage("SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION", JSON.toJSONString(pointsDeductionItemShelfReqDtoList));
        }
    }

    /**
     * item 对象转 itemShelf 对象
     */
    private ItemShelfReqDto getItemShelfReqDto(ItemOnShelfReqDto itemShelfReqDto, ShopBaseDto shopDto, SkuShelfReqDto sku, Long dirId, String dirType) {
        ItemShelfReqDto shelfReqDto = new ItemShelfReqDto();
        shelfReqDto.setDirId(dirId);
        shelfReqDto.setItemId(sku.getItemId());
        shelfReqDto.setSkuId(sku.getSkuId());
        shelfReqDto.setInstanceId(context.instanceId());
        shelfReqDto.setTenantId(context.tenantId());
        shelfReqDto.setShopId(itemShelfReqDto.getShopId());
        // Seller and organization come from the looked-up shop, not from the request.
        shelfReqDto.setSellerId(shopDto.getSellerId());
        shelfReqDto.setFreightTemplateId(itemShelfReqDto.getFreightTemplateId());
        shelfReqDto.setOrganizationId(shopDto.getOrganizationId());
        shelfReqDto.setOrganizationName(shopDto.getOrganizationName());
        shelfReqDto.setPrice(sku.getPrice());
        shelfReqDto.setStorage(sku.getStorage());
        shelfReqDto.setDirType(dirType);
        shelfReqDto.setItemType(itemShelfReqDto.getItemType());
        shelfReqDto.setBusType(itemShelfReqDto.getBusType());
        shelfReqDto.setCashIntegral(sku.getCashIntegral());
        shelfReqDto.setCashLimit(sku.getCashLimit());
        shelfReqDto.setCashAmount(sku.getCashAmount());
        shelfReqDto.setCashType(itemShelfReqDto.getCashType());
        shelfReqDto.setRuleRemark(itemShelfReqDto.getRuleRemark());
        if (itemShelfReqDto.getBusType() == null) {
            // A missing business type defaults to ordinary, but any cash type replaces it with
            // integral on the next step, so in the cash-type block below the business type is
            // always integral.
            shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        if (itemShelfReqDto.getCashType() != null) {
            shelfReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
        }
        // 自定义积分兑换
        if (itemShelfReqDto.getCashType() != null) {
            // Pure integral exchange zeroes both the cash amount and the price. Integral plus cash
            // sets the price to the cash amount, so a SKU with cash amount 9.90 is shelved at
            // 9.90.
            if (itemShelfReqDto.getCashType() == ItemCashTypeEnum.INTEGRAL.getType() && shelfReqDto.getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
                shelfReqDto.setCashAmount(BigDecimal.ZERO);//单独积分抵扣
                shelfReqDto.setPrice(BigDecimal.ZERO);//单独积分抵扣
            } else if (itemShelfReqDto.getCashType() == ItemCashTypeEnum.INTEGRAL_CASH.getType() && shelfReqDto.getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
                shelfReqDto.setPrice(shelfReqDto.getCashAmount());// 积分加钱
            }
        }
        List<ItemCycleBuyReqDto> itemCycleBuyReqDtoList = itemShelfReqDto.getCycleBuyReqDtos();
        // The check uses the request's unfiltered cycle-buy list, so a request whose cycle-buy
        // entries are all dropped by doOnshelf's filter is still marked as a periodic item.
        Integer type = CollectionUtils.isNotEmpty(itemCycleBuyReqDtoList)?ShelfTypeEnum.PERIOD.getType():ShelfTypeEnum.NORMAL.getType();
        //有周期购配置为周期购商品, 否则为正常商品
        shelfReqDto.setType(type);
        if (null != sku.getDistributionSet()) {
            // The distribution flag is set only when the SKU has a distribution setting; otherwise
            // the DTO's default is left unchanged.
            shelfReqDto.setDistribution(1);
            shelfReqDto.setDistributionSet(sku.getDistributionSet());
        }
        shelfReqDto.setPointsDeductionReqDto(sku.getPointsDeductionDto());
        // The flag is 1 exactly when the SKU carries a points-deduction config and 0 otherwise.
        shelfReqDto.setPointsDeduction(sku.getPointsDeductionDto() != null? 1 : 0);
        shelfReqDto.setBundleItemDtos(sku.getBundleItemDtos());
        shelfReqDto.setStockDisplay(itemShelfReqDto.getStockDisplay());
        shelfReqDto.setLimitMin(itemShelfReqDto.getLimitMin());
        shelfReqDto.setLimitMinMode(itemShelfReqDto.getLimitMinMode());
        shelfReqDto.setMultipleStatus(itemShelfReqDto.getMultipleStatus());
        // Home-page display is copied only when non-empty, so a blank value leaves the DTO's
        // default unchanged.
        if (StrUtil.isNotEmpty(itemShelfReqDto.getHomePageDisplay())) {
            shelfReqDto.setHomePageDisplay(itemShelfReqDto.getHomePageDisplay());
        }
        return shelfReqDto;
    }

    /**
     * Checks each request in order and throws on the first failure, so no later request in the
     * list is checked. It also rewrites integral SKU prices in place, and doOnshelf relies on
     * that.
     */
    private void validate(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        if (CollectionUtils.isEmpty(itemOnShelfReqDtos)) {
            throw new BizException("上架参数不能为空");
        }
        logger.info("上架用户: {}", context.userId());
        Map<Long, ShopBaseDto> shopMap = new HashMap<>(64);
        itemOnShelfReqDtos.forEach(itemOnShelfReqDto -> {
            if (CollectionUtils.isEmpty(itemOnShelfReqDto.getSkus())) {
                throw new BizException("上架规格不能为空");
            }
            Long shopId = itemOnShelfReqDto.getShopId();
            // A missing business type counts as ordinary when comparing with shelves that already
            // exist.
            Integer busType = itemOnShelfReqDto.getBusType() == null?ItemBusTypeEnum.ORDINARY.getType():itemOnShelfReqDto.getBusType();
            /*
             * 标识是否为重复上架覆盖的商品，如果是，则可以不走添加重复上架的判断
             */
            Boolean refresh = itemOnShelfReqDto.getRefresh();
            // BooleanUtils.isFalse is true only for an explicit false, so a null refresh skips the
            // duplicate check just as true does.
            if (BooleanUtils.isFalse(refresh)) {
                // 如果不是重复上架覆盖的商品，检查是否已上架
                List<Long> itemIdList = itemOnShelfReqDto.getSkus()
                        .stream()
                        .map(SkuShelfReqDto::getItemId)
                        .distinct()
                        .collect(Collectors.toList());
                List<Long> skuIdList = itemOnShelfReqDto.getSkus()
                        .stream()
                        .map(SkuShelfReqDto::getSkuId)
                        .distinct()
                        .collect(Collectors.toList());
                ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
                shelfQueryReqDto.setShopIds(Lists.newArrayList(shopId));
                shelfQueryReqDto.setItemIds(itemIdList);
                shelfQueryReqDto.setSkuIds(skuIdList);
                // Looks up existing shelf records for this shop that match the request's distinct
                // item and SKU ids.
                List<ShelfQueryRespDto> shelfQueryRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));
                if (CollectionUtils.isNotEmpty(shelfQueryRespDtoList)) {
                    Set<Integer> busTypeSet = shelfQueryRespDtoList
                            .stream()
                            .map(ShelfQueryRespDto::getBusType)
                            .collect(Collectors.toSet());
                    if (CollectionUtils.isNotEmpty(busTypeSet)) {
                        // A request is a duplicate only when an existing record has the same
                        // business type. For example, existing types {ordinary} reject a request
                        // with a null type, but an integral listing of the same SKUs passes.
                        if (busTypeSet.contains(busType)) {
                            throw new BizException("不能重复上架");
                        }
                    }
                }
            }

            itemOnShelfReqDto.getSkus().forEach(skuShelfReqDto -> {

                /*
                 * 检测库存
                 */
                if (null == skuShelfReqDto.getStorage() || skuShelfReqDto.getStorage() < 1) {
                    BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_ENUOGH_CAN_NOT_ON_SHELF);
                }
                /*
                 * 检查积分商品上架需要的数据
                 */
                if (itemOnShelfReqDto.getCashType() != null) {
                    // 积分+现金 || 积分 时, 抵扣的积分需要有,否则抛出异常
                    if (skuShelfReqDto.getCashIntegral() == null) {
                        // Any cash type requires an integral amount on every SKU.
                        BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_EMPTY_INT);
                    }
                    if (itemOnShelfReqDto.getCashType().equals(2) && skuShelfReqDto.getCashAmount() == null) {
                        // 积分+现金 时, 兑换的现金需要有,否则抛出异常
                        BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_EMPTY_INT_AMOUNNT);
                    }
                }
                /*
                 * 检测价格
                 */
                if (skuShelfReqDto.getPrice() != null && BigDecimal.ZERO.compareTo(skuShelfReqDto.getPrice()) <= -1 || itemOnShelfReqDto.getBusType() != ItemBusTypeEnum.INTEGRAL.getType()) {
                }
                // 积分商品, 商品价格 = 商品现金
                if (itemOnShelfReqDto.getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
                    // Integral items take the cash amount as their price, so the conversion later
                    // copies this value into the shelf record's price.
                    skuShelfReqDto.setPrice(skuShelfReqDto.getCashAmount());
                }

                if (skuShelfReqDto.getStorage() != null) {
                    if (skuShelfReqDto.getStorage() <= 0) {
                    }
                }

            });
            // This check comes after the duplicate query and the SKU loop, so SKU errors are
            // reported before a missing shop id.
            if (null == itemOnShelfReqDto.getShopId()) {
                throw new BizException("上架店铺不能为空");
            }
            boolean initDataItem = itemOnShelfReqDto.getInitDataItem();
            ShopBaseDto shopBaseDto = null;
            if (shopMap.containsKey(shopId)) {
                shopBaseDto = shopMap.get(shopId);
            } else {
                shopBaseDto = shopQueryApi.queryBaseById(itemOnShelfReqDto.getShopId()).getData();
                // Unlike doOnshelf, a null lookup result is cached too; it is rejected right below
                // in either case.
                shopMap.put(shopId, shopBaseDto);
            }
            if (null == shopBaseDto) {
                throw new BizException("店铺信息不存在");
            }
            // Initial-data items skip the shop-status check; all other items need a shop whose
            // status is exactly "NORMAL".
            if (!initDataItem && !"NORMAL".equals(shopBaseDto.getStatus())) {
                throw new BizException("非启用中的店铺不能上架");
            }
        });
    }



}
