/*
 * Builds the management-platform views of item control blocks. It fetches raw records from the
 * item center and turns their codes and IDs into display names. pageManagementBlock collects every
 * area code, customer-type ID and customer ID on a page, resolves each kind with one batch lookup,
 * and then maps the names back onto each record. queryItemMgmtBlockList looks names up block by
 * block and hands area names to getAreaCodeStrings. queryCustomerByPage pages customers and fills
 * in region names from the area-group service. Tenant and instance IDs come from the injected
 * context, except that the customer region lookup takes its instance ID from the parsed filter.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaGroupQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IManagementBlockQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IManagementBlockService;
import com.brasanor.yundt.module.item.api.dto.response.customer.CustomerListRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 功能描述: 管理平台 货品-管控服务实现
 */
@Service
public class IManagementBlockServiceImpl implements IManagementBlockService {

    private static final Logger logger = LoggerFactory.getLogger(IManagementBlockServiceImpl.class);

    /**
     * Query client used by queryItemMgmtBlockList.
     */
    @Resource
    private IManagementBlockQueryApi iManagementBlockQueryApi;
    @Resource
    private IContext context;
    /**
     * Query client used by pageManagementBlock for the paged block call.
     */
    @Resource
    private IManagementBlockQueryApi iManagementBlockService;
    @Resource
    private ICustomerTypeQueryApi iCustomerTypeQueryApi;
    @Resource
    private ICustomerQueryApi iCustomerQueryApi;
    @Resource
    private IAreaGroupQueryApi iAreaGroupQueryApi;
    @Resource
    private IItemQueryApi iItemQueryApi;
    
    /**
     * Returns one page of control blocks with areaStrings, customerTypeStrings and customerStrings
     * filled in, each holding at most three names. Before the remote call, the caller's request
     * DTO is changed in place to carry the context tenant, the context instance and the paging
     * values. An empty PageInfo, not null, is returned when the response, its data or its list is
     * missing or empty.
     */
    @Override
    public PageInfo<ManagementBlockRespDto> pageManagementBlock(ManagementBlockReqDto managementBlockReqDto, Integer pageNum, Integer pageSize) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        PageInfo<ManagementBlockRespDto> result = new PageInfo<>();

        // Any tenant or instance the caller set on the request is overwritten with the context
        // values.
        managementBlockReqDto.setInstanceId(instanceId);
        managementBlockReqDto.setTenantId(tenantId);
        managementBlockReqDto.setPageNum(pageNum);
        managementBlockReqDto.setPageSize(pageSize);

