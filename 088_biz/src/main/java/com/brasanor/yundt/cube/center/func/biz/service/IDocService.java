package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.DocBindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocCreateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.DocQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocUpdateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DocOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Creation returns a Long id. Single removal takes both a code and an id, and batch removal takes
 * a DocRemoveReqDto. Paging uses separate pageNum and pageSize arguments like the other services
 * here.
 */
public interface IDocService {

    /**
     * 添加文档
     * @param reqDto
     * @return
     */
    Long addDoc(DocCreateReqDto reqDto);

    /**
     * 修改文档
     * @param reqDto
     */
    void modifyDoc(DocUpdateReqDto reqDto);

    /**
     * 根据主键删除文档或文档目录
     * @param code
     * @param id
     */
    void removeDoc(String code, Long id);

    /**
     * 上下架
     * @param req
     */
    void shelfDoc(ShelfStatusReqDto req);

    /**
     * 批量删除
     * @param req
     */
    void remove(DocRemoveReqDto req);

    /**
     * 根据id查询详情
     * @param id
     * @return
     */
    DocDetailRespDto queryById(Long id);

    /**
     * 分页查询列表
     * @param req
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DocRespDto> queryByPage(DocQueryReqDto req, Integer pageNum, Integer pageSize);

    /**
     * 查询api绑定文档记录
     * @param req
     * @return
     */
    List<ApiRespDto> queryBindApi(DocBindApiReqDto req);

    /**
     * 文档概览
     * @return
     */
    List<DocOverviewDto> queryDocOverview();
}
