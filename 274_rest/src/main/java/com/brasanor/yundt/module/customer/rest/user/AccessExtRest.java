/*
 * Offers one GET endpoint that returns a user's access information within an instance, passing the
 * query-parameter user id and the path instance id straight to the access service.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.module.customer.api.user.IAccessExtService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户组件：权限查询")
@RestController
@RequestMapping(value = "/v2/accessExt")
public class AccessExtRest{

    @Resource
    private IAccessExtService accessExtService;

    @GetMapping("/queryUserAccess/{instanceId}")
    @ApiOperation(value = "查询用户权限信息", notes = "查询用户权限信息")
    public RestResponse<UserAccessRespDto> queryUserAccess(@RequestParam("userId") Long userId,
            @PathVariable("instanceId") Long instanceId) {
        // Argument order is userId then instanceId; both are required, so a missing or non-numeric
        // value fails binding before the service is called.
        return accessExtService.queryUserAccess(userId, instanceId);
    }

}
