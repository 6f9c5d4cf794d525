/*
 * Creates, updates, logically deletes, fetches and pages employee-customer blacklist rows through
 * EmployeeCustomerBlacklistDas, copying between the request/response DTOs and
 * EmployeeCustomerBlacklistEo with DtoHelper. The list query fills in a missing merchant id from
 * the service-context attachment before it selects rows. It then enriches each row with customer
 * code, name, region names and type id from IEmployeeCustomerService, and with the type name from
 * CustomerTypeMapper. Customers and types are each fetched once in a batch and joined back to the
 * rows through id-keyed maps.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerBlacklistService;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerTypeMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeCustomerBlacklistDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerBlacklistEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EmployeeCustomerBlacklistServiceImpl implements IEmployeeCustomerBlacklistService {

    public final Logger logger = LoggerFactory.getLogger(EmployeeCustomerBlacklistServiceImpl.class);


    @Resource
    private EmployeeCustomerBlacklistDas employeeCustomerBlacklistDas;

    @Resource
    private IEmployeeCustomerService employeeCustomerService;

    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;

    @Resource
    private CustomerTypeMapper customerTypeMapper;

    /**
     * Spring injects a proxy here that resolves to the HTTP request of the calling thread, so
     * header reads only work while a request is being handled.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Returns the raw header value, which is null when the header is absent; the list query reads
     * the same key from the service-context attachment instead.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }


    @Override
    public Long addEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto addReqDto) {
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = new EmployeeCustomerBlacklistEo();
        DtoHelper.dto2Eo(addReqDto, employeeCustomerBlacklistEo);
        employeeCustomerBlacklistDas.insert(employeeCustomerBlacklistEo);
        // The id is read back from the EO after the insert call, not from the request DTO.
        return employeeCustomerBlacklistEo.getId();
    }

    @Override
    public void modifyEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto modifyReqDto) {
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = new EmployeeCustomerBlacklistEo();
        DtoHelper.dto2Eo(modifyReqDto, employeeCustomerBlacklistEo);
        employeeCustomerBlacklistDas.updateSelective(employeeCustomerBlacklistEo);
    }

    /**
     * All deletions share one transaction that rolls back on any exception, e.g. for "1,2,x" the
     * NumberFormatException on "x" undoes the deletes of 1 and 2.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmployeeCustomerBlacklist(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            // Each id is deleted by its own call; an id with surrounding spaces such as " 2" fails
            // to parse.
            employeeCustomerBlacklistDas.logicDeleteById(Long.valueOf(id));
        }

    }

    @Override
    public EmployeeCustomerBlacklistRespDto queryById(Long id) {
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = employeeCustomerBlacklistDas.selectByPrimaryKey(id);
        EmployeeCustomerBlacklistRespDto employeeCustomerBlacklistRespDto = new EmployeeCustomerBlacklistRespDto();
        DtoHelper.eo2Dto(employeeCustomerBlacklistEo, employeeCustomerBlacklistRespDto);
        return employeeCustomerBlacklistRespDto;
    }

    @Override
    public PageInfo<EmployeeCustomerBlacklistRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON object whose fields are copied onto the EO and used as the query
        // conditions.
        EmployeeCustomerBlacklistReqDto employeeCustomerBlacklistReqDto = JSON.parseObject(filter, EmployeeCustomerBlacklistReqDto.class);
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = new EmployeeCustomerBlacklistEo();
        DtoHelper.dto2Eo(employeeCustomerBlacklistReqDto, employeeCustomerBlacklistEo);
        PageInfo<EmployeeCustomerBlacklistEo> eoPageInfo = employeeCustomerBlacklistDas.selectPage(employeeCustomerBlacklistEo, pageNum, pageSize);
        PageInfo<EmployeeCustomerBlacklistRespDto> dtoPageInfo = new PageInfo();
        // Copies the paging totals and counters but skips list and navigatepageNums; the list is
        // replaced below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeCustomerBlacklistRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeCustomerBlacklistRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<EmployeeCustomerBlacklistRespDto> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        logger.info("查询人员所属客户黑名单信息:{}", JSON.toJSONString(queryReqDto));
        String attachment = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-organizationId");
        // A merchant id sent by the caller takes precedence; the attachment is used only when that
        // id is null and the attachment is non-empty, e.g. null plus "1001" gives 1001, and
        // non-numeric text makes Long.valueOf throw.
        if (Objects.isNull(queryReqDto.getMerchantId()) && StringUtils.isNotEmpty(attachment)) {
            queryReqDto.setMerchantId(Long.valueOf(attachment));
        }
        EmployeeCustomerBlacklistEo customerBlacklistEo = EmployeeCustomerBlacklistEo.newInstance();
        DtoHelper.dto2Eo(queryReqDto, customerBlacklistEo);
        List<EmployeeCustomerBlacklistEo> eoList = employeeCustomerBlacklistDas.select(customerBlacklistEo);
        // Returning early skips the customer and type lookups when no blacklist row matches.
        if (CollectionUtils.isEmpty(eoList)) {
            return Lists.newArrayList();
        }
        List<EmployeeCustomerBlacklistRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeCustomerBlacklistRespDto.class);
        // Duplicate customers are collapsed so they are fetched in one batch, e.g. rows for
        // customers 5, 5 and 7 give [5, 7].
        List<Long> customerIdList = respDtos.stream().map(EmployeeCustomerBlacklistRespDto::getCustomerId).distinct().collect(Collectors.toList());

        List<CustomerRespDto> customerDtoList = employeeCustomerService.queryCustomerByIdList(customerIdList);
        // The capacity allows for the default load factor, e.g. 3 customers give 3*4/3+2 = 6. The
        // map is replaced whenever customers were found.
        Map<Long, CustomerRespDto> customerDtoMap = new HashMap<>(customerDtoList.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(customerDtoList)) {
            // If the service returns the same id twice, the first record is kept.
            customerDtoMap = customerDtoList.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (k1, k2) -> k1));
        }
        Map<Long, CustomerNameSimpleRespDto> customerTypeMap = new HashMap<>();
        // Customers without a type id are left out, so no type lookup runs when none has one.
        List<Long> customerTypeIdList = customerDtoList.stream().filter(dto -> Objects.nonNull(dto.getCustomerTypeId())).map(CustomerRespDto::getCustomerTypeId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(customerTypeIdList)) {
            List<CustomerNameSimpleRespDto> customerNameSimpleRespDtos = customerTypeMapper.queryCustomerTyperNameListByIds(customerTypeIdList);
            if (CollectionUtils.isNotEmpty(customerNameSimpleRespDtos)) {
                // Duplicate type ids keep the first name returned.
                customerTypeMap = customerNameSimpleRespDtos.stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, Function.identity(), (k1, k2) -> k1));
            }
        }
        // A row whose customer was not found keeps only its own blacklist fields. A customer whose
        // type is unknown gets its type id but no type name.
        for (EmployeeCustomerBlacklistRespDto respDto : respDtos) {
            if (!customerDtoMap.isEmpty() && customerDtoMap.containsKey(respDto.getCustomerId())) {
                CustomerRespDto customerRespDto = customerDtoMap.get(respDto.getCustomerId());
                respDto.setCustomerCode(customerRespDto.getCode());
                respDto.setCustomerName(customerRespDto.getName());
                respDto.setCustomerRegionNames(customerRespDto.getRegionNames());
                respDto.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                if (!customerTypeMap.isEmpty() && Objects.nonNull(customerRespDto.getCustomerTypeId()) && customerTypeMap.containsKey(customerRespDto.getCustomerTypeId())) {
                    CustomerNameSimpleRespDto customerTypeDto = customerTypeMap.get(customerRespDto.getCustomerTypeId());
                    respDto.setCustomerTypeName(customerTypeDto.getName());
                }
            }
        }
        return respDtos;
    }
}
