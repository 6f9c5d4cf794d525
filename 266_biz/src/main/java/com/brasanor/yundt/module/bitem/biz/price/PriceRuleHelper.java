/*
 * Chooses the price source for each shop. A shop with an enable-price config from the price center
 * uses center prices, and any other shop uses TCBJ pricing. toPriceTypeEnum maps that choice to a
 * PriceTypeEnum.
 */
package com.brasanor.yundt.module.bitem.biz.price;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.module.bitem.biz.price.constants.PriceTypeEnum;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import com.yx.tcbj.center.price.api.query.IEnablePriceConfigQueryApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 政策价工具类
 */
@Component
public class PriceRuleHelper {

    public static final String TCBJ = "TCBJ";

    public static final String PRICE_CENTER = "PRICE_CENTER";

    @Autowired
    private IEnablePriceConfigQueryApi enablePriceConfigQueryApi;
    /**
     * 判断是否使用中心价格
     * 查询店铺的启用配置，有配置则使用中心价格
     */
    public boolean isUseCenterPrice(Long shopId) {
        EnablePriceConfigRespDto enablePriceConfigRespDto = RestResponseHelper.extractData(enablePriceConfigQueryApi.queryByShopId(shopId));
        // Only the presence of a config is tested; its contents are not read.
        return !(enablePriceConfigRespDto == null);
    }

    public boolean isNotUseCenterPrice(Long shopId) {
        return !isUseCenterPrice(shopId);
    }

    /**
     * 获取价格service类型
     */
    public PriceTypeEnum toPriceTypeEnum(Long shopId) {
        // A null shop yields no type, and no remote lookup is made.
        if (shopId == null) {
            return null;
        }
        return PriceTypeEnum.toPriceTypeEnum(isUseCenterPrice(shopId) ? PRICE_CENTER : TCBJ);
    }
}
