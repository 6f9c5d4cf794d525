package com.brasanor.yundt.cube.meta.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 数据库表
 *
 */
@Api(tags = "元数据：数据表")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com.brasanor.yundt.cube.center.meta.api.query-ITableApi", path = "/v1/table", url = "${yundt.cube.center.meta.api:}")
public interface ITableApi {
}
