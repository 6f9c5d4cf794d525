package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.JoinSeckillReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.response.JoinSeckillRespDto;

/**
 * <p>秒杀活动核心服务</p>
 *
 */
public interface ISeckillService{


    /**
     * 用户参与秒杀
     * @param joinSeckillReqDto
     * @return
     */
    JoinSeckillRespDto joinSeckill(JoinSeckillReqDto joinSeckillReqDto);


    /**
     * 查询秒杀库存
     * @param seckillStockQueryReqDto
     * @return
     */
    Long querySeckillStock(SeckillStockQueryReqDto seckillStockQueryReqDto);

    /**
     * 扣减秒杀库存
     * @param seckillStockReqDto
     */
    void subSeckillStock(SeckillStockReqDto seckillStockReqDto);
}
