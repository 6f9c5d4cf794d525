/*
 * Shipping company service over ShippingCompanyDas. Writes take entities, and reads return
 * response DTOs built with DtoHelper. Deletes are logical, by id or by code. Single lookups go
 * through toDto, so a missing row yields null. The paged read converts the rows, then carries the
 * page numbers and totals over to the DTO page.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingCompanyRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingCompanyService;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingCompanyDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ShippingCompanyServiceImpl implements IShippingCompanyService {

    @Resource
    private ShippingCompanyDas shippingCompanyDas;

    @Override
    public Long addShippingCompany(ShippingCompanyEo shippingCompanyEo) {
        shippingCompanyDas.insert(shippingCompanyEo);
        // Returns the key the DAS wrote into the entity during insert.
        return shippingCompanyEo.getId();
    }

    @Override
    public void modifyShippingCompany(ShippingCompanyEo shippingCompanyEo) {
        shippingCompanyDas.updateSelective(shippingCompanyEo);
    }

    @Override
    public void removeById(Long id) {
        // Logical delete by id; the row stays in the table.
        shippingCompanyDas.logicDeleteById(id);
    }

    @Override
    public void removeByCode(String shippingCompanyCode) {
        // Logical delete of the rows whose code matches, using an example entity with only the
        // code set.
        ShippingCompanyEo example = new ShippingCompanyEo();
        example.setCode(shippingCompanyCode);
        shippingCompanyDas.logicDeleteByExample(example);
    }

    @Override
    public ShippingCompanyRespDto queryById(Long id) {
        return toDto(shippingCompanyDas.selectByPrimaryKey(id));
    }

    @Override
    public ShippingCompanyRespDto queryByCode(String shippingCompanyCode) {
        ShippingCompanyEo example = new ShippingCompanyEo();
        example.setCode(shippingCompanyCode);
        // Uses the same example form as removeByCode; toDto turns a missing row into null.
        return toDto(shippingCompanyDas.selectOne(example));
    }

    @Override
    public PageInfo<ShippingCompanyRespDto> queryByPage(ShippingCompanyEo shippingCompanyEo, Integer pageNum, Integer pageSize) {
        PageInfo<ShippingCompanyEo> pageInfo = shippingCompanyDas.selectPage(shippingCompanyEo, pageNum, pageSize);
        List<ShippingCompanyRespDto> dtos = new ArrayList<>();
        // eoList2DtoList fills dtos in place, keeping the row order of the page.
        DtoHelper.eoList2DtoList(pageInfo.getList(), dtos, ShippingCompanyRespDto.class);
        PageInfo<ShippingCompanyRespDto> result = new PageInfo<>();
        // setList must come after this copy, or a list carried over by the copy would replace the
        // DTO list.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(dtos);
        return result;
    }

    /**
     * Null in gives null out, so queryById and queryByCode return null for a missing row rather
     * than an empty DTO.
     */
    private ShippingCompanyRespDto toDto(ShippingCompanyEo eo) {
        if (eo == null) {
            return null;
        }
        ShippingCompanyRespDto dto = new ShippingCompanyRespDto();
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }
}
