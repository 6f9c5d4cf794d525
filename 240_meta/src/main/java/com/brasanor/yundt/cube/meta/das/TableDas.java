/*
 * Repository that reads table and column listings by delegating directly to an injected
 * TableMapper, rather than extending the generic base DAS as the other DAS classes here do.
 */
package com.brasanor.yundt.cube.meta.das;

import com.brasanor.yundt.cube.meta.mapper.TableMapper;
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
        return tableMapper.listTable();
    }
    
    /**
     * Passes the table name to the mapper unchanged.
     */
    public List<ColumnVo> listTableColumn(String tableName) {
        return tableMapper.listTableColumn(tableName);
    }
    
}
