package com.brasanor.yundt.cube.center.shop.biz.service;

/**
 * <p>
 * 店铺渠道 服务类
 * </p>
 */
public interface IShopChannelService  {
}
