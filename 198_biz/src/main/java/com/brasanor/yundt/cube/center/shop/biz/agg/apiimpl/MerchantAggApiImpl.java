/*
 * Creates, enables, disables, edits and lists merchants by coordinating remote seller, shop, user,
 * role, organization and employee services; the only state it reads besides its injected services
 * is the tenant and instance of the current request context. Creating a merchant runs
 * createMerchantData, which checks the name and the owner account, builds an organization unit,
 * stores the seller with its business scopes and role through add, tags the owner user with the
 * seller id, creates and links an employee, then sends an SMS. Enabling and disabling change the
 * seller status and the status of every user tagged with that seller id. Disabling also disables
 * the merchant's shops, and editing replaces the stored business scopes with the submitted ones.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.apiimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.agg.IMerchantAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.IShopAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.MerchantInfo;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.User;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.request.MerchantQueryDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.MerchantInfoRespDto;
import com.brasanor.yundt.module.shop.api.enums.ShopModuleExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerBusinessScopeRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.exception.SellerExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.agg.impl.ShopModuleHelper;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.VirtualRelateBusinessReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgGroupRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrgGroupQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Base64Utils;

/**
 * 功能简述:商家聚合服务实现
 */
@Service
public class MerchantAggApiImpl implements IMerchantAggApi {

    private static final Logger logger = LoggerFactory.getLogger(MerchantAggApiImpl.class);

    @Resource
    private ISellerApi sellerApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IUserApi userApi;
    @Resource
    private IUserQueryApi userQueryApi;
    @Resource
    private IAccessApi accessApi;
    @Resource
    private IAccessQueryApi accessQueryApi;
    @Resource
    private IContext context;
    @Autowired
    private ShopModuleHelper shopModuleHelper;
    @Autowired
    private IShopAggApi shopAggApiImpl;
    @Resource
    private IOrganizationApi organizationApi;
    @Resource
    private IOrganizationExtApi organizationExtApi;
    @Resource
    private IEmployeeApi employeeApi;
    /**
     * Instance that giveRoleToAccount uses in place of the caller's instance when the role code is
     * "distributor"; it is read from configuration and has a built-in default.
     */
    @Value("${brasanor.boc.shop.instanceId:1240276043307355174}")
    private Long bocInstanceId;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private IOrgGroupQueryApi orgGroupQueryApi;

    /**
     * Tenant and instance come from the merchant when set there, otherwise from the request
     * context. The method creates the seller, attaches each business scope to the new id and may
     * grant a role, then returns the new seller id.
     */
    public Long add(Merchant merchant, Boolean needAudit) {
        logger.info("新增商家信息:{}", JacksonUtil.toJson(merchant));
        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        if(merchant.getInstanceId() != null){
            instanceId = merchant.getInstanceId();
        }
        if(merchant.getTenantId() != null){
            tenantId = merchant.getTenantId();
        }
        
        SellerReqDto sellerReqDto = new SellerReqDto();
        // The copy runs before the helper call, so any value the helper sets on sellerReqDto is
        // not overwritten by a matching merchant property.
        CubeBeanUtils.copyProperties(sellerReqDto, merchant);
        
        shopModuleHelper.transMerchantParam(merchant, tenantId, instanceId, sellerReqDto);
        sellerReqDto.setOwnerId(merchant.getOwnerId());
        // A new seller always starts as NORMAL, whatever status the merchant carries.
        sellerReqDto.setStatus("NORMAL");
        
        RestResponse<Long> ret = sellerApi.addSeller(sellerReqDto, false);
        // Throws on a failed add, so no business scope is written without a seller id to point at.
        RestResponseHelper.checkOrThrow(ret);
        
        // The scope list is read from sellerReqDto after the copy and the helper call, and each
        // entry is stamped with the id the add just returned.
        for(SellerBusinessScopeReqDto sellerBusScopeReqDto : sellerReqDto.getSellerBusinessScopeReqDtoList()){
        	sellerBusScopeReqDto.setSellerId(ret.getData());
        	sellerApi.addSellerBusinessScope(sellerBusScopeReqDto);
        }
        // Only merchants whose distributor type is absent or equal to 2 get a role. For example,
        // type 1 skips role setup entirely.
        if (merchant.getDistributorType() == null || merchant.getDistributorType() == 2) {
            //初始化角色
            giveRoleToAccount(instanceId, merchant.getOwnerId(), merchant.getRoleCode());
        }
        return ret.getData();
    }

