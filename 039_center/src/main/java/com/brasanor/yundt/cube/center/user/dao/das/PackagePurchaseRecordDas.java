package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PackagePurchaseRecordEo;

import org.springframework.stereotype.Service;

/**
 * @Description: 套餐购买记录Das
 */
@Service
public class PackagePurchaseRecordDas extends AbstractBaseDas<PackagePurchaseRecordEo, String> {

}
