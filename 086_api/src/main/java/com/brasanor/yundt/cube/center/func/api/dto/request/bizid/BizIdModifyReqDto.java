/*
 * Adds nothing to BizIdCreateReqDto; its fields and grouped constraints come from BizIdReqDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizid;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BizIdModifyReqDto", description = "修改业务身份请求")
public class BizIdModifyReqDto extends BizIdCreateReqDto {

}
