package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>渠道领域接口和领域方法</p>
 */
@Api(tags = "客商中心:渠道服务")
@FeignClient(contextId = "com-mj-center-customer-api-IChannelApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/channel", url = "${mj.center.customer.api:}")
public interface IChannelApi {
    /**
     * 新增渠道
     *
     * @param channelReqDto 渠道维护表请求参数
     * @return RestResponse
     */
	@PostMapping(value = "/addChannel")
    @ApiOperation(value = "新增渠道", notes = "新增渠道")
    RestResponse<Long> addChannel(@RequestBody @Validated ChannelReqDto channelReqDto);

    /**
     * 渠道批量导入新增
     *
     * @param importDto
     * @return RestResponse
     */
	@PostMapping(value = "/channelImport")
    @ApiOperation(value = "渠道批量导入新增", notes = "渠道批量导入新增")
    RestResponse<String> channelImport(@RequestBody @Validated ImportDto importDto);

    /**
     * 修改渠道
     *
     * @param channelReqDto 渠道维护表请求参数
     * @return RestResponse
     */
	@PutMapping(value = "/modifyChannel")
    @ApiOperation(value = "修改渠道", notes = "修改渠道")
    RestResponse<Void> modifyChannel(@RequestBody ChannelReqDto channelReqDto);

    /**
     * 删除渠道
     *
     * @param ids 渠道维护表id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除渠道", notes = "删除渠道")
    RestResponse<Void> removeChannel(@PathVariable("ids") String ids);


    /**
     * 渠道信息OA推送同步中台
     *
     * @param channelReqDtos
     * @return RestResponse
     */
    @PostMapping(value = "/oaChannelSync", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "渠道信息OA推送同步中台", notes = "渠道信息OA推送同步中台")
    RestResponse<Void> oaChannelSync(@RequestBody List<ChannelReqDto> channelReqDtos);


    /**
     * 库存修改渠道
     *
     * @param channelIds
     * @return RestResponse
     */
    @PostMapping(value = "/stockUpdateChannel", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存修改渠道", notes = "库存修改渠道")
    RestResponse<Void> stockUpdateChannel(@RequestBody List<Long> channelIds);

    /**
     * 库存关联渠道
     *
     * @param channelIds
     * @return RestResponse
     */
    @PostMapping(value = "/stockRelationChannel", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "库存关联渠道", notes = "库存关联渠道")
    RestResponse<Void> stockRelationChannel(@RequestBody List<Long> channelIds);

}
