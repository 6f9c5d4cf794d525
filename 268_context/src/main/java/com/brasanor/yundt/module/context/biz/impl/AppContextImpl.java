/*
 * Answers questions about the calling application and the user for the current request, using
 * values held in ServiceContext and remote query APIs. Application instances are looked up by
 * application key or by real hostname through getByInstanceKey. That method checks a static
 * in-memory map before calling the application query API, and getAppInstance is the only method
 * that adds to the map. Token checks go to the identity token API, token parsing is done locally,
 * and user access is queried for each application instance. recognizeApp passes the work to the
 * request pre-process service and copies the ids it gets back into the context as strings.
 */
package com.brasanor.yundt.module.context.biz.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IAppContext;
import com.brasanor.yundt.module.context.bo.ContextInfo;
import com.brasanor.yundt.module.context.bo.Token;
import com.brasanor.yundt.module.context.common.dto.RequestApp;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 应用上下文实现类
 */
public class AppContextImpl extends ContextImpl implements IAppContext {
	private static final Logger logger = LoggerFactory
			.getLogger(AppContextImpl.class);

	/**
	 * The map is shared by all instances and keyed by either an application key or a hostname, so
	 * both kinds of key live in one map. Entries are added by getAppInstance and are never removed
	 * by this class.
	 */
	private static final Map<String, Object> contextInstanceMap = new ConcurrentHashMap<>();

	@Resource
	private IApplicationQueryApi applicationQueryApi;

	@Resource
	private IAccessQueryApi accessQueryApi;

	@Resource
	private ITokenApi tokenApi;

	@Resource
    private IUserQueryApi userQueryApi;

    @Autowired
	private CenterRequestPreProcessService requestPreProcessService;

    /**
     * Each call runs a remote user query for the id from the inherited userId(), passing null as
     * the second argument.
     */
    public Integer userType() {
        Long userId = this.userId();
        UserDto userDto = this.userQueryApi.queryById(userId, null).getData();
        return userDto.getUserType();
    }

    private AppInstanceDto getAppInstance(){
		ServiceContext context = ServiceContext.getContext();

		String applicationKey = context.getAttachment("Application-Key");
		String hostName = context.getAttachment("X-Real-Hostname");
		logger.debug("-------------getAppInstance, applicationKey:{}, X-Real-Hostname:{} ---------------", applicationKey, hostName);
		// getType records which value found the instance (1 for Application-Key, 2 for
		// X-Real-Hostname), so the cache entry is stored under that same value.
		int getType = 1;

		AppInstanceDto appInstanceDto = null;
		if (StringUtils.isNotBlank(applicationKey)) {
			ApplicationBatchQueryDto applicationBatchQueryDto = new ApplicationBatchQueryDto();
			applicationBatchQueryDto.setApplicationKey(applicationKey);
			appInstanceDto = getByInstanceKey(applicationKey, applicationBatchQueryDto);
		}
		// The hostname is tried only when the application key is blank or found nothing. For
		// example, if key "k1" is in neither the map nor the remote API and hostname "h1" is set,
		// a second lookup runs with getType 2.
		if(null == appInstanceDto && StringUtils.isNotBlank(hostName)){
			getType = 2;
			ApplicationBatchQueryDto applicationBatchQueryDto = new ApplicationBatchQueryDto();
			applicationBatchQueryDto.setxRealHostname(hostName);
			appInstanceDto = getByInstanceKey(hostName, applicationBatchQueryDto);
		}
		if(null != appInstanceDto){
			logger.debug("-------------根据{}获取实例---------------", getType == 1 ? "Application-Key" : "X-Real-Hostname");
			// This also runs when the instance came from the map, which just writes the same entry
			// again.
			contextInstanceMap.put(getType == 1 ? applicationKey : hostName, appInstanceDto);
		}
		return appInstanceDto;
	}

	/**
	 * Checks the map by instanceKey and, on a miss, calls the remote API with the prepared query
	 * dto. It does not store the remote result, so getByHostName and getByAppKey query remotely
	 * every time until getAppInstance has cached that key.
	 */
	private AppInstanceDto getByInstanceKey(String instanceKey, ApplicationBatchQueryDto applicationBatchQueryDto){
		AppInstanceDto appInstance = null;
		if (StringUtils.isBlank(instanceKey)) {
			return null;
		}

		appInstance = (AppInstanceDto)contextInstanceMap.get(instanceKey);
		if (null == appInstance) {
			appInstance = applicationQueryApi.findByHostnameInOneTime(applicationBatchQueryDto).getData();
		}

		return appInstance;
	}

