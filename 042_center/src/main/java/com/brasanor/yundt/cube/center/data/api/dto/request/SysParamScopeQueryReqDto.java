/*
 * Adds no fields to BaseReqDto. It declares only the fixed serialization version id.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * 参数范围查询请求Dto
 *
 */
@ApiModel(value = "SysParamScopeQueryReqDto", description = "参数范围查询请求Dto")
public class SysParamScopeQueryReqDto extends BaseReqDto{


    private static final long serialVersionUID = 1L;


}
