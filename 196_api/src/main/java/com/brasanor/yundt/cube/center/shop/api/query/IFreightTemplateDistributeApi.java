/*
 * Declares a Feign client that switches a freight template on or off and deletes it, under the
 * same /v1/freight/template path as the query and write clients.
 */
package com.brasanor.yundt.cube.center.shop.api.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：运费模板启停与删除接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IFreightTemplateDistributeApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v1/freight/template")
public interface IFreightTemplateDistributeApi {

    /**
     * state is a Byte matching FreightTemplateState, where 1 enables and 0 disables. Per the notes
     * the change is refused while a shop is bound to the template.
     */
    @PutMapping("/{templateId}/state")
    @ApiOperation(value = "启用/停用运费模板", notes = "state: 1 启用, 0 停用；有店铺绑定时不可改")
    RestResponse<Void> enable(@PathVariable("templateId") Long templateId, @RequestParam("state") Byte state);

    @DeleteMapping("/{templateId}")
    @ApiOperation(value = "删除运费模板", notes = "有店铺绑定时不可删")
    RestResponse<Void> delete(@PathVariable("templateId") Long templateId);
}
