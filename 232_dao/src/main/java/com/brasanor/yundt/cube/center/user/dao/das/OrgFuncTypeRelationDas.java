package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgFuncTypeRelationEo;

import org.springframework.stereotype.Service;

/**
 * 二级组织模块关系 数据访问类
 */
@Service
public class OrgFuncTypeRelationDas extends AbstractBaseDas<OrgFuncTypeRelationEo, Long> {


}
