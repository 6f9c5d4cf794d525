/*
 * Exposes two read-only GET endpoints that return picture configuration lists. Each handler passes
 * its request parameters straight to the injected service and wraps the returned list in a
 * RestResponse, with no checks of its own.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.IBPictureConfigService;
import com.brasanor.yundt.module.bitem.api.dto.response.PictureConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "ToB商品组件：图片配置服务")
@RestController
@RequestMapping(value = "/v1/tob/picture/config")
public class BPictureConfigRest {

    @Resource
    private IBPictureConfigService pictureConfigService;

    @ApiOperation("获取图片地址")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "type", dataType = "String", required = true,
                    value = "图片使用位置: web_pc_login / web_pc_banner")
    })
    @GetMapping(value = "")
    public RestResponse<List<PictureConfigRespDto>> queryPictureByType(@RequestParam("type") String type){
        // type is required, so Spring rejects a request without it; any string, not only the two
        // documented values, is forwarded unchanged.
        return new RestResponse<>(pictureConfigService.queryPictureByType(type));
    }

    @ApiOperation("webpc轮播图(根据组织id获取品牌方轮播图)")
    @GetMapping(value = "/queryPictureByOrg")
    public RestResponse<List<PictureConfigRespDto>> queryPictureByOrg(@RequestParam("type") String type,
                                                                      @RequestParam("organizationId") Long organizationId){
        // Both parameters are required; an organizationId that does not parse as a Long fails
        // binding before the service is called.
        return new RestResponse<>(pictureConfigService.queryPictureByOrg(type, organizationId));
    }

}
