/*
 * Service-side counterpart of the common REST API, with the same five operations and capability
 * codes. It returns plain values, so add yields a P directly and the rest return nothing.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.cube.enhance.generator.annotation.Capability;

import io.swagger.annotations.ApiOperation;

public interface ICommonService<P, Q>{
	
	@ApiOperation(value="新增", notes="新增")
	@Capability(capabilityCode="basicdata.common.add")
	P add(Q dto);


	@ApiOperation(value="启用", notes="启用")
	@Capability(capabilityCode="basicdata.common.enable")
	void enable( P id);


	@ApiOperation(value="禁用", notes="禁用")
	@Capability(capabilityCode="basicdata.common.disable")
	void disable(P id);


	@ApiOperation(value="删除", notes="删除")
	@Capability(capabilityCode="basicdata.common.delete")
	void delete( P id);


	@ApiOperation(value="编辑", notes="编辑")
	@Capability(capabilityCode="basicdata.common.edit")
	void edit(  P id, Q dto);
}
