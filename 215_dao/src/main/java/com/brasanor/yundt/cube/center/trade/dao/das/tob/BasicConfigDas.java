package com.brasanor.yundt.cube.center.trade.dao.das.tob;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.BasicConfigEo;

import org.springframework.stereotype.Repository;

/**
 * 基础配置服务实现类
 */
@Repository
public class BasicConfigDas extends AbstractBaseDas<BasicConfigEo, String> {

}
