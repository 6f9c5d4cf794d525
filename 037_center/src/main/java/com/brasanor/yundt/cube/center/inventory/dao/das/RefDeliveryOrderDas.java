package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;

import org.springframework.stereotype.Repository;

/**
 * Repository bean for RefDeliveryOrderEo with inherited base access, keyed by String.
 */
@Repository
public class RefDeliveryOrderDas extends AbstractBaseDas<RefDeliveryOrderEo, String> {
}
