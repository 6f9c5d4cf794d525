/*
 * Seckill join request made of the inherited SeckillReqDto fields plus an order code and a user
 * id; because callSuper is true, Lombok equality and hashing include the superclass fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "JoinSeckillReqDto", description = "参加秒杀请求对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class JoinSeckillReqDto extends SeckillReqDto {

    @ApiModelProperty(name = "orderCode", value = "订单号")
    private String orderCode;

    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;
}
