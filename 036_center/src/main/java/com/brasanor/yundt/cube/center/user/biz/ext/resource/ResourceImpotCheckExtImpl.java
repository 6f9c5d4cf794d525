/*
 * Default check of the codes, parent codes and types of imported resources. It hands the whole
 * list to IResourceService.importResourceCheck and returns that method's result as is.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.resource;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.ext.resource.IResourceImpotCheckExt;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name="资源编码，父编码，资源类型校验（默认实现）",descr = "对导入资源的相关编码，父编码，资源类型进行校验")
public class ResourceImpotCheckExtImpl implements IResourceImpotCheckExt {

	@Resource
	private IResourceService resourceService;
	
	@Override
	public List<ResourceImportReqDto> importResourceCheck(
			List<ResourceImportReqDto> dtoList) {
		// Callers should use the returned list rather than assume that the list they passed in was
		// changed.
		return resourceService.importResourceCheck(dtoList);
	}

}
