/*
 * Exposes the B-side seller list query by passing the request DTO straight to SellerToBMapper and
 * returning its rows as list DTOs. The class adds no filtering, paging or mapping of its own.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerEo;
import com.brasanor.yundt.cube.center.shop.dao.mapper.SellerToBMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class SellerToBDas extends AbstractBaseDas<SellerEo,String> {

    @Resource
    private SellerToBMapper sellerToBMapper;

    public List<SellerToBListRespDto> queryPage(SellerToBQueryReqDto reqDto) {
        return sellerToBMapper.queryPage(reqDto);
    }

}
