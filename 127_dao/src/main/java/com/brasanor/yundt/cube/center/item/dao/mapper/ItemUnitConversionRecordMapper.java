/*
 * Mapper for ItemUnitConversionRecordEo rows plus one batch update.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemUnitConversionRecordEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 商品单位换算记录Mapper
 * </p>
 */
public interface ItemUnitConversionRecordMapper extends BaseMapper<ItemUnitConversionRecordEo> {

    /**
     * The Java name differs, but the statement sees the records under the name list.
     */
    void updateItemUnitData(@Param("list") List<ItemUnitConversionRecordEo> unitConversionRecordEos);
}
