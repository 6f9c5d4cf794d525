/*
 * Copies each same-named, type-compatible property of an inventory preemption record into a new
 * DTO with Spring BeanUtils. The list form maps records one by one and keeps their order.
 */
package com.ralrorix.dg.base.center.inventory.convert.entity;

import com.ralrorix.dg.base.center.inventory.dto.entity.InventoryPreemptionDto;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;

/**
 * Copies inventory preemption records to their DTO, property by property.
 */
public class InventoryPreemptionConverter {

    public static final InventoryPreemptionConverter INSTANCE = new InventoryPreemptionConverter();

    public InventoryPreemptionDto toDto(InventoryPreemptionEo eo) {
        InventoryPreemptionDto dto = new InventoryPreemptionDto();
        BeanUtils.copyProperties(eo, dto);
        return dto;
    }

    public List<InventoryPreemptionDto> toDtoList(List<InventoryPreemptionEo> eos) {
        // A null list throws NullPointerException, and an empty list gives an empty list.
        return eos.stream().map(this::toDto).collect(Collectors.toList());
    }
}
