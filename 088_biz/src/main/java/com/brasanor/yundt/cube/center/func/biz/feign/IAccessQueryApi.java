/*
 * Feign client for role lookups in the user center under /v1/access: the roles held by one user,
 * and a single role by its code. Service name and url come from properties, and the empty url
 * default means calls resolve by service name.
 */
package com.brasanor.yundt.cube.center.func.biz.feign;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.response.UserRoleRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户中心角色查询
 */
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", contextId = "com-brasanor-yundt-cube-center-func-biz-feign-IAccessQueryApi", path = "/v1/access", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IAccessQueryApi {

    @GetMapping(value = "/user/role")
    RestResponse<List<UserRoleRespDto>> queryUserRole(@SpringQueryMap UserRoleReqDto userRoleReqDto);

    /**
     * The Java name is roleCode but the query parameter sent is code.
     */
    @GetMapping(value = "/role/by-code")
    RestResponse<RoleRespDto> queryRoleByCode(@RequestParam("code") String roleCode);
}
