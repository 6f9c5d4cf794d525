/*
 * Upserts seller business areas in one transaction. For each DTO it looks up rows with the same
 * seller id and area code. It inserts the DTO as a new row when none exist, and otherwise sets the
 * area level on every matching row.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerAreaDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerAreaEo;
import com.yx.tcbj.center.shop.api.ISellerExpandApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商家信息扩展 接口实现类
 */
@Service
public class SellerExpandApiImpl implements ISellerExpandApi {

    @Resource
    private SellerAreaDas sellerAreaDas;

    /**
     * 批量更新商家经营区域：商家已有的区域编码更新其层级，没有的新增
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> updateSellerAreaBatch(List<SellerAreaDto> sellerAreaDtoList) {
        // Any exception, checked or not, rolls back every insert and update made earlier in the
        // batch; a null list throws NullPointerException here.
        for (SellerAreaDto dto : sellerAreaDtoList) {
            SellerAreaEo query = SellerAreaEo.newInstance();
            query.setSellerId(dto.getSellerId());
            query.setAreaCode(dto.getAreaCode());
            List<SellerAreaEo> existing = sellerAreaDas.select(query);
            if (existing.isEmpty()) {
                SellerAreaEo eo = SellerAreaEo.newInstance();
                DtoHelper.dto2Eo(dto, eo);
                sellerAreaDas.insert(eo);
            }
            // The loop is empty when a row was just inserted, so each DTO either inserts or
            // updates, never both; several existing rows for one area code all receive the new
            // level.
            for (SellerAreaEo eo : existing) {
                eo.setAreaLevel(dto.getAreaLevel());
                sellerAreaDas.updateSelective(eo);
            }
        }
        return RestResponse.VOID;
    }
}
