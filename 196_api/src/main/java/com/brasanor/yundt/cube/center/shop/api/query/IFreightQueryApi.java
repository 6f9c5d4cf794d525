package com.brasanor.yundt.cube.center.shop.api.query;

/**
 * Freight query service of the shop center; its implementation serves no method yet.
 */
public interface IFreightQueryApi {
}
