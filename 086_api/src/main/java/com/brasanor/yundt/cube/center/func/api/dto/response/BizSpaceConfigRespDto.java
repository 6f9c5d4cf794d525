package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * 业务空间配置页面的查询返回参数
 */
@ApiModel(value = "BizSpaceConfigRespDto", description = "业务空间配置页面的查询返回参数")
public class BizSpaceConfigRespDto extends BizSpaceRespDto {

}
