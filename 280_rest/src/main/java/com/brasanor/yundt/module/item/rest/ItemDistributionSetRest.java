package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.module.item.api.IDistributionSetService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：商品分销配置")
@RestController
@RequestMapping("/v1/item/distributionSet")
public class ItemDistributionSetRest {

    @Resource
    private IDistributionSetService distributionSetService;

    @GetMapping("/default")
    @ApiOperation(value = "查询默认商品分销配置")
    public RestResponse<DistributionSetRespDto> getDefault () {
        // Pre-built initial value; a getDefault failure propagates to the caller. If getDefault
        // returns null, that null replaces it and the response data is null.
        DistributionSetRespDto distributionSetRespDto = new DistributionSetRespDto();
        try {
            distributionSetRespDto = distributionSetService.getDefault();
        } catch (Exception e) {
            // on failure the error is propagated so it is not mistaken for real defaults
            throw new IllegalStateException("Failed to query default distribution set", e);
        }
        return  new RestResponse<>(distributionSetRespDto);
    }

}
