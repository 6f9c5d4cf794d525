/*
 * Maps freight-template deletion and state changes under /v1/freight onto another IFreightAggApi
 * bean. It returns that bean's response unchanged, and both operations are keyed by the template
 * id taken from the path.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.IFreightAggApi;

import io.swagger.annotations.Api;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：运费服务")
@RestController
@RequestMapping("/v1/freight")
public class FreightAggRest implements IFreightAggApi {

    @Resource
    private IFreightAggApi freightAggApi;


    /**
     * DELETE /v1/freight/{templateId} removes the template with that id through the delegate.
     */
    @DeleteMapping("/{templateId}")
    @Override
    public RestResponse<Void> deleteFreightTemplateById(@PathVariable("templateId") Long templateId) {
        return freightAggApi.deleteFreightTemplateById(templateId);
    }

    /**
     * For PUT /v1/freight/7/1, templateId is 7 and state is 1. A state outside the Byte range or
     * not numeric fails conversion before the delegate is called.
     */
    @PutMapping("/{templateId}/{state}")
    @Override
    public RestResponse<Void> modifyTemplateStateById(@PathVariable("templateId") Long templateId, @PathVariable("state") Byte state) {
        return freightAggApi.modifyTemplateStateById(templateId, state);
    }


}
