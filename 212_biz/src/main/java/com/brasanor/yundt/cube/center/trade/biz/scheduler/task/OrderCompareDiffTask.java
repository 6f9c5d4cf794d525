/*
 * Reconciles platform orders against channel order records for each enabled sales channel, saving
 * reconciliation task rows plus per-order difference rows. The scheduled entry gathers yesterday's
 * platform orders and the order numbers already recorded as MORE differences in a short window
 * before yesterday. It passes them to a transactional comparison that sorts each channel into a
 * no-data, platform-only, channel-only or both-sides case. Those cases emit SHORT, MORE or
 * DIFFERENCE rows through shared builders that fill shop data from two static caches, which are
 * emptied at the start and end of each comparison. initTask and createTask register, update or
 * enable the daily job with the external scheduler.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler.task;

import cn.hutool.core.lang.Snowflake;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CompareDiffStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReconciliationOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReconciliationTaskStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.TaskTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.TradeSchedulerEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderCompareDiffDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReconciliationTaskDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderCompareDiffEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationOrderRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationTaskEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderCompareDiffEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReconciliationOrderRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderCompareVo;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 订单差异对账任务
 * </p>
 *
 */
@Component
public class OrderCompareDiffTask {
    private static final Logger logger = LoggerFactory.getLogger(OrderCompareDiffTask.class);

    @Resource
    private ITaskQueryApi taskQueryApi;
    @Resource
    private ITaskApi taskApi;
    @Resource
    private IAppBizQueryApi appBizQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private OrderCompareDiffDas orderCompareDiffDas;

    @Resource
    private IOrderService orderService;

    @Resource
    private ChannelDas channelDas;

    @Resource
    private ReconciliationTaskDas reconciliationTaskDas;

    /**
     * Generates ids for newly built reconciliation tasks; each difference row stores its task's
     * id, so the id must exist before any row is built.
     */
    Snowflake snowflake = new Snowflake(1, 1);

    @Value("${scheduler.client.app_code}")
    private String appCode;
    /**
     * The default has the six-field cron form that fires at midnight each day; an empty value
     * stops initTask from registering anything.
     */
    @Value("${scheduler.compare.diff.expression:0 0 0 * * ?}")
    private String scheduleExpression;

    /**
     * Seconds to look back before yesterday's start when collecting already recorded MORE order
     * numbers; the default 3600 reaches back one hour.
     */
    @Value("${order.compare.diff.checkTime:3600}")
    private Integer checkTime;

    /**
     * The property is split on commas into channel codes; only active channels whose code appears
     * here are reconciled.
     */
    @Value("#{${order.compare.diff.enableChannel: 'TB,TM,JD'}.split(',')}")
    private List<String> enableChannels;

    @Resource
    private ApplicationContext applicationContext;

    /**
     * Shop base data keyed by shop id string, filled on demand by setShopData; being static, it is
     * shared by all instances of this class and holds data only for the length of one comparison
     * run.
     */
    private static final Map<String, ShopBaseDto> SHOP_CACHE = new ConcurrentHashMap<>(20);
    /**
     * Shop data keyed by shop code, filled in bulk in the channel-only case and read by
     * addMoreDiffRecord; cleared together with SHOP_CACHE.
     */
    private static final Map<String, ShopDto> SHOP_CODE_CACHE = new ConcurrentHashMap<>(20);

