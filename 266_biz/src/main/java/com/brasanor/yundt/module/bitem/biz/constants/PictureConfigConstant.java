/*
 * Integer status flags for picture configuration: 1 means enabled, 0 means stopped.
 */
package com.brasanor.yundt.module.bitem.biz.constants;

/**
 * 图片配置常量
 */
public class PictureConfigConstant {

    private PictureConfigConstant() {}
    /**
     * 启用
     */
    public static final Integer USE = 1;
    /**
     * 停用
     */
    public static final Integer STOP = 0;
}
