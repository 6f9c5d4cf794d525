package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundItemEo;

import org.springframework.stereotype.Repository;

/**
 * 工单项服务实现类
 *
 */
@Repository
public class RefundItemDas extends AbstractBaseDas<RefundItemEo,String>{

}
