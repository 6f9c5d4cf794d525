/*
 * Defines a generic CRUD contract with enable and disable toggles that other interfaces can
 * extend. P is both the id type in paths and the type returned by add, and EDIT_REQ is the body
 * for both add and edit. No Feign client or base path is declared here, so every mapping is
 * relative to whatever path the extending type provides.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Every extending type inherits the same basicdata.common capability codes, since the codes are
 * fixed in this interface.
 */
public interface ICommonApi<P, EDIT_REQ> {

    /**
     * With no path given, the POST goes to the extending type's base path itself.
     */
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "新增", notes = "新增")
    @Capability(capabilityCode = "basicdata.common.add")
    RestResponse<P> add(@RequestBody EDIT_REQ req);

    /**
     * Enable and disable are separate PUT subpaths on /{id}, so neither needs a body.
     */
    @PutMapping("/{id}/enable")
    @ResponseBody
    @ApiOperation(value = "启用", notes = "启用")
    @Capability(capabilityCode = "basicdata.common.enable")
    RestResponse<Void> enable(@PathVariable("id") P id);

    @PutMapping("/{id}/disable")
    @ResponseBody
    @ApiOperation(value = "禁用", notes = "禁用")
    @Capability(capabilityCode = "basicdata.common.disable")
    RestResponse<Void> disable(@PathVariable("id") P id);

    @DeleteMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "删除", notes = "删除")
    @Capability(capabilityCode = "basicdata.common.delete")
    RestResponse<Void> delete(@PathVariable("id") P id);

    /**
     * Edit takes the id from the path and the new values from a body of the same type used by add.
     */
    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "编辑", notes = "编辑")
    @Capability(capabilityCode = "basicdata.common.edit")
    RestResponse<Void> edit(@PathVariable("id") P id, @RequestBody EDIT_REQ req);
}
