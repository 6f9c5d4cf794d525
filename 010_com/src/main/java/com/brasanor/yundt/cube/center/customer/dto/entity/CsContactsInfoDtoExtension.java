package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 联系人信息表 拓展字段 Dto
 * </p>
 *
 */
@ApiModel(value="CsContactsInfoDtoExtension", description="联系人信息传输对象扩展字段对象")
public class CsContactsInfoDtoExtension extends BaseVo {
    
}
