/*
 * A Spring Cloud OpenFeign client for the customer-level gift configuration under
 * /v1/gift-config-customer. Its single call pages through SKUs, with customer exclusion filters
 * supplied in a JSON body. It shares the rebate service name and url placeholders with the other
 * gift query clients.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.GiftConfigCustomerExcludeQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuCustomerListRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 礼品额度 IGiftConfigCustomerQueryApi (接口路径同 /v1/gift-config-customer 控制器)
 */
@Api(tags = "礼品额度: IGiftConfigCustomerQueryApi")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-query-IGiftConfigCustomerQueryApi", path = "/v1/gift-config-customer")
public interface IGiftConfigCustomerQueryApi {

    /**
     * A POST whose filter is a GiftConfigCustomerExcludeQueryReqDto body. Paging arguments are not
     * separate parameters here, unlike IGiftConfigQueryApi.getSkuList. It returns PageInfo of
     * ItemSkuCustomerListRespDto.
     */
    @ApiOperation(value = "getSkuList", notes = "getSkuList")
    @PostMapping("/getSkuList")
    RestResponse<PageInfo<ItemSkuCustomerListRespDto>> getSkuList(@RequestBody GiftConfigCustomerExcludeQueryReqDto excludeQueryReqDto);
}
