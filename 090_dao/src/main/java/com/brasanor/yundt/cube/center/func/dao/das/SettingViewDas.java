package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingViewEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配置项 Das
 * </p>
 *
 */
@Service
public class SettingViewDas extends AbstractBaseDas<SettingViewEo, String> {

}
