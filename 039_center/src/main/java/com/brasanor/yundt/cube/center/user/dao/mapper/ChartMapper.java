/*
 * Mapper for ChartEo that adds a listing of the distinct chart types.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartEo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface ChartMapper extends BaseMapper<ChartEo> {

    /**
     * Each returned ChartEo holds only type. Rows are taken whatever their dr value, and at most
     * 1000 types come back.
     */
    @Select("select distinct type from us_chart limit 1000 offset 0")
    List<ChartEo> queryAllChartsType();
}
