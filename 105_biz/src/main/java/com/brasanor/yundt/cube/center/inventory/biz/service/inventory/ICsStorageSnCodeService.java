package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSnCodeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageSnCodeRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 库存序列号表 服务类
 * </p>
 *
 */
public interface ICsStorageSnCodeService{

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addCsStorageSnCode(CsStorageSnCodeReqDto reqDto);
    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsStorageSnCode(CsStorageSnCodeReqDto reqDto);

    /**
     * 作废标识
     * @param id
     * @param utid
     */
    public void removeCsStorageSnCode(String id, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsStorageSnCodeRespDto queryById(Long id);

    /**
     * 分页查询
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<CsStorageSnCodeRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
}
