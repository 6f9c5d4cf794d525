/*
 * Builds one login record per call. The user's name, ids and type come from IUserQueryApi, the
 * channel and source from the request DTO, the client IP from ServiceContext and the role codes
 * from IAccessQueryApi. The record is logged twice: once on the service logger with authKey
 * filtered out, and once in full through LoginLogger. The JSON text is returned, or an empty
 * string when the user id is not numeric or the user lookup fails.
 */
package com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.RandomCodeUtil;
import com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.logger.LoginLogger;
import com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.service.ILoginLogService;
import com.brasanor.yundt.cube.bundle.login.log.center.identity.biz.vo.LoginLog;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LoginLogServiceImpl implements ILoginLogService {

    private static final Logger logger = LoggerFactory.getLogger(LoginLogServiceImpl.class);

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IAccessQueryApi accessQueryApi;

    /**
     * Appends the RandomCodeUtil code to the current epoch milliseconds and parses the text as a
     * long. For example, 1234567890123 and "0042" give 12345678901230042. Long.valueOf throws
     * NumberFormatException if the combined text is not all digits.
     */
    private Long getLoginLogId(){
        String code = RandomCodeUtil.generateTextCode(0,4);
        String id = System.currentTimeMillis() + code;
        return Long.valueOf(id);
    }

    /**
     * Returns the user's role codes joined by commas, or an empty string. Exceptions from the role
     * query are logged and swallowed. A result code other than "0", or null or empty data, also
     * yields "". Collecting into a Set collapses duplicate codes but leaves their order undefined.
     */
    private String getRoleCodeStr(Long userId) {
        String roleCodeStr = "";
        UserRoleReqDto userRoleReqDto = new UserRoleReqDto();
        userRoleReqDto.setUserId(userId);
        RestResponse<List<UserRoleRespDto>> restResponse = null;
        try {
            restResponse = this.accessQueryApi.queryUserRole(userRoleReqDto);
        } catch (Exception e) {
            logger.error("", e);
        }
        if (restResponse != null && restResponse.getResultCode().equals("0") && restResponse.getData() != null) {
            List<UserRoleRespDto> userRoleRespDtoList = restResponse.getData();
            if (!CollectionUtils.isEmpty(userRoleRespDtoList)) {
                Set<String> roleCodeSet = userRoleRespDtoList.stream().map(UserRoleRespDto::getCode).collect(Collectors.toSet());
                roleCodeStr = StringUtils.join(roleCodeSet, ",");
            }
        }
        return roleCodeStr;
    }

    @Override
    public String addLoginLog(LoginLogAddReqDto addLog, String userId, String token, Integer loginStatus) {

        // StringUtils.isNumeric is false for null, empty and signed text such as "-5", so these
        // ids produce no record and return "".
        if (StringUtils.isNumeric(userId)) {
            //查询用户信息
            RestResponse<UserDto> resUserVo = userQueryApi.queryById(Long.valueOf(userId),null);
            // A record is built only when the lookup reports result code "0" and returns a user.
            if(resUserVo.getResultCode().equals("0") && resUserVo.getData() != null){
                UserDto userVo= resUserVo.getData();
                LoginLog loginLog = new LoginLog();
                loginLog.setId(this.getLoginLogId());
                loginLog.setLogTime(new Date());
                loginLog.setAuthKey(token);
                // Both applicationId and instanceId take the user's instanceId.
                loginLog.setApplicationId(userVo.getInstanceId());
                loginLog.setUserName(userVo.getUserName());
                loginLog.setUserId(userVo.getId());
                // The client IP is read from the "loginIp" entry in ServiceContext, with an empty
                // string when that entry is absent.
                Object ip = ServiceContext.getContext().get("loginIp");
                loginLog.setClientIp(ip != null ? ip.toString() : "");
                loginLog.setInstanceId(userVo.getInstanceId());
                loginLog.setTenantId(userVo.getTenantId());
                loginLog.setStatus(loginStatus);
                loginLog.setUserType(String.valueOf(userVo.getUserType()));
                // When addLog is null, the channel and source stay unset.
                if (addLog != null) {
                    loginLog.setLoginChannel(addLog.getLoginChannel());
                    loginLog.setLoginSource(addLog.getLoginSource());
                }
                String roleCodeStr = getRoleCodeStr(Long.valueOf(userId));
                loginLog.setRoleCodeStr(roleCodeStr);

                // 普通日志中不输出登录令牌
                logger.info("user login info:{}", JSON.toJSONString(loginLog,
                        (PropertyFilter) (object, name, value) -> !"authKey".equals(name)));
                // This copy keeps authKey, so the token appears in the LoginLogger output.
                LoginLogger.log(JSON.toJSONString(loginLog));
                return JSON.toJSONString(loginLog);
            }

        }

        return "";
    }

}
