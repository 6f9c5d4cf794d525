package com.brasanor.yundt.module.item.api.constants;

/**
 * <p>
 * 类目常量
 * </p>
 */
public class CategoryConstant {
    /**
     * 后台类目.
     */
    public static final String BACK_DIR = "back";
    /**
     * 前台类目.
     */
    public static final String FRONT_DIR = "front";
    /**
     * 店铺类目.
     */
    public static final String SHOP_DIR = "shop";
    /**
     * 积分类目.
     */
    public static final String POINT_DIR = "point";
}
