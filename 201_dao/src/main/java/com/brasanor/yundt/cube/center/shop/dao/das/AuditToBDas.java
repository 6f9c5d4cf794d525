/*
 * Serves the B-side shop and seller audit queries by forwarding each call unchanged to the
 * injected AuditToBMapper. Its mapped SQL returns response DTOs directly rather than AuditDataEo
 * entities. The base class types this store with String keys, while selectRespDtoByPrimaryKey
 * takes a Long id, so single-record lookups go through that method.
 */
package com.brasanor.yundt.cube.center.shop.dao.das;

import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAuditListRespDto;
import com.brasanor.yundt.cube.center.shop.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.AuditDataEo;
import com.brasanor.yundt.cube.center.shop.dao.mapper.AuditToBMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * B端店铺、商家审核数据
 */
@Repository
public class AuditToBDas extends AbstractBaseDas<AuditDataEo,String> {

    /**
     * Injected by type through Spring; every query method below depends on it.
     */
    @Autowired
    private AuditToBMapper auditToBMapper;

    public List<ShopAuditListRespDto> selectShopList(ShopAuditQueryReqDto reqDto) {
        return auditToBMapper.selectShopList(reqDto);
    }

    public List<SellerAuditListRespDto> selectSellerList(SellerToBQueryReqDto reqDto) { return auditToBMapper.selectSellerList(reqDto); }

    public AuditRespDto selectRespDtoByPrimaryKey(Long id) { return auditToBMapper.selectRespDtoByPrimaryKey(id); }
}
