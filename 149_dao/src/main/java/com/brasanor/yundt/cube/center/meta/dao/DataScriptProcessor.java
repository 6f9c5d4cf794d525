/*
 * Turns the rows of one table query into INSERT statements. The constructor registers the key
 * columns whose values should be collected: the table's first primary-key column plus each
 * comma-separated name in the group's referenceKeys. processResultSet buffers every row as typed
 * column values and records the collected keys. getInsertSql later renders all buffered rows.
 * getValues and getPrimaryValues return the distinct collected values that callers use to select
 * child rows.
 */
package com.brasanor.yundt.cube.center.meta.dao;

import com.brasanor.yundt.cube.center.meta.dao.vo2.ColumnVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableGroupVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableVo;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * 解析表的数据
 * processResultSet-->getInsertSql
 * 
 */
public class DataScriptProcessor {
	// 表的源信息
	private TableVo tableVo = null;
	private TableGroupVo tableGroup = null;
	// 表的数据行
	private List<List<Object>> tableData =new ArrayList<List<Object>>();
	
	// 所有需要保存的ID（包含主键，外键，引用id）
	Map<String, List<String>> mapReferenceKey = new HashMap<String, List<String>>();
	
	public DataScriptProcessor(TableVo tableVo, TableGroupVo tableGroup) {
		this.tableVo = tableVo;
		this.tableGroup = tableGroup;
		
		// 检查主键字段
		int pkColumnIndex = tableVo.getPrimaryKeyIndex();
		if (pkColumnIndex == -1) {
			System.out.println("Table: " + tableVo.getTableName() + " has no primary key column\r\n");
		}
		
		// 存起来主键，方便下一步使用
		mapReferenceKey.put(tableVo.getPrimaryKeys()[0], new ArrayList<String>());
		
		// 把其他的引用字段也一起存了下来
		if (tableGroup.referenceKeys != null) {
			// Tokens are split on commas only, so empty tokens are skipped but spaces are kept:
			// "a, b" registers "a" and " b".
			StringTokenizer st = new StringTokenizer(tableGroup.referenceKeys, ",");
			while (st.hasMoreTokens()) {
				mapReferenceKey.put(st.nextToken(), new ArrayList<String>());
			}
		}
	}
	
	/**
	 * 读取表的数据查询结果，保存每行的列值
	 * 返回本次操作相关的所有主键
	 * @param rs
	 * @throws Exception
	 */
	public Object processResultSet(ResultSet rs) throws Exception {
		// 列值
		Object colValueObj = null;
		
		// Rows are appended to tableData, so calling this again adds to the rows already buffered
		// rather than replacing them.
		while(rs.next()) {
			// insert语句中每行值
			List<Object> listRow = new ArrayList<Object>(); 
			
			for (ColumnVo columnVo : tableVo.getColumns()) {
				// 按列类型获取列值
				colValueObj = null;
				// String-typed columns use getString, binary columns are read as byte arrays, BIT
				// columns as int, and every other type through getObject.
				if (ColumnVo.isString(columnVo.getDataType()))
					colValueObj = rs.getString(columnVo.getColumnName());
				else if (ColumnVo.isBlob(columnVo.getDataType())) {
					colValueObj = rs.getBytes(columnVo.getColumnName());
				} else if (Types.BIT == columnVo.getDataType()) {
					colValueObj = rs.getInt(columnVo.getColumnName());
				} else
					colValueObj = rs.getObject(columnVo.getColumnName());
				
				// 看看是否需要存成key, 可以一次获取好几个外键
				String column = columnVo.getColumnName().toLowerCase();
				// The lookup uses the lower-cased column name, so only keys registered in lower
				// case collect values; null values are never recorded.
				if (mapReferenceKey.containsKey(column) && colValueObj != null) {
					mapReferenceKey.get(column).add(colValueObj.toString());
				}
				listRow.add(colValueObj);
			}
			// Each row holds one value per column in getColumns order, which getInsertSql relies
			// on when it matches values to columns by position.
			tableData.add(listRow);
		}
		
		// 最后只返回主键
		return getPrimaryValues();
	}
	
