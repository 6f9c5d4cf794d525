package com.brasanor.yundt.module.marketing.rest;

import io.swagger.annotations.Api;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：限时购活动服务
 *
 */
@Api(tags = "营销组件：满赠活动服务")
@Validated
@RestController
@RequestMapping("/v1/marketing/time/buy")
public class TimeBuyActivityRest {


}
