package com.brasanor.yundt.cube.center.func.api.dto.request.bizobj;

import io.swagger.annotations.ApiModel;

/**
 * 业务对象修改请求对象
 */
@ApiModel(value = "BizObjModifyResDto", description = "业务修改响应对象")
public class BizObjModifyReqDto extends BizObjReqDto {

}
