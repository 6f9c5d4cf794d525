/*
 * Member contact response; it adds no fields beyond those of BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ContactsInfoRespDto", description = "会员联系人信息")
public class ContactsInfoRespDto extends BaseRespDto {
}
