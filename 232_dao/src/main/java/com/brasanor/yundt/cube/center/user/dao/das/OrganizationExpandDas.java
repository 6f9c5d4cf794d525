package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;

import org.springframework.stereotype.Repository;

/**
 * 组织扩展 数据访问类
 */
@Repository
public class OrganizationExpandDas extends AbstractBaseDas<OrganizationEo, Long> {
}
