package com.brasanor.yundt.center.message.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.EventTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *  <p>事件类型查询API定义</p>
 *
 */
@Api(tags = {"消息中心：事件类型管理服务"})
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IEventTypeQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/event-type", url = "${yundt.cube.center.message.api:}")
public interface IEventTypeQueryApi {

    /**
     *  根据id查询事件类型
     *
     * @param id
     * @return RestResponse<EventTypeRespDto>
     */
    @ApiOperation(value = "根据id查询事件类型详情", notes = "根据id查询事件类型详情")
    @ApiImplicitParam(name = "id", value = "主键", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = "application/json")
    public RestResponse<EventTypeRespDto> queryById(@PathVariable("id") Long id);

    /**
     *  分页查询
     *
     * @param queryReqDto
     * @return RestResponse<PageInfo<EventTypeRespDto>>
     */
    @ApiOperation(value = "分页查询事件类型列表", notes = "分页查询事件类型列表")
    @GetMapping(value = "/page", produces = "application/json")
    public RestResponse<PageInfo<EventTypeRespDto>> queryByPage(@SpringQueryMap EventTypeQueryReqDto queryReqDto,
                                                      @RequestParam("pageNum") Integer pageNum,
                                                      @RequestParam("pageSize") Integer pageSize);

}
