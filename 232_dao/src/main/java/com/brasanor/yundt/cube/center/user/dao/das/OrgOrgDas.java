package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgOrgEo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 组织关系 数据访问类
 * </p>
 */
@Repository
public class OrgOrgDas extends AbstractBaseDas<OrgOrgEo, Long> {


}
