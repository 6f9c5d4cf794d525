package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserDomainRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 *   用户账号域查询服务
 * </p>
 */
@Api(tags={"用户中心：用户账号域服务"})
@FeignClient(
        value = "${brasanor.yundt.cube_base-center-user_api.name:yundt-cube-center-user}",
        url = "${yundt.cube.center.user.api:}", path = "/v2/user-domain",
        contextId = "com-brasanor-yundt-cube-center-user-api-IUserDomainQueryApi")
public interface IUserDomainQueryApi {


    /**
     * <p>
     *   根据id查询用户账号域
     * </p>
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询用户账号域", notes = "根据id查询用户账号域")
    @Capability(capabilityCode ="queryUserDomainById")
    RestResponse<UserDomainRespDto> queryById(@PathVariable(name = "id")Long id);

    /**
     * <p>
     *   根据分页查询条件，查询用户账号域
     * </p>
     */
    @GetMapping("/page")
    @ApiOperation(value = "用户账号域分页数据", notes = "根据查询条件查询用户账号域数据")
    @Capability(capabilityCode ="queryUserDomainByPage")
    RestResponse<PageInfo<UserDomainRespDto>> queryByPage(@SpringQueryMap UserDomainQueryReqDto reqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
