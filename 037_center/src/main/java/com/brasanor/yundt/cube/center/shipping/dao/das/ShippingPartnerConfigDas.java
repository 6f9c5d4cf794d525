package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingPartnerConfigEo;

import org.springframework.stereotype.Repository;

/**
 * 物流服务商的启用配置
 */
@Repository
public class ShippingPartnerConfigDas extends AbstractBaseDas<ShippingPartnerConfigEo, String> {


}
