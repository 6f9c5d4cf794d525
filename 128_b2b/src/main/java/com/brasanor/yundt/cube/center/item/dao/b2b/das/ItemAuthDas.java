/*
 * Repository for item authorization records (ItemAuthEo, keyed by Long). It adds a list query that
 * passes an ItemAuthQueryReqDto straight to ItemAuthMapper and returns the API response DTOs as
 * they come.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.dao.b2b.mapper.ItemAuthMapper;
import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 商品授权
 **/
@Repository
public class ItemAuthDas extends AbstractBaseDas<ItemAuthEo, Long> {

    @Resource
    private ItemAuthMapper itemAuthMapper;

    /**
     * No paging or null checks are applied here. Filtering rests entirely on how the mapper uses
     * the request DTO.
     */
    public List<ItemAuthQueryRespDto> queryItemAuthList(ItemAuthQueryReqDto itemAuthQueryReqDto) {
        return itemAuthMapper.queryItemAuthList(itemAuthQueryReqDto);
    }
}
