/*
 * Defines generic endpoints shared by data-center clients, where P is the id type and EDIT_REQ is
 * the body type used by both add and edit. Paths are relative to the extending client's base path.
 * For example, IBizRuleApi binds P to Long, so enable(5L) becomes PUT /v1/biz-rule/5/enable.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 数据中心公共接口
 * </p>
 *
 */
public interface ICommonApi<P, EDIT_REQ> {

    /**
     * With no path value, creation posts straight to the client's base path and returns a value of
     * the id type P.
     */
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<P> add(@RequestBody EDIT_REQ reqDto);

    @PutMapping("/{id}/enable")
    @ResponseBody
    @ApiOperation(value = "启用", notes = "启用")
    RestResponse<Void> enable(@PathVariable("id") P id);

    @PutMapping("/{id}/disable")
    @ResponseBody
    @ApiOperation(value = "禁用", notes = "禁用")
    RestResponse<Void> disable(@PathVariable("id") P id);

    @DeleteMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") P id);

    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "编辑", notes = "编辑")
    RestResponse<Void> edit(@PathVariable("id") P id, @RequestBody EDIT_REQ reqDto);
}
