package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 商品支付记录
 * </p>
 */
@ApiModel(value = "ItemPayRecordDtoExtension", description = "商品支付记录传输对象扩展字段对象")
public class ItemPayRecordDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}