	/**
	 * 返回对应table group的主键(不重复)
	 */
	public List<String> getPrimaryValues() {
		return getValues(tableVo.getPrimaryKeys()[0]);
	}
	
	/**
	 * 返回对应table group的引用key(不重复)
	 */
	public List<String> getValues(String referenceKey) {
		List<String> values = new ArrayList<String>();
		
		// referenceKey must be one of the keys registered in the constructor, otherwise there is
		// no list to iterate.
		List<String> duplicatedValues = mapReferenceKey.get(referenceKey);
		Set<String> setValues = new HashSet<String>();
		// Keeps the first occurrence of each value in its original order, e.g. [3, 1, 3] gives [3,
		// 1].
		for (String value : duplicatedValues) {
			if (!setValues.contains(value)) {
				values.add(value);
				setValues.add(value);
			}
		}
		
		return values;
	}

	/**
	 * 返回insert用的sql语句
	 * @throws Exception 
	 */
	public List<String> getInsertSql() throws Exception {
		Object objColValue = null;
		String strColValue = null;
		String strColValueTemp = null;
		String rowData = null;
		List<String> listSql = new ArrayList<String>();
		
		for(List<Object> listRow : tableData){
			rowData = "";
			for (int i = 0; i < listRow.size(); i++) {
				final ColumnVo columnVo = tableVo.getColumns()[i];
				objColValue = listRow.get(i);

				strColValue = null;
				if (objColValue != null) {
					// Numeric values are written unquoted and binary values always become the
					// literal null. Other values are quoted text unless their trimmed form is the
					// word null in any letter case.
					if (ColumnVo.isNumber(columnVo.getDataType())) {
						strColValue = objColValue.toString().trim();
					} else if(ColumnVo.isBlob(columnVo.getDataType())){
						strColValue = "null";
					}else {
						strColValueTemp = objColValue.toString().trim();
						if (strColValueTemp.equalsIgnoreCase("null")) {
							strColValue = "null";
						} else {
							// Single quotes are doubled before backslashes are doubled, and double
							// quotes get a backslash, so a'b\c becomes 'a''b\\c'.
							strColValueTemp = strColValueTemp.replace("'", "''");
							strColValueTemp = strColValueTemp.replace("\\", "\\\\");
							strColValueTemp = strColValueTemp.replace("\"", "\\\"");
							strColValue = "'" + strColValueTemp + "'";
						}
					}
				} else {
					// A null in a column that does not allow nulls aborts the whole call with an
					// exception naming the table and column.
					if(!tableVo.getColumns()[i].isNullAllowed()) { 
						StringBuffer sb = new StringBuffer();
						sb.append("表名：" + tableVo.getTableName() + ",");
						sb.append("列名: " + columnVo.getColumnName() + " 不允许为空");
						throw new Exception(sb.toString());
					}
					strColValue = "null";
				}

				rowData += " " + strColValue + ",";
			}
			// Drops the trailing comma, e.g. " 1, 'x'," becomes " 1, 'x'", giving INSERT INTO
			// t(a,b) VALUES( 1, 'x').
			rowData = rowData.substring(0, rowData.length() - 1);
			rowData = getInsertSqlColumn(tableVo) + rowData + ")";
			listSql.add(rowData);
		}
		return listSql;
	}
	
	// 拼装sql语句: INSERT INTO TABLENAME(COL1,COL2...) VALUES...
	public String getInsertSqlColumn(TableVo tableVo) {
		StringBuffer sb = new StringBuffer();
		sb.append("INSERT INTO " + tableVo.getTableName() + "(");
		for (int i = 0; i < tableVo.getColumns().length; i++) {
			if (i < tableVo.getColumns().length - 1) {
				sb.append(tableVo.getColumns()[i].getColumnName().toLowerCase()
						+ ",");
			} else {
				sb.append(tableVo.getColumns()[i].getColumnName().toLowerCase());
			}
		}
		sb.append(") VALUES(");
		return sb.toString();
	}
}
