/*
 * Answers two lookups by building QueryWrapper conditions, running them through mappers, and
 * copying the matched entities into response DTOs. One lookup finds employee-region rows for a
 * merchant by region codes. The other finds customer-area rows by exact name. Both lookups filter
 * on dr equal to "0", and each returns a new empty list for empty input without querying.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeRegionServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.customer.mapper.CustomerAreaMapper;
import com.brasanor.yundt.cube.center.customer.dao.das.EmployeeRegionDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeRegionEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerAreaEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.EmployeeRegionMapper;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("tcbj_small_IEmployeeRegionService")
public class TcbjSmallEmployeeRegionServiceImpl extends AbstractEmployeeRegionServiceImpl {

    @Resource
    private EmployeeRegionDas employeeRegionDas;

    /**
     * Runs the customer-area query in queryCustomerAreaByNames.
     */
    @Resource
    private CustomerAreaMapper customerAreaMapper;
    /**
     * Runs the employee-region query in queryEmployeeRegionByCodes.
     */
    @Resource
    private EmployeeRegionMapper employeeRegionMapper;

    @Override
    public List<EmployeeRegionRespDto> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto) {
        // The merchant check comes before the code check, so a null merchantId throws BizException
        // even when regionCodes is empty.
        if (Objects.isNull(reqDto.getMerchantId())) {
            throw new BizException("商家ID(组织ID)不能为空");
        }
        // A null or empty code list returns a new empty list, and the mapper is never called.
        if (CollectionUtils.isEmpty(reqDto.getRegionCodes())) {
            return Lists.newArrayList();
        }
        QueryWrapper<EmployeeRegionEo> queryWrapper = new QueryWrapper();
        // These conditions are joined with AND: region_code in the list, merchant_id equal to the
        // request's value, and dr equal to the string "0".
        queryWrapper.in("region_code", reqDto.getRegionCodes());
        queryWrapper.eq("merchant_id", reqDto.getMerchantId());
        queryWrapper.eq("dr", "0");
        List<EmployeeRegionEo> eoList = employeeRegionMapper.selectList(queryWrapper);
        List<EmployeeRegionRespDto> respDtos = Lists.newArrayList();
        // Each entity is copied into a new EmployeeRegionRespDto in the order the mapper returned
        // it, and no sorting is added.
        DtoHelper.eoList2DtoList(eoList, respDtos, EmployeeRegionRespDto.class);
        return respDtos;
    }

    @Override
    public List<CustomerAreaRespDto> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto) {
        // Matches names exactly, keeping only rows whose dr is "0". An empty nameList returns an
        // empty list without running any query.
        if (CollectionUtils.isEmpty(reqDto.getNameList())) {
            return Lists.newArrayList();
        }
        QueryWrapper<CustomerAreaEo> queryWrapper = new QueryWrapper();
        queryWrapper.in("name", reqDto.getNameList());
        queryWrapper.eq("dr", "0");
        // No ordering is added to this query, so the result order is whatever the database
        // returns.
        List<CustomerAreaEo> eoList = customerAreaMapper.selectList(queryWrapper);
        List<CustomerAreaRespDto> respDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, respDtos, CustomerAreaRespDto.class);
        return respDtos;
    }
}
