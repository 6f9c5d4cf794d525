/*
 * Collects shop-module helpers that call the user, message and shop centers with tenant and
 * instance ids from the injected context. It classifies the current user as operator, merchant or
 * consumer from their roles. It also binds a login account to a user, registering one with a
 * random six-digit password when none exists, and sends templated SMS messages. Finally, it turns
 * a Merchant aggregate into a SellerReqDto, packing contact and license details into a JSON
 * extension string and flattening the merchant's area, brand and category scopes into one
 * business-scope list.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.Base64;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IAppContext;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.LicenseInfo;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantBizScope;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShopModuleHelper {

    private static final Logger logger = LoggerFactory.getLogger(ShopModuleHelper.class);

    @Resource(name = "huieryunCubeContext")
    private IContext context;

    @Autowired
    private IAppContext appContext;

    @Autowired
    private IUserApi userApi;

    @Autowired
    private IUserQueryApi userQueryApi;

    @Autowired
    private IMessageApi messageApi;


    public Integer validRoleType() {
        UserAccessVo userAccess = appContext.findUserAccess();
        // 没有运营或商家角色，说明属于消费者的角色
        Integer userType = UserConstant.CONSUME;
        // Roles are checked in the set's iteration order, and the first platform-management or
        // merchant role decides; for example, a user holding both merchant and platMgmt gets
        // whichever is met first. Missing access info or an empty role set leaves the consumer
        // type.
        if (userAccess != null && CollectionUtils.isNotEmpty(userAccess.getRoleSet())) {
            for (RoleDto role : userAccess.getRoleSet()) {
                if ("platMgmt".equals(role.getCode()) || "platMgmtChild".equals(role.getCode())) {
                    userType = UserConstant.OPERATOR;
                    break;
                }else if ("merchant".equals(role.getCode()) || "merchantChild".equals(role.getCode())) {
                    userType = UserConstant.MERCHANT;
                    break;
                }
            }
        }
        return userType;
    }

    public UserDto relateAccount(String account, Integer loginNameType) {
        // 1、根据手机号/邮箱查询用户信息
        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        // Looks the account up by login name and type within the current tenant and instance; a
        // null result means the account has no user yet.
        UserDto userDto = userQueryApi.queryByLoginNameAndType(account, loginNameType, tenantId, instanceId).getData();
        // 2、如果用户信息为空，则 注册用户
        UserDto userBindDto = new UserDto();
        userBindDto.setTenantId(tenantId);
        Long userId;
        UserDto userReqDto = new UserDto();
        userReqDto.setUserName(account);
        if (userDto == null) {
            // For a new user, addUser receives the Base64 form of the generated digits, and any
            // result code other than "0" aborts with a BizException carrying the center's code and
            // message.
            userReqDto.setRegisterType(4);
            String password = getPassword();
            userReqDto.setPassword(Base64.encodeString(password));
            userReqDto.setInstanceId(instanceId);
            userReqDto.setTenantId(tenantId);
            userReqDto.setUserType(4);
            RestResponse<Long> restResponse = userApi.addUser(instanceId, userReqDto);
            if (!"0".equals(restResponse.getResultCode())) {
                throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
            }
            userId = restResponse.getData();
            userReqDto.setId(userId);
            // The returned DTO holds the plain generated digits, while addUser received their
            // Base64 form.
            userReqDto.setPassword(password);
            // A new user gets the account bound as phone and an existing user gets it as user
            // name, each through updatePasswordPermitted on the same userId.
            userBindDto.setPhone(account);
            userApi.updatePasswordPermitted(userId, userBindDto);
        } else {
            // An existing user keeps its id and is returned with userType 2 and no password.
            userId = userDto.getId();
            userReqDto.setId(userId);
            userReqDto.setUserType(2);
            userBindDto.setUserName(account);
            userApi.updatePasswordPermitted(userId, userBindDto);
        }
        return userReqDto;
    }

    private String getPassword() {
        StringBuffer sb = new StringBuffer();
        SecureRandom sr = new SecureRandom();
        // Six independent digits from 0 to 9, so leading zeros are kept, for example "047193",
        // which gives 10^6 possible values.
        for (int i = 0; i < 6; i++) {
            sb.append(sr.nextInt(10));
        }
        return sb.toString();
    }

    public void sendSms(String target, String templateCode, String tplParamCode, String tplParamValue) {
        // 发送短信
        MessageReqDto messageReqDto = new MessageReqDto();
        messageReqDto.setInstanceId(context.instanceId());
        messageReqDto.setTenantId(context.tenantId());
        Map paramMap = new HashMap<>();
        // A blank value is stored under an empty-string key instead of tplParamCode; for example,
        // ("code", "1234") gives {code=1234}, while ("code", "") gives a single entry with an
        // empty key.
        paramMap.put(StringUtils.isNotBlank(tplParamValue) ? tplParamCode : "", tplParamValue);
        messageReqDto.setTemplateParam(paramMap);
        messageReqDto.setTemplateCode(templateCode);
        messageReqDto.setContent("");
        messageReqDto.setContentType(0);
        messageReqDto.setMsgType(1);
        messageReqDto.setTargets(target);
        try {
            // The request is logged as JSON before sending, and an InterruptedException from send
            // is rethrown as a BizException with its message.
            logger.info("发送短信，messageReqDto:{}", JSON.toJSONString(messageReqDto));
            messageApi.send(messageReqDto);
        } catch (InterruptedException e) {
            throw new BizException(e.getMessage());
        }
    }

    public void sendSms(String target, String templateCode, Map<String, Object> paramMap) {
        MessageReqDto messageReqDto = new MessageReqDto();
        messageReqDto.setInstanceId(context.instanceId());
        messageReqDto.setTenantId(context.tenantId());
        messageReqDto.setTemplateCode(templateCode);
        // Adds into the map returned by getTemplateParam instead of setting a new one. Each value
        // is converted with toString, so entries must be non-null, and blank values go under the
        // empty-string key as in the other overload.
        if(!CollectionUtils.sizeIsEmpty(paramMap)) {
            for(Map.Entry<String, Object> entry : paramMap.entrySet()) {
                String tplParamCode = entry.getKey();
                String tplParamValue = entry.getValue().toString();
                messageReqDto.getTemplateParam().put(StringUtils.isNotBlank(tplParamValue) ? tplParamCode : "", tplParamValue);
            }
        }
        messageReqDto.setContent("");
        messageReqDto.setContentType(0);
        messageReqDto.setMsgType(1);
        messageReqDto.setTargets(target);
        try {
            messageApi.send(messageReqDto);
        } catch (InterruptedException e) {
            throw new BizException(e.getMessage());
        }
    }

    public void transMerchantParam(Merchant merchant, Long tenantId, Long instanceId, SellerReqDto sellerReqDto) {
        // Contact fields and license fields are gathered here and stored on sellerReqDto as one
        // JSON string.
        Map<String, Object> extension = new JSONObject();
        // 先数据处理
        extension.put("email", merchant.getEmail());
        extension.put("website", merchant.getWebsite());
        extension.put("serviceTel", merchant.getServiceTel());
        extension.put("account", merchant.getAccount());
        LicenseInfo licenseInfo = merchant.getLicenseInfo();
        // merchant must carry a LicenseInfo, since its getters are read right after. CubeBeanUtils
        // receives sellerReqDto first, the same argument order used with the new DTO in
        // appendBizScopeList.
        CubeBeanUtils.copyProperties(sellerReqDto, licenseInfo);
        extension.put("licenseType", licenseInfo.getLicenseType());
        extension.put("socialCode", licenseInfo.getSocialCode());
        extension.put("tradeTermUp", licenseInfo.getTradeTermUp());
        extension.put("tradeTermEnd", licenseInfo.getTradeTermEnd());
        extension.put("cardType", licenseInfo.getCardType());
        extension.put("cardNo", licenseInfo.getCardNo());
        extension.put("cardPeriodUp", licenseInfo.getCardPeriodUp());
        extension.put("cardPeriodEnd", licenseInfo.getCardPeriodEnd());

        List<SellerBusinessScopeReqDto> sellerBusinessScopeReqDtoList = buildSellerBusinessScopeReqDtoList(merchant);
        sellerReqDto.setSellerBusinessScopeReqDtoList(sellerBusinessScopeReqDtoList);
        sellerReqDto.setInstanceId(instanceId);
        sellerReqDto.setTenantId(tenantId);
        sellerReqDto.setExtension(JSON.toJSONString(extension));
    }

    /**
     * 构造商家的经营范围
     */
    private List<SellerBusinessScopeReqDto> buildSellerBusinessScopeReqDtoList(Merchant merchant) {
        // Scopes are appended areas first, then brands, then categories; 10 is only the starting
        // capacity.
        List<SellerBusinessScopeReqDto> retList = new ArrayList<>(10);

        List<MerchantBizScope> bizAreaList = merchant.getBizAreaList();
        List<MerchantBizScope> bizBrandList = merchant.getBizBrandList();
        List<MerchantBizScope> bizCategoryList = merchant.getBizCategoryList();

        appendBizScopeList(retList, bizAreaList);
        appendBizScopeList(retList, bizBrandList);
        appendBizScopeList(retList, bizCategoryList);

        return retList;
    }

    private void appendBizScopeList(List<SellerBusinessScopeReqDto> retList, List<MerchantBizScope> bizScopeList) {
        // Null or empty lists add nothing. Each scope becomes a new DTO stamped with the context's
        // tenant and instance ids, not the ids passed to transMerchantParam.
        if (CollectionUtils.isNotEmpty(bizScopeList)) {
            SellerBusinessScopeReqDto target = null;
            for (MerchantBizScope merchantBizScope : bizScopeList) {
                target = new SellerBusinessScopeReqDto();
                CubeBeanUtils.copyProperties(target, merchantBizScope);
                target.setTenantId(context.tenantId());
                target.setInstanceId(context.instanceId());
                retList.add(target);
            }
        }
    }
}
