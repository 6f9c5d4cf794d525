/*
 * Signs in a user who arrives with an identity-provider Authorization header. The provider host
 * comes from IdpUrlProperties by tenant id. The service calls the provider's self-user endpoint
 * with that header, maps the JSON reply into IDPUserRespDto, and then finds or creates a local
 * user bound to the provider's user id under third-party type 10. A token is issued for that user.
 * The token is cached with the original authorization value for the token's validity time and
 * returned inside the DTO.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.dto.response.IDPUserRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.config.IdpUrlProperties;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IdpService;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class IdpServiceImpl implements IdpService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService cacheService;

    @Resource
    IBindService bindService;

    @Autowired
    IUserService userService;

    @Autowired
    ITokenService tokenService;

    @Autowired
    IdpUrlProperties idpUrlProperties;

    /**
     * The %s is replaced by the tenant's configured host, so host "h" gives "h/iam/v1/users/self".
     */
    public static final String IDP_AUTHENTICATION_URL = "%s/iam/v1/users/self";

    /**
     * The same type value is used for the binding lookup, the new binding and token creation, so
     * all three refer to one kind of external account.
     */
    private Integer thirdType = 10 ;

    @Override
    public String QueryByTenantId(Long tenantId) {
        // A tenant with no configured host yields null, which is logged and returned as is.
        String idpUrl = idpUrlProperties.getRedirectHost().get(tenantId);
        logger.info("获取到的idpUrl: {}", idpUrl);
        return idpUrl;
    }

    /**
     * 根据令牌获取对应的用户
     * 如果没有对应的用户,则新建并绑定用户
     * 如果有用户则直接获取用户的token
     * @param authorization
     * @param tenantId
     * @return
     */
    @Override
    public IDPUserRespDto queryUserByToken(String authorization, Long tenantId){
        String idpUrl = idpUrlProperties.getRedirectHost().get(tenantId);
        String url = String.format(IDP_AUTHENTICATION_URL, idpUrl);
        logger.info("请求idp的url: {}", url);
        HttpHeaders headers = new HttpHeaders();
        headers.add("Authorization", authorization);
        HttpEntity<String> requestEntity=new HttpEntity<>(null, headers);
        ResponseEntity<String> resEntity = null;
        // A new RestTemplate is created per call; any failure, including error statuses, is
        // rethrown as a BizException carrying only the message.
        try {
            resEntity = new RestTemplate().exchange(url.toString(), HttpMethod.GET, requestEntity, String.class);
        } catch (Exception e) {
            logger.info("[ERROR]获取用户信息失败，url: [{}],错误信息: [{}]", url, e.getMessage());
            throw new BizException(e.getMessage());
        }
        logger.debug("respose = " + resEntity.toString());
        // Fields are read by name from the reply body; any that are absent stay null in the DTO.
        JSONObject json = JSON.parseObject(resEntity.getBody());
        IDPUserRespDto dto = new IDPUserRespDto();
        dto.setId(json.getString("id"));
        dto.setLoginName(json.getString("loginName"));
        dto.setUserName(json.getString("realName"));
        dto.setEmail(json.getString("email"));
        dto.setPhone(json.getString("phone"));
        dto.setPosition(json.getString("position"));
        dto.setOrganizationId(json.getString("organizationId"));
        dto.setOrganizationCode(json.getString("organizationCode"));
        dto.setOrganizationName(json.getString("organizationName"));
        // This finds or creates the local user and returns its token before anything is cached.
        TokenRespDto tokenRespDto = createDefaultUser(dto);
        // The cache maps the issued token to the provider authorization value, and it expires with
        // tokenValidTime, so the provider credential can later be looked up from the local token.
        cacheService.setCache("", tokenRespDto.getToken(), authorization, tokenRespDto.getTokenValidTime().intValue());
        dto.setToken(tokenRespDto.getToken());
        return dto;
    }

    /**
     *
     * 根据用户数据创建用户
     * @param userRespDto
     */

    private TokenRespDto createDefaultUser(IDPUserRespDto userRespDto) {
        UserInfo userInfo = new UserInfo();
        userInfo.setNickname(userRespDto.getUserName());
        userInfo.setOpenid(userRespDto.getId());
        // An instance id of -1 from the request context is replaced by 1 before the lookup and the
        // user creation.
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (instanceId == -1){
            instanceId = 1L;
        }
        //使用组织ID作为外部用户的租户ID
        Long tenantId = Long.valueOf(userRespDto.getOrganizationId());
        // A user already bound to this provider id in the tenant gets a token directly, without
        // creating a user.
        UserDto bindingUser = bindService.queryThirdUser(userInfo.getOpenid(), "", thirdType, instanceId, tenantId);
        if (null != bindingUser) {
            return tokenService.createTokenByPhone(thirdType, bindingUser, null);
        }

        // New users get type 1, empty extension fields and the provider name as nickname, taken
        // from userInfo.
        Integer userType = 1;
        Map<String, Object> extFields = new HashMap<>();
        UserDto userDto = userService.addDefaultUser(instanceId, tenantId, userType, extFields, null, userInfo);
        // Binding returns the bound user; a null result means the binding failed and raises
        // BINDING_FAIL instead of issuing a token.
        userDto = bindService.bindThirdNo(instanceId, tenantId, userDto.getId(), userInfo.getOpenid(), thirdType);
        if (userDto == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.BINDING_FAIL);
        }
        return tokenService.createTokenByPhone(thirdType, userDto, null);
    }

}
