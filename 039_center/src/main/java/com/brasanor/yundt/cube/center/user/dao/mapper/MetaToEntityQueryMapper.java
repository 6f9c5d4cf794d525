/*
 * Runs a paged selector query described by a MetaEntitySelectorDto. The interface is typed on
 * ChartEo, but its query returns untyped JSON rows.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.MetaEntitySelectorDto;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MetaToEntityQueryMapper extends BaseMapper<ChartEo> {


    /**
     * The DTO is visible to the mapped statement as vo, and each row comes back as a JSONObject.
     */
    List<JSONObject> selectByPage(@Param("vo") MetaEntitySelectorDto metaEntitySelectorDto);
}
