package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/** 
 * 内部销售售后申请商品关联明细表传输对象扩展字段对象 
 * 
 * 在对应的DTO基础上扩展  
 * 
 */ 
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value="DgAfterSaleOrderGoodsItemDtoExtension", description="内部销售售后申请商品关联明细表传输对象扩展字段对象")
public class DgAfterSaleOrderGoodsItemDtoExtension extends BaseVo {

}
