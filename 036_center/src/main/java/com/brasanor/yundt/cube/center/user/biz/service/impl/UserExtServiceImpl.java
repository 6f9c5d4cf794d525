/*
 * Serves user lookups for a user center: two paged list queries built as raw SQL over the user,
 * personal info, employee and employee-organization tables, a paged list delegated to UserExtDas,
 * a single-user fetch with optional related data, and a batch fetch by user names. Every list
 * query first passes its domain through checkAndGetDomain. That method either derives a default
 * domain from the context's application instance and tenant, or checks a given domain against that
 * instance's allowed set. The raw SQL pages by fetching one row beyond the page size and dropping
 * it to decide whether a next page exists, without counting a total.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.condition.Criteria;
import com.brasanor.yundt.cube.center.user.biz.service.IPersonalInfoService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserExtService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.BillInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.PersonalInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.TenantDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserExtDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.BillInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * <p>Title:UserExtServiceImpl</p>
 * <p>Description: 服务实现</p>
 */
@Service
public class UserExtServiceImpl implements IUserExtService {
    private Logger logger = LoggerFactory.getLogger(UserExtServiceImpl.class);

    /**
     * Runs the two hand-built list queries, binding their :name placeholders from the params maps.
     */
    @Resource
    private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    @Resource
    private UserExtDas userExtDas;

    @Autowired
    private IPersonalInfoService personalInfoService;
    @Autowired
    private PersonalInfoDas personalInfoDas;
    @Autowired
    private IRoleService roleService;

    @Autowired
    private BillInfoDas billInfoDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private TenantDas tenantDas;

    /**
     * Supplies the current instance and tenant IDs that checkAndGetDomain falls back on.
     */
    @Resource
    private IContext context;
    
    /**
     * Returns one page of users joined with their personal info, limited to users that appear as
     * employees in some organization, or in orgId's organization when it is given. userName, phone
     * and realName match anywhere via %value%; status, userType and domain match exactly, and a
     * blank domain is replaced by the resolved default.
     */
    @Override
    public PageInfo<Map<String, Object>> findUserList(Long orgId, String userName, Integer status, String phone, String realName,String userType, String domain,Integer pageNum, Integer pageSize) {
    	// Resolved before any SQL is built, so an unknown instance or a domain outside the
    	// instance's allowed set stops the query here.
    	domain=checkAndGetDomain(domain);
    	String querySql="SELECT t3.id as userId, t3.id, t3.create_person, t3.create_time, t3.dr, "
                + "t3.update_person, t3.update_time, t3.channel_code, t3.email, t3.invite_code, "
                + "t3.inviter_name, t3.password, t3.phone, t3.register_time, t3.status, t3.user_name, "
                + "t3.user_type, t3.valid_end_date, t3.valid_start_date, t3.organization_info_id, "
                + "t3.nick_name, t3.person_id, t3.user_id, t3.tenant_id, t3.instance_id, t3.active_state,"
                + " t3.user_name_uni_value, t3.phone_uni_value, t3.email_uni_value, t4.address, t4.birthday, t4.city," +
                " t4.company, t4.district, t4.identity_card, t4.photo_url, t4.position, t4.province, t4.real_name," +
                " t4.sex, t4.avatar, t4.extension, t4.industry"
                + " FROM us_user t3 inner join us_personal_info t4 on t3.person_id=t4.id";
        StringBuilder whereSb = new StringBuilder();
        Map<String, Object> params = new HashMap<>();
        
        // The query has no WHERE keyword: these conditions are appended to the inner join's ON
        // clause, which for an inner join filters rows the same way. Each later fragment starts
        // with AND so they chain onto this one.
        whereSb.append(" AND t3.dr = 0 ");
        if (orgId != null) {
        	// The correlated subquery keeps only users with an employee row linked to the given
        	// organization; the else branch keeps the same employee requirement without the
        	// organization restriction.
        	whereSb.append("and t3.id in ( select t2.user_id from  us_employee t2 inner join us_r_employee_organization t1 on t2.id=t1.employee_id where t3.id=t2.user_id and t1.organization_id =:orgId )");
            params.put("orgId", orgId);
        }else {
        	whereSb.append("and t3.id in ( select t2.user_id from  us_employee t2 inner join us_r_employee_organization t1 on t2.id=t1.employee_id where t3.id=t2.user_id )");
        }
        if (StringUtils.isNotBlank(userName)) {
        	whereSb.append("AND t3.`user_name` like :userName ");
            params.put("userName", "%" + userName + "%");
        }
        if (status != null) {
        	whereSb.append("AND t3.`status` = :status ");
            params.put("status", status);
        }
        if (StringUtils.isNotBlank(phone)) {
        	whereSb.append("AND t3.`phone` like :phone ");
            params.put("phone", "%" + phone + "%");
        }
        if (StringUtils.isNotBlank(realName)) {
        	whereSb.append("AND t4.`real_name` like :realName ");
            params.put("realName", "%" + realName + "%");
        }
        if (StringUtils.isNotBlank(userType)) {
        	whereSb.append("AND t3.`user_type` = :userType ");
            // userType arrives as text but is bound as an int; a non-numeric value throws
            // NumberFormatException before any query runs.
            params.put("userType", Integer.parseInt(userType));
        }
        
        if (StringUtils.isNotBlank(domain)) {
        	whereSb.append("AND t3.`domain` = :domain ");
            params.put("domain", domain);
        }

        String whereSql = whereSb.toString();
        // Page numbers below 1, including 0 and negatives, are treated as the first page; pageSize
        // is used as given.
        if(pageNum<1){
        	pageNum=1;
        }
        // Asks for one row more than the page size: pageNum 3 with pageSize 10 gives limit 20,11,
        // rows 21 to 31 in descending id order.
        querySql = querySql + whereSql + " order by t3.id desc limit " + ((pageNum-1)*pageSize) + "," + (pageSize+1) ;
        logger.info("SQL:{}",querySql);
        List<Map<String, Object>> list=namedParameterJdbcTemplate.queryForList(querySql, params);

        Boolean hashNext = false;
        // If the extra row came back, another page exists, and the row is removed so the page
        // holds exactly pageSize entries. With 11 rows for pageSize 10, hasNext is true and 10
        // remain.
        if (list.size() > pageSize) {
            hashNext = true;
            list.remove(list.size() - 1);
        }
        // Page metadata is set by hand from the values above, since no count query supplies a
        // total.
        PageInfo<Map<String, Object>> pageInfo=new PageInfo(list);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setHasNextPage(hashNext);
        pageInfo.setIsLastPage(!hashNext);
        return pageInfo;
    }


