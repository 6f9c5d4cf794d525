/*
 * Feign client bound to /v1/prohibiteSaleItem that declares no operations. Its contextId keeps it
 * distinct from IProhibiteSaleItemApi, which uses the same service and path.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.query;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

@Api(tags = "禁售商品查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/prohibiteSaleItem", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IProhibiteSaleItemQueryApi")
public interface IProhibiteSaleItemQueryApi {


}
