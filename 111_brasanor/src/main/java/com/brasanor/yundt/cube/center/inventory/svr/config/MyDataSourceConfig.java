/*
 * Extends the starter's DataSourceConfig and registers the MyBatis mapper interfaces found in the
 * inventory, shipping, logistics and meta DAO mapper packages alongside the inherited datasource
 * setup.
 */
package com.brasanor.yundt.cube.center.inventory.svr.config;

import com.brasanor.cube.starter.mybatis.DataSourceConfig;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@MapperScan(basePackages = {"com.brasanor.yundt.cube.center.inventory.dao.mapper",
        "com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.*;",
        "com.brasanor.yundt.cube.center.shipping.dao.mapper",
        "com.brasanor.yundt.cube.center.logistics.dao.mapper",
		"com.brasanor.yundt.cube.center.meta.dao.mapper"
})
public class MyDataSourceConfig extends DataSourceConfig {
	
}
