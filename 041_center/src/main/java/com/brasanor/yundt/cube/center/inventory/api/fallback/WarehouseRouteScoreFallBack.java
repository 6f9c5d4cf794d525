/*
 * Registers a Spring bean for the route-score interface whose initScore does nothing, so calling
 * it through this bean has no effect.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.yundt.cube.center.inventory.api.IWarehouseRouteScoreApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WarehouseRouteScoreFallBack implements IWarehouseRouteScoreApi {

    @Autowired
    private IWarehouseRouteScoreApi warehouseRouteScoreApi;

    @Override
    public void initScore() {

    }
}
