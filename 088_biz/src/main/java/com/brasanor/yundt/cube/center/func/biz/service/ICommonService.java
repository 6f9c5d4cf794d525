package com.brasanor.yundt.cube.center.func.biz.service;

import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 通用服务
 * </p>
 *
 */
public interface ICommonService<P, EDIT_REQ, DETAIL, QUERY_REQ, PAGE_RESP> {

    /**
     * 新增
     *
     * @param req
     * @return 主键
     */
    P add(EDIT_REQ req);

    /**
     * 查询详情
     *
     * @param id 主键
     * @return
     */
    DETAIL getDetail(P id);

    /**
     * 分页查询
     *
     * @param req
     * @return
     */
    PageInfo<PAGE_RESP> queryPage(QUERY_REQ req);

    /**
     * 启用 (置状态status为1)
     *
     * @param id 主键
     */
    void enable(P id);

    /**
     * 禁用 (置状态status为0)
     *
     * @param id 主键
     */
    void disable(P id);

    /**
     * 删除 (物理删除)
     *
     * @param id 主键
     */
    void delete(P id);

    /**
     * 更新
     *
     * @param id
     * @param req
     */
    void edit(P id, EDIT_REQ req);
}