    //定时任务
    public void compareDiffHandle() {
        // Loads channels whose status is YES and that are not deleted (dr is NO).
        List<ChannelEo> channelEos = channelDas.select(SqlFilterBuilder.create(ChannelEo.class).eq("status", YesNoEnum.YES.getValue()).eq("dr", YesNoEnum.NO.getValue()).eo());
        // The second check reassigns channelEos to the subset whose code is in enableChannels, so
        // from here on only enabled channels remain; an empty result either way aborts the run
        // with a BizException.
        if (CollectionUtils.isEmpty(channelEos) || CollectionUtils.isEmpty(channelEos = channelEos.stream().filter(o -> enableChannels.contains(o.getCode())).collect(Collectors.toList()))) {
            throw new BizException("无可用渠道");
        }
        //渠道编码渠道名称map
        Map<String, String> channelMap = channelEos.stream().collect(Collectors.groupingBy(StdChannelEo::getCode,
                Collectors.mapping(StdChannelEo::getName,Collectors.joining(","))));

        Date date = new Date();
        // (now + raw offset) modulo 86,400,000 gives milliseconds since local midnight, and
        // subtracting that from now gives today's local midnight; e.g. with an offset of 8 hours
        // and a local time of 10:30, the remainder is 37,800,000 and the result is 00:00 local.
        // The raw offset ignores daylight saving time.
        long todayStartTime = date.getTime() - (date.getTime() + TimeZone.getDefault().getRawOffset()) % (24 * 3600 * 1000);
        long yesterdayStartTime = todayStartTime - 24 * 3600 * 1000;
        // With checkTime 3600 the check window starts one hour before yesterday's midnight.
        long checkStartTime = yesterdayStartTime - 1000 * checkTime;
        //昨日最后一毫秒
        Date yesterdayEnd = new Date(todayStartTime - 1);
        //昨日0点0分0秒
        Date yesterdayStart = new Date(yesterdayStartTime);
        //检测起始时间
        Date checkStart = new Date(checkStartTime);
        // An empty list rather than null, because every comparison step calls contains and
        // removeAll on it.
        List<String> repetitions = new ArrayList<>(0);
        List<OrderCompareDiffEo> compareDiffEos;
        // Order numbers from rows in the window whose diff status column equals the MORE code go into
        // repetitions, and every comparison step below filters them out. An empty result leaves
        // repetitions as an empty list, never null.
        if (!CollectionUtils.isEmpty(compareDiffEos = orderCompareDiffDas.select(SqlFilterBuilder.create(OrderCompareDiffEo.class).le("pay_time", yesterdayStart)
                .ge("pay_time", checkStart).eq("diff_status", CompareDiffStatusEnum.MORE.getCode()).eq("dr", YesNoEnum.NO.getValue()).eo()))) {
            //获取检测时间段内已记录的多单订单号
            repetitions = compareDiffEos.stream().map(StdOrderCompareDiffEo::getSourceOrderNo).collect(Collectors.toList());
        }
        //获取对账数据
        OrderCompareQueryReqDto dto = new OrderCompareQueryReqDto();
        // The query covers yesterday from 00:00:00.000 to 23:59:59.999 local time.
        dto.setStartTime(yesterdayStart);
        dto.setEndTime(yesterdayEnd);
        // Yesterday's orders are the only data passed on; the channel-record list built next is
        // empty, so each channel with orders takes the platform-only branch and each without
        // orders gets a FAIL task. The call goes through the Spring bean rather than this, so that
        // the @Transactional proxy wraps compareDiffProcess.
        List<OrderCompareVo> orderCompares = orderService.selectCompareVos(dto);
        //获取文件导入任务记录
        List<ReconciliationOrderRecordEo> reconciliationOrderRecordEos = new ArrayList<>(10);
        //对账数据处理
        applicationContext.getBean(OrderCompareDiffTask.class).compareDiffProcess(channelMap,orderCompares,reconciliationOrderRecordEos,repetitions,new TwoTuple<>(TaskTypeEnum.PLAN_IMPORT.getCode(),null));
    }

