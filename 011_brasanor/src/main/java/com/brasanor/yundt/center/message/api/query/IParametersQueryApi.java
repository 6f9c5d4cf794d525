/*
 * Declares an OpenFeign client for reading message parameters from the message-center service
 * under /v1/parameters. Its distinct contextId keeps it separate from the other clients that use
 * the same service name. It offers lookup by id, an unpaged filtered list and a paged filtered
 * list, and the last two build their query string from the same ParametersReqDto.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.yundt.center.message.api.dto.response.ParametersRespDto;
import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 参数 查询服务接口
 * </p>
 *
 */
@Api(tags = "消息中心：消息参数管理服务")
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IParametersQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/parameters", url = "${yundt.cube.center.message.api:}")
public interface IParametersQueryApi {

    /**
     * The id goes into the URL path, and the single result is wrapped in RestResponse.
     */
    @ApiOperation(value = "根据id查询参数详情", notes = "根据id查询参数详情")
    @ApiImplicitParam(name = "id", value = "参数id", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<ParametersRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Returns every match in one list without paging, so a broad filter can return a large
     * response. queryPage takes the same filter when bounded results are needed.
     */
    @ApiOperation(value = "根据条件查询参数列表", notes = "根据条件查询参数列表, 字段名, 字段释义支持模糊查询")
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<ParametersRespDto>> queryByCondition(@SpringQueryMap ParametersReqDto reqDto);

    /**
     * Uses the same filter object as queryByCondition but adds required pageNum and pageSize. The
     * matches come back in a PageInfo instead of a bare list.
     */
    @ApiOperation(value = "根据条件分页查询参数", notes = "根据条件分页查询参数, 字段名, 字段释义支持模糊查询")
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<ParametersRespDto>> queryPage(@SpringQueryMap ParametersReqDto reqDto,
                                                        @RequestParam("pageNum") Integer pageNum,
                                                        @RequestParam("pageSize") Integer pageSize);
}
