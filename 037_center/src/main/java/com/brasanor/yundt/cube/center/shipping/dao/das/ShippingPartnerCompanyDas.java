package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingPartnerCompanyEo;

import org.springframework.stereotype.Repository;

/**
 * 物流服务商关联物流配置
 */
@Repository
public class ShippingPartnerCompanyDas extends AbstractBaseDas<ShippingPartnerCompanyEo, String> {


}
