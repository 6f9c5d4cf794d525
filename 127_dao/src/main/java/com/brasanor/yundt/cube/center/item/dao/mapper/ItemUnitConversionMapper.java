/*
 * MyBatis mapper for ItemUnitConversionEo that adds a batch modify to the base mapper.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemUnitConversionEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 单位换算转换表
 */
public interface ItemUnitConversionMapper extends BaseMapper<ItemUnitConversionEo> {

    void batchModifyData(@Param("list") List<ItemUnitConversionEo> conversionEoList);
}
