package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.PropPageEo;

import org.springframework.stereotype.Repository;

/**
 * @Description: 属性页
 */
@Repository
public class PropPageDas extends AbstractBaseDas<PropPageEo, String> {

}
