package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 店铺报表查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IShopReportQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/shop-report")
public interface IShopReportQueryApi {

    /**
     * 当前客户的兄弟客户店铺
     */
    @GetMapping("/brother-customer-shop")
    RestResponse<List<BrotherCustomerShopRespDto>> queryBrotherCustomerShop();
}
