package com.brasanor.yundt.cube.center.user.ext.resource;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

/**
 * 资源新增/编辑校验
 */
@CubeExt(
		capabilityCode = "user.resourcescene.resourcecheck",
		name = "\u8d44\u6e90\u65b0\u589e/\u7f16\u8f91\u6821\u9a8c",
		descr = "\u6821\u9a8c\u8d44\u6e90\u4fe1\u606f\u7684\u7f16\u7801\u3001\u7236\u7f16\u7801\u3001\u7c7b\u578b\u7684\u89c4\u5219"
)
public interface IResourceCreateExt extends IUserCenterExtension{

	/**
	 * 资源码，父资源码，类型参数校验
	 */
	void addResourceCheck(ResourceCreateReqDto resourceDto);
}