    /**
     * A blank role code falls back to "merchant". If no role matches the code in the chosen
     * instance, nothing is granted. The password reset and SMS happen only for the "distributor"
     * role, and only after the grant returns result code "0".
     */
    private void giveRoleToAccount(Long instanceId, Long userId, String roleCode) {
        if (StringUtils.isBlank(roleCode)) {
            roleCode = "merchant";
        }
        if (StringUtils.equals("distributor", roleCode)) {
            // Distributor roles are looked up and granted in the configured instance, not in the
            // merchant's own instance.
            instanceId = bocInstanceId;
        }
        logger.info("初始化账号角色,实例id为:{},用户id为:{}，角色编码为:{}", instanceId, userId, roleCode);
        RoleDto roleDto = accessQueryApi.queryRoleByCodeOrName(instanceId, roleCode, null).getData();
        if (roleDto != null) {
            List<Long> roleList = new ArrayList<>();
            roleList.add(roleDto.getId());
            RestResponse<Void> voidRestResponse = accessApi.giveUserRoles(instanceId, userId, roleList);
            //经销商角色授予成功后，将密码重置为随机密码并短信通知
            if ("0".equals(voidRestResponse.getResultCode())) {
                if ("distributor".equals(roleCode)) {
                    UserDto userDto = userQueryApi.queryById(userId, "{}").getData();
                    if (userDto != null) {
                        UserDto dto = new UserDto();
                        dto.setInstanceId(userDto.getInstanceId());
                        dto.setTenantId(userDto.getTenantId());
                        // The new login name for the password change is the user's phone number,
                        // read from the stored user record.
                        dto.setUserName(userDto.getPhone());
                        // Nine random bytes encode to exactly 12 URL-safe Base64 characters with
                        // no padding, because 9 is a multiple of 3. Removing '=' keeps the
                        // password free of padding either way.
                        byte[] random = new byte[9];
                        new SecureRandom().nextBytes(random);
                        byte[] encode = Base64Utils.encodeUrlSafe(random);
                        String pwd = new String(encode);
                        dto.setPassword(pwd.replaceAll("=", ""));
                        logger.info("修改密码的用户:{}", dto.getUserName());
                        RestResponse<Void> response = userApi.updatePasswordPermitted(userId, dto);
                        logger.info("用的是新方法修改密码返回的结果:{}", JacksonUtil.toJson(response));
                        if ("0".equals(response.getResultCode())) {
                            // The plaintext password is sent to the user's phone only when the
                            // password update reports result code "0".
                            shopModuleHelper.sendSms(userDto.getPhone(), "ApplyMerchant_001", "password", dto.getPassword());
                        }
                    }
                }
            }
        }
    }

