/*
 * Mapper for FlwNodeLinkEo rows that adds two lookups, each filtered by a node type and a status
 * value.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeLinkEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 节点链条映射
 */
public interface FlwNodeLinkMapper extends BaseMapper<FlwNodeLinkEo> {


    List<String> getUsedStatusNodes(@Param("nodeType") int nodeType, @Param("status") int status);

    /**
     * Takes the same two filters as the query above, but returns the results as Long values.
     */
    List<Long> getUsedProcessNodes(@Param("nodeType") int nodeType, @Param("status") int status);
}
