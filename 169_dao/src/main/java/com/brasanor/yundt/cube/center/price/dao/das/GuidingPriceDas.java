/*
 * Repository bean for GuidingPriceEo records keyed by Long, adding one query forwarded to
 * GuidingPriceMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.GuidingPriceEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.GuidingPriceMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class GuidingPriceDas extends AbstractBaseDas<GuidingPriceEo, Long> {

    @Resource
    private GuidingPriceMapper guidingPriceMapper;

    /**
     * Returns PriceTypeDto rows for a price and SKU in the given tenant and instance, exactly as
     * the mapper produces them; the arguments are not checked here.
     */
    public List<PriceTypeDto> selectGuidingList(Long priceId, Long skuId, Long tenantId, Long instanceId) {
        return guidingPriceMapper.selectGuidingList(priceId, skuId, tenantId, instanceId);
    }
}
