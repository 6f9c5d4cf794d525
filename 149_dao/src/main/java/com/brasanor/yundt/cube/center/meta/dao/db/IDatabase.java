/*
 * Dialect hooks for a database: driver class name, JDBC URL built from its parts, mapping of table
 * names and patterns, and the delimiter between script statements.
 */
package com.brasanor.yundt.cube.center.meta.dao.db;

public interface IDatabase {
	public String getDriverName();
	public String getUrl(String dbHost, String dbPort, String dbName, String user, String passwd);
	public String getTableName(String tableName);
	public String getScriptDelimiter();
		
}
