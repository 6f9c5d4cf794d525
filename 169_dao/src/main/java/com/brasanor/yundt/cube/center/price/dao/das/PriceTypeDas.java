/*
 * Spring repository for PriceTypeEo rows. Each method forwards its arguments unchanged to
 * PriceTypeMapper: a page query, two price type lookups scoped by tenant and instance, and a
 * related-number change.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceTypeRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceTypeEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceTypeMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PriceTypeDas extends AbstractBaseDas<PriceTypeEo, Long> {

    @Resource
    private PriceTypeMapper priceTypeMapper;


    public List<PriceTypeRespDto> selectPageList(PriceTypeQueryReqDto qry){
        return priceTypeMapper.selectPageList(qry);
    }

    /**
     * Tenant and instance come from the caller, not from an injected context, so callers must pass
     * the ids of the scope they want to query.
     */
    public List<PriceTypeDto> selectBasePriceType(Long tenantId,Long instanceId){
        return priceTypeMapper.selectBasePriceType(tenantId,instanceId);
    }

    public List<PriceTypeDto> queryPriceTypeByCategoryCode(String categoryCode,Long tenantId,Long instanceId){
        return priceTypeMapper.queryPriceTypeByCategoryCode(categoryCode,tenantId,instanceId);
    }

    /**
     * The id and update are forwarded as given; the mapper's statement decides what update does to
     * the record.
     */
    public void modifyPriceTypeRelatedNum(Long id,Integer update){
        priceTypeMapper.modifyPriceTypeRelatedNum(id,update);
    }


}
