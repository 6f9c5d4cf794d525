package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 出入库审核记录表 服务类
 * </p>
 *
 */
public interface ICsStorageAuditRecordService{

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addCsStorageAuditRecord(CsStorageAuditRecordReqDto reqDto);
    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsStorageAuditRecord(CsStorageAuditRecordReqDto reqDto);

    /**
     * 作废标识
     * @param ids
     * @param utid
     */
    public void removeCsStorageAuditRecord(String ids, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsStorageAuditRecordRespDto queryById(Long id);

    /**
     * 分页查询
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<CsStorageAuditRecordRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 根据来源单号获取对象集合
     * @param orderSrcNo
     * @return
     */
    List<CsStorageAuditRecordRespDto> queryListByOrderSrcNo(String orderSrcNo);
}
