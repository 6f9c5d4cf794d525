/*
 * Spring repository for PriceItemConditionEo rows keyed by Long; it declares no methods of its
 * own, so all access goes through what AbstractBaseDas provides for that entity type.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceItemConditionEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.PriceItemConditionMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class PriceItemConditionDas extends AbstractBaseDas<PriceItemConditionEo, Long> {

    @Resource
    private PriceItemConditionMapper priceItemConditionMapper;

}
