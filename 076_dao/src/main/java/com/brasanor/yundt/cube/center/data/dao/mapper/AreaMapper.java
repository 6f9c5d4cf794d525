/*
 * Mapper for AreaEo rows; besides the inherited BaseMapper queries it declares countChild, whose
 * code list reaches the query under the name codeList.
 */
package com.brasanor.yundt.cube.center.data.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AreaMapper extends BaseMapper<AreaEo> {

    /**
     * 统计各编码下的子区域数, 每个有子区域的编码一行: parentCode, childCount
     */
    List<Map<String, Object>> countChild(@Param("codeList") List<String> codeList);
}
