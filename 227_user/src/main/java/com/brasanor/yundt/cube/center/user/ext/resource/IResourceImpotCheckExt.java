package com.brasanor.yundt.cube.center.user.ext.resource;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

import java.util.List;

/**
 * 资源批量导入校验
 */
@CubeExt(
		capabilityCode = "user.resourcescene.resourcecheck",
		name = "\u6279\u91cf\u5bfc\u5165\u8d44\u6e90\u9884\u5904\u7406",
		descr = "\u6279\u91cf\u5bfc\u5165\u6821\u9a8c\u8d44\u6e90\u7f16\u7801\u3001\u7236\u7f16\u7801\u3001\u8d44\u6e90\u7c7b\u578b"
)
public interface IResourceImpotCheckExt extends IUserCenterExtension{

	/**
	 * 资源码，父资源码，类型参数校验
	 */
	List<ResourceImportReqDto> importResourceCheck(List<ResourceImportReqDto> resourceImportList);
}
