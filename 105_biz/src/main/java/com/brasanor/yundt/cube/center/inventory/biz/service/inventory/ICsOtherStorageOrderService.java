package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBatchItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageOrderCallBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBatchItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOtherStorageOrderQueryDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 库存其它出入库主表 服务类
 * </p>
 *
 */
public interface ICsOtherStorageOrderService{

    /**
     * 新建
     * @param reqDto
     * @return 返回 标准输出实体
     */
    public Long addCsOtherStorageOrder(CsOtherStorageOrderComboReqDto reqDto);

    /**
     * 保存
     * @param reqDto
     * @return
     */
    Long saveCsOtherStorageOrder(CsOtherStorageOrderComboReqDto reqDto);

    /**
     * 修改
     * @param reqDto
     */
    public void modifyCsOtherStorageOrder(CsOtherStorageOrderComboReqDto reqDto);

    /**
     * 作废标识
     * @param id
     * @param utid
     */
    public void removeCsOtherStorageOrder(String id, Long utid);

    /**
     *  详情
     * @param id
     * @return 返回 标准输出实体
     */
    public CsOtherStorageOrderRespDto queryById(Long id);

    /**
     * 查询详情
     * @param ids
     * @return
     */
    public List<CsOtherStorageOrderRespDto> queryByIds(List<Long> ids);

    /**
     * 分页查询
     * @param queryDto
     * @param pageNum
     * @param pageSize
     * @return 返回 标准输出实体
     */
    public PageInfo<CsOtherStorageOrderRespDto> queryByPage(CsOtherStorageOrderQueryDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * 物理删除其他入库单
     *
     * @param id 其他入库单id
     */
    void deleteById(Long id);

    /**
     * 根据入库编号查询其他入库单
     *
     * @param storageNo 入库编号
     * @return 其他入库单
     */
    CsOtherStorageOrderRespDto queryByStorageOrderNo(String storageNo);

    /**
     * 修改其它出入库
     * @param reqDto
     */
    void updateOtherStorage(CsOtherStorageOrderComboReqDto reqDto);

    /**
     * 修改其它出入库单状态
     * @param id 其它出入库单id
     * @param status 状态
     */
    void updateOtherStorageStatus(Long id, String status);

    /**
     * 批量修改其它出入库单状态
     * @param ids       其它出入库单id列表
     * @param status    状态
     */
    void batchUpdateOtherStorageStatus(List<Long> ids, String status);

    /**
     * 审核其它出入库单
     * @param id
     */
    void submitById(Long id);

    /**
     * 根据库存商品编码查询批次号
     * @param queryDto 查询参数
     * @return
     */
    List<CsBatchItemRespDto> queryBatchItemByStorageOrderNo(CsBatchItemQueryDto queryDto);

    /**
     * 根据商品编码和批次号查询关联单据
     * @param itemCode
     * @param batchNo
     * @return
     */
    List<CsOtherStorageOrderRelevanceOrderRespDto> queryOtherStorageOrderRelevanceOrder(String itemCode,String batchNo);

    /**
     * 其他出入库回调
     * @param callBackReqDto
     */
    String storageOrderCallBack(CsStorageOrderCallBackReqDto callBackReqDto);

    /**
     * 批量保存出库单
     * @param reqDtoList
     */
    void batchCreateCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> reqDtoList);

    /**
     * 编辑其他出入库单
     * @param reqDto
     */
    void editOtherStorageOrder(CsOtherStorageOrderEditReqDto reqDto);

    /**
     * 更新出库单状态
     * @param reqDto
     */
    void modifyOtherOut(CsOtherStorageOrderReqDto reqDto);

    /**
     * 查询
     * @param reqDto
     * @return
     */
    List<CsOtherStorageOrderRespDto> queryByParams(CsOtherStorageOrderReqDto reqDto);
}
