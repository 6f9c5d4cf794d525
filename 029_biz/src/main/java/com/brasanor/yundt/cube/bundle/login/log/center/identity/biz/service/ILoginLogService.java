/*
 * Records one login event from a user id, token and status, and returns the record as text.
 */
package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogAddReqDto;

public interface ILoginLogService {
    String addLoginLog(LoginLogAddReqDto addLog, String userId, String token, Integer loginStatus);
}
