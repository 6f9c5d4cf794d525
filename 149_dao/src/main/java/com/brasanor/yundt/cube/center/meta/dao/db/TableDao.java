/*
 * Reads table metadata and row data over plain JDBC on a connection the caller supplies. getTable
 * builds a TableVo with primary keys and columns from DatabaseMetaData. That TableVo then drives
 * the static builders, which join column names, the table name and raw condition strings into
 * select and count statements. getTableData runs the count first and then the page query, and
 * stores each row as text in parallel lists. The class holds no state and closes every ResultSet
 * and Statement in finally blocks.
 */
package com.brasanor.yundt.cube.center.meta.dao.db;

import com.brasanor.yundt.cube.center.meta.dao.vo2.ColumnVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableDataVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableVo;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableDao {


    /**
     * Returns the names of base tables in the connection's current catalog and schema that match
     * the prefix. When none match it returns null, not an empty array.
     */
    public String[] getTableNames(Connection conn, IDatabase database, String tablePrefix) throws Exception {
        String[] tableNames = null;
        ResultSet rs = null;

        try {
            List<String> listTableName = new ArrayList<String>();
            DatabaseMetaData dbmd = conn.getMetaData();
            String tableNamePattern = "%";
            // A null prefix matches every table. Otherwise the prefix "sys_" becomes the pattern
            // "sys_%", and JDBC treats any "_" or "%" inside the prefix as a wildcard too.
            if (tablePrefix != null) {
                tableNamePattern = tablePrefix + "%";
            }
            String[] tableTypes = {"TABLE"};
            String catalog = conn.getCatalog();
            String schema = conn.getSchema();
            // Only rows of type TABLE come back, so views are left out.
            rs = dbmd.getTables(conn.getCatalog(), conn.getSchema(), database.getTableName(tableNamePattern), tableTypes);
            while (rs.next()) {
                String name = rs.getString("TABLE_NAME");
                listTableName.add(name);
            }
            if (listTableName.size() > 0) {
                tableNames = new String[listTableName.size()];
                listTableName.toArray(tableNames);
            }
        } finally {
            DbUtil.closeQuitely(rs);
        }

        return tableNames;
    }

    /**
     * Collects the COLUMN_NAME of each row in the primary-key result set, in the order the driver
     * returns them.
     */
    private String[] getPrimaryKeys(ResultSet resultSetPk) throws Exception {
        List<String> listPk = new ArrayList<>();
        while (resultSetPk.next()) {
            listPk.add(resultSetPk.getString("COLUMN_NAME"));
        }
        // 指定没有的主键列，默认以 id 作为主键
        if (listPk.size() <= 0) {
            listPk.add("id");
        }
        String[] pks = new String[listPk.size()];
        listPk.toArray(pks);
        return pks;
    }

    // 取表的字段定义
    public TableVo getTable(Connection conn, IDatabase database, String tableName) throws Exception {
        // The TableVo is returned even for a table that does not exist; it then carries the
        // fallback key "id" and no columns.
        TableVo table = new TableVo(tableName);

        ResultSet resultSetPk = null;
        ResultSet resultSetCol = null;
        try {
            // Both metadata lookups pass a null schema, which JDBC reads as "do not filter by
            // schema", so only the catalog and the table name narrow the match.
            DatabaseMetaData dbmd = conn.getMetaData();

            // 获取主键
            resultSetPk = dbmd.getPrimaryKeys(conn.getCatalog(), null, database.getTableName(tableName));
            // getPrimaryKeys adds "id" when the table reports no primary key, so this array always
            // has at least one entry.
            table.setPrimaryKeys(getPrimaryKeys(resultSetPk));

            // 获取字段定义
            resultSetCol = dbmd.getColumns(conn.getCatalog(), null, database.getTableName(tableName), "%");
            // Columns keep the driver's order, and each one stores its ORDINAL_POSITION as its
            // index.
            List<ColumnVo> listColumn = new ArrayList<>();

            while (resultSetCol.next()) {
                String tableCat = resultSetCol.getString("TABLE_CAT");
                String tableSchemaName = resultSetCol.getString("TABLE_SCHEM");
                resultSetCol.getString("TABLE_NAME");
                String columnName = resultSetCol.getString("COLUMN_NAME");
                short dataType = resultSetCol.getShort("DATA_TYPE");
                String typeName = resultSetCol.getString("TYPE_NAME");
                int columnSize = resultSetCol.getInt("COLUMN_SIZE");
                int decimalDigits = resultSetCol.getInt("DECIMAL_DIGITS");
                int numPrecRadix = resultSetCol.getInt("NUM_PREC_RADIX");
                int nullAble = resultSetCol.getInt("NULLABLE");
                String remarks = resultSetCol.getString("REMARKS");
                // 防止乱码
                String columnDef = null;
                try {
                    columnDef = new String(resultSetCol.getBytes("COLUMN_DEF"));
                } catch (Exception ex) {
                }
                int sqlDataType = resultSetCol.getInt("SQL_DATA_TYPE");
                int sqlDatetimeSub = resultSetCol.getInt("SQL_DATETIME_SUB");
                int charOctetLength = resultSetCol.getInt("CHAR_OCTET_LENGTH");
                int ordinalPosition = resultSetCol.getInt("ORDINAL_POSITION");
                String isNullable = resultSetCol.getString("IS_NULLABLE");


                ColumnVo columnVo = new ColumnVo();
                columnVo.setColumnName(columnName);
                columnVo.setMaxLength(columnSize);
                columnVo.setDataType(dataType);
                columnVo.setDataTypeName(typeName);
                columnVo.setNote(remarks);
                columnVo.setIndex(ordinalPosition);
                // JDBC reports IS_NULLABLE as "YES", "NO" or an empty string when unknown. Only
                // "YES" marks the column as nullable, so an unknown state counts as not nullable.
                if (isNullable.equals("YES")) {
                    columnVo.setNullAllowed(true);
                } else {
                    columnVo.setNullAllowed(false);
                }

                listColumn.add(columnVo);
            }
            // setColumns runs only when at least one column was read; otherwise the TableVo keeps
            // whatever columns it was built with.
            if (listColumn.size() > 0) {
                ColumnVo[] columnVos = new ColumnVo[listColumn.size()];
                listColumn.toArray(columnVos);

                table.setColumns(columnVos);
            }
        } finally {
            // Both result sets are closed even if the first lookup threw. A null one is harmless
            // here because DbUtil discards the exception.
            DbUtil.closeQuitely(resultSetPk);
            DbUtil.closeQuitely(resultSetCol);
        }

        return table;
    }

    // 加入 whereCondition 条件查询
    public static String getTableDataQuery(TableVo tableVo, String whereClause, String tableWhereCond) {
        // Builds the select by plain string joining, so both conditions must already be valid SQL
        // fragments, and tableVo needs at least one column.
        String selectString = "select ";

        for (int i = 0; i < tableVo.getColumns().length; i++) {
            selectString += tableVo.getColumns()[i].getColumnName() + ", ";
        }
        // Cuts off the trailing ", " from the loop: columns id and name give "select id, name "
        // and then "select id, name".
        selectString = selectString.substring(0, selectString.length() - 2);

        selectString += " from " + tableVo.getTableName();

        // Each condition sits in its own parentheses so that an OR inside one cannot bind to the
        // other. With "a=1" and "b=2" the query ends in "from t where ( a=1 ) and ( b=2 )".
        if (whereClause != null) {
            selectString += " where ( " + whereClause + " )";
        }
        // tableWhereCond opens the where clause itself only when whereClause is null; otherwise it
        // is joined on with and.
        if (tableWhereCond != null) {
            if (whereClause == null) {
                selectString += " where ( " + tableWhereCond + " )";
            } else {
                selectString += " and ( " + tableWhereCond + " )";
            }
        }
        return selectString;
    }

    /**
     * Builds the same query as the three-argument version, then adds an optional limit text.
     */
    public static String getTableDataQuery(TableVo tableVo, String whereClause, String tableWhereCond, String limit) {
        String selectString = "select ";

        for (int i = 0; i < tableVo.getColumns().length; i++) {
            selectString += tableVo.getColumns()[i].getColumnName() + ", ";
        }
        selectString = selectString.substring(0, selectString.length() - 2);

        selectString += " from " + tableVo.getTableName();

        if (whereClause != null) {
            selectString += " where ( " + whereClause + " )";
        }
        if (tableWhereCond != null) {
            if (whereClause == null) {
                selectString += " where ( " + tableWhereCond + " )";
            } else {
                selectString += " and ( " + tableWhereCond + " )";
            }
        }
        // limit is added word for word after one space, so it must carry its own keyword, for
        // example "limit 0, 20".
        if (limit != null) {
            selectString += " " + limit;
        }
        return selectString;
    }

    /**
     * Counts the rows that match under the same condition rules as getTableDataQuery. The count is
     * aliased total, and getTotalCount reads it by that name.
     */
    public static String getCountQuery(TableVo tableVo, String whereClause, String tableWhereCond) {
        String selectString = "select count(1) as total ";
        selectString += " from " + tableVo.getTableName();

        if (whereClause != null) {
            selectString += " where ( " + whereClause + " )";
        }
        if (tableWhereCond != null) {
            if (whereClause == null) {
                selectString += " where ( " + tableWhereCond + " )";
            } else {
                selectString += " and ( " + tableWhereCond + " )";
            }
        }
        return selectString;
    }

    // 获取数据总数
    public int getTotalCount(Connection conn, TableVo tableVo, String whereCondition) throws Exception {
        // Stays 0 if the count query returns no row; otherwise the loop keeps the value from the
        // last row read.
        int totalCount = 0;
        Statement stmt = null;
        ResultSet resultSet = null;
        try {
            stmt = conn.createStatement();
            // No table condition is passed, so only whereCondition narrows the count.
            String countQuery = getCountQuery(tableVo, whereCondition, null);
            resultSet = stmt.executeQuery(countQuery);
            while (resultSet.next()) {
                totalCount = resultSet.getInt("total");
            }
        } finally {
            DbUtil.closeQuitely(resultSet);
            DbUtil.closeQuitely(stmt);
        }

        return totalCount;
    }

    // 获取表的数据
    public TableDataVo  getTableData(Connection conn, TableVo tableVo, String whereCondition, String limit) throws Exception {
        // The three row lists are created empty before any query runs, so when no row matches the
        // caller gets empty lists, not nulls.
        TableDataVo tableDataVo = new TableDataVo();
        tableDataVo.tableVo = tableVo;
        tableDataVo.data = new ArrayList<>();
        tableDataVo.dataMapList = new ArrayList<>();
        tableDataVo.dataIdList = new ArrayList<>();

        Statement stmt = null;
        ResultSet resultSet = null;
        try {
            stmt = conn.createStatement();

            // The total comes from its own count query on the same connection and ignores limit.
            // For example, 95 matching rows with "limit 0, 20" give totalCount 95 and 20 entries
            // in each list.
            tableDataVo.totalCount = getTotalCount(conn, tableVo, whereCondition);

            String tableDataQuery = getTableDataQuery(tableVo, whereCondition, null, limit);

            resultSet = stmt.executeQuery(tableDataQuery);
            int tatalLineCount = 0;

            while (resultSet.next()) {
                List<Object> columnData = new ArrayList<>();
                Map<String, Object> dataMap = new HashMap<>();
                Long dataId = null;
                for (ColumnVo column : tableVo.getColumns()) {
                    Object colValueObj = null;
                    // Columns that ColumnVo.isString calls strings are read with getString, all
                    // others with getObject. In both cases only the toString text is kept.
                    if (ColumnVo.isString(column.getDataType())) {
                        colValueObj = resultSet.getString(column.getColumnName());
                    } else {
                        colValueObj = resultSet.getObject(column.getColumnName());
                    }
                    // SQL NULL is stored as the text "null", and every other value is trimmed, so
                    // " abc " becomes "abc".
                    String colValue = "null";
                    if (colValueObj != null) {
                        colValue = colValueObj.toString().trim();
                    }
                    columnData.add(colValue);
                    dataMap.put(column.getColumnName(), colValue);

                    // The column named id, in any letter case, gives the row id: "42" parses to
                    // 42L, while "null" or non-numeric text leaves the id null. Without an id
                    // column, every id is null.
                    if ("id".equalsIgnoreCase(column.getColumnName())) {
                        try {
                            dataId = Long.parseLong("" + colValue);
                        } catch (NumberFormatException ex) {
                            dataId = null;
                        }
                    }

                }
                // Each list gets exactly one entry per row, null ids included, so index i points
                // to the same row in all three.
                tableDataVo.data.add(columnData);
                tableDataVo.dataMapList.add(dataMap);
                tableDataVo.dataIdList.add(dataId);

                tatalLineCount++;
            }
        } finally {
            DbUtil.closeQuitely(resultSet);
            DbUtil.closeQuitely(stmt);
        }

        return tableDataVo;
    }
}
