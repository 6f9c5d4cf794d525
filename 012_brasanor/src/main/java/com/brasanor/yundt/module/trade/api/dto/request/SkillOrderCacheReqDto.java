/*
 * Wraps a single seckill order message as the input of an order-cache call; the message stays null
 * until setSeckillOrder is called.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.module.trade.api.vo.SeckillOrderMessageVo;

/**
 * 秒杀订单缓存入参dto
 **/
public class SkillOrderCacheReqDto {

    private SeckillOrderMessageVo seckillOrder;

    public SeckillOrderMessageVo getSeckillOrder() {
        return seckillOrder;
    }

    public void setSeckillOrder(SeckillOrderMessageVo seckillOrder) {
        this.seckillOrder = seckillOrder;
    }
}
