/*
 * Service layer for customer-condition records: create, update, remove by a comma-separated id
 * string, fetch one, fetch a page, and build a lookup map keyed by relate id. Every method goes
 * through the injected CustomerConditionDas, filling a fresh entity from the request DTO with
 * DtoHelper and turning results back into response DTOs. The write methods run in a Spring
 * transaction that rolls back on any Exception, checked ones included. The map builder splits the
 * stored comma-separated id and code columns into lists and records each list's size.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CustomerConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.CustomerConditionRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.ICustomerConditionService;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.CustomerConditionDas;
import com.brasanor.yundt.cube.center.price.dao.eo.CustomerConditionEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdCustomerConditionEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerConditionServiceImpl implements ICustomerConditionService {

    @Resource
    private CustomerConditionDas customerConditionDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCustomerCondition(CustomerConditionAddReqDto reqDto) {
        // A new entity is filled from the request, and the id returned is whatever this same
        // object holds once insert has run.
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        DtoHelper.dto2Eo(reqDto, customerConditionEo);
        customerConditionDas.insert(customerConditionEo);
        return customerConditionEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCustomerCondition(CustomerConditionModifyReqDto reqDto) {
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        DtoHelper.dto2Eo(reqDto, customerConditionEo);
        customerConditionDas.updateSelective(customerConditionEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCustomerCondition(String ids) {
        // All ids are removed in one transaction. For "3, 7,9" the pieces are trimmed and parsed
        // to 3, 7 and 9. A trailing comma adds no piece, because split drops trailing empty
        // strings. An inner empty or non-numeric piece, as in "3,,9", makes Long.valueOf throw,
        // and the rollback undoes the removals already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            customerConditionDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public CustomerConditionRespDto queryCustomerConditionById(Long id) {
        CustomerConditionEo customerConditionEo = customerConditionDas.selectByPrimaryKey(id);
        // Callers get null, not an exception, when no row has this id.
        if( customerConditionEo == null ) {
            return null;
        }
        CustomerConditionRespDto customerConditionRespDto = new CustomerConditionRespDto();
        DtoHelper.eo2Dto(customerConditionEo, customerConditionRespDto);
        return customerConditionRespDto;
    }

    @Override
    public PageInfo<CustomerConditionRespDto> queryCustomerConditionByPage(CustomerConditionQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        DtoHelper.dto2Eo(reqDto, customerConditionEo);
        PageInfo<CustomerConditionEo> eoPageInfo = customerConditionDas.selectPage(customerConditionEo, pageNum, pageSize);
        PageInfo<CustomerConditionRespDto> dtoPageInfo = new PageInfo<>();
        // Paging properties are copied from the entity page with list and navigatepageNums
        // skipped. The list is rebuilt below as response DTOs, since its element type differs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CustomerConditionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CustomerConditionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Map<Long, CustomerConditionRespDto> getPriceCustomerConditionMap(RelateTypeEnum relateTypeEnum,
                                                                            List<Long> relateIdList) {
        // A null relate type, or a null or empty id list, returns an empty map without touching
        // the database.
        if(Objects.isNull(relateTypeEnum) || CollUtil.isEmpty(relateIdList)){
            return MapUtil.empty();
        }
        CustomerConditionEo customerConditionEo = new CustomerConditionEo();
        customerConditionEo.setRelateType(relateTypeEnum.getType());
        // The wrapper is seeded from an entity whose only set field is relateType. It is then
        // narrowed to rows whose relateId is in the given list.
        LambdaQueryWrapper<CustomerConditionEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(customerConditionEo);
        queryWrapper.in(StdCustomerConditionEo::getRelateId, relateIdList);
        List<CustomerConditionEo> customerConditionEos = this.customerConditionDas.getMapper().selectList(queryWrapper);
        return customerConditionEos.stream().map(item-> {
            CustomerConditionRespDto respDto = new CustomerConditionRespDto();
            respDto.setRelateId(item.getRelateId());
            // Each stored column is a comma-separated string turned into a list, and the matching
            // count is that list's size. "11,12,13" gives three ids and a count of 3, while a
            // blank or null column gives an empty list and 0. Pieces are not trimmed, so "11, 12"
            // yields " 12".
            respDto.setCustomerIds(StrUtil.isBlank(item.getCustomerIds()) ? ListUtil.empty() : ListUtil.toList(item.getCustomerIds().split(",")));
            respDto.setCustomerIdNum(respDto.getCustomerIds().size());
            respDto.setCustomerTypeIds(StrUtil.isBlank(item.getCustomerTypeIds()) ? ListUtil.empty() : ListUtil.toList(item.getCustomerTypeIds().split(",")));
            respDto.setCustomerTypeIdNum(respDto.getCustomerTypeIds().size());
            respDto.setCustomerAreaCodes(StrUtil.isBlank(item.getCustomerAreaCodes()) ? ListUtil.empty() : ListUtil.toList(item.getCustomerAreaCodes().split(",")));
            respDto.setCustomerAreaCodeNum(respDto.getCustomerAreaCodes().size());
            respDto.setCustomerGroupIds(StrUtil.isBlank(item.getCustomerGroupIds()) ? ListUtil.empty() : ListUtil.toList(item.getCustomerGroupIds().split(",")));
            respDto.setCustomerGroupIdNum(respDto.getCustomerGroupIds().size());
            // When two rows share a relate id, the merge function keeps the later one in stream
            // order, so each relate id maps to one DTO.
            return respDto;
        }).collect(Collectors.toMap(CustomerConditionRespDto::getRelateId, Function.identity(), (o1, o2) -> o2));
    }
}
