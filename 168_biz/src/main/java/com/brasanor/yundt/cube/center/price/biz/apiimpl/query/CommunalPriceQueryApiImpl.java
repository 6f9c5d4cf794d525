/*
 * Answers shared price lookups by routing each call to one of three injected services. The
 * communal query service handles channel and distribution prices, and two services from the es
 * package handle price policy and price limit policy data. Every result is wrapped in a
 * RestResponse without further processing, and no state is kept between calls.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitControlRespDto;
import com.brasanor.yundt.cube.center.price.api.query.ICommunalPriceQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.ICommunalPriceQueryService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 公共价格查询 服务实现类
 * </p>
 */
@Service("communalPriceQueryApi")
public class CommunalPriceQueryApiImpl implements ICommunalPriceQueryApi {
    @Resource
    private ICommunalPriceQueryService communalPriceQueryService;
    @Resource
    private IPricePolicyEsService pricePolicyEsService;
    @Resource
    private IPriceLimitPolicyEsService  priceLimitPolicyEsService;

    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> queryChannelPriceByCon(CommunalPriceQueryReqDto reqDto) {
        return new RestResponse(communalPriceQueryService.queryChannelPriceByCon(reqDto));
    }

    /**
     * Returns the Boolean produced by looking up the policy index entry with this id. What true or
     * false signals is decided by the es service.
     */
    @Override
    public RestResponse<Boolean> queryPricePolicy(Long id) {
        return new RestResponse(pricePolicyEsService.queryByIndexId(id));
    }

    /**
     * Same as queryPricePolicy, but it asks the price limit policy es service instead.
     */
    @Override
    public RestResponse<Boolean> queryPricelimitPolicy(Long id) {
        return new RestResponse(priceLimitPolicyEsService.queryByIndexId(id));
    }

    @Override
    public RestResponse<PriceLimitControlRespDto> queryPricelimitPolicyES(CommunalPriceQueryReqDto communalPriceQueryReqDto) {
        return new RestResponse(priceLimitPolicyEsService.queryByCondition(communalPriceQueryReqDto));
    }

    @Override
    public RestResponse<ItemPolicyPriceRespDto> queryItemPrice(CommunalPriceQueryReqDto queryPriceReqDto) {
        return new RestResponse(pricePolicyEsService.queryByBusiness(queryPriceReqDto));
    }

    /**
     * Returns the map exactly as the es service builds it, keyed by strings the service chooses,
     * with a list of policy DTOs under each key.
     */
    @Override
    public RestResponse<Map<String, List<PricePolicyEsDto>>> queryDistributionPricePolicyList(CommunalPriceQueryReqDto queryPriceReqDto) {
        return new RestResponse(pricePolicyEsService.queryDistributionPricePolicyList(queryPriceReqDto));
    }
    /**
     * Distribution prices come from the communal service, while the distribution policy list above
     * comes from the es service.
     */
    @Override
    public RestResponse<List<ItemPolicyPriceRespDto>> queryDistributionPrice(CommunalPriceQueryReqDto reqDto) {
        return new RestResponse(communalPriceQueryService.queryDistributionPrice(reqDto));
    }
}