    @Override
    public RestResponse<Void> enable(Long merchantId) {
        SellerReqDto sellerReqDto = new SellerReqDto();
        sellerReqDto.setId(merchantId);
        sellerReqDto.setStatus("NORMAL");
        RestResponse<Void> restResponse = sellerApi.modifySeller(sellerReqDto, false);
        if(!"0".equals(restResponse.getResultCode())){
        	throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        //修改用户状态为启用
        disableSellerAccount(merchantId, "NORMAL");
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> disable(Long merchantId) {
        SellerReqDto sellerReqDto = new SellerReqDto();
        sellerReqDto.setId(merchantId);
        sellerReqDto.setStatus("BANNED");
        RestResponse<Void> restResponse = sellerApi.modifySeller(sellerReqDto,false);
        if(!"0".equals(restResponse.getResultCode())){
        	throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        //修改用户状态为禁用
        disableSellerAccount(merchantId, "BANNED");
        //禁用商家下的店铺
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        shopQueryDto.setSellerId(merchantId);
        // Looks up the merchant's shops by seller id; an empty or null list skips the shop loop.
        List<ShopBaseDto> shopList = RestResponseHelper.extractData(shopQueryApi.queryBaseShopList(shopQueryDto));
        if (CollectionUtils.isNotEmpty(shopList)) {
            for (ShopBaseDto shopDto : shopList) {
                shopAggApiImpl.disableShop(shopDto.getId());
            }
        }
        return new RestResponse<>();
    }

    /**
     * Handles both directions despite its name: "NORMAL" sets user status 1 and any other value
     * sets 2. Users are matched by an "extension" property equal to the merchant id as text, which
     * is the tag createMerchantData writes on the owner account.
     */
    private void disableSellerAccount(Long merchantId, String status) {
        UserDto exam = new UserDto();
        if ("NORMAL".equals(status)) {
            exam.setStatus(1);
        } else {
            exam.setStatus(2);
        }
        List<Map<String, Object>> filter = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("property", "extension");
        map.put("operator", "eq");
        map.put("value", merchantId.toString());
        filter.add(map);
        JSONObject jsonObject = new JSONObject();
        // The user search is scoped to the current request context's tenant and instance, not to
        // the merchant's own.
        jsonObject.put("tenantId", context.tenantId());
        jsonObject.put("instanceId", context.instanceId());
        jsonObject.put("filters", filter);
        logger.debug("查询用户请求参数为{}", jsonObject.toJSONString());
        // Only page 1 with a size of 100 is read, so at most 100 matching accounts are updated per
        // call.
        List<UserDto> userDtoList = userQueryApi.queryByPage(jsonObject.toJSONString(), 1, 100).getData().getList();
        if (CollectionUtils.isNotEmpty(userDtoList)) {
            for (UserDto userDto : userDtoList) {
                userApi.update(userDto.getId(), exam);
            }
        }
    }

    @Override
    public RestResponse<Long> createMerchant(MerchantInfo merchantInfo) {
        // Returns just the id of the merchant that createMerchantData builds.
        return new RestResponse<>(createMerchantData(merchantInfo).getId());
    }

    /**
     * Validation runs first: an account must be given, the merchant name must be unused, and the
     * account must not already own a seller in the instance. Side effects follow in order, each
     * using ids from the step before: organization, then seller, then the user tag, then the
     * employee, then the SMS. The merchant passed in is filled with the organization, owner, code,
     * seller and employee ids and returned.
     */
    private Merchant createMerchantData(MerchantInfo merchantInfo) {
        logger.info("初始化商家数据:{}", JacksonUtil.toJson(merchantInfo));
        Merchant merchant = merchantInfo.getMerchant();
        User user = merchantInfo.getUser();
        // Either a login name or a user id is enough. For example, id 42 with a blank name passes,
        // while a blank name with no id fails.
        if (StringUtils.isBlank(user.getUserName()) && user.getId() == null) {
            throw new BizException("注册手机号不能为空");
        }
        //     1、校验商家名称是否存在
        Boolean exits = RestResponseHelper.extractData(sellerApi.checkSellerName(merchant.getName()));
        logger.info("初始化商家数据exits:{}", exits);
        if (exits) {
            throw new BizException(SellerExceptionCode.SELLER_NAME_ISEXIST.getCode(), SellerExceptionCode.SELLER_NAME_ISEXIST.getMsg());
        }
        Long userId = user.getId();
        logger.info("用户id为:{}", userId);
        UserDto userRespDto = null;
        // With no user id, the helper registers or links an account from the login name. The
        // returned user may carry a password, which the SMS step below uses to tell new accounts
        // from existing ones.
        if (userId == null) {
            //     2、注册或关联 、账号
            userRespDto = shopModuleHelper.relateAccount(user.getUserName(), 2);
            userId = userRespDto.getId();
        }else{
            // For a caller-supplied id, only the id is set. The user name stays empty, so no SMS
            // is sent later.
            userRespDto = new UserDto();
            userRespDto.setId(userId);
        }
        //3、账号是否绑定商家
        SellerQueryReqDto reqExam = new SellerQueryReqDto();
        reqExam.setOwnerId(userId);
        // The duplicate-owner check uses the merchant's instance when given, otherwise the context
        // instance.
        if(merchant.getInstanceId() == null){
        	reqExam.setInstanceId(context.instanceId());
        }else{
        	reqExam.setInstanceId(merchant.getInstanceId());
        }
        List<SellerRespDto> sellerRespDtoList = sellerQueryApi.queryList(reqExam).getData();
        // Rejects the account only when the first seller returned exists and has a non-zero id.
        if (CollectionUtils.isNotEmpty(sellerRespDtoList) && sellerRespDtoList.get(0) != null && sellerRespDtoList.get(0).getId() != 0L ) {
            throw new BizException(ShopModuleExceptionCode.BIND_MERCHANT_EXIST.getCode(), ShopModuleExceptionCode.BIND_MERCHANT_EXIST.getMsg());
        }
        //自动新增组织，挂载在商家指定的上级组织上
        Long orgId = autoOrganization(merchant);
        merchant.setOrganizationId(orgId);
        merchant.setOrganizationName(merchant.getName());
        merchant.setOwnerId(userId);
        // The merchant code is "M" followed by the current time in milliseconds.
        merchant.setCode("M" + System.currentTimeMillis());
        merchant.setAccount(user.getUserName());
        //3、新增商家
        Long sellerId = add(merchant, false);
        //          管理用户增加商家标识
        UserDto exam = new UserDto();
        // This extension tag holds the seller id; disableSellerAccount finds the owner account
        // through it later.
        exam.setExtension(sellerId.toString());
        userApi.update(userId, exam);
        //         自动新增员工，需要新增后挂载在对应的用户组织之下
        autoEmployee(merchant, userRespDto, orgId);
        //         发送短信
        if (StringUtils.isNotBlank(userRespDto.getUserName())) {
            if (StringUtils.isNotBlank(userRespDto.getPassword())) {
                //新用户，短信内容为账号和密码
                shopModuleHelper.sendSms(userRespDto.getUserName(), "ApplyMerchant_001", "password", userRespDto.getPassword());
            } else {
                //老用户，只提示关联成功
                shopModuleHelper.sendSms(userRespDto.getUserName(), "ApplyMerchant_002", null, null);
            }
        }
        merchant.setOrganizationId(orgId);
        merchant.setId(sellerId);
        return merchant;
    }

    /**
     * Creates a business unit of type "2" under the merchant's organizationId, named after the
     * merchant and given the human_resource function type. If the parent organization has type
     * "3", the new unit is also related to it through an organization group. Returns the id of the
     * new unit.
     */
    public Long autoOrganization(Merchant merchant) {
        OrgAdvAddReqDto orgAdvAddReqDto = new OrgAdvAddReqDto();
        orgAdvAddReqDto.setType("2");//业务单元
        orgAdvAddReqDto.setParentId(merchant.getOrganizationId());
        orgAdvAddReqDto.setName(merchant.getName());
        orgAdvAddReqDto.setCode("merchant_" + System.currentTimeMillis());
        orgAdvAddReqDto.setEntityPropCode("merchant");
        List<String> typeCodes = Lists.newArrayList();
        typeCodes.add("human_resource");
        orgAdvAddReqDto.setFuncTypeCodes(typeCodes);
        logger.info("新增组织参数:{}", JSON.toJSONString(orgAdvAddReqDto));
        //新增商家对应的业务单元
        OrgAdvOpRespDto orgAdvOpRespDto = RestResponseHelper.extractData(organizationExtApi.add(orgAdvAddReqDto));
        //上级组织类型为3时，关联新业务单元与虚拟单元
            OrgAdvDetailRespDto orgAdvDetailRespDto = RestResponseHelper.extractData(organizationQueryExtApi.queryById(merchant.getOrganizationId()));
            if ("3".equals(orgAdvDetailRespDto.getType())) {
                logger.info("满足条件");
                //取人力资源分组中的第一个
                VirtualRelateBusinessReqDto virtualRelateBusinessReqDto = new VirtualRelateBusinessReqDto();
                OrgGroupQueryReqDto orgGroupQueryReqDto = new OrgGroupQueryReqDto();
                orgGroupQueryReqDto.setFuncTypeCode("human_resource");
                // Reads the first page of up to 10 human_resource organization groups and takes
                // the first one for the relation.
                PageInfo<OrgGroupRespDto> orgGroupRespDtoPageInfo = RestResponseHelper.extractData(orgGroupQueryApi.queryByPage(orgGroupQueryReqDto, 1, 10));
                List<OrgGroupRespDto> orgGroupRespDtos = orgGroupRespDtoPageInfo.getList();
                virtualRelateBusinessReqDto.setOrgGroupId(orgGroupRespDtos.get(0).getId());
                //添加业务单元与虚拟单元的关联关系
                virtualRelateBusinessReqDto.setId(orgAdvOpRespDto.getOrgId());
                virtualRelateBusinessReqDto.setParentId(orgAdvDetailRespDto.getId());
                logger.info("添加业务单元与虚拟单元的关联关系virtualRelateBusinessReqDto:{}", JSON.toJSONString(virtualRelateBusinessReqDto));
                RestResponseHelper.extractData(organizationExtApi.virtualRelateBusiness(virtualRelateBusinessReqDto));

            }

        Long orgId = orgAdvOpRespDto.getOrgId();
        if (orgAdvOpRespDto.getResultCode() == 0) {
            throw new BizException(orgAdvOpRespDto.getResultCode() + "", orgAdvOpRespDto.getResultMsg());
        }
        return orgId;
    }

    /**
     * Builds an employee from the merchant's contact person and mobile number, with a number made
     * from "emp_" and the current time in milliseconds. The employee is placed in the given
     * organization, with that same id used as the group id, under the fixed tenant 1. Stores the
     * new employee id on the merchant and then links the employee to the owner user.
     */
    public void autoEmployee(Merchant merchant, UserDto userRespDto, Long orgId) {
        EmployeeAddReqDto employeeAddReqDto = new EmployeeAddReqDto();
        employeeAddReqDto.setName(merchant.getContactPerson());
        employeeAddReqDto.setPhoneNum(merchant.getContactMobile());
        employeeAddReqDto.setEmployeeNo("emp_" + System.currentTimeMillis());
        List<OrgOrgDto> orgDtoList = new ArrayList<>();
        OrgOrgDto orgOrgDto = new OrgOrgDto();
        orgOrgDto.setOrgId(orgId);
        orgOrgDto.setOrgGroupId(orgId);
        orgDtoList.add(orgOrgDto);
        employeeAddReqDto.setOrgDtoList(orgDtoList);
        employeeAddReqDto.setUserId(userRespDto.getId());
        employeeAddReqDto.setTenantId(1L);
        logger.info("员工信息" + JSONObject.toJSONString(employeeAddReqDto));
        Long employeeId = RestResponseHelper.extractData(employeeApi.addEmployee(employeeAddReqDto));
        // A missing employee id stops the process before the merchant is updated or the user link
        // is made.
        if (employeeId == null) {
            throw new BizException("新增员工保存失败！");
        }
        //记录员工id
        merchant.setEmployeeId(employeeId);
        logger.info("商家账号关联员工：{},用户id：{}", employeeId, userRespDto.getId());
        organizationApi.relateEmployeeUser(employeeId, userRespDto.getId());
    }

    @Override
    public RestResponse<Void> modify(Long merchantId, MerchantInfo merchantInfo) {
        Merchant merchant = merchantInfo.getMerchant();
        checkMerchantParam(merchant);

        SellerReqDto sellerReqDto = new SellerReqDto();
        CubeBeanUtils.copyProperties(sellerReqDto, merchant);
        sellerReqDto.setId(merchantId);
        
        //转换商家参数
        shopModuleHelper.transMerchantParam(merchant, context.tenantId(), context.instanceId(), sellerReqDto);
        //获取前端传过来的参数中的商家范围列表
        List<SellerBusinessScopeReqDto> businessScopeList = sellerReqDto.getSellerBusinessScopeReqDtoList();
        // Scopes are removed from the update request so the seller update carries none; they are
        // rewritten one by one further down.
        sellerReqDto.setSellerBusinessScopeReqDtoList(null);
        // The id was just set from merchantId, so this branch is skipped only when merchantId
        // itself is null.
        if (sellerReqDto.getId() != null) {
            //修改商家信息
            RestResponse<Void> restResponse = sellerApi.modifySeller(sellerReqDto, false);
            if(!"0".equals(restResponse.getResultCode())){
            	throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
            }
            //下面这部分商家范围表更新的逻辑是：删除原来商家范围列表数据，然后插入前端传过来的商家范围列表
            List<SellerBusinessScopeRespDto> bizScopeList = sellerQueryApi.queryBySellerId(merchantId).getData();
            if (CollectionUtils.isNotEmpty(bizScopeList)) {
                for (SellerBusinessScopeRespDto bizScopeDto : bizScopeList) {
                    sellerApi.removeBusinessById(bizScopeDto.getId());
                }
            }
            for(SellerBusinessScopeReqDto sellerBusScopeReqDto : businessScopeList){
            	sellerBusScopeReqDto.setSellerId(merchantId);
            	sellerApi.addSellerBusinessScope(sellerBusScopeReqDto);
            }
        }
        return new RestResponse<>();
    }

    /**
     * Checks run in a fixed order and throw on the first null merchant or blank required field.
     * For example, a merchant missing both email and address reports only the email.
     */
    private void checkMerchantParam(Merchant merchant) {
        if (merchant == null) {
            throw new BizException("商户信息不允许为空");
        }
        if (StringUtils.isBlank(merchant.getStatus())) {
            throw new BizException("商家状态不能为空");
        }
        if (StringUtils.isBlank(merchant.getContactPerson())) {
            throw new BizException("联系人不能为空");
        }
        if (StringUtils.isBlank(merchant.getContactMobile())) {
            throw new BizException("联系电话不能为空");
        }
        if (StringUtils.isBlank(merchant.getEmail())) {
            throw new BizException("常用邮箱不能为空");
        }
        if (StringUtils.isBlank(merchant.getCompanyName())) {
            throw new BizException("公司名称不能为空");
        }
        if (StringUtils.isBlank(merchant.getAddress())) {
            throw new BizException("公司地址不能为空");
        }
        if (StringUtils.isBlank(merchant.getContactPhone())) {
            throw new BizException("公司电话不能为空");
        }
    }

    /**
     * 查询商户集合
     * 条件筛选：商户名称、商户电话、商家状态等
     *
     * @param merchantQueryDto 查询条件
     * @return 商户列表
     */
    @Override
    public RestResponse<List<MerchantInfoRespDto>> querySellers(MerchantQueryDto merchantQueryDto) {
        // Query fields are copied by matching property names into the seller query. The seller
        // results are then copied into response objects the same way, keeping the order returned
        // by the seller service.
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        CubeBeanUtils.copyProperties(sellerQueryReqDto, merchantQueryDto);
        List<SellerRespDto> sellerDtoList = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
        List<MerchantInfoRespDto> merchantInfoRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(merchantInfoRespDtos, sellerDtoList, MerchantInfoRespDto.class);
        return new RestResponse<List<MerchantInfoRespDto>>(merchantInfoRespDtos);
    }

}
