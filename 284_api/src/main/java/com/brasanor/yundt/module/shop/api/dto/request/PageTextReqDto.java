/*
 * Wraps the component entry list that ShopTemplateReqDto carries as pageText; the list is null
 * until set.
 */
package com.brasanor.yundt.module.shop.api.dto.request;

import java.util.List;

/**
 * 页面定义正文
 */

public class PageTextReqDto {

    private List<AssemblyInfoReqDto> assemblyInfo;

	public List<AssemblyInfoReqDto> getAssemblyInfo() {
		return assemblyInfo;
	}

	public void setAssemblyInfo(List<AssemblyInfoReqDto> assemblyInfo) {
		this.assemblyInfo = assemblyInfo;
	}
    

}
