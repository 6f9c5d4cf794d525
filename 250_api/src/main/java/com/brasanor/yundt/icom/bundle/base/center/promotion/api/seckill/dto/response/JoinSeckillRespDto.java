package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.response;

/**
 * 
 * <p>Description: [参与秒杀结果返回实体] </p>
 */
public class JoinSeckillRespDto {
}
