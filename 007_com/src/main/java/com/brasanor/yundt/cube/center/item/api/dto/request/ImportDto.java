/*
 * Request body that names the file to import by its address.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ImportDto", description = "导入dto")
public class ImportDto implements Serializable{

	/**
	 * 地址
	 */
	@NotNull(message = "导入地址不能为空")
	@ApiModelProperty(name = "url", value = "文件地址")
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
