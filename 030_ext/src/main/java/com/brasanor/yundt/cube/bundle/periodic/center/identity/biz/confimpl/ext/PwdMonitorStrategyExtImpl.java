/*
 * Password monitoring strategy run at login: it looks up the lock entry written when an account is
 * locked, throws the account-locked business exception if one exists, and otherwise reports the
 * monitor as open with a passing result.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.api.exception.AccountSecurityExceptionCode;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param.IPwdCollisionTimeParam;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param.IPwdErrorMaxNumParam;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.PwdMonitorStrategyVo;
import com.brasanor.yundt.cube.center.identity.conf.ext.IPwdMonitorStrategyExt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 指定时间内密码输错次数达到上限;需要与设定密码防撞判定周期和密码输错次数上限同步使用
 * 	账号处于锁定期内时抛出账号锁定异常，否则返回已开启且校验通过的结果
 */
@CubeExtImpl(name = "指定时间内密码输错次数达到上限", descr = "需要同步设定密码防撞判定周期和密码输错次数上限")
@Component
public class PwdMonitorStrategyExtImpl implements IPwdMonitorStrategyExt {
	@Resource
	private ICacheService cacheService;
	@CubeResource
	private IPwdCollisionTimeParam pwdCollisionTimeParam;
	@CubeResource
	private IPwdErrorMaxNumParam pwdErrorMaxNumParam;

	public PwdMonitorStrategyVo execute(UserDto userDto) {
		String userFreezekey = "user_account_lock#" + userDto.getId();
		// The entry expires after the lock duration, so once it lapses this lookup returns null
		// and the user can log in again.
		Long userId = cacheService.getCache(userFreezekey, Long.class);
		// Any non-null cached value counts as locked; the value is not compared with the user id.
		if (userId != null) {
			//用户已被锁定
			IdentityExceptionCode.throwBizException(AccountSecurityExceptionCode.USER_ACCOUNT_LOCK.getCode(), AccountSecurityExceptionCode.USER_ACCOUNT_LOCK.getMsg());
		}
		
		// Reaching this point means no lock: open=true and result=true signal that monitoring is
		// enabled and the check passed.
		PwdMonitorStrategyVo PwdMonitorStrategyVo = new PwdMonitorStrategyVo();
		PwdMonitorStrategyVo.setOpen(true);
		PwdMonitorStrategyVo.setResult(true);
		return PwdMonitorStrategyVo;
	}

	public String getName() {
		return null;
	}

	public String getDesc() {
		return null;
	}

}
