package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPropValueEo;

import org.springframework.stereotype.Service;

/**
 * 二级组织属性值 数据访问类
 */
@Service
public class OrgPropValueDas extends AbstractBaseDas<OrgPropValueEo, Long> {


}
