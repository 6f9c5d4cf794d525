/*
 * Extended item data access that hands request DTOs straight to ItemExtMapper for SKU exclusion
 * paging, batch insert-or-update of authorisation and extension data, paged sync queries and
 * extract-code lookups. Only the paged query and the extract-code lookup do work of their own: the
 * first starts PageHelper paging, and the second turns the external code into a LIKE pattern.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAuthExtractCodeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.ItemExtVo;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 商品中心扩展Das
 */
@Service
public class ItemExtDas extends AbstractBaseDas<ItemEo,String> {

    /**
     * Injected mapper that does every query and write in this class.
     */
    @Resource
    private ItemExtMapper itemExtMapper;


    /**
     * Pass-through; any paging comes from the mapper statement and the DTO.
     */
    public List<ItemExtVo> pageItemSkuExclude(ItemSkuExcludeReqDto itemSkuExcludeReqDto) {
        return itemExtMapper.pageItemSkuExclude(itemSkuExcludeReqDto);
    }


    /**
     * 新增商品授权据
     *
     * @param itemAuthReqDtoList
     */
    public void updateOrInsertItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList) {
        // The whole list goes to the mapper in one call, and the mapper statement decides between
        // update and insert.
        itemExtMapper.updateOrInsertItemAuth(itemAuthReqDtoList);
    }

    /**
     * 修改或新增商品扩展信息
     *
     * @param itemSycnExtReqDto
     */
    public void updateOrInsertItemExtend(List<PcpItemReqDto> itemSycnExtReqDto) {
        // The whole list goes to the mapper in a single update-or-insert call.
        itemExtMapper.updateOrInsertItemExtend(itemSycnExtReqDto);
    }


    /**
     * 商品同步分页查询
     * @param queryDto
     * @return
     */
    public PageInfo<PcpItemRespDto> queryPageParams(PcpItemQueryDto queryDto) {
        // 加入分页信息
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        // The PageInfo takes its total and page data from the query that startPage just made
        // paged, so no other query may run between the two.
        return new PageInfo<>(this.itemExtMapper.queryPageParams(queryDto));
    }

    /**
     * 查询商品提取码信息
     * @param  reqDto
     * @return
     */
    public List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto) {
        // A blank external code is left unchanged; a non-blank one is wrapped for a contains
        // match.
        if (StringUtils.isNotBlank(reqDto.getExternalCode())){
            // For example "abc" becomes "%abc%". The value is written back into the caller's DTO,
            // so passing the same DTO again gives "%%abc%%".
            String str = "%"+reqDto.getExternalCode()+"%";
            reqDto.setExternalCode(str);
        }
         // The mapper receives the DTO with any wrapped code already in place.
         return itemExtMapper.queryExaractCodeByShelf(reqDto);
    }
}
