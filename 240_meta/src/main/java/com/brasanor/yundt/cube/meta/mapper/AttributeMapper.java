/*
 * MyBatis mapper for AttributeEo rows that adds a list query and a count query over data-source
 * attributes.
 */
package com.brasanor.yundt.cube.meta.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.meta.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrQueryVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AttributeMapper extends BaseMapper<AttributeEo> {

    /**
     * 查询数据源属性列表
     * @param vo
     */
    List<SourceAttrVo> querySourceAttr(@Param("vo") SourceAttrQueryVo vo);

    /**
     * 查询数据源属性列表总数
     * @param vo
     */
    Long querySourceAttrCount(@Param("vo") SourceAttrQueryVo vo);
}
