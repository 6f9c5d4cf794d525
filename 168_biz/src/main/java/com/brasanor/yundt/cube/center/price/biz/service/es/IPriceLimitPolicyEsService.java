/*
 * Search-index operations for price limit policies. It writes and removes entries by policy id,
 * gives a yes/no answer for one id, runs condition queries, and groups matching policies into
 * lists keyed by string. It also supplies a raw Comparator for ordering default limit policies by
 * priority.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es;

import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitControlRespDto;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public interface IPriceLimitPolicyEsService {
    void createPriceLimitPolicy(Long priceLimitPolicyId);

    void updatePriceLimitPolicy(Long priceLimitPolicyId);

    void deletePriceLimitPolicy(Long priceLimitPolicyId);

    /**
     * Unlike the other index services' lookups, this one returns only a boolean and no DTO.
     */
    boolean queryByIndexId(Long priceLimitPolicyId);

    List<PriceLimitControlRespDto> queryByCondition(CommunalPriceQueryReqDto reqDto);

    Map<String, List<PriceLimitPolicyEsDto>> queryPriceLimitPolicy(PriceLimitEsQueryReqDto reqDto);

    /**
     * 默认限价政策-优先级比较器
     */
    Comparator getDefaultLimitPriorityComp();
}
