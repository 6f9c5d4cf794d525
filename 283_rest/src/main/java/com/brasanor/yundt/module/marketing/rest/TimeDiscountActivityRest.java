/*
 * Maps create, update and detail requests for limited-time special-price activities onto the
 * injected service, which does all the work. Both writes target /activity and are told apart by
 * POST versus PUT. Each body must pass its DTO constraints before the service is invoked.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.ITimeDiscountActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.timediscount.TimeDiscountActivityDto;

import io.swagger.annotations.Api;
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
 * 功能描述：限时特价活动服务
 *
 */
@Api(tags = "营销组件：限时特价活动服务")
@Validated
@RestController
@RequestMapping("/v1/marketing/time-discount")
public class TimeDiscountActivityRest {

    @Resource
    private ITimeDiscountActivity timeDiscountActivity;

    @ApiOperation(value = "新增限时特价活动")
    @PostMapping("/activity")
    RestResponse<Long> add(@Valid @RequestBody TimeDiscountActivityDto timeDiscountActivityDto) {
        // The id the service returns for the new activity is sent back as response data.
        return new RestResponse<>(timeDiscountActivity.add(timeDiscountActivityDto));
    }

    @ApiOperation(value = "修改限时特价活动")
    @PutMapping("/activity")
    RestResponse<Void> modify(@Valid @RequestBody TimeDiscountActivityDto timeDiscountActivityDto) {
        timeDiscountActivity.modify(timeDiscountActivityDto);
        // Update yields nothing, so the shared empty response is returned.
        return RestResponse.VOID;
    }

    @ApiOperation(value = "限时特价活动详情")
    @GetMapping("/activity/{id}")
    RestResponse<TimeDiscountActivityDto> getDetail(@PathVariable("id") Long id) {
        // The Long id from the path reaches the service without a range check.
        return new RestResponse<>(timeDiscountActivity.getDetail(id));
    }

}
