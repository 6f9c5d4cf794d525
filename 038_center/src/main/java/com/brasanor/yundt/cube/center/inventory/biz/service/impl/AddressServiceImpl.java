/*
 * Reads addresses through the address data access service and converts the stored entities into
 * response DTOs. Lookups go by primary key, by the related_id column, or by a list of ids.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.IAddressService;
import com.brasanor.yundt.cube.center.inventory.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.AddressEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class AddressServiceImpl implements IAddressService {

    @Resource
    private AddressDas addressDas;

    @Override
    public AddressRespDto queryById(Long id) {
        AddressEo addressEo = addressDas.selectByPrimaryKey(id);
        return EoUtil.eoToDto(addressEo, AddressRespDto.class);
    }

    @Override
    public AddressRespDto queryByRelatedId(Long id) {
        // Several addresses can share a related id. Only the first row returned is used, and null
        // comes back when no row matches.
        AddressEo query = SqlFilterBuilder.create(AddressEo.class)
                .eq("related_id", id).eo();
        List<AddressEo> addresss = addressDas.select(query);
        if (CollectionUtils.isNotEmpty(addresss)) {
            return EoUtil.eoToDto(addresss.get(0), AddressRespDto.class);
        }
        return null;
    }

    @Override
    public List<AddressRespDto> queryByIds(List<Long> addressId) {
        // The ids go into an IN filter, and every matching row is converted. An id with no row
        // simply adds nothing to the result.
        AddressEo query = SqlFilterBuilder.create(AddressEo.class)
                .in("id", addressId).eo();
        List<AddressEo> addresss = addressDas.select(query);
        return EoUtil.eoListToDtoList(addresss, AddressRespDto.class);
    }
}
