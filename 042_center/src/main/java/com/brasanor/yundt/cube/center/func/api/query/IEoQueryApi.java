/*
 * Declares a single-method Feign client that pages through entity objects and their linked
 * attributes under /v1/eo. It sends a func-package filter DTO and receives EntityDto rows defined
 * in the meta API package.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.EoQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "基础数据中心：功能包EO服务")
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-func-api-query-IEoQueryApi", path = "/v1/eo", url = "${yundt.cube.center.data.api:}")
public interface IEoQueryApi {

    /**
     * 分页查询EO及其关联的属性
     *
     * @param eoQueryReqDto eo查询条件
     * @param pageNum       当前页
     * @param pageSize      页大小
     * @return PageInfo<EntityDto>
     */
    @GetMapping
    @ApiOperation(value = "分页查询EO及其关联的属性", notes = "根据EoReqDto设置的条件，查询EO列表及其EO关联的属性")
    RestResponse<PageInfo<EntityDto>> queryByPage(@SpringQueryMap @Valid EoQueryReqDto eoQueryReqDto,
                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "1000") Integer pageSize);

}
