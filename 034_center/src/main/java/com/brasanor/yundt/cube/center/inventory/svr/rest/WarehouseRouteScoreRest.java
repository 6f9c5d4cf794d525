/*
 * Exposes /v2/warehouse/route/score and forwards initScore, which takes no input and returns
 * nothing, to an injected IWarehouseRouteScoreApi bean.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.yundt.cube.center.inventory.api.IWarehouseRouteScoreApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/warehouse/route/score")
public class WarehouseRouteScoreRest implements IWarehouseRouteScoreApi {

    @Autowired
    private IWarehouseRouteScoreApi warehouseRouteScoreApi;

    @Override
    public void initScore() {
        warehouseRouteScoreApi.initScore();
    }

}
