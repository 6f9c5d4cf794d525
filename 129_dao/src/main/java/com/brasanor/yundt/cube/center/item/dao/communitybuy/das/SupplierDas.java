package com.brasanor.yundt.cube.center.item.dao.communitybuy.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.communitybuy.SupplierEo;

import org.springframework.stereotype.Repository;

/**
 * 供应商DAS
 *
 */
@Repository
public class SupplierDas extends AbstractBaseDas<SupplierEo, String> {
}
