package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingTemplateEo;

import org.springframework.stereotype.Repository;

/**
 * 运费模板Das
 */
@Repository
public class ShippingTemplateDas extends AbstractBaseDas<ShippingTemplateEo, String> {

}