    /**
     * 获取员工user表的平台用户信息 三表合并为一表返回
     */
    @Override
    public PageInfo<Map<String, Object>> findUserInfoList(Long orgId, String userName, Integer status, String phone, String realName,String userType, String filter,Integer pageNum, Integer pageSize) {
    	// The JSON filter is parsed into Criteria; only its batch and domain filters are read
    	// below.
    	Criteria criteria=ObjectHelper.Json2Bean(filter, Criteria.class);
    	// Unlike findUserList, user name, nick name, phone and email come from the employee row.
    	// The organization condition sits in the join itself, so only employees of orgId's
    	// organization are returned.
    	String querySql="SELECT t3.id as userId, t3.id, t3.tenant_id, t3.instance_id, "
                + "t3.user_id, t3.person_id, t3.password, t3.user_type, t5.name as `user_name`, t5.nick_name, t5.phone_num as `phone`,"
                + " t5.email, t3.active_state, t3.status, t3.invite_code, "
                + "t3.inviter_name, t3.register_time, t3.channel_code, t5.device_id, t5.busicode, "
                + "t5.register_time, t5.organization_id, t5.member_id, t3.valid_start_date, t3.valid_end_date,"
                + " t3.organization_info_id, "
                + " t3.create_person, t3.create_time, t3.update_person, t3.update_time, t3.dr, t3.user_name_uni_value,"
                + " t3.phone_uni_value, t3.email_uni_value, t4.address, t4.birthday, t4.city," +
                " t4.company, t4.district, t4.identity_card, t4.photo_url, t4.position, t4.province, t4.real_name," +
                " t4.sex, t4.avatar, t4.extension, t4.industry"
                + " FROM us_user t3 inner join us_employee t5 on t5.user_id = t3.id inner join us_personal_info t4 on t4.id = t3.person_id  " +
                "inner join us_r_employee_organization t1 on " +
                " t5.id = t1.employee_id and t1.organization_id = :orgId";
        StringBuilder whereSb = new StringBuilder();
        Map<String, Object> params = new HashMap<>();

        whereSb.append(" AND t3.dr = 0 ");
        // orgId is always bound; when it is null, t1.organization_id = NULL matches no row under
        // SQL null rules, so the page comes back empty.
        params.put("orgId", orgId);
        if (StringUtils.isNotBlank(userName)) {
        	whereSb.append("AND t5.name like :userName ");
            params.put("userName", "%" + userName + "%");
        }
        if (status != null) {
        	whereSb.append("AND t3.`status` = :status ");
            params.put("status", status);
        }
        if (StringUtils.isNotBlank(phone)) {
        	whereSb.append("AND t5.phone_num like :phone ");
            params.put("phone", "%" + phone + "%");
        }
        if (StringUtils.isNotBlank(realName)) {
        	whereSb.append("AND t4.`real_name` like :realName ");
            params.put("realName", "%" + realName + "%");
        }
        if (StringUtils.isNotBlank(userType)) {
        	whereSb.append("AND t3.`user_type` = :userType ");
            params.put("userType", Integer.parseInt(userType));
        }
        // domain starts null, so without a domain filter it is resolved from the context just like
        // a blank argument.
        String domain= null;

        List<SqlFilter> sqlFilters = criteria.getFilters();
        // Filter property names are compared exactly. A batch filter adds an exact match on
        // t3.batch with its value as text, and when several domain filters are present the last
        // one wins.
        for(SqlFilter sqlFilter : sqlFilters){
            if(sqlFilter.getProperty().equals("batch")){
                whereSb.append("AND t3.batch = :batch ");
                params.put("batch",sqlFilter.getValue().toString());
            }
            if( sqlFilter.getProperty().equals("domain") ){
                domain = sqlFilter.getValue().toString();
            }
        }


        // Checked only after the filters are read, so a domain taken from the filter is still
        // validated against the instance's allowed domains.
        domain=checkAndGetDomain(domain);
        if (StringUtils.isNotBlank(domain)) {
        	whereSb.append("AND t3.`domain` = :domain ");
            params.put("domain", domain);
        }
        String whereSql = whereSb.toString();
        if(pageNum<1){
        	pageNum=1;
        }
        querySql = querySql + whereSql + " order by t3.id desc limit " + ((pageNum-1)*pageSize) + "," + (pageSize+1) ;
        logger.info("SQL:{}",querySql);
        List<Map<String, Object>> list=namedParameterJdbcTemplate.queryForList(querySql, params);
        // Same one-extra-row paging as findUserList.
        Boolean hashNext = false;
        if (list.size() > pageSize) {
            hashNext = true;
            list.remove(list.size() - 1);
        }
        PageInfo<Map<String, Object>> pageInfo=new PageInfo(list);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setHasNextPage(hashNext);
        pageInfo.setIsLastPage(!hashNext);
        return pageInfo;
    }

