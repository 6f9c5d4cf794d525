package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;

/**
 * <p>出货通知单-单据表 服务定义</p>
 *
 */
public interface IPcpOutNoticeOrderService {

    /**
     * 新增出货通知单-单据表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsOutNoticeOrderAddReqDto addReqDto);

    /**
     * 修改出货通知单-单据表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsOutNoticeOrderUpdateReqDto updateReqDto);

    /**
     * 根据id删除出货通知单-单据表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);

    /**
     * 生成出库通知单
     *
     * @param orignDocumentNo
     */
    Long createOutNoticeOrder(String orignDocumentNo);

    /**
     * 关闭出库通知单
     *
     * @param preOrderNo
     */
    void cancelOutNoticeOrderByPreOrderNo(String preOrderNo);
}
