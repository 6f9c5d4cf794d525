// Stand-in (found by the program's component scan) for the tcbj trade center's delivery-order, refund-dispose-config
// and V2 return APIs, another team's center that isn't in this tree. A delivery order's logistics are the trade center's
// own rows here (tr_delivery_order, through its DeliveryOrderDas); the dropship package items, the refund dispose
// configs (by return number) and the orders' and returns' Jointown-delivery flags and return warehouses are kept as they
// are handed over, and its queries answer from them.
package com.brasanor.yundt.module.trade.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryOrderEo;
import com.brasanor.tcbj.center.trade.api.dto.request.DeliveryOrderLogisticsReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.trade.api.IDeliveryOrderApi;
import com.yx.tcbj.center.trade.api.IRefundDisposeConfigApi;
import com.yx.tcbj.center.trade.api.IReturnV2Api;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemBatchReqDto;
import com.yx.tcbj.center.trade.api.dto.request.DropshipPackageItemReqDto;
import com.yx.tcbj.center.trade.api.dto.request.RefundDisposeConfigReqDto;
import com.yx.tcbj.center.trade.api.dto.request.UpdateReturnReqDto;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.dto.response.DropshipPackageItemRespDto;
import com.yx.tcbj.center.trade.api.dto.response.OrderV2025Dto;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;
import com.yx.tcbj.center.trade.api.dto.response.ReturnV2025Dto;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import com.yx.tcbj.center.trade.api.query.IRefundDisposeConfigQueryApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class TcbjTradeCenterStandIn implements IDeliveryOrderApi, IDeliveryOrderQueryApi, IRefundDisposeConfigApi,
        IRefundDisposeConfigQueryApi, IReturnV2Api {

    @Resource
    private DeliveryOrderDas deliveryOrderDas;

    private final AtomicLong configIds = new AtomicLong();

    private final List<DropshipPackageItemReqDto> packageItems = new CopyOnWriteArrayList<>();

    private final Map<String, RefundDisposeConfigRespDto> configs = new ConcurrentHashMap<>();

    private final Map<String, OrderV2025Dto> orders = new ConcurrentHashMap<>();

    private final Map<String, ReturnV2025Dto> returns = new ConcurrentHashMap<>();

    private final Map<String, String> returnWarehouses = new ConcurrentHashMap<>();

    @Override
    public RestResponse<Void> addDeliveryOrder(DeliveryOrderLogisticsReqDto reqDto) {
        DeliveryOrderEo eo = new DeliveryOrderEo();
        eo.setOrderNo(reqDto.getOrderNo());
        eo.setDeliveryType(reqDto.getLogisticsType());
        eo.setShippingCompanyCode(reqDto.getShippingCompanyCode());
        eo.setShippingCompanyName(reqDto.getShippingCompanyName());
        eo.setShippingCode(reqDto.getShippingCode());
        deliveryOrderDas.insert(eo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<PageInfo<DeliveryOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        DeliveryOrderEo query = new DeliveryOrderEo();
        JSONObject filterJson = JSON.parseObject(filter);
        query.setOrderNo(filterJson == null ? null : filterJson.getString("orderNo"));
        PageInfo<DeliveryOrderEo> eoPage = deliveryOrderDas.selectPage(query, pageNum, pageSize);
        PageInfo<DeliveryOrderRespDto> page = new PageInfo<>();
        BeanUtils.copyProperties(eoPage, page, "list");
        page.setList(eoPage.getList().stream().map(eo -> {
            DeliveryOrderRespDto dto = new DeliveryOrderRespDto();
            BeanUtils.copyProperties(eo, dto);
            dto.setLogisticsType(eo.getDeliveryType());
            return dto;
        }).collect(Collectors.toList()));
        return new RestResponse<>(page);
    }

    @Override
    public RestResponse<Void> syncDropshipPackageItems(DropshipPackageItemBatchReqDto reqDto) {
        List<DropshipPackageItemReqDto> items = reqDto.getItems() == null ? new ArrayList<>() : reqDto.getItems();
        // The items of an order are replaced as a whole by each sync.
        items.stream().map(DropshipPackageItemReqDto::getOrderNo).distinct()
                .forEach(orderNo -> packageItems.removeIf(e -> Objects.equals(e.getOrderNo(), orderNo)));
        packageItems.addAll(items);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<List<DropshipPackageItemRespDto>> queryDropshipPackageItems(String orderNo) {
        return new RestResponse<>(packageItems.stream().filter(e -> Objects.equals(e.getOrderNo(), orderNo)).map(e -> {
            DropshipPackageItemRespDto dto = new DropshipPackageItemRespDto();
            dto.setDeliveryNo(e.getResultNo());
            dto.setTrOrderItemNo(e.getTrOrderItemNo());
            dto.setCargoSerial(e.getBatchNo());
            dto.setPackageSerial(e.getConsignmentNo());
            dto.setShippingSerial(e.getConsignmentNo());
            dto.setShippingCompany(e.getCarrierName());
            dto.setShippingCompanyCode(e.getCarrierCode());
            dto.setActualDeliveryNum(e.getQty());
            dto.setExtension(e.getExtension());
            return dto;
        }).collect(Collectors.toList()));
    }

    @Override
    public RestResponse<Long> addRefundDisposeConfig(RefundDisposeConfigReqDto reqDto) {
        RefundDisposeConfigRespDto config = new RefundDisposeConfigRespDto();
        BeanUtils.copyProperties(reqDto, config);
        config.setId(configIds.incrementAndGet());
        configs.put(reqDto.getOrderNo(), config);
        return new RestResponse<>(config.getId());
    }

    @Override
    public RestResponse<Void> modifyRefundDisposeConfig(RefundDisposeConfigReqDto reqDto) {
        RefundDisposeConfigRespDto config = configs.values().stream().filter(e -> Objects.equals(e.getId(), reqDto.getId()))
                .findFirst().orElse(null);
        if (config == null) {
            return new RestResponse<>("-1", "退款处理配置不存在：" + reqDto.getId());
        }
        BeanUtils.copyProperties(reqDto, config);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<RefundDisposeConfigRespDto> queryByNo(String orderNo) {
        return new RestResponse<>(orderNo == null ? null : configs.get(orderNo));
    }

    @Override
    public RestResponse<RefundDisposeConfigRespDto> queryByRefundNo(String refundNo) {
        return queryByNo(refundNo);
    }

    @Override
    public RestResponse<List<RefundDisposeConfigRespDto>> queryByRefundNoList(List<String> refundNos) {
        return new RestResponse<>(refundNos == null ? new ArrayList<>()
                : refundNos.stream().map(configs::get).filter(Objects::nonNull).collect(Collectors.toList()));
    }

    @Override
    public RestResponse<List<String>> queryByChannelType(Integer refundChannelType) {
        return new RestResponse<>(configs.values().stream().filter(e -> Objects.equals(e.getRefundChannelType(), refundChannelType))
                .map(RefundDisposeConfigRespDto::getOrderNo).collect(Collectors.toList()));
    }

    @Override
    public RestResponse<Void> updateByTradeNo(UpdateReturnReqDto reqDto) {
        if (reqDto.getReturnNo() != null && reqDto.getJztDistributeFlag() != null) {
            returns.computeIfAbsent(reqDto.getReturnNo(), no -> ReturnV2025Dto.builder().returnNo(no).build())
                    .setJztDistributeFlag(reqDto.getJztDistributeFlag());
        }
        if (reqDto.getTradeNo() != null && reqDto.getWarehouseCode() != null) {
            returnWarehouses.put(reqDto.getTradeNo(), reqDto.getWarehouseCode());
        }
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> updateOrderByTradeNo(OrderV2025Dto reqDto) {
        orders.computeIfAbsent(reqDto.getOrderNo(), no -> OrderV2025Dto.builder().orderNo(no).build())
                .setJztDistributeFlag(reqDto.getJztDistributeFlag());
        return new RestResponse<>();
    }

    @Override
    public RestResponse<OrderV2025Dto> queryOrderByOrderNo(OrderV2025Dto reqDto) {
        return new RestResponse<>(orders.getOrDefault(reqDto.getOrderNo(), OrderV2025Dto.builder().orderNo(reqDto.getOrderNo()).build()));
    }

    @Override
    public RestResponse<ReturnV2025Dto> queryReturnByReturnNo(ReturnV2025Dto reqDto) {
        return new RestResponse<>(returns.getOrDefault(reqDto.getReturnNo(), ReturnV2025Dto.builder().returnNo(reqDto.getReturnNo()).build()));
    }

    public String getReturnWarehouse(String returnNo) {
        return returnWarehouses.get(returnNo);
    }
}
