package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplAddReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageTmplRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 *  页面模板 服务类
 * </p>
 */
public interface IPageTmplService {

    /**
     * 新增
     *
     * @param tmplAddReqDto
     * @return
     */
    Long add(PageTmplAddReqDto tmplAddReqDto);

    /**
     * 修改
     *
     * @param tmplModifyReqDto
     */
    void modify(PageTmplModifyReqDto tmplModifyReqDto);

    /**
     * 删除
     *
     * @param id
     */
    void remove(Long id);

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     */
    PageTmplRespDto queryById(Long id);

    /**
     * 根据条件查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PageTmplRespDto> queryByPage(PageTmplQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
