/*
 * Keeps one JDBC connection shared by all callers. The connection comes from the Spring DataSource
 * bean and is replaced only when it is missing, closed or invalid. getDatabase returns null until
 * getConnection has run at least once.
 */
package com.brasanor.yundt.cube.center.meta.dao.db;

import com.brasanor.util.SpringBeanUtil;

import java.sql.Connection;

import javax.sql.DataSource;

public class DbConn {
    private static Connection connMysql = null;
    private static IDatabase database = null;

    public static synchronized Connection getConnection() throws Exception {
        // isValid(0) checks the connection without any timeout; the method is synchronized, so two
        // callers cannot replace the connection at the same time.
        if (connMysql == null || connMysql.isClosed() || !connMysql.isValid(0)) {
            DataSource dataSource = SpringBeanUtil.getBean(DataSource.class);
            connMysql = dataSource.getConnection();
        }
        database = new MysqlDb();
        return connMysql;
    }

    public static IDatabase getDatabase() {
        return database;
    }


}
