package com.yx.tcbj.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.dto.response.DropshipPackageItemRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 交易中心：发货单物流查询
 */
@FeignClient(contextId = "com-yx-tcbj-center-trade-api-query-IDeliveryOrderQueryApi", name = "${tcbj.center.trade.api.name:tcbj-center-trade}", path = "/v1/delivery-order")
public interface IDeliveryOrderQueryApi {

    /**
     * 分页查询，filter 按 orderNo
     */
    @GetMapping("/page")
    RestResponse<PageInfo<DeliveryOrderRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 一件代发订单的包裹商品
     */
    @GetMapping("/dropship/package-items")
    RestResponse<List<DropshipPackageItemRespDto>> queryDropshipPackageItems(@RequestParam("orderNo") String orderNo);
}
