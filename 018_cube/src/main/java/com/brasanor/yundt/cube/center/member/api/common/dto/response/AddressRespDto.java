/*
 * Member address response; it adds no fields to BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AddressRespDto", description = "会员地址信息")
public class AddressRespDto extends BaseRespDto {
}
