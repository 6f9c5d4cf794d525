/*
 * Adds no fields of its own, so every value it carries is inherited from BaseVo.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AddressQueryReqDto", description = "用户地址查询请求dto")
public class AddressQueryReqDto extends BaseVo {

}
