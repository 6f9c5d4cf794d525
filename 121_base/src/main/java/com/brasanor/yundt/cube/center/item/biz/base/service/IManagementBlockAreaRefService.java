package com.brasanor.yundt.cube.center.item.biz.base.service;

/**
 * <p>
 * 商品运营区域关联表 服务类
 * </p>

 */
public interface IManagementBlockAreaRefService {
}
