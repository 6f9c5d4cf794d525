package com.brasanor.yundt.cube.center.inventory.biz.service;

/**
 * @Description 仓库路线路由评分初始化接口
 */
public interface IWarehouseRouteScoreService {
    /**
     * 仓库评分初始化模版 根据间距路线，初始化路线路由评分
     */
    void initScore();
}
