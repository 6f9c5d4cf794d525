/*
 * Reuses the center-side account request unchanged; its parent shares the simple name, so the
 * extends clause spells out the package.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "UserAccountReqDto", description = "客户账号")
public class UserAccountReqDto extends com.brasanor.yundt.cube.center.customer.api.customer.dto.request.UserAccountReqDto {
}
