/*
 * Provides manual trigger endpoints under /v1/testRest for order side effects: re-sending delivery
 * or receipt notices through OrderInformMqService, filling default stock batches for an order's
 * items, and notifying inventory of an order through IStorageHelper. The batch endpoint reads the
 * order through IOrderService. For each item it looks up the shop's warehouse and the item's
 * batches from the inventory APIs, then spreads the item quantity across those batches in the
 * order returned. It saves the result with one IOrderApi.addStockBatch call. Handlers share only
 * the injected services and return nothing or the helper's result.
 */
package com.brasanor.yundt.module.trade.rest;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.biz.service.OrderInformMqService;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "手动促发 发送发货、收货通知单 Rest服务" )
@RestController
@RequestMapping("/v1/testRest")
public class TestRest {

    private static final Logger log = LoggerFactory.getLogger(TestRest.class);
    @Resource
    private IOrderService orderService;

    @Autowired
    private OrderInformMqService orderInformMqService;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;
    @Resource
    private IBInventoryService binventoryService;
    
    @Resource
    private IOrderApi orderApi;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;
    
    @Resource
    private IStorageHelper iStorageHelper;
    


    @ApiOperation("重发 发送发货、收货通知单")
    @GetMapping("/send")
    public void send(@RequestParam("tradeNo") String tradeNo,@RequestParam("type") Integer type){

        log.info("重发 发送发货、收货通知单,tradeNo={},type={}" , tradeNo ,type);
        // Type 1 selects the sales-order path; any other value falls through to the receipt path.
        if(type == 1){
            List<OrderQueryEnum> attrs = new ArrayList<>();
            attrs.add(OrderQueryEnum.ITEM);
            attrs.add(OrderQueryEnum.PAY_RECORD);
            attrs.add(OrderQueryEnum.ADDRESS);
            // The detail is requested with the item, pay-record and address attributes, passed as
            // their toString values joined by commas. extractData unwraps the response body so the
            // full detail can be logged and handed to sendDeliveryInform.
            RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(tradeNo, StringUtils.join(attrs, ","));
            OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
            log.info("销售订单 重推mq  tradeNo={}  orderData{}",tradeNo,JSON.toJSONString(orderData));
            orderInformMqService.sendDeliveryInform(tradeNo, orderData);
        }else{
            log.info("退货订单 重推mq  tradeNo={}  ",tradeNo);
            // The receipt path sends only the trade number; no order detail is fetched for it.
            orderInformMqService.sendReciptInform(tradeNo);
        }
    }
    
    @ApiOperation("测试根据订单号填充批次")
    @GetMapping("/test")
    public void test(@RequestParam("orderNo") String orderNo){
    
        OrderRespDto orderRespDto = orderService.getMgmtOrderDetail(orderNo);
        log.info("获取订单详情:{}" ,JSON.toJSONString(orderRespDto) );
        List<ItemRespDto> itemList = orderRespDto.getItemList();
        List<OrderItemStockBatchDto> orderItemStockBatchDtos = new ArrayList<>();
        // One stock-batch request collects the allocations for all items of the order and is saved
        // at most once, after the loop.
        OrderStockBatchDto orderStockBatch = new OrderStockBatchDto();
        orderStockBatch.setOrderId(orderRespDto.getId());
        for(ItemRespDto  itemRespDto : itemList){
            Integer itemNum = itemRespDto.getItemNum();
            CargoStorageDto cargoStorageDto = new CargoStorageDto();
            // The warehouse comes from the order's shop id, and the batch query is limited to that
            // warehouse and the item's cargo serial.
            WarehouseRespDto warehouseRespDto = binventoryService.queryWarehouseByShopId(orderRespDto.getShopId());
            cargoStorageDto.setWarehouseId(warehouseRespDto.getId());
            cargoStorageDto.setCargoCode(itemRespDto.getCargoSerial());
            cargoStorageDto.setPageNum(1);
            // Only page 1, with up to 10000 rows, is fetched, so batches beyond that page never
            // enter the allocation.
            cargoStorageDto.setPageSize(10000);
            PageInfo<CargoStorageExtDto> pageInfo = RestResponseHelper.extractData(tcbjInventoryApi.queryBatch(cargoStorageDto));
            log.info("查询批次号信息:{}" ,JSON.toJSONString(pageInfo) );
            if(Objects.nonNull(pageInfo) && CollectionUtils.isNotEmpty(pageInfo.getList())){
                List<CargoStorageExtDto> list = pageInfo.getList();
                for(CargoStorageExtDto  dto : list){
                    OrderItemStockBatchDto  orderItemStockBatchDto = new OrderItemStockBatchDto();
                    orderItemStockBatchDto.setBatch(dto.getBatch());
                    orderItemStockBatchDto.setSkuId(itemRespDto.getSkuId());
                    // Greedy fill in the order returned: if a batch's balance covers the remaining
                    // quantity, the batch takes exactly that and the loop stops; otherwise it
                    // takes its whole balance and the remainder shrinks. Example: need 5, balances
                    // 3 then 4, giving allocations of 3 and 2. If the balances run out first,
                    // every batch is recorded and the leftover stays unallocated.
                    if(dto.getBalance().compareTo(new BigDecimal(itemNum))>=0){
                        orderItemStockBatchDto.setNum(itemNum);
                        orderItemStockBatchDtos.add(orderItemStockBatchDto);
                        break;
                    }else{
                        // intValue drops any fractional part of the balance, so a balance of 2.7
                        // allocates 2.
                        orderItemStockBatchDto.setNum(dto.getBalance().intValue());
                        itemNum = itemNum-dto.getBalance().intValue();
                        orderItemStockBatchDtos.add(orderItemStockBatchDto);
                    }
                }
            }else{
                log.info("查询批次号为空:{}",orderNo);
            }
        }
        // Nothing is saved when no item found any batch, so addStockBatch is never called with an
        // empty list.
        if(CollectionUtils.isNotEmpty(orderItemStockBatchDtos)){
            orderStockBatch.setOrderItemStockBatchDtos(orderItemStockBatchDtos);
            log.info("执行保存默认商品批次:{}" ,JSON.toJSONString(orderStockBatch) );
            orderApi.addStockBatch(orderStockBatch);
        }else{
            log.info("执行保存默认商品批次为空:{}" ,orderNo );
        }
        
    }
    
    
    @GetMapping(value = "/noticeInventory/{orderNo}")
    public RestResponse<Long> not(@PathVariable("orderNo") String orderNo) {
        // Returns whatever value noticeInventoryAddOrder produces for the order number, wrapped in
        // a RestResponse.
        return new RestResponse<>(iStorageHelper.noticeInventoryAddOrder(orderNo));
    }

    
    
}
