/*
 * Create request for a business identity, with exactly BizIdReqDto's fields and checks.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizid;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BizIdCreateReqDto", description = "业务身份创建对象")
public class BizIdCreateReqDto extends BizIdReqDto {
}
