package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgPostEo;

import org.springframework.stereotype.Repository;

/**
 * 组织机构与职位关系 数据访问类
 */
@Repository
public class OrgPostDas extends AbstractBaseDas<OrgPostEo, Long> {


}
