package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.response.order.DeliveredItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.enums.DeliveryStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderDeliveryToBStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * Builds buyer-facing delivery and outbound-record pages by combining inventory, trade and item
 * center queries with the current context.
 */
@RefreshScope
@Service
public class OrderServiceImpl implements IOrderService {
    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderDeliveryQueryApi orderDeliveryApi;
    @Resource
    private IWarehouseQueryApi warehouseQueryApi;
    @Resource
    private IContext context;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private IUnitQueryApi unitQueryApi;
    @Resource
    private IStorageOrderQueryApi storageOrderQueryApi;
    @Resource
    private IBitemService bitemService;

    @Override
    public PageInfo<OrderDeliveredRespDto> getMgmtOutboundRecordPage(String keyword, String orderNo, Integer pageNum, Integer pageSize) {
        StorageOrderPageReqDto storageOrderPageReqDto = new StorageOrderPageReqDto();
        Boolean flag = true;
        try {
            // Any keyword that is not a whole number, including null or blank, throws here and is
            // ignored. Only then does the search fall back to the order number filter alone.
            Long.valueOf(Long.parseLong(keyword));
        } catch (NumberFormatException e) {
            flag = false;
            logger.info("出库记录接口的出库单号搜索填写有误!");
        }
        if (flag) {
            storageOrderPageReqDto.setId(Long.valueOf(keyword));
        }
        storageOrderPageReqDto.setOrderNo(orderNo);
        // Restricts the storage order query to outbound orders.
        storageOrderPageReqDto.setCategory(StorageCategoryEnum.CATEGORY_OUT.getCategory());
        RestResponse<PageInfo<StorageOrderRespDto>> pageInfoRestResp =
                storageOrderQueryApi.queryByPage(storageOrderPageReqDto, pageNum, pageSize);
        PageInfo<StorageOrderRespDto> storageOrderPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        List<OrderDeliveredRespDto> respDtoList = CollectionUtils.isEmpty(storageOrderPageInfo.getList()) ? new ArrayList<>() :
                storageOrderPageInfo.getList().stream().map(this::buildOutboundRecordRespDto).collect(Collectors.toList());
        // 仓库
        String warehouseSerial = null;
        Map<Long, WarehouseRespDto> warehouseMap = new HashMap<>();
        // Any failure while looking up the warehouse is logged and swallowed, so the page is still
        // returned.
        try {
            // Only the first record's warehouse is looked up, in one call. Records from any other
            // warehouse keep an empty warehouse name and code.
            if (CollectionUtils.isNotEmpty(storageOrderPageInfo.getList())) {
                StorageOrderRespDto orderDeliveryRespDto = storageOrderPageInfo.getList().get(0);
                if (Objects.nonNull(orderDeliveryRespDto.getWarehouseId())) {
                    warehouseSerial = orderDeliveryRespDto.getWarehouseId().toString();
                    RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseById(orderDeliveryRespDto.getWarehouseId(), "{}");
                    if (position != null && position.getData() != null) {
                        warehouseMap.put(position.getData().getId(), position.getData());
                    }
                }
            }
        } catch (Exception e) {
            logger.info("查询仓库信息失败,warehouseSerial----:" + JSON.toJSONString(warehouseSerial));
            logger.info("失败原因" + e.getMessage());
        }

        // 查询退货
        JSONObject sjon = new JSONObject();
        sjon.put("orderNo", orderNo);
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());
        // This fetches every delivery of the order in one page (size Integer.MAX_VALUE), so the
        // returned-code set is complete regardless of the outbound page being shown.
        RestResponse<PageInfo<OrderDeliveryRespDto>> pageInfoRestResponse = orderDeliveryApi.queryByPage(sjon.toJSONString(), 1, Integer.MAX_VALUE);
        PageInfo<OrderDeliveryRespDto> orderDeliveryRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        List<String> deliveryOrderCodes = Lists.newArrayList();
        if (Objects.nonNull(orderDeliveryRespDtoPageInfo) && CollectionUtils.isNotEmpty(orderDeliveryRespDtoPageInfo.getList())) {
            List<OrderDeliveryRespDto> deliveryList = orderDeliveryRespDtoPageInfo.getList();
            for (OrderDeliveryRespDto deliveryRespDto : deliveryList) {
                if (StringUtils.isNotEmpty(deliveryRespDto.getDeliveryOrderCode())) {
                    String[] split = deliveryRespDto.getDeliveryOrderCode().split(",");
                    deliveryOrderCodes.addAll(Arrays.asList(split));
                }
            }
        }
        // A record is marked as returned (0) when its delivery number appears among the
        // comma-split delivery order codes collected above. Otherwise it is marked returnable (1).
        for (OrderDeliveredRespDto orderDeliveredRespDto : respDtoList) {
            if (Objects.nonNull(orderDeliveredRespDto.getWarehouseId())) {
                WarehouseRespDto warehouseRespDto = warehouseMap.get(orderDeliveredRespDto.getWarehouseId());
                if (Objects.nonNull(warehouseRespDto)) {
                    orderDeliveredRespDto.setWarehouseName(warehouseRespDto.getName());
                    orderDeliveredRespDto.setWarehouseCode(warehouseRespDto.getCode());
                }
            }
            if (deliveryOrderCodes.contains(orderDeliveredRespDto.getDeliveryNo())) {
                orderDeliveredRespDto.setDeliveryFlag(0);// 已退
            } else {
                orderDeliveredRespDto.setDeliveryFlag(1);// 可退
            }
        }
        PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
        // Paging fields come from the outbound query's own page. The list and navigatepageNums are
        // excluded, and the list is replaced with the converted records.
        CubeBeanUtils.copyProperties(page, pageInfoRestResp.getData(), new String[]{"list", "navigatepageNums"});
        page.setList(respDtoList);
        return page;
    }

    @Override
    public PageInfo<OrderDeliveredDetailRespDto> getDeliveredRecordPage(String orderNo, Integer pageNum, Integer pageSize, Integer srcType) {
        JSONObject sjon = new JSONObject();
        sjon.put("orderNo", orderNo);
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());
        List<SqlFilter> sqlFilterList = Lists.newArrayList();

        List<String> customerIds = Lists.newArrayList();
        // Salesman requests resolve customers through the salesman. All others use the customers
        // bound to the current user, converted to strings.
        if(PlaceTypeEnum.SALESMAN.getCode().equals(srcType)){
            customerIds = getCustomerIdsBySalesmanId(context.userId());
        }
        else {
            List<Long> customerIdList = bitemService.getCustomerIdListByUserId(context.userId());
            if (CollectionUtils.isNotEmpty(customerIdList)) {
                customerIds = customerIdList.stream().map(Object::toString).collect(Collectors.toList());
            }
        }
        // 有关联客户时查询所有非待发货状态，否则只查询已签收
        if (CollectionUtils.isNotEmpty(customerIds)){
            sqlFilterList.add(SqlFilter.ne("deliveryStatus", DeliveryStatusToBEnum.WAIT_DELIVERY.getCode()));
        } else {
            sqlFilterList.add(SqlFilter.eq("deliveryStatus", DeliveryStatusToBEnum.SIGNED.getCode()));
        }
        sjon.put("sqlFilters", sqlFilterList);
        RestResponse<PageInfo<OrderDeliveryDetailRespDto>> restResp = orderDeliveryApi.queryDetailByPage(sjon.toJSONString(), pageNum, pageSize);
        PageInfo<OrderDeliveryDetailRespDto> deliveryDetailPageInfo = RestResponseHelper.extractData(restResp);
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ITEM);
        // Only the item attribute is requested, because only the order lines are used to mark
        // gifts and buy numbers.
        RestResponse<OrderDetailRespDto> orderDetailRestResp = orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ","));
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetailRestResp);
        List<TradeItemRespDto> orderItems = orderDetailRespDto.getOrderItems();
        // Trade items are keyed by trade item number. Duplicates keep the first entry.
        Map<String, TradeItemRespDto> tradeItemMap = orderItems.stream().collect(Collectors.toMap(TradeItemRespDto::getTradeItemNo, item -> item, (e1, e2) -> e1));
        // The order detail is fetched even when there are no deliveries. An empty result returns a
        // fresh PageInfo with default paging fields, not the queried ones.
        if (CollectionUtils.isEmpty(deliveryDetailPageInfo.getList())) {
            PageInfo<OrderDeliveredDetailRespDto> newPage = new PageInfo<>();
            newPage.setList(new ArrayList<>());
            return newPage;
        }
        List<OrderDeliveredDetailRespDto> detailRespDtoList = new ArrayList<>(deliveryDetailPageInfo.getList().size());
        for (OrderDeliveryDetailRespDto orderDeliveryDetailRespDto : deliveryDetailPageInfo.getList()) {
            OrderDeliveredDetailRespDto deliveredDetailRespDto = buildOrderDeliveryDetailRespDto(orderDeliveryDetailRespDto, tradeItemMap);
            detailRespDtoList.add(deliveredDetailRespDto);
        }
        // 获取单位id集合
        Set<Long> unitIds = Sets.newHashSet();
        List<String> deliveryNos = Lists.newArrayList();
        for (OrderDeliveredDetailRespDto deliveredDetailRespDto : detailRespDtoList) {
            unitIds.addAll(deliveredDetailRespDto.getUnitIds());
            // Only signed deliveries are sent for the return check. Every other delivery ends up
            // with returnFlag 0 below.
            if (DeliveryStatusToBEnum.SIGNED.getCode().equals(deliveredDetailRespDto.getDeliveryStatus())) {
                deliveryNos.add(deliveredDetailRespDto.getDeliveryNo());
            }
        }
        // 批量判断可否退货
        Map<String, Boolean> flagMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(deliveryNos)) {
            // All signed delivery numbers go in one batch call, joined with commas.
            RestResponse<Map<String, Boolean>> mapRestResponse = orderDeliveryApi.queryCanServiceFlag(null, StringUtils.join(deliveryNos, ","));
            flagMap = RestResponseHelper.extractData(mapRestResponse);
        }
        Map<String, String> unitNameMap = new HashMap<>();
        // 批量查询单位
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            // Keys are unit ids as strings so they match the string unit on each delivered item.
            // Duplicate ids keep the first name.
            unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(),
                    UnitRespDto::getName, (e1, e2) -> e1));
        }
        // 仓库
        String warehouseSerial = null;
        Map<Long, WarehouseRespDto> warehouseMap = new HashMap<>();
        // A failed warehouse lookup is only logged. The page is still returned, without warehouse
        // name or code.
        try {
            if (CollectionUtils.isNotEmpty(detailRespDtoList)) {
                OrderDeliveredDetailRespDto orderDeliveryRespDto = detailRespDtoList.get(0);
                if (Objects.nonNull(orderDeliveryRespDto.getWarehouseId())) {
                    warehouseSerial = orderDeliveryRespDto.getWarehouseId().toString();
                    RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseById(orderDeliveryRespDto.getWarehouseId(), "{}");
                    if (Objects.nonNull(position) && Objects.nonNull(position.getData())) {
                        warehouseMap.put(position.getData().getId(), position.getData());
                    }
                }
            }
        } catch (Exception e) {
            logger.info("查询仓库信息失败,warehouseSerial----:" + JSON.toJSONString(warehouseSerial));
            logger.info("失败原因" + e.getMessage());
        }
        for (OrderDeliveredDetailRespDto respDto : detailRespDtoList) {
            for (DeliveredItemRespDto deliveredItem : respDto.getDeliveredItems()) {
                // An item whose unit was blank or not numeric was never queried, so its unit name
                // is set to null.
                String unitName = unitNameMap.get(deliveredItem.getUnit());
                deliveredItem.setUnitName(unitName);
            }
            // 仓库
            WarehouseRespDto warehouseRespDto = warehouseMap.get(respDto.getWarehouseId());
            if (Objects.nonNull(warehouseRespDto)) {
                respDto.setWarehouseName(warehouseRespDto.getName());
                respDto.setWarehouseCode(warehouseRespDto.getCode());
            }
            // 是否可退货
            Boolean flag = flagMap.get(respDto.getDeliveryNo());
            // A delivery missing from the map, or mapped to false, gets returnFlag 0.
            if (Objects.nonNull(flag) && flag) {
                respDto.setReturnFlag(1);
            } else {
                respDto.setReturnFlag(0);
            }
        }
        PageInfo<OrderDeliveredDetailRespDto> page = new PageInfo<>();
        // Paging fields come from the delivery detail query. The list is replaced with the built
        // details.
        CubeBeanUtils.copyProperties(page, deliveryDetailPageInfo, new String[]{"list", "navigatepageNums"});
        page.setList(detailRespDtoList);
        return page;
    }

    /**
     * 构造订单已发货明细
     *
     * @param orderDeliveryDetailRespDto
     * @param tradeItemMap
     * @return
     */
    private OrderDeliveredDetailRespDto buildOrderDeliveryDetailRespDto(OrderDeliveryDetailRespDto orderDeliveryDetailRespDto, Map<String, TradeItemRespDto> tradeItemMap) {
        OrderDeliveredDetailRespDto deliveredDetailRespDto = new OrderDeliveredDetailRespDto();
        deliveredDetailRespDto.setDeliveryNo(orderDeliveryDetailRespDto.getDeliveryNo());
        deliveredDetailRespDto.setDeliveryStatus(orderDeliveryDetailRespDto.getDeliveryStatus() + "");
        deliveredDetailRespDto.setDeliveryStatusName((DeliveryStatusToBEnum.toName(orderDeliveryDetailRespDto.getDeliveryStatus())));
        deliveredDetailRespDto.setDeliveryTime(orderDeliveryDetailRespDto.getDeliveryTime());
        deliveredDetailRespDto.setShippingType(orderDeliveryDetailRespDto.getShippingType());
        deliveredDetailRespDto.setShippingCompany(orderDeliveryDetailRespDto.getShippingCompany());
        deliveredDetailRespDto.setShippingCompanyCode(orderDeliveryDetailRespDto.getShippingCompanyCode());
        deliveredDetailRespDto.setExpressCode(orderDeliveryDetailRespDto.getExpressCode());
        deliveredDetailRespDto.setDeliveryOrderCode(orderDeliveryDetailRespDto.getDeliveryOrderCode());
        deliveredDetailRespDto.setWarehouseId(Long.valueOf(orderDeliveryDetailRespDto.getWarehouseSerial()));
        List<DeliveryItemRespDto> deliveryItems = orderDeliveryDetailRespDto.getDeliveryItems();
        List<DeliveredItemRespDto> deliveredItems = Lists.newArrayList();
        Integer totalItemNum = 0;
        Set<Long> unitIds = Sets.newHashSet();
        for (DeliveryItemRespDto deliveryItem : deliveryItems) {
            // Lines with zero delivered quantity are dropped entirely. They are not listed, not
            // counted in the total and their unit is not collected.
            if (deliveryItem.getItemNum() == 0) {
                continue;
            }
            DeliveredItemRespDto deliveredItemRespDto = new DeliveredItemRespDto();
            BeanUtils.copyProperties(deliveryItem, deliveredItemRespDto);
            deliveredItemRespDto.setPath(deliveryItem.getItemImgPath());
            deliveredItemRespDto.setSkuName(deliveryItem.getSkuDesc());
            // The total counts only the delivered quantities of the kept lines, for example lines
            // of 2, 0 and 3 give 5.
            totalItemNum += deliveryItem.getItemNum();
            // 赠品标记，赠品没有价格
            TradeItemRespDto itemRespDto = tradeItemMap.get(deliveryItem.getTrOrderItemNo());
            deliveredItemRespDto.setGift(itemRespDto.getGift());
            // Buy number is the ordered quantity from the trade item, not the delivered quantity.
            deliveredItemRespDto.setBuyNum(itemRespDto.getItemNum());
            // 非赠品设置支付金额
            if (!TradeConstant.YES.equals(itemRespDto.getGift())) {
                BigDecimal payAmount = BigDecimal.ZERO;
                if (deliveryItem.getItemPrice() != null) {
                    payAmount = deliveryItem.getItemPrice().multiply(new BigDecimal(deliveryItem.getItemNum()));
                }
                deliveredItemRespDto.setPayAmount(payAmount);
            }
            deliveredItems.add(deliveredItemRespDto);
            // The unit must be a numeric id. A non-numeric unit is logged and skipped, so that
            // item gets no unit name later.
            if (StringUtils.isNotEmpty(deliveryItem.getUnit())) {
                try {
                    Long unitId = Long.parseLong(deliveryItem.getUnit());
                    unitIds.add(unitId);
                } catch (NumberFormatException e) {
                    logger.info("发货单详情列表返回单位转换出错>>>{}", deliveryItem.getUnit() + deliveryItem.getTrOrderItemNo());
                }
            }
        }
        deliveredDetailRespDto.setTotalItemNum(BigDecimal.valueOf(totalItemNum));
        deliveredDetailRespDto.setUnitIds(unitIds);
        deliveredDetailRespDto.setDeliveredItems(deliveredItems);
        return deliveredDetailRespDto;
    }

    /**
     * Copies same-named fields, turns the status into its string code and name, and clears a
     * shipping time that is only the epoch default.
     */
    private OrderDeliveredRespDto buildOrderDeliveryRespDto(OrderDeliveryRespDto orderDeliveryRespDto) {
        OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
        BeanUtils.copyProperties(orderDeliveryRespDto, orderDeliveredRespDto);
        orderDeliveredRespDto.setDeliveryStatus(orderDeliveryRespDto.getDeliveryStatus() + "");
        orderDeliveredRespDto.setDeliveryStatusName((OrderDeliveryToBStatusEnum.toName(orderDeliveryRespDto.getDeliveryStatus())));
        // The shipping time is formatted in the JVM's default time zone, so only an instant that
        // renders as midnight 1970-01-01 local time counts as the empty default and is cleared to
        // null; any other value stays as copied at the line above.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (Objects.nonNull(orderDeliveryRespDto.getShippingTime())) {
            String format = sdf.format(orderDeliveryRespDto.getShippingTime());
            String defaultTime = "1970-01-01 00:00:00";
            if (defaultTime.equals(format)) {
                orderDeliveredRespDto.setShippingTime(null);
            }
        }
        return orderDeliveredRespDto;
    }

}
