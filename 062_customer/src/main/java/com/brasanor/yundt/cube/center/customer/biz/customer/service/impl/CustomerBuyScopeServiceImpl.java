/*
 * Manages customer buy-scope records by copying request DTOs into CustomerBuyScopeEo entities with
 * DtoHelper, passing them to the injected CustomerBuyScopeDas, and copying results back into
 * response DTOs. Writes insert, selectively update or logically delete rows. Reads fetch by key,
 * page through a JSON filter, or list by entity fields plus an optional set of customer ids. The
 * class holds no state beyond the DAS reference.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerBuyScopeService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerBuyScopeDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerBuyScopeEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerBuyScopeServiceImpl implements ICustomerBuyScopeService {

    @Resource
    private CustomerBuyScopeDas customerBuyScopeDas;

    @Override
    public Long addCustomerBuyScope(CustomerBuyScopeReqDto addReqDto) {
        CustomerBuyScopeEo customerBuyScopeEo = new CustomerBuyScopeEo();
        DtoHelper.dto2Eo(addReqDto, customerBuyScopeEo);
        customerBuyScopeDas.insert(customerBuyScopeEo);
        // The id is read from the entity after the insert, so it relies on the DAS filling the
        // generated key into this same object.
        return customerBuyScopeEo.getId();
    }

    @Override
    public void modifyCustomerBuyScope(CustomerBuyScopeReqDto modifyReqDto) {
        CustomerBuyScopeEo customerBuyScopeEo = new CustomerBuyScopeEo();
        DtoHelper.dto2Eo(modifyReqDto, customerBuyScopeEo);
        customerBuyScopeDas.updateSelective(customerBuyScopeEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerBuyScope(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", deleted one by one. A part that is not a
        // plain number, such as " 7" with a space, makes Long.valueOf throw, and rollbackFor =
        // Exception.class then undoes the deletes already done in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerBuyScopeDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CustomerBuyScopeRespDto queryById(Long id) {
        CustomerBuyScopeEo customerBuyScopeEo = customerBuyScopeDas.selectByPrimaryKey(id);
        CustomerBuyScopeRespDto customerBuyScopeRespDto = new CustomerBuyScopeRespDto();
        DtoHelper.eo2Dto(customerBuyScopeEo, customerBuyScopeRespDto);
        return customerBuyScopeRespDto;
    }

    @Override
    public PageInfo<CustomerBuyScopeRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerBuyScopeReqDto customerBuyScopeReqDto = JSON.parseObject(filter, CustomerBuyScopeReqDto.class);
        CustomerBuyScopeEo customerBuyScopeEo = new CustomerBuyScopeEo();
        DtoHelper.dto2Eo(customerBuyScopeReqDto, customerBuyScopeEo);
        PageInfo<CustomerBuyScopeEo> eoPageInfo = customerBuyScopeDas.selectPage(customerBuyScopeEo, pageNum, pageSize);
        PageInfo<CustomerBuyScopeRespDto> dtoPageInfo = new PageInfo();
        // Paging totals are copied across, but list and navigatepageNums are skipped because the
        // list holds entities and is replaced by converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerBuyScopeRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerBuyScopeRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<CustomerBuyScopeRespDto> queryByCondition(CustomerBuyScopeReqDto customerBuyScopeReqDto) {
        CustomerBuyScopeEo customerBuyScopeEo = new CustomerBuyScopeEo();
        DtoHelper.dto2Eo(customerBuyScopeReqDto, customerBuyScopeEo);
        // dr is set to 0 after the DTO copy, so whatever the caller sent for it, only rows with dr
        // equal to 0 are matched.
        customerBuyScopeEo.setDr(0);

        // The entity's set fields become equality conditions of the wrapper.
        QueryWrapper queryWrapper = new QueryWrapper(customerBuyScopeEo);

        List<Long> customerIds = customerBuyScopeReqDto.getCustomerIds();
        // A null or empty customerIds adds no IN clause, so it widens the result rather than
        // emptying it.
        if (CollUtil.isNotEmpty(customerIds)) {
            queryWrapper.in("customer_id", customerIds);
        }

        List<CustomerBuyScopeEo> customerBuyScopeEos = customerBuyScopeDas.getMapper().selectList(queryWrapper);

        // An empty match returns hutool's empty list instead of an allocated one.
        if (CollUtil.isEmpty(customerBuyScopeEos)) {
            return ListUtil.empty();
        }

        List<CustomerBuyScopeRespDto> dtoList = new ArrayList<>(customerBuyScopeEos.size());
        DtoHelper.eoList2DtoList(customerBuyScopeEos, dtoList, CustomerBuyScopeRespDto.class);
        return dtoList;
    }

}
