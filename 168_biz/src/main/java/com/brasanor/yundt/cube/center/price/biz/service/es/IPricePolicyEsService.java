/*
 * Search-index operations for price policies. It maintains entries by policy id and offers a
 * status-only update used after audit. It queries by business conditions, groups distribution
 * price policies by string key and picks one best match from a list of candidates. It also
 * computes SKU policy prices and derives a default match price from a response DTO and a calculate
 * type. The priority comparator is built from a map of price type ids to price type records.
 */
package com.brasanor.yundt.cube.center.price.biz.service.es;

import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcReqVo;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPolicyPriceCalcRespVo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public interface IPricePolicyEsService {
    void createPricePolicy(Long pricePolicyId);

    void updatePricePolicy(Long pricePolicyId);

    void deletePricePolicy(Long pricePolicyId);

    /**
     * PriceAuditServiceImpl passes the audited record's id and the status code it has just written
     * to the database.
     */
    void updatePriceStatus(Long pricePolicyId, String status);

    boolean queryByIndexId(Long pricePolicyId);

    List<ItemPolicyPriceRespDto> queryByBusiness(CommunalPriceQueryReqDto reqDto);

    Map<String, List<PricePolicyEsDto>> queryDistributionPricePolicyList(CommunalPriceQueryReqDto reqDto);

    PricePolicyEsDto getBestMatchPolicy(List<PricePolicyEsDto> list);

    SkuPolicyPriceCalcRespVo calcSkuPolicyPrice(SkuPolicyPriceCalcReqVo reqVo);

    /**
     * 价格政策-优先级比较器
     */
    Comparator getPricePolicyComp(Map<Long, PriceTypeEo> priceTypeIdAndRateMap);

    BigDecimal getDefaultMatchPrice(ItemPolicyPriceRespDto itemPolicyPriceRespDto, Integer calculateType);
}
