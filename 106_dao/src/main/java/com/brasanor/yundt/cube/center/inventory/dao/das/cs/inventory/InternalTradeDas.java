package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.InternalTradeEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 内贸业务主表 Service
 * </p>
 */
@Service
public class InternalTradeDas extends AbstractDas<InternalTradeEo, String> {


}
