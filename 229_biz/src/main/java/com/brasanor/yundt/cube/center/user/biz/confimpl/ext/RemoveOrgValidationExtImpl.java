/*
 * Guards organization removal by refusing orgs that still have child organizations or posts.
 * execute first looks for any organization whose parent id equals orgId and throws
 * EXISTS_CHILDREN_NODE if one exists. It then loads the org itself and passes the result of a post
 * lookup by the org's code to AssertUtil with the EXISTS_CHILDREN_EMPLOYEE_OR_POST message.
 */
package com.brasanor.yundt.cube.center.user.biz.confimpl.ext;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.exception.BundleExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.conf.ext.IRemoveOrgValidationExt;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@CubeExtImpl(name = "移除组织校验扩展点", descr = "删除组织节点，若该组织有子组织，删除时提示“存在子组织，请先解除关联关系”，如果该组织下有与员工和岗位关联，删除时提示“存在关联的员工或岗位，请先解除关联关系”")
@Service
public class RemoveOrgValidationExtImpl implements IRemoveOrgValidationExt {
    @Autowired
    private OrganizationDas organizationDas;

    @Autowired
    private PostDas postDas;

    @Override
    public void execute(Long orgId) {
        OrganizationEo selectParam = new OrganizationEo();
        selectParam.setParentId(orgId);
        // One matching row is enough to prove a child exists. This check runs before the org row
        // is loaded, so it applies even when orgId has no row.
        if (organizationDas.selectOne(selectParam) != null){
            throw new BizException(BundleExceptionCode.EXISTS_CHILDREN_NODE.getMsg());
        }

        OrganizationEo org = organizationDas.selectByPrimaryKey(orgId);
        // Without the org row there is no code to match posts against, so the post check is
        // skipped.
        if (org != null){
            PostEo postSelectParam = new PostEo();
            postSelectParam.setOrgCode(org.getCode());

            AssertUtil.isTrue(postDas.selectOne(postSelectParam) == null, BundleExceptionCode.EXISTS_CHILDREN_EMPLOYEE_OR_POST.getMsg());
        }
    }
}
