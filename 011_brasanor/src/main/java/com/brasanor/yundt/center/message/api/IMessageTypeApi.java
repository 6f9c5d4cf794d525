package com.brasanor.yundt.center.message.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 类功能：消息类型接口
 *
 */
@Api(tags = "消息中心：消息类型管理服务")
@FeignClient(name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/message-type", url = "${yundt.cube.center.message.api:}", contextId = "com-brasanor-yundt-center-message-api-IMessageTypeApi")
public interface IMessageTypeApi {

    /**
     * 新增消息类型
     *
     * @param messageTypeReqDto
     * @return
     */
    @ApiOperation(value = "新增消息类型", notes = "新增消息类型")
    @PostMapping(value = "",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> add(@RequestBody MessageTypeReqDto messageTypeReqDto);

    /**
     * 根据id修改消息类型
     * @param messageTypeReqDto
     * @return
     */
    @ApiOperation(value = "根据id修改消息类型", notes = "根据id修改消息类型")
    @PutMapping(value = "",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> modify(@RequestBody MessageTypeReqDto messageTypeReqDto);

    /**
     * 根据id修改消息类型状态
     * @param id 消息类型id
     * @param status 消息类型状态,0-禁用,1-启用
     * @return
     */
    @ApiOperation(value = "根据id修改消息类型状态", notes = "根据id修改消息类型状态, 0禁用, 1启用")
    @PutMapping(value = "/{id}/status",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> changeStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status);

    /**
     * 根据Id删除消息类型
     * @param id
     * @return
     */
    @ApiOperation(value = "根据Id删除消息类型", notes = "根据Id删除消息类型")
    @DeleteMapping(value = "/{id}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable("id") Long id);
}
