/*
 * Offers create, update and detail endpoints for flash-sale activities, each a thin pass-through
 * to the injected seckill service. Create and update use the same /activity path and are routed by
 * HTTP method, with the body validated before the service sees it.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.ISeckillActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.seckill.SeckillActivityDto;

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
 * 功能描述：限时抢购活动服务
 *
 */
@Api(tags = "营销组件：限时抢购活动服务")
@Validated
@RestController
@RequestMapping("/v1/marketing/seckill")
public class SeckillActivityRest {

    @Resource
    private ISeckillActivity seckillActivity;

    @ApiOperation(value = "新增限时抢购活动")
    @PostMapping("/activity")
    RestResponse<Long> add(@Valid @RequestBody SeckillActivityDto seckillActivityDto) {
        // Responds with the id the service produces for the created activity.
        return new RestResponse<>(seckillActivity.add(seckillActivityDto));
    }

    @ApiOperation(value = "修改限时抢购活动")
    @PutMapping("/activity")
    RestResponse<Void> modify(@Valid @RequestBody SeckillActivityDto seckillActivityDto) {
        seckillActivity.modify(seckillActivityDto);
        // There is no result on update, so the shared empty response is returned.
        return RestResponse.VOID;
    }

    @ApiOperation(value = "限时抢购活动详情")
    @GetMapping("/activity/{id}")
    RestResponse<SeckillActivityDto> getDetail(@PathVariable("id") Long id) {
        // Unlike the other detail endpoints, no Swagger parameter note is declared for the id,
        // which is passed to the service as is.
        return new RestResponse<>(seckillActivity.getDetail(id));
    }

}