	/**
	 * Returns a ContextInfo with the instance, tenant and application ids, or null when no
	 * instance is found for the hostname.
	 */
	public ContextInfo getByHostName(String hostName) {
		ContextInfo contextInfo = null;
		ApplicationBatchQueryDto applicationBatchQueryDto = new ApplicationBatchQueryDto();
		applicationBatchQueryDto.setxRealHostname(hostName);
		AppInstanceDto appInstance = getByInstanceKey(hostName, applicationBatchQueryDto);
		if(null != appInstance){
			contextInfo = getContextInfo(appInstance);
		}
		logger.debug("hostName:{}, contextInfo:{}", hostName, contextInfo);
		return contextInfo;
	}

	/**
	 * Works like getByHostName, but the application key is used both as the query field and as the
	 * map key.
	 */
	public ContextInfo getByAppKey(String applicationKey) {
		ContextInfo contextInfo = null;
		ApplicationBatchQueryDto applicationBatchQueryDto = new ApplicationBatchQueryDto();
		applicationBatchQueryDto.setApplicationKey(applicationKey);
		AppInstanceDto appInstance = getByInstanceKey(applicationKey, applicationBatchQueryDto);

		if(null != appInstance){
			contextInfo = getContextInfo(appInstance);
		}
		logger.debug("applicationKey:{}, contextInfo:{}", applicationKey, contextInfo);
		return contextInfo;
	}

	private ContextInfo getContextInfo(AppInstanceDto appInstanceDto){
		ContextInfo contextInfo = new ContextInfo();
		contextInfo.setInstanceId(appInstanceDto.getId());
		contextInfo.setTenantId(appInstanceDto.getTenantId());
		contextInfo.setApplicationId(appInstanceDto.getApplicationId());
		return contextInfo;
	}

	@Override
	public Boolean isValid(String accessToken) {
		Map<String,Object> checkResult = null;
		RestResponse<Map<String,Object>> restResponse = this.tokenApi.checkToken(accessToken);
		if (ExceptionCode.SUCCESS.getCode().equals(restResponse.getResultCode())) {
			checkResult = restResponse.getData();
		}
		return checkResult != null;
	}

	public Token parse(String accessToken) {
		Token token = null;
		// Parsing is done locally by TokenUtil with no remote call, and a null map gives a null
		// Token.
		Map<String,Object> parseMap = TokenUtil.parse(accessToken);
		if (null != parseMap) {
			token = new Token();
			ObjectHelper.mapToBean(parseMap, token);
			// The id and exp claims are read with casts, so they must arrive as Long and Integer.
			// exp is then widened to long.
			Long userId = (Long)parseMap.get("id");
			Integer expireTime = (Integer)parseMap.get("exp");
			token.setUserId(userId);
			token.setExpireTime(expireTime.longValue());
		}
		return token;
	}

	public UserAccessVo findUserAccess() {
		// The user id is read before the try, so an exception here is not caught by the handler
		// below.
		Long userId = this.userId();

        try{
            AppInstanceDto appInstanceDto = getAppInstance();
            if(null == appInstanceDto){
                return null;
            }

            // The access query is scoped by the id of the instance resolved from the context, and
            // the last argument is an empty JSON object string.
            RestResponse<UserAccessVo> response = accessQueryApi.queryUserAccess(appInstanceDto.getId(), userId, "{}");
            // Success here means result code "0". A null response or any other code returns null,
            // and so does any exception caught below.
            if (null == response || !"0".equals(response.getResultCode())) {
                return null;
            }
            return response.getData();
        }catch (Exception e){
            logger.error("",e);
            return null;
        }
	}

    /**
     * Recognition uses the current ServiceContext. When an app is recognised, each id is stored in
     * the context under its yes.req.* key as a string, or as null when that id is null.
     */
    public RequestApp recognizeApp(String remoteIp, String requestUrl, String applicationKey, String xRealHostname, String referer, String apiPath) {
        RequestApp requestApp = requestPreProcessService.recognizeRequestApp(ServiceContext.getContext()
                , remoteIp, requestUrl, applicationKey, xRealHostname, referer, apiPath);
        if (requestApp != null) {
            ServiceContext.getContext().set("yes.req.applicationId", requestApp.getReqAppId() == null ? null : requestApp.getReqAppId().toString());
            ServiceContext.getContext().set("yes.req.instanceId", requestApp.getReqInstanceId() == null ? null : requestApp.getReqInstanceId().toString());
            ServiceContext.getContext().set("yes.req.tenantId", requestApp.getReqTenantId() == null ? null : requestApp.getReqTenantId().toString());
        }
        return requestApp;
    }
}
