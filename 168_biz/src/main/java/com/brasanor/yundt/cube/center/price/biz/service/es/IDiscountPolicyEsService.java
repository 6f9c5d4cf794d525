/*
 * Search-index operations for discount policies. It creates, updates and deletes index entries by
 * policy id, fetches one entry as a DTO, and runs condition queries that return per-SKU discount
 * results.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es;

import com.brasanor.yundt.cube.center.price.api.dto.es.DiscountPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalDiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuDiscountRespDto;

import java.util.List;

public interface IDiscountPolicyEsService {
    void createPricePolicy(Long discountPolicyId);

    void updatePricePolicy(Long discountPolicyId);

    void deletePricePolicy(Long discountPolicyId);

    DiscountPolicyEsDto queryByIndexId(Long discountPolicyId);

    List<ItemSkuDiscountRespDto> queryByCondition(CommunalDiscountQueryReqDto reqDto);
}
