/*
 * Declares a Feign client for creating, modifying and deleting user account domains under
 * /v2/user-domain. Its service-name default is yundt-cube-center-user and its url property is
 * yundt.cube.center.user.api, both of which differ from the sibling /v1 clients. Each method is an
 * independent call returning RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 用户账号域服务类
 * </p>
 *
 */
@Api(tags = "用户中心：用户账号域服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:yundt-cube-center-user}", url = "${yundt.cube.center.user.api:}", path = "/v2/user-domain", contextId = "com-brasanor-yundt-cube-center-user-api-IUserDomainApi")
public interface IUserDomainApi {

    /**
     * Posts the new domain as a JSON body and returns a Long. The capability codes in this client
     * are bare method names rather than dotted user.* codes.
     */
    @PostMapping("")
    @ApiOperation(value = "新增用户账号域", notes = "新增用户账号域")
    @Capability(capabilityCode = "addUserDomain")
    RestResponse<Long> addUserDomain(@RequestBody UserDomainAddReqDto domainDto);

    /**
     * The id of the domain to change travels inside UserDomainModifyReqDto, not in the path.
     */
    @PutMapping("")
    @ApiOperation(value = "修改用户账号域", notes = "修改用户账号域")
    @Capability(capabilityCode = "modifyUserDomain")
    RestResponse<Void> modifyUserDomain(@RequestBody UserDomainModifyReqDto domainDto);

    /**
     * All ids travel as one String path segment, and the server is left to split it. The mapping
     * has no leading slash, unlike removeResource's "/{ids}".
     */
    @DeleteMapping("{ids}")
    @ApiOperation(value = "删除用户账号域", notes = "删除用户账号域")
    @Capability(capabilityCode = "removeUserDomain")
    RestResponse<Void> removeUserDomain(@PathVariable("ids") String ids);

}
