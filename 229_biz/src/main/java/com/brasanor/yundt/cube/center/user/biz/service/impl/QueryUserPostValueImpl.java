/*
 * Gives the access-control attribute "us_post" a value for a user: the post ids, as strings, from
 * the employee-post rows of that user's first employee record. A user with no employee gets an
 * empty list.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.yundt.cube.center.user.biz.service.IQueryUserAttrValue;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryUserPostValueImpl implements IQueryUserAttrValue {

    @Autowired
    private EmployeeDas employeeDas;

    @Autowired
    private EmployeePostDas employeePostDas;

    @Override
    public List<String> getUserAttrValue(Long userId) {
        List<EmployeeEo> employeeList =  employeeDas.findByUserId(userId);
        if(CollectionUtils.isEmpty(employeeList)){
            return Lists.newArrayList();
        }
        Long employeeId = employeeList.get(0).getId();

        List<String> result = Lists.newArrayList();
        // Relations without a post id are skipped. The result holds ids, not post codes, though
        // posts are linked elsewhere by code.
        employeePostDas.selectByEmployeeId(employeeId).stream().filter(related-> related.getPostId() != null).forEach(employeePost -> {
            result.add(employeePost.getPostId().toString());
        });
        return result;
    }

    @Override
    public String getAbacAttrEntryCode() {
        return "us_post";
    }
}
