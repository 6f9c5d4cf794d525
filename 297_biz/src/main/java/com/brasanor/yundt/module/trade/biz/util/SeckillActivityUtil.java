/*
 * Guards flash-sale orders with two checks that throw a business exception on failure.
 * validateItemLimit reads the per-activity purchase limit from a shared cache group.
 * validateItemStock checks a local empty-stock marker before querying the stock service, then
 * applies rules that depend on the stock type fetched from the promotion API.
 */
package com.brasanor.yundt.module.trade.biz.util;

import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.StockTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ILocalCacheService;
import com.brasanor.yundt.module.trade.biz.ISeckillStockService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 *    秒杀活动工具
 */
@Component
public class SeckillActivityUtil {

    private static final String COMMONC_CACHE_PREFIX= "yundt-cube-center-common-";

    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IItemActivityStockApi itemActivityStockApi;
    
    @Resource
    private ILocalCacheService localCacheService;
    
    @Resource
    private ISeckillStockService seckillStockService;

    /**
     * 校验限购数量
     * @param activityId
     * @param itemNum
     */
    public void validateItemLimit(Long activityId, Integer itemNum) {
        // cube.global.profile wins when set; otherwise the Spring profile is used, defaulting to
        // dev, which gives the group yundt-cube-center-common-dev.
        String pfile = StrUtil.isBlank(globalProfile)? profile: globalProfile;
        String group = COMMONC_CACHE_PREFIX + pfile;
        Integer numLimit = cacheService.getCache(group,KeyGenerator.getItemLimitKey(activityId),Integer.class);
        // With no cached limit, any quantity passes.
        if (null == numLimit){
            return;
        }
        // Buying exactly the limit is allowed: a limit of 3 accepts 3 and rejects 4.
        if(numLimit < itemNum){
            // 订单超出限购数量
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_ITEM_LIMIT);
        }
    }
    
    /**
     * 获取库存类型
     * 
     * @return
     */
    private Integer getStockType() {
        // The stock type is fetched remotely on every stock check, with a null argument.
        RestResponse<Integer> response = itemActivityStockApi.queryActivityStockType(null);
        return RestResponseHelper.extractData(response);
    }
    
    /**
     * 即时校验库存无数量
     * @param activityId 活动ID
     * @param skuId 单品ID
     * @param shopId 门店ID
     * @param itemNum 购买数量
     */
    public void validateItemStock(Long activityId, Long skuId, Long shopId, Integer itemNum) {
        // 库存类型
        Integer stockType = this.getStockType();
        // The local empty marker rejects the order before the remote stock query is made.
        if(localCacheService.isEmptyStock(activityId, skuId, shopId)) {
            // 库存不足
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);
        }
        Long stock = seckillStockService.queryStock(activityId, skuId, shopId, ActivityItemTypeEnum.ITEM);
        // Under shared stock, a value of -1 skips the check; otherwise null, negative or
        // insufficient stock throws, e.g. stock 5 with 6 wanted.
        if(StockTypeEnum.SHARE.getCode().equals(stockType)) {
        	// 共享库存下 -1 不做库存校验
        	if(!(null != stock && stock == -1L) && (null == stock || stock < 0 || itemNum > stock)) {
        		// 库存不足
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);
        	}
        }
        else {
        	// Other stock types have no -1 exemption, so -1 is rejected as negative.
        	if(null == stock || stock < 0 || itemNum > stock) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);
            }
        }
    }

}
