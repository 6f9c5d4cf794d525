package com.yx.tcbj.center.customer.biz.service.impl;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.AuditStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.RCustomerRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.das.CustomerExtDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.RCustomerRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("customerV3Service")
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

	 private Logger logger = LoggerFactory.getLogger(CustomerExtThreeServiceImpl.class);

	@Resource
	private IContext context;

	@Resource
	private RCustomerRegionDas rCustomerRegionDas;

	@Resource
	private IOrganizationQueryApi organizationQueryApi;

	@Resource
	private EmployeeCustomerDas employeeCustomerDas;

	@Resource
	private IBizOrganizationQueryApi bizOrganizationQueryApi;

	@Resource
	private CustomerExtDas customerExtDas;
	@Resource
	private IEmployeeExpandQueryApi employeeExpandQueryApi;


	@Override
	public PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserIdNew(Long userId, String orgName, Integer pageNum, Integer pageSize) {
		logger.info("H5端根据用户查询客户信息userId={},orgName={}",userId,orgName);
		userId = Objects.isNull(userId)?context.userId():userId;
		Assert.notNull(userId,"queryOrgInfoPageByUserId，找不到userId");

		//根据当前登录用户查询所有有效绑定关系下的组织id
		List<Long> orgIdListAll=Lists.newArrayList();
		PageInfo<OrganizationDto> organizationDtoPageInfo = RestResponseHelper.extractData(organizationQueryApi.queryUserOrgRelation(
				userId, 1, Integer.MAX_VALUE));
		if(CollectionUtils.isNotEmpty(organizationDtoPageInfo.getList())){
			List<Long> orgIds = organizationDtoPageInfo.getList().stream().map(OrganizationDto::getId).collect(Collectors.toList());
			logger.info("查询当前用户绑定的组织id:{}",JSON.toJSONString(orgIds));
			orgIdListAll.addAll(orgIds);
		}

		//查询绑定的有效的组织
		List<Long> orgIdList = RestResponseHelper.extractData(employeeExpandQueryApi.getEmployeeOrgIdByUserId(userId));
		logger.info("查询当前人员有效的组织id:{}",JSON.toJSONString(orgIdList));
		if(CollectionUtils.isNotEmpty(orgIdList)){
			orgIdListAll.addAll(orgIdList);

			//查询人员对应的组织绑定的有效的客户
			String toDayTime = DateUtil.getDateFormat(new Date(), "yyyy-MM-dd");
			CustomerSearchExtReqDto searchReqDto =new CustomerSearchExtReqDto();
			searchReqDto.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getCode());
			searchReqDto.setToDayTime(toDayTime);
			searchReqDto.setSalesmanId(userId);
			searchReqDto.setMerchantIds(orgIdList);
			logger.info("查询用户所属组织下的绑定的有效客户对应的组织信息={}", JSON.toJSONString(searchReqDto));
			List<Long> customerOrgId = employeeCustomerDas.queryValidCustomerOrgId(searchReqDto);
			if (CollectionUtils.isNotEmpty(customerOrgId)) {
				orgIdListAll.addAll(customerOrgId);
			}
		}

		orgIdList=orgIdListAll.stream().distinct().collect(Collectors.toList());
		if (CollectionUtils.isEmpty(orgIdList)) {
			return new PageInfo<>();
		}
		JSONObject jsonObject = new JSONObject();
		List<SqlFilter> filters = Lists.newArrayList();
		filters.add(SqlFilter.in("id", orgIdList));
		if (StringUtils.isNotEmpty(orgName)) {
			filters.add(SqlFilter.like("name", "%" + orgName + "%"));
		}
		jsonObject.put("filters", filters);
		logger.info("查询组织信息入参={}",jsonObject);
		PageInfo<BizOrganizationRespDto> orgPageInfoList = RestResponseHelper.extractData(bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), pageNum, pageSize));
		logger.info("查询组织信息出参={}", JSONObject.toJSONString(orgPageInfoList.getList()));
		if (CollectionUtils.isEmpty(orgPageInfoList.getList())) {
			return new PageInfo<>();
		}
		orgIdList = new ArrayList<>(orgPageInfoList.getList().stream().map(BizOrganizationRespDto::getId).collect(Collectors.toSet()));

		if (CollectionUtils.isEmpty(orgIdList)) {
			return new PageInfo<>();
		}
		LambdaQueryWrapper<CustomerEo> customerQuery=new LambdaQueryWrapper<>();
		customerQuery.eq(BaseEo::getDr,0);
		customerQuery.eq(StdCustomerEo::getType, CustomerTypeEnum.RETAILER.getCode());
		customerQuery.in(StdCustomerEo::getOrgInfoId,orgIdList);
		List<CustomerEo> customerEoList = customerExtDas.getMapper().selectList(customerQuery);
		logger.info("查询组织下的零售商客户信息={}",customerEoList.size());
		if(CollectionUtils.isEmpty(customerEoList)){
			return new PageInfo<>();
		}

		Map<Long, String> orgMap = new HashMap<>();
		Map<Long, List<CustomerEo>> customerMap = customerEoList.stream().collect(Collectors.groupingBy(StdCustomerEo::getOrgInfoId));
		List<Long> merchantIdList = customerEoList.stream().map(StdCustomerEo::getMerchantId).collect(Collectors.toList());

		jsonObject = new JSONObject();
		filters = Lists.newArrayList();
		filters.add(SqlFilter.in("id", merchantIdList));
		jsonObject.put("filters", filters);
		PageInfo<BizOrganizationRespDto> orgPageInfo = RestResponseHelper.extractData(bizOrganizationQueryApi.queryBizOrganizationByPagePost(jsonObject.toJSONString(), pageNum, merchantIdList.size()));
		List<BizOrganizationRespDto> organizationRespDtoList = orgPageInfo.getList();
		if (CollectionUtils.isNotEmpty(organizationRespDtoList)) {
			orgMap = organizationRespDtoList.stream().collect(Collectors.toMap(BizOrganizationRespDto::getId, BizOrganizationRespDto::getName));
		}

		List<OrgAndOrgInfoRespDto> orgAndOrgInfoByIds = RestResponseHelper.extractData(organizationQueryApi.queryOrgAndOrgInfoByIds(orgIdList));


		List<OrgInfoRespDto> listRespDtoList = Lists.newArrayList();

		for (BizOrganizationRespDto bizOrganizationRespDto : orgPageInfoList.getList()) {
			OrgInfoRespDto orgInfoDto = new OrgInfoRespDto();
			orgInfoDto.setOrgInfoId(bizOrganizationRespDto.getId());
			orgInfoDto.setOrgName(bizOrganizationRespDto.getName());
			orgInfoDto.setOrgCode(bizOrganizationRespDto.getCode());
			orgInfoDto.setId(bizOrganizationRespDto.getId());

			OrgAndOrgInfoRespDto orgAndOrgInfoRespDto = orgAndOrgInfoByIds.stream().filter(e -> bizOrganizationRespDto.getId().equals(e.getOrganizationDto().getId())).findAny().orElse(null);
			if (orgAndOrgInfoRespDto != null) {
				if (orgAndOrgInfoRespDto.getOrganizationInfoDto() != null) {
					orgInfoDto.setOrganizationName(orgAndOrgInfoRespDto.getOrganizationInfoDto().getOrgName());
				}
			}

			List<CustomerEo> eoList = customerMap.get(bizOrganizationRespDto.getId());
			if (!CollectionUtils.isEmpty(eoList)) {
				StringBuffer stringBuffer = new StringBuffer();
				Map<Long, String> finalOrgMap = orgMap;
				eoList.forEach(n -> {
					String sellerName = finalOrgMap.get(n.getMerchantId());
					stringBuffer.append(sellerName).append(",");
				});
				orgInfoDto.setSellerName(stringBuffer.substring(0, stringBuffer.toString().length() - 1));
			}

			listRespDtoList.add(orgInfoDto);
		}

		PageInfo<OrgInfoRespDto> listRespDtoPageInfo = new PageInfo<>();
		CubeBeanUtils.copyProperties(listRespDtoPageInfo, orgPageInfoList, new String[]{"list", "navigatepageNums"});
		listRespDtoPageInfo.setList(listRespDtoList);
		return listRespDtoPageInfo;
	}



	/**
     * 新增客户
     */
    @Override
    public Long addCustomerExtThree(CustomerReqExtDto reqDto) {
        reqDto.setId(null);
        logger.info("addCustomerExtThree 新增客户：{}", JSONObject.toJSONString(reqDto));
        validCustomerCode(reqDto, reqDto.getTenantId());
        CustomerEo customerEo = CustomerEo.newInstance();
        initCustomerEo(reqDto, customerEo);

        //查询组织信息
		RestResponse<List<OrgAndOrgInfoRespDto>> listRestResponse = organizationQueryApi.queryOrgAndOrgInfoByIds(Lists.newArrayList(reqDto.getOrgInfoId()));
		if(!CollectionUtils.isEmpty(listRestResponse.getData())){
			OrganizationInfoDto organizationInfoDto = listRestResponse.getData().get(0).getOrganizationInfoDto();
			if(organizationInfoDto!=null&& StringUtils.isNotEmpty(organizationInfoDto.getCreditCode())){
				customerEo.setIfCertification(1);
			}
		}

        int insert = customerExtDas.insert(customerEo);
        Assert.isTrue(insert>0, "新增客户失败!! addCustomerExtThree reqDto:+", JSONObject.toJSONString(reqDto));
        if (!CollectionUtils.isEmpty(reqDto.getRegionCodeList())) {
            List<RCustomerRegionEo> customerRegionEos = new ArrayList<>(reqDto.getRegionCodeList().size());
            for (String regionCode : reqDto.getRegionCodeList()) {
                RCustomerRegionEo customerRegionEo = new RCustomerRegionEo();
                customerRegionEo.setCustomerId(customerEo.getId());
                customerRegionEo.setRegionCode(regionCode);
                customerRegionEos.add(customerRegionEo);
            }
            rCustomerRegionDas.insertBatch(customerRegionEos);
        }
        return customerEo.getId();
    }
}
