/*
 * Maintains the mappings between shipping companies and logistics partners and resolves which
 * enabled partner serves a company. The add, modify and query methods copy request DTOs into a
 * ShippingPartnerCompanyEo with DtoHelper and pass it to ShippingPartnerCompanyDas. The query
 * methods convert result rows back into response DTOs. queryEnable chains queryEnableList with
 * IShippingPartnerService.queryByEnableIds to pick one enabled partner and its mapping.
 * initCompany seeds one enabled mapping for every shipping company row, with a fixed partner,
 * partner code, instance and tenant.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.shipping.api.constants.PartnerConfigStatusEnum;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyModifyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyDetailRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerCompanyService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerService;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingCompanyDas;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingPartnerCompanyDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingPartnerCompanyEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ShippingPartnerCompanyServiceImpl implements IShippingPartnerCompanyService {

    private static final Logger logger = LoggerFactory.getLogger(ShippingPartnerCompanyServiceImpl.class);

    @Resource
    private ShippingPartnerCompanyDas shippingPartnerCompanyDas;
    @Resource
    private IShippingPartnerService shippingPartnerService;
    @Resource
    private ShippingCompanyDas shippingCompanyDas;

    @Override
    public Long add(ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto) {
        ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();
        DtoHelper.dto2Eo(shippingPartnerCompanyReqDto, shippingPartnerCompanyEo);
        shippingPartnerCompanyDas.insert(shippingPartnerCompanyEo);
        // The id is read from the entity after the insert, so the result depends on the insert
        // setting it.
        return shippingPartnerCompanyEo.getId();
    }

    @Override
    public void modify(ShippingPartnerCompanyModifyReqDto shippingPartnerCompanyReqDto) {
        ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();
        DtoHelper.dto2Eo(shippingPartnerCompanyReqDto, shippingPartnerCompanyEo);
        // This calls update, not the updateSelective used by the partner service. The entity holds
        // only what the modify DTO carried.
        shippingPartnerCompanyDas.update(shippingPartnerCompanyEo);
    }

    @Override
    public List<ShippingPartnerCompanyRespDto> queryList(ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto) {
        ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();
        DtoHelper.dto2Eo(shippingPartnerCompanyReqDto, shippingPartnerCompanyEo);
        // The fields copied from the request act as match criteria for select.
        List<ShippingPartnerCompanyEo> resultList = shippingPartnerCompanyDas.select(shippingPartnerCompanyEo);
        List<ShippingPartnerCompanyRespDto> shippingPartnerCompanyRespDtos = new ArrayList<>();
        // A null or empty result yields an empty list, never null.
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList,shippingPartnerCompanyRespDtos,ShippingPartnerCompanyRespDto.class);
        }
        return shippingPartnerCompanyRespDtos;
    }

    @Override
    public PageInfo<ShippingPartnerCompanyRespDto> queryList(ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto, Integer pageNum, Integer pageSize) {
        ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();
        DtoHelper.dto2Eo(shippingPartnerCompanyReqDto, shippingPartnerCompanyEo);
        PageInfo<ShippingPartnerCompanyEo> pageInfo = shippingPartnerCompanyDas.selectPage(shippingPartnerCompanyEo,pageNum,pageSize);
        List<ShippingPartnerCompanyEo> resultList = pageInfo.getList();
        List<ShippingPartnerCompanyRespDto> shippingPartnerCompanyRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList,shippingPartnerCompanyRespDtos,ShippingPartnerCompanyRespDto.class);
        }
        PageInfo<ShippingPartnerCompanyRespDto> pageInfoDto = new PageInfo<>();
        // copyProperties carries over the paging counts. The list is then replaced with the
        // converted DTOs, because the entity list is of a different element type.
        BeanUtils.copyProperties(pageInfo,pageInfoDto);
        pageInfoDto.setList(shippingPartnerCompanyRespDtos);
        return pageInfoDto;
    }

    @Override
    public ShippingPartnerCompanyRespDto queryById(Long instanceId, Long tenantId, Long id) {
        //定义参数
        ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();
        //传参
        shippingPartnerCompanyEo.setId(id);
        // Instance and tenant are added to the id, so a row with this id belongs to another tenant
        // does not match.
        shippingPartnerCompanyEo.setInstanceId(instanceId);
        shippingPartnerCompanyEo.setTenantId(tenantId);
        //调底层查询
        ShippingPartnerCompanyEo result = shippingPartnerCompanyDas.selectOne(shippingPartnerCompanyEo);
        //eo对象转dto
        ShippingPartnerCompanyRespDto shippingPartnerCompanyRespDto = new ShippingPartnerCompanyRespDto();
        DtoHelper.eo2Dto(result,shippingPartnerCompanyRespDto);
        return shippingPartnerCompanyRespDto;
    }

    @Override
    public ShippingPartnerCompanyDetailRespDto queryEnable(Long shippingCompanyId) {

        // For example, a company mapped to partner A (disabled) and partner B (enabled) collects
        // the ids {A, B}. queryByEnableIds then returns [B], and B's mapping is the one copied
        // below.
        List<ShippingPartnerCompanyRespDto> shippingPartnerCompanyRespDtos = this.queryEnableList(shippingCompanyId);
        //  shippingPartnerCompanyRespDtos多个说明快递配置有问题，这里取第一个

        Set<Long> ids = shippingPartnerCompanyRespDtos.stream().map(shippingPartnerCompanyRespDto -> shippingPartnerCompanyRespDto.getShippingPartnerId()).collect(Collectors.toSet());

        // queryByEnableIds returns null when no partner is enabled, which the isNotEmpty check
        // covers.
        List<ShippingPartnerRespDto> shippingPartnerRespDtos = shippingPartnerService.queryByEnableIds(ids);
        if (CollectionUtils.isNotEmpty(shippingPartnerRespDtos)) {
            //定义返回的参数
            ShippingPartnerRespDto shippingPartnerRespDto = shippingPartnerRespDtos.get(0);
            ShippingPartnerCompanyDetailRespDto shippingPartnerCompanyDetailRespDto = new ShippingPartnerCompanyDetailRespDto();
            // Only mappings of the first enabled partner are kept. The first of those supplies the
            // copied fields.
            List<ShippingPartnerCompanyRespDto> shippingPartnerCompanyRespList = shippingPartnerCompanyRespDtos.stream().filter(o -> o.getShippingPartnerId().equals(shippingPartnerRespDto.getId())).collect(Collectors.toList());
            // Returns null when the chosen partner has no mapping in the list.
            if (CollectionUtils.isEmpty(shippingPartnerCompanyRespList)) {
                return  null;
            }
            //工具类赋值
            BeanUtils.copyProperties(shippingPartnerCompanyRespList.get(0),shippingPartnerCompanyDetailRespDto);
            //单独赋值物流主数据
            shippingPartnerCompanyDetailRespDto.setShippingPartnerRespDto(shippingPartnerRespDto);
            return shippingPartnerCompanyDetailRespDto;
        }
        // Returns null when none of the mapped partners is enabled.
        return null;
    }

    @Override
    public void initCompany() {
        // No check for existing mappings is made, so each call inserts another full set of rows,
        // one per company.
        List<ShippingCompanyEo> shippingCompanyEos = shippingCompanyDas.selectAll();
        shippingCompanyEos.stream().forEach(shippingCompanyEo -> {
            ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();
            shippingPartnerCompanyEo.setStatus(PartnerConfigStatusEnum.ENABLED.getCode());
            // Every seeded row points at the same fixed partner id and partner code.
            shippingPartnerCompanyEo.setShippingPartnerId(1192004248448050184L);
            shippingPartnerCompanyEo.setShippingCompanyId(shippingCompanyEo.getId());
            shippingPartnerCompanyEo.setPartnerShippingCode(shippingCompanyEo.getCode());
            // The company's own code is used as both the partner's shipping code and the shipping
            // code.
            shippingPartnerCompanyEo.setShippingCode(shippingCompanyEo.getCode());
            shippingPartnerCompanyEo.setPartnerCode("kidiNiaoShippingChannelImpl");
            // Seeded rows always get instance 1 and tenant 1, whatever the caller's context.
            shippingPartnerCompanyEo.setInstanceId(1L);
            shippingPartnerCompanyEo.setTenantId(1L);
            shippingPartnerCompanyDas.insert(shippingPartnerCompanyEo);
        });
    }

    @Override
    public List<ShippingPartnerCompanyRespDto> queryEnableList(Long shippingId) {
        ShippingPartnerCompanyEo shippingPartnerCompanyEo = new ShippingPartnerCompanyEo();

        // Matches on company id and enabled status only, with no instance or tenant filter. An
        // empty match gives an empty list.
        shippingPartnerCompanyEo.setShippingCompanyId(shippingId);
        shippingPartnerCompanyEo.setStatus(PartnerConfigStatusEnum.ENABLED.getCode());
        List<ShippingPartnerCompanyEo> resultList = shippingPartnerCompanyDas.select(shippingPartnerCompanyEo);
        List<ShippingPartnerCompanyRespDto> shippingPartnerCompanyRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(resultList)) {
            DtoHelper.eoList2DtoList(resultList,shippingPartnerCompanyRespDtos,ShippingPartnerCompanyRespDto.class);
        }
        return shippingPartnerCompanyRespDtos;
    }

}
