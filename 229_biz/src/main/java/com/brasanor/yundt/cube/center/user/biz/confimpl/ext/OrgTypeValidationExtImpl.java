/*
 * Refuses an organization layout where a company sits under a department. execute parses the DTO's
 * string type, then checks in two directions. If the DTO has a real parent of department type, a
 * company-type DTO is refused. If the DTO is itself a department, any direct child of company type
 * is refused. Both cases throw the same COMPANY_NOT_ALLOWED_BELONG_TO_DEPARTMENT BizException.
 */
package com.brasanor.yundt.cube.center.user.biz.confimpl.ext;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.enums.OrgTypeEnum;
import com.brasanor.yundt.cube.center.user.api.exception.BundleExceptionCode;
import com.brasanor.yundt.cube.center.user.conf.ext.IOrgTypeValidationExt;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@CubeExtImpl(name = "组织类型校验扩展点", descr = "组织类型为部门不能有公司类型的子组织")
@Service
public class OrgTypeValidationExtImpl implements IOrgTypeValidationExt {
    private static final Logger logger = LoggerFactory.getLogger(OrgTypeValidationExtImpl.class);

    @Autowired
    private OrganizationDas organizationDas;
    @Override
    public void execute(OrganizationDto organizationDto) {
        // 获取组织类型
        Integer type = convertTypeFromString2Integer(organizationDto.getType());

        // A parent id of null or 0 counts as no parent, so the upward check is skipped. For
        // example, parentId 0L never triggers the lookup. compareTo compares values rather than
        // Long references.
        if (organizationDto.getParentId() != null && organizationDto.getParentId().compareTo(0L) != 0){
            // 查询父组织
            OrganizationEo parent = organizationDas.selectByPrimaryKey(organizationDto.getParentId());
            // An unknown parent id is not treated as an error here; the children check below still
            // runs.
            if (parent != null){
                // 校验部门下不能加公司
                Integer parentType = convertTypeFromString2Integer(parent.getType());
                if (OrgTypeEnum.DEPARTMENT.isEqual(parentType) && OrgTypeEnum.COMPANY.isEqual(type)){
                    throw new BizException(BundleExceptionCode.COMPANY_NOT_ALLOWED_BELONG_TO_DEPARTMENT.getMsg());
                }
            }
        }

        // Only the DTO's direct children are checked, each child type parsed the same way. A null
        // or empty child list passes.
        if (OrgTypeEnum.DEPARTMENT.isEqual(type) && CollectionUtils.isNotEmpty(organizationDto.getChildren()) && organizationDto.getChildren().stream().anyMatch(child -> OrgTypeEnum.COMPANY.isEqual(convertTypeFromString2Integer(child.getType())))){
            throw new BizException(BundleExceptionCode.COMPANY_NOT_ALLOWED_BELONG_TO_DEPARTMENT.getMsg());
        }
    }

    /**
     * 将String类型的type转Integer，转换失败返回null
     */
    private Integer convertTypeFromString2Integer(String type){
        // Any parse failure, such as a null or non-numeric type string, is logged and turned into
        // null instead of propagating, so a bad type never throws from this method.
        try {
            return Integer.parseInt(type);
        } catch (Exception e){
            logger.info("检测新增组织异常：", e);
            return null;
        }
    }
}
