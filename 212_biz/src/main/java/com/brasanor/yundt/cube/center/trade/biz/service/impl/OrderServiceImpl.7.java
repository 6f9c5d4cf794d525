package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderStatusChangeProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.github.pagehelper.PageInfo;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {
    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);


    @Resource
    private OrderDas orderDas;

    @Resource
    private TradeItemDas tradeItemDas;

    @Resource
    private OrderStatusChangeProducer orderStatusChangeProducer;

    @Resource
    private IOrderDeliveryService orderDeliveryService;



    @Override
    public void cancelAndUpdateOrder(OrderEo orderEo, String cancelType, String cancelDesc) {
        // orderEo itself must be non-null. Only its id is asserted.
        Assert.notNull(orderEo.getId(), "取消的订单不能为空");
        orderEo.setCancelDesc(cancelDesc);
        orderEo.setCancelTime(new Date());
        orderEo.setCancelType(cancelType);
        //更新订单取消状态
        orderEo.setOrderStatus(OrderStatusEnum.CANCEL.getCode());
        orderEo.setOrderTradeStatus(OrderStatusEnum.CANCEL.getCode());
        // Both status fields are set to CANCEL before the update. The message is sent only after
        // the update call, so if sending throws, the class-level transaction rolls the update
        // back.
        orderDas.updateSelective(orderEo);
        //发送取消通知
        orderStatusChangeProducer.sendOrderStatusMqMessage(orderEo.getId(),OrderStatusEnum.CANCEL.getCode());
    }

    @Override
    public PageInfo<OrderEo> queryByPage(OrderEo orderEo, Integer pageNum,Integer pageSize) {
        // Newest orders come first, ordered by descending id.
        orderEo.setOrderByDesc("id");
        return orderDas.selectPage(orderEo,pageNum,pageSize);
    }

    @Override
    public void fillDeliveryInfo(List<OrderBizRespDto> orderRepDtoList) {
        // Order numbers are collected into a Set, so duplicate orders cause one lookup.
        Set<String> orderNos = orderRepDtoList.stream().map(OrderBizRespDto::getOrderNo).collect(Collectors.toSet());
        List<OrderDeliveryRespDto> orderDeliveryRespDtos = orderDeliveryService.queryByOrderNos(orderNos);
        // If no deliveries are found at all, every DTO is left unchanged.
        if (CollectionUtils.isEmpty(orderDeliveryRespDtos)) {
            return;
        }
        Map<String, List<OrderDeliveryRespDto>> orderMap = orderDeliveryRespDtos.stream().collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
        for (OrderBizRespDto orderRespDto : orderRepDtoList) {
            List<OrderDeliveryRespDto> orderDeliverys = orderMap.get(orderRespDto.getOrderNo());
            if (!CollectionUtils.isEmpty(orderDeliverys)) {
                // Only the first delivery record of each order is kept. Orders without records
                // keep their current delivery info.
                orderRespDto.setDeliveryInfo(orderDeliverys.get(0));
            }
        }
    }

    @Override
    public PageInfo<OrderEo> queryByPage(OrderQueryReqDto orderQueryReq,Integer pageNum, Integer pageSize) {
        OrderEo orderEo = OrderEo.newInstance();
        PageInfo pageInfo = this.buildCommonQueryForCountAndPage(orderQueryReq, orderEo,pageNum,pageSize);
        // A non-null PageInfo from the builder is returned as is. ObjectUtils treats any non-null
        // object that is not a string, array, collection, map or Optional as not empty, so this is
        // a null check.
        if(ObjectUtils.isNotEmpty(pageInfo)){
            return pageInfo;
        }

        PageInfo<OrderEo> orderEoPageInfo= orderDas.selectPage(orderEo,pageNum,pageSize,false);
        return orderEoPageInfo;
    }

    /**
     * 构建查询的一些共同条件
     * @param orderQueryReq
     * @param orderEo
     * @return
     */
    private PageInfo buildCommonQueryForCountAndPage(OrderQueryReqDto orderQueryReq, OrderEo orderEo,Integer pageNum, Integer pageSize) {
        // offlineAmount is excluded from the copy.
        DtoHelper.dto2Eo(orderQueryReq, orderEo,new String[]{"offlineAmount"});
        orderEo.setInstanceId(orderQueryReq.getInstanceId());
        orderEo.setTenantId(orderQueryReq.getTenantId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderQueryReq.getSqlFilterList())) {
            sqlFilters.addAll(orderQueryReq.getSqlFilterList());
        }
        // SimpleDateFormat is not thread-safe, so a new one is made per call instead of being
        // shared across requests.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // dataType picks the time column for startTime/endTime: null or 1 means create_time, 2
        // update_time, 3 delivery_time and 4 receive_time. Any other value adds no time filter.
        if (orderQueryReq.getDataType() != null && !orderQueryReq.getDataType().equals(1)) {
            if (orderQueryReq.getDataType() == 2) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("update_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("update_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 3) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("delivery_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("delivery_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 4) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("receive_time", format.format(orderQueryReq.getStartTime())));
                }
                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("receive_time", format.format(orderQueryReq.getEndTime())));
                }
            }
        } else {
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("create_time", format.format(orderQueryReq.getStartTime())));
            }

            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("create_time", format.format(orderQueryReq.getEndTime())));
            }
        }

        // When seller limiting is on (1) and no seller ids are given, only orders with no seller
        // match. Seller ids, when present, always win.
        if (orderQueryReq.getSearchLimitBySeller() != null && 1 == orderQueryReq.getSearchLimitBySeller().intValue() && CollectionUtils.isEmpty(orderQueryReq.getSellerIds())) {
            sqlFilters.add(SqlFilter.isNull("seller_id"));
        } else if (!CollectionUtils.isEmpty(orderQueryReq.getSellerIds())) {
            sqlFilters.add(SqlFilter.in("seller_id", orderQueryReq.getSellerIds()));
        }

        // Pay time applies only when both ends are set. The lower end is exclusive (gt) and the
        // upper end inclusive (le), unlike the ge used for startTime.
        if (orderQueryReq.getPayStartTime() != null && orderQueryReq.getPayEndTime() != null) {
            sqlFilters.add(SqlFilter.le("change_time", format.format(orderQueryReq.getPayEndTime())));
            sqlFilters.add(SqlFilter.gt("change_time", format.format(orderQueryReq.getPayStartTime())));
        }

        if (orderQueryReq.getInstanceId() != null) {
            sqlFilters.add(SqlFilter.in("instant_id",orderQueryReq.getInstanceId()));

        }

        if (orderQueryReq.getTenantId() != null) {
            sqlFilters.add(SqlFilter.in("tenant_id",orderQueryReq.getTenantId()));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getReferrerIds())) {
            sqlFilters.add(SqlFilter.in("referrer_id", orderQueryReq.getReferrerIds()));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getTradeNos())) {
            sqlFilters.add(SqlFilter.in("trade_no", orderQueryReq.getTradeNos()));
        }

        if (orderQueryReq.getDeliveryAddress() != null) {
            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryName())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryName() + "%"));
            }

            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryMobile())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryMobile() + "%"));
            }
        }

        // The value dto2Eo copied is cleared so the order number is matched only through the LIKE
        // filter. The same applies to the third, parent and channel numbers below.
        if (!StringUtils.isEmpty(orderQueryReq.getOrderNo())) {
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

        // Place time follows the same both-ends rule: exclusive start, inclusive end.
        if(orderQueryReq.getPlaceStartTime() != null && orderQueryReq.getPlaceEndTime() != null){
            sqlFilters.add(SqlFilter.le("place_time", format.format(orderQueryReq.getPlaceEndTime())));
            sqlFilters.add(SqlFilter.gt("place_time", format.format(orderQueryReq.getPlaceStartTime())));
        }

        if(!StringUtils.isEmpty(orderQueryReq.getOrderTradeStatus())){
            String[] statusArray = orderQueryReq.getOrderTradeStatus().split(",");
            sqlFilters.add(SqlFilter.in("order_trade_status", Arrays.asList(statusArray)));
            orderEo.setOrderTradeStatus(null);
        }

        // endTime has already become a filter on a time column, so it is cleared from the entity.
        orderEo.setEndTime(null);

        // The default status filter applies only when the field is null. A non-empty value is
        // split into an IN list above, and an empty string gets neither filter.
        if (orderQueryReq.getOrderTradeStatus() == null) {
            sqlFilters.add(SqlFilter.in("order_trade_status", OrderTradeStatusEnum.TCBJ_STATUS));
        }

        // 如果 keyword 不为空 且 customerIds 不为空
        if (StringUtils.isNotBlank(orderQueryReq.getKeyword()) && CollectionUtils.isNotEmpty(orderQueryReq.getCustomerIds())) {
            // With a keyword, customer ids are resolved to trade numbers first. If nothing
            // matches, an empty page is returned without querying orders.
            Set<String> tradeNos = tradeItemDas.queryTradeNoByKeywordAndCustomerIds(orderQueryReq.getKeyword(),orderQueryReq.getCustomerIds());
            if (CollectionUtils.isEmpty(tradeNos)) {
                return new PageInfo();
            }
            sqlFilters.add(SqlFilter.in("order_no",tradeNos));
        } else if (CollectionUtils.isNotEmpty(orderQueryReq.getCustomerIds())) {
            // Blank ids are dropped and each id goes through Long, so a non-numeric id throws
            // NumberFormatException. Leading zeros are lost and the list is sorted numerically.
            // For example, ["12", " ", "007"] becomes ["7", "12"].
            sqlFilters.add(SqlFilter.in("customer_id", orderQueryReq.getCustomerIds().stream()
                    .filter(StringUtils::isNotBlank).map(Long::valueOf).sorted().map(String::valueOf).collect(Collectors.toList())));
        }

        orderEo.setDr(0);
        orderEo.setSqlFilters(sqlFilters);
        orderEo.setOrderByDesc("id, user_id");
        // 指定订单号查询
        if (!StringUtils.isEmpty(orderQueryReq.getTradeNo())) {
            orderEo.setOrderNo(orderQueryReq.getTradeNo());
            orderEo.setEndTime(null);

            List<OrderEo> resultList = orderDas.select(orderEo);
            PageInfo<OrderEo> pageInfo = new PageInfo<>(resultList);
            if (CollectionUtils.isEmpty(resultList)) {
                pageInfo.setTotal(0L);
            } else {
                pageInfo.setTotal(1L);
            }
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            pageInfo.setIsFirstPage(true);
            pageInfo.setIsLastPage(true);
            return pageInfo;
        }
        
        // 商品精准查询	
    	// 如果商品编码、名称不为空， 需要根据商品编码查询符合的订单号， 在根据订单号查询订单
        if (CollectionUtils.isNotEmpty(orderQueryReq.getItemCodes()) || CollectionUtils.isNotEmpty(orderQueryReq.getItemNames())
        		|| CollectionUtils.isNotEmpty(orderQueryReq.getBatchNos())) {

        	// Each batch number is wrapped in % so it matches as a substring, e.g. "B12" becomes
        	// "%B12%".
        	List<String> likeBatchNos = null;
        	if (CollectionUtils.isNotEmpty(orderQueryReq.getBatchNos())) {
        		likeBatchNos = orderQueryReq.getBatchNos().stream().map(e -> {return "%" + e + "%";}).collect(Collectors.toList());
        	}

        	Set<String> itemEos = tradeItemDas.qyeryTradeNoByItemAndBatchNo(orderQueryReq.getItemCodes(), orderQueryReq.getItemNames(), likeBatchNos);
        	
        	// If no items match, an empty page is returned before any order query runs.
        	if (CollectionUtils.isEmpty(itemEos)) {
        		return new PageInfo();
        	}
        	sqlFilters.add(SqlFilter.in("order_no", itemEos));
        }
        
        
        
    	
    	// Reaching this point means no short cut applied, so null tells the caller to run the
    	// paged query itself. Any non-null PageInfo returned above is a final answer, either an
    	// empty page or the single-order lookup.
    	return null;           
    }

    @Override
    public List<OrderEo> queryExportByPage(OrderQueryReqDto orderQueryReq, Long maxOrderId, Integer pageSize) {
        OrderEo orderEo = OrderEo.newInstance();
        DtoHelper.dto2Eo(orderQueryReq, orderEo);
        orderEo.setInstanceId(orderQueryReq.getInstanceId());
        orderEo.setTenantId(orderQueryReq.getTenantId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderQueryReq.getSqlFilterList())) {
            sqlFilters.addAll(orderQueryReq.getSqlFilterList());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (orderQueryReq.getDataType() != null && !orderQueryReq.getDataType().equals(1)) {
            if (orderQueryReq.getDataType() == 2) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("update_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("update_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 3) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("delivery_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("delivery_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 4) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("receive_time", format.format(orderQueryReq.getStartTime())));
                }
                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("receive_time", format.format(orderQueryReq.getEndTime())));
                }
            }
        } else {
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("create_time", format.format(orderQueryReq.getStartTime())));
            }

            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("create_time", format.format(orderQueryReq.getEndTime())));
            }
        }

        if (orderQueryReq.getPayStartTime() != null && orderQueryReq.getPayEndTime() != null) {
            sqlFilters.add(SqlFilter.le("change_time", format.format(orderQueryReq.getPayEndTime())));
            sqlFilters.add(SqlFilter.gt("change_time", format.format(orderQueryReq.getPayStartTime())));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getReferrerIds())) {
            sqlFilters.add(SqlFilter.in("referrer_id", orderQueryReq.getReferrerIds()));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getTradeNos())) {
            sqlFilters.add(SqlFilter.in("trade_no", orderQueryReq.getTradeNos()));
        }

        if (orderQueryReq.getDeliveryAddress() != null) {
            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryName())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryName() + "%"));
            }

            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryMobile())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryMobile() + "%"));
            }
        }

        if (!StringUtils.isEmpty(orderQueryReq.getOrderNo())) {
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

        if(orderQueryReq.getPlaceStartTime() != null && orderQueryReq.getPlaceEndTime() != null){
            sqlFilters.add(SqlFilter.le("place_time", format.format(orderQueryReq.getPlaceEndTime())));
            sqlFilters.add(SqlFilter.gt("place_time", format.format(orderQueryReq.getPlaceStartTime())));
        }

        if(!StringUtils.isEmpty(orderQueryReq.getOrderTradeStatus())){
            String[] statusArray = orderQueryReq.getOrderTradeStatus().split(",");
            sqlFilters.add(SqlFilter.in("order_trade_status", Arrays.asList(statusArray)));
            orderEo.setOrderTradeStatus(null);
        }

        orderEo.setEndTime(null);

        if (orderQueryReq.getOrderTradeStatus() == null) {
            sqlFilters.add(SqlFilter.ne("order_trade_status", OrderStatusEnum.INIT.getCode()));
        }

        // Keyset paging: only ids above maxOrderId are read, in ascending id order, always from
        // page 1. The caller passes the last id of the previous batch, starting with 0 for the
        // first.
        sqlFilters.add(SqlFilter.gt("id",maxOrderId));
        orderEo.setSqlFilters(sqlFilters);
        orderEo.setOrderBy("id");
        logger.info("查询导出的请求参数tr_order={}",JSON.toJSONString(orderEo));
        return orderDas.selectList(orderEo, 1, pageSize);
    }

}
