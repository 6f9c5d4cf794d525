package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 【CsAddressDto】功能的扩展字段
 * </p>
 * 
 */
@ApiModel(value = "CsAddressDtoExtension", description = "地址信息传输对象扩展字段对象")
public class CsAddressDtoExtension extends BaseVo {

}
