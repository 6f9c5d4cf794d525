/*
 * Mapper for HurdleEo that adds a listing of the distinct hurdle types.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleEo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface HurdleMapper extends BaseMapper<HurdleEo> {

    /**
     * Only type is filled in each result. There is no dr filter, and at most 1000 types come back.
     */
    @Select("select distinct type from us_hurdle limit 1000 offset 0")
    List<HurdleEo> queryType();
}
