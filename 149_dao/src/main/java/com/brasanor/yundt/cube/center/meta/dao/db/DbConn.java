package com.brasanor.yundt.cube.center.meta.dao.db;

import com.brasanor.util.SpringBeanUtil;

import java.sql.Connection;

import javax.sql.DataSource;

public class DbConn {
    private static Connection connMysql = null;
    private static IDatabase database = null;

    public static Connection getConnection() throws Exception {
        if (connMysql == null) {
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
