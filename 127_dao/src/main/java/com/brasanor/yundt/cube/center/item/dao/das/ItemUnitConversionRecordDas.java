/*
 * Gives access to item and unit barcode and packaging records: a wrapper-driven list query and a
 * batch operation that passes a list of records to the mapper's updateItemUnitData statement.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemUnitConversionRecordEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemUnitConversionRecordMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品/单位的条码与包装记录表
 * </p>
 *
 */
@Service
public class ItemUnitConversionRecordDas extends AbstractBaseDas<ItemUnitConversionRecordEo, String> {

    @Resource
    private ItemUnitConversionRecordMapper recordMapper;

    /**
     * Returns all rows that match the caller's wrapper, with no paging.
     */
    public List<ItemUnitConversionRecordEo> selectItemUnit(QueryWrapper<ItemUnitConversionRecordEo> wrapper){
        return recordMapper.selectList(wrapper);
    }

    /**
     * The list goes to the mapper in a single call and the method returns nothing, so callers
     * receive no row count.
     */
    public void batchDeleteItemUnitData(List<ItemUnitConversionRecordEo> recordEoList){
        // Runs the mapper's updateItemUnitData, which deletes the records.
        recordMapper.updateItemUnitData(recordEoList);
    }
}