    //订单差异对账逻辑处理
    @Transactional(rollbackFor = Exception.class)
    public void compareDiffProcess(Map<String, String> channelMap, List<OrderCompareVo> orderCompares, List<ReconciliationOrderRecordEo> reconciliationOrderRecordEos, List<String> repetitions, TwoTuple<Integer,Map<String,ReconciliationTaskEo>> typeTuple) {
        //按渠道分组对账数据
        Map<String, List<OrderCompareVo>> orderMap = new HashMap<>(4);
        // A null or empty order list leaves orderMap as an empty map, so per-channel lookups
        // return null instead of failing.
        if (!CollectionUtils.isEmpty(orderCompares)) {
            orderMap = orderCompares.stream().collect(Collectors.groupingBy(OrderCompareVo::getSaleChannel));
        }
        //清空店铺缓存
        SHOP_CACHE.clear();
        SHOP_CODE_CACHE.clear();
        //按渠道分组渠道订单记录
        Map<String, List<ReconciliationOrderRecordEo>> channelOrderMap = new HashMap<>(4);
        if (!CollectionUtils.isEmpty(reconciliationOrderRecordEos)) {
            channelOrderMap = reconciliationOrderRecordEos.stream().collect(Collectors.groupingBy(StdReconciliationOrderRecordEo::getChannelCode));
        }
        // Effectively final copies are needed because the lambda below cannot capture variables
        // that were reassigned.
        Map<String, List<ReconciliationOrderRecordEo>> finalChannelOrderMap = channelOrderMap;
        Map<String, List<OrderCompareVo>> finalOrderMap = orderMap;
        // Only an initial capacity of about 1.5 times the channel count; e.g. 3 channels give
        // (3<<1)-(3>>1) = 6-1 = 5.
        List<OrderCompareDiffEo> compareDiffEos = new ArrayList<>((channelMap.size() << 1) - (channelMap.size() >> 1));
        List<ReconciliationTaskEo> taskList = new ArrayList<>(channelMap.size());
        Integer type = typeTuple.getFirst();
        // Type 3 switches to update mode: tasks come from the map in the tuple's second element,
        // keyed by channel code, instead of being built here, and all of them are saved by update
        // at the end.
        boolean updateFlag = type.equals(3);
        channelMap.forEach((k, v) -> {
            List<ReconciliationOrderRecordEo> recordEos = finalChannelOrderMap.get(k);
            List<OrderCompareVo> orders = finalOrderMap.get(k);
            ReconciliationTaskEo checkEo = null;
            // checkEo is assigned inside the condition, so it is only set in update mode when the
            // map exists; a channel with no entry in the map is skipped, and return acts as
            // continue inside forEach.
            boolean returnFlag = updateFlag && (typeTuple.getSecond() == null || (checkEo = typeTuple.getSecond().get(k)) == null);
            if (returnFlag) {
                return;
            }
            // type is unboxed for getReconciliationTaskEo, so a null first tuple element would
            // throw here.
            ReconciliationTaskEo reconciliationTaskEo = updateFlag ? checkEo : getReconciliationTaskEo(type, k, v);
            //渠道-中台为空记录任务，任务失败
            if (CollectionUtils.isEmpty(recordEos) && CollectionUtils.isEmpty(orders)) {
                reconciliationTaskEo.setImportStatus(ReconciliationTaskStatusEnum.FAIL.getCode());
                reconciliationTaskEo.setReconciliationResult("中台渠道均无数据");
                reconciliationTaskDas.insert(reconciliationTaskEo);
                return;
            }
            //手动创建任务，设置为处理中
            if (TaskTypeEnum.MANUAL_IMPORT.getCode().equals(typeTuple.getFirst())) {
                reconciliationTaskEo.setImportStatus(ReconciliationTaskStatusEnum.ING.getCode());
                reconciliationTaskDas.insert(reconciliationTaskEo);
            }
            try {
                //完全补单
                if (CollectionUtils.isEmpty(recordEos)) {
                    reconciliationTaskEo.setImportStatus(ReconciliationTaskStatusEnum.SUCCESS.getCode());
                    int totalSize = orders.size();
                    int matchSize = 0;
                    List<OrderCompareVo> newOrders = orders.stream().filter(o -> !repetitions.contains(o.getThirdOrderNo())).collect(Collectors.toList());
                    int diffSize = newOrders.size();
                    // When every order was already recorded, the summary is written with ignored 0
                    // and the task queued, and the channel ends here.
                    if (editReconciliationResult(taskList, reconciliationTaskEo, totalSize, matchSize, diffSize))
                        return;
                    int filterSize = totalSize - diffSize;
                    reconciliationTaskEo.setReconciliationResult(String.format("对账(行): %s  对平(行): %s  差异(行): %s 忽略(行): %s", totalSize, matchSize, diffSize, filterSize));
                    taskList.add(reconciliationTaskEo);
                    newOrders.forEach(o -> {
                        addSortDiffRecord(k, v, compareDiffEos, o, reconciliationTaskEo.getId());
                    });
                    return;
                }
                //中台无数据，渠道数据全部为多单
                if (CollectionUtils.isEmpty(orders)) {
                    reconciliationTaskEo.setImportStatus(ReconciliationTaskStatusEnum.SUCCESS.getCode());
                    int totalSize = recordEos.size();
                    int matchSize = 0;
                    List<ReconciliationOrderRecordEo> newRecords = recordEos.stream().filter(o -> !repetitions.contains(o.getMerchantOrderNo())).collect(Collectors.toList());
                    int diffSize = newRecords.size();
                    if (editReconciliationResult(taskList, reconciliationTaskEo, totalSize, matchSize, diffSize))
                        return;
                    int filterSize = totalSize - diffSize;
                    reconciliationTaskEo.setReconciliationResult(String.format("对账(行): %s  对平(行): %s  差异(行): %s 忽略(行): %s", totalSize, matchSize, diffSize, filterSize));
                    taskList.add(reconciliationTaskEo);
                    List<String> shopCodes;
                    // Both assignments happen inside the condition: the shop codes of the new
                    // records, reduced to those not yet cached, are fetched in one call. Duplicate
                    // codes are not removed before the request.
                    if (!CollectionUtils.isEmpty(shopCodes = newRecords.stream().map(StdReconciliationOrderRecordEo::getShopCode).collect(Collectors.toList())) && !CollectionUtils.isEmpty(shopCodes = shopCodes.stream().filter(o->!SHOP_CODE_CACHE.containsKey(o)).collect(Collectors.toList()))) {
                        ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
                        shopQueryReqDto.setCodes(shopCodes);
                        // A failed shop lookup is only logged; the MORE rows are still built, just
                        // without shop names.
                        try {
                            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryShopByCode(shopQueryReqDto));
                            shopDtos.forEach(s -> {
                                ShopDto dto = SHOP_CODE_CACHE.put(s.getCode(), s);
                            });
                        } catch (Exception e) {
                            logger.error("获取店铺信息异常{}",shopQueryReqDto);
                        }
                    }
                    newRecords.forEach(o -> {
                        addMoreDiffRecord(k, v, compareDiffEos, o, reconciliationTaskEo.getId());
                    });
                    return;
                }
                //中台渠道均有数据
                Set<String> list = recordEos.stream().map(StdReconciliationOrderRecordEo::getMerchantOrderNo).collect(Collectors.toSet());
                list.addAll(orders.stream().map(OrderCompareVo::getThirdOrderNo).collect(Collectors.toSet()));
                int totalSize = list.size();
                list.removeAll(repetitions);
                //过滤已记录的重复单
                List<ReconciliationOrderRecordEo> newRecords = recordEos.stream().filter(o -> !repetitions.contains(o.getMerchantOrderNo())).collect(Collectors.toList());
                List<OrderCompareVo> newOrders = orders.stream().filter(o -> !repetitions.contains(o.getThirdOrderNo())).collect(Collectors.toList());
                List<String> matchNos = new ArrayList<>(totalSize);
                int filterSize, diffSize, matchSize;
                // Matching is skipped when every number was already recorded, or when either side
                // is empty after filtering. Seeding matchNos with repetitions makes the leftover
                // step treat them as matched. If repetitions is empty and nothing matches, every
                // leftover becomes a MORE or SHORT row.
                if (totalSize == (filterSize = totalSize - list.size()) || CollectionUtils.isEmpty(newOrders) || CollectionUtils.isEmpty(newRecords)) {
                    //昨日重复补单，不参与差异计算
                    matchNos.addAll(repetitions);
                    // Here every remaining distinct number counts as a difference and none as
                    // matched; when all were repetitions this gives 0.
                    diffSize = totalSize - filterSize;
                    matchSize = 0;
                } else {
                    //两边都有数据
                    Map<String, OrderCompareVo> orderCompareVoMap = newOrders.stream().collect(Collectors.toMap(OrderCompareVo::getThirdOrderNo, o -> o, (o1, o2) -> o1));
                    AtomicInteger matchAtomicSize = new AtomicInteger(0);
                    AtomicInteger diffAtomicSize = new AtomicInteger(0);
                    newRecords.forEach(o -> {
                        OrderCompareVo orderCompareVo;
                        // Records with no platform order of the same number are left for the MORE
                        // step after this loop.
                        if ((orderCompareVo = orderCompareVoMap.get(o.getMerchantOrderNo())) == null) {
                            return;
                        }
                        matchNos.add(o.getMerchantOrderNo());
                        // Matching records of any other order type go into matchNos and reach the
                        // default case, where they are counted neither as matched nor as
                        // different.
                        switch (ReconciliationOrderTypeEnum.getByCode(o.getOrderType())) {
                            case PAY:
                                //支付金额一致，不记录差异数据
                                if (orderCompareVo.getPayAmount().compareTo(o.getChannelActualPrice()) == 0) {
                                    matchAtomicSize.incrementAndGet();
                                    return;
                                }
                                diffAtomicSize.incrementAndGet();
                                // The difference is platform minus channel; e.g. a pay amount of
                                // 100.00 against a channel actual price of 98.50 stores 1.50.
                                BigDecimal payAmountDiff = orderCompareVo.getPayAmount().subtract(o.getChannelActualPrice());
                                addDiffData(compareDiffEos, k, v, reconciliationTaskEo, o, orderCompareVo, payAmountDiff);
                                break;
                            case PAID:
                                if (orderCompareVo.getPaidAmount().compareTo(o.getChannelPaidPrice()) == 0) {
                                    matchAtomicSize.incrementAndGet();
                                    return;
                                }
                                diffAtomicSize.incrementAndGet();
                                BigDecimal paidAmountDiff = orderCompareVo.getPaidAmount().subtract(o.getChannelPaidPrice());
                                addDiffData(compareDiffEos, k, v, reconciliationTaskEo, o, orderCompareVo, paidAmountDiff);
                                break;
                            default:
                                break;
                        }
                    });
                    // diffSize counts only amount mismatches; the MORE and SHORT rows added below
                    // do not change it.
                    matchSize = matchAtomicSize.get();
                    diffSize = diffAtomicSize.get();
                }
                //未匹配的数据分别记录为多单和少单差异
                if (CollectionUtils.isNotEmpty(newRecords) || CollectionUtils.isNotEmpty(newOrders)) {
                    //差异订单
                    if (CollectionUtils.isNotEmpty(newRecords)) {
                        // Channel records whose number neither matched nor was pre-seeded from
                        // repetitions become MORE rows; matchNos is a list, so each contains check
                        // scans it.
                        List<ReconciliationOrderRecordEo> moreList = newRecords.stream().filter(o -> !matchNos.contains(o.getMerchantOrderNo())).collect(Collectors.toList());
                        if (!CollectionUtils.isEmpty(moreList)) {
                            moreList.forEach(o -> {
                                addMoreDiffRecord(k, v, compareDiffEos, o, reconciliationTaskEo.getId());
                            });
                        }
                    }
                    // This tests the whole input list rather than this channel's orders; newOrders
                    // still limits the SHORT rows to this channel.
                    if (CollectionUtils.isNotEmpty(orderCompares)) {
                        List<OrderCompareVo> sortList = newOrders.stream().filter(o -> !matchNos.contains(o.getThirdOrderNo())).collect(Collectors.toList());
                        if (!CollectionUtils.isEmpty(sortList)) {
                            sortList.forEach(o -> {
                                addSortDiffRecord(k, v, compareDiffEos, o, reconciliationTaskEo.getId());
                            });
                        }
                    }
                }
                // Reached only when no step threw; the summary uses the counts settled above.
                reconciliationTaskEo.setImportStatus(ReconciliationTaskStatusEnum.SUCCESS.getCode());
                reconciliationTaskEo.setReconciliationResult(String.format("对账(行): %s  对平(行): %s  差异(行): %s 忽略(行): %s", totalSize, matchSize, diffSize, filterSize));
                taskList.add(reconciliationTaskEo);
            } catch (Exception e) {
                // Any failure in this channel only records the exception message; the import
                // status stays at whatever was set before, and the other channels still run.
                reconciliationTaskEo.setReconciliationResult(String.format("执行异常: %s", e.getMessage()));
                taskList.add(reconciliationTaskEo);
            }
        });
        int i;
        // Only a planned run outside update mode inserts its tasks in one batch; manual tasks were
        // inserted earlier and update-mode tasks come from the caller, so both are saved by
        // updateSelective, summing affected rows.
        if (!updateFlag && TaskTypeEnum.PLAN_IMPORT.getCode().equals(typeTuple.getFirst())) {
            i = reconciliationTaskDas.insertBatch(taskList);
        } else {
            i = taskList.stream().mapToInt(o->reconciliationTaskDas.updateSelective(o)).sum();
        }
        // Difference rows are saved only if at least one task row was written, so a run that wrote
        // no task rows saves no difference rows either.
        if (i > 0 && compareDiffEos.size() > 0) {
            orderCompareDiffDas.insertBatch(compareDiffEos);
        }

