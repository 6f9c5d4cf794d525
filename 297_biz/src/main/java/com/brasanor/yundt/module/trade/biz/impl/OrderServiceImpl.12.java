package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjProOccupyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * RefreshScope rebuilds this bean when configuration is refreshed.
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    /**
     * 支付后自动获取商品批次
     */
    @Override
    public void paySuccessMatchBatchProcess(com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        // This is read outside the try, so a null order throws to the caller. The items of the
        // order are changed in place.
        String orderNo = orderRespDto.getOrderNo();
        try {
            logger.info("获取订单详情:{}", JSON.toJSONString(orderRespDto));
            //赠品商品
            List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = Lists.newArrayList();
            // Order lines come first, then gift lines, and one index covers both. A null gift list
            // makes addAll throw, which is caught below, so no batches are filled.
            itemList.addAll(orderRespDto.getItemList());
            itemList.addAll(orderRespDto.getGiftItems());
            List<OrderStockBatchDto> orderItemStockBatchList = new ArrayList<>();
            // The index i is stored as No on every batch line and matched against the same index
            // in the second loop, so itemList must keep the same order between the two loops.
            for (int i = 0; i < itemList.size(); i++) {
                com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = itemList.get(i);
                // Lines that already carry a batch number are left untouched, both here and in the
                // matching loop.
                if (StringUtils.isEmpty(itemRespDto.getBatchNo())) {
                    OrderStockBatchDto orderStockBatch = new OrderStockBatchDto();
                    orderStockBatch.setOrderId(orderRespDto.getId());
                    orderStockBatch.setTradeItemNo(itemRespDto.getTradeItemNo());//订单行号
                    Integer itemNum = itemRespDto.getItemNum();
                    if (CombinationEnum.YES.getType().equals(itemRespDto.getIsCombinedPackage())) {
                        if (StringUtils.isNotBlank(itemRespDto.getActivityIds())) {
                            TcbjProOccupyListReqDto occupyDto = new TcbjProOccupyListReqDto();
                            occupyDto.setOrderNo(orderNo);
                            occupyDto.setActivityId(itemRespDto.getActivityId());
                            // 商品编码
                            occupyDto.setCode(itemRespDto.getCargoSerial());
                            occupyDto.setDisplay(0);
                            // 是否有效
                            occupyDto.setValid(CsValidFlagEnum.ENABLE.getCode());
                            // 页码
                            occupyDto.setPageNum(1);
                            // 条数
                            occupyDto.setPageSize(10000);
                            logger.info("活动库存下单预占参数:{}", JSON.toJSONString(occupyDto));
                            PageInfo<TcbjProOccupyRespDto> pageInfoOccupy = RestResponseHelper.extractData(this.tcbjInventoryApi.preOccupyList(occupyDto));
                            logger.info("活动库存下单预占信息:{}", JSON.toJSONString(pageInfoOccupy));
                            if (CollectionUtils.isNotEmpty(pageInfoOccupy.getList())) {
                                List<TcbjProOccupyRespDto> list = pageInfoOccupy.getList();
                                List<OrderItemStockBatchDto> orderItemStockBatchDtos = new ArrayList<>();
                                for (TcbjProOccupyRespDto tcbjProOccupyRespDto : list) {
                                    OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                                    orderItemStockBatchDto.setBatch(tcbjProOccupyRespDto.getBatch());
                                    orderItemStockBatchDto.setSkuId(itemRespDto.getSkuId());
                                    orderItemStockBatchDto.setCargoCode(itemRespDto.getCargoCode());
                                    // The quantity comes from the pre-occupied amount, not from
                                    // the ordered quantity. The line is therefore filled only if
                                    // these pre-occupied amounts sum to the item quantity.
                                    orderItemStockBatchDto.setNum(tcbjProOccupyRespDto.getPreempt());
                                    orderItemStockBatchDto.setNo(i);
                                    orderItemStockBatchDtos.add(orderItemStockBatchDto);
                                }
                                orderStockBatch.setOrderItemStockBatchDtos(orderItemStockBatchDtos);
                                orderItemStockBatchList.add(orderStockBatch);
                            }
                        }
                    } else {
                        CargoStorageDto cargoStorageDto = new CargoStorageDto();
                        logger.info("订单仓库编码id:{}", orderRespDto.getWarehouseId());
                        logger.info("订单仓库编码:{}", orderRespDto.getWarehouseCode());
                        cargoStorageDto.setWarehouseId(orderRespDto.getWarehouseId());
                        cargoStorageDto.setWarehouseCode(orderRespDto.getWarehouseCode());
                        cargoStorageDto.setCargoCode(itemRespDto.getCargoSerial());
                        cargoStorageDto.setPageNum(1);
                        cargoStorageDto.setPageSize(10000);
                        PageInfo<CargoStorageExtDto> pageInfo = RestResponseHelper.extractData(this.tcbjInventoryApi.queryBatch(cargoStorageDto));
                        logger.info("查询批次号信息:{}", JSON.toJSONString(pageInfo));
                        if (Objects.nonNull(pageInfo) && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                            List<CargoStorageExtDto> list = pageInfo.getList();
                            List<OrderItemStockBatchDto> orderItemStockBatchDtos = new ArrayList<>();
                            for (CargoStorageExtDto dto : list) {
                                // intValue truncates, so a batch with less than one whole unit
                                // available is skipped.
                                if (dto.getAvailable().intValue() <= 0) {
                                    continue;
                                }
                                OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                                orderItemStockBatchDto.setBatch(dto.getBatch());
                                orderItemStockBatchDto.setSkuId(itemRespDto.getSkuId());
                                orderItemStockBatchDto.setCargoCode(itemRespDto.getCargoCode());
                                // Batches are filled greedily in the order the query returns them.
                                // For example, 10 ordered with batch A at 4 and batch B at 8 gives
                                // A#4, then B#6, then stop.
                                if (dto.getAvailable().compareTo(new BigDecimal(itemNum.intValue())) >= 0) {
                                    orderItemStockBatchDto.setNum(itemNum);
                                    orderItemStockBatchDto.setNo(i);
                                    orderItemStockBatchDtos.add(orderItemStockBatchDto);
                                    break;
                                } else {
                                    orderItemStockBatchDto.setNum(dto.getAvailable().intValue());
                                    // Only the local remainder shrinks. The check at the matching
                                    // step still uses the item's original quantity.
                                    itemNum = itemNum.intValue() - dto.getAvailable().intValue();
                                }
                                orderItemStockBatchDto.setNo(i);
                                orderItemStockBatchDtos.add(orderItemStockBatchDto);
                            }
                            orderStockBatch.setOrderItemStockBatchDtos(orderItemStockBatchDtos);
                            orderItemStockBatchList.add(orderStockBatch);
                        } else {
                            logger.info("查询批次号为空:{}", orderNo);
                        }
                    }
                }
            }
            List<OrderCargoBatchReqDto> orderCargoBatchReqDtoList = new ArrayList<>();
            logger.info("商品信息:{}", JSON.toJSONString(itemList));
            for (OrderStockBatchDto orderStockBatch : orderItemStockBatchList) {
                //报存默认商品批次
                logger.info("执行保存默认商品批次:{}", JSON.toJSONString(orderStockBatch));
                // The stored batch number has the form "batch#num" joined by commas, for example
                // "A#4,B#6".
                String batch = orderStockBatch.getOrderItemStockBatchDtos().stream().map(data -> data.getBatch() + "#" + data.getNum()).collect(Collectors.joining(","));
                // The sum starts from 0, so an empty list gives 0.
                Integer num = orderStockBatch.getOrderItemStockBatchDtos().stream().map(OrderItemStockBatchDto::getNum).reduce(0, Integer::sum);
                for (int i = 0; i < itemList.size(); i++) {
                    com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item = itemList.get(i);
                    if (StringUtils.isEmpty(item.getBatchNo())) {
                        List<OrderItemStockBatchDto> orderItemStockBatchs = new ArrayList<>();
                        for (OrderItemStockBatchDto e : orderStockBatch.getOrderItemStockBatchDtos()) {
                            // An item only gets a batch when the batch quantities for its line add
                            // up exactly to its ordered quantity. If stock runs short, the total
                            // is smaller, so the item keeps an empty batch number and nothing is
                            // sent to inventory for it.
                            if (item.getCargoSerial().equals(e.getCargoCode()) && item.getItemNum().equals(num) && e.getNo().equals(i)) {
                                item.setBatchNo(batch);
                                item.setAutoFillBatch(1);//支付后自动填充批次标识 1:是
                                OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                                orderItemStockBatchDto.setBatch(e.getBatch());
                                orderItemStockBatchDto.setNum(e.getNum());
                                orderItemStockBatchDto.setCargoCode(item.getCargoSerial());
                                orderItemStockBatchs.add(orderItemStockBatchDto);
                                OrderCargoBatchReqDto orderCargoBatchReqDto = new OrderCargoBatchReqDto();
                                orderCargoBatchReqDto.setPreNo(orderNo);
                                orderCargoBatchReqDto.setCargoCode(item.getCargoSerial());
                                orderCargoBatchReqDto.setNum(num);
                                orderCargoBatchReqDto.setBatch(batch);
                                orderCargoBatchReqDtoList.add(orderCargoBatchReqDto);
                            }
                        }
                        // Items still without a batch get their batch list replaced on every pass,
                        // with an empty list when nothing matched.
                        item.setOrderItemStockBatchs(orderItemStockBatchs);
                    }
                }
            }
            // Inventory is only called when at least one item was matched.
            if (CollectionUtils.isNotEmpty(orderCargoBatchReqDtoList)) {
                tcbjInventoryApi.updateNotiBatch(orderCargoBatchReqDtoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("失败原因:{}", e.getMessage());
        }
    }

}