    /**
     * Returns the domain a query should use. Blank input is replaced by the application instance's
     * default domain, or failing that by the tenant's default domain. Non-blank input is returned
     * unchanged once it passes the instance's allowed-domain check.
     */
    private String checkAndGetDomain(String domain){
        //域为空则从context上下文中获取domainId 
    	if(StringUtils.isBlank(domain)){
        	// The instance must exist; the tenant comes from the context, or from the instance
        	// when the context has none.
        	Long instanceId=context.instanceId();
        	Long tenantId = context.tenantId();
        	AppInstanceEo appInstanceEo=appInstanceDas.selectByPrimaryKey(instanceId);
        	AssertUtil.isTrue(null!=appInstanceEo,"应用实例不存在");
        	tenantId = tenantId==null?appInstanceEo.getTenantId():tenantId;
            // The tenant ID is asserted before the instance's default domain is considered, so
            // this assertion applies even when the instance default is what gets returned.
            AssertUtil.isTrue(null!=tenantId,"用户所属的租户ID不能为空");
        	// The instance default domain takes priority over the tenant's; the tenant row is read
        	// only when the instance has none.
        	if(StringUtils.isNoneBlank(appInstanceEo.getDefDomain())){
        	    return appInstanceEo.getDefDomain();
            }
            TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        	AssertUtil.isTrue(null!=tenantEo,"租户信息不存在");
        	AssertUtil.isTrue(StringUtils.isNoneBlank(tenantEo.getDefDomain()), "帐号域信息不存在");
        	domain=tenantEo.getDefDomain();
        }else{
            // A given domain is checked against the set formed by the instance's default domain
            // and its comma-separated trusted domains; a missing instance throws
            // APPINSTANCE_IDCHECKE_FAIL.
            Long instanceId=context.instanceId();
            Set<String> domainList = Sets.newHashSet();
            AppInstanceEo eo = appInstanceDas.selectByPrimaryKey(instanceId);
            if(eo == null){
                throw  new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(),UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
            }
            if(StringUtils.isNotBlank(eo.getDefDomain())){
                domainList.add(eo.getDefDomain());
            }
            if(StringUtils.isNotBlank(eo.getTrustDomain())){
                // Trusted domains are split on commas and each entry is stripped of surrounding
                // whitespace, so "a, b" yields "b".
                String[] trustDomainArray = StringUtils.stripAll(eo.getTrustDomain().split(","));
                // A trust value of "a, b" adds both a and b to the set, next to the default
                // domain.
                domainList.addAll(Arrays.asList(trustDomainArray));
            }
            // When the instance defines neither a default nor trusted domains, the set is empty
            // and any domain is accepted; otherwise a domain not in it throws INVALID_USER_DOMAIN.
            // With default d1 and trust "d2,d3", d3 passes and d4 fails.
            if(CollectionUtils.isNotEmpty(domainList)){
                if(!domainList.contains(domain)){
                    throw  new BizException(UserExceptionCode.INVALID_USER_DOMAIN.getCode(),UserExceptionCode.INVALID_USER_DOMAIN.getMsg());
                }
            }
        }
    	return domain;
    }
    /**
     * Validates or resolves the domain the same way, then leaves the query and its paging to
     * UserExtDas.queryUserInfoList, passing instanceId as given rather than the context's.
     */
    @Override
    public PageInfo<Map<String, Object>> findUserInfoList(String userName, Integer status, String realName, Long orgId,
            String orgName, String position, String domain, Long instanceId, Integer pageNum, Integer pageSize) {
        domain=checkAndGetDomain(domain);
        return userExtDas.queryUserInfoList(userName, status, realName, orgId, orgName, position, domain, instanceId, pageNum, pageSize);
    }

