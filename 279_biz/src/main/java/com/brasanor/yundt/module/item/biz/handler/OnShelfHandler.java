/*
 * Validates a batch of item on-shelf requests taken from a service event, expands every SKU into
 * one shelf record per target directory, and sends those records to the item API. A second step
 * publishes a message for records that carry a points-deduction setting. handle runs serially, or
 * in parallel when the list is longer than shelfHandlerBatchSize and concurrencyMode is on. In
 * parallel mode requests are grouped by shop, each group runs on the executor with the caller's
 * context keys copied in, and a CountDownLatch makes the caller wait for all groups. validate must
 * run before doOnshelf for the same list: it rejects bad input and writes SKU price and
 * distribution settings that getItemShelfReqDto then copies into each record.
 */
package com.brasanor.yundt.module.item.biz.handler;

import cn.hutool.core.collection.ListUtil;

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
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderConfigInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.SkuShelfReqDto;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.constants.ItemCashTypeEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

/**
 * @Description: 商品上架的节点
 */
@Component("onShelfHandler")
public class OnShelfHandler implements IServiceHandler, ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger = LoggerFactory.getLogger(OnShelfHandler.class);

    /**
     * Remote query and command services injected by Spring; all calls on them run on the handling
     * thread, which in parallel mode is a pool thread.
     */
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemApi itemApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IContext context;
    @Resource
    private ICommanderInfoQueryApi commanderInfoQueryApi;
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * 上架并发模式
     */
    @Value("${brasanor.icm.mgmt.shelfHandlerInConcurrency:true}")
    private boolean concurrencyMode = true;
    /**
     * 上架并发模式批量大小,即商品批量大小超过该值,将开启并行模式
     */
    @Value("${brasanor.icm.mgmt.shelfHandlerBatchSize:1}")
    private int shelfHandlerBatchSize = 1;
    /**
     * 商品批量大小最大上限
     */
    @Value("${brasanor.icm.mgmt.shelfHandlerBatchMaxSize:100}")
    private int shelfHandlerBatchMaxSize = 100;

    /**
     * 默认专场id
     */
    @Value("${icommerceb.default.frontDirId:1230318625350978670}")
    private Long defaultDirId;

    /**
     * Four request-context key names, filled once by the static block below when the class loads.
     */
    private static List<String>  DEF_CNCY_CONTEXT_KEYS=new ArrayList<>();
    static {
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.tenantId");
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.instanceId");
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.applicationId");
        DEF_CNCY_CONTEXT_KEYS.add("yes.req.userId");
    }
    /**
     * 自定义线程池
     */
    private ExecutorService executor =  new ThreadPoolExecutor(1, 8, 50, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(256));

    /**
     * Reacts to every context refresh, but acts only when the refreshed context has no parent,
     * meaning it is the root context.
     */
    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        ApplicationContext context = contextRefreshedEvent.getApplicationContext();
        ApplicationContext parent = context.getParent();
        if(parent == null){
            System.out.println(1);
        }
    }

    /**
     * Returns null in both modes, so the caller learns of failure only through a thrown exception.
     */
    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {

        logger.info("======>商品上架参数: {}", JSON.toJSONString(serviceEvent));
        // Unchecked cast: the event data must be a List of ItemOnShelfReqDto. A null list falls
        // through to the serial branch, where validate throws the empty-parameter BizException.
        List<ItemOnShelfReqDto> itemOnShelfReqDtos = (List<ItemOnShelfReqDto>) serviceEvent.getData();
        // The test is strictly greater than. With the default batch size of 1, two requests take
        // the parallel path and a single request stays serial.
        if (null != itemOnShelfReqDtos && itemOnShelfReqDtos.size() > shelfHandlerBatchSize && concurrencyMode) {
            logger.debug("使用并行模式");
            // Reads the caller's context entries on the calling thread so each task can copy them
            // into its own context before any service call.
            Map<String, Object> contextMap = ServiceContext.getContext().getKeys();
            // Each shop's requests form one task. For example, requests for shops A, A and B give
            // two tasks. Collectors.groupingBy throws a NullPointerException for a null key, so a
            // request with no shop id fails here before validate runs.
            Map<Long, List<ItemOnShelfReqDto>> sellerIdMap = itemOnShelfReqDtos.stream()
                    .collect(Collectors.groupingBy(ItemOnShelfReqDto::getShopId));
            // The latch count equals the number of shop groups. Each task counts down exactly once
            // in its finally block, so await returns only after every task has ended, whether it
            // succeeded or failed.
            final CountDownLatch countDownLatch = new CountDownLatch(sellerIdMap.keySet().size());
            // Only the first exception from any task is kept. Later ones are only logged by their
            // task.
            final AtomicReference<Exception> firstError = new AtomicReference<>();
            sellerIdMap.keySet().forEach(shopId -> {
                Runnable task =() -> {
                    long start = System.currentTimeMillis();
                    try{
                        List<ItemOnShelfReqDto> itemOnShelfReqDtoList = sellerIdMap.get(shopId);
                        logger.debug("启动并行上架:{}", JSON.toJSONString(itemOnShelfReqDtoList));
                        // Entries with null values are skipped. Only non-null values are copied
                        // into the pool thread's context.
                        for (Map.Entry<String, Object> entry : contextMap.entrySet()) {
                            if(entry.getValue() != null) {
                                logger.debug("增加上下文: {} = {}",entry.getKey(),entry.getValue());
                                ServiceContext.getContext().set(entry.getKey(),entry.getValue());
                            }
                        }
                        // Validation here is per shop group, so a bad request in one group does
                        // not stop other groups from being shelved.
                        validate(itemOnShelfReqDtoList);
                        doOnshelf(itemOnShelfReqDtoList);
                    }catch (Exception e){
                        logger.warn("并行上架商品出错",e);
                        firstError.compareAndSet(null, e);
                    }finally {
                        // Clearing the context in finally keeps a reused pool thread from carrying
                        // this request's keys into the next task it runs.
                        ServiceContext.removeContext();
                        long end = System.currentTimeMillis();
                        countDownLatch.countDown();
                        logger.debug("结束并行上架,耗时:{}ms",end-start);
                    }
                };
                // The pool has 1 core thread, up to 8 threads and a 256-slot queue. Under
                // ThreadPoolExecutor rules, extra threads start only once the queue is full, so up
                // to 256 waiting groups are handled one at a time on a single thread.
                executor.submit(task);

            });
            logger.debug("任务提交完毕,等待执行");
            try {
                // If this wait is interrupted, the warning is logged and the code goes on to
                // inspect firstError.
                countDownLatch.await();
            }catch (InterruptedException e){
                logger.warn("并行处理上架失败",e);
            }
            // Groups that finished without error are already shelved by the time a failure is
            // rethrown, so a thrown exception can still mean partial success.
            Exception failure = firstError.get();
            if (failure != null) {
                // Runtime exceptions, including BizException from validate, reach the caller
                // unchanged. Checked exceptions are replaced by a generic BizException without a
                // cause.
                if (failure instanceof RuntimeException) {
                    throw (RuntimeException) failure;
                }
                throw new BizException("并行上架商品出错");
            }
        }else{
            logger.debug("使用串行模式");
            if (logger.isDebugEnabled()){
                ServiceContext.getContext().getKeys();
            }
            // In serial mode the whole list is validated before anything is shelved, so one
            // invalid request stops the entire batch.
            validate(itemOnShelfReqDtos);
            doOnshelf(itemOnShelfReqDtos);
        }
        logger.debug("执行完毕");
        return null;
    }

    /**
     * 执行上架动作
     * @param itemOnShelfReqDtos
     */
    private void doOnshelf(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        // One shelf record is collected per SKU and directory pair. Cycle-buy settings are
        // collected across every request in the list.
        List<ItemShelfReqDto> itemShelfList = Lists.newArrayList();
        List<ItemCycleBuyReqDto> cycleBuyReqDtos = Lists.newArrayList();
        // The shop cache lives for one call and stores only shops that were found. A missing shop
        // throws outside the try blocks below, so this BizException does reach handle.
        Map<Long,ShopBaseDto> shopMap = new HashMap<>(64);
        itemOnShelfReqDtos.forEach(shelfReqDto -> {
            // 前台专题id不可以为空，没有设置，默认专题1230318625350978670
            if (CollectionUtils.isEmpty(shelfReqDto.getFrontDirIds())) {
                // Writes the default directory into the caller's request object, so the change
                // stays visible after this method returns.
                shelfReqDto.setFrontDirIds(Lists.newArrayList(defaultDirId));
            }
            Long shopId = shelfReqDto.getShopId();
            ShopBaseDto shopDto = null;
            if(shopMap.containsKey(shopId)){
                shopDto =shopMap.get(shopId);
            }else {
                shopDto = shopQueryApi.queryBaseById(shelfReqDto.getShopId()).getData();
                if(null != shopDto){
                    shopMap.put(shopId,shopDto);
                }
            }
            if (null == shopDto) {
                throw new BizException("店铺信息不存在");
            }
            Integer busType =shelfReqDto.getBusType();
            // A non-gift SKU gets one record per non-null shop directory, per point directory and
            // per front directory. For example, 2 SKUs with 1 shop directory, no point directories
            // and the default front directory give 4 records. A gift SKU gets a single record with
            // a null directory id and type.
            for (SkuShelfReqDto sku : shelfReqDto.getSkus()) {
                if(busType == null || ItemBusTypeEnum.GIFT.getType()!= busType.intValue()){
                    ShopBaseDto finalShopDto = shopDto;
                    if(CollectionUtils.isNotEmpty(shelfReqDto.getShopDirIds())){
                        shelfReqDto.getShopDirIds().forEach(dirId ->{
                            // Only shop directory ids are null-filtered. Point and front directory
                            // lists are passed on as given.
                            if(null!=dirId) {
                                itemShelfList.add(getItemShelfReqDto(shelfReqDto, finalShopDto, sku, dirId, "shop"));
                            }
                        });
                    }
                    if (CollectionUtils.isNotEmpty(shelfReqDto.getPointDirIds())) {
                        // Point and front records use the same builder and differ only in the
                        // dirType label.
                        shelfReqDto.getPointDirIds().forEach(dirId -> itemShelfList.add(getItemShelfReqDto(shelfReqDto, finalShopDto, sku, dirId, "point")));
                    }
                    if (CollectionUtils.isNotEmpty(shelfReqDto.getFrontDirIds())) {
                        shelfReqDto.getFrontDirIds().forEach(dirId -> itemShelfList.add(getItemShelfReqDto(shelfReqDto, finalShopDto, sku, dirId, "front")));
                    }
                }


                //赠品处理
                if(busType != null && ItemBusTypeEnum.GIFT.getType()==busType.intValue()){
                    itemShelfList.add(getItemShelfReqDto(shelfReqDto, shopDto, sku, null, null));
                }

            }
            // Cycle-buy entries with no delivery type are dropped. Non-monthly types must also
            // have a non-empty delivery rate, while monthly entries are kept without one.
            if (CollectionUtils.isNotEmpty(shelfReqDto.getCycleBuyReqDtos())) {
                List<ItemCycleBuyReqDto> cycleBuyReqDtoList = shelfReqDto.getCycleBuyReqDtos().stream()
                        .filter(itemCycleBuyReqDto -> {
                            if (itemCycleBuyReqDto.getDeliveryType() == null) {
                                return false;
                            }
                            if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() != itemCycleBuyReqDto.getDeliveryType()) {
                                return itemCycleBuyReqDto.getDeliveryType() != null && ArrayUtils.isNotEmpty(itemCycleBuyReqDto.getDeliveryRate());
                            } else {
                                return itemCycleBuyReqDto.getDeliveryType() != null;
                            }
                        }).peek(cycleBuyReqDto -> {
                            // A cycle-buy entry without its own shop id inherits the id of the
                            // request it came from. The entry object itself is changed.
                            if (cycleBuyReqDto.getShopId() == null) {
                                cycleBuyReqDto.setShopId(shelfReqDto.getShopId());
                            }
                        }).collect(Collectors.toList());
                // The combined cycle-buy list from all requests is attached to every batch sent
                // below.
                cycleBuyReqDtos.addAll(cycleBuyReqDtoList);
            }
        });
        // 超过上架阀值批量往下传
        if(CollectionUtils.isNotEmpty(itemShelfList) && itemShelfList.size()> shelfHandlerBatchMaxSize){
            logger.info("商品上架列表大小:{}",itemShelfList.size());
            List<List<ItemShelfReqDto>> split = ListUtil.split(itemShelfList,shelfHandlerBatchMaxSize);
            for(List<ItemShelfReqDto> itemShelfReqDtoList : split){
                try {
                    logger.info("分批上架商品");
                    ItemOnShelfReqListDto itemOnShelfReqListDto = new ItemOnShelfReqListDto();
                    itemOnShelfReqListDto.setItemShelfReqDtos(itemShelfReqDtoList);
                    // The reshelf flag comes only from the first request. Get(0) is reached only
                    // after validate has rejected an empty list.
                    itemOnShelfReqListDto.setReshelf(itemOnShelfReqDtos.get(0).getRefresh());
                    itemOnShelfReqListDto.setCycleBuyReqDtos(cycleBuyReqDtos);
                    itemApi.onShelfItem(itemOnShelfReqListDto);
                    // The points-deduction message for a chunk is sent only after that chunk's
                    // onShelfItem call returns without throwing.
                    saveItemShelfPointsDeduction(itemShelfReqDtoList);
                } catch (Exception ex) {
                    // A failing chunk is only logged and the next chunk still runs, so shelving
                    // errors never propagate out of doOnshelf.
                    logger.error(ex.getMessage(), ex);
                }
            }
        }else {
            try {
                ItemOnShelfReqListDto itemOnShelfReqListDto = new ItemOnShelfReqListDto();
                itemOnShelfReqListDto.setItemShelfReqDtos(itemShelfList);
                itemOnShelfReqListDto.setReshelf(itemOnShelfReqDtos.get(0).getRefresh());
                itemOnShelfReqListDto.setCycleBuyReqDtos(cycleBuyReqDtos);
                itemApi.onShelfItem(itemOnShelfReqListDto);
                saveItemShelfPointsDeduction(itemShelfList);
            } catch (Exception ex) {
                // As in the chunked path, an error here is logged and swallowed, and handle
                // returns normally.
                logger.error(ex.getMessage(), ex);
            }
        }
    }

    /**
     * 功能描述:商品上架成功批量设置积分扣减活动配置上下架关系,
     */
    private void saveItemShelfPointsDeduction(List<ItemShelfReqDto> itemShelfList) {
        // Fills a missing flag with 1 when a deduction request object is present and 0 when it is
        // not. Records built by getItemShelfReqDto already have the flag set, and the fill also
        // keeps the unboxing in the predicate below from hitting null.
        itemShelfList.forEach(itemShelfReqDto -> {
            if(itemShelfReqDto.getPointsDeduction() == null) {
                itemShelfReqDto.setPointsDeduction(itemShelfReqDto.getPointsDeductionReqDto() == null ? 0 : 1);
            }
        });
        Predicate<ItemShelfReqDto> predicatePointsDeduction = itemShelfReqDto -> 1 == itemShelfReqDto.getPointsDeduction();
        // If no record has the flag, no message is sent.
        boolean includePointsDeduction = itemShelfList.stream().anyMatch(predicatePointsDeduction);
        if (includePointsDeduction) {
            List<ItemShelfReqDto> pointsDeductionItemShelfReqDtoList = itemShelfList.stream().filter(predicatePointsDeduction).collect(Collectors.toList());
            logger.info("发送保存积分扣减配置信息的活动叠加关系消息: {}", JSON.toJSONString(pointsDeductionItemShelfReqDtoList));
            // One message carries a JSON array of only the flagged records in this chunk.
            commonsMqService.sendSingleMessage("SAVE_POINTS_DEDUCTION_ACTIVITY_RELATION",
                    JSON.toJSONString(pointsDeductionItemShelfReqDtoList));
        }
    }

    /**
     * Builds one shelf record from the request, its shop, one SKU and one directory. Instance and
     * tenant ids come from the injected context rather than from the request.
     */
    private ItemShelfReqDto getItemShelfReqDto(ItemOnShelfReqDto itemShelfReqDto, ShopBaseDto shopDto, SkuShelfReqDto sku, Long dirId, String dirType) {
        ItemShelfReqDto shelfReqDto = new ItemShelfReqDto();
        shelfReqDto.setDirId(dirId);
        shelfReqDto.setItemId(sku.getItemId());
        shelfReqDto.setSkuId(sku.getSkuId());
        shelfReqDto.setInstanceId(context.instanceId());
        shelfReqDto.setTenantId(context.tenantId());
        shelfReqDto.setShopId(itemShelfReqDto.getShopId());
        //设置店铺中关联的主账号id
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
        // 设置兑易换规则备注
        shelfReqDto.setRuleRemark(itemShelfReqDto.getRuleRemark());
        // Order matters: a missing bus type first defaults to ORDINARY, and then any non-null cash
        // type overrides the bus type with INTEGRAL, even for a gift request.
        if (itemShelfReqDto.getBusType() == null) {
            shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        if (itemShelfReqDto.getCashType() != null) {
            shelfReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
            if (itemShelfReqDto.getCashType() == ItemCashTypeEnum.INTEGRAL.getType() && shelfReqDto.getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
                shelfReqDto.setCashAmount(BigDecimal.ZERO);
                shelfReqDto.setPrice(BigDecimal.ZERO);
            } else if (itemShelfReqDto.getCashType() == ItemCashTypeEnum.INTEGRAL_CASH.getType() && shelfReqDto.getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
                shelfReqDto.setPrice(shelfReqDto.getCashAmount());
            }
        }
        List<ItemCycleBuyReqDto> itemCycleBuyReqDtoList = itemShelfReqDto.getCycleBuyReqDtos();
        Integer type;
        // PERIOD is chosen whenever the request has any cycle-buy entries, even if doOnshelf's
        // filter later drops all of them.
        if (CollectionUtils.isNotEmpty(itemCycleBuyReqDtoList)) {
            //周期购
            type = ShelfTypeEnum.PERIOD.getType();
        } else {
            type = ShelfTypeEnum.NORMAL.getType();
        }
        shelfReqDto.setType(type);
        // The distribution flag is set only when the SKU has a distribution set, which validate
        // may have created for price-distribution users.
        if (null != sku.getDistributionSet()) {
            shelfReqDto.setDistribution(1);
            shelfReqDto.setDistributionSet(sku.getDistributionSet());
        }
        shelfReqDto.setPointsDeductionReqDto(sku.getPointsDeductionDto());
        // The flag is 1 exactly when the SKU has a points-deduction object.
        // saveItemShelfPointsDeduction selects records by this flag.
        shelfReqDto.setPointsDeduction(sku.getPointsDeductionDto() == null ? 0 : 1);
        shelfReqDto.setBundleItemDtos(sku.getBundleItemDtos());
        //设置销售上限及限购规则,限购方式
        shelfReqDto.setStockDisplay(itemShelfReqDto.getStockDisplay());
        shelfReqDto.setLimitMin(itemShelfReqDto.getLimitMin());
        shelfReqDto.setLimitMinMode(itemShelfReqDto.getLimitMinMode());
        shelfReqDto.setMultipleStatus(itemShelfReqDto.getMultipleStatus());
        return shelfReqDto;
    }

    /**
     * 商品上架,相关参数信息校验
     *
     * @param itemOnShelfReqDtos
     *
     */
    private void validate(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        // A null or empty list is rejected before any remote call is made.
        if (CollectionUtils.isEmpty(itemOnShelfReqDtos)) {
            throw new BizException("上架参数不能为空");
        }
        logger.info("上架用户: {}", context.userId());
        CommanderConfigInfoRespDto infoRespDtoToC = null;
        // A failed commander-config lookup is logged and ignored. The config then stays null, and
        // the distribution setup below is skipped for every SKU.
        try{
            infoRespDtoToC = commanderInfoQueryApi.queryCommanderConfig(context.userId()).getData();
            logger.info("上架用户的团长配置信息: {}", JSON.toJSONString(infoRespDtoToC));
        } catch (Exception e){
            logger.info("失败原因" + e.getMessage());
        }
        final CommanderConfigInfoRespDto infoRespDto = infoRespDtoToC;
        // Unlike the cache in doOnshelf, this cache also stores null results, so a missing shop is
        // queried only once but still rejected for each of its requests.
        Map<Long,ShopBaseDto> shopMap = new HashMap<>(64);
        itemOnShelfReqDtos.forEach(itemOnShelfReqDto -> {
            if (CollectionUtils.isEmpty(itemOnShelfReqDto.getSkus())) {
                throw new BizException("上架规格不能为空");
            }
            Long shopId = itemOnShelfReqDto.getShopId();
            // A missing bus type counts as ORDINARY in the duplicate check below.
            Integer busType = itemOnShelfReqDto.getBusType() == null ? ItemBusTypeEnum.ORDINARY.getType() : itemOnShelfReqDto.getBusType();

            //刷新为false 时不可以重复上架同一业务类型的数据
            Boolean refresh = itemOnShelfReqDto.getRefresh();
            // The check runs only when refresh is explicitly false; a null refresh skips it. If an
            // existing shelf record in this shop for these items or SKUs has the same bus type,
            // the request is rejected. For example, an existing ORDINARY record blocks a request
            // with a null bus type but not a GIFT request.
            if (BooleanUtils.isFalse(refresh)){
                List<Long> itemIdList = itemOnShelfReqDto.getSkus().stream().map(SkuShelfReqDto::getItemId).distinct().collect(Collectors.toList());
                List<Long> skuIdList = itemOnShelfReqDto.getSkus().stream().map(SkuShelfReqDto::getSkuId).distinct().collect(Collectors.toList());
                ShelfQueryReqDto  shelfQueryReqDto =new ShelfQueryReqDto();
                shelfQueryReqDto.setShopIds(Lists.newArrayList(shopId));
                shelfQueryReqDto.setItemIds(itemIdList);
                shelfQueryReqDto.setSkuIds(skuIdList);
                List<ShelfQueryRespDto> shelfQueryRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));
                if (CollectionUtils.isNotEmpty(shelfQueryRespDtoList)){
                    Set<Integer> busTypeSet = shelfQueryRespDtoList.stream().map(ShelfQueryRespDto::getBusType).collect(Collectors.toSet());
                    if (CollectionUtils.isNotEmpty(busTypeSet)&& busTypeSet.contains(busType)){
                        throw new BizException("不能重复上架");
                    }
                }
            }

            itemOnShelfReqDto.getSkus().forEach(skuShelfReqDto -> {
                // Each SKU needs a storage of at least 1. A value of null or 0 is rejected.
                if(null == skuShelfReqDto.getStorage() || skuShelfReqDto.getStorage()< 1L){
                    BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_ENUOGH_CAN_NOT_ON_SHELF);
                }
                //积分上架
                if (itemOnShelfReqDto.getCashType() != null) {
                    if (skuShelfReqDto.getCashIntegral() == null) {
                        BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_EMPTY_INT);
                    }
                    if (itemOnShelfReqDto.getCashType().equals(2) && skuShelfReqDto.getCashAmount() == null) {
                        BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NOT_EMPTY_INT_AMOUNNT);
                    }
                }


                // Compare-to greater than -1 means the price is at most zero. So, for non-integral
                // items, a price of 0.00 or null is rejected and 0.01 passes.
                if ((skuShelfReqDto.getPrice() == null || BigDecimal.ZERO.compareTo(skuShelfReqDto.getPrice()) > -1) && itemOnShelfReqDto.getBusType() != ItemBusTypeEnum.INTEGRAL.getType()) {
                    throw new BizException("价格需大于0");
                }
                if (itemOnShelfReqDto.getBusType() == ItemBusTypeEnum.INTEGRAL.getType()){
                    // For integral items the SKU price is replaced by the cash amount, and
                    // getItemShelfReqDto later copies that price into each record.
                    skuShelfReqDto.setPrice(skuShelfReqDto.getCashAmount());
                }
                if(null == skuShelfReqDto.getStorage() || skuShelfReqDto.getStorage() < 1L){
                    throw new BizException("库存不足不能上架");
                }

                //设置加价分销
                if (null != infoRespDto) {
                    DistributionSetReqDto distributionSet = skuShelfReqDto.getDistributionSet();
                    if (infoRespDto.getIsPriceDistribution() != null && 1 == infoRespDto.getIsPriceDistribution() && infoRespDto.getIsDistributor() != null && 1 == infoRespDto.getIsDistributor()) {
                        // 加价分销在商品上架时设置分销设置类型为3
                        logger.info("加价分销商品分销设置初始化");
                        if (distributionSet == null) {
                            distributionSet = new DistributionSetReqDto();
                            distributionSet.setShopId(itemOnShelfReqDto.getShopId());
                            distributionSet.setItemId(skuShelfReqDto.getItemId());
                            distributionSet.setSkuId(skuShelfReqDto.getSkuId());
                            distributionSet.setFirstLevelAmount(BigDecimal.valueOf(infoRespDto.getLimitPriceBottom() == null ? 0.0 : infoRespDto.getLimitPriceBottom().doubleValue()));
                            distributionSet.setSecondLevelAmount(BigDecimal.valueOf(infoRespDto.getLimitPriceTop() == null ? 0.0 : infoRespDto.getLimitPriceTop().doubleValue()));
                            distributionSet.setValueType(infoRespDto.getPriceDistributionType());
                        }
                        distributionSet.setSetType(3);
                        infoRespDto.getPriceDistributionType();
                    }
                    // These values are copied from the config regardless of the two flags, and the
                    // distribution set, which may still be null, is written back onto the SKU.
                    skuShelfReqDto.setAddPriceMode(infoRespDto.getPriceDistributionType());
                    skuShelfReqDto.setAddPriceStatus(infoRespDto.getIsPriceDistribution());
                    skuShelfReqDto.setDistributionSet(distributionSet);
                }
            });
            // The shop id is checked only after SKU validation, so SKU errors surface first.
            if (null == itemOnShelfReqDto.getShopId()) {
                throw new BizException("上架店铺不能为空");
            }

            // Items flagged as init data skip the shop-status check below, but the shop must still
            // exist.
            boolean initDataItem = itemOnShelfReqDto.getInitDataItem();
            ShopBaseDto shopBaseDto = null;
            if(shopMap.containsKey(shopId)){
                shopBaseDto = shopMap.get(shopId);
            }else {
                shopBaseDto = shopQueryApi.queryBaseById(itemOnShelfReqDto.getShopId()).getData();
                shopMap.put(shopId,shopBaseDto);
            }
            if (null == shopBaseDto) {
                throw new BizException("店铺信息不存在");
            }
            // Other items can be shelved only while the shop's status equals NORMAL.
            if (!initDataItem && !"NORMAL".equals(shopBaseDto.getStatus())) {
                throw new BizException("非启用中的店铺不能上架");
            }
        });
    }
}
