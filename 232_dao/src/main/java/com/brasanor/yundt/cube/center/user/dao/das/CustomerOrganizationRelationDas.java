package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.CustomerOrganizationRelationEo;

import org.springframework.stereotype.Repository;

/**
 * 客户、组织机构关系 数据访问类
 */
@Repository
public class CustomerOrganizationRelationDas extends AbstractBaseDas<CustomerOrganizationRelationEo, Long> {


}
