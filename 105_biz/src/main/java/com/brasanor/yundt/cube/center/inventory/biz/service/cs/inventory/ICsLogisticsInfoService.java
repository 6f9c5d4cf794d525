package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogisticsInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogisticsInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 物流信息 服务类
 * </p>
 */
public interface ICsLogisticsInfoService {

    /**
     * 新增
     * @param csLogisticsInfoReqDto
     * @return
     */
    Long addCsLogisticsInfo(CsLogisticsInfoReqDto csLogisticsInfoReqDto);

    /**
     * 物流同步(定时调用)
     * @param logisticsCompanyCodes
     */
    void logisticsInfoSync(String logisticsCompanyCodes);

    /**
     * 修改
     * @param csLogisticsInfoReqDto
     */
    void modifyCsLogisticsInfo(CsLogisticsInfoReqDto csLogisticsInfoReqDto);

    /**
     * 删除
     * @param orderNo
     * @param id
     */
    void removeCsLogisticsInfo(String orderNo, Long id);

    /**
     * 根据id查询详情
     * @param id
     * @return
     */
    CsLogisticsInfoRespDto queryById(Long id);

    /**
     * 出入库单物流信息查询
     * @param cspNo
     * @return
     */
    List<CsLogisticsInfoRespDto> queryByCspNos(List<String> cspNo);
    /**
     * 根据条件查询当前页数据
     * @param cspNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CsLogisticsInfoRespDto> queryByPage(String cspNo, Integer pageNum, Integer pageSize);
}
