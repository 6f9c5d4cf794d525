/*
 * Exposes the warehouse route-score initialization as the bean warehouseRouteScoreApi and
 * delegates it directly to IWarehouseRouteScoreService.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.yundt.cube.center.inventory.api.IWarehouseRouteScoreApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseRouteScoreService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓库路由规则分数 api 实现
 * </p>
 *
 */
@Service("warehouseRouteScoreApi")
public class WarehouseRouteScoreApiImpl implements IWarehouseRouteScoreApi {

    @Autowired
    private IWarehouseRouteScoreService warehouseRouteScoreService;

    @Override
    public void initScore() {
        // Returns void rather than a RestResponse, so the caller gets no payload and sees only
        // exceptions raised by the service.
        warehouseRouteScoreService.initScore();
    }
}
