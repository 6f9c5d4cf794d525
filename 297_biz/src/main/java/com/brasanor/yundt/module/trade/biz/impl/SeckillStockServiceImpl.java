/*
 * Keeps flash-sale stock counters for activity items in a cache hash and changes or reads them.
 * Each call builds the same cache group from an application name and a profile. The hash key comes
 * from KeyGenerator.itemRule(acId) and the field from KeyGenerator.item(id, shopId, type).
 * increase applies a signed delta, takes it back if the counter drops below zero, and publishes a
 * stock message on success. subStock calls increase with a negated quantity and turns a false
 * result into a BizException. queryStock reads the same field.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ISeckillStockService;
import com.brasanor.yundt.module.trade.biz.mq.MqProducer;
import com.brasanor.yundt.module.trade.biz.util.KeyGenerator;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SeckillStockServiceImpl implements ISeckillStockService {

    @Resource
    private ICacheService cacheService;

    @Resource
    private MqProducer mqProducer;


    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Value("${yundt.cube.center.promotion.api.name:}")
    private String promotionApplicationName;

    private static Logger logger = LoggerFactory.getLogger(SeckillStockServiceImpl.class);

    @Override
    public boolean increase(long acId, long id, Long shopId, int num, ActivityItemTypeEnum type, String msg) {
        // 缓存分组：应用名-环境
        String pfile = StrUtil.isBlank(this.globalProfile) ? this.profile : this.globalProfile;

        // The default name is written into the field on first use, so later calls see it directly;
        // increase and queryStock apply the same default, so both build the same group string.
        if (StrUtil.isBlank(this.promotionApplicationName)){
            this.promotionApplicationName = "yundt-cube-center-promotion";
        }
        // A non-blank globalProfile wins over spring.profiles.active, which itself defaults to
        // dev. Example: name "app" with profile "dev" gives group "app-dev".
        String group = this.promotionApplicationName + "-" + pfile;

        // hincrBy adds num, which is negative for a deduction, and returns the new value. Example:
        // stock 3 with num -5 gives result -2.
        long result = cacheService.hincrBy(group, KeyGenerator.itemRule(acId), KeyGenerator.item(id, shopId, type), num);
        //因为直接去操作ITEM key，所以需要针对小于0的情况做特殊处理
        if (result < 0) {
            // Adding -num puts the counter back to its value before this call, for example -2 + 5
            // = 3. This second step is a separate cache call, not one combined with the first.
            cacheService.hincrBy(group, KeyGenerator.itemRule(acId), KeyGenerator.item(id, shopId, type), -num);
            logger.error("库存扣减失败，大概率为库存不足");
            return false;
        }
        //异步发送库存变更消息
        mqProducer.sendItemStockMessage(acId, id, num, type, msg);
        // A true result means the delta is still applied and the stock message has been handed to
        // the producer.
        return true;
    }

    @Override
    public Long queryStock(long acId, long id, Long shopId, ActivityItemTypeEnum type) {
        // 缓存分组：应用名-环境
        String pfile = StrUtil.isBlank(this.globalProfile) ? this.profile : this.globalProfile;

        if (StrUtil.isBlank(this.promotionApplicationName)){
            this.promotionApplicationName = "yundt-cube-center-promotion";
        }
        String group = this.promotionApplicationName + "-" + pfile;

        // This reads the itemRule hash that increase changes.
        return cacheService.hget(group, KeyGenerator.itemRule(acId), KeyGenerator.item(id, shopId, type), Long.class);
    }

    /**
     * 扣减秒杀商品库存
     *
     * @param activityId       秒杀活动
     * @param orderItemInfoDto 商品信息
     */
    @Override
    public void subStock(Long activityId, OrderItemInfoDto orderItemInfoDto) {
        // The quantity is negated, so ordering 2 units becomes a delta of -2. The type is always
        // ITEM. A null item number throws NullPointerException before the cache is touched.
        boolean result = this.increase(activityId, orderItemInfoDto.getSkuId(), orderItemInfoDto.getShopId()
                , -orderItemInfoDto.getItemNum().intValue(), ActivityItemTypeEnum.ITEM, "扣减秒杀库存");
        // False means the counter would have gone negative and was restored. The error code and
        // message both come from ACTIVITY_ITEM_STOCK_LIMIT.
        if (!result) {
            throw new BizException(TradeModuleExcpCode.ACTIVITY_ITEM_STOCK_LIMIT.getCode(),
                    TradeModuleExcpCode.ACTIVITY_ITEM_STOCK_LIMIT.getMsg());
        }
    }
}