        RestResponse<PageInfo<ManagementBlockRespDto>> pageInfo = iManagementBlockService.pageManagementBlock(managementBlockReqDto);
        if (null == pageInfo || null == pageInfo.getData() || CollectionUtils.isEmpty(pageInfo.getData().getList())) {
            return result;
        }
        List<ManagementBlockRespDto> list = pageInfo.getData().getList();
        List<String> areaCodeList = new ArrayList<>();
        List<Long> customerTypeIds = new ArrayList<>();
        List<Long> customerIds = new ArrayList<>();
        // Keys are gathered across the whole page, so each kind of name costs at most one remote
        // call rather than one per record.
        for (ManagementBlockRespDto dto : list) {
            if (CollectionUtils.isNotEmpty(dto.getAreaCodes())) {
                areaCodeList.addAll(dto.getAreaCodes());
            }
            if (CollectionUtils.isNotEmpty(dto.getCustomerTypeIds())) {
                customerTypeIds.addAll(dto.getCustomerTypeIds());
            }
            if (CollectionUtils.isNotEmpty(dto.getCustomerIds())) {
                customerIds.addAll(dto.getCustomerIds());
            }
        }
        List<AreaGroupRespDto> areaCodeDtos = new ArrayList<>();
        // Drops empty codes and removes duplicates. For example, [A, A, "", B] becomes [A, B], so
        // the IN filter receives "A,B".
        areaCodeList = areaCodeList.stream().filter(areaCode -> StringUtils.isNotEmpty(areaCode)).distinct().collect(Collectors.toList());
        if (areaCodeList.size() > 0) {
            String[] areaCodes = new String[areaCodeList.size()];
            for (int i =0;i<areaCodeList.size();i++) {
                areaCodes[i]=areaCodeList.get(i);
            }
        	List<SqlFilter> sqlFilterList= Lists.newArrayList();
            // The area-group service takes a JSON filter map, and the codes go into one IN
            // condition on the code field as a single comma-joined string.
            sqlFilterList.add(SqlFilter.in("code", StringUtils.join(areaCodeList, ",")));
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put("sqlFilters", sqlFilterList);
            filterMap.put("tenantId", tenantId);
            filterMap.put("instanceId", instanceId);
            // Asking for page 1 with Integer.MAX_VALUE as the size fetches every matching area
            // group in a single request.
            RestResponse<PageInfo<AreaGroupRespDto>> areaGroupRestResp = iAreaGroupQueryApi.queryByPage(JSONObject.toJSONString(filterMap), 1, Integer.MAX_VALUE);
            PageInfo<AreaGroupRespDto> areaGroupPageInfo = RestResponseHelper.extractData(areaGroupRestResp);
            // If no page can be extracted, areaCodeDtos stays empty and records that list area
            // codes end up with an empty areaStrings list.
            if (Objects.nonNull(areaGroupPageInfo)){
            	 areaCodeDtos = areaGroupPageInfo.getList();
            }
        }
        List<CustomerNameSimpleRespDto> customerTypeDtos = new ArrayList<>();
        // Null IDs are removed and duplicates collapsed, and an empty list skips the remote call
        // entirely. The customer IDs below follow the same rule.
        customerTypeIds=customerTypeIds.stream().filter(customerTypeId->customerTypeId!=null).distinct().collect(Collectors.toList());
        if (customerTypeIds.size() > 0){
            RestResponse<List<CustomerNameSimpleRespDto>> customerTypeRespDtoRestResponse = iCustomerTypeQueryApi.queryListByIds(customerTypeIds);
            if (customerTypeRespDtoRestResponse != null && CollectionUtils.isNotEmpty(customerTypeRespDtoRestResponse.getData())){
                customerTypeDtos.addAll(customerTypeRespDtoRestResponse.getData());
            }
        }
        List<CustomerNameSimpleRespDto> customerDtos = new ArrayList<>();
        customerIds=customerIds.stream().filter(customerId->customerId!=null).distinct().collect(Collectors.toList());
        if (customerIds.size() > 0){
            RestResponse<List<CustomerNameSimpleRespDto>> customerRespDtoRestResponse = iCustomerQueryApi.queryListByIds(customerIds);
            if (customerRespDtoRestResponse != null && CollectionUtils.isNotEmpty(customerRespDtoRestResponse.getData())){
                customerDtos.addAll(customerRespDtoRestResponse.getData());
            }
        }
        // Second pass: each record takes the names whose key appears in its own key list.
        for (ManagementBlockRespDto managementBlockRespDto : list) {
            // When isAllArea is 1, a fixed all-areas label replaces the code lookup. Any other
            // value, including null, falls through to matching by code.
            if (null != managementBlockRespDto.getIsAllArea() && managementBlockRespDto.getIsAllArea() == 1) {
                managementBlockRespDto.setAreaStrings(new ArrayList<>(Collections.singleton("所有区域")));
            } else if (CollectionUtils.isNotEmpty(managementBlockRespDto.getAreaCodes())) {
                // Names follow the order of the area-group result, not the record's code order,
                // and codes with no matching group are left out without notice.
                List<String> areaStrings = areaCodeDtos.stream().filter(areaGroup -> managementBlockRespDto.getAreaCodes().contains(areaGroup.getCode())).map(areaGroup -> areaGroup.getName()).collect(Collectors.toList());
                // Keeps at most the first three names; for example, five matches become a
                // three-element subList view backed by areaStrings.
                managementBlockRespDto.setAreaStrings(areaStrings.subList(0, Math.min(areaStrings.size(), 3)));
            }

            // Uses the same rule as the area flag: 1 gives the fixed all-customer-types label, and
            // anything else resolves the record's own IDs.
            if (null != managementBlockRespDto.getIsAllCustomerType() && 1 == managementBlockRespDto.getIsAllCustomerType()) {
                managementBlockRespDto.setCustomerTypeStrings(new ArrayList<>(Collections.singleton("所有客户类型")));
            } else if (CollectionUtils.isNotEmpty(managementBlockRespDto.getCustomerTypeIds())) {
                List<String> customerTypes = customerTypeDtos.stream().filter(customerTypeDto -> managementBlockRespDto.getCustomerTypeIds().contains(customerTypeDto.getId())).map(customerTypeDto -> customerTypeDto.getName()).collect(Collectors.toList());
                managementBlockRespDto.setCustomerTypeStrings(customerTypes.subList(0, Math.min(customerTypes.size(), 3)));
            }

            // Customers have no all-flag, so only ID matching applies, and records without
            // customer IDs are left untouched.
            if (CollectionUtils.isNotEmpty(managementBlockRespDto.getCustomerIds())) {
                List<String> customers = customerDtos.stream().filter(customerDto->managementBlockRespDto.getCustomerIds().contains(customerDto.getId())).map(customerDto -> customerDto.getName()).collect(Collectors.toList());
                managementBlockRespDto.setCustomerStrings(customers.subList(0, Math.min(customers.size(), 3)));
            }
        }
       
