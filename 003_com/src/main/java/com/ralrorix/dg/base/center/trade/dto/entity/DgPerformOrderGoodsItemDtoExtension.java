package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * 针对实体类的扩展
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgPerformOrderGoodsItemDtoExtension", description = "发货单商品行明细表传输对象扩展字段对象")
public class DgPerformOrderGoodsItemDtoExtension extends BaseVo {

}
