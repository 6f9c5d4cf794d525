/*
 * Registers users in the remote user center and activates their member records, with a looser
 * import path and a phone-code password reset. The public register(UserReqDto) checks the request
 * by register type, optionally checks a phone or email verify code, applies user-name and password
 * format rules, calls addUser, activates the member and publishes a register event. On an
 * already-registered answer it may take over an existing account of user type null or 0, which
 * register(MemberRegisterReqDto) sets up by flagging isOverride before delegating.
 * importUserAndMember uses importUser and addUserWithSalt, reuses the existing user's id when the
 * import fails with a business error, then activates the member and binds third-party accounts.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.starter.extension.BizIdContext;
import com.brasanor.cube.starter.extension.reader.IConfReader;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.RegexUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.ExtensionExecuteResult;
import com.brasanor.yundt.cube.center.identity.biz.config.DefaultMemberModelProperties;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.IMemberService;
import com.brasanor.yundt.cube.center.identity.biz.service.IRegisterService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.conf.ext.IRegisterParamVerifyExt;
import com.brasanor.yundt.cube.center.identity.enhance.extension.IRegisterVerifyPhoneEmail;
import com.brasanor.yundt.cube.center.identity.event.RegisterEventDto;
import com.brasanor.yundt.cube.center.identity.mq.event.RegisterEventPublisher;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StopWatch;
import org.springframework.util.StringUtils;

@Service
@EnableConfigurationProperties(DefaultMemberModelProperties.class)
public class RegisterServiceImpl implements IRegisterService {

    private static final Logger logger = LoggerFactory.getLogger(RegisterServiceImpl.class);

    private static final Integer ACTIVE_STATE_ACTIVE = 1;
    private static final String USER_EXIST_RESULT_MSG = "该用户已被注册";
    private static final String USER_PHONE_EXIST_RESULT_MSG = "手机号码已被注册!";
    private static final String USER_ERROR_MESSAGE_UPDATE = "该用户已被注册";
    /**
     * Both register paths look for this substring with contains in the user center's result
     * message to recognize an already-registered account, so any message holding it takes the
     * override branch.
     */
    private static final String USER_EXIST = "已被注册";

    /**
     * Defaults to true when the property is absent; a request can override it per call with a
     * Boolean "verifyUserName" entry in its ext fields.
     */
    @Value("${verify.username:true}")
    private Boolean verifyUserName;

    @Resource
    IUserApi iUserApi;

    @Resource
    IVerifyCodeService iverifyCodeService;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private ISecurityApi securityApi;

    @Resource
    private IUserService userService;

    @Resource
    private IMemberService memberService;

    @Autowired
    private IBindService bindService;

    @Resource
    private IConfReader iConfReader;
    /**
     * 注册参数校验接口
     */
    @CubeResource
    private IRegisterParamVerifyExt registerParamVerifyExt;

    /**
     * Receives one event per new registration from register(UserReqDto); the override return and
     * importUser never send one.
     */
    @Resource
    private RegisterEventPublisher registerEventPublisher;

    /**
     * Returns the id of a new or taken-over account. An existing login with a non-zero user type
     * is rejected. One with type null or 0 is flagged for override, so register(UserReqDto)
     * updates it and returns its id early without activating the member. That is why this method
     * activates the member itself when a user was found. For a brand-new login,
     * register(UserReqDto) has already activated the member.
     */
    @Override
    public Long register(MemberRegisterReqDto dto) {
        long userId = 0;
        try {
            // The user center answers an unknown login with an exception in this process; the
            // identity user service takes that as no user, as a remote answer without data would be.
            UserDto queryUserDto = new UserDto();
            queryUserDto.setInstanceId(dto.getInstanceId());
            queryUserDto.setExtFields(dto.getExtFields());
            UserDto userDto = userService.queryByLoginStr(dto.loginName(), queryUserDto);
            if (userDto != null) {
                userId = userDto.getId();
                // Only accounts whose type is null or 0 may be taken over; for example, a found
                // user of type 1 ends here with EXIST_FAIL.
                if (userDto.getUserType() !=null && userDto.getUserType() !=0) {
                    throw new BizException(IdentityExceptionCode.EXIST_FAIL.getCode(), "用户名/手机号/邮箱已存在");
                } else {
                    Map<String, Object> ext = dto.getExtFields();
                    if (null == ext) {
                        ext = new HashMap<>();
                    }
                    dto.setUserType(1);
                    // Read back at the isOverride check in register(UserReqDto); without it an
                    // already-registered answer always ends in EXIST_FAIL.
                    ext.put("isOverride", true);
                    dto.setExtFields(ext);
                }
            }
            // Replaces the id taken from the lookup with the id that register returns, parsed from
            // its string form.
            userId = Long.parseLong(register(dto.toUserReqDto()));
            if (userDto != null) {
                dto.setUserId(userId);
                memberService.activateMember(dto);
            }
        } catch (Exception e) {
            // Logs and rethrows the same exception, so callers still see the original BizException
            // or runtime error.
            logger.info("", e);
            throw e;
        }
        return userId;
    }

    /**
     * Any BizException from importUser is treated as a possibly existing account. The user is then
     * looked up by login name, instance id and the ext fields serialized as JSON. If that lookup
     * throws, including a null id from a null data field, the original business error is rethrown
     * instead. Exceptions of other types propagate unchanged.
     */
    @Override
    public Long importUserAndMember(MemberRegisterReqDto dto) {
        long userId = 0;

        try {
            userId = Long.parseLong(importUser(dto.toUserReqDto()));
        } catch (com.brasanor.cube.commons.exceptions.BizException be) {
            logger.info("", be);
            // 如果系统中已存在该用户，就直接更新
            try {
                UserDto userDto = userQueryApi.queryByLoginStr(dto.loginName(), dto.getInstanceId(), JSON.toJSONString(dto.getExtFields())).getData();
                // A null getData() makes getId() throw here, which the catch below turns back into
                // the original import error.
                userId = userDto.getId();
            } catch (Exception e) {
                logger.debug("", e);
                throw be;
            }
        }
        // 设置会员激活状态
        dto.setUserId(userId);
        // Runs before any binding, so a binding failure later leaves the member already activated.
        memberService.activateMember(dto);
        //绑定信息
        if (CollectionUtils.isEmpty(dto.getBindings())) {
            return userId;
        }
        // Copied into an effectively final local because the lambda below cannot capture the
        // reassigned userId.
        long finalUserId = userId;
        // Entries with an empty openId are skipped. Each remaining entry is bound in list order,
        // and an exception from bindThirdNo stops the rest and reaches the caller.
        dto.getBindings().stream()
                .filter(thirdAccountReqDto -> !StringUtils.isEmpty(thirdAccountReqDto.getOpenId()))
                .forEach(thirdAccountReqDto -> bindService.bindThirdNo(
                        dto.getInstanceId(),
                        dto.getTenantId(),
                        finalUserId,
                        thirdAccountReqDto.getOpenId(),
                        null,
                        thirdAccountReqDto.getThirdType(),
                        thirdAccountReqDto.getStatus()));
        return userId;
    }

    /**
     * Follows the same type and code checks as register, with these differences. The instance id
     * comes only from the dto. The extension-based user-name and password rules are not applied,
     * and the salt is passed through to addUserWithSalt. On an already-registered answer it
     * retries with the existing user's id. It neither activates the member nor sends an event, and
     * returns the user center's id as a string.
     */
    private String importUser(UserReqDto dto) {
        String loginType = null;
        String loginStr = null;

        // 参数校验
        if (StringUtils.isEmpty(dto.getRegisterType())) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_REGISTERPARAM_ERROR);
        }

        int registerType = dto.getRegisterType();
        // Type 1 is phone with an optional password. Type 2 is phone with a password, type 3 is
        // email with a password, and type 4 is user name with a password. Any other value gets
        // EMPTY_REGISTERPARAM_ERROR.
        switch (registerType) {
            case 1:
            case 2:
                loginType = "phone";
                loginStr = dto.getPhone();

                if (StringUtils.isEmpty(dto.getPhone())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_PHONEPARAM_ERROR);
                }

                // 密码登录验证
                if (registerType == 2 && StringUtils.isEmpty(dto.getPassword())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_IS_REQUIRED);
                }
                break;
            case 3:
                loginType = "email";
                loginStr = dto.getEmail();

                if (StringUtils.isEmpty(dto.getEmail())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_EMAILPARAM_ERROR);
                } else if (StringUtils.isEmpty(dto.getPassword())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_IS_REQUIRED);
                }
                break;
            case 4:
                loginType = "userName";
                loginStr = dto.getUserName();

                if (StringUtils.isEmpty(dto.getUserName())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_USERNAMEPARAM_ERROR);
                } else if (StringUtils.isEmpty(dto.getPassword())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_IS_REQUIRED);
                }
                break;
            default:
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_REGISTERPARAM_ERROR);
                break;
        }

        String password = dto.getPassword();
        String confirmPassword = dto.getConfirmPassword();
        // The confirmation is compared only when both values are present; a null confirmPassword
        // skips the check.
        if (password != null && confirmPassword != null && !password.equals(confirmPassword)) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_CONFIRM_ERROR);
        }

        // jsonParam校验
        if (!StringUtils.isEmpty(dto.getJsonParam()) && !isJSONType(dto.getJsonParam())) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.JSONPARAM_CONFIRM_ERROR);
        }

        // 只有当入参设置验证码时才会进行验证
        if (!StringUtils.isEmpty(dto.getVerifyCode())) {
            // 短信验证码验证
            if (1 == registerType || 2 == registerType) {
                // The verify-code key must contain the phone as a substring; for example, uniqueId
                // "reg-123" with phone "123" passes, while phone "456" does not.
                if (!dto.getUniqueId().contains(dto.getPhone())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_PHONE_ERROR);
                }
                boolean verifyResult = iverifyCodeService.checkPhoneCode(dto.getVerifyCode(), dto.getUniqueId());
                if (!verifyResult) {
                    IdentityExceptionCode.throwBizException(IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR);
                }
            } else if (3 == registerType) {
                // 邮箱验证码验证
                if (!dto.getUniqueId().contains(dto.getEmail())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_EMAIL_ERROR);
                }
                if (!iverifyCodeService.checkEmailCode(dto.getVerifyCode(), dto.getUniqueId())) {
                    IdentityExceptionCode.throwBizException(IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR);
                }
            }
        }

        if (!StringUtils.isEmpty(dto.getUserName())) {
            Boolean isCheck = verifyUserName;
            // The ext value is cast to Boolean, so it must be stored as a Boolean and not as a
            // string.
            if (null != dto.getExtFields() && null != dto.getExtFields().get("verifyUserName")) {
                isCheck = (Boolean) dto.getExtFields().get("verifyUserName");
            }
            // 用户名的格式校验
            if (isCheck && !RegexUtils.isUsername(dto.getUserName())) {
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.USERNAME_FORMAT_ERROR);
            }
        }

        // 设置扩展信息
        UserDto user = new UserDto();
        user.setUserName(dto.getUserName());
        user.setNickName(dto.getNickName());
        user.setAvatar(dto.getAvatar());
        user.setRegisterTime(dto.getRegisterTime());
        user.setStatus(dto.getStatus());
        user.setId(dto.getId());
        user.setPassword(dto.getPassword());
        user.setSalt(dto.getSalt());
        user.setEmail(dto.getEmail());
        user.setPhone(dto.getPhone());
        user.setTenantId(dto.getTenantId());
        user.setInstanceId(dto.getInstanceId());
        user.setUserType(dto.getUserType());
        user.setChannelCode(dto.getChannelCode());
        user.setExtraParams(dto.getJsonParam());
        user.setExtFields(dto.getExtFields());

        // 将extension中的brief信息取出来以兼容UserDto的extension格式
        JSONObject jsonObject = JSON.parseObject(dto.getExtension());
        if (jsonObject != null) {
            user.setBrief(jsonObject.getString("brief"));
            jsonObject.remove("brief");
            user.setExtension(jsonObject.toJSONString());
        }

        RestResponse<Long> result = iUserApi.addUserWithSalt(dto.getInstanceId(), user);

        // The user center signals success with result code "0"; any other code is handled below.
        if (!result.getResultCode().equals("0")) {
            //尝试覆盖用户信息
            String resultMsg = result.getResultMsg();
            if (null != resultMsg && resultMsg.contains(USER_EXIST)) {
                // Without an extension object there is no single sign-on id to search by, so the
                // original failure is rethrown.
                JSONObject ptUserIdMap = JSON.parseObject(dto.getExtension());
                if (ptUserIdMap == null) {
                    throw new BizException(result.getResultCode(), result.getResultMsg());
                }
                // 先按单点账号查询已存在用户，查不到再按用户名查询
                loginStr = "fz_" + jsonObject.getString("ptUserId");
                UserDto queryUser = userService.queryByLoginStr(loginStr, user);
                if (queryUser == null) {
                    loginStr = dto.getUserName();
                    queryUser = userService.queryByLoginStr(loginStr, user);
                    if (queryUser == null) {
                        throw new BizException(result.getResultCode(), result.getResultMsg());
                    }
                }
                // The second call carries the found user's id. Its failure is thrown, and on
                // success its data is the id returned.
                user.setId(queryUser.getId());
                result = iUserApi.addUserWithSalt(dto.getInstanceId(), user);
                if (!result.getResultCode().equals("0")) {
                    throw new BizException(result.getResultCode(), result.getResultMsg());
                }
            } else {
                throw new BizException(result.getResultCode(), result.getResultMsg());
            }
        }
        return String.valueOf(result.getData());
    }

    /**
     * 按租户读取注册校验扩展，未配置扩展时默认通过
     *
     * @param dto
     * @return
     */
    private Boolean registerVerify(UserReqDto dto) {
        IRegisterVerifyPhoneEmail impl = iConfReader.readExtImpl(IRegisterVerifyPhoneEmail.class, new BizIdContext().setReqTenantId(dto.getTenantId()));
        return impl == null || impl.registerVerify(dto);
    }

    /**
     * Each stage is timed on one StopWatch, and the timings are logged only when the call reaches
     * member activation; early returns and exceptions log nothing. A successful new registration
     * activates the member, then publishes a RegisterEventDto with the new user id.
     */
    @Override
    public String register(UserReqDto dto) {
        StopWatch stopWatch = new StopWatch("register user");
        stopWatch.start("pre check");
        logger.info("get instanceId from context:{}", ServiceContext.getContext().getRequestInstanceId());
        // Falls back to the request context's instance id. The resolved value is used for the user
        // and the addUser call, while the dto itself is left unchanged.
        Long instanceId = dto.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : dto.getInstanceId();
        // Spring's Assert.notNull throws IllegalArgumentException with this message when neither
        // source supplies an id.
        Assert.notNull(instanceId, "应用id不能为空");

        String loginType = null;
        String loginStr = null;

        // 参数校验
        if (StringUtils.isEmpty(dto.getRegisterType())) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_REGISTERPARAM_ERROR);
        }

        int registerType = dto.getRegisterType();
        switch (registerType) {
            case 1:
            case 2:
                loginType = "phone";
                loginStr = dto.getPhone();

                if (StringUtils.isEmpty(dto.getPhone())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_PHONEPARAM_ERROR);
                }

                // 密码登录验证
                if (registerType == 2 && StringUtils.isEmpty(dto.getPassword())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_IS_REQUIRED);
                }
                break;
            case 3:
                loginType = "email";
                loginStr = dto.getEmail();

                if (StringUtils.isEmpty(dto.getEmail())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_EMAILPARAM_ERROR);
                } else if (StringUtils.isEmpty(dto.getPassword())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_IS_REQUIRED);
                }
                break;
            case 4:
                loginType = "userName";
                loginStr = dto.getUserName();

                if (StringUtils.isEmpty(dto.getUserName())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_USERNAMEPARAM_ERROR);
                } else if (StringUtils.isEmpty(dto.getPassword())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_IS_REQUIRED);
                }
                break;
            default:
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_REGISTERPARAM_ERROR);
                break;
        }

        String password = dto.getPassword();
        String confirmPassword = dto.getConfirmPassword();
        if (password != null && confirmPassword != null && !password.equals(confirmPassword)) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.PASSWORD_CONFIRM_ERROR);
        }

        // jsonParam校验
        if (!StringUtils.isEmpty(dto.getJsonParam()) && !isJSONType(dto.getJsonParam())) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.JSONPARAM_CONFIRM_ERROR);
        }
        // Spring's StopWatch throws IllegalStateException if start is called while a task is
        // running, so every start below needs its matching stop.
        stopWatch.stop();
        // 只有当入参设置验证码时才会进行验证
        if (!StringUtils.isEmpty(dto.getVerifyCode())) {
            // 短信验证码验证
            if (1 == registerType || 2 == registerType) {
                if (!dto.getUniqueId().contains(dto.getPhone())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_PHONE_ERROR);
                }
                stopWatch.start("checkPhoneCode");
                boolean verifyResult = iverifyCodeService.checkPhoneCode(dto.getVerifyCode(), dto.getUniqueId());
                stopWatch.stop();
                if (!verifyResult) {
                    // The phone path reports the SMS-specific error code, while the email path and
                    // importUser use the generic one.
                    IdentityExceptionCode.throwBizException(IdentityExceptionCode.SMS_VERIFYCODE_CONFIRM_ERROR);
                }
            } else if (3 == registerType) {
                // 邮箱验证码验证
                if (!dto.getUniqueId().contains(dto.getEmail())) {
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_EMAIL_ERROR);
                }
                stopWatch.start("checkEmailCode");
                if (!iverifyCodeService.checkEmailCode(dto.getVerifyCode(), dto.getUniqueId())) {
                    IdentityExceptionCode.throwBizException(IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR);
                }
                stopWatch.stop();
            }
        }

        if (!StringUtils.isEmpty(dto.getUserName())) {
            Boolean isCheck = verifyUserName;
            if (null != dto.getExtFields() && null != dto.getExtFields().get("verifyUserName")) {
                isCheck = (Boolean) dto.getExtFields().get("verifyUserName");
            }
            // 用户名的格式校验
            if (isCheck) {
                // A non-null result means the extension supplies its own rule; the same call is
                // then made again to read its flag and exception code.
                if (registerParamVerifyExt.verifyUserName(dto.getUserName()) != null){
                    // 自定义的校验规则优先使用自定义的方法
                    stopWatch.start( "inner  verifyUserName");
                    if (!registerParamVerifyExt.verifyUserName(dto.getUserName()).getFlag()) {
                        IdentityExceptionCode.throwBizException(registerParamVerifyExt.verifyUserName(dto.getUserName()).getExceptionCode());
                    }
                    stopWatch.stop();
                }else {
                    // 默认校验方法
                    stopWatch.start("默认校验方法");
                    // Falls back to the regex in verifyUserName(String) when the extension gives
                    // no result.
                    if (!verifyUserName(dto.getUserName())) {
                        IdentityExceptionCode.throwBizException(IdentityExceptionCode.USERNAME_FORMAT_ERROR);
                    }
                    stopWatch.stop();
                }

            }
        }

        stopWatch.start("校验password格式的合法性");
        // 注册类型不为1时校验密码格式
        if (!dto.getRegisterType().equals(1)) {
            ExtensionExecuteResult result = registerParamVerifyExt.verifyPassword(dto.getPassword());
            if (result != null && !result.getFlag()) {
                IdentityExceptionCode.throwBizException(result.getExceptionCode());
            }
        }
        stopWatch.stop();
        stopWatch.start("设置扩展信息");
        // 设置扩展信息
        UserDto user = new UserDto();
        user.setUserName(dto.getUserName());
        user.setNickName(dto.getNickName());
        user.setAvatar(dto.getAvatar());
        user.setRegisterTime(dto.getRegisterTime());
        user.setStatus(dto.getStatus());
        user.setId(dto.getId());
        user.setPassword(dto.getPassword());
        user.setEmail(dto.getEmail());
        user.setPhone(dto.getPhone());
        user.setTenantId(dto.getTenantId());
        user.setInstanceId(instanceId);
        user.setUserType(dto.getUserType());
        user.setChannelCode(dto.getChannelCode());
        user.setExtraParams(dto.getJsonParam());
        user.setExtFields(dto.getExtFields());
        user.setValidType(dto.getValidType());

        // 将extension中的brief信息取出来以兼容UserDto的extension格式
        JSONObject jsonObject = JSON.parseObject(dto.getExtension());
        if (jsonObject != null) {
            user.setBrief(jsonObject.getString("brief"));
            jsonObject.remove("brief");
            user.setExtension(jsonObject.toJSONString());
        }
        stopWatch.stop();
        stopWatch.start("在用户中心创建账户");
        RestResponse<Long> result = iUserApi.addUser(instanceId, user);
        stopWatch.stop();
        stopWatch.start("尝试覆盖用户");
        if (!result.getResultCode().equals("0")) {
            //尝试覆盖用户信息
            if (result.getResultMsg() != null && result.getResultMsg().contains(USER_EXIST)) {
                // Taking over needs a Boolean isOverride of true in the ext fields. The existing
                // user is looked up by the login field chosen for the register type. A user of
                // type null or 0 gets its password updated, and its id is returned without member
                // activation, event or timing log.
                if (null != dto.getExtFields() && (Boolean) dto.getExtFields().getOrDefault("isOverride", false)) {
                    UserDto queryUser = userService.queryByLoginStr(loginStr, user);
                    if (null == queryUser) {
                        IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_NO_EXIST);
                    }
                    if (queryUser.getUserType() == null || queryUser.getUserType() == 0) {
                        iUserApi.updatePasswordPermitted(queryUser.getId(), user);
                        return String.valueOf(queryUser.getId());
                    }
                }
                // Reached when override is off or the found account already has a non-zero user
                // type.
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.EXIST_FAIL);
            } else {
                throw new BizException(result.getResultCode(), result.getResultMsg());
            }
        }

        stopWatch.stop();
        stopWatch.start("激活会员");
        // 设置会员激活状态
        activateMember(result.getData(), dto);
        stopWatch.stop();
        logger.info("stopWatch :{}", stopWatch.prettyPrint());

        // Sent only after activation succeeded, so a failed activation publishes no event for the
        // new user.
        RegisterEventDto registerEventDto = new RegisterEventDto();
        CubeBeanUtils.copyProperties(registerEventDto, dto);
        registerEventDto.setUserId(result.getData());
        registerEventPublisher.send(registerEventDto);
        return String.valueOf(result.getData());
    }

    @Override
    public Boolean verifyUserName(String userName) {
        return RegexUtils.isUsername(userName);
    }

    /**
     * Bridges the user request to the member service by copying same-named properties and setting
     * the user id.
     */
    private void activateMember(Long userId, UserReqDto userReqDto) {
        MemberRegisterReqDto memberRegisterReqDto = new MemberRegisterReqDto();
        CubeBeanUtils.copyProperties(memberRegisterReqDto, userReqDto);
        memberRegisterReqDto.setUserId(userId);
        memberService.activateMember(memberRegisterReqDto);
    }

    /**
     * 判断字符串是否为JSON对象或数组格式，空串视为合法
     * @param strParam
     * @return
     */
    public static boolean isJSONType(String strParam) {
        boolean result = true;
        if (!StringUtils.isEmpty(strParam)) {
            strParam = strParam.trim();
            if (!((strParam.startsWith("{") && strParam.endsWith("}"))
                    || (strParam.startsWith("[") && strParam.endsWith("]")))) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Any exception, including a non-numeric instanceId in Long.valueOf or a failed remote call,
     * yields false. The lookup passes "{}" as empty ext fields.
     */
    @Override
    public boolean checkAccountExist(String account, String instanceId) {
        try {
            RestResponse<UserDto> restResponse = userQueryApi.queryByLoginStr(account, Long.valueOf(instanceId), "{}");
            return null != restResponse.getData();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks the phone code first, then that the code's key contains the phone. It then finds the
     * user by phone and resets the password through the security API.
     */
    @Override
    public void resetPassword(ResetPasswordReqDto resetPasswordReqDto) {
        boolean verifyResult = iverifyCodeService.checkPhoneCode(resetPasswordReqDto.getVerifyCode(), resetPasswordReqDto.getUniqueId());
        if (!verifyResult) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR);
        }
        if (!resetPasswordReqDto.getUniqueId().contains(resetPasswordReqDto.getPhone())) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_PHONE_ERROR);
        }
        RestResponse<UserDto> restResponse = userQueryApi.queryByLoginStr(resetPasswordReqDto.getPhone(), resetPasswordReqDto.getInstanceId(), JSON.toJSONString(resetPasswordReqDto.getExtFields()));

        // A non-"0" lookup code is rethrown with the user center's own code and message.
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        UserDto userDto = restResponse.getData();
        if (userDto == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.USER_NO_EXIST);
        }

        // The reset uses the found user's id, and a non-"0" result is rethrown as a BizException.
        RestResponse<Void> result = securityApi.resetPasswordByAdmin(userDto.getId(), resetPasswordReqDto.getNewPassword());
        if (!"0".equals(result.getResultCode())) {
            throw new BizException(result.getResultCode(), result.getResultMsg());
        }
    }
}
