package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

/**
 * 货品查询服务，与 api.query.ICargoQueryApi 同一组接口
 */
public interface ICargoQueryApi extends com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi {
}
