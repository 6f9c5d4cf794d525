/*
 * Standalone MyBatis mapper that does not extend BaseMapper and has two lookups: the list of
 * tables, and the columns of the table bound as tableName.
 */
package com.brasanor.yundt.cube.meta.mapper;

import com.brasanor.yundt.cube.center.meta.dao.vo.ColumnVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.TableVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TableMapper {

    /**
     * 查询表列表
     * @return
     */
    List<TableVo> listTable();

    /**
     * 获取表字段信息
     * @param tableName
     * @return
     */
    List<ColumnVo> listTableColumn(@Param(value="tableName") String tableName);

}
