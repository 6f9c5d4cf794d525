/*
 * Spring repository for PriceModelEo rows keyed by Long; beyond the inherited operations it
 * forwards a related-number change to PriceModelMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceModelEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceModelMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PriceModelDas extends AbstractBaseDas<PriceModelEo, Long> {

    @Resource
    private PriceModelMapper priceModelMapper;

    /**
     * The id and update are passed through as given, and the mapper's statement decides what
     * update does to the record.
     */
    public void modifyPriceModelRelatedNum(Long id,Integer update){
        priceModelMapper.modifyPriceModelRelatedNum(id,update);
    }


}
