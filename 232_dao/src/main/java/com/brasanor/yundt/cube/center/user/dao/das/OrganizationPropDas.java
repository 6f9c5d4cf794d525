package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationPropEo;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: OrganizationPropDas</p>
 * <p>Description: 组织机构属性DAS层</p>
 *
 */
@Repository
public class OrganizationPropDas extends AbstractBaseDas<OrganizationPropEo, Long> {


}
