/*
 * Repository bean for InitDataLogEo records keyed by Long; it declares no methods, so all its data
 * access comes from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.InitDataLogEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.InitDataLogMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 初始化数据日志 服务实现类
 * </p>
 */
@Repository
public class InitDataLogDas extends AbstractBaseDas<InitDataLogEo, Long> {

    @Resource
    private InitDataLogMapper initDataLogMapper;
}
