/*
 * Declares a brand lookup that takes no arguments and returns a list of BrandRespDto.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;

import java.util.List;

public interface IBbrandService {


    List<BrandRespDto> customerBrand();
}
