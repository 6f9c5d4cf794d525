/*
 * Debug endpoints under /v1/test that call trade services directly. They re-fire the paid-order
 * event for one fixed order and create an order through SfShippingChannelServiceImpl. They also
 * list delivery logistics, read a trade config item or a dictionary entry, push order and return
 * data into the sync services, and backfill customerId on return items. Each handler is
 * independent and shares nothing with another apart from the injected beans.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;
import com.brasanor.yundt.cube.center.trade.biz.service.imkevent.FirstPurchaseEvent;
import com.brasanor.yundt.cube.center.trade.biz.service.imkevent.PaidOrderEvent;
import com.brasanor.yundt.cube.center.trade.biz.service.impl.SfShippingChannelServiceImpl;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSalesReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/test")
public class TestRest {
    /**
     * Used only by the config-item lookup, to record the code and the value found.
     */
    private static final Logger logger = LoggerFactory.getLogger(TestRest.class);

    @Resource
    private ICommonsMqService commonsMqService;
    @Autowired
    private IDeliveryService deliveryService;

    @Autowired
    private SfShippingChannelServiceImpl sfShippingChannelService;
    
    @Autowired
    private IOrderDeliveryService orderDeliveryService;

    @Autowired
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;


    @Resource
    private FirstPurchaseEvent firstPurchaseEvent;

    @Resource
    private PaidOrderEvent paidOrderEvent;

    @Resource
    private OrderDas orderDas;
    
    @Resource
    private IDictQueryApi dictQueryApi;

    @Resource
    private IOrderService orderService;

    @Resource
    private ITradeConfQueryService tradeConfQueryService;

    @Resource
    private IAfterSalesService afterSalesService;


    @GetMapping("/sendMq")
    public void sendMq() {
        // Despite the endpoint name, no message is built here. The order with this fixed primary
        // key is loaded and handed to the paid-order event, so every GET fires that event again
        // for the same order.
        paidOrderEvent.triggerEvent(orderDas.selectByPrimaryKey(1252862551309613149L));
    }

    /**
     * With no annotation, the DTO is bound from query parameters. Any exception from the shipping
     * service is printed and rethrown wrapped in a RuntimeException, so the caller sees a failed
     * request rather than an empty success.
     */
    @GetMapping("/sfCreateOrderReqDto")
    public void test(SfCreateOrderReqDto sfCreateOrderReqDto) {
      try {
          sfShippingChannelService.createOrder(sfCreateOrderReqDto);
      }catch (Exception e){
          e.printStackTrace();
          throw new RuntimeException(e);
      }

    }

    @GetMapping("/test")
    public void test() {
        BizDataDto bizDataDto = new BizDataDto();
        bizDataDto.setId(1242973111615420431L);
        bizDataDto.setData("{\"arAmount\":0,\"createTime\":1590046504000,\"deliveryOrderCode\":\"10052108873164\",\"deliveryRequirement\":{},\"discountAmount\":0.00,\"extFields\":{},\"freight\":0.00,\"gotAmount\":1449.00,\"isUrgency\":\"N\",\"itemAmount\":1449.00,\"logisticsCode\":\"SF\",\"logisticsName\":\"顺丰速运\",\"orderType\":\"JYCK\",\"oriOrderNo\":\"1012804352600321728\",\"payNo\":\"1012804352600321728\",\"receiverInfo\":{\"area\":\"渝北区\",\"city\":\"重庆市\",\"detailAddress\":\"示例路1号 1栋101\",\"extFields\":{},\"mobile\":\"13800000000\",\"name\":\"测试收件人\",\"province\":\"重庆\",\"zipCode\":\"000000\"},\"senderInfo\":{\"area\":\"桃城区\",\"city\":\"衡水市\",\"detailAddress\":\"示例路2号 示例服饰有限公司 示例仓库\",\"extFields\":{},\"mobile\":\"400-000-0000\",\"name\":\"测试寄件人\",\"province\":\"河北省\",\"tel\":\"400-000-0000\"},\"totalAmount\":1449.00,\"warehouseCode\":\"1901\"}");
    }


    /**
     * ShippingReqDto is filled from query parameters, and the list from the delivery service is
     * wrapped in a raw RestResponse without further change.
     */
    @GetMapping("/logistic")
    public RestResponse<List<DeliveryLogisticRespDto>> test(ShippingReqDto shippingReqDto){
        List<DeliveryLogisticRespDto> deliveryLogisticRespDtos=deliveryService.listDeliveryLogistics(shippingReqDto);
        return new RestResponse(deliveryLogisticRespDtos);

    }

    @GetMapping("/getConfigItem")
    public RestResponse<String> getConfigItem(String code){
        // queryByCode returns Object, so whatever it finds is logged and put into the response as
        // is.
        Object value=tradeConfQueryService.queryByCode(code);
        logger.info("获取配置项结果，code:{},value:{}",code,value);
        return new RestResponse(value);
    }

    /**
     * Reuses the config-item handler name but maps to /getDic. The tenant argument is always
     * ComConstants.TENANT and is not read from the request; only the group code and code come from
     * the caller. The data of the dictionary response is unwrapped and then wrapped again.
     */
    @GetMapping("/getDic")
    public RestResponse<DictDto> getConfigItem(String groupCode,String code){
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT, groupCode, code).getData();
        return new RestResponse(dictDto);
    }

    /**
     * Returns the shared SUCCEED response whenever addSynOrder returns without throwing; an
     * exception from the service ends the request as an error instead.
     */
    @PostMapping("/syncOrder")
    public RestResponse syncOrder(@RequestBody List<TradeReqDto> tradeReqDtos) {
        orderService.addSynOrder(tradeReqDtos);
        return RestResponse.SUCCEED;
    }

    /**
     * Same pattern as the order sync, for one return record passed to addSynReturn.
     */
    @PostMapping("/syncRefund")
    public RestResponse syncRefund(@RequestBody AfterSalesReqDto afterSalesReqDto) {
        afterSalesService.addSynReturn(afterSalesReqDto);
        return RestResponse.SUCCEED;
    }

    @ApiOperation(value = "初始换退货单商品表customerId字段", notes = "初始换退货单商品表customerId字段")
    @PostMapping("/updateReturnItemTableCustomerId")
    public RestResponse updateReturnItemTableCustomerId(@RequestBody List<String> returnNos) {
        afterSalesService.updateReturnItemTableCustomerId(returnNos);
        return RestResponse.SUCCEED;
    }
}
