/*
 * Spring service that handles employee-region records and looks up customer-area rows. Employee
 * regions are created, updated, logically deleted and read by copying between request/response
 * DTOs and EmployeeRegionEo through EmployeeRegionDas. Area lookups build MyBatis-Plus query
 * wrappers on CustomerAreaMapper, always including the condition dr = "0". queryEmployeeRegionList
 * takes the merchant ID from the request DTO, else from a header on the current request, else from
 * Nacos configuration. It then queries the employee regions and fills each region name from area
 * rows whose code matches.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.entity.NacosPropertiesOrgEntity;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeRegionMapper;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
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
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 员工区域信息 服务实现类
 * </p>
 *
 */
@Service
public class EmployeeRegionServiceImpl implements IEmployeeRegionService {

    public final Logger logger = LoggerFactory.getLogger(EmployeeRegionServiceImpl.class);
    @Resource
    private EmployeeRegionDas employeeRegionDas;

    @Resource
    private EmployeeRegionMapper employeeRegionMapper;

    @Resource
    private CustomerAreaMapper customerAreaMapper;

    @Resource
    private NacosPropertiesOrgEntity nacosPropertiesOrgEntity;

    /**
     * Supplies the organization header for getHeaderOrgId; it is only read when the DTO carries no
     * merchant ID.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Returns null when the header is absent, which queryEmployeeRegionList treats the same as a
     * blank value.
     */
    public String getHeaderOrgId() {
        String organizationId = request.getHeader("yes-req-cus-b2b-organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);
        return organizationId;
    }

    /**
     * Copies the DTO into a new entity, inserts it, and returns whatever id the entity holds once
     * insert returns.
     */
    @Override
    public Long addEmployeeRegion(EmployeeRegionReqDto addReqDto) {
        //保存信息
        EmployeeRegionEo employeeRegionEo = new EmployeeRegionEo();
        DtoHelper.dto2Eo(addReqDto, employeeRegionEo);
        //保存
        employeeRegionDas.insert(employeeRegionEo);
        return employeeRegionEo.getId();
    }

    /**
     * Builds a fresh entity from the DTO, so only the values the caller sent reach
     * updateSelective.
     */
    @Override
    public void modifyEmployeeRegion(EmployeeRegionReqDto modifyReqDto) {
        //保存信息
        EmployeeRegionEo employeeRegionEo = new EmployeeRegionEo();
        DtoHelper.dto2Eo(modifyReqDto, employeeRegionEo);
        //修改
        employeeRegionDas.updateSelective(employeeRegionEo);
    }

    /**
     * Deletes each comma-separated id in one transaction; a failure on any id rolls back the
     * deletes already made in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmployeeRegion(String ids, Long instanceId) {
        // For example, "3,7" deletes 3 then 7. Long.valueOf throws NumberFormatException on a
        // blank or padded piece, such as " 7" in "3, 7".
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            employeeRegionDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Copies the row found by primary key into a new response DTO.
     */
    @Override
    public EmployeeRegionRespDto queryById(Long id) {
        //根据主键查询员工区域信息
        EmployeeRegionEo employeeRegionEo = employeeRegionDas.selectByPrimaryKey(id);
        EmployeeRegionRespDto employeeRegionRespDto = new EmployeeRegionRespDto();
        DtoHelper.eo2Dto(employeeRegionEo, employeeRegionRespDto);
        return employeeRegionRespDto;
    }

    /**
     * The filter JSON is parsed into a request DTO and copied into an entity, which serves as the
     * example criteria for selectPage.
     */
    @Override
    public PageInfo<EmployeeRegionRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        //条件查询参数
        EmployeeRegionReqDto employeeRegionReqDto = JSON.parseObject(filter, EmployeeRegionReqDto.class);
        //条件查询
        EmployeeRegionEo employeeRegionEo = new EmployeeRegionEo();
        DtoHelper.dto2Eo(employeeRegionReqDto, employeeRegionEo);
        PageInfo<EmployeeRegionEo> eoPageInfo = employeeRegionDas.selectPage(employeeRegionEo, pageNum, pageSize);
        PageInfo<EmployeeRegionRespDto> dtoPageInfo = new PageInfo<EmployeeRegionRespDto>();
        // Copies the paging totals but skips the list, whose elements are entities; the list is
        // replaced below by converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeRegionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeRegionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<EmployeeRegionRespDto> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        logger.info("查询人员所属区域信息:{}",JSON.toJSONString(queryReqDto));

        String merchantId = null;

        // Merchant ID precedence: an explicit DTO value wins, and the request header is consulted
        // only when the DTO value is empty.
        if(ObjectUtils.isEmpty(queryReqDto.getMerchantId())){
            // 获取请求头组织ID
            merchantId = this.getHeaderOrgId();
            logger.info("请求头组织ID：{}",merchantId);
        }else{
            merchantId = String.valueOf(queryReqDto.getMerchantId());
        }

        // Blank after the first two sources, so the Nacos-configured organization ID is the last
        // fallback.
        if (StringUtils.isBlank(merchantId)) {
            // 取 nacos 组织 ID 信息
            merchantId = nacosPropertiesOrgEntity.orgId();
            logger.info("nacos配置的组织ID：{}",merchantId);
        }
        // Writes the resolved ID back so it becomes part of the query example. A non-numeric value
        // such as "abc" makes parseLong throw before the assertion runs.
        queryReqDto.setMerchantId(StringUtils.isBlank(merchantId)?null:Long.parseLong(merchantId));

        // Reached with a blank ID only when all three sources were empty; the DTO then holds null
        // and the assertion rejects the call.
        AssertUtil.assertNotBlank(merchantId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");

        EmployeeRegionEo employeeCustomerEo = EmployeeRegionEo.newInstance();
        DtoHelper.dto2Eo(queryReqDto, employeeCustomerEo);
        List<EmployeeRegionEo> eoList = employeeRegionDas.select(employeeCustomerEo);
        if (CollectionUtils.isEmpty(eoList)) {
            return Lists.newArrayList();
        }

        List<EmployeeRegionRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeRegionRespDto.class);

        // Collects each region code once, so ["A","A","B"] queries areas for just "A" and "B".
        List<String> regionCodeList = respDtos.stream().map(EmployeeRegionRespDto::getRegionCode).distinct().collect(Collectors.toList());
        Map<String, CustomerAreaEo> areaEoMap = new HashMap<>();
        QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
        areaEoQueryWrapper.in("code", regionCodeList);
        areaEoQueryWrapper.eq("dr", "0");
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(customerAreaEos)) {
            // Several area rows may share a code; the merge function keeps the first one returned.
            areaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));
        }
        for (EmployeeRegionRespDto respDto : respDtos) {
            // Responses whose code has no matching area keep whatever regionName was copied from
            // the entity.
            if (!areaEoMap.isEmpty() && areaEoMap.containsKey(respDto.getRegionCode())) {
                respDto.setRegionName(areaEoMap.get(respDto.getRegionCode()).getName());
            }

        }
        return respDtos;
    }


    /**
     * Returns the area rows whose code is in the list and whose dr is "0"; an empty or null list
     * returns an empty result without querying.
     */
    @Override
    public List<CustomerAreaRespDto> queryCustomerAreaByCodes(List<String> codes) {
       if(CollectionUtils.isEmpty(codes)){
           return Lists.newArrayList();
       }

        QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
        areaEoQueryWrapper.in("code", codes);
        areaEoQueryWrapper.eq("dr", "0");
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
       if(CollectionUtils.isEmpty(customerAreaEos)){
           return Lists.newArrayList();
       }
        List<CustomerAreaRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(customerAreaEos, respDtos, CustomerAreaRespDto.class);
        return respDtos;
    }

    /**
     * Goes down one level only: codes ["A"] yields the codes of areas whose parent_code is "A",
     * not their own children.
     */
    @Override
    public List<String> querySubCustomerAreaByCodes(List<String> codes) {

        if(CollectionUtils.isEmpty(codes)){
            return Lists.newArrayList();
        }

        QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
        areaEoQueryWrapper.in("parent_code", codes);
        areaEoQueryWrapper.eq("dr", "0");
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
        if(CollectionUtils.isEmpty(customerAreaEos)){
            return Lists.newArrayList();
        }

        List<CustomerAreaRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(customerAreaEos, respDtos, CustomerAreaRespDto.class);
        // The result is built from the entity codes, in the order the mapper returned them.
        return customerAreaEos.stream().map(StdCustomerAreaEo::getCode).collect(Collectors.toList());
    }

    /**
     * Requires a merchant ID and throws BizException without one; an empty code list then returns
     * an empty result before any query.
     */
    @Override
    public List<EmployeeRegionRespDto> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        if(Objects.isNull(reqDto.getMerchantId())){
            throw new BizException("商家ID(组织ID)不能为空");
        }
        if (CollectionUtils.isEmpty(reqDto.getRegionCodes())) {
            return Lists.newArrayList();
        }
        QueryWrapper<EmployeeRegionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("region_code", reqDto.getRegionCodes());
        // Limits matches to the given merchant, so the same region code under another merchant is
        // not returned.
        queryWrapper.eq("merchant_id", reqDto.getMerchantId());
        queryWrapper.eq("dr", "0");
        List<EmployeeRegionEo> eoList = employeeRegionMapper.selectList(queryWrapper);
        List<EmployeeRegionRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeRegionRespDto.class);
        return respDtos;
    }

    @Override
    public List<CustomerAreaRespDto> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto) {
        QueryWrapper<CustomerAreaEo> queryWrapper = new QueryWrapper<>();
        // The name filter is added only when the list is non-empty; with no names this returns
        // every area with dr "0", or all such areas of one org when an orgInfoId is given.
        queryWrapper.in(CollectionUtils.isNotEmpty(reqDto.getNameList()), "name", reqDto.getNameList());
        queryWrapper.eq("dr", "0");
        // Applied only when orgInfoId is non-null, so a null orgInfoId searches across all orgs.
        queryWrapper.eq(Objects.nonNull(reqDto.getOrgInfoId()), "org_info_id", reqDto.getOrgInfoId());
        List<CustomerAreaEo> eoList = customerAreaMapper.selectList(queryWrapper);
        List<CustomerAreaRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, CustomerAreaRespDto.class);
        return respDtos;
    }
}
