/*
 * Declares a generic REST contract for add, enable, disable, delete and edit. P is the identifier
 * type bound from the path and Q is the request body type. add returns a P in its response while
 * the other four return an empty body, and each operation carries its own capability code.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

public interface ICommonApi<P, Q>{
	@PostMapping(value = "/add")
	@ResponseBody
	@Capability(capabilityCode="basicdata.common.add")
	@ApiOperation(value="新增", notes="新增")
	RestResponse<P> add(@RequestBody Q dto);


	@PutMapping(value = "/{id}/enable")
	@ResponseBody
	@Capability(capabilityCode="basicdata.common.enable")
	@ApiOperation(value="启用", notes="启用")
	RestResponse<Void> enable(@PathVariable("id")  P id);


	@PutMapping(value = "/{id}/disable")
	@ResponseBody
	@Capability(capabilityCode="basicdata.common.disable")
	@ApiOperation(value="禁用", notes="禁用")
	RestResponse<Void> disable(@PathVariable("id") P id);

	/**
	 * 删除
	 */
	@DeleteMapping(value = "/delete/{id}")
	@ResponseBody
	@Capability(capabilityCode="basicdata.common.delete")
	@ApiOperation(value="删除", notes="删除")
	RestResponse<Void> delete(@PathVariable("id")  P id);
	

	@PutMapping(value = "/edit/{id}")
	@ResponseBody
	@Capability(capabilityCode="basicdata.common.edit")
	@ApiOperation(value="编辑", notes="编辑")
	RestResponse<Void> edit(@PathVariable("id")  P id, @RequestBody Q dto);

}
