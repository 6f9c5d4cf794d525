package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 库存其它出入库明细表 服务类
 * </p>
 *
 */
public interface ICsOtherStorageOrderDetailService{

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addCsOtherStorageOrderDetail(CsOtherStorageOrderDetailReqDto reqDto);
    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsOtherStorageOrderDetail(CsOtherStorageOrderDetailReqDto reqDto);

    /**
     * 作废标识
     * @param id
     * @param utid
     */
    public void removeCsOtherStorageOrderDetail(String id, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsOtherStorageOrderDetailRespDto queryById(Long id);

    /**
     * 分页查询
     * @param otherOrderNo
     * @param status
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<CsOtherStorageOrderDetailRespDto> queryByPage(String otherOrderNo, String status, Integer pageNum, Integer pageSize);

    /**
     * 根据单号、动作查询
     * @param otherOrderNo
     * @param status
     * @return
     */
    List<CsOtherStorageOrderDetailRespDto> queryListByOtherOrderNo(String otherOrderNo, String status);

    /**
     * 根据其他出入库单号集合获取明细
     * @param otherOrderNos
     * @return
     */
    List<CsOtherStorageOrderDetailRespDto> queryListByOtherOrderNo(List<String> otherOrderNos);
}
