package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;

import org.springframework.stereotype.Repository;

/**
 * 物流服务商
 */
@Repository
public class ShippingCompanyDas extends AbstractBaseDas<ShippingCompanyEo, String> {


}
