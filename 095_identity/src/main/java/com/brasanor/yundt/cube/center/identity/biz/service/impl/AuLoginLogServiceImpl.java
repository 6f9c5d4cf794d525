/*
 * Records login and logout events and pages through them. A login creates a new row keyed by the
 * token, holding the login time and an expected logout time. Any other status finds the row
 * holding that token and marks it logged out with a logout time. Paging copies PageHelper's page
 * metadata into a fresh PageInfo.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.identity.api.constants.LoginStatus;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IAuLoginLogService;
import com.brasanor.yundt.cube.center.identity.dao.das.AuLoginLogDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.AuLoginLogEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AuLoginLogServiceImpl implements IAuLoginLogService {

	/**
	 * Parsed as a long and added to a millisecond timestamp, so it is a duration in milliseconds.
	 * It must be a valid long, or every login write fails.
	 */
	@Value("${token.validTime}")
	private String tokenValidTime;

	@Resource
	private AuLoginLogDas auLoginLogDas;

	@Override
	public void addLog(AuLoginLogEo auLoginLogEo) {
		auLoginLogDas.insert(auLoginLogEo);
	}

	@Override
	public PageInfo<AuLoginLogEo> queryUserLoginLogsByPage(AuLoginLogEo auLoginLogEo, Integer pageNum, Integer pageSize) {
		// PageHelper.startPage applies to the next query on this thread, so it must stay directly
		// before selectPage.
		PageHelper.startPage(pageNum, pageSize);
		PageInfo<AuLoginLogEo> pageInfo = auLoginLogDas.selectPage(auLoginLogEo);
		PageInfo<AuLoginLogEo> userLoginLogEos = new PageInfo<>();
		// list and navigatepageNums are not copied by copyProperties, so the rows are set
		// separately.
		CubeBeanUtils.copyProperties(userLoginLogEos, pageInfo, "list","navigatepageNums");
		userLoginLogEos.setList(pageInfo.getList());
		return userLoginLogEos;
	}

	@Override
	public void saveLoginLog(UserLoginReqDto user,UserDto userDto,String token) {
		// The three-argument form passes status 1.
		saveLoginLog(user, userDto,token,1);
	}

	@Override
	public void saveLoginLog(UserLoginReqDto user,UserDto userDto,String token,Integer status) {
		// Only the LOGIN_IN status inserts; every other status, including null, takes the logout
		// branch.
		if(LoginStatus.LOGIN_IN.equals(status)) {
			AuLoginLogEo auLoginLogEo = new AuLoginLogEo();
			auLoginLogEo.setAuthKey(token);
			// Application id and instance id are both taken from the user's instance id.
			auLoginLogEo.setApplicationId(userDto.getInstanceId());
			auLoginLogEo.setUserName(userDto.getUserName());
			auLoginLogEo.setUserId(userDto.getId());
			auLoginLogEo.setClientIp(user.getLoginIp());
			auLoginLogEo.setInstanceId(userDto.getInstanceId());
			auLoginLogEo.setTenantId(userDto.getTenantId());
			auLoginLogEo.setStatus(status);
			auLoginLogEo.setUserType(String.valueOf(userDto.getUserType()));
			auLoginLogEo.setDeviceId(user.getDeviceId());
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			long loginTimeStamp = System.currentTimeMillis();
			Date loginTime = new Date(loginTimeStamp);
			String loginTimeStr = simpleDateFormat.format(loginTime);
			auLoginLogEo.setLoginTime(loginTimeStr);
			long validTimeStamp = Long.parseLong(tokenValidTime);
			// Expected logout is the login time plus the configured validity. With a value of
			// 7200000, a login at 10:00:00 gets 12:00:00.
			Date expectedLogoutTime = new Date(loginTimeStamp + validTimeStamp);
			String expectedLogoutTimeStr = simpleDateFormat.format(expectedLogoutTime);
			auLoginLogEo.setExpectedLogoutTime(expectedLogoutTimeStr);
			auLoginLogEo.setExtension(user.getExtension());
			auLoginLogEo.setExtension2(user.getExtension2());
			auLoginLogEo.setExtension3(user.getExtension3());
			auLoginLogEo.setExtension4(user.getExtension4());
			addLog(auLoginLogEo);
		}else{
			AuLoginLogEo auLoginLogEo = new AuLoginLogEo();
			auLoginLogEo.setAuthKey(token);
			// When no record holds this token there is nothing to update. When
			// several do, only the first is updated.
			List<AuLoginLogEo> loginLogEos = auLoginLogDas.select(auLoginLogEo);
			if (loginLogEos == null || loginLogEos.isEmpty()) {
				return;
			}
			// The found row is changed in place and written back through updateSelective, with
			// status LOGIN_OUT and the logout time added.
			auLoginLogEo = loginLogEos.get(0);
			auLoginLogEo.setStatus(LoginStatus.LOGIN_OUT);

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			long logoutTimeStamp = System.currentTimeMillis();
			Date logoutTime = new Date(logoutTimeStamp);
			String logoutTimeStr = simpleDateFormat.format(logoutTime);
			auLoginLogEo.setLogoutTime(logoutTimeStr);
			auLoginLogDas.updateSelective(auLoginLogEo);
		}
	}
}
