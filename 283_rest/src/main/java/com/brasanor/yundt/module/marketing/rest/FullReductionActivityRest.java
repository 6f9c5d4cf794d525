/*
 * Handles full-reduction and full-discount activities over HTTP by creating, updating and fetching
 * one by id, with each call passed straight to the injected service. POST and PUT share the
 * /activity path and differ only by HTTP method. The request body is validated first, so a DTO
 * that breaks its constraints never reaches the service.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.IFullReductionActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.fullreduction.FullReductionActivityDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：满减满折活动服务
 *
 */
@Api(tags = "营销组件：满减满折活动服务")
@Validated
@RestController
@RequestMapping("/v1/marketing/full/reduction")
public class FullReductionActivityRest {

    @Resource
    private IFullReductionActivity fullReductionActivity;

    @ApiOperation(value = "新增满减满折活动")
    @PostMapping("/activity")
    RestResponse<Long> add(@Valid @RequestBody FullReductionActivityDto fullReductionActivityDto) {
        // Returns the id the service assigns, which the caller can then pass to getDetail.
        return new RestResponse<>(fullReductionActivity.add(fullReductionActivityDto));
    }

    @ApiOperation(value = "修改满减满折活动")
    @PutMapping("/activity")
    RestResponse<Void> modify(@Valid @RequestBody FullReductionActivityDto fullReductionActivityDto) {
        fullReductionActivity.modify(fullReductionActivityDto);
        // An update has no payload to return, so the shared empty response is sent.
        return RestResponse.VOID;
    }

    @ApiOperation(value = "活动详情")
    @GetMapping(value = "/activity/{id}")
    @ApiImplicitParam(name="id", paramType = "path", dataType = "Long", required = true, value = "活动id")
    RestResponse<FullReductionActivityDto> getDetail(@PathVariable("id") Long id) {
        // The id is not range-checked here; a non-numeric path segment fails conversion before
        // this method runs.
        return new RestResponse<>(fullReductionActivity.getDetail(id));
    }
}
