/*
 * Serves create, edit, paging, detail and delete of item property names under /v1/property by
 * delegating to IProperty. Create, page and detail wrap IProperty's return value in a new
 * RestResponse, update returns VOID, and single delete returns IProperty's own response. Batch
 * delete turns a non-empty names string from IProperty into a result code and message on an
 * otherwise default response.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropNameReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.module.item.api.IProperty;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 属性组件接口
 */
@Api(tags = "商品组件：属性服务")
@RestController
@RequestMapping("/v1/property")
public class PropertyRest {

    /**
     * This is the only collaborator, and every endpoint delegates to it.
     */
    @Autowired
    private IProperty propertyImpl;

    @ApiOperation(value = "新增属性")
    @ApiImplicitParam(name = "propNameReqDto", paramType = "body", dataType = "PropNameReqDto", required = true, value = "属性请求入参dto")
    @PostMapping("")
    public RestResponse<Long> saveProperty(@RequestBody PropNameReqDto propNameReqDto) {
        // Whatever add returns becomes the data of the RestResponse.
        return new RestResponse<>(propertyImpl.add(propNameReqDto));
    }

    @ApiOperation(value = "编辑属性")
    @ApiImplicitParam(name = "propNameReqDto", paramType = "body", dataType = "PropNameReqDto", required = true, value = "属性请求入参dto")
    @PutMapping("")
    public RestResponse editProperty(@RequestBody PropNameReqDto propNameReqDto) {
        // Success is signalled just by reaching the VOID return, because nothing from update is
        // inspected.
        propertyImpl.update(propNameReqDto);
        return RestResponse.VOID;
    }

    @ApiOperation("分页查询属性列表")
    @ApiImplicitParams({
            // These defaultValue entries only document the API in Swagger; the @RequestParam
            // bindings below have no defaults, so both parameters must be sent.
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", required = true, defaultValue = "1", value = "当前页"),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", required = true, defaultValue = "10", value = "页大小")})
    @GetMapping(value = "/page")
    public RestResponse<PageInfo<PropNameRespDto>> queryByPage(PropNameReqDto propNameReqDto,
    @RequestParam("pageNum") Integer pageNum,
    @RequestParam("pageSize") Integer pageSize) {
        return new RestResponse<>(propertyImpl.queryByPage(propNameReqDto, pageNum, pageSize));
    }

    @ApiOperation("查看属性详情")
    @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "属性id")
    @GetMapping(value = "/{id}")
    public RestResponse queryPropertyById(@PathVariable("id") Long id) {
        return new RestResponse<>(propertyImpl.getPropById(id));
    }

    @ApiOperation("删除属性")
    @ApiImplicitParam(name = "id", paramType = "path", dataType = "Long", required = true, value = "属性id")
    @DeleteMapping(value = "/{id}")
    public RestResponse removeProperty(@PathVariable("id") Long id) {
        // The delegate builds this response itself, so its result code and message pass through
        // untouched.
        return propertyImpl.delete(id);
    }

    @ApiOperation("属性批量删除")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "propNameReqDto", paramType = "body", dataType = "PropNameReqDto", required = true, value = "属性请求入参dto"))
    @PostMapping(value = "/batch")
    public RestResponse batchRemoveProperty(@RequestBody PropNameReqDto propNameReqDto) {
        RestResponse restResponse = new RestResponse();
        // Per the message built below, a non-empty names string is treated as the properties still
        // used by property templates.
        String names = propertyImpl.batchDelete(propNameReqDto);

        // Strings.isNullOrEmpty treats null and "" alike, and either one leaves the default
        // response untouched. For example, names "A,B" gives result code 100000 and the message
        // 属性【A,B】已经被属性模板使用，不能删除.
        if (!Strings.isNullOrEmpty(names)) {
            restResponse.setResultCode("100000");
            restResponse.setResultMsg("属性【" + names + "】已经被属性模板使用，不能删除");
        }
        // The same default-constructed response is returned on both paths, so callers tell the
        // outcomes apart only by resultCode and resultMsg.
        return restResponse;
    }
}
