/*
 * Implements the customer module's login, logout, password, phone binding and tenant guide
 * operations by calling remote token, user, security, authorization and customer query services,
 * and unwraps their RestResponse results through RestResponseHelper. Login has two paths. The
 * direct path asks the token service for a token. The H5 path first checks the credentials against
 * an external HTTP login endpoint, then requests a token with a shared configured password. After
 * the token is issued, each path fills in organization data on the returned TokenInfo. A per-user
 * cache key holds a first-login marker, which the admin password reset writes with setnx.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.module.dao.das.TenantGuideDas;
import com.brasanor.icommerce.module.dao.eo.TenantGuideEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.Base64;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.bundle.org.center.user.api.query.IPostAssignmentQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.RCustomerSalesmanRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerSalesmanQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.IVerifyCodeApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.user.api.IAuthorizeApi;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserModifyPasswordDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.customer.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.TenantGuideRespDto;
import com.brasanor.yundt.module.customer.api.enums.SrcTypeEnum;
import com.brasanor.yundt.module.customer.api.exception.CustomerModuleExceptionCode;
import com.brasanor.yundt.module.customer.api.user.IAuthentication;
import com.brasanor.yundt.module.customer.api.user.dto.response.CurrentPartner;
import com.brasanor.yundt.module.customer.api.user.dto.response.H5LoginDtoResp;
import com.brasanor.yundt.module.customer.api.user.dto.response.HttpResponseDto;
import com.brasanor.yundt.module.customer.biz.util.HttpExtUtil;
import com.brasanor.yundt.module.customer.bo.LoginInfo;
import com.brasanor.yundt.module.customer.bo.TokenInfo;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AuthenticationImpl implements IAuthentication {

    private static final Logger logger = LoggerFactory.getLogger(AuthenticationImpl.class);

    //统一密码
    @Value("${marketing.cloud.h5.login.password:}")
    private String h5Pwd;

    @Resource
    private ITokenApi tokenApi;

    @Resource
    private IContext context;

    @Resource
    IVerifyCodeApi verifyCodeApi;

    @Resource
    private ISecurityApi securityApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IAuthorizeApi authorizeApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private TenantGuideDas tenantGuideDas;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private HttpExtUtil httpExtUtil;

    @Resource
    private IPostAssignmentQueryApi postAssignmentQueryApi;

    /**
     * Endpoint that postImarketingServiceLogin posts the account and decoded password to;
     * configuration can override the default.
     */
    @Value("${marketing.cloud.h5.login.url:https://marketing-cloud.example/micro-csp/simpleLogin}")
    private String h5LoginUrl;

    /**
     * When true, login sends every request whose type is not 1 to newLogin instead of the direct
     * token flow.
     */
    @Value("${marketing.cloud.h5.login:false}")
    private Boolean isCloudH5Login;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ICustomerSalesmanQueryApi customerSalesmanQueryApi;

    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

    @Resource
    private IEmployeeExpandQueryApi employeeExpandQueryApi;

    @Value("${icommerceb.post.postCode}")
    private String sysPostCode;

    @Value("${comm.master.data.onoff:false}")
    private Boolean onoffFlag;

    @Override
    public TokenInfo login(LoginInfo loginInfo) {
        // Type 1 always takes the direct token flow; any other type goes to the H5 flow only when
        // the feature flag is enabled.
        if (loginInfo.getType() != 1 && isCloudH5Login) {
            return newLogin(loginInfo);
        }

        // The context's instance and tenant ids are stamped on the request here and later copied
        // onto the returned TokenInfo.
        UserLoginReqDto userLoginReqDto = convert2UserLoginReqDto(loginInfo);
        userLoginReqDto.setInstanceId(context.instanceId());
        userLoginReqDto.setTenantId(context.tenantId());
        Long instanceId = context.instanceId();
        logger.info("登录instanceId={}",instanceId);
        // The Application-Key RPC attachment is read only to be logged.
        String applicationKey = ServiceContext.getContext().getAttachment("Application-Key");
        logger.info("登录applicationKey={}",applicationKey);
        // toLogJson blanks the password only while it serializes, so the request still carries it
        // into createToken.
        logger.info("登录参数userLoginReqDto={}", toLogJson(userLoginReqDto));
        RestResponse<TokenRespDto> restResponse = tokenApi.createToken(userLoginReqDto);
        TokenRespDto tokenRespDto = RestResponseHelper.extractData(restResponse);
        // A missing token payload is reported as LOGIN_FAIL rather than passed on.
        if( null == tokenRespDto) {
            throw new BizException(CustomerModuleExceptionCode.LOGIN_FAIL.getCode(), CustomerModuleExceptionCode.LOGIN_FAIL.getMsg());
        }

        //如果是业务员来源，确保登录的账号，在系统中一定是某个客户的业务员，否则不让登录
        if( SrcTypeEnum.SALESMAN.getCode().equals(loginInfo.getSrcType()) ) {
            // A salesman login passes if the user has direct customer-salesman links, or, failing
            // that, if a page of valid customers lists the user as salesman; with neither,
            // SALESMAN_LOGIN_FAIL is thrown.
            RestResponse<List<RCustomerSalesmanRespDto>> listRestResp = customerSalesmanQueryApi.queryByUserId(tokenRespDto.getUserId());
            List<RCustomerSalesmanRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                CustomerSearchExtReqDto customerSearchDto = new CustomerSearchExtReqDto();
                customerSearchDto.setSalesmanId(tokenRespDto.getUserId());
                PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(employeeCustomerQueryApi.queryValidCustomerPage(customerSearchDto));
                if (CollectionUtils.isEmpty(customerRespDtoPageInfo.getList())) {
                    throw new BizException(CustomerModuleExceptionCode.SALESMAN_LOGIN_FAIL.getCode(), CustomerModuleExceptionCode.SALESMAN_LOGIN_FAIL.getMsg());
                }
            }
        }

        // TokenInfo is copied from the token payload by ConvertUtil; the user record fetched by
        // the token's userId then supplies the user type and phone.
        TokenInfo tokenInfo = ConvertUtil.convert(restResponse.getData(), TokenInfo.class);
        UserDto userDto = userQueryApi.queryById(restResponse.getData().getUserId(), null).getData();
        tokenInfo.setUserType(userDto.getUserType());
        tokenInfo.setPhone(userDto.getPhone());
        tokenInfo.setInstanceId(userLoginReqDto.getInstanceId());
        tokenInfo.setTenantId(userLoginReqDto.getTenantId());
        // Only non-type-1 logins get an organization. The customer's org id comes first; if the
        // customer service returns none, the first org id bound to the user as an employee is
        // used, and having neither throws LOGIN_USER_FAIL. Example: no customer org and employee
        // orgs [12, 34] gives orgInfoId 12.
        if (loginInfo.getType() != 1) {
            RestResponse<Long> longRestResp = customerExtQueryApi.queryOrgIdByUserId(tokenInfo.getUserId());
            //如果为null则查询员工绑定的机构
            if (Objects.isNull(longRestResp.getData())) {
                List<Long> orgIdList = RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeOrgIdByUserId(tokenInfo.getUserId()));
                if (CollectionUtils.isEmpty(orgIdList)) {
                    throw new BizException(CustomerModuleExceptionCode.LOGIN_USER_FAIL.getCode(), CustomerModuleExceptionCode.LOGIN_USER_FAIL.getMsg());
                }
                tokenInfo.setOrgInfoId(orgIdList.get(0));
            } else {
                //设置用户机构id
                Long orgId = RestResponseHelper.extractData(longRestResp);
                tokenInfo.setOrgInfoId(orgId);
            }
        }
        // isFirstLogin is fixed at 0 in this path; the FIRST_LOGIN cache marker is kept separately
        // by setFirstLoginFlag and getFirstLoginFlag.
        tokenInfo.setIsFirstLogin(0);
        return tokenInfo;
    }

    //日志输出时不带密码
    private String toLogJson(UserLoginReqDto userLoginReqDto) {
        // The password is saved and restored around serialization, so the caller's DTO holds it
        // again on return even though it is changed in place meanwhile.
        String password = userLoginReqDto.getPassword();
        userLoginReqDto.setPassword(null);
        String json = ObjectHelper.bean2Json(userLoginReqDto);
        userLoginReqDto.setPassword(password);
        return json;
    }

    /**
     * Copies the one login name into every identifier field (idCode, phone, userName, email) and
     * the captcha into both code/id pairs, leaving loginType to decide which of them applies.
     */
    private UserLoginReqDto convert2UserLoginReqDto(LoginInfo loginInfo) {
        UserLoginReqDto userLoginReqDto = new UserLoginReqDto();
        userLoginReqDto.setLoginType(loginInfo.getLoginType());
        userLoginReqDto.setIdCode(loginInfo.getLoginName());
        userLoginReqDto.setCode(loginInfo.getCaptcha());
        userLoginReqDto.setUniqueId(loginInfo.getCaptchaId());
        userLoginReqDto.setCheckCode(loginInfo.getCaptcha());
        userLoginReqDto.setCheckCodeUniqueId(loginInfo.getCaptchaId());
        userLoginReqDto.setPhone(loginInfo.getLoginName());
        userLoginReqDto.setUserName(loginInfo.getLoginName());
        userLoginReqDto.setPassword(loginInfo.getPassword());
        userLoginReqDto.setEmail(loginInfo.getLoginName());
        // keepDays is turned into seconds with int arithmetic: 7 days gives 7*24*3600 = 604800.
        // Counts above 24855 days overflow int. Without keepDays, no valid time is set.
        if (null != loginInfo.getKeepDays()) {
            Integer tokenValidTime = loginInfo.getKeepDays() * 24 * 3600;
            userLoginReqDto.setTokenValidTime(tokenValidTime);
        }
        return userLoginReqDto;
    }

    @Override
    public void logout(Long userId) {
        // The token is deleted by the user id as a string; a failed response is thrown by
        // checkOrThrow.
        RestResponse<Void> restResponse = tokenApi.deleteToken(String.valueOf(userId));
        RestResponseHelper.checkOrThrow(restResponse);
    }

    @Override
    public void modifyPassword(String userName, String password, String newPassword) {
        // The old and new passwords go unchanged to the security service, scoped to the current
        // instance.
        UserModifyPasswordDto userModifyPasswordDto = new UserModifyPasswordDto();
        userModifyPasswordDto.setInstanceId(context.instanceId());
        userModifyPasswordDto.setNewPassword(newPassword);
        userModifyPasswordDto.setPassword(password);
        userModifyPasswordDto.setUserName(userName);
        RestResponse<Void> voidRestResponse = this.securityApi.modifyPassword(userModifyPasswordDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);
    }

    @Override
    public void resetPassword(ResetPasswordReqDto resetPasswordReqDto) {
        // Only type 1 is accepted; null or any other type throws the same error.
        if (resetPasswordReqDto.getType() == null) {
            throw new BizException("验证码类型错误");
        }
        switch (resetPasswordReqDto.getType()) {
            case 1:
                // The type is rewritten to 2 before checkVerifyCode, so the verify service is
                // asked about code type 2, not the caller's 1.
                resetPasswordReqDto.setType(2);
                RequestDto requestDto = new RequestDto();
                requestDto.setInstanceId(context.instanceId());
                requestDto.setTenantId(context.tenantId());
                // The captcha id must contain the target phone as a substring, which ties the code
                // to that number; an id that does not embed the target is rejected before
                // verification.
                if (!resetPasswordReqDto.getCaptchaId().contains(resetPasswordReqDto.getTarget())) {
                    throw new BizException("修改验证码和手机不一致");
                }
                //验证码校验
                RestResponse<Boolean> verifyCodeRestResponse = verifyCodeApi.checkVerifyCode(resetPasswordReqDto.getCaptcha(),
                        resetPasswordReqDto.getCaptchaId(), resetPasswordReqDto.getType());
                // A false verification result stops the reset before any user lookup.
                Boolean isCheck = RestResponseHelper.extractData(verifyCodeRestResponse);
                if (!isCheck) {
                    throw new BizException("验证码错误");
                }

                // The user is looked up by phone, with the context's instance and tenant passed as
                // the JSON of a RequestDto. The reset then uses the admin path, which takes only
                // the user id and the new password.
                RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryByPhone(resetPasswordReqDto.getTarget(),
                        JSON.toJSONString(requestDto));
                UserDto userDto = RestResponseHelper.extractData(userDtoRestResponse);
                if (userDto == null) {
                    throw new BizException("手机号无法到查询用户信息");
                }
                RestResponse<Void> restResponse = securityApi.resetPasswordByAdmin(userDto.getId(), resetPasswordReqDto.getNewPassword());
                RestResponseHelper.checkOrThrow(restResponse);
                break;
            default:
                throw new BizException("验证码类型错误");
        }
    }

    @Override
    public void resetPassword(Long userId, String newPassword) {
        // After the admin reset, setFirstLoginFlag marks the user; setnx leaves an existing marker
        // unchanged.
        RestResponse<Void> restResponse = securityApi.resetPasswordByAdmin(userId, newPassword);
        RestResponseHelper.checkOrThrow(restResponse);
        setFirstLoginFlag(userId.toString());
    }

    @Override
    public void bindPhone(Long userId, String phone) {
        // Scoped to the current instance; extractData is called only so that a failed response
        // surfaces, and the returned id is discarded.
        RestResponse<Long> restResponse = authorizeApi.bindPhone(context.instanceId(), userId, phone);
        RestResponseHelper.extractData(restResponse);
    }

    @Override
    public void unbindPhone(Long userId, String phone) {
        // Mirrors bindPhone: scoped to the current instance, and the result is unwrapped only to
        // surface failure.
        RestResponse<Long> restResponse = authorizeApi.unbindPhone(context.instanceId(), userId, phone);
        RestResponseHelper.extractData(restResponse);
    }



    @Override
    public TenantGuideRespDto tenantGuide(Long tenantId) {
        TenantGuideRespDto guideRespDto = new TenantGuideRespDto();
        TenantGuideEo selectGuide = new TenantGuideEo();
        selectGuide.setTenantId(tenantId);
        // Only the first guide row for the tenant is copied; with no rows, an empty DTO with unset
        // fields is returned.
        List<TenantGuideEo> guideEos = tenantGuideDas.select(selectGuide);
        if (CollectionUtils.isNotEmpty(guideEos)) {
            BeanUtils.copyProperties(guideEos.get(0), guideRespDto);
        }
        return guideRespDto;
    }

    //适配营销云H5的登录
    @Override
    public TokenInfo newLogin(LoginInfo loginInfo) {
        // The external credential check runs first: postImarketingServiceLogin throws unless the
        // H5 service answers with error code 0000, so a token is requested only after the
        // credentials are accepted.
        List<H5LoginDtoResp> list = postImarketingServiceLogin(loginInfo);
        UserLoginReqDto userLoginReqDto = convert2UserLoginReqDto(loginInfo);
        userLoginReqDto.setInstanceId(context.instanceId());
        userLoginReqDto.setTenantId(context.tenantId());
        // The caller's password is replaced by the configured shared password, Base64-encoded with
        // '=' padding removed, so every H5 user authenticates to the token service with the same
        // value.
        userLoginReqDto.setPassword(Base64.encodeString(h5Pwd).replaceAll("=",""));
        logger.info("登录参数userLoginReqDto={}", toLogJson(userLoginReqDto));
        RestResponse<TokenRespDto> restResponse = tokenApi.createToken(userLoginReqDto);
        logger.info("登录返回的结果={}", restResponse.getData());
        TokenRespDto tokenRespDto = RestResponseHelper.extractData(restResponse);
        if( null == tokenRespDto) {
            throw new BizException(CustomerModuleExceptionCode.LOGIN_FAIL.getCode(), CustomerModuleExceptionCode.LOGIN_FAIL.getMsg());
        }
        TokenInfo tokenInfo = ConvertUtil.convert(restResponse.getData(), TokenInfo.class);
        // Only the first H5 entry's currentPartner decides the organization case. When its org
        // field is the string "true", every entry id is used as an org code and the first matching
        // organization's id becomes orgInfoId; otherwise orgInfoId keeps whatever the conversion
        // gave it.
        CurrentPartner currentPartner = list.get(0).getCurrentPartner();
        if(currentPartner!=null&&StringUtils.equals("true",currentPartner.getOrg())){//如果是机构，才设置
            List<String> orgCodes = list.stream().map(H5LoginDtoResp::getId).collect(Collectors.toList());
            List<OrganizationDto> organizationDtoList = organizationQueryApi.queryListByOrgCode(-1L,orgCodes).getData();
            if (CollectionUtils.isNotEmpty(organizationDtoList)) {
                tokenInfo.setOrgInfoId(organizationDtoList.get(0).getId());
            }
        }
        // No salesman or employee-org checks run in this path.
        tokenInfo.setIsFirstLogin(0);
        return tokenInfo;
    }


    /**
     * 调用新接口登陆
     */
    private List<H5LoginDtoResp> postImarketingServiceLogin(LoginInfo loginInfo) {
        Map<String, Object> mapParam = new HashMap<String, Object>();
        // The caller's password arrives Base64-encoded and is decoded before it is posted; the
        // login name is sent as the account.
        mapParam.put("password", Base64.decodeString(loginInfo.getPassword().getBytes(StandardCharsets.UTF_8)));
        mapParam.put("account", loginInfo.getLoginName());

        HttpResponseDto httpResponseDto = httpExtUtil.httpPost(h5LoginUrl, mapParam, HttpResponseDto.class);
        logger.info("调用营销云H5登陆返回的结果为:{}",JacksonUtil.toJson(httpResponseDto));
        // A null response and any error code other than 0000 fail with the same message, under
        // different codes.
        Assert.isTrue(httpResponseDto != null, "1000001", "用户名或者密码报错");
        String errorCode = httpResponseDto.getErrorCode();
        Assert.isTrue("0000".equals(errorCode), "100000", "用户名或者密码报错");
        // returnObject is untyped, so it is serialized back to JSON and reread as a list of
        // H5LoginDtoResp.
        Object returnObject = httpResponseDto.getReturnObject();
        return JacksonUtil.readValue(JacksonUtil.toJson(returnObject), new TypeReference<List<H5LoginDtoResp>>() {
        });
    }

    /**
     * The key format is FIRST_LOGIN:<userId>; user 42 maps to FIRST_LOGIN:42.
     */
    private String getFirstLoginCacheKey(String userId) {
        StringBuffer sb = new StringBuffer();
        sb.append("FIRST_LOGIN").append(":").append(userId);
        return sb.toString();
    }

    @Override
    public String getFirstLoginFlag(String userId) {
        // Reads the marker that setFirstLoginFlag writes as "1".
        return cacheService.getCache(getFirstLoginCacheKey(userId), String.class);
    }

    @Override
    public Boolean setFirstLoginFlag(String userId) {
        String cacheKey = getFirstLoginCacheKey(userId);
        // setnx writes "1" only when the key is absent, so a result of 1 means this call created
        // the marker; a second call for the same user returns false.
        Long result = cacheService.setnx(cacheKey, "1");
        return result == 1 ;
    }
}
