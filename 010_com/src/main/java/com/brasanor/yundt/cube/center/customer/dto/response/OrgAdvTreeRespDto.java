/*
 * Adds no members; the parent's children list uses this type for its nodes.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "OrgAdvTreeRespDto", description = "查询组织的业务单元树请求dto")
public class OrgAdvTreeRespDto extends OrgAdvTreeRespWrapperDto {

}
