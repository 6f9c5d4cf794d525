/*
 * Manages employee-to-customer blacklist records through EmployeeCustomerBlacklistDas. Writes copy
 * a request DTO into an entity with DtoHelper, and reads convert entities back into response DTOs.
 * The list query fills in a missing merchant id from a request-context attachment, selects the
 * matching records, then asks the configured IEmployeeCustomerService for the referenced customers
 * and copies their code, name and region names onto each record. Deletion takes a comma-separated
 * id string and runs in one transaction.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerBlacklistService;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 雇员关联客户/黑名单记录表 服务实现
 * </p>
 *
 */
public abstract class AbstractEmployeeCustomerBlacklistService implements IEmployeeCustomerBlacklistService {

	public final Logger logger = LoggerFactory.getLogger(AbstractEmployeeCustomerBlacklistService.class);

    /**
     * Every read and write of blacklist records goes through this DAS.
     */
    @Resource
    private EmployeeCustomerBlacklistDas employeeCustomerBlacklistDas;

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so which
     * IEmployeeCustomerService gets injected depends on configuration.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmployeeCustomerService")
    private IEmployeeCustomerService employeeCustomerService;

    /**
     * The returned id is read from the entity after the insert, so it is whatever value the insert
     * wrote back into that entity.
     */
    @Override
    public Long addEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto addReqDto) {
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = new EmployeeCustomerBlacklistEo();
        DtoHelper.dto2Eo(addReqDto, employeeCustomerBlacklistEo);
        employeeCustomerBlacklistDas.insert(employeeCustomerBlacklistEo);
        return employeeCustomerBlacklistEo.getId();
    }

    @Override
    public void modifyEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto modifyReqDto) {
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = new EmployeeCustomerBlacklistEo();
        DtoHelper.dto2Eo(modifyReqDto, employeeCustomerBlacklistEo);
        employeeCustomerBlacklistDas.updateSelective(employeeCustomerBlacklistEo);
    }
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeEmployeeCustomerBlacklist(String ids, Long instanceId) {
        // ids such as "4,9" soft-delete rows 4 and 9 in turn. A blank or non-numeric entry makes
        // Long.valueOf throw, and the transaction then rolls back the deletes already done.
        String [] removeIds = ids.split(",");
        for(String id : removeIds){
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
        // The filter JSON becomes the query example for selectPage. Paging metadata is then copied
        // without list, which is refilled with converted DTOs.
        EmployeeCustomerBlacklistReqDto employeeCustomerBlacklistReqDto = JSON.parseObject(filter, EmployeeCustomerBlacklistReqDto.class);
        EmployeeCustomerBlacklistEo employeeCustomerBlacklistEo = new EmployeeCustomerBlacklistEo();
        DtoHelper.dto2Eo(employeeCustomerBlacklistReqDto, employeeCustomerBlacklistEo);
        PageInfo<EmployeeCustomerBlacklistEo> eoPageInfo = employeeCustomerBlacklistDas.selectPage(employeeCustomerBlacklistEo, pageNum, pageSize);
        PageInfo<EmployeeCustomerBlacklistRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeCustomerBlacklistRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeCustomerBlacklistRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<EmployeeCustomerBlacklistRespDto> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto) {
        logger.info("查询人员所属客户黑名单信息:{}", JSON.toJSONString(queryReqDto));
        // 如果请求没有组织ID，尝试使用请求头中传递的组织id
        String attachment = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-organizationid");
        // The attachment fills merchantId only when the request has none and the attachment is
        // non-empty. It writes into the caller's queryReqDto, and a non-numeric attachment makes
        // Long.valueOf throw.
        if(Objects.isNull(queryReqDto.getMerchantId()) && StringUtils.isNotEmpty(attachment)){
            queryReqDto.setMerchantId(Long.valueOf(attachment));
        }
        EmployeeCustomerBlacklistEo customerBlacklistEo = EmployeeCustomerBlacklistEo.newInstance();
        DtoHelper.dto2Eo(queryReqDto, customerBlacklistEo);
        List<EmployeeCustomerBlacklistEo> eoList = employeeCustomerBlacklistDas.select(customerBlacklistEo);
        // With no matching records, an empty list is returned and the customer service is never
        // called.
        if(CollectionUtils.isEmpty(eoList)){
            return Lists.newArrayList();
        }
        List<EmployeeCustomerBlacklistRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeCustomerBlacklistRespDto.class);
        // Customer ids are deduplicated before the lookup. Example: records for customers 10, 10
        // and 12 query only 10 and 12.
        List<Long> customerIdList = respDtos.stream().map(EmployeeCustomerBlacklistRespDto::getCustomerId).distinct().collect(Collectors.toList());
        // 查询客户相关信息
        List<CustomerRespDto> customerDtoList = employeeCustomerService.queryCustomerByIdList(customerIdList);
        // 避免出现键相同情况
        Map<Long, CustomerRespDto> customerDtoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(customerDtoList)){
            // The merge function keeps the first customer when the service returns two with the
            // same id, so toMap does not throw on duplicate keys. If the service returns null or
            // nothing, the map stays empty.
            customerDtoMap = customerDtoList.stream().collect(Collectors.toMap(BaseRespDto::getId, Function.identity(), (k1, k2) -> k1));
        }
        // Records whose customer was not found keep customerCode, customerName and
        // customerRegionNames as they came from the entity conversion.
        for(EmployeeCustomerBlacklistRespDto respDto : respDtos) {
            // 填充客户名称等字段
            if (!customerDtoMap.isEmpty() && customerDtoMap.containsKey(respDto.getCustomerId())) {
                CustomerRespDto customerRespDto = customerDtoMap.get(respDto.getCustomerId());
                respDto.setCustomerCode(customerRespDto.getCode());
                respDto.setCustomerName(customerRespDto.getName());
                respDto.setCustomerRegionNames(customerRespDto.getRegionNames());
            }
        }
        return respDtos;
    }
}
