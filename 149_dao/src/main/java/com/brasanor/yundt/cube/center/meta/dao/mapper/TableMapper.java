/*
 * Standalone MyBatis mapper, not based on BaseMapper, that lists tables and the columns of one
 * named table.
 */
package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.yundt.cube.center.meta.dao.vo.ColumnVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.TableVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Table表的Mapper
 */
@Mapper
public interface TableMapper {

    List<TableVo> listTable();
    
    /**
     * The table name is bound as tableName.
     */
    List<ColumnVo> listTableColumn(@Param("tableName") String tableName);
}
