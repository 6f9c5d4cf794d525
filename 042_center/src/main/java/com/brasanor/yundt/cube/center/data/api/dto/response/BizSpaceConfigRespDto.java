/*
 * Adds nothing to BizSpaceRespDto, so the business space config page query gets its own Swagger
 * model name and type.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BizSpaceConfigRespDto", description = "业务空间配置页面的查询返回参数")
public class BizSpaceConfigRespDto extends BizSpaceRespDto {


}
