/*
 * Gives the access-control attribute "us_organization" a value for a user: the ids, as strings, of
 * the organizations linked to that user's employee record. Only the first employee found for the
 * user is used. An empty list comes back when the user has no employee or no organization links.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.yundt.cube.center.user.biz.service.IQueryUserAttrValue;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryUserOrgValueImpl implements IQueryUserAttrValue {

    @Autowired
    private EmployeeDas employeeDas;

    @Autowired
    private EmployeeOrgDas employeeOrgDas;

    @Override
    public List<String> getUserAttrValue(Long userId) {
        List<EmployeeEo> employeeList =  employeeDas.findByUserId(userId);
        if(CollectionUtils.isEmpty(employeeList)){
            return Lists.newArrayList();
        }
        // When several employees share the user id, the first one returned decides the result.
        Long employeeId = employeeList.get(0).getId();

        List<EmployeeOrgEo> employeeOrgList =  employeeOrgDas.findByEmployeeId(employeeId);
        if(CollectionUtils.isEmpty(employeeOrgList)){
            return Lists.newArrayList();
        }

        List<String> result = Lists.newArrayList();
        // Relations without an organization id are dropped, not returned as null strings.
        employeeOrgList.stream().filter(c->c.getOrganizationId() != null).forEach(employeeOrg -> {
            result.add(employeeOrg.getOrganizationId().toString());
        });
        return result;
    }

    @Override
    public String getAbacAttrEntryCode() {
        return "us_organization";
    }
}
