package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * A member's delivery address in the member detail; the fields are the member center's address.
 */
@ApiModel(value = "AddressRespDto", description = "会员收货地址RespDto")
public class AddressRespDto extends com.brasanor.yundt.cube.center.member.api.common.dto.response.AddressRespDto {
}
