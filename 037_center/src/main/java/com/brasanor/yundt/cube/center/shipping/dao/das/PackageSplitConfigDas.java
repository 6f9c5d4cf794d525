package com.brasanor.yundt.cube.center.shipping.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.PackageSplitConfigEo;

import org.springframework.stereotype.Repository;

/**
 * 订单拆分配置表
 */
@Repository
public class PackageSplitConfigDas extends AbstractBaseDas<PackageSplitConfigEo, String> {
}
