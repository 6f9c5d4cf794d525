/*
 * Creates, updates and reads full-return and full-gift activities, passing each request to the
 * injected return-gift service and wrapping its result in a RestResponse. Add and modify both map
 * to /activity under different HTTP methods, and @Valid makes Spring reject an invalid body before
 * the service is called.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.IReturnGiftActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.returngift.ReturnGiftActivityDto;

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
 * 功能描述：满返满赠活动服务
 *
 */
@Api(tags = "营销组件：满返满赠活动服务")
@Validated
@RestController
@RequestMapping("/v1/marketing/returngift")
public class ReturnGiftRest {

    @Resource
    private IReturnGiftActivity returnGiftActivity;

    @ApiOperation(value = "满返满赠活动")
    @PostMapping("/activity")
    RestResponse<Long> add(@Valid @RequestBody ReturnGiftActivityDto returnGiftActivityDto) {
        // The new activity's id from the service becomes the response data.
        return new RestResponse<>(returnGiftActivity.add(returnGiftActivityDto));
    }

    @ApiOperation(value = "修改满返满赠活动")
    @PutMapping("/activity")
    RestResponse<Void> modify(@Valid @RequestBody ReturnGiftActivityDto returnGiftActivityDto) {
        returnGiftActivity.modify(returnGiftActivityDto);
        // Modify returns no data, so the common empty response is reused.
        return RestResponse.VOID;
    }

    @ApiOperation(value = "活动详情")
    @GetMapping(value = "/activity/{id}")
    @ApiImplicitParam(name="id", paramType = "path", dataType = "Long", required = true, value = "活动id")
    RestResponse<ReturnGiftActivityDto> getDetail(@PathVariable("id") Long id) {
        // The path id is converted to Long before this runs and passed on unchecked; what happens
        // for an unknown id is left to the service.
        return new RestResponse<>(returnGiftActivity.getDetail(id));
    }
}
