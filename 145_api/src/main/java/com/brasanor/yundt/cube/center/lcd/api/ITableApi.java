/*
 * Binds a Feign client to the low-code service's /v1/table path, resolving name and URL from the
 * same properties as the other clients.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

@Api(tags = "低代码：数据表")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api.query-ITableApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/table", url = "${yundt.cube.center.lcd.api:}")
public interface ITableApi {

}
