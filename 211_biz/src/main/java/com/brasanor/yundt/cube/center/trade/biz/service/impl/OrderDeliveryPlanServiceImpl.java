/*
 * Manages delivery plans for cycle-buy orders. It reads plans back with filters and paging, and it
 * generates one plan row per scheduled delivery date when an order is processed. Generation reads
 * the order's first trade item and lets checkDeliveryStartDate push the item's cycle start one day
 * later, which recomputes start and end through getCycleBuyEndDate and saves the item. It then
 * expands the item's cycle settings into dates with getDeliveryDate and batch-inserts the rows.
 * The start-date check changes the same TradeItemEo that generation later reads its cycle start
 * and end from, so it must run first.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryPlanStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryPlanRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryPlanService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryPlanDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrderDeliveryPlanServiceImpl implements IOrderDeliveryPlanService {

    private static final Logger logger = LoggerFactory.getLogger(OrderDeliveryPlanServiceImpl.class);

    @Resource
    private OrderDeliveryPlanDas orderDeliveryPlanDas;

    @Resource
    private IOrderService orderService;

    @Resource
    private ITradeItemService tradeItemService;

    /**
     * Supplies the shop name and the first warehouse, which are copied onto every generated plan
     * row.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * Supplies the per-shop, per-item cycle-buy settings whose latest hour sets the payment cutoff
     * in checkDeliveryStartDate.
     */
    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    @Resource
    private PayRecordDas payRecordDas;


    @Override
    public List<OrderDeliveryPlanEo> queryListByOrderNo(String orderNo) {
        // A fresh example object carrying only the order number serves as the match condition.
        OrderDeliveryPlanEo orderDeliveryPlanEo = OrderDeliveryPlanEo.newInstance();
        orderDeliveryPlanEo.setOrderNo(orderNo);
        return orderDeliveryPlanDas.selectList(orderDeliveryPlanEo);
    }

    @Override
    public PageInfo<OrderDeliveryPlanRespDto> queryPage(OrderDeliveryPlanReqDto orderCyclePlanRepDto, Integer pageNum, Integer pageSize) {
        OrderDeliveryPlanEo orderDeliveryPlanEo = buildQueryEo(orderCyclePlanRepDto);
        // Newest plans come first; the sort is set on the same query object that is passed to
        // selectPage.
        orderDeliveryPlanEo.setOrderByDesc("createTime");
        PageInfo<OrderDeliveryPlanRespDto> pageInfo = new PageInfo<>();
        List<OrderDeliveryPlanRespDto> list = Lists.newArrayList();
        PageInfo<OrderDeliveryPlanEo> page = orderDeliveryPlanDas.selectPage(orderDeliveryPlanEo, pageNum, pageSize);
        if (page != null) {
            // Paging metadata is copied without the list, because the Eo list is replaced by
            // converted response DTOs below.
            CubeBeanUtils.copyProperties(pageInfo, page, "list");
            if (CollectionUtils.isNotEmpty(page.getList())) {
                CubeBeanUtils.copyCollection(list, page.getList(), OrderDeliveryPlanRespDto.class);
                list.forEach(dto -> {
                    if (dto.getDeliveryStatus() != null) {
                        // Turns the stored enum name into its display name;
                        // DeliveryPlanStatusEnum.valueOf throws IllegalArgumentException for a
                        // status string that is not a constant name, which fails the whole page.
                        dto.setDeliveryStatusName(DeliveryPlanStatusEnum.valueOf(dto.getDeliveryStatus()).getName());
                    }
                });

            }
            pageInfo.setList(list);
        }
        // When selectPage returns null, the caller gets a fresh PageInfo with nothing copied into
        // it.
        return pageInfo;
    }

    @Override
    public List<OrderDeliveryPlanRespDto> queryList(OrderDeliveryPlanReqDto orderCyclePlanRepDto) {
        OrderDeliveryPlanEo orderCyclePlanEo = buildQueryEo(orderCyclePlanRepDto);
        List<OrderDeliveryPlanRespDto> list = Lists.newArrayList();
        // Unlike queryPage, no sort order is set and every matching row is returned.
        List<OrderDeliveryPlanEo> eoList = orderDeliveryPlanDas.select(orderCyclePlanEo);
        if (CollectionUtils.isNotEmpty(eoList)) {
            CubeBeanUtils.copyCollection(list, eoList, OrderDeliveryPlanRespDto.class);
            list.forEach(dto -> {
                if (dto.getDeliveryStatus() != null) {
                    // Same status-name mapping as in queryPage, with the same
                    // IllegalArgumentException on an unknown status.
                    dto.setDeliveryStatusName(DeliveryPlanStatusEnum.valueOf(dto.getDeliveryStatus()).getName());
                }
            });
        }
        return list;
    }

    /**
     * Combines exact matches set on the example object with SqlFilter conditions; a blank string
     * in the request adds no filter. A null request throws NullPointerException on the first
     * getter.
     */
    public OrderDeliveryPlanEo buildQueryEo(OrderDeliveryPlanReqDto orderCyclePlanRepDto) {
        OrderDeliveryPlanEo orderCyclePlanEo = OrderDeliveryPlanEo.newInstance();
        orderCyclePlanEo.setDeliveryStatus(orderCyclePlanRepDto.getDeliveryStatus());
        orderCyclePlanEo.setItemId(orderCyclePlanRepDto.getItemId());
        orderCyclePlanEo.setShopId(orderCyclePlanRepDto.getShopId());
        orderCyclePlanEo.setSkuId(orderCyclePlanRepDto.getSkuId());
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        String orderNo = orderCyclePlanRepDto.getOrderNo();
        if (StringUtils.isNotBlank(orderNo)) {
            // Substring match: an order number of 123 becomes the pattern %123%.
            sqlFilterList.add(SqlFilter.like("orderNo", StringUtils.wrap(orderNo, "%")));
        }
        String itemName = orderCyclePlanRepDto.getItemName();
        if (StringUtils.isNotBlank(itemName)) {
            sqlFilterList.add(SqlFilter.like("itemName", StringUtils.wrap(itemName, "%")));
        }
        String shopName = orderCyclePlanRepDto.getShopName();
        if (StringUtils.isNotBlank(shopName)) {
            sqlFilterList.add(SqlFilter.like("shopName", StringUtils.wrap(shopName, "%")));
        }
        String memberId = orderCyclePlanRepDto.getMemberId();
        if (StringUtils.isNotBlank(memberId)) {
            // memberId is fuzzy-matched as well, so one member id also finds every id containing
            // it.
            sqlFilterList.add(SqlFilter.like("memberId", StringUtils.wrap(memberId, "%")));
        }
        String deliveryDateStart = orderCyclePlanRepDto.getDeliveryDateStart();
        if (StringUtils.isNotBlank(deliveryDateStart)) {
            // Both date bounds are inclusive, and the request strings are passed on without
            // parsing.
            sqlFilterList.add(SqlFilter.ge("deliveryDate", deliveryDateStart));
        }

        String deliveryDateEnd = orderCyclePlanRepDto.getDeliveryDateEnd();
        if (StringUtils.isNotBlank(deliveryDateEnd)) {
            sqlFilterList.add(SqlFilter.le("deliveryDate", deliveryDateEnd));
        }
        orderCyclePlanEo.setSqlFilters(sqlFilterList);
        return orderCyclePlanEo;
    }

    /**
     * Runs in one transaction that is rolled back on any exception, so the batch insert is undone
     * whenever a later or earlier step throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<OrderDeliveryPlanEo> generateOrderDeliveryPlan(OrderEo orderEo) {
        try {
            logger.info("订单{}生成配送计划", orderEo.getOrderNo());
            List<TradeItemEo> tradeItemEoList = tradeItemService.queryByTradeNo(orderEo.getOrderNo());
            // Returns null, not an empty list, when the order has no trade items; only the first
            // item is considered from here on.
            if (!CollectionUtils.isNotEmpty(tradeItemEoList)) return null;
            TradeItemEo tradeItemEo = tradeItemEoList.get(0);
            // A flag that is null or false marks the item as not cycle-buy, so no plan is made and
            // null is returned.
            if (tradeItemEo == null || tradeItemEo.getCycleBuy() == null || !tradeItemEo.getCycleBuy())
                return null;
            // Must run before cycle start and end are read below, since it may move both on this
            // same tradeItemEo.
            checkDeliveryStartDate(orderEo, tradeItemEo);
            Integer cycleType = tradeItemEo.getCycleType();
            // The comma-separated cycle value becomes integers, so 1,3,5 gives [1, 3, 5]; a
            // non-numeric part throws NumberFormatException and rolls the transaction back.
            Integer[] cycleValue = Stream.of(StringUtils.split(tradeItemEo.getCycleValue(), ",")).map(Integer::valueOf).toArray(Integer[]::new);
            Integer totalCycleCount = tradeItemEo.getTotalCycleCount();
            Integer cycleItemCount = tradeItemEo.getCycleItemNum();
            Date cycleStart = tradeItemEo.getCycleStart();
            Date cycleEnd = tradeItemEo.getCycleEnd();
            String shopId = orderEo.getShopId();

            ShopWarehouseDto shopWarehouseDto = null;
            ShopBaseDto shopBaseDto = null;
            if (StringUtils.isNotBlank(shopId)) {
                // Shop and warehouse are fetched once here and reused for every row; only the
                // first warehouse returned is used.
                RestResponse<ShopBaseDto> shopDtoRestResponse = shopQueryApi.queryBaseById(Long.parseLong(shopId));
                shopBaseDto = RestResponseHelper.extractData(shopDtoRestResponse);
                RestResponse<List<ShopWarehouseDto>> response = shopQueryApi.queryShopWarehouseByShopId(Long.valueOf(shopId), null);
                List<ShopWarehouseDto> shopWarehouseDtoList = RestResponseHelper.extractData(response);
                shopWarehouseDto = CollectionUtils.isNotEmpty(shopWarehouseDtoList) ? shopWarehouseDtoList.get(0) : null;
            }
            List<Date> deliveryDateList = getDeliveryDate(cycleType, cycleValue, totalCycleCount, cycleStart, cycleEnd);
            // An empty date list, such as a day rate that matches no day, yields null and nothing
            // is inserted.
            if (!CollectionUtils.isNotEmpty(deliveryDateList)) return null;
            List<String> deliveryDateStrList = deliveryDateList.stream().map(date -> DateFormatUtils.format(date, "yyyy-MM-dd")).collect(Collectors.toList());
            logger.info("订单{}生成配送计划的日期列表：{}", orderEo.getOrderNo(), deliveryDateStrList);
            List<OrderDeliveryPlanEo> orderCyclePlanEoList = Lists.newLinkedList();
            for (int i = 0; i < deliveryDateList.size(); i++) {
                Date deliveryDate = deliveryDateList.get(i);

                OrderDeliveryPlanEo orderDeliveryPlanEo = OrderDeliveryPlanEo.newInstance();
                orderDeliveryPlanEo.setOrderNo(orderEo.getOrderNo());
                orderDeliveryPlanEo.setDeliveryDate(deliveryDate);
                orderDeliveryPlanEo.setDeliveryStatus(DeliveryPlanStatusEnum.WAIT_DELIVERY.name());

                String deliveryAddress = orderEo.getDeliveryAddress();
                if (StringUtils.isNotBlank(deliveryAddress)) {
                    // The delivery address is stored as JSON, and only its address key is copied;
                    // it is parsed again for each row.
                    JSONObject address = JSONObject.parseObject(deliveryAddress);
                    orderDeliveryPlanEo.setAddress(address.getString("address"));
                }

                if (StringUtils.isNotBlank(tradeItemEo.getItemSerial())) {
                    orderDeliveryPlanEo.setItemId(Long.valueOf(tradeItemEo.getItemSerial()));
                }
                orderDeliveryPlanEo.setItemName(tradeItemEo.getItemName());
                if (StringUtils.isNotBlank(tradeItemEo.getSkuSerial())) {
                    orderDeliveryPlanEo.setSkuId(Long.valueOf(tradeItemEo.getSkuSerial()));
                }
                orderDeliveryPlanEo.setSpec(tradeItemEo.getSkuDesc());
                //最后一次配送数量需做处理
                if (i == deliveryDateList.size() - 1 && (tradeItemEo.getItemNum() % tradeItemEo.getCycleItemNum() != 0)) {
                    // The remainder goes to the last row: itemNum 10 with cycleItemNum 3 gives 3
                    // on earlier rows and 1 here, while an even split keeps the full count through
                    // the else branch. A cycleItemNum of 0 makes the modulo throw
                    // ArithmeticException.
                    orderDeliveryPlanEo.setCycleItemCount(tradeItemEo.getItemNum() % tradeItemEo.getCycleItemNum());
                } else {
                    orderDeliveryPlanEo.setCycleItemCount(cycleItemCount);
                }

                orderDeliveryPlanEo.setMemberId(orderEo.getUserId());
                if(StringUtils.isNotBlank(orderEo.getShopId())) {
                    orderDeliveryPlanEo.setShopId(Long.valueOf(orderEo.getShopId()));
                }
                if (shopBaseDto != null) {
                    orderDeliveryPlanEo.setShopName(shopBaseDto.getName());
                }

                if (shopWarehouseDto != null) {
                    orderDeliveryPlanEo.setWarehouseId(shopWarehouseDto.getWarehouseId());
                    orderDeliveryPlanEo.setWarehouseName(shopWarehouseDto.getWarehouseName());
                }
                orderCyclePlanEoList.add(orderDeliveryPlanEo);
            }
            // Rows are inserted only after all of them are built, so a failure while building
            // leaves nothing inserted.
            orderDeliveryPlanDas.insertBatch(orderCyclePlanEoList);
            return orderCyclePlanEoList;
        } catch (Exception e) {
            // Logs the order number with the stack trace, then rethrows so the transactional proxy
            // sees the exception and rolls back.
            logger.error("订单{}生成配送计划失败: " + e.getMessage(), orderEo.getOrderNo(), e);
            throw e;
        }
    }

    /**
     * Moves the trade item's first delivery one day later when payment came too late. The cutoff
     * is the latest hour from the cycle-buy setting whose delivery type equals the item's cycle
     * type. Nothing changes when payTime is null, when no settings are returned, or when none
     * matches the type.
     */
    private void checkDeliveryStartDate(OrderEo orderEo, TradeItemEo tradeItemEo) {
        logger.info("校验订单是否延迟配送起止日期: orderNo={}, payTime={}", orderEo.getOrderNo(), DateUtil.getDateFormat(orderEo.getPayTime(), "yyyy-MM-dd HH:mm:ss"));
        String orderNo = orderEo.getOrderNo();
        Date payTime = orderEo.getPayTime();
        if (payTime != null) {
            Integer cycleType = tradeItemEo.getCycleType();
            Integer[] cycleValue = Stream.of(StringUtils.split(tradeItemEo.getCycleValue(), ",")).map(Integer::valueOf).toArray(Integer[]::new);
            Integer totalCycleCount = tradeItemEo.getTotalCycleCount();
            Date initCycleStart = tradeItemEo.getInitCycleStart();
            String shopId = tradeItemEo.getShopId();
            String itemId = tradeItemEo.getItemSerial();
            // Uses the item's shop id and item serial; a null or non-numeric value throws
            // NumberFormatException.
            RestResponse<List<ItemCycleBuyRespDto>> restResponse = itemCycleBuyQueryApi.queryItemCycleBuy(Long.valueOf(shopId), Long.valueOf(itemId));
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = RestResponseHelper.extractData(restResponse);
            if (CollectionUtils.isNotEmpty(itemCycleBuyRespDtoList)) {
                Optional<ItemCycleBuyRespDto> optional = itemCycleBuyRespDtoList.stream().filter(dto -> cycleType.intValue() == dto.getDeliveryType().intValue()).findFirst();
                if (optional.isPresent()) {
                    // A latest hour of 24 is treated as 0, so any payment hour above 0 passes the
                    // hour test.
                    int latestHour = optional.get().getLatestHour() == 24 ? 0 : optional.get().getLatestHour();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(payTime);
                    // Adding a day leaves the hour unchanged; the test below compares the day
                    // after payment with the initial start day.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    payTime = calendar.getTime();
                    int payHour = calendar.get(Calendar.HOUR_OF_DAY);
                    Date payOfDay = DateUtil.getDayBegin(payTime);
                    Date initOfDay = DateUtil.getDayBegin(initCycleStart);
                    // Example: paying at 20:00 on day D, with initial start D+1 and latest hour
                    // 18, makes the day after payment equal the start day, and 20 > 18, so the
                    // start moves to D+2; paying at 17:00 keeps D+1. If the day after payment is
                    // already past the start day, the start still moves by exactly one day.
                    if (payOfDay.after(initOfDay) || (payOfDay.getTime() == initOfDay.getTime() && (payHour > latestHour))) {
                        logger.info("订单{}支付时间超过当天{}点, 起始配送日期往后退一天", orderNo, latestHour);
                        initCycleStart = new DateTime(initCycleStart).plusDays(1).toDate();
                        // Start and end are recomputed from the shifted start; getCycleBuyEndDate
                        // may move the start further, to the first matching delivery day.
                        Map<String, Date> dateMap = getCycleBuyEndDate(cycleType, cycleValue, initCycleStart, totalCycleCount);
                        Date cycleStart = dateMap.get("startDate");
                        Date cycleEnd = dateMap.get("endDate");
                        tradeItemEo.setCycleStart(cycleStart);
                        tradeItemEo.setCycleEnd(cycleEnd);
                        // Persists the new range; generateOrderDeliveryPlan reads the same object
                        // right afterwards.
                        tradeItemService.modifyTradeItem(tradeItemEo);
                    }
                }
            }
        }
    }

    /**
     * Expands cycle settings into midnight dates in the system default zone. Day rates with a
     * fixed step are capped by totalCycleCount, while workday, rest-day, weekly and monthly
     * schedules are bounded by cycleEnd. A cycle type matching none of the three codes returns an
     * empty list.
     */
    private List<Date> getDeliveryDate(Integer cycleType, Integer[] cycleValue, Integer totalCycleCount, Date cycleStart, Date cycleEnd) {
        // Formatting to yyyy-MM-dd and parsing again drops the time of day, so a cycleEnd at any
        // hour still counts its whole day.
        LocalDate cycleStartDate = LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd").format(cycleStart));
        LocalDate cycleEndDate = LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd").format(cycleEnd));
        List<Date> list = Lists.newArrayList();
        //按天配送
        if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode() == cycleType) {
            int rate = cycleValue[0];
            if (Arrays.asList(RateByDayEnum.EVERYDAY.getCode(), RateByDayEnum.EVERY_OTHER_DAY.getCode(), RateByDayEnum.EVERY_TWO_DAYS.getCode(),
                    RateByDayEnum.EVERY_THREE_DAYS.getCode()).contains(rate)) {
                // The rate code is used as the day step: with rate 2, count 3 and start S, the
                // dates are S, S+2 and S+4.
                list = Stream.iterate(cycleStartDate, date -> date.plusDays(rate)).limit(totalCycleCount).map(date ->
                        Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())).collect(Collectors.toList());
            } else {
                // Walks every day from start to end inclusive (DAYS.between + 1) and keeps ISO
                // weekdays 1–5 for WORKDAY or 6–7 for REST_DAY; any other rate keeps no day. An
                // end before the start gives a negative limit, which Stream.limit rejects with
                // IllegalArgumentException.
                list = Stream.iterate(cycleStartDate, date -> date.plusDays(1)).limit(ChronoUnit.DAYS.between(cycleStartDate, cycleEndDate) + 1).filter(date -> {
                    int ordinal = date.getDayOfWeek().getValue();
                    if (RateByDayEnum.WORKDAY.getCode() == rate)
                        return Arrays.asList(1, 2, 3, 4, 5).contains(ordinal);
                    if (RateByDayEnum.REST_DAY.getCode() == rate)
                        return Arrays.asList(6, 7).contains(ordinal);
                    return false;
                }).map(date -> Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())).collect(Collectors.toList());
            }
        }
        if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode() == cycleType) {
            // cycleValue holds ISO weekday numbers, 1 for Monday to 7 for Sunday, and every such
            // day between start and end inclusive is kept.
            List<Integer> cycleValueList = Lists.newArrayList(cycleValue);
            list = Stream.iterate(cycleStartDate, date -> date.plusDays(1)).limit(ChronoUnit.DAYS.between(cycleStartDate, cycleEndDate) + 1).filter(date -> {
                int ordinal = date.getDayOfWeek().getValue();
                return cycleValueList.contains(ordinal);
            }).map(date -> Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())).collect(Collectors.toList());
        }
        if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == cycleType) {
            Date firstDeliveryDate = null;
            // RateByMonthEnum.LAST selects the last day of each month instead of a fixed day
            // number.
            boolean isLastDayOfMonth = RateByMonthEnum.LAST.getCode() == cycleValue[0];
            int currentDayOfMonth = new DateTime(cycleStart).getDayOfMonth();
            DateTime d1 = new DateTime(cycleStart);
            DateTime d2 = new DateTime(cycleStart).plusMonths(1);
            if (isLastDayOfMonth) {
                firstDeliveryDate = new DateTime(d1.getYear(), d1.getMonthOfYear(), d1.dayOfMonth().getMaximumValue(), 0, 0, 0).toDate();
            } else {
                // A start already past the chosen day begins in the next month, so a start on the
                // 20th with day 15 gives the 15th of the following month.
                if (currentDayOfMonth > cycleValue[0]) {
                    firstDeliveryDate = new DateTime(d2.getYear(), d2.getMonthOfYear(), cycleValue[0], 0, 0, 0).toDate();
                } else {
                    firstDeliveryDate = new DateTime(d1.getYear(), d1.getMonthOfYear(), cycleValue[0], 0, 0, 0).toDate();
                }
            }
            cycleStartDate = LocalDate.parse(new SimpleDateFormat("yyyy-MM-dd").format(firstDeliveryDate));
            // Steps one month at a time. MONTHS.between counts whole months, so a first delivery
            // on the 15th with an end on the 15th three months later gives four dates, while an
            // end on the 14th gives three.
            list = Stream.iterate(cycleStartDate, date -> date.plusMonths(1))
                    .limit(ChronoUnit.MONTHS.between(cycleStartDate, cycleEndDate) + 1)
                    .map(date -> {
                        if (isLastDayOfMonth) {
                            // plusMonths clamps to the month's length, and later steps keep the
                            // clamped day, so a 31st stepped through a 30-day month stays on the
                            // 30th; forcing lengthOfMonth here restores the month end.
                            LocalDate localDate = date.withDayOfMonth(date.lengthOfMonth());
                            return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
                        }
                        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                    }).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 计算周期配置到日期
     */
    private Map<String, Date> getCycleBuyEndDate(Integer cycleType, Integer[] cycleValue, Date startDate, Integer totalCycleCount) {
        // Returns the adjusted first delivery date under startDate and the last one under endDate.
        // Any exception is logged and swallowed, which leaves whatever values were assigned so
        // far, with endDate possibly null.
        Map<String, Date> dateMap = Maps.newHashMap();
        Date endDate = null;
        try {
            //按天配送
            if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode() == cycleType) {
                int rate = cycleValue[0];
                if (Arrays.asList(RateByDayEnum.EVERYDAY.getCode(), RateByDayEnum.EVERY_OTHER_DAY.getCode(), RateByDayEnum.EVERY_TWO_DAYS.getCode(),
                        RateByDayEnum.EVERY_THREE_DAYS.getCode()).contains(rate)) {
                    // Fixed-step rates: rate 3 with count 4 ends 9 days after the start.
                    endDate = new DateTime(startDate).plusDays(rate * (totalCycleCount - 1)).toDate();
                }
                int currentDayOfWeek = new DateTime(startDate).getDayOfWeek();
                int totalWorkDayOfWeek = 5;
                int totalRestDayOfWeek = 2;
                //工作日定制周期配送
                if (RateByDayEnum.WORKDAY.getCode() == rate) {
                    //如果开始日期是周六或周日, 顺延至下一周周一
                    if (Arrays.asList(6, 7).contains(currentDayOfWeek)) {
                        startDate = getNextMonday(startDate);
                    }
                    //开始日期是周一~周五
                    int startDayOfWeek = new DateTime(startDate).getDayOfWeek();
                    // Counts the weekdays left this week, the start included, so a Wednesday (3)
                    // leaves 3.
                    int surplusExecuteDays = totalWorkDayOfWeek - startDayOfWeek + 1;
                    if (totalCycleCount <= surplusExecuteDays) {
                        endDate = new DateTime(startDate).plusDays(totalCycleCount - 1).toDate();
                    } else {
                        int surplusCycleCount = totalCycleCount - surplusExecuteDays;
                        if (surplusCycleCount % totalWorkDayOfWeek == 0) {
                            // When the remainder fills whole weeks, the end is the Friday (Monday
                            // + 4) of the last of them.
                            endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / totalWorkDayOfWeek - 1) * 7 + 4).toDate();
                        } else {
                            // Example: a Wednesday start with count 10 uses 3 days this week and
                            // leaves 7; one full week covers 5 and 2 remain, so the end is next
                            // Monday + 7 + 1, the Tuesday of the week after next.
                            endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / totalWorkDayOfWeek) * 7 + (surplusCycleCount % totalWorkDayOfWeek) - 1).toDate();
                        }
                    }
                }
                //休息日定制周期配送
                if (RateByDayEnum.REST_DAY.getCode() == rate) {
                    //如果开始日期不是周六或周日, 顺延至下一周周六
                    if (!Arrays.asList(6, 7).contains(currentDayOfWeek)) {
                        // getNextMonday minus two days is the Saturday of the current week.
                        startDate = new DateTime(getNextMonday(startDate)).minusDays(2).toDate();
                    }
                    //开始日期是周六或周日
                    int startDayOfWeek = new DateTime(startDate).getDayOfWeek();
                    if (6 == startDayOfWeek) {
                        // Counting from the Monday of that week (start minus 5), each pair of
                        // deliveries adds a week and an odd leftover lands on Saturday. Count 3
                        // gives Monday + 7 + 6 - 1, the next Saturday, and count 2 gives that
                        // week's Sunday.
                        endDate = new DateTime(startDate).minusDays(5).plusDays((totalCycleCount / totalRestDayOfWeek) * 7 + (totalCycleCount % totalRestDayOfWeek) * 6 - 1).toDate();
                    }
                    if (7 == startDayOfWeek) {
                        if (1 == totalCycleCount) {
                            endDate = startDate;
                        } else {
                            int surplusCycleCount = totalCycleCount - 1;
                            // After the starting Sunday, the remaining count is laid out from the
                            // next Monday: remaining 1 gives Monday + 5, that Saturday, and
                            // remaining 2 gives the following Sunday.
                            endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / totalRestDayOfWeek) * 7 + (surplusCycleCount % totalRestDayOfWeek) * 6 - 1).toDate();
                        }
                    }
                }
            }
            //按周配送
            if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode() == cycleType) {
                int currentDayOfWeek = new DateTime(startDate).getDayOfWeek();
                // Sorting makes the last entry the latest weekday and puts the indexed entries in
                // week order.
                cycleValue = Stream.of(cycleValue).mapToInt(Integer::intValue).sorted().boxed().toArray(Integer[]::new);
                // Keeps the configured weekdays still ahead in the start week, the start day
                // included.
                int[] rate = Stream.of(cycleValue).mapToInt(Integer::intValue).sorted().filter(r -> r >= currentDayOfWeek).toArray();
                if (totalCycleCount <= rate.length) {
                    // With weekdays {1,3,5} and a Thursday start, only Friday remains, so count 1
                    // ends one day after the start.
                    endDate = new DateTime(startDate).plusDays(rate[totalCycleCount - 1] - currentDayOfWeek).toDate();
                } else {
                    int surplusCycleCount = totalCycleCount - rate.length;
                    int maxRate = cycleValue[cycleValue.length - 1];
                    if (surplusCycleCount % cycleValue.length == 0) {
                        endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / cycleValue.length - 1) * 7 + maxRate - 1).toDate();
                    } else {
                        // Example: weekdays {1,3,5}, a Thursday start and count 5. Friday covers
                        // one and leaves 4; one full week covers 3, and the remainder 1 picks
                        // cycleValue[0], so the end is next Monday + 7, the Monday of the week
                        // after next.
                        endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / cycleValue.length) * 7 + cycleValue[(surplusCycleCount % cycleValue.length) - 1] - 1).toDate();
                    }
                }
                if (rate.length > 0) {
                    startDate = new DateTime(startDate).plusDays(rate[0] - currentDayOfWeek).toDate();
                } else {
                    // With no weekday left this week, the start becomes the first configured
                    // weekday of next week; Saturday (6) with first weekday 1 gives start - 5 + 7,
                    // the following Monday.
                    startDate = new DateTime(startDate).minusDays(currentDayOfWeek - cycleValue[0]).plusDays(7).toDate();
                }
            }
            //按月配送
            if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == cycleType) {
                int currentDayOfMonth = new DateTime(startDate).getDayOfMonth();
                boolean isLastDayOfMonth = RateByMonthEnum.LAST.getCode() == cycleValue[0];
                // For LAST the day is the start month's length, so a start on any day of the month
                // stays in that month.
                int rate = isLastDayOfMonth ? new DateTime(startDate).dayOfMonth().getMaximumValue() : cycleValue[0];
                DateTime startDateTime = new DateTime(startDate);
                if (currentDayOfMonth <= rate) {
                    startDate = getYearMonthDay(startDateTime.getYear(), startDateTime.getMonthOfYear(), rate, isLastDayOfMonth);
                } else {
                    DateTime nextStartDateTime = startDateTime.plusMonths(1);
                    startDate = getYearMonthDay(nextStartDateTime.getYear(), nextStartDateTime.getMonthOfYear(), rate, isLastDayOfMonth);
                }
                // The end is count - 1 months after the first delivery: a start on the 20th with
                // day 15 and count 3 gives a first delivery on the 15th of the next month and an
                // end two months after that.
                DateTime endMonth = new DateTime(startDate).plusMonths(totalCycleCount - 1);
                endDate = getYearMonthDay(endMonth.getYear(), endMonth.getMonthOfYear(), rate, isLastDayOfMonth);
            }
        } catch (Exception e) {
            logger.error("计算配置周期的到日期失败: " + e.getMessage(), e);
        }
        dateMap.put("startDate", startDate);
        dateMap.put("endDate", endDate);
        return dateMap;
    }

    /**
     * Returns midnight of the Monday strictly after the given date; Joda weekdays run from 1 for
     * Monday to 7 for Sunday, so a Monday moves 7 days and a Sunday moves 1.
     */
    private Date getNextMonday(Date date) {
        org.joda.time.LocalDate today = new org.joda.time.LocalDate(date);
        int old = today.getDayOfWeek();
        org.joda.time.LocalDate next = today.plusDays(8 - old);
        return next.toDate();
    }

    /**
     * Builds midnight of the given day, or of the month's last day when isLastDay is set, in which
     * case day is ignored.
     */
    private Date getYearMonthDay(int year, int month, int day, boolean isLastDay) {
        Calendar calendar = Calendar.getInstance();
        // Day is set to 1 before year and month, so a current day such as the 31st cannot roll the
        // month over when the target month is shorter.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        if (isLastDay) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // Calendar is lenient by default, so a day past the month's end rolls into the next
            // month instead of throwing.
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

}
