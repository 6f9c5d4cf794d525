/*
 * CRUD service for page records that converts between request/response DTOs and entities around
 * the page data access object. Paged queries sort newest first by create_time. They copy paging
 * metadata into a new DTO page whose list is rebuilt from the entity rows.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IPageService;
import com.brasanor.yundt.cube.center.meta.dao.das.PageDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.PageEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 服务接口实现类
 */
@Service
public class PageServiceImpl implements IPageService {

    @Resource
    private PageDas pageDas;


    @Override
    public Long addPage(PageReqDto addReqDto) {
        PageEo pageEo = new PageEo();
        DtoHelper.dto2Eo(addReqDto,pageEo);
        pageDas.insert(pageEo);
        // Read after insert, so it holds the generated id only if insert writes it back to the
        // entity.
        return pageEo.getId();
    }

    @Override
    public void modifyPage(PageReqDto modifyReqDto) {
        PageEo pageEo = new PageEo();
        DtoHelper.dto2Eo(modifyReqDto,pageEo);
        pageDas.updateSelective(pageEo);

    }

    @Override
    @Transactional(rollbackFor=Exception.class)
    public void removePage(Long id) {
        // Logical delete by id, in a transaction that also rolls back on checked exceptions.
        pageDas.logicDeleteById(id);
    }

    @Override
    public PageRespDto queryById(Long id) {
        PageEo pageEo =pageDas.selectByPrimaryKey(id);
        PageRespDto pageRespDto =new PageRespDto();
        DtoHelper.eo2Dto(pageEo,pageRespDto);
        return pageRespDto;
    }

    @Override
    public PageInfo<PageRespDto> queryByPage(PageReqDto pageReqDto, Integer pageNum, Integer pageSize) {
        PageEo pageEo = new PageEo();
        DtoHelper.dto2Eo(pageReqDto, pageEo);
        // Rows come newest first, by descending create_time.
        pageEo.setOrderByDesc("create_time");
        PageInfo<PageEo> eoPageInfo = pageDas.selectPage(pageEo, pageNum, pageSize);

        PageInfo<PageRespDto> dtoPageInfo = new PageInfo<>();
        // list is excluded because it is replaced by converted DTOs below; navigatepageNums keeps
        // the new page's default.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PageRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PageRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

}
