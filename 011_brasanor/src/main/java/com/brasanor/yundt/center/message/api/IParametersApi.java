package com.brasanor.yundt.center.message.api;

import com.brasanor.yundt.center.message.api.dto.request.ParametersReqDto;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 类功能：消息参数接口
 *
 */
@Api(tags = "消息中心：消息参数管理服务")
@FeignClient(name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/parameters", url = "${yundt.cube.center.message.api:}", contextId = "com-brasanor-yundt-center-message-api-IParametersApi")
public interface IParametersApi {

    /**
     * 新增参数
     *
     * @param parametersReqDto
     * @return
     */
    @ApiOperation(value = "新增参数", notes = "新增参数")
    @PostMapping(value = "",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> add(@RequestBody ParametersReqDto parametersReqDto);

    /**
     * 根据参数Id修改参数
     *
     * @param id
     * @param parametersReqDto
     * @return
     */
    @ApiOperation(value = "根据参数Id修改参数", notes = "根据参数Id修改参数")
    @PutMapping(value = "/{id}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@PathVariable("id") Long id, @RequestBody ParametersReqDto parametersReqDto);

    /**
     * 根据Id删除参数
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据Id删除参数", notes = "根据Id删除参数")
    @DeleteMapping(value = "/{id}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable("id") Long id);

}
