package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPropOptionEo;

import org.springframework.stereotype.Repository;

/**
 * 二级组织属性 数据访问类
 */
@Repository
public class OrgPropOptionDas extends AbstractBaseDas<OrgPropOptionEo, Long> {


}
