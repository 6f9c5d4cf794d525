package com.brasanor.yundt.cube.center.func.api.dto.request.bizobj;

import io.swagger.annotations.ApiModel;

/**
 * 业务对象新增请求对象
 */
@ApiModel(value = "BizObjCreateReqDto", description = "业务对象")
public class BizObjCreateReqDto extends BizObjReqDto {

}
