package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ConfigScopeEo;

import org.springframework.stereotype.Service;

/**
 * 配置作用域表
 *
 */
@Deprecated
@Service
public class ConfigScopeDas extends AbstractBaseDas<ConfigScopeEo, String> {

}
