/*
 * Declares freight calculations. One count overload turns a distance-based request into a
 * BigDecimal amount, the other turns a shop request into a FreightCountRespDto, and
 * queryCountFreight maps a list of shop requests to a list of results.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.DistanceFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;

import java.math.BigDecimal;
import java.util.List;

public interface ICountFreightService {

    /**
     * 计算运费
     *
     * @param distanceFreightCountReqDto
     * @return
     */
    BigDecimal count(DistanceFreightCountReqDto distanceFreightCountReqDto);

    /**
     * 计算运费*/

    FreightCountRespDto count(ShopFreightCountReqDto freightCountReqDto);

    /**
     * 计算列表运费
     *
     * @param shopFreightCountReqDtos
     * @return
     */
    List<FreightCountRespDto> queryCountFreight(List<ShopFreightCountReqDto> shopFreightCountReqDtos);
}
