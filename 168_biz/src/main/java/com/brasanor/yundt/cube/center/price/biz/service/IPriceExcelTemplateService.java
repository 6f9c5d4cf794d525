/*
 * Looks up a template by its String code and returns it as a String.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

/**
 * CUBE - 价格管理模板表服务类
 */
public interface IPriceExcelTemplateService {
    
    String queryTemplateByCode(String code);
}
