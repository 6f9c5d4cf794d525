/*
 * Extends the tree base type with one string, the value set for a config item linked to a business
 * space, so each tree node can carry its configured value.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.TreeDtoBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizSpaceConfigValueRespDto", description = "业务空间关联的配置项设置的值响应Dto")
public class BizSpaceConfigValueRespDto extends TreeDtoBase {
	
	@ApiModelProperty(name = "value", value = "参数值")
    private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
