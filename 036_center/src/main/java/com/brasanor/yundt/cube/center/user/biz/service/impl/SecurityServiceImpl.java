/*
 * Changes user passwords in three ways: by login name with the old password, by a verification
 * code checked for a target, and by an administrator for a given user id. The first two resolve
 * users through findUsers, which maps the instance to its tenant and collects every user owning a
 * login config for the key; the overloads without an instance use the context's instance and no
 * domain. Each path ends in savePassword, which hashes the new password with the user's existing
 * salt, tenant and instance and stamps the change time.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordVerifyDto;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.Verification4ResetPasswordDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IPasswordService;
import com.brasanor.yundt.cube.center.user.biz.service.ISecurityService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.LoginConfigDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.LoginConfigEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.user.IPasswordVerifytExt;
import com.brasanor.yundt.cube.center.user.ext.user.IVerifyBeforeResetPasswordExt;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SecurityServiceImpl implements ISecurityService {

    @Resource
    private UserDas userDas;
    @Resource
    private LoginConfigDas loginConfigDas;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private IPasswordService passwordService;
    @Resource
    private IPasswordVerifytExt<Boolean, PasswordVerifyDto> passwordVerifyExt;
    @Resource
    private IVerifyBeforeResetPasswordExt<Boolean, Verification4ResetPasswordDto> verifyBeforeResetPasswordExt;
    @Resource
    private IContext context;

    @Override
    public void modifyPassword(String loginName, String oldPass, String newPass) {
        modifyPassword(loginName, oldPass, newPass, context.instanceId(), null);
    }

    @Override
    public void resetPassword(String verifyCode, String target, String newPass) {
        resetPassword(verifyCode, target, newPass, context.instanceId(), null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPassword(String loginName, String oldPass, String newPass, Long instanceId, String domain) {
        // Several users can share a login key; the first whose stored hash verifies the old
        // password is updated and the loop stops, leaving the others untouched.
        for (UserEo userEo : findUsers(loginName, instanceId, domain)) {
            if (Boolean.TRUE.equals(passwordVerifyExt.execute(PasswordVerifyDto.init(oldPass, userEo.getPassword(), userEo.getSalt(),
                    userEo.getTenantId(), userEo.getInstanceId())))) {
                savePassword(userEo, newPass);
                return;
            }
        }
        // Reached only when no user verified, so it always throws MODIFYPW_CHECK_FAIL.
        AssertUtil.isTrue(false, UserExceptionCode.MODIFYPW_CHECK_FAIL);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void resetPassword(String verifyCode, String target, String newPass, Long instanceId, String domain) {
        // The code is checked before any user lookup; a null or false result from the extension
        // counts as failure.
        AssertUtil.isTrue(Boolean.TRUE.equals(verifyBeforeResetPasswordExt.execute(Verification4ResetPasswordDto.init(verifyCode, target))),
                UserExceptionCode.VERIFYCODE_ERROR_FAIL);
        // Unlike modifyPassword, every user found for the target gets the new password.
        findUsers(target, instanceId, domain).forEach(userEo -> savePassword(userEo, newPass));
    }

    @Override
    public void resetPasswordByAdmin(Long targetUserId, String newPass) {
        // No transaction annotation here; a missing user fails before any write.
        UserEo userEo = userDas.selectByPrimaryKey(targetUserId);
        AssertUtil.isTrue(userEo != null, UserExceptionCode.USER_NOTEXIST_FAIL);
        savePassword(userEo, newPass);
    }

    private List<UserEo> findUsers(String loginKey, Long instanceId, String domain) {
        // A null or unknown instance leaves tenantId null, and that null is what findByLoginKey
        // receives for the tenant.
        AppInstanceEo appInstanceEo = instanceId == null ? null : appInstanceDas.selectByPrimaryKey(instanceId);
        Long tenantId = appInstanceEo == null ? null : appInstanceEo.getTenantId();
        List<UserEo> users = new ArrayList<>();
        for (LoginConfigEo loginConfigEo : loginConfigDas.findByLoginKey(null, loginKey, tenantId, null, domain)) {
            UserEo userEo = userDas.selectByPrimaryKey(loginConfigEo.getOwnerId());
            // Login configs whose owner row no longer exists are skipped rather than failing.
            if (userEo != null) {
                users.add(userEo);
            }
        }
        // Throws USER_NOTEXIST_FAIL when nothing remains, so callers always receive a non-empty
        // list.
        AssertUtil.isTrue(!users.isEmpty(), UserExceptionCode.USER_NOTEXIST_FAIL);
        return users;
    }

    private void savePassword(UserEo userEo, String newPass) {
        // A fresh entity with only id, password and change time set goes to updateSelective,
        // rather than the loaded userEo with all its fields.
        UserEo updateEo = new UserEo();
        updateEo.setId(userEo.getId());
        // The user's existing salt is reused, so later verification uses the same salt as before
        // the change.
        updateEo.setPassword(passwordService.encryptPassword(newPass, userEo.getSalt(), userEo.getTenantId(), userEo.getInstanceId()));
        updateEo.setModifyPasswordTime(new Date());
        userDas.updateSelective(updateEo);
    }
}
