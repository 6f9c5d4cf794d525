// Stand-in for the platform class com.brasanor.cube.starter.mybatis.DataSourceConfig.
package com.brasanor.cube.starter.mybatis;

/**
 * Base of the centers' data source configurations, which add their @MapperScan packages. The data
 * source itself is the one configured under spring.datasource.
 */
public class DataSourceConfig {
}
