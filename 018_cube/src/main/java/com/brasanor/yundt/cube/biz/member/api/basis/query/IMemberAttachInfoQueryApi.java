/*
 * Registers an OpenFeign client proxy for the member service at base path /v1/memberAttachInfo;
 * the interface declares no request methods.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

@Api(tags = "会员中心：店铺查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberAttachInfo", url="${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberAttachInfoQueryApi")
public interface IMemberAttachInfoQueryApi {


}
