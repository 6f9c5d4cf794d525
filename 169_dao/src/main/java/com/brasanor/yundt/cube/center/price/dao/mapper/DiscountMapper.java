/*
 * Mapper for discount entities. It adds a paged list, a query of enabled discount policies and a
 * query of effective, valid discounts as of a given date.
 */
package com.brasanor.yundt.cube.center.price.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalDiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountEo;

import java.util.Date;
import java.util.List;

public interface DiscountMapper extends BaseMapper<DiscountEo> {

    List<DiscountRespDto> selectPageList(DiscountQueryReqDto discountQueryReqDto, Date time);

    List<DiscountEo> selectEnableDiscountPolicy(CommunalDiscountQueryReqDto reqDto);

    List<DiscountEo> findAllEffectValid(DiscountQueryReqDto discountQueryReqDto, Date now);
}
