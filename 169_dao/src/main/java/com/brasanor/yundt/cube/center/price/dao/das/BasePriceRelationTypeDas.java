/*
 * Repository bean for BasePriceRelationTypeEo records keyed by Long, adding one lookup delegated
 * to BasePriceRelationTypeMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceRelationTypeEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.BasePriceRelationTypeMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class BasePriceRelationTypeDas extends AbstractBaseDas<BasePriceRelationTypeEo, Long> {

    @Resource
    private BasePriceRelationTypeMapper basePriceRelationTypeMapper;

    /**
     * Returns the price type ids the mapper finds for a category code within the given tenant and
     * instance; the caller passes tenant and instance in directly instead of reading them from a
     * context.
     */
    public List<Long> selectPriceTypeIdByCategoryCode(String categoryCode, Long tenantId, Long instanceId) {
        return basePriceRelationTypeMapper.selectPriceTypeIdByCategoryCode(categoryCode, tenantId, instanceId);
    }
}
