package com.brasanor.yundt.cube.center.user.ext.resource;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

/**
 *资源编码生成规则
 */
@CubeExt(
		capabilityCode = "",
		name = "\u8d44\u6e90\u7f16\u7801\u751f\u6210\u89c4\u5219",
		descr = "\u8d44\u6e90\u7f16\u7801\u751f\u6210\u89c4\u5219-\u9ed8\u8ba4\u5b9e\u73b0\u4e3acode==resource_id"
)
public interface IResourceCodeGenerateExt<T> extends IUserCenterExtension {
	
	/**
	 * 编码生成 
	 * @param resource
	 * @return 编码
	 */
	String generateCode(T resource);
}
