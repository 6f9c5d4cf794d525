/*
 * Modify request with exactly the fields of OrgAdvAddReqDto; it adds none of its own.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvModifyReqDto", description = "修改组织单元请求dto")
public class OrgAdvModifyReqDto extends OrgAdvAddReqDto {
}
