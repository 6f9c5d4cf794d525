/*
 * Default hook that checks the input format of resource create and edit requests. It holds no
 * logic of its own and passes the request straight to IResourceService.addResourceCheck.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.resource;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.ext.resource.IResourceCreateExt;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component             
@CubeExtImpl(name="新增/编辑资源入参格式校验（默认实现）",descr = "新增/编辑资源校验，实现其中的入参格式校验")        
public class ResourceCreateExtImpl implements IResourceCreateExt {
	
	@Resource
	private IResourceService resourceService;
	
	
	/**
	 * 拓展入参格式校验
	 */
	@Override
	public void addResourceCheck(ResourceCreateReqDto reqDto) {
		// Any exception thrown by the service check reaches whoever invoked this extension
		// unchanged.
		resourceService.addResourceCheck(reqDto);
	}

	
	

}
