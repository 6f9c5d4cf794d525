/*
 * MySQL dialect for IDatabase: table names and patterns pass through unchanged, and the script
 * delimiter is a semicolon.
 */
package com.brasanor.yundt.cube.center.meta.dao.db;

public class MysqlDb implements IDatabase {
    @Override
    public String getDriverName() {
        return "com.mysql.jdbc.Driver";
    }

    @Override
    public String getUrl(String dbHost, String dbPort, String dbName, String user, String passwd) {
        return "jdbc:mysql://" + dbHost + ":" + dbPort + "/" + dbName + "?user=" + user + "&password=" + passwd;
    }

    @Override
    public String getTableName(String tableName) {
        return tableName;
    }

    @Override
    public String getScriptDelimiter() {
        return ";";
    }

}
