/*
 * Creation request for a business object, adding nothing to BizObjReqDto.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizobj;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BizObjCreateReqDto", description = "业务对象")
public class BizObjCreateReqDto extends BizObjReqDto {

}
