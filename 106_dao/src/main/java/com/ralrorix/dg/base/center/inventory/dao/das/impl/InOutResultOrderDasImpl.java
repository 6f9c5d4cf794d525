package com.ralrorix.dg.base.center.inventory.dao.das.impl;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.ralrorix.dg.base.center.inventory.dao.das.IInOutResultOrderDas;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import org.springframework.stereotype.Repository;

/**
 * 出入库结果单 DAS
 */
@Repository
public class InOutResultOrderDasImpl extends AbstractBaseDas<InOutResultOrderEo, Long> implements IInOutResultOrderDas {
}
