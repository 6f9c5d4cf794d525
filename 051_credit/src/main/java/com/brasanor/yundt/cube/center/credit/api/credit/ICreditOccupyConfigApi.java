package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 额度占用配置 API
 * </p>
 *
 */
@FeignClient(name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-occupy-config",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：额度占用配置")
public interface ICreditOccupyConfigApi {

    /**
     * 保存额度占用策略
     *
     * @param occupyConfigReqDto
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "保存额度占用策略", notes = "保存额度占用策略")
    RestResponse<Long> add(@RequestBody OccupyConfigReqDto occupyConfigReqDto);
}
