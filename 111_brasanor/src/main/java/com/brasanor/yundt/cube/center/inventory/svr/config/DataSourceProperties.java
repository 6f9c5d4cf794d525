/*
 * Binds settings under yundt.cube.center.inventory.datasource onto the inherited
 * MyDataSourceProperties, and is marked primary so it wins when several beans of that type exist.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.brasanor.cube.starter.mybatis.MyDataSourceProperties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration
@ConfigurationProperties(prefix = "yundt.cube.center.inventory.datasource")
@Primary
public class DataSourceProperties extends MyDataSourceProperties {

}
