package com.brasanor.tcbj.center.openapi.api.biz.jzt;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztLogisticsListRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztStockQueryRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 开放接口 九州通(配送医药公司)：库存查询、销售订单推送、物流查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-biz-jzt-IJztBizApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/jzt")
public interface IJztBizApi {

    /**
     * 按九州通商品编码查询库存
     */
    @PostMapping("/stocks")
    RestResponse<JztStockQueryRespDto> queryProdsStocks(@RequestBody JztStockQueryReqDto reqDto);

    /**
     * 推送销售订单到九州通
     */
    @PostMapping("/sales-order/push")
    RestResponse<JztOrderPushRespDto> pushSalesOrder(@RequestBody JztOrderPushReqDto reqDto);

    /**
     * 物流列表查询：按单号查包裹(分公司、票号、订单号)
     */
    @PostMapping("/logistics/list")
    RestResponse<JztLogisticsListRespDto> queryLogisticsList(@RequestBody JztLogisticsListReqDto reqDto);

    /**
     * 物流详情查询：包裹的物流轨迹
     */
    @PostMapping("/logistics/detail")
    RestResponse<JztLogisticsDetailRespDto> queryLogisticsDetail(@RequestBody JztLogisticsDetailReqDto reqDto);
}
