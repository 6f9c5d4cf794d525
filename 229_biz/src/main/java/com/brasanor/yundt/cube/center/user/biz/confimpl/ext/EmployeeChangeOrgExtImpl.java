/*
 * When employees are moved out of an organization, removes their links to that old organization's
 * posts. execute loads the old org by id, then the employees by the given id list, then the posts
 * whose org code equals the old org's code. For each employee it deletes employee-post rows using
 * those post codes and the employee's number. A missing org, an empty employee result or an org
 * with no posts is logged and ends the call before any delete.
 */
package com.brasanor.yundt.cube.center.user.biz.confimpl.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.user.conf.ext.IEmployeeChangeOrgExt;
import com.brasanor.yundt.cube.center.user.conf.vo.OrgEmployeeVo;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdPostEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
@CubeExtImpl(name = "员工所属部门变更扩展点", descr = "员工所属部门变更，同时解除与原部门的岗位的关联关系")
public class EmployeeChangeOrgExtImpl implements IEmployeeChangeOrgExt {
    private static final Logger logger = LoggerFactory.getLogger(EmployeeChangeOrgExtImpl.class);

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private EmployeeDas employeeDas;

    @Resource
    private PostDas postDas;

    @Resource
    private EmployeePostDas employeePostDas;

    @Override
    public void execute(OrgEmployeeVo employeeOrgVo) {
        // 查询员工被移出的原组织
        OrganizationEo oldOrg = organizationDas.selectByPrimaryKey(employeeOrgVo.getOrgId());
        // An unknown org id leaves no org code to find posts by, so nothing is deleted.
        if (oldOrg == null) {
            logger.info("查询不到当前员工移除的所属组织");
            return;
        }
        // 按id查询员工
        EmployeeEo employeeSelectParam = new EmployeeEo();
        // An id IN (...) filter loads all moved employees in one query instead of one query per
        // id.
        employeeSelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id",
                employeeOrgVo.getEmployeeIds()).get());
        List<EmployeeEo> employeeEos = employeeDas.select(employeeSelectParam);
        if (CollectionUtils.isEmpty(employeeEos)) {
            logger.info("查询不到员工");
            return;
        }
        // 查询部门下的岗位
        PostEo postSelectParam = new PostEo();
        // Posts are matched to the organization by its code, not its id, so the old org's code
        // selects them.
        postSelectParam.setOrgCode(oldOrg.getCode());
        List<PostEo> postEoList = postDas.select(postSelectParam);
        if (CollectionUtils.isEmpty(postEoList)) {
            logger.info("当前员工在将要异常的组织下未曾绑定过岗位");
            return;
        }
        // The post codes are collected once and reused as the IN list in every employee's delete.
        List<String> postCodes = postEoList.stream().map(StdPostEo::getCode).collect(Collectors.toList());

        // 解除员工与原部门岗位的关联
        employeeEos.forEach(employeeEo -> {
            // A fresh delete parameter is built per employee. It carries the post_code filter and
            // that employee's number. For example, employee E1 with old-org posts P1 and P2
            // targets rows with post_code in (P1, P2) for E1.
            EmployeePostEo deleteParam = new EmployeePostEo();
            deleteParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("post_code",
                    postCodes).get());
            deleteParam.setEmployeeNo(employeeEo.getEmployeeNo());
            employeePostDas.delete(deleteParam);
        });
    }
}
