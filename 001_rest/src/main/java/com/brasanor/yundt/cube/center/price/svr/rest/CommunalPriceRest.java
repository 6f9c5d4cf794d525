/*
 * Serves internal price queries under /v1/price/query by forwarding each one to a single
 * ICommunalPriceQueryApi delegate. Several methods read a CommunalPriceQueryReqDto from a JSON
 * body. The two policy checks take only an id and answer with a Boolean. Results are returned
 * exactly as the delegate builds them.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitControlRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 内部通用服务
 */
@RestController
@RequestMapping(value = {"/v1/price/query"})
public class CommunalPriceRest implements ICommunalPriceQueryApi {

    // The class's only collaborator; the class also implements ICommunalPriceQueryApi, and
    // @Resource picks this bean by field name first, then by type.
    @Resource
    private ICommunalPriceQueryApi communalPriceQueryApi;

    /**
     * 查询批发渠道价格，根据查询条件
     */
    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> queryChannelPriceByCon(@RequestBody CommunalPriceQueryReqDto reqDto) {
        return communalPriceQueryApi.queryChannelPriceByCon(reqDto);
    }

    // Yields a Boolean for the given id, computed entirely by the delegate.
    @Override
    public RestResponse<Boolean> queryPricePolicy(Long id) {
        return communalPriceQueryApi.queryPricePolicy(id);
    }

    @Override
    public RestResponse<Boolean> queryPricelimitPolicy(Long id) {
        return communalPriceQueryApi.queryPricelimitPolicy(id);
    }

    // Unlike queryPricelimitPolicy, this takes the full query DTO and returns a
    // PriceLimitControlRespDto instead of a Boolean.
    @Override
    public RestResponse<PriceLimitControlRespDto> queryPricelimitPolicyES(@RequestBody CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        return communalPriceQueryApi.queryPricelimitPolicyES(communalPriceQueryReqDto);
    }

    @Override
    public RestResponse<ItemPolicyPriceRespDto> queryItemPrice(@RequestBody CommunalPriceQueryReqDto queryPriceReqDto) {
        return communalPriceQueryApi.queryItemPrice(queryPriceReqDto);
    }

    // The result maps string keys to lists of PricePolicyEsDto, grouped as the delegate groups
    // them.
    @Override
    public RestResponse<Map<String, List<PricePolicyEsDto>>> queryDistributionPricePolicyList(@RequestBody CommunalPriceQueryReqDto queryPriceReqDto) {
        return communalPriceQueryApi.queryDistributionPricePolicyList(queryPriceReqDto);
    }

    // Uses the same request type as queryDistributionPricePolicyList but returns per-item price
    // DTOs as a list.
    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> queryDistributionPrice(@RequestBody CommunalPriceQueryReqDto reqDto) {
        return communalPriceQueryApi.queryDistributionPrice(reqDto);
    }
}
