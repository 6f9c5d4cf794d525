/*
 * Declares a Feign client for the public price lookups under /v1/price/query. Most calls POST a
 * CommunalPriceQueryReqDto and differ in what they return: channel and distribution prices as
 * lists, a single item price, a price-limit control result, or distribution policies keyed by
 * string. The two GET calls only report whether a policy id exists.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitControlRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 公共价格查询接口：商品、交易中心按客户、店铺、SKU 查询生效的政策价格
 */
@Api(tags = "价格中心：公共价格查询服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-ICommunalPriceQueryApi",
    path = "/v1/price/query", url = "${yundt.cube.center.price.api:}")
public interface ICommunalPriceQueryApi {

    /**
     * Returns a list of ItemPolicyPriceRespDto for the whole request, whereas queryItemPrice
     * returns a single one.
     */
    @PostMapping(value = "/channel")
    @ApiOperation(value = "查询批发渠道价格", notes = "根据查询条件查询批发渠道价格")
    RestResponse<List<ItemPolicyPriceRespDto>> queryChannelPriceByCon(@RequestBody CommunalPriceQueryReqDto reqDto);

    /**
     * Answers with a Boolean only; for id 42 the request is GET /v1/price/query/policy/42.
     */
    @GetMapping(value = "/policy/{id}")
    @ApiOperation(value = "价格政策是否存在", notes = "价格政策是否存在")
    RestResponse<Boolean> queryPricePolicy(@PathVariable("id") Long id);

    /**
     * Performs the same existence check under /limit-policy/{id}. The POST to /limit-policy
     * without an id is a separate call.
     */
    @GetMapping(value = "/limit-policy/{id}")
    @ApiOperation(value = "限价政策是否存在", notes = "限价政策是否存在")
    RestResponse<Boolean> queryPricelimitPolicy(@PathVariable("id") Long id);

    @PostMapping(value = "/limit-policy")
    @ApiOperation(value = "查询限价管控", notes = "查询限价管控")
    RestResponse<PriceLimitControlRespDto> queryPricelimitPolicyES(@RequestBody CommunalPriceQueryReqDto communalPriceQueryReqDto);

    @PostMapping(value = "/item")
    @ApiOperation(value = "查询商品价格", notes = "查询商品价格")
    RestResponse<ItemPolicyPriceRespDto> queryItemPrice(@RequestBody CommunalPriceQueryReqDto queryPriceReqDto);

    /**
     * The map values are lists of PricePolicyEsDto, a DTO from the es package, rather than
     * computed ItemPolicyPriceRespDto prices.
     */
    @PostMapping(value = "/distribution/policy")
    @ApiOperation(value = "查询分销价格政策列表", notes = "按 SKU 分组的分销价格政策")
    RestResponse<Map<String, List<PricePolicyEsDto>>> queryDistributionPricePolicyList(@RequestBody CommunalPriceQueryReqDto queryPriceReqDto);

    @PostMapping(value = "/distribution")
    @ApiOperation(value = "查询分销价格", notes = "查询分销价格")
    RestResponse<List<ItemPolicyPriceRespDto>> queryDistributionPrice(@RequestBody CommunalPriceQueryReqDto reqDto);
}
