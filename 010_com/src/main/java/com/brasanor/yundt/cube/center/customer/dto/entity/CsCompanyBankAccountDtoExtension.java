package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 线下收款账户表 拓展字段 Dto
 * </p>
 *
 */
@ApiModel(value="CsCompanyBankAccountDtoExtension", description="线下收款账户表传输对象扩展字段对象")
public class CsCompanyBankAccountDtoExtension extends BaseVo {
    
}
