/*
 * Declares a Feign client that creates and changes freight templates on the shop center service.
 * The service name and base URL come from configuration, with a default name and an empty default
 * URL. Both calls send the same request DTO to the template root path, and add answers with the
 * new template id as a string.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心：运费模板管理Api接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IFreightTemplateApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v1/freight/template")
public interface IFreightTemplateApi {

    @PostMapping("")
    @ApiOperation(value = "新增运费模板(含运费规则与包邮规则)", notes = "新增运费模板，返回模板id")
    RestResponse<String> add(@RequestBody FreightTemplateReqDto freightTemplateReqDto);

    /**
     * Uses the same path as add but with PUT, and per the notes the body must carry the template
     * id.
     */
    @PutMapping("")
    @ApiOperation(value = "修改运费模板", notes = "修改运费模板，id必填")
    RestResponse<String> modify(@RequestBody FreightTemplateReqDto freightTemplateReqDto);
}
