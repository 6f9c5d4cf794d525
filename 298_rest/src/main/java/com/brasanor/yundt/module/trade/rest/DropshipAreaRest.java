/*
 * Exposes dropship area-code lookups over HTTP under /v1/trade/dropship/area: listing child areas,
 * validating codes and resolving areas by name. Each endpoint hands its input unchanged to the
 * injected query API. It returns that API's RestResponse as is, so status, message and payload all
 * come from the query side.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingResolveReqDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingNodeRespDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 一件代发地址映射查询接口。
 */
@Api(tags = "交易组件：一件代发地址映射服务")
@RestController
@RequestMapping("/v1/trade/dropship/area")
public class DropshipAreaRest {

    @Resource
    private IDropshipAreaMappingQueryApi dropshipAreaMappingQueryApi;

    /**
     * Both parameters are required, so Spring rejects a request missing either parentCode or level
     * before the query API is called.
     */
    @GetMapping("/children")
    @ApiOperation("查询一件代发地址子级")
    public RestResponse<List<DropshipAreaMappingNodeRespDto>> children(@RequestParam("parentCode") String parentCode,
        @RequestParam("level") Integer level) {
        return dropshipAreaMappingQueryApi.children(parentCode, level);
    }

    /**
     * Validate and resolve share one response type; validate checks area codes sent in the JSON
     * body, while resolve looks areas up by name.
     */
    @PostMapping("/validate")
    @ApiOperation("校验一件代发地址编码")
    public RestResponse<DropshipAreaMappingValidateRespDto> validate(@RequestBody DropshipAreaMappingValidateReqDto reqDto) {
        return dropshipAreaMappingQueryApi.validate(reqDto);
    }

    @PostMapping("/resolve")
    @ApiOperation("按名称解析一件代发地址")
    public RestResponse<DropshipAreaMappingValidateRespDto> resolve(@RequestBody DropshipAreaMappingResolveReqDto reqDto) {
        return dropshipAreaMappingQueryApi.resolve(reqDto);
    }
}
