/*
 * Logs users in against an LDAP directory with a user name and password, then binds the directory
 * account to a local login. bindLogin first authenticates through LdapTemplate with an equality
 * filter on the configurable identity attribute. getUserInfo then searches on the same attribute
 * and reads the configurable unique attribute as the openid. That openid is written back into the
 * request before the inherited bindLoginProcess runs, and the handler reports type 8.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.strategy.AbstractThirdLoginHandler;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import java.util.List;

import javax.annotation.Resource;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.filter.EqualsFilter;
import org.springframework.ldap.query.LdapQuery;
import org.springframework.ldap.query.LdapQueryBuilder;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * ldap处理类
 *
 */
@Service("ldapHandler")
public class LdapHandlerImpl extends AbstractThirdLoginHandler {

    private static Logger logger = LoggerFactory.getLogger(LdapHandlerImpl.class);

    /**
     * Attribute matched against the submitted user name in both the bind and the search; it
     * defaults to uid when the property is absent.
     */
    @Value("${identity.ldap.identity.attribute:uid}")
    private String identityAttribute;

    /**
     * Attribute whose first value becomes the openid; it defaults to uidNumber.
     */
    @Value("${identity.ldap.unique.attribute:uidNumber}")
    private String uniqueAttribute;

    @Resource
    private IAppSecretService appSecretService;

    @Resource
    private IBindService bindService;

    @Resource
    private ITokenService tokenService;

    @Resource
    private IVerifyCodeService verifyCodeService;

    @Resource
    private IUserService userService;

    @Resource
    private IUserApi userApi;

    /**
     * One template is shared by every request, and bindLogin changes its partial-result setting on
     * each call.
     */
    @Autowired
    private LdapTemplate ldapTemplate;

    @Override
    protected int getThirdType() {
        return 8;
    }

    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto) {
        return null;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        return null;
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        // Both credentials must contain text, so a blank user name or password is refused here and
        // never reaches the directory.
        Assert.hasText(userBindLoginThirdDto.getUserName(), "用户名不能为空！");
        Assert.hasText(userBindLoginThirdDto.getPassword(), "密码不能为空！");
        //判断是否存在 ldap 认证
        if (ldapTemplate == null) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.LDAP_CONFIG_NOT_EXISTS);
        }
        // EqualsFilter escapes the value, so with the default attribute a user name of alice gives
        // the filter string (uid=alice).
        EqualsFilter filter = new EqualsFilter(identityAttribute, userBindLoginThirdDto.getUserName());
        // Makes operations skip PartialResultException, which directories raise when they return
        // referrals; the setting stays on the shared template after this call.
        ldapTemplate.setIgnorePartialResultException(true);
        // The empty base searches from the template's configured base; authenticate finds the
        // entry by the filter, binds as it with the password, and returns false when either step
        // fails.
        boolean result = ldapTemplate.authenticate("", filter.toString(), userBindLoginThirdDto.getPassword());
        if (!result) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_NAME_OR_PASSWORD_ERROR);
        }
        // The entry is searched again to read its attributes; if no value is found the openid
        // stays empty and the login is rejected with GET_USER_INFO_FAIL.
        UserInfo userInfo = getUserInfo(userBindLoginThirdDto);
        if (StringUtils.isEmpty(userInfo.getOpenid())) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.GET_USER_INFO_FAIL);
        } else {
            // Copying the openid into the request makes the directory id available to
            // bindLoginProcess through the request as well as through the UserInfo.
            userBindLoginThirdDto.setOpenId(userInfo.getOpenid());
        }
        return bindLoginProcess(userBindLoginThirdDto, userInfo);
    }

    private UserInfo getUserInfo(UserBindLoginThirdDto userBindLoginThirdDto) {
        LdapQuery query = LdapQueryBuilder.query().where(identityAttribute).is(userBindLoginThirdDto.getUserName());
        // The mapper returns each entry's Attributes unchanged so the loop below can pick out the
        // unique attribute.
        List<Attributes> attributesList = ldapTemplate.search(query, new AttributesMapper<Attributes>() {
            @Override
            public Attributes mapFromAttributes(Attributes attributes)
                    throws NamingException {
                return attributes;
            }
        });
        UserInfo userInfo = new UserInfo();
        if (!CollectionUtils.isEmpty(attributesList)) {
            // Every matching entry is visited, and each one that has the attribute overwrites the
            // openid, so with several entries the last one wins; an entry holding uidNumber 1001
            // gives the openid 1001.
            for (Attributes attributes : attributesList) {
                Attribute attribute = attributes.get(uniqueAttribute);
                if (attribute != null) {
                    try {
                        // get() returns the attribute's first value; a NamingException is logged
                        // and leaves whatever openid an earlier entry set.
                        userInfo.setOpenid(attribute.get().toString());
                    } catch (NamingException e) {
                        logger.error("", e);
                    }
                }
            }
        }
        return userInfo;
    }

    /**
     * These getters give the base class the services injected into this bean.
     */
    @Override
    protected IAppSecretService getAppSecretService() {
        return appSecretService;
    }

    @Override
    protected IBindService getBindService() {
        return bindService;
    }

    @Override
    protected ITokenService getTokenService() {
        return tokenService;
    }

    @Override
    protected IVerifyCodeService getVerifyCodeService() {
        return verifyCodeService;
    }

    @Override
    protected IUserService getUserService() {
        return userService;
    }

    @Override
    protected IUserApi getUserApi() {
        return userApi;
    }

    @Override
    protected int getBindingLoginType(String type) {
        // Ignores the type argument and returns 8, matching getThirdType.
        return 8;
    }

}
