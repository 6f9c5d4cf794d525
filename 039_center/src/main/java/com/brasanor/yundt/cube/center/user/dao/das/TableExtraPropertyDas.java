/*
 * Repository for extra properties attached to rows of other tables, found by table name plus that
 * row's primary key id via the inherited selectOne.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.TableExtraPropertyEo;

import org.springframework.stereotype.Repository;

@Repository
public class TableExtraPropertyDas extends AbstractBaseDas<TableExtraPropertyEo, String> {

    public TableExtraPropertyEo findByTableNameAndPrimaryKeyId(String tableName, Long primaryKeyId) {
        TableExtraPropertyEo tableExtraPropertyEo = new TableExtraPropertyEo();
        tableExtraPropertyEo.setTableName(tableName);
        tableExtraPropertyEo.setPrimaryKeyId(primaryKeyId);

        return selectOne(tableExtraPropertyEo);
    }

}
