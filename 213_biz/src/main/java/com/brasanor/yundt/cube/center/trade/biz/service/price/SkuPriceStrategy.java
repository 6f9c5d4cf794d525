/*
 * Chooses the SKU pricing implementation for a shop and delegates the request to it. The shop's
 * enable-price configuration is queried on every call. If a configuration exists, the PRICE_CENTER
 * module is chosen; otherwise TCBJ is. The module's strategy name is then looked up among the
 * ISkuPriceService beans that Spring injects into the map.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.price;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.trade.api.constants.PriceModuleEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SimpleSkuPriceReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ISkuPriceService;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import com.yx.tcbj.center.price.api.query.IEnablePriceConfigQueryApi;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SkuPriceStrategy {

    @Autowired
    Map<String, ISkuPriceService> priceStrategys = new ConcurrentHashMap<>(3);
    @Autowired
    private IEnablePriceConfigQueryApi enablePriceConfigQueryApi;

    public ISkuPriceService getStrategy(Long shopId) {
        EnablePriceConfigRespDto enablePriceConfigRespDto = RestResponseHelper.extractData(enablePriceConfigQueryApi.queryByShopId(shopId));

        // Any non-null configuration counts as enabled; the content of the response is not
        // inspected.
        PriceModuleEnum priceModuleEnum = enablePriceConfigRespDto != null ? PriceModuleEnum.PRICE_CENTER : PriceModuleEnum.TCBJ;
        ISkuPriceService strategy = priceStrategys.get(priceModuleEnum.getStrategy());
        if (strategy == null) {
            // Thrown when the enum's strategy name matches no registered bean name.
            throw new RuntimeException("no strategy defined");
        }
        return strategy;
    }

    public Map<String, BigDecimal> getSkuPrice(SimpleSkuPriceReqDto simpleSkuPriceReqDto) {
        ISkuPriceService strategy = getStrategy(simpleSkuPriceReqDto.getShopId());
        return strategy.getSkuPrice(simpleSkuPriceReqDto);
    }
}
