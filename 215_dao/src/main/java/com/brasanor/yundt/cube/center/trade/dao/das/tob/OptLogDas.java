package com.brasanor.yundt.cube.center.trade.dao.das.tob;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;

import org.springframework.stereotype.Repository;

/**
 * 业务操作日志服务实现类
 */
@Repository
public class OptLogDas extends AbstractBaseDas<OptLogEo, String> {

}
