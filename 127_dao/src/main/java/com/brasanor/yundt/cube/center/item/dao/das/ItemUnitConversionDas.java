/*
 * Gives access to unit conversion rows: a batch modify through a custom mapper statement and a
 * list query driven by the caller's QueryWrapper.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemUnitConversionEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemUnitConversionMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 单位换算转换表
 * </p>
 *
 */
@Service
public class ItemUnitConversionDas extends AbstractBaseDas<ItemUnitConversionEo, String> {

    @Resource
    private ItemUnitConversionMapper mapper;

    /**
     * The whole list goes to one mapper call, and nothing is returned to report affected rows.
     */
    public void batchModifyData(List<ItemUnitConversionEo> conversionEoList) {
        mapper.batchModifyData(conversionEoList);
    }

    /**
     * Returns every row the wrapper matches, unpaged.
     */
    public List<ItemUnitConversionEo> queryList(QueryWrapper<ItemUnitConversionEo> wrapper) {
        return mapper.selectList(wrapper);
    }
}
