/*
 * Stores employee region assignments and looks up customer areas through two injected data-access
 * objects: EmployeeRegionDas for the assignments and CustomerAreaMapper for area rows. Writes and
 * single or paged reads convert between request or response DTOs and EmployeeRegionEo with
 * DtoHelper. The list query fills in each assignment's region name by collecting its distinct
 * region codes and loading the matching areas in one query. The area lookups by code or parent
 * code keep only rows whose dr column is "0" and return an empty list, without querying, when
 * given no codes.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeRegionService;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerAreaEo;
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
 * 扩展服务实现
 * </p>
 *
 */
public abstract class AbstractEmployeeRegionServiceImpl implements IEmployeeRegionService {
    /**
     * Named after this abstract class, so log lines from any subclass appear under this class
     * name.
     */
    public final Logger logger = LoggerFactory.getLogger(AbstractEmployeeRegionServiceImpl.class);

    @Resource
    private EmployeeRegionDas employeeRegionDas;

    /**
     * Used only for area lookups filtered through QueryWrapper column conditions.
     */
    @Resource
    private CustomerAreaMapper customerAreaMapper;

    @Override
    public Long addEmployeeRegion(EmployeeRegionReqDto addReqDto) {
        EmployeeRegionEo employeeRegionEo = new EmployeeRegionEo();
        DtoHelper.dto2Eo(addReqDto, employeeRegionEo);
        employeeRegionDas.insert(employeeRegionEo);
        // The id is read from the entity after the insert, so the returned value is whatever the
        // insert set on it.
        return employeeRegionEo.getId();
    }

    @Override
    public void modifyEmployeeRegion(EmployeeRegionReqDto modifyReqDto) {
        EmployeeRegionEo employeeRegionEo = new EmployeeRegionEo();
        DtoHelper.dto2Eo(modifyReqDto, employeeRegionEo);
        employeeRegionDas.updateSelective(employeeRegionEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeEmployeeRegion(String ids, Long instanceId) {
        // Ids come comma-separated, e.g. "3,7" deletes 3 then 7. Trailing empty parts are dropped
        // by split, but "" or "3, 7" makes Long.valueOf throw NumberFormatException, and the
        // transaction then rolls back deletes already done.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            employeeRegionDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public EmployeeRegionRespDto queryById(Long id) {
        EmployeeRegionEo employeeRegionEo = employeeRegionDas.selectByPrimaryKey(id);
        // A new response DTO is returned whatever the key lookup yields.
        EmployeeRegionRespDto employeeRegionRespDto = new EmployeeRegionRespDto();
        DtoHelper.eo2Dto(employeeRegionEo, employeeRegionRespDto);
        return employeeRegionRespDto;
    }

    @Override
    public PageInfo<EmployeeRegionRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        EmployeeRegionReqDto employeeRegionReqDto = JSON.parseObject(filter, EmployeeRegionReqDto.class);
        EmployeeRegionEo employeeRegionEo = new EmployeeRegionEo();
        DtoHelper.dto2Eo(employeeRegionReqDto, employeeRegionEo);
        PageInfo<EmployeeRegionEo> eoPageInfo = employeeRegionDas.selectPage(employeeRegionEo, pageNum, pageSize);
        PageInfo<EmployeeRegionRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata such as totals and page numbers, but skips the entity list and
        // navigatepageNums; the list is converted to DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeRegionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeRegionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<EmployeeRegionRespDto> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto) {
        logger.info("查询人员所属区域信息:{}", JSON.toJSONString(queryReqDto));
        // When the caller gives no merchant id, it is taken from this request attachment. A
        // non-numeric attachment makes Long.valueOf throw.
        String attachment = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-organizationid");
        if (Objects.isNull(queryReqDto.getMerchantId()) && StringUtils.isNotEmpty(attachment)) {
            queryReqDto.setMerchantId(Long.valueOf(attachment));
        }
        EmployeeRegionEo employeeCustomerEo = EmployeeRegionEo.newInstance();
        DtoHelper.dto2Eo(queryReqDto, employeeCustomerEo);
        List<EmployeeRegionEo> eoList = employeeRegionDas.select(employeeCustomerEo);
        // With no assignments there are no region codes to resolve, so the area query is skipped.
        if (CollectionUtils.isEmpty(eoList)) {
            return Lists.newArrayList();
        }
        List<EmployeeRegionRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeRegionRespDto.class);

        // Duplicates are removed so the area query gets each code once, e.g. codes A, A, B become
        // A, B.
        List<String> regionCodeList = respDtos.stream().map(EmployeeRegionRespDto::getRegionCode).distinct().collect(Collectors.toList());
        Map<String, CustomerAreaEo> areaEoMap = new HashMap<>();
        QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
        areaEoQueryWrapper.in("code", regionCodeList);
        areaEoQueryWrapper.eq("dr", "0");
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(customerAreaEos)) {
            // If several area rows share a code, the first one kept wins, which avoids the
            // IllegalStateException toMap throws on duplicate keys.
            areaEoMap = customerAreaEos.stream().collect(Collectors.toMap(StdCustomerAreaEo::getCode, Function.identity(), (k1, k2) -> k1));
        }

        for (EmployeeRegionRespDto respDto : respDtos) {
            // Assignments whose code has no matching area keep the region name the DTO conversion
            // gave them.
            if (!areaEoMap.isEmpty() && areaEoMap.containsKey(respDto.getRegionCode())) {
                respDto.setRegionName(areaEoMap.get(respDto.getRegionCode()).getName());
            }
        }

        return respDtos;
    }

    @Override
    public List<CustomerAreaRespDto> queryCustomerAreaByCodes(List<String> codes) {
        // Null or empty input returns at once, so no query is built with an empty in list.
        if (CollectionUtils.isEmpty(codes)) {
            return Lists.newArrayList();
        }
        QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
        areaEoQueryWrapper.in("code", codes);
        areaEoQueryWrapper.eq("dr", "0");
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
        if (CollectionUtils.isEmpty(customerAreaEos)) {
            return Lists.newArrayList();
        }
        List<CustomerAreaRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(customerAreaEos, respDtos, CustomerAreaRespDto.class);
        return respDtos;
    }

    @Override
    public List<String> querySubCustomerAreaByCodes(List<String> codes) {
        // Same early return as the lookup by code: no parent codes means no query.
        if (CollectionUtils.isEmpty(codes)) {
            return Lists.newArrayList();
        }
        QueryWrapper<CustomerAreaEo> areaEoQueryWrapper = new QueryWrapper<>();
        // Matches rows by their parent code rather than their own code.
        areaEoQueryWrapper.in("parent_code", codes);
        areaEoQueryWrapper.eq("dr", "0");
        List<CustomerAreaEo> customerAreaEos = customerAreaMapper.selectList(areaEoQueryWrapper);
        if (CollectionUtils.isEmpty(customerAreaEos)) {
            return Lists.newArrayList();
        }
        // Only the codes of the direct children, one level down.
        return customerAreaEos.stream().map(StdCustomerAreaEo::getCode).collect(Collectors.toList());
    }

    @Override
    public List<CustomerAreaRespDto> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto) {
        // Returns null whatever names are requested.
        return null;
    }

    @Override
    public List<EmployeeRegionRespDto> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        // Returns null for any request, so callers must null-check before iterating.
        return null;
    }

}
