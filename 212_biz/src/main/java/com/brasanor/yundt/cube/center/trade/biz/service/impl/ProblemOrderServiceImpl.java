/*
 * Serves paged lists, detail views and retries for problem orders. A paged query flows from
 * queryByPageForBizResp through queryByPageForResp, which sets the split flag, to queryByPage,
 * which turns the request into equality fields plus SqlFilter conditions on a ProblemOrderEo. The
 * rows then pass through getOrderRespDto, which swaps channel codes for channel names and attaches
 * trade items either per order or in one batch. getDetail and retry both load a single row through
 * getByOrderNo, and retry replays the stored request payload through the order service, marking
 * the row complete only when no created order reports an error.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ProblemOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IProblemOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IProblemTradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Public methods run in a Spring transaction that rolls back on any Exception, checked ones
 * included, unless the method catches it itself.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class ProblemOrderServiceImpl implements IProblemOrderService {
    private static Logger logger = LoggerFactory.getLogger(ProblemOrderServiceImpl.class);
    @Autowired
    private IProblemOrderService problemOrderService;
    @Resource
    private IProblemTradeItemService tradeItemService;
    @Resource
    private ProblemOrderDas problemOrderDas;
    @Resource
    private IChannelService channelService;

    @Resource
    private IOrderService orderService;
    @Override
    public PageInfo<OrderBizRespDto> queryByPageForBizResp(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        PageInfo<OrderRespDto> orderRespDtoPageInfo = this.queryByPageForResp(orderQueryReq, pageNum, pageSize);
        if(orderRespDtoPageInfo == null){
            return null;
        }
        // A null list still yields a page holding the copied metadata rather than null.
        if(orderRespDtoPageInfo.getList() == null){
            PageInfo<OrderBizRespDto> pageInfo = new PageInfo<>();
            BeanUtils.copyProperties(orderRespDtoPageInfo,pageInfo);
            return pageInfo;
        }

        List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bizRespDtos,orderRespDtoPageInfo.getList(), OrderBizRespDto.class);
        PageInfo<OrderBizRespDto> pageInfo = new PageInfo<>();
        BeanUtils.copyProperties(orderRespDtoPageInfo,pageInfo);
        pageInfo.setList(bizRespDtos);
        return pageInfo;
    }

    /**
     * Changes the caller's request. A null order type sets isSplit to NO, and a child or parent
     * type is copied into isSplit. Any other type leaves isSplit as it was.
     */
    private PageInfo<OrderRespDto> queryByPageForResp(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        // 查询类型(主订单/子订单)
        if (null == orderQueryReq.getOrderType()) {
            orderQueryReq.setIsSplit(DefaultValue.NO);
        } else {
            if (OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderQueryReq.getOrderType())
                || OrderTypeEnum.PARENT_ORDER.getType().equals(orderQueryReq.getOrderType())) {
                orderQueryReq.setIsSplit(orderQueryReq.getOrderType());
            }
        }

        List<OrderRespDto> orderRepDtoList = Lists.newArrayList();

        PageInfo<ProblemOrderEo> pageInfo = this.queryByPage(orderQueryReq, pageNum, pageSize);
        PageInfo<OrderRespDto> page = new PageInfo<>();
        // list and navigatepageNums are skipped because the element types differ; the list is set
        // below.
        CubeBeanUtils.copyProperties(page, pageInfo, "list", "navigatepageNums");

        // An empty page skips conversion and returns an empty list, not null.
        if (!CollectionUtils.isEmpty(pageInfo.getList())) {
            orderRepDtoList = this.getOrderRespDto(pageInfo.getList(), orderQueryReq.getIsContainItem(),
                    orderQueryReq.getIfExport());
        }

        page.setList(orderRepDtoList);

        return page;
    }

    /**
     * Fields copied from the request become equality criteria on the entity, while ranges, IN
     * lists and fuzzy matches go into sqlFilters. A field that gets a LIKE or IN filter is nulled
     * on the entity so it is not also matched exactly.
     */
    private PageInfo<ProblemOrderEo> queryByPage(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        ProblemOrderEo orderEo = ProblemOrderEo.newInstance();
        DtoHelper.dto2Eo(orderQueryReq, orderEo);
        orderEo.setInstanceId(orderQueryReq.getInstanceId());
        orderEo.setTenantId(orderQueryReq.getTenantId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderQueryReq.getSqlFilterList())) {
            sqlFilters.addAll(orderQueryReq.getSqlFilterList());
        }

        // 查询时间筛选类型（下单时间/最近更新时间）
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // dataType picks the column for the start/end range: null or 1 uses create_time, 2
        // update_time, 3 delivery_time and 4 receive_time, while any other value adds no range.
        // Both bounds are inclusive, and each is applied on its own when present.
        if (orderQueryReq.getDataType() == null || orderQueryReq.getDataType().equals(1)) {
            // 默认下单时间
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("create_time", format.format(orderQueryReq.getStartTime())));
            }
            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("create_time", format.format(orderQueryReq.getEndTime())));
            }
        } else if (orderQueryReq.getDataType() == 2) {
            // 最近更新时间
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("update_time", format.format(orderQueryReq.getStartTime())));
            }
            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("update_time", format.format(orderQueryReq.getEndTime())));
            }
        } else if (orderQueryReq.getDataType() == 3) {
            // 发货时间
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("delivery_time", format.format(orderQueryReq.getStartTime())));
            }
            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("delivery_time", format.format(orderQueryReq.getEndTime())));
            }
        } else if (orderQueryReq.getDataType() == 4) {
            // 签收时间
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("receive_time", format.format(orderQueryReq.getStartTime())));
            }
            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("receive_time", format.format(orderQueryReq.getEndTime())));
            }
        }

        // 支付时间
        if (orderQueryReq.getPayStartTime() != null && orderQueryReq.getPayEndTime() != null) {
            // Applied only when both ends are given. The lower bound is exclusive and the upper
            // inclusive, so a payment exactly at payStartTime falls outside the range.
            sqlFilters.add(SqlFilter.le("change_time", format.format(orderQueryReq.getPayEndTime())));
            sqlFilters.add(SqlFilter.gt("change_time", format.format(orderQueryReq.getPayStartTime())));
        }

        // 多个推荐人id
        if (!CollectionUtils.isEmpty(orderQueryReq.getReferrerIds())) {
            sqlFilters.add(SqlFilter.in("referrer_id", orderQueryReq.getReferrerIds()));
        }

        // 多个交易流水号
        if (!CollectionUtils.isEmpty(orderQueryReq.getTradeNos())) {
            sqlFilters.add(SqlFilter.in("trade_no", orderQueryReq.getTradeNos()));
        }

        // 收货人姓名/收货人电话
        if (orderQueryReq.getDeliveryAddress() != null) {
            // Name and mobile are both matched by substring against the same delivery_address
            // column, each as its own condition.
            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryName())) {
                sqlFilters.add(SqlFilter.like("delivery_address",
                        "%" + orderQueryReq.getDeliveryAddress().getDeliveryName() + "%"));
            }
            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryMobile())) {
                sqlFilters.add(SqlFilter.like("delivery_address",
                        "%" + orderQueryReq.getDeliveryAddress().getDeliveryMobile() + "%"));
            }
        }

        // 订单编号查询
        if (!StringUtils.isEmpty(orderQueryReq.getOrderNo())) {
            // Substring match, so order number "123" also matches "A1234".
            sqlFilters.add(SqlFilter.like("order_no", "%" + orderQueryReq.getOrderNo() + "%"));
            orderEo.setOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getThirdOrderNo())) {
            sqlFilters.add(SqlFilter.like("third_order_no", "%" + orderQueryReq.getThirdOrderNo() + "%"));
            orderEo.setThirdOrderNo(null);
        }
        if (!StringUtils.isEmpty(orderQueryReq.getThirdParentOrderNo())) {
            sqlFilters.add(SqlFilter.like("third_parent_order_no", "%" + orderQueryReq.getThirdParentOrderNo() + "%"));
            orderEo.setThirdParentOrderNo(null);
        }
        if (!StringUtils.isEmpty(orderQueryReq.getSaleChannelOrderNo())) {
            sqlFilters.add(SqlFilter.like("sale_channel_order_no", "%" + orderQueryReq.getSaleChannelOrderNo() + "%"));
            orderEo.setSaleChannelOrderNo(null);
        }

        // 下单开始时间和下单结束时间
        if (orderQueryReq.getPlaceStartTime() != null && orderQueryReq.getPlaceEndTime() != null) {
            sqlFilters.add(SqlFilter.le("place_time", format.format(orderQueryReq.getPlaceEndTime())));
            sqlFilters.add(SqlFilter.gt("place_time", format.format(orderQueryReq.getPlaceStartTime())));
        }

        // 多个订单状态（以逗号隔开）
        if (!StringUtils.isEmpty(orderQueryReq.getOrderTradeStatus())) {
            // A value such as "2,5" becomes an IN over the strings "2" and "5". Parts are not
            // trimmed, so "2, 5" yields " 5".
            String[] statusArray = orderQueryReq.getOrderTradeStatus().split(",");
            sqlFilters.add(SqlFilter.in("order_trade_status", Arrays.asList(statusArray)));
            orderEo.setOrderTradeStatus(null);
        }
        // endTime may have been copied from the request by dto2Eo, and clearing it keeps it from
        // becoming an equality condition.
        orderEo.setEndTime(null);

        // 排除初始状态订单
        if(orderQueryReq.getOrderTradeStatus() == null){
            // Only a null status excludes INIT orders. An empty string skips both this filter and
            // the IN filter above, so INIT orders stay in the result.
            sqlFilters.add(SqlFilter.ne("order_trade_status",OrderStatusEnum.INIT.getCode()));
        }

        orderEo.setSqlFilters(sqlFilters);
        orderEo.setOrderByDesc("id, user_id");

        // A trade number bypasses paging. It becomes an exact orderNo match alongside the filters
        // already built, and all matching rows come back on one page. total is set to 1 whenever
        // at least one row exists, whatever the row count.
        if (!StringUtils.isEmpty(orderQueryReq.getTradeNo())) {
            orderEo.setOrderNo(orderQueryReq.getTradeNo());
            orderEo.setEndTime(null);
            List<ProblemOrderEo> resultList = problemOrderDas.select(orderEo);
            PageInfo<ProblemOrderEo> pageInfo = new PageInfo<>(resultList);
            if (CollectionUtils.isEmpty(resultList)) {
                pageInfo.setTotal(0);
            } else {
                pageInfo.setTotal(1);
            }
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            pageInfo.setIsFirstPage(true);
            pageInfo.setIsLastPage(true);
            return pageInfo;
        }

        // Otherwise the DAS pages the query with the caller's page number and size.
        return problemOrderDas.selectPage(orderEo, pageNum, pageSize, false);
    }

    /**
     * isContainItem defaults to YES when null.
     */
    private List<OrderRespDto> getOrderRespDto(List<ProblemOrderEo> orderEoList, Integer isContainItem, Boolean ifExport) {
        if(isContainItem == null){
            isContainItem = DefaultValue.YES;
        }

        List<OrderRespDto> orderRepDtoList = new ArrayList<>();

        DtoHelper.eoList2DtoList(orderEoList, orderRepDtoList, OrderRespDto.class);

        // One channel lookup per order; when no channel matches, the code is kept.
        orderRepDtoList.forEach(orderRespDto -> {
            ChannelEo channelEo = channelService.queryByCode(orderRespDto.getSaleChannel());
            if (Objects.nonNull(channelEo)) {
                orderRespDto.setSaleChannel(channelEo.getName());
            }
        });

        // 是否导出订单操作
        if (Boolean.TRUE.equals(ifExport)) {
            // Export always takes the batched item path, whatever isContainItem says. Otherwise
            // items are loaded with one query per order, and only when isContainItem is YES.
            return this.batchFillItem(orderRepDtoList);
        } else {
            if (DefaultValue.YES.equals(isContainItem)) {
                orderRepDtoList.forEach(orderRespDto -> orderRespDto.setOrderItems(tradeItemService.queryDtoByTradeNo(orderRespDto.getOrderNo())));
            }
        }

        return orderRepDtoList;
    }

    /**
     * Duplicate order numbers collapse in the set, so items are fetched in one query and grouped
     * by trade number. Orders with no item rows get null items. When the query returns nothing at
     * all, orderItems are left untouched.
     */
    private List<OrderRespDto> batchFillItem(List<OrderRespDto> orderRepDtoList) {
        Set<String> orderNos = orderRepDtoList.stream().map(OrderRespDto::getOrderNo).collect(Collectors.toSet());
        List<TradeItemRespDto> tradeItemRespDtos = tradeItemService.queryByOrderNos(orderNos);
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(tradeItemRespDtos)) {
            Map<String, List<TradeItemRespDto>> orderItemsMap = tradeItemRespDtos.stream().collect(Collectors.groupingBy(TradeItemRespDto::getTradeNo));
            orderRepDtoList.forEach(orderRespDto -> orderRespDto.setOrderItems(orderItemsMap.get(orderRespDto.getOrderNo())));
        }
        return orderRepDtoList;
    }

    /**
     * Returns null when no row matches. The base detail always carries deliveryInfo, set
     * explicitly from the entity. attrs is a comma list of OrderQueryEnum names that selects extra
     * parts.
     */
    @Override
    public OrderDetailRespDto getDetail(String orderNo, String attrs) {
        ProblemOrderEo orderEo = this.getByOrderNo(orderNo);
        if (null == orderEo) {
            return null;
        }

        OrderDetailRespDto orderDetailRespDto = new OrderDetailRespDto();
        DtoHelper.eo2Dto(orderEo, orderDetailRespDto);
        orderDetailRespDto.setDeliveryInfo(orderEo.getDeliveryInfo());
        if (org.apache.commons.lang3.StringUtils.isBlank(attrs)) {
            return orderDetailRespDto;
        }

        // Unrecognised names are dropped. Once ALL is seen, the list becomes every enum value and
        // parsing stops, so entries after it are ignored and those before it are not repeated. A
        // repeated name other than ALL is processed as many times as it appears.
        String[] attrArr = org.apache.commons.lang3.StringUtils.split(attrs, ",");
        List<OrderQueryEnum> orderQueryEnums = Lists.newArrayList();
        for (String attr : attrArr) {
            OrderQueryEnum queryEnum = OrderQueryEnum.getOrderQueryEnum(attr);
            if (null != queryEnum) {
                orderQueryEnums.add(queryEnum);
                if (OrderQueryEnum.ALL.equals(queryEnum)) {
                    orderQueryEnums = Lists.newArrayList(OrderQueryEnum.values());
                    break;
                }
            }
        }
        for (OrderQueryEnum queryEnum : orderQueryEnums) {
            switch (queryEnum) {
                case ITEM:
                    List<TradeItemRespDto> tradeItemRepDtos = tradeItemService.queryDtoByTradeNo(orderEo.getOrderNo());
                    orderDetailRespDto.setOrderItems(tradeItemRepDtos);
                    break;
                case CHANNEL:
                    ChannelEo channelEo = channelService.queryByCode(orderEo.getSaleChannel());
                    // Falls back to the stored channel code when no channel matches.
                    orderDetailRespDto.setSaleChannel(
                            Objects.nonNull(channelEo) ? channelEo.getName() : orderEo.getSaleChannel());
                    break;
                default:
                    break;
            }
        }

        return orderDetailRespDto;
    }
    /**
     * Returns a status string instead of throwing. A fixed message comes back when the row is
     * missing, already COMPLETE, has a blank payload, or the replay throws. A JSON array of error
     * messages comes back when any created order reports one, and "success" otherwise.
     */
    @Override
    public String retry(String tradeNo) {
        ProblemOrderEo problemOrderEo = this.getByOrderNo(tradeNo);
        if (problemOrderEo == null) {
            return "异常单不存在";
        }
        if (problemOrderEo != null && !ProblemOrderStatusEnum.COMPLETE.getCode().equals(problemOrderEo.getOrderStatus())) {
            String datagramInfo = problemOrderEo.getDatagramInfo();
            if (org.apache.commons.lang3.StringUtils.isBlank(datagramInfo)) {
                return "异常单原报文数据为空";
            }
            // The stored payload is parsed as a single TradeReqDto and replayed as a one-element
            // batch through addSynOrder.
            TradeReqDto tradeReqDto = JSONObject.parseObject(datagramInfo, TradeReqDto.class);
            List<TradeReqDto> tradeReqDtos = Arrays.asList(tradeReqDto);
            List<OrderEo> orderEos;
            try {
                orderEos = orderService.addSynOrder(tradeReqDtos);
            } catch (Exception e) {
                logger.error("异常单重试失败", e);
                return "异常单重试失败";
            }
            // Errors are reported per order through an "errorMsg" entry in extFields. Orders with
            // no ext fields or no such entry count as succeeded.
            List<Object> errorMsg = orderEos.stream().filter(orderEo -> {
                Map<String, Object> extFields = orderEo.getExtFields();
                return MapUtils.isNotEmpty(extFields) && extFields.get("errorMsg") != null;
            }).map(orderEo -> orderEo.getExtFields().get("errorMsg")).collect(Collectors.toList());
            // When any error is present the row keeps its current status, so a later retry can run
            // again.
            if (org.apache.commons.collections.CollectionUtils.isNotEmpty(errorMsg)) {
                return JSONObject.toJSONString(errorMsg);
            }
            // Reached only when no returned order carries an error message.
            problemOrderEo.setOrderStatus(ProblemOrderStatusEnum.COMPLETE.getCode());
            problemOrderDas.update(problemOrderEo);
        } else {
            return "异常单已完成，无需处理";
        }
        return "success";
    }

    /**
     * Looks up a problem order by exact order number, which callers fill with a trade number. A
     * null result means no row matched.
     */
    public ProblemOrderEo getByOrderNo(String tradeNo) {
        ProblemOrderEo orderEo=new ProblemOrderEo();
        orderEo.setOrderNo(tradeNo);
        return problemOrderDas.selectOne(orderEo);
    }
}
