/*
 * Serves one GET endpoint that returns the brand list for the current customer, delegating
 * entirely to the brand service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.module.bitem.api.IBbrandService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "小b：品牌服务")
@RestController
@RequestMapping(value = "/v1/bitem/brand")
public class BbrandRest {

    @Resource
    private IBbrandService bbrandService;

    @GetMapping("/customer-brand")
    @ApiOperation(value = "当前客户品牌列表", notes = "当前客户品牌列表")
    public RestResponse<List<BrandRespDto>> customerBrand(){
        // No parameters are taken, so nothing about the caller is passed in and working out the
        // current customer is left to the service.
        return new RestResponse<>(bbrandService.customerBrand());
    }
}