        BeanUtils.copyProperties(pageInfo, result);
        // Copies the paging metadata from the item center's PageInfo into result, leaving out list
        // and navigatepageNums. The enriched list is attached right after.
        CubeBeanUtils.copyProperties(result, pageInfo.getData(), "list", "navigatepageNums");
        result.setList(list);
        return result;

    }

	/**
	 * Pages customers for selection. A non-blank filter is parsed as JSON into the search DTO and
	 * the tenant is taken from context. Each hit is copied into a CustomerListRespDto with its
	 * region code translated to an area-group name. A null page from the customer service yields
	 * an empty page with an empty list.
	 */
	@Override
	public PageInfo<CustomerListRespDto> queryCustomerByPage(String filter, Integer pageNum, Integer pageSize) {
		CustomerSearchReqDto searchReqDto =new CustomerSearchReqDto();
        if (StringUtils.isNotBlank(filter)){
        	searchReqDto=JSONObject.parseObject(filter,CustomerSearchReqDto.class);
        }
        // The tenant is set after parsing, so a tenantId inside the filter JSON is replaced.
        searchReqDto.setTenantId(context.tenantId());
        RestResponse<PageInfo<CustomerRespDto>> pageInfoRestResponse= iCustomerQueryApi.queryByPage(JSON.toJSONString(searchReqDto), pageNum, pageSize);
        PageInfo<CustomerRespDto> pageInfo= RestResponseHelper.extractData(pageInfoRestResponse);
        PageInfo<CustomerListRespDto> listRespDtoPageInfo=new PageInfo<CustomerListRespDto>();
        if (pageInfo == null) {
            listRespDtoPageInfo.setList(Lists.newArrayList());
            return listRespDtoPageInfo;
        }
        CubeBeanUtils.copyProperties(listRespDtoPageInfo,pageInfo, "list", "navigatepageNums");
        List<CustomerListRespDto> listRespDtoList=Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            // A set removes duplicate region codes, so the area-group query receives each code
            // once.
            Set<String> regionCodeList= Sets.newHashSet();
            for (CustomerRespDto customerRespDto: pageInfo.getList()) {
                CustomerListRespDto listRespDto=new CustomerListRespDto();
                CubeBeanUtils.copyProperties(listRespDto,customerRespDto);
                listRespDtoList.add(listRespDto);
                if(StringUtils.isNotEmpty(customerRespDto.getRegionCode())){
                	regionCodeList.add(customerRespDto.getRegionCode());
                }
            }
            Map<String, String> regionNameMap= new HashMap<>();
            if(CollectionUtils.isNotEmpty(regionCodeList)){
            	List<SqlFilter> sqlFilterList= Lists.newArrayList();
                sqlFilterList.add(SqlFilter.in("code", StringUtils.join(regionCodeList, ",")));
                Map<String, Object> filterMap = new HashMap<>();
                filterMap.put("sqlFilters", sqlFilterList);
                filterMap.put("tenantId", searchReqDto.getTenantId());
                // The instance comes from whatever the parsed filter carried, not from context.
                filterMap.put("instanceId", searchReqDto.getInstanceId());
                RestResponse<PageInfo<AreaGroupRespDto>> areaGroupRestResp = iAreaGroupQueryApi.queryByPage(JSONObject.toJSONString(filterMap), 1, Integer.MAX_VALUE);
                PageInfo<AreaGroupRespDto> areaGroupPageInfo = RestResponseHelper.extractData(areaGroupRestResp);
                if (Objects.nonNull(areaGroupPageInfo)){
                	// Builds a code-to-name map. For example, a group with code R1 and name North
                	// gives every customer whose region code is R1 the region North.
                	regionNameMap= areaGroupPageInfo.getList().stream().collect(Collectors.toMap(AreaGroupRespDto::getCode, AreaGroupRespDto::getName));
                }
            }
            // A region code with no entry in the map leaves region as null.
            for (CustomerListRespDto respDto: listRespDtoList) {
                if(StringUtils.isNotEmpty(respDto.getRegionCode())){
                    respDto.setRegion(regionNameMap.get(respDto.getRegionCode()));
                }
            }
        }
        listRespDtoPageInfo.setList(listRespDtoList);
		return listRespDtoPageInfo;
	}

	/**
	 * Returns one item's control blocks with customer-type names, customer names and area names
	 * filled in. Unlike pageManagementBlock, this method makes up to three remote lookups per
	 * block and does not cap the lists at three. A null or empty result from the center is
	 * returned as is.
	 */
	@Override
	public List<ItemMgmtBlockRespDto> queryItemMgmtBlockList(Long itemId) {
        RestResponse<List<ItemMgmtBlockRespDto>> listRestResponse= iManagementBlockQueryApi.queryItemMgmtBlockList(itemId);
        List<ItemMgmtBlockRespDto> itemMgmtBlockRespDtos=RestResponseHelper.extractData(listRestResponse);
        if(CollectionUtils.isEmpty(itemMgmtBlockRespDtos)){
            return itemMgmtBlockRespDtos;
        }

        for (ItemMgmtBlockRespDto itemMgmtBlockRespDto:itemMgmtBlockRespDtos){
            //客户类型处理
            List<String> collectCustomerType = CollectionUtils.isNotEmpty(itemMgmtBlockRespDto.getCustomerTypeIds())
                    ? RestResponseHelper.extractData(iCustomerTypeQueryApi.queryListByIds(itemMgmtBlockRespDto.getCustomerTypeIds())).stream()
                    .map(CustomerNameSimpleRespDto::getName).collect(Collectors.toList()) : new ArrayList<>();
            // Blocks without customer-type IDs get an empty list rather than null, and the same
            // holds for customers below.
            itemMgmtBlockRespDto.setCustomerTypes(collectCustomerType);
            List<String> collectCustomer =CollectionUtils.isNotEmpty(itemMgmtBlockRespDto.getCustomerIds())
                    ? RestResponseHelper.extractData(iCustomerQueryApi.queryListByIds(itemMgmtBlockRespDto.getCustomerIds())).stream()
                    .map(CustomerNameSimpleRespDto::getName).collect(Collectors.toList()): new ArrayList<>();
            itemMgmtBlockRespDto.setCustomers(collectCustomer);
            List<String> codes=getAreaCodeStrings(itemMgmtBlockRespDto);
            // areaCodes is overwritten with area names, so after this loop the field holds display
            // names rather than codes.
            itemMgmtBlockRespDto.setAreaCodes(codes);
        }
        return itemMgmtBlockRespDtos;
	}
    /**
     * Resolves a block's area codes to area-group names with one unpaged query scoped to the
     * context tenant and instance. It returns an empty list when the block has no codes or no page
     * is extracted. The code list goes to the IN filter directly instead of being comma-joined.
     */
    private   List<String> getAreaCodeStrings(ItemMgmtBlockRespDto itemMgmtBlockRespDto){
        List<String> codes=new ArrayList<>();
        if(CollectionUtils.isNotEmpty(itemMgmtBlockRespDto.getAreaCodes())){
        	List<SqlFilter> sqlFilterList= Lists.newArrayList();
        	sqlFilterList.add(SqlFilter.in("code", itemMgmtBlockRespDto.getAreaCodes()));
            Map<String, Object> filterMap = new HashMap<>();
            filterMap.put("sqlFilters", sqlFilterList);
            filterMap.put("tenantId", context.tenantId());
            filterMap.put("instanceId", context.instanceId());
            RestResponse<PageInfo<AreaGroupRespDto>> areaGroupRestResp = iAreaGroupQueryApi.queryByPage(JSONObject.toJSONString(filterMap), 1, Integer.MAX_VALUE);
            PageInfo<AreaGroupRespDto> areaGroupPageInfo = RestResponseHelper.extractData(areaGroupRestResp);
            if (Objects.nonNull(areaGroupPageInfo)){
                codes= areaGroupPageInfo.getList().stream().map(AreaGroupRespDto::getName).collect(Collectors.toList());
            }
        }
        return codes;
    }
}
