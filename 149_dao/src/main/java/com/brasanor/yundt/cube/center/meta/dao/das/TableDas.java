/*
 * Repository bean that passes straight through to TableMapper for two lists: all tables, and the
 * columns of one named table. It stands apart from AbstractBaseDas and returns the mapper's
 * results as they come.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.mapper.TableMapper;
import com.brasanor.yundt.cube.center.meta.dao.vo.ColumnVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.TableVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class TableDas {

    @Resource
    private TableMapper tableMapper;

    public List<TableVo> listTable() {
        return this.tableMapper.listTable();
    }

    public List<ColumnVo> listTableColumn(String tableName) {
        return this.tableMapper.listTableColumn(tableName);
    }
}
