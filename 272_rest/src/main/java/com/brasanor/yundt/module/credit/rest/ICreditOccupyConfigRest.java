/*
 * Lets clients save a quota-occupation strategy and read back the current one through a single
 * injected service. Both handlers wrap the service's plain return value in a new RestResponse.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.module.credit.api.ICreditOccupyConfig;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "信用组件：额度占用服务")
@RestController
@RequestMapping(value = "/v1/credit/occupy/config")
public class ICreditOccupyConfigRest {

    /**
     * The only collaborator; both endpoints delegate to it.
     */
    @Resource
    private ICreditOccupyConfig creditOccupyConfig;

    /**
     * 保存额度占用策略
     * @param occupyConfigReqDto
     * @return
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "保存额度占用策略", notes = "保存额度占用策略")
    public RestResponse<Long> add(@RequestBody OccupyConfigReqDto occupyConfigReqDto) {
        // Returns the Long id produced by the service for the saved strategy.
        return new RestResponse<>(creditOccupyConfig.add(occupyConfigReqDto));
    }

    /**
     * 查询当前登录管理员设置的额度占用策略
     * @return
     */
    @GetMapping(value = "/query/detail")
    @ApiOperation(value = "查询当前登录管理员设置的的额度占用策略", notes = "查询额度占用策略")
    public RestResponse<OccupyConfigReqDto> queryDetail() {
        // The handler passes no caller identity, so any choice of which administrator's strategy
        // to return happens inside the service.
        return new RestResponse<>(creditOccupyConfig.queryDetail());
    }
}
