/*
 * Exports rows of related tables as INSERT scripts, one .sql file per top-level table group in the
 * output directory. geneInsertScript empties or creates the directory, then for each group loads
 * table metadata through the shared DbConn connection and queries rows selected by the group's
 * keys and fixed condition. A group with child groups is exported one key at a time. After each
 * key, the children receive key lists taken from the rows just read, and procTableGroup descends
 * recursively, writing into the same file. Every written statement is also accumulated in
 * insertSql.
 */
package com.brasanor.yundt.cube.center.meta.dao;

import com.brasanor.yundt.cube.center.meta.dao.db.DbConn;
import com.brasanor.yundt.cube.center.meta.dao.db.DbUtil;
import com.brasanor.yundt.cube.center.meta.dao.db.IDatabase;
import com.brasanor.yundt.cube.center.meta.dao.db.TableDao;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableGroupVo;
import com.brasanor.yundt.cube.center.meta.dao.vo2.TableVo;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * 对表数据进行sql解析组装 getTableVo --> prepareOutputDir --> geneInsertScript
 * **/
public class ScriptGenerator {
	/**
	 * Grows with every statement written by this instance and is not cleared between calls to
	 * geneInsertScript.
	 */
	public String insertSql = "";

	// 根据表名获取表源信息
	private TableVo getTableVo(String tableName) throws Exception {
		Connection conn = DbConn.getConnection();
		IDatabase database = DbConn.getDatabase();
		TableDao tableDao = new TableDao();
		return tableDao.getTable(conn, database, tableName);
	}

	// 准备输出文件
	private File prepareOutputDir(String outputDir) {
		// 准备输出文件
		File fileOutputDir = new File(outputDir);
		if (!fileOutputDir.exists()) {
			fileOutputDir.mkdirs();
		} else {
			// An existing directory is emptied but kept, which matters because the files below are
			// opened in append mode.
			FiltUtil.deleteFile(fileOutputDir, false);
		}
		return fileOutputDir;
	}

	// 根据表信息生成insert语句
	public boolean geneInsertScript(TableGroupVo[] aryTableGroup,
			String scriptDelimiter, String outputDir) throws Exception {
		TableVo tableVo = null;
		String whereCond = null;
		File outputFile = null;
		FileWriter fw = null;
		PrintWriter pt = null;

		// 准备输出文件
		prepareOutputDir(outputDir);

		// 导出sql
		for (TableGroupVo tableGroup : aryTableGroup) {
			tableVo = getTableVo(tableGroup.name);
			outputFile = new File(outputDir + File.separator + tableGroup.name
					+ ".sql");
			// Append mode means a group name that occurs twice in the array adds to the same file.
			fw = new FileWriter(outputFile.getPath(), true);
			pt = new PrintWriter(fw);
			// 含有关联数据的不一次性写入语句，有多个groupkey
			boolean needGroup = (tableGroup.listTableGroup.size() != 0);
			// The query column is the first primary key unless the group names a referenceKey.
			String pkColumn = tableVo.getPrimaryKeys()[0];

			// 表进行关联查询
			if (tableGroup.referenceKey != null)
				pkColumn = tableGroup.referenceKey;

			System.out.println("Exporting data from table " + tableGroup.name);

			try {
				if (needGroup) {
					// Each key gets its own equality query so that its child rows are written
					// directly after its parent rows.
					for (String primaryKey : tableGroup.listKey) {
						whereCond = ScriptUtil.getWhereCond(pkColumn,
								primaryKey, tableGroup.fixedwhere);
						DataScriptProcessor processor = geneTableScript(
								tableVo, tableGroup, whereCond,
								scriptDelimiter, pt);

						for (TableGroupVo subTableGroup : tableGroup.listTableGroup) {
							if (subTableGroup.referenceKey != null) {
								// A child with a referenceKey takes the distinct values the parent
								// collected in that column; otherwise it takes the current parent
								// key alone.
								subTableGroup.listKey = processor
										.getValues(subTableGroup.referenceKey);
							} else {
								subTableGroup.listKey = new ArrayList<String>();
								subTableGroup.listKey.add(primaryKey);
							}

							procTableGroup(subTableGroup, scriptDelimiter, pt);
						}

						// A blank line separates the blocks written for successive keys.
						pt.write("\n");
						pt.flush();
					}
				} else {
					// Without children, all keys go into one IN query; an empty key list leaves
					// only the fixed condition or no condition.
					whereCond = ScriptUtil.getWhereCond(pkColumn,
							tableGroup.listKey, tableGroup.fixedwhere);
					geneTableScript(tableVo, tableGroup, whereCond,
							scriptDelimiter, pt);
				}
			} finally {
				if (pt != null) {
					pt.close();
					fw.close();
				}
			}
		}
		return true;
	}

	// 表的操作
	private DataScriptProcessor geneTableScript(TableVo tableVo,
			TableGroupVo tableGroup, String whereCondition, String dbDelimiter,
			PrintWriter pt) throws Exception {
		// 专门处理数据表insert的类
		DataScriptProcessor dataScriptProcessor = new DataScriptProcessor(
				tableVo, tableGroup);

		// 表数据查询
		Statement stmt = null;
		ResultSet resultSet = null;
		String querySql = null;

		try {
			// 表的数据，拼接where语句
			querySql = TableDao.getTableDataQuery(tableVo, null, whereCondition);
			// Ordering by the foreign key keeps child rows that share a parent together.
			if (tableGroup.foreignKey != null)
				querySql = querySql + " order by " + tableGroup.foreignKey;
			System.out.println("Query : " + querySql);

			// 执行sql查询
			stmt = DbConn.getConnection().createStatement();
			resultSet = stmt.executeQuery(querySql);

			Object data = dataScriptProcessor.processResultSet(resultSet);
			if (data != null) {
				// All buffered rows become statements, each written to the file and the console
				// followed by the delimiter and a newline.
				List<String> listSql = dataScriptProcessor.getInsertSql();
				StringBuilder sb = new StringBuilder();
				if (listSql.size() > 0) {
					for (String sql : listSql) {
						System.out.println(sql + dbDelimiter);
						pt.write(sql + dbDelimiter + "\n");
						sb.append(sql + dbDelimiter + "\n");
					}

					insertSql = new StringBuilder(insertSql).append(sb)
							.toString();
				}
			}
		} finally {
			// Only the result set and statement are closed; the connection from DbConn stays open
			// for later queries.
			DbUtil.closeQuitely(resultSet);
			DbUtil.closeQuitely(stmt);
		}

		return dataScriptProcessor;
	}

	private void procTableGroup(TableGroupVo tableGroup, String dbDelimiter,
			PrintWriter pw) throws Exception {
		TableVo tableVO = getTableVo(tableGroup.name);
		// Child tables are selected by their foreignKey column, matched against the key list given
		// by the parent.
		String pkColumn = tableGroup.foreignKey;
		String whereCond = ScriptUtil.getWhereCond(pkColumn,
				tableGroup.listKey, tableGroup.fixedwhere);
		DataScriptProcessor processor = geneTableScript(tableVO, tableGroup,
				whereCond, dbDelimiter, pw);

		for (TableGroupVo subTableGroup : tableGroup.listTableGroup) {
			if (subTableGroup.referenceKey != null)
				subTableGroup.listKey = processor
						.getValues(subTableGroup.referenceKey);
			else
				subTableGroup.listKey = processor.getPrimaryValues();

			procTableGroup(subTableGroup, dbDelimiter, pw);
		}
	}
}
