/*
 * Creates, looks up and checks users for the identity service by calling remote user, user-info,
 * query and security APIs, then registers each newly created user as an active member. Each
 * creation path builds a UserDto with status and activeState set to 1 and calls addUser. It then
 * reads the stored user back, by phone for the addUserByPhone variants and by the returned id for
 * the others, and passes it to activateMember, which maps it to a MemberRegisterReqDto. Missing
 * passwords come from generatePassword, which keeps a counter through the cache service. Password
 * checks in isValidUser and handleValidResult call the overridable afterValidPwdHandler hook when
 * isOpen is true.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.service.IMemberService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.api.ISecurityApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.IUserInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserValidDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class UserServiceImpl implements IUserService {

    /**
     * Shared across all calls; supplies the zero-padded six-digit random suffix that
     * generatePassword adds after the counter.
     */
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    private Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IUserApi userApi;

    @Resource
    private IUserInfoApi userInfoApi;

    @Resource
    private ISecurityApi securityApi;

    @Resource
    private IMemberService memberService;

    /**
     * Used only by generatePassword, for the incr counter that separates passwords generated in
     * the same minute.
     */
    @Autowired
    ICacheService cacheService;

    /*
     * (non-Javadoc)
     * @see com.brasanor.yundt.cube.center.identity.biz.service.IUserService#queryByLoginStr(java.lang.String, java.lang.Long)
     */
    @Override
    public UserDto queryByLoginStr(String loginStr, Long instanceId) {
        try {
            // The empty JSON object passed as the ext-field argument adds no extra filter, unlike
            // the overload below.
            RestResponse<UserDto> resUserDto = userQueryApi.queryByLoginStr(loginStr, instanceId, "{}");
            // A non-"0" result code or null data is turned into null rather than an exception, so
            // every caller must handle a null user.
            if (!resUserDto.getResultCode().equals("0") || resUserDto.getData() == null) {
                return null;
            }
            return resUserDto.getData();
        } catch (BizException ex) {
            if (ex.getCode().equals(UserExceptionCode.USER_IDCHECK_FAIL.getCode())) {
                return null;
            }
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.brasanor.yundt.cube.center.identity.biz.service.IUserService#queryByLoginStr(java.lang.String,
     * com.brasanor.yundt.cube.center.user.api.dto.UserDto)
     */
    @Override
    public UserDto queryByLoginStr(String loginStr, UserDto userDto) {
        try {
            // Only the instanceId and the JSON-serialized extFields of userDto are sent, so
            // userDto must not be null; checkAccount uses this to narrow the lookup by its
            // "domain" entry.
            RestResponse<UserDto> resUserDto = userQueryApi.queryByLoginStr(loginStr, userDto.getInstanceId(), JSON.toJSONString(userDto.getExtFields()));
            if (!resUserDto.getResultCode().equals("0") || resUserDto.getData() == null) {
                return null;
            }
            return resUserDto.getData();
        } catch (BizException ex) {
            if (ex.getCode().equals(UserExceptionCode.USER_IDCHECK_FAIL.getCode())) {
                return null;
            }
            return null;
        }
    }

    /**
     * The lookup by phone must find the new user, because activateMember reads the id and other
     * fields of the result.
     */
    @Override
    public UserDto addUserByPhone(Long instanceId, Long tenantId, String phone, String password, Integer userType, Map<String, Object> extFields) {
        UserDto userDto = new UserDto();
        userDto.setInstanceId(instanceId);
        userDto.setTenantId(tenantId);
        userDto.setPhone(phone);
        userDto.setPassword(password);
        userDto.setUserType(userType);
        userDto.setStatus(1);
        userDto.setActiveState(1);
        userDto.setExtFields(extFields);
        // The id returned by addUser is discarded; the new user is read again by phone on the next
        // line, with the same ext fields as the insert.
        userApi.addUser(instanceId, userDto).getData();
        UserDto user = queryByLoginStr(phone, userDto);
        activateMember(user);
        return user;
    }

    /**
     * Changes the caller's userDto in place, taking nickname and avatar from the UserInfo's
     * nickname and headimgurl before inserting it.
     */
    @Override
    public UserDto addUserByPhone(UserDto userDto, UserInfo userInfo) {
        userDto.setStatus(1);
        userDto.setActiveState(1);
        userDto.setNickName(userInfo.getNickname());
        userDto.setAvatar(userInfo.getHeadimgurl());
        userApi.addUser(userDto.getInstanceId(), userDto).getData();
        UserDto user = queryByLoginStr(userDto.getPhone(), userDto);
        activateMember(user);

        return user;
    }

    /**
     * Same flow as the first phone overload, with ids, phone and ext fields taken from the bind
     * request, plus its avatar and nickname.
     */
    @Override
    public UserDto addUserByPhone(BindLoginWithoutAccessTokenDto dto, String password, Integer userType) {
        UserDto userDto = new UserDto();
        userDto.setInstanceId(dto.getInstanceId());
        userDto.setTenantId(dto.getTenantId());
        userDto.setPhone(dto.getPhone());
        userDto.setPassword(password);
        userDto.setUserType(userType);
        userDto.setStatus(1);
        userDto.setActiveState(1);
        userDto.setExtFields(dto.getExtFields());
        userDto.setAvatar(dto.getAvatar());
        userDto.setNickName(dto.getNickName());
        userApi.addUser(dto.getInstanceId(), userDto).getData();
        UserDto user = queryByLoginStr(dto.getPhone(), userDto);
        activateMember(user);

        return user;
    }

    @Override
    public UserDto addDefaultUser(Long instanceId, Long tenantId, Integer userType, Map<String, Object> extFields, String password) {
        UserDto userDto = new UserDto();
        userDto.setInstanceId(instanceId);
        userDto.setTenantId(tenantId);
        userDto.setUserType(userType);
        userDto.setStatus(1);
        userDto.setActiveState(1);
        // A null password is replaced by a generated one; any other value, including an empty
        // string, is stored as given.
        if (password == null) {
            userDto.setPassword(generatePassword());
        } else {
            userDto.setPassword(password);
        }
        userDto.setExtFields(extFields);
        Long id = userApi.addUser(instanceId, userDto).getData();
        // Reads back by the id that addUser returned, which works even though no phone or other
        // login string was set on this user.
        UserDto user = userQueryApi.queryById(id, "{}").getData();
        activateMember(user);
        return user;
    }

    /**
     * Packs the arguments into a UserReqDto and delegates, so a null password is still filled in
     * later by assembleUser.
     */
    @Override
    public UserDto addDefaultUser(Long instanceId, Long tenantId, Integer userType, Map<String, Object> extFields, String password, UserInfo userInfo) {
        UserReqDto userDetailInfo = new UserReqDto();
        userDetailInfo.setInstanceId(instanceId);
        userDetailInfo.setTenantId(tenantId);
        userDetailInfo.setUserType(userType);
        userDetailInfo.setExtFields(extFields);
        userDetailInfo.setPassword(password);
        return this.addDefaultUser(userDetailInfo, userInfo);
    }

    /**
     * The user must be inserted first, because addUserAddress needs the new id. Addresses are
     * added before the read-back, and the same address list is also passed to member activation.
     */
    @Override
    public UserDto addDefaultUser(UserReqDto userDetailInfo, UserInfo userInfo) {
        //0. 创建用户,包含微信昵称和头像.

        Long userId = userApi.addUser(userDetailInfo.getInstanceId(), this.assembleUser(userDetailInfo, userInfo)).getData();

        //1. 处理地址
        this.addUserAddress(userDetailInfo, userId);

        //2. 将结果包装并返回
        UserDto user = userQueryApi.queryById(userId, "{}").getData();

        activateMember(user, userDetailInfo.getAddressList());

        return user;
    }

    /**
     * Does nothing for a null or empty list; otherwise each request entry is copied into its own
     * AddressDto and added with a separate call.
     */
    private void addUserAddress(UserReqDto userDetailInfo, Long userId) {
        List<AddressReqDto> addressReqDtoList = userDetailInfo.getAddressList();
        if (!CollectionUtils.isEmpty(addressReqDtoList)) {
            for (AddressReqDto addressReqDto : addressReqDtoList) {
                AddressDto addressDto = new AddressDto();
                CubeBeanUtils.copyProperties(addressDto, addressReqDto);
                userInfoApi.addAddress(userId, addressDto);
            }
        }
    }

    /**
     * Copies the request's matching fields into a new UserDto, then overlays a generated password
     * if none was copied, the WeChat nickname and avatar, and status and activeState of 1, which
     * replace any copied values.
     */
    private UserDto assembleUser(UserReqDto userDetailInfo, UserInfo userInfo) {
        UserDto userDto = new UserDto();
        CubeBeanUtils.copyProperties(userDto, userDetailInfo);

        if (userDto.getPassword() == null) {
            userDto.setPassword(generatePassword());
        }

        userDto.setNickName(userInfo.getNickname());
        userDto.setAvatar(userInfo.getHeadimgurl());

        userDto.setStatus(1);
        userDto.setActiveState(1);
        return userDto;
    }

    /**
     * The user type is fixed at 1 and the password is always generated, because this overload
     * takes neither.
     */
    @Override
    public UserDto addDefaultUserWithoutAccessToken(Long instanceId, Long tenantId, Map<String, Object> extFields) {
        UserDto userDto = new UserDto();
        userDto.setInstanceId(instanceId);
        userDto.setTenantId(tenantId);
        userDto.setUserType(1);
        userDto.setStatus(1);
        userDto.setActiveState(1);
        userDto.setPassword(generatePassword());
        userDto.setExtFields(extFields);
        Long id = userApi.addUser(instanceId, userDto).getData();
        UserDto user = userQueryApi.queryById(id, "{}").getData();
        activateMember(user);
        return user;
    }

    /**
     * Same as the overload above, with its fields taken from the bind request, plus its avatar and
     * nickname.
     */
    @Override
    public UserDto addDefaultUserWithoutAccessToken(BindLoginWithoutAccessTokenDto dto) {
        UserDto userDto = new UserDto();
        userDto.setInstanceId(dto.getInstanceId());
        userDto.setTenantId(dto.getTenantId());
        userDto.setUserType(1);
        userDto.setStatus(1);
        userDto.setActiveState(1);
        userDto.setPassword(generatePassword());
        userDto.setExtFields(dto.getExtFields());
        userDto.setAvatar(dto.getAvatar());
        userDto.setNickName(dto.getNickName());
        Long id = userApi.addUser(dto.getInstanceId(), userDto).getData();
        UserDto user = userQueryApi.queryById(id, "{}").getData();
        activateMember(user);
        return user;
    }

    /**
     * Swaps the codes and prefixes the result with an underscore: "1" gives "_2", "2" gives "_1",
     * "0" gives "_0". An unrecognized value such as "5" is returned unchanged, without the prefix.
     */
    private String getSex(String wxSex) {
        if (wxSex == null) {
            return null;
        }
        String sex = null;
        // 微信的 1-男 2-女 0-未知
        // 系统 2-男 1-女 0未知
        if (wxSex.equals("1")) {
            sex = "2";
        } else if (wxSex.equals("2")) {
            sex = "1";
        } else if (wxSex.equals("0")) {
            sex = "0";
        }
        if (sex == null) {
            return wxSex;
        }
        return "_" + sex;
    }

    private void activateMember(UserDto userDto) {
        this.memberService.activateMember(getMemberRegisterReqDto(userDto));
    }

    /**
     * The register type is 2 when a phone is set, 3 when only an email is set, and 4 otherwise, so
     * a user with both a phone and an email counts as 2.
     */
    private MemberRegisterReqDto getMemberRegisterReqDto(UserDto userDto) {
        MemberRegisterReqDto memberRegisterReqDto = new MemberRegisterReqDto();
        CubeBeanUtils.copyProperties(memberRegisterReqDto, userDto);
        // Sets userId from the user's id, since the member request keeps it under a different
        // name.
        memberRegisterReqDto.setUserId(userDto.getId());
        if (StringUtils.isNotEmpty(userDto.getPhone())) {
            memberRegisterReqDto.setRegisterType(2);
        } else if (StringUtils.isNotEmpty(userDto.getEmail())) {
            memberRegisterReqDto.setRegisterType(3);
        } else {
            memberRegisterReqDto.setRegisterType(4);
        }
        // The sex code is converted only when present; otherwise whatever the bean copy set stays
        // on the request.
        if (null != userDto.getSex()) {
            memberRegisterReqDto.setSex(getSex(userDto.getSex()));
        }
        return memberRegisterReqDto;
    }

    /**
     * Used only by addDefaultUser(UserReqDto, UserInfo), so the member record receives the same
     * addresses as the user.
     */
    private void activateMember(UserDto userDto, List<AddressReqDto> addressList) {
        MemberRegisterReqDto memberRegisterReqDto = getMemberRegisterReqDto(userDto);
        memberRegisterReqDto.setAddressList(addressList);
        this.memberService.activateMember(memberRegisterReqDto);
    }

    @Override
    public void updateUserPhone(Long userId, String phone, Long instanceId, Long tenantId) {
        // Delegates with a null domain.
        updateUserPhone(userId, phone, instanceId, tenantId, null);
    }

    @Override
    public void updateUserPhone(Long userId, String phone, Long instanceId, Long tenantId, String domain) {
        // A new UserDto carrying only phone, instance, tenant and domain is sent as the update
        // body for userId.
        UserDto userDto = new UserDto();
        userDto.setPhone(phone);
        userDto.setInstanceId(instanceId);
        userDto.setTenantId(tenantId);
        userDto.setDomain(domain);
        this.userApi.update(userId, userDto);
    }

    /**
     * Returns true without any check when isNeedPassword is false. When the remote isValid call
     * throws, the error is logged and false is returned with no exception and no hook call. A "0"
     * result with false data runs the hook when isOpen is set, then throws PASSWORD_NO_VALID. Any
     * other result code is thrown again with the remote code and message, so a returned false
     * always means the call itself failed.
     */
    @Override
    public Boolean isValidUser(TenantDto appTenantDto, String loginStr, Boolean isNeedPassword, UserLoginReqDto user, Long userId, boolean isOpen) {
        boolean isValid = true;
        if (isNeedPassword) {
            // 密码鉴权
            UserValidDto userValidDto = new UserValidDto();
            // The tenant's id and instanceId scope the login string, so the same login string can
            // be checked under different tenants.
            userValidDto.setTenantId(appTenantDto.getId());
            userValidDto.setInstanceId(appTenantDto.getInstanceId());
            userValidDto.setLoginStr(loginStr);
            userValidDto.setPassword(user.getPassword());
            userValidDto.setExtFields(user.getExtFields());

            RestResponse<Boolean> resValid = null;
            try {
                resValid = userApi.isValid(userValidDto);
            } catch (Exception e) {
                isValid = false;
                logger.error("", e);
            }
            if (resValid != null) {
                if (resValid.getResultCode().equals("0")) {
                    // The Boolean data is unboxed here, and this value becomes the method's result
                    // when true.
                    isValid = resValid.getData();
                    if (isOpen) {
                        // The hook runs before the failure is thrown, so it sees failed attempts
                        // as well as successful ones.
                        afterValidPwdHandler(userId, isValid);
                    }

                    if (!isValid) {
                        IdentityExceptionCode.throwBizException(IdentityExceptionCode.PASSWORD_NO_VALID.getCode(), IdentityExceptionCode.PASSWORD_NO_VALID.getMsg());
                    }
                } else {
                    IdentityExceptionCode.throwBizException(resValid.getResultCode(), resValid.getResultMsg());
                }
            }
        }
        return isValid;
    }

    @Override
    public void handleValidResult(boolean isValid, Long userId, boolean isOpen, String illegalReason) {
        if (isOpen) {
            afterValidPwdHandler(userId, isValid);
        }

        if (!isValid) {
            throw new BizException(IdentityExceptionCode.USER_ILLEGAL.getCode(), IdentityExceptionCode.USER_ILLEGAL.getMsg() + "，" + illegalReason);
        }
    }

    /**
     * A protected no-op that subclasses can override; both validation methods call it with the
     * outcome before any failure is thrown.
     */
    protected void afterValidPwdHandler(Long userId, boolean isValid) {
        // 空实现
    }

    /**
     * Builds a key from a letter for the hour and the date and minute, then appends a counter and
     * six random digits. For example, at hour 14 ('A' + 14 = 'O') and minute 07, the key is 'O'
     * followed by the yyMMdd date and "-07". If incr returns 3 and the random draw is 42, the
     * password ends in "3000042".
     */
    private String generatePassword() {
        char A = 'A';
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        char N = (char) (A + hour);
        String dateFormat = DateUtil.getDateFormat(calendar.getTime(), "yyMMdd-mm");
        String key = N + dateFormat;
        // The counter is kept under the per-minute key, so calls within the same minute get
        // different numbers even before the random suffix is added.
        Long i = cacheService.incr(key);
        // 追加安全随机数,避免默认密码可被推算
        return key + i + String.format("%06d", PASSWORD_RANDOM.nextInt(1000000));
    }

    @Override
    public Long checkAccount(String loginStr, String domain, Long instanceId) {
        UserDto queryUserDto = new UserDto();
        queryUserDto.setInstanceId(instanceId);
        // The domain is added as an ext-field filter only when it is non-blank; otherwise the
        // lookup uses the instance alone.
        if (StringUtils.isNotBlank(domain)) {
            Map<String, Object> queryExtFields = new HashMap<>();
            queryExtFields.put("domain", domain);
            queryUserDto.setExtFields(queryExtFields);
        }
        UserDto userDto = queryByLoginStr(loginStr, queryUserDto);
        if (userDto == null) {
            // A user that is not found becomes a USER_ACCOUNT_NO_EXIST parameter exception rather
            // than a null id.
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.USER_ACCOUNT_NO_EXIST);
        }
        return userDto.getId();
    }

    @Override
    public void modifyPassword(Long userId, String newPassword) {
        // Sets the new password through the admin reset call, so no old password is checked here.
        securityApi.resetPasswordByAdmin(userId, newPassword);
    }

}
