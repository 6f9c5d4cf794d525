package com.brasanor.yundt.cube.center.shop.biz.service;

/**
 * <p>
 * 店铺用户 服务类
 * </p>
 */
public interface IShopUserService {
}
