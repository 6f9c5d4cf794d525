/*
 * Backs the seckill service: it records a user's join as a log row, and it deducts or reads
 * per-sku activity stock through the activity item rule service. Stock is addressed by activity
 * id, sku id, shop id and the ITEM type, and the deduct and query methods use that same address.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.JoinSeckillReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.response.JoinSeckillRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.enums.SeckillErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.ISeckillService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityJoinLogDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SeckillServiceImpl implements ISeckillService {

    private static final Logger logger = LoggerFactory.getLogger(SeckillServiceImpl.class);

    @Resource
    private IActivityItemRuleService activityItemRuleService;

    @Resource
    private ActivityJoinLogDas activityJoinLogDas;

    @Override
    public JoinSeckillRespDto joinSeckill(JoinSeckillReqDto joinSeckillReqDto) {
        // Copies the joined item, order, user and tenant details into a new join log row.
        ActivityJoinLogEo activityJoinLogEo = ActivityJoinLogEo.newInstance();
        ItemVo itemVo = joinSeckillReqDto.getItem();
        activityJoinLogEo.setItemId(itemVo.getItemId());
        activityJoinLogEo.setItemNum(itemVo.getNum());
        activityJoinLogEo.setSkuId(itemVo.getSkuId());
        activityJoinLogEo.setSourcePrice(itemVo.getPrice());
        activityJoinLogEo.setActivityId(joinSeckillReqDto.getActivityId());
        // The row is stored with the DISABLE status key, and nothing in this method changes it
        // afterwards.
        activityJoinLogEo.setStatus(EnableStatusEnum.DISABLE.getKey());
        activityJoinLogEo.setOrderCode(joinSeckillReqDto.getOrderCode());
        activityJoinLogEo.setUserId(Long.valueOf(joinSeckillReqDto.getUserId()));
        activityJoinLogEo.setCreateTime(new Date());
        activityJoinLogEo.setInstanceId(joinSeckillReqDto.getInstanceId());
        activityJoinLogEo.setTenantId(joinSeckillReqDto.getTenantId());
        // Extra item attributes are kept as a JSON string in the extension column.
        activityJoinLogEo.setExtension(JSON.toJSONString(itemVo.getExtendsAttribute()));
        this.activityJoinLogDas.insert(activityJoinLogEo);
        // The response carries no data, so the insert is the only effect of this method.
        return new JoinSeckillRespDto();
    }

    @Override
    public void subSeckillStock(SeckillStockReqDto seckillStockReqDto) {
        // Deducts by passing the negated quantity to increase, so a num of 3 becomes a delta of
        // -3. A false result is treated as too little stock and is raised as a business exception.
        boolean isSub = activityItemRuleService.increase(seckillStockReqDto.getActivityId(), seckillStockReqDto.getSkuId(), seckillStockReqDto.getShopId(), -seckillStockReqDto.getNum(), ActivityItemTypeEnum.ITEM, "扣减秒杀库存");
        if (!isSub) {
            throw new ProBizException(SeckillErrorEnum.STOCK_NOT_ENOUGH.getMsg());
        }
    }

    @Override
    public Long querySeckillStock(SeckillStockQueryReqDto seckillStockQueryReqDto) {
        // Returns the current stock at the same activity, sku, shop and ITEM address that
        // subSeckillStock deducts from, widened to long.
        return (long)activityItemRuleService.get(seckillStockQueryReqDto.getActivityId(), seckillStockQueryReqDto.getSkuId(), seckillStockQueryReqDto.getShopId(), ActivityItemTypeEnum.ITEM);
    }

}
