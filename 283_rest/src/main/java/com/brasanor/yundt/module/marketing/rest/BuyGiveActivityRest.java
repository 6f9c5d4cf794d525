/*
 * Offers creation and lookup of buy-and-give activities under /v1/marketing/buy/give, delegating
 * both to the injected IBuyGiveActivity and wrapping its return value in a RestResponse.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.marketing.api.IBuyGiveActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.buygive.BuyGiveActivityDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 买送活动相关Rest接口
 */
@Api(tags = "营销组件：买送活动服务")
@Validated
@RestController
@RequestMapping(value = "/v1/marketing/buy/give")
public class BuyGiveActivityRest {

    @Resource
    private IBuyGiveActivity buyGiveActivity;

    /**
     * 新增买送活动
     *
     * @param buyGiveActivityDto
     * @return 主键ID
     */
    @ApiOperation("新增买送活动")
    @PostMapping(value = "/activity")
    RestResponse<Long> add(@Valid @RequestBody BuyGiveActivityDto buyGiveActivityDto) {
        // @Valid makes Spring run bean validation on the request body before this line, so a body
        // that fails its constraints is rejected and add is never called; the returned Long is the
        // new record's id.
        return new RestResponse(buyGiveActivity.add(buyGiveActivityDto));
    }

    @ApiOperation("活动详情")
    @GetMapping(value = "/activity/{id}")
    @ApiImplicitParam(name = "id", paramType = "path",dataType="Long",required = true,value="活动id")
    RestResponse<BuyGiveActivityDto> getDetail(@PathVariable("id") Long id) {
        // The id comes from the path, and the handler does no null check, so the service's result
        // is wrapped whatever it is.
        return new RestResponse(buyGiveActivity.getDetail(id));
    }
}
