/*
 * Gives access to item extension data: list and detail lookups by query object, id, single code or
 * code list, plus single and batch updates of imported data. Each method forwards to exactly one
 * mapper call and adds no checks of its own.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtendMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemExtendDas extends AbstractBaseDas<ItemExtendEo, String> {

    @Resource
    private ItemExtendMapper itemExtendMapper;


    /**
     * 按条件查询商品条目
     *
     * @param queryDto
     * @return
     */
    public List<OmsItemRespDto> queryItemDataByParams(PcpItemQueryDto queryDto) {
        return itemExtendMapper.queryItemDataByParams(queryDto);
    }

    /**
     * 按ID查询商品条目
     *
     * @param id
     * @return
     */
    public OmsItemDetailDto queryItemDetailById(Long id) {
        // Returns whatever the mapper yields for the id, so a missing row reaches the caller
        // unchanged.
        return itemExtendMapper.queryItemDetailById(id);
    }

    /**
     * 按Code查询商品条目
     *
     * @param code
     * @return
     */
    public OmsItemDetailDto queryItemDetailByCode(String code) {
        return itemExtendMapper.queryItemDetailByCode(code);
    }

    /**
     * 按Code查询商品条目
     *
     * @param codeList
     * @return
     */
    public List<OmsItemDetailDto> queryItemDetailByListCode(List<String> codeList) {
        return itemExtendMapper.queryItemDetailByListCode(codeList);
    }

    /**
     * Returns nothing, so a caller cannot learn from here how many rows the update touched.
     */
    public void updateImportData(ItemExtendImportDto updateDto){
        itemExtendMapper.updateImportData(updateDto);
    }
    /**
     * Hands the whole list to one mapper statement rather than looping over updateImportData.
     */
    public void updateImportDataBatch(List<ItemExtendImportDto> updateDto){
        itemExtendMapper.updateImportDataBatch(updateDto);
    }

}
