/*
 * Declares the remote calls for commander commission settings. It serves as a Feign client and as
 * the contract that CommanderComsCfgQueryApiImpl implements. The client's name and url come from
 * properties with defaults, and when the url property is empty the target is found by service
 * name. contextId keeps this client apart from ICommanderInfoQueryApi, which uses the same name.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request.CommanderComsCfgQueryReqDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 团长佣金配置查询服务接口
 */
@Api(tags = "会员中心：团长佣金配置查询服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/commander/coms-cfg", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-imkt-cube-bundle-commander-center-member-api-query-ICommanderComsCfgQueryApi")
public interface ICommanderComsCfgQueryApi {

    /**
     * 查询团长佣金配置
     *
     * @param reqDto 查询条件
     * @return 佣金配置列表
     */
    @PostMapping("/list")
    @ApiOperation(value = "查询团长佣金配置", notes = "查询团长佣金配置")
    RestResponse<List<CommanderComsCfgRespDto>> queryCommanderComsCfg(@RequestBody CommanderComsCfgQueryReqDto reqDto);

    /**
     * The id goes in the path; when no row has that id, the response carries null data rather than
     * an error.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询团长佣金配置", notes = "根据id查询团长佣金配置")
    RestResponse<CommanderComsCfgRespDto> queryById(@PathVariable("id") Long id);
}
