/*
 * CRUD service for discount items. Each method delegates to the injected DiscountItemDas and
 * converts between request DTOs, the DiscountItemEo entity and DiscountItemRespDto with DtoHelper.
 * Add, modify and remove run in a Spring transaction that rolls back on any Exception; the two
 * queries carry no such annotation.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountItemService;
import com.brasanor.yundt.cube.center.price.dao.das.DiscountItemDas;
import com.brasanor.yundt.cube.center.price.dao.eo.DiscountItemEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DiscountItemServiceImpl implements IDiscountItemService {

    @Resource
    private DiscountItemDas discountItemDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addDiscountItem(DiscountItemAddReqDto reqDto) {
        DiscountItemEo discountItemEo = new DiscountItemEo();
        DtoHelper.dto2Eo(reqDto, discountItemEo);
        discountItemDas.insert(discountItemEo);
        // Returns the id held by the entity after insert, read from the same object that was
        // passed to the DAS.
        return discountItemEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDiscountItem(DiscountItemModifyReqDto reqDto) {
        // The entity holds only what the request supplies; no existing row is read before
        // updateSelective is called.
        DiscountItemEo discountItemEo = new DiscountItemEo();
        DtoHelper.dto2Eo(reqDto, discountItemEo);
        discountItemDas.updateSelective(discountItemEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDiscountItem(String ids) {
        // Ids arrive as one comma-separated string and each piece is trimmed before parsing, so
        // "4, 5" removes 4 and 5. A piece that does not parse as a long throws and rolls back
        // every removal made earlier in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            discountItemDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public DiscountItemRespDto queryDiscountItemById(Long id) {
        DiscountItemEo discountItemEo = discountItemDas.selectByPrimaryKey(id);
        // A missing id yields null rather than an exception.
        if( discountItemEo == null ) {
            return null;
        }
        DiscountItemRespDto discountItemRespDto = new DiscountItemRespDto();
        DtoHelper.eo2Dto(discountItemEo, discountItemRespDto);
        return discountItemRespDto;
    }

    @Override
    public PageInfo<DiscountItemRespDto> queryDiscountItemByPage(DiscountItemQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        DiscountItemEo discountItemEo = new DiscountItemEo();
        DtoHelper.dto2Eo(reqDto, discountItemEo);
        PageInfo<DiscountItemEo> eoPageInfo = discountItemDas.selectPage(discountItemEo, pageNum, pageSize);
        PageInfo<DiscountItemRespDto> dtoPageInfo = new PageInfo<>();
        // Paging properties come over from the entity page while list and navigatepageNums are
        // skipped. The list is then refilled with converted DTOs so that the element types match.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<DiscountItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DiscountItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
