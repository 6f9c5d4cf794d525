/*
 * Pairs a customer scope object with an item scope object. Unlike the response DTOs here, it
 * extends no base class and declares no serialization version, so it has no API response base
 * fields.
 */
package com.brasanor.yundt.cube.center.price.api.dto.vo;

import com.brasanor.yundt.cube.center.price.dto.vo.RelationCustomerInfoVo;
import com.brasanor.yundt.cube.center.price.dto.vo.RelationItemInfoVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格政策的适用客户与适用商品信息（存于政策的扩展属性）。
 */
@Data
@ApiModel(value = "RelationInfoVo", description = "适用客户与商品信息")
public class RelationInfoVo {

    @ApiModelProperty(name = "relationCustomerInfo", value = "适用客户信息")
    private RelationCustomerInfoVo relationCustomerInfo;

    @ApiModelProperty(name = "relationItemInfo", value = "适用商品信息")
    private RelationItemInfoVo relationItemInfo;
}
