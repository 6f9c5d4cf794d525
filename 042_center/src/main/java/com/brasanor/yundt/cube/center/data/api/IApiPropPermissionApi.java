package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionGrantReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionSingleGrantReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * API属性权限服务
 * </p>
 *
 */
@Api(tags = "API属性权限服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IApiPropPermissionApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/api-prop-permission", url = "${yundt.cube.center.data.api:}")
public interface IApiPropPermissionApi {

    /**
     * 批量对API的dto属性权限授权[覆盖更新，取当前最新权限集为最终结果]
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/grant/batch")
    @ApiOperation(value = "批量对API的dto属性权限授权[覆盖更新，取当前最新权限集为最终结果]", notes = "批量对API的dto属性权限授权[覆盖更新，取当前最新权限集为最终结果]")
    RestResponse<Void> grantBatch(@RequestBody ApiPropPermissionGrantReqDto reqDto);

    /**
     * 单个开启/关闭API的dto属性权限
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "grant")
    @ApiOperation(value = "单个开启/关闭API的dto属性权限", notes = "单个开启/关闭API的dto属性权限")
    RestResponse<Void> grantSingle(@RequestBody ApiPropPermissionSingleGrantReqDto reqDto);

    /**
     * 关闭API的dto属性权限[如果只勾选关闭父权限，会把该父属性下的全部子属性全部删除；如果只关闭该某个父属性权限下的全部已经勾选的子属性权限，会变成直接取该父属性的权限作为其下全部子属性的权限]
     *
     * @param ids API属性权限ID串
     * @return
     */
    @DeleteMapping(value = "/by-ids")
    @ApiOperation(value = "关闭API的dto属性权限[如果只勾选关闭父权限，会把该父属性下的全部子属性全部删除；"
            + "如果只关闭该某个父属性权限下的全部已经勾选的子属性权限，会变成直接取该父属性的权限作为其下全部子属性的权限]", notes = "删除API属性权限")
    RestResponse<Void> removeApiPropPermission(@RequestParam(value = "ids") String ids);

}
