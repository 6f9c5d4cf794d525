/*
 * Feign client that adds, modifies and deletes channel accounts under /v1/channel-account. It
 * resolves the service name and url from bundle.channel.center.data properties. The same
 * ChannelAccountReqDto serves as the body for both add and modify.
 */
package com.brasanor.yundt.cube.center.channel.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "渠道账号信息服务")
@FeignClient(
        contextId = "com-brasanor-yundt-channel-api-IChannelAccountApi",
        name = "${bundle.channel.center.data.name:bundle-channel-center-data}",
        path = "/v1/channel-account",
        url = "${bundle.channel.center.data.api:}"
)
public interface IChannelAccountApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增渠道账号", notes = "新增渠道账号")
    RestResponse<Long> add(@RequestBody ChannelAccountReqDto addReqDto);

    /**
     * The id goes in the path while the body also has an id field; this interface does not say
     * which of the two the service uses.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改渠道账号", notes = "修改渠道账号")
    RestResponse<Void> modify(@PathVariable("id") Long id, @RequestBody ChannelAccountReqDto modifyReqDto);

    /**
     * A single comma-separated string, such as "3,7,9" for three accounts, rather than a list
     * parameter.
     */
    @DeleteMapping(value = "")
    @ApiOperation(value = "删除渠道账号，多个id以逗号分隔", notes = "删除渠道账号，多个id以逗号分隔")
    RestResponse<Void> remove(@RequestParam("ids") String ids);
}
