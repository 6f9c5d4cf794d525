/*
 * Answers whether a value in a given user column is already taken by another record, returning
 * true when a match exists. In tenant-isolation mode it first loads the application instance,
 * fills in a missing tenant id from it, and drops the instance id when the tenant does not isolate
 * users per instance, which widens the search to the whole tenant. The DTO passed in is modified
 * in place by these steps.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckDto;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.LoginConfigDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.ext.user.IUserUniquenessExt;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "用户唯一性校验", descr = "用户唯一性校验")
public class UserUniqueExtImpl implements IUserUniquenessExt<Boolean, UserUniqueCheckDto> {

    @Autowired
    private LoginConfigDas loginConfigDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private IUserService userService;

     /**
      * Returns true when the count of matching login records is above zero, so true means the
      * value is already in use rather than unique.
      */
     private boolean checkUserUnique(Long userId, String column, Object value, Long tenantId, Long instanceId, String domain){
         // A blank column name or blank value returns false without querying, which treats it as
         // not taken.
         if (StringUtils.isBlank(column) || StringUtils.isBlank((String) value)) return false;
         long count = loginConfigDas.count(userId, column, value.toString(), tenantId, instanceId, domain);
         return count > 0;
     }

    @Override
    public Boolean execute(UserUniqueCheckDto userUniqueCheckDto) {
        // Neither the instance lookup nor the two assertions run when isolation is off, so
        // tenantId and instanceId are then passed to the count exactly as received.
        if(userUniqueCheckDto.isTenantIsolation()){//如果是多租户模式，查询应用实例是否隔离
            AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(userUniqueCheckDto.getInstanceId());
            AssertUtil.isTrue(null != appInstanceEo, "应用实例不存在");
            AssertUtil.isTrue(null != appInstanceEo.getTenantId(), "用户所属的租户ID不能为空");
            // A caller-supplied tenant id wins; the instance's tenant only fills a gap.
            if (userUniqueCheckDto.getTenantId() == null) {
                userUniqueCheckDto.setTenantId(appInstanceEo.getTenantId());
            }
            // For example, with instance 5 in a tenant that is not isolated by instance,
            // instanceId becomes null and the count covers every instance of that tenant.
            if(!userService.isIsolationByInstance(appInstanceEo.getTenantId())){
                userUniqueCheckDto.setInstanceId(null);
            }
        }
        return checkUserUnique(userUniqueCheckDto.getUserId(), userUniqueCheckDto.getColumn(), userUniqueCheckDto.getValue(), userUniqueCheckDto.getTenantId(), userUniqueCheckDto.getInstanceId(), userUniqueCheckDto.getDomain());
    }
}
