/*
 * Declares two batch price lookups, for channel prices and for dealer receiving prices. Both take
 * one CommunalPriceQueryReqDto and return a list of ItemPolicyPriceRespDto.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;

import java.util.List;

public interface ICommunalPriceQueryService {

    /**
     * 渠道询价--批量
     * @param queryReqDto
     * @return
     */
    List<ItemPolicyPriceRespDto> queryChannelPriceByCon(CommunalPriceQueryReqDto queryReqDto);

    /**
     * 经销商收货价批量查询
     * @param queryReqDto
     * @return
     */
    List<ItemPolicyPriceRespDto> queryDistributionPrice(CommunalPriceQueryReqDto queryReqDto);
}
