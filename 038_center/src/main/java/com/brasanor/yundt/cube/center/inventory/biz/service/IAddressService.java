/*
 * Declares address lookups that return AddressRespDto, either by the address's own id, by a
 * related id, or as a list for many ids.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.AddressRespDto;

import java.util.List;

public interface IAddressService {
    AddressRespDto queryById(Long id);
    AddressRespDto queryByRelatedId(Long relatedId);
    List<AddressRespDto> queryByIds(List<Long> ids);
}
