package com.brasanor.yundt.cube.center.meta.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>MetaData:数据表服务</p>
 */
@Api(tags = "元数据：数据表")
@FeignClient(name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}",
		path = "/v1/table",
		url="${yundt.cube.center.meta.api:}", contextId = "com.brasanor.yundt.cube.center.meta.api.query-ITableApi")
public interface ITableApi {

}
