package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;

/**
 * <p>收货结果单-单据表 服务定义</p>
 *
 */
public interface IPcpDeliveryResultOrderService {

    /**
     * 新增收货结果单-单据表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsDeliveryResultOrderAddReqDto addReqDto);

    /**
     * 修改收货结果单-单据表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsDeliveryResultOrderUpdateReqDto updateReqDto);

    /**
     * 根据id删除收货结果单-单据表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);

    /**
     * 更新物流相关信息
     *
     * @param expressInfoRequestDto
     * @return null
     */
    void updateExpressInfo(CsDocumentExpressReqDto expressInfoRequestDto);

    /**
     * 生成入库结果单-单据
     *
     * @param deliveryNoticeNo
     * @param orignDocumentNo
     */
    Long createDeliveryResultOrder(String deliveryNoticeNo, String orignDocumentNo);
}
