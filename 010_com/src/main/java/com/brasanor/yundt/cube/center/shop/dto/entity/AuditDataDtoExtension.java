package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 承载商户，店铺的待审核信息，。data字段存放所有信息以json格式存储传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "AuditDataDtoExtension", description = "承载商户，店铺的待审核信息，。data字段存放所有信息以json格式存储传输对象扩展字段对象")
public class AuditDataDtoExtension extends BaseVo {
}
