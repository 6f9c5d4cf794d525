package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.TemplateRegionEo;

import org.springframework.stereotype.Service;

/**
 * 模板设置
 */
@Service
public class TemplateRegionDas extends AbstractBaseDas<TemplateRegionEo, String> {

}
