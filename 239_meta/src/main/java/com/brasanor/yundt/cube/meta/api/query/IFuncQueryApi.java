package com.brasanor.yundt.cube.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * IFuncQueryApi
 */
@Api(tags = "元数据：数据权限函数服务")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com-brasanor-yundt-cube-center-meta-api-query-IFuncQueryApi", path = "/v1/func", url = "${yundt.cube.center.meta.api:}")
public interface IFuncQueryApi {

    /**
     * 根据id查询数据权限函数
     *
     * @param id 数据权限函数id
     * @return RestResponse<FuncDto> 数据权限函数Dto
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询数据权限函数", notes = "根据id查询数据权限函数")
    RestResponse<FuncDto> queryById(@PathVariable("id") Long id);

    /**
     * 数据权限函数分页数据
     *
     * @param funcDto  查询数据权限函数请求体
     * @param pageNum  页数
     * @param pageSize 每页数量
     * @return RestResponse<PageInfo < FuncRespDto>>
     */
    @GetMapping("/page")
    @ApiOperation(value = "数据权限函数分页数据", notes = "根据filter查询条件查询数据权限函数数据")
    RestResponse<PageInfo<FuncRespDto>> queryByPage(@SpringQueryMap FuncDto funcDto,
                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
