/*
 * Default resource-code rule: the code is the resource's id as a string, or a freshly generated id
 * from GenerateIdUtil when the DTO has no id yet.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.resource;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.biz.util.GenerateIdUtil;
import com.brasanor.yundt.cube.center.user.ext.resource.IResourceCodeGenerateExt;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name="资源编码的默认生成规则", descr="资源编码取值为资源新增后的主键id")
public class ResouceCodeGenerateExtImpl implements IResourceCodeGenerateExt<ResourceCreateReqDto> {

	@Override
	public String generateCode(ResourceCreateReqDto resourceDto) {
		// Example: a DTO with id 1024 gets code "1024", while a DTO with a null id gets the string
		// form of GenerateIdUtil.getId().
		if (resourceDto.getId() != null) {
			return resourceDto.getId().toString();
		}
		else {
			return GenerateIdUtil.getId().toString();
		}
	}

}