        // Cleared again so shop data does not outlive this run.
        SHOP_CACHE.clear();
        SHOP_CODE_CACHE.clear();
    }

    /**
     * Fills shop code and name on a difference row from the shop id of the platform order, using
     * SHOP_CACHE before calling the shop service. Any exception, including a non-numeric id in
     * Long.valueOf, is logged and leaves both fields unset.
     */
    private void setShopData(OrderCompareVo orderCompareVo, OrderCompareDiffEo orderCompareDiffEo) {
        try {
            ShopBaseDto shopBaseDto;
            if ((shopBaseDto = SHOP_CACHE.get(orderCompareVo.getShopId())) == null) {
                shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(orderCompareVo.getShopId())));
            }
            orderCompareDiffEo.setShopCode(shopBaseDto.getCode());
            orderCompareDiffEo.setShopName(shopBaseDto.getName());
            // Put runs on a cache hit as well, writing the same value back.
            SHOP_CACHE.put(orderCompareVo.getShopId(), shopBaseDto);
        } catch (Exception e) {
            logger.error("获取店铺信息异常{}",orderCompareVo.getShopId());
        }
    }

    /**
     * Builds a SHORT row for a platform order with no matching channel record. The source order
     * number is set twice; the trade number written later is the value kept.
     */
    private void addSortDiffRecord(String channelCode, String channelName, List<OrderCompareDiffEo> orderCompareDiffEos, OrderCompareVo orderCompareVo, Long id) {
        OrderCompareDiffEo orderCompareDiffEo = getOrderCompareDiffEo(channelCode, channelName);
        orderCompareDiffEo.setReconciliationTaskId(id);
        orderCompareDiffEo.setSourceOrderNo(orderCompareVo.getThirdOrderNo());
        orderCompareDiffEo.setDiffStatus(CompareDiffStatusEnum.SHORT.getCode());
        // The channel actual price is filled from the platform order's total amount, since no
        // channel record exists.
        orderCompareDiffEo.setChannelActualPrice(orderCompareVo.getTotalAmount());
        orderCompareDiffEo.setPayTime(orderCompareVo.getPayTime());
        orderCompareDiffEo.setTargetPayPrice(orderCompareVo.getTotalAmount());
        orderCompareDiffEo.setTargetActualPrice(orderCompareVo.getPayAmount());
        orderCompareDiffEo.setTargetOrderNo(orderCompareVo.getOrderNo());
        orderCompareDiffEo.setSourceOrderNo(orderCompareVo.getTradeNo());
        // For PAY orders this repeats the target prices already set above; other compare types
        // also get the paid price.
        if (ReconciliationOrderTypeEnum.PAY.getCode().equals(orderCompareVo.getCompareType())) {
            orderCompareDiffEo.setTargetPayPrice(orderCompareVo.getTotalAmount());
            orderCompareDiffEo.setTargetActualPrice(orderCompareVo.getPayAmount());
        } else {
            orderCompareDiffEo.setTargetPaidPrice(orderCompareVo.getPaidAmount());
        }
        setShopData(orderCompareVo, orderCompareDiffEo);
        orderCompareDiffEos.add(orderCompareDiffEo);
    }

    /**
     * Builds a MORE row for a channel record with no matching platform order; unlike the other
     * builders it does not use getOrderCompareDiffEo, so no diff time or pay time is set.
     */
    private void addMoreDiffRecord(String channelCode, String channelName, List<OrderCompareDiffEo> orderCompareDiffEos, ReconciliationOrderRecordEo o, Long id) {
        OrderCompareDiffEo orderCompareDiffEo = new OrderCompareDiffEo();
        orderCompareDiffEo.setReconciliationTaskId(id);
        orderCompareDiffEo.setChannelCode(channelCode);
        orderCompareDiffEo.setChannelName(channelName);
        orderCompareDiffEo.setSourceOrderNo(o.getMerchantOrderNo());
        orderCompareDiffEo.setDiffStatus(CompareDiffStatusEnum.MORE.getCode());
        orderCompareDiffEo.setStatus(YesNoEnum.NO.getValue().toString());
        // Only PAY records copy pay, actual and sell prices; every other order type copies just
        // the paid price.
        if (ReconciliationOrderTypeEnum.PAY.getCode().equals(o.getOrderType())) {
            orderCompareDiffEo.setChannelPayPrice(o.getChannelPayPrice());
            orderCompareDiffEo.setChannelActualPrice(o.getChannelActualPrice());
            orderCompareDiffEo.setChannelSellPrice(o.getChannelSellPrice());
        } else {
            orderCompareDiffEo.setChannelPaidPrice(o.getChannelPaidPrice());
        }
        orderCompareDiffEo.setShopCode(o.getShopCode());
        try {
            ShopDto shopDto;
            // The name is filled only if the shop code was loaded into SHOP_CODE_CACHE; a null
            // code makes ConcurrentHashMap.get throw NullPointerException, which is logged and
            // leaves the name unset.
            if ((shopDto = SHOP_CODE_CACHE.get(o.getShopCode())) != null) {
                orderCompareDiffEo.setShopName(shopDto.getName());
            }
        } catch (Exception e) {
            logger.error("获取店铺信息异常{}", o.getShopCode());
        }
        orderCompareDiffEos.add(orderCompareDiffEo);
    }

    /**
     * Builds a DIFFERENCE row for a matched order whose amounts disagree. The price fields are
     * chosen by the platform order's compare type, while the caller chose which amounts to compare
     * from the record's order type.
     */
    private void addDiffData(List<OrderCompareDiffEo> compareDiffEos, String channelCode, String channelName, ReconciliationTaskEo reconciliationTaskEo, ReconciliationOrderRecordEo o, OrderCompareVo orderCompareVo, BigDecimal diffAmount) {
        OrderCompareDiffEo orderCompareDiffEo = getOrderCompareDiffEo(channelCode, channelName);
        orderCompareDiffEo.setReconciliationTaskId(reconciliationTaskEo.getId());
        orderCompareDiffEo.setSourceOrderNo(orderCompareVo.getThirdOrderNo());
        orderCompareDiffEo.setDiffStatus(CompareDiffStatusEnum.DIFFERENCE.getCode());
        orderCompareDiffEo.setPayTime(orderCompareVo.getPayTime());
        orderCompareDiffEo.setDiffAmount(diffAmount);
        orderCompareDiffEo.setTargetOrderNo(orderCompareVo.getOrderNo());
        // Overwrites the third-party number set above, so the trade number is what gets stored.
        orderCompareDiffEo.setSourceOrderNo(orderCompareVo.getTradeNo());
        if (ReconciliationOrderTypeEnum.PAY.getCode().equals(orderCompareVo.getCompareType())) {
            orderCompareDiffEo.setChannelActualPrice(o.getChannelActualPrice());
            orderCompareDiffEo.setChannelPayPrice(o.getChannelPayPrice());
            orderCompareDiffEo.setTargetPayPrice(orderCompareVo.getTotalAmount());
            orderCompareDiffEo.setTargetActualPrice(orderCompareVo.getPayAmount());
        } else {
            orderCompareDiffEo.setChannelPaidPrice(o.getChannelPaidPrice());
            orderCompareDiffEo.setTargetPaidPrice(orderCompareVo.getPaidAmount());
        }
        setShopData(orderCompareVo, orderCompareDiffEo);
        compareDiffEos.add(orderCompareDiffEo);
    }

    /**
     * Returns true when nothing is left to record: it writes a summary with ignored 0, queues the
     * task in taskList, and the caller then ends that channel. Returns false without side effects
     * otherwise.
     */
    private boolean editReconciliationResult(List<ReconciliationTaskEo> taskList, ReconciliationTaskEo reconciliationTaskEo, int totalSize, int matchSize, int diffSize) {
        if (diffSize == 0) {
            int filterSize = 0;
            reconciliationTaskEo.setReconciliationResult(String.format("对账(行): %s  对平(行): %s  差异(行): %s 忽略(行): %s", totalSize, matchSize, diffSize, filterSize));
            taskList.add(reconciliationTaskEo);
            return true;
        }
        return false;
    }

    /**
     * Shared defaults for SHORT and DIFFERENCE rows: channel fields, the current time as diff
     * time, and status NO as a string.
     */
    private OrderCompareDiffEo getOrderCompareDiffEo(String channelCode, String channelName) {
        OrderCompareDiffEo orderCompareDiffEo = new OrderCompareDiffEo();
        orderCompareDiffEo.setChannelCode(channelCode);
        orderCompareDiffEo.setChannelName(channelName);
        orderCompareDiffEo.setDiffTime(new Date());
        orderCompareDiffEo.setStatus(YesNoEnum.NO.getValue().toString());
        return orderCompareDiffEo;
    }

    /**
     * Builds an unsaved task with a fresh snowflake id, a code and a name derived from the
     * channel; manual tasks get blank import file fields.
     */
    private ReconciliationTaskEo getReconciliationTaskEo(int type, String channelCode, String channelName) {
        ReconciliationTaskEo reconciliationTaskEo = new ReconciliationTaskEo();
        reconciliationTaskEo.setId(snowflake.nextId());
        reconciliationTaskEo.setChannelCode(channelCode);
        reconciliationTaskEo.setChannelName(channelName);
        reconciliationTaskEo.setCode(getTaskCode(channelCode));
        reconciliationTaskEo.setName(getTaskName(channelName));
        if (TaskTypeEnum.MANUAL_IMPORT.getCode().equals(type)) {
            //手动填充导入文件
            reconciliationTaskEo.setImportFileUrl("");
            reconciliationTaskEo.setImportFileName("");
        }
        reconciliationTaskEo.setTaskType(type);
        reconciliationTaskEo.setPushPerson("system");
        return reconciliationTaskEo;
    }

    private String getTaskName(String channelName) {
        // Uses today's date, the run date, not the day being reconciled.
        return channelName + "对账" + DateUtil.formatDate(DatePattern.DATE_PATTERN, new Date());
    }

    private String getTaskCode(String channelCode) {
        // E.g. channel code JD gives JD followed by rt and the current milliseconds.
        return channelCode + "rt" + System.currentTimeMillis();
    }

    /**
     * Registers the job with the scheduler, or brings an existing one in line with
     * scheduleExpression: unchanged settings only re-enable a disabled task, while a new
     * expression disables, modifies and then re-enables the task.
     */
    public void initTask() {
        logger.info("开始初始化【自动对账任务(N-1)】,scheduleExpression:{}", scheduleExpression);
        if (StringUtils.isEmpty(scheduleExpression)) {
            logger.warn("初始化【自动对账任务(N-1)】失败,交易中心配置文件未配置任务执行表达式！");
            return;
        }
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        appBizQueryReqDto.setAppCode(appCode);
        appBizQueryReqDto.setBizCode(TradeSchedulerEnum.ORDER_COMPARE_DIFF_EVENT.getBizCode());
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
        // Page 1 with size 1, so only the first matching app-biz record is considered.
        List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryApi.queryByPage(filter, 1, 1).getData().getList();
        if (CollectionUtils.isEmpty(appBizQueryRespDtos)) {
            logger.info("定时任务【自动对账任务(N-1)】不已存在，开始进行初始化……");
            createTask();
        } else {
            logger.info("定时任务【自动对账任务(N-1)】已存在，开始进行更新……");
            AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);
            TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
            taskQueryReqDto.setTaskName(origAppBiz.getBizName());
            taskQueryReqDto.setAppBizId(origAppBiz.getId());
            String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
            PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
            if (null != taskPageInfo && !CollectionUtils.isEmpty(taskPageInfo.getList())) {
                TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
                String status = origTask.getStatus();
                // Same expression: nothing to modify, but a disabled task is enabled so the job
                // keeps running.
                if (scheduleExpression.equals(origTask.getScheduleExpression())) {
                    logger.info("定时任务【自动对账任务(N-1)】配置不变，不进行更新操作。");
                    if(EnableEnum.DISABLE.getCodeEn().equals(status)){
                        RestResponse<Void> enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                        logger.info("原定时任务【自动对账任务(N-1)】未启用，启用完毕，{}", JSON.toJSONString(enbaleResponse));
                    }
                    return;
                }
                // An enabled task is disabled before its expression is modified, then enabled
                // again after.
                if(EnableEnum.ENABLE.getCodeEn().equals(status)){
                    RestResponse<Void> disableResponse = taskApi.disableById(origTask.getId(),"{}");
                    logger.info("禁用【自动对账任务(N-1)】成功，{}",JSON.toJSONString(disableResponse));
                }
                TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
                taskUpate.setScheduleExpression(scheduleExpression);
                taskUpate.setInstanceId(-1L);
                taskUpate.setTenantId(-1L);
                RestResponse<Void> updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
                logger.info("更新【自动对账任务(N-1)】完毕，{}", JSON.toJSONString(updateResponse));
                RestResponse<Void> enbaleResponse = taskApi.enableById(origTask.getId(),"{}");
                logger.info("启用【自动对账任务(N-1)】完毕，{}",JSON.toJSONString(enbaleResponse));
            } else {
                // An app-biz record without a matching task is treated as an error rather than
                // created anew.
                throw new BizException("【自动对账任务(N-1)】任务不存在，查询出现异常！");
            }
        }
    }
    /**
     * Creates the app-biz record and task together with a single-shard setup, then enables the
     * task using the id returned by the create call.
     */
    public void createTask(){
        logger.info("开始创建【自动对账任务(N-1)】……");
        TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();
        taskAndBizCreate.setAppCode(appCode);
        taskAndBizCreate.setBizCode(TradeSchedulerEnum.ORDER_COMPARE_DIFF_EVENT.getBizCode());
        taskAndBizCreate.setBizName(TradeSchedulerEnum.ORDER_COMPARE_DIFF_EVENT.getBizName());
        taskAndBizCreate.setParams("");
        taskAndBizCreate.setScheduleExpression(scheduleExpression);
        taskAndBizCreate.setShardType("SINGLE");
        taskAndBizCreate.setTaskName(TradeSchedulerEnum.ORDER_COMPARE_DIFF_EVENT.getBizName());
        taskAndBizCreate.setTaskDesc("自动对账任务(N-1)");
        taskAndBizCreate.setInstanceId(-1L);
        taskAndBizCreate.setTenantId(-1L);
        RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);
        taskApi.enableById(addResult.getData(),"{}");
        logger.info("自动对账任务(N-1)！");

    }
}
