/*
 * Forwards both split calls to an ISplitServiceExtension that is chosen again on every call.
 * getSplitService scans every bean of that type by bean name and returns the first one that is not
 * the shop-based bean. When no such bean exists, it falls back to the bean named
 * "splitOrderByShopService".
 */
package com.brasanor.yundt.cube.center.trade.ext.order.split.proxy;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.split.ISplitServiceExtension;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  拆单代理类
 * </p>
 *
 */
@Service("splitProxyServiceImpl")
public class SplitProxyServiceImpl implements ISplitProxyService{


    /**
     * The fallback implementation, bound by bean name to the shop-based splitter.
     */
    @Resource(name = "splitOrderByShopService")
    private ISplitServiceExtension splitService;

    @CubeResource
    private ISplitServiceExtension splitServiceExtension;

    /**
     * Spring fills this map with every ISplitServiceExtension bean, keyed by bean name.
     */
    @Resource
    private Map<String, ISplitServiceExtension> splitServiceExtensionMap;

    private ISplitServiceExtension getSplitService() {
        // If only the default bean is registered, the search is skipped. When several overrides
        // exist, the map's iteration order decides which one wins.
        if (splitServiceExtensionMap.size() > 1) {
            for (String key : splitServiceExtensionMap.keySet()) {
                ISplitServiceExtension splitServiceExtension = splitServiceExtensionMap.get(key);
                if (key.equals("splitOrderByShopService")) {
                    continue;
                } else {
                    if (splitServiceExtension == this) {
                        continue;
                    } else {
                        return splitServiceExtension;
                    }
                }
            }
        }

        return this.splitService;
    }

    @Override
    public void splitOrder(OrderSplitReqDto orderSplitReqDto) {
        getSplitService().splitOrder(orderSplitReqDto);
    }

    @Override
    public Boolean isSplitOrder(OrderReqDto order) {
        return getSplitService().isSplitOrder(order);
    }
}
