/*
 * Modification request for a business object, adding nothing to BizObjReqDto.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizobj;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BizObjModifyResDto", description = "业务修改响应对象")
public class BizObjModifyReqDto extends BizObjReqDto {

}
