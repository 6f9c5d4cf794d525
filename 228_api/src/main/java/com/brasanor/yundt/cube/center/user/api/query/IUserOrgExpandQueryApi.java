package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 用户组织关联查询接口
 * </p>
 *
 */
@Api(tags = "用户中心：用户组织关联")
@FeignClient(
        name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}",
        url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/userOrgExpand",
        contextId = "com-brasanor-yundt-cube-center-user-api-IUserOrgExpandQueryApi"
)
public interface IUserOrgExpandQueryApi {
    /**
     * 根据用户id获取组织信息<br>
     *
     * @param userId  用户id
     * @return 组织信息
     */
    @GetMapping(value = "/queryUserOrgPage")
    @ApiOperation(value = "根据用户id获取组织信息", notes = "根据用户id获取组织信息")
    RestResponse<PageInfo<OrganizationDto>> queryUserOrgPage(@RequestParam(value = "userId", required = true) Long userId,
                                                             @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                             @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 根据组织id获取用户信息<br>
     *
     * @param orgId  组织id
     * @return 用户信息列表
     */
    @GetMapping(value = "/queryUserByOrgIdList")
    @ApiOperation(value = "根据组织id获取用户信息", notes = "根据组织id获取用户信息")
    RestResponse<List<UserRespDto>> queryUserByOrgIdList(@RequestParam(value = "orgId", required = true) Long orgId,@RequestParam(value = "userName", required = false) String userName);

    /**
     * 根据账号获取用户对应的组织信息<br>
     *
     * @param userNames 用户账号列表
     * @return 组织信息列表
     */
    @PostMapping(value = "/queryUserOrgByUserName")
    @ApiOperation(value = "根据账号获取用户对应的组织信息", notes = "根据账号获取用户对应的组织信息")
    RestResponse<List<UserOrgizationRespDto>> queryUserOrgByUserName(@RequestBody List<String> userNames);

    /**
     * 登陆账号分页列表查询<br>
     *
     * @param userDtoExtDto 查询条件
     * @return 用户信息
     */
    @PostMapping(value = "/queryUserPage")
    @ApiOperation(value = "登陆账号分页列表查询", notes = "登陆账号分页列表查询")
    RestResponse<PageInfo<UserRespExtDto>> queryUserPage(@RequestBody UserDtoExtDto userDtoExtDto);

}
