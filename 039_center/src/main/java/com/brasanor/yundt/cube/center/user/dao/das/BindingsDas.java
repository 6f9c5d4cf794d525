/*
 * Finds third-party account bindings by open id or union id, together with third-party type,
 * instance, tenant and optionally user domain. Each four-argument overload delegates to its
 * five-argument form with a null domain. The five-argument forms reject an empty key, query
 * through the inherited select with an example entity, and allow at most one matching row.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.BindingsEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class BindingsDas extends AbstractBaseDas<BindingsEo, String> {
    /**
     * Unlike findBinding, this has no empty-key check and no instance, tenant or domain scoping,
     * and what happens on several matches is left to the inherited selectOne.
     */
    public BindingsEo findByOpenIdAndThirdparyType(String openId, Integer thirdparyType) {
        BindingsEo eo = new BindingsEo();
        eo.setOpenId(openId);
        eo.setThirdparyType(thirdparyType);
        return selectOne(eo);
    }

    /**
     * 根据openid、thirdparyType、tenantId、instanceId查询绑定关系
     * @param openId
     * @param thirdparyType
     * @param tenantId
     * @param instanceId
     * @return
     */
    public BindingsEo findBinding(String openId, Integer thirdparyType, Long instanceId, Long tenantId) {

        return findBinding(openId, thirdparyType, instanceId, tenantId, null);
    }

    /**
     * 根据openid、thirdparyType、tenantId、instanceId查询绑定关系
     * @param openId
     * @param thirdparyType
     * @param tenantId
     * @param instanceId
     * @param domain
     * @return
     */
    public BindingsEo findBinding(String openId, Integer thirdparyType, Long instanceId, Long tenantId, String domain) {

        // StringUtils.isEmpty treats both null and "" as empty, so either one fails fast with
        // REQ_PARAM_ERROR before any query runs.
        if(StringUtils.isEmpty(openId)){
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "openId不能为空");
        }
        BindingsEo eo = new BindingsEo();
        eo.setOpenId(openId);
        eo.setThirdparyType(thirdparyType);
        eo.setInstanceId(instanceId);
        eo.setTenantId(tenantId);
        eo.setUserDomain(domain);

        // Example: one matching row is returned, zero rows or a null list give null, and two or
        // more raise TOO_MATCH_REF instead of picking one.
        List<BindingsEo> list = select(eo);
        boolean isnotempty = CollectionUtils.isNotEmpty(list);
        if(isnotempty && list.size() == 1){
            return list.get(0);
        } else if(isnotempty){
            throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(), "openId关联的账号超过1个");
        }
        return null;
    }

    /**
     * 根据unionId、thirdparyType、instanceId、tenantId查询绑定关系
     * @param unionId
     * @param thirdparyType
     * @param instanceId
     * @param tenantId
     * @return
     */
    public BindingsEo findBindingByUnionId(String unionId, Integer thirdparyType, Long instanceId, Long tenantId) {

        return findBindingByUnionId(unionId, thirdparyType, instanceId, tenantId, null);
    }

    /**
     * 根据unionId、thirdparyType、instanceId、tenantId查询绑定关系
     * @param unionId
     * @param thirdparyType
     * @param instanceId
     * @param tenantId
     * @param domain
     * @return
     */
    public BindingsEo findBindingByUnionId(String unionId, Integer thirdparyType, Long instanceId, Long tenantId, String domain) {

        // Same rule as the open-id lookup: a null or empty union id throws REQ_PARAM_ERROR before
        // querying.
        if(StringUtils.isEmpty(unionId)){
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "unionId不能为空");
        }
        BindingsEo eo = new BindingsEo();
        eo.setUnionId(unionId);
        eo.setThirdparyType(thirdparyType);
        eo.setInstanceId(instanceId);
        eo.setTenantId(tenantId);
        eo.setUserDomain(domain);
        // One row is returned, none gives null and more than one throws TOO_MATCH_REF, so a caller
        // can treat a non-null result as the only binding.
        List<BindingsEo> list = select(eo);
        boolean isnotempty = CollectionUtils.isNotEmpty(list);
        if(isnotempty && list.size() == 1){
            return list.get(0);
        } else if(isnotempty){
            throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(), "unionId关联的账号超过1个");
        }
        return null;
    }
}