    /**
     * Loads one user by id through queryByIdIgnoreDr, so unlike the list queries it does not
     * require dr = 0, and asserts the user exists. res selects extra parts by exact token
     * (address, personInfo, role, billInfo); null returns only the copied user fields, and unknown
     * tokens are ignored.
     */
    @Override
    public UserDto queryUserByIdIgnoreDr(Long userId, String[] res) {
        UserEo userEo = userExtDas.queryByIdIgnoreDr(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        UserDto userDto = new UserDto();
        DtoHelper.eo2Dto(userEo, userDto);
        if (res == null) {
            return userDto;
        }
        List<String> items=Arrays.asList(res);
        if (items.contains("address")) {
            List<AddressDto> addressDtos =  personalInfoService.queryAddressByUserId(userId);
            userDto.setAddressList(addressDtos);
        }
        if (items.contains("personInfo")) {
            // Personal info stays unset when the user has no personId and is set to null when the
            // record is missing; when found, it carries the user's id.
            if (userEo.getPersonId() != null) {
                PersonalInfoEo personalInfoEo = personalInfoDas.selectByPrimaryKey(userEo.getPersonId());
                PersonalInfoDto personalInfoDto = null;
                if (personalInfoEo != null) {
                    personalInfoDto = new PersonalInfoDto();
                    DtoHelper.eo2Dto(personalInfoEo, personalInfoDto);
                    personalInfoDto.setUserId(userId);
                }
                userDto.setPersonalInfo(personalInfoDto);
            }
        }
        if (items.contains("role")) {
            List<RoleDto> roleDtos = roleService.queryByUserId(userId);
            // Roles go into a set, so entries equal under RoleDto's equality collapse into one.
            Set<RoleDto> roleDtoSet = Sets.newHashSet();
            roleDtoSet.addAll(roleDtos);
            userDto.setRoleSet(roleDtoSet);
        }
        if (items.contains("billInfo")) { //常用票据
            List<BillInfoEo> billInfoEo = billInfoDas.findByUserId(userId);
            List<BillInfoDto> billInfoDto = new ArrayList<>();
              // With no bills the user still gets an empty list rather than null.
              if (CollectionUtils.isNotEmpty(billInfoEo)){
                  DtoHelper.eoList2DtoList(billInfoEo,billInfoDto,BillInfoDto.class);
              }
            userDto.setBillInfoList(billInfoDto);
        }
        return userDto;
    }

    /**
     * 批量查询用户信息
     */
    @Override
    public List<UserRespDto> queryUserByUserNames(UserQueryReqDto userQueryReqDto) {
        // A null or empty userNames list returns an empty list without querying.
        if (CollectionUtils.isEmpty(userQueryReqDto.getUserNames())) {
            return Lists.newArrayList();
        }
        UserEo userEo = new UserEo();
        // The probe is filled from the request with userName excluded; the names are matched
        // instead through the IN filter on user_name.
        CubeBeanUtils.copyProperties(userEo, userQueryReqDto, new String[]{"userName"});
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("user_name", userQueryReqDto.getUserNames()));
        userEo.setSqlFilters(sqlFilters);
        List<UserEo> userEos =  userExtDas.select(userEo);
        List<UserRespDto> userRespDtos = new ArrayList<>();
        // Matched rows are copied into UserRespDto objects; names with no matching user simply
        // produce no entry.
        CubeBeanUtils.copyCollection(userRespDtos, userEos, UserRespDto.class);
        return userRespDtos;
    }

}
