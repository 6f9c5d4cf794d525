/*
 * Request to add an organization group, with only the fields inherited from OrgGroupReqDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "OrgGroupAddReqDto", description = "组织添加请求对象")
public class OrgGroupAddReqDto extends OrgGroupReqDto {
	public OrgGroupAddReqDto(){
		super();
	}
}
