/*
 * Locks an account after abnormal activity: it clears the user's password-error count, stores a
 * lock entry in the cache that expires after the configured number of minutes, then calls the
 * configured lock strategy extension, such as forced logout.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.biz.confimpl.ext;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IAccountLockStrategyExt;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.ext.IAccountUnusualManageExt;
import com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param.IAccountLockTimeParam;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * 锁定账号
 */
@CubeExtImpl(name = "锁定账号", descr = "账号异常时，对账号进行锁定", sort = 1)
@Component
public class AccountUnusualManageDefaultExtImpl implements IAccountUnusualManageExt {
	
	@CubeResource
	private IAccountLockTimeParam accountLockTimeParam;
	@CubeResource
	private IAccountLockStrategyExt accountLockStrategyExt;
	@Resource
	private ICacheService cacheService;
	
	@Override
	public void execute(Long userId) {
		//1.由参数来控制登录账号锁定时长，单位为分钟
		Integer accountLockTime = accountLockTimeParam.getValue();
		// A missing duration throws here, before any cache entry is removed or written.
		Assert.isTrue(accountLockTime != null, "账号锁定时长设置不能为空");
		
		//2.把当前用户输错密码的次数清零.
		String pwErrorKey = "after_valid_pwd_error#" + userId;
		cacheService.delCache(pwErrorKey);
		
		//3.对登录用户进行锁定，锁定时长是由用户设定而定
		String userFreezekey = "user_account_lock#" + userId;
		// The cache expiry is in seconds, so minutes are multiplied by 60: a setting of 30 gives
		// 1800. The password monitor reads this same key to reject logins while it exists.
		cacheService.setCache(userFreezekey, userId, accountLockTime*60);
		
		//4.锁定账号后，是否强制登出(获取扩展点实现)
		accountLockStrategyExt.execute(userId);
	}

	public String getName() {
		return null;
	}

	public String getDesc() {
		return null;
	}

}
