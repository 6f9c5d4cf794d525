/*
 * Adds two source-attribute queries to the inherited AttributeEo mapper, and both are driven by
 * the same query object.
 */
package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrQueryVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 属性表的Mapper
 */
public interface AttributeMapper extends BaseMapper<AttributeEo> {

    /**
     * The argument is bound under the name vo, which is also the name the count query uses.
     */
    List<SourceAttrVo> querySourceAttr(@Param("vo") SourceAttrQueryVo queryVo);

    Long querySourceAttrCount(@Param("vo") SourceAttrQueryVo queryVo);
    
}
