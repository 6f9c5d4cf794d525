package com.brasanor.yundt.cube.center.data.biz.service;

import com.github.pagehelper.PageInfo;

/**
 *
 * @Description: common service
 */
public interface ICommonService<P, EDIT_REQ, DETAIL, QUERY_REQ, PAGE_RESP> {

    /**
     * 新增
     *
     * @param addReq
     */
    P add(EDIT_REQ addReq);

    /**
     * 查询详情
     *
     * @param id
     */
    DETAIL getDetail(P id);

    /**
     * 分页查询
     *
     * @param queryReq
     */
    PageInfo<PAGE_RESP> queryPage(QUERY_REQ queryReq);

    /**
     * 启用
     *
     * @param id
     */
    void enable(P id);

    /**
     * 停用
     *
     * @param id
     */
    void disable(P id);

    /**
     * 删除
     *
     * @param id
     */
    void delete(P id);

    /**
     * 编辑
     *
     * @param id
     * @param editReq
     */
    void edit(P id, EDIT_REQ editReq);
}
