/*
 * Spring service giving the inherited data-access operations for ItemDepartmentPriceEo rows keyed
 * by String, and it holds an injected ItemDepartmentPriceMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemDepartmentPriceEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemDepartmentPriceMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemDepartmentPriceDas extends AbstractBaseDas<ItemDepartmentPriceEo,String> {

    @Resource
    private ItemDepartmentPriceMapper priceMapper;

}
