package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;

/**
 * <p>出货结果明细表 服务定义</p>
 *
 */
public interface IPcpOutResultOrderService {

    /**
     * 新增出货结果明细表
     *
     * @param addReqDto
     * @return
     */
    public Long add(CsOutResultOrderAddReqDto addReqDto);

    /**
     * 修改出货结果明细表
     *
     * @param id
     * @param updateReqDto 要修改的实体对象
     * @return null
     */
    public void update(Long id, CsOutResultOrderUpdateReqDto updateReqDto);

    /**
     * 根据id删除出货结果明细表
     *
     * @param id 主键id
     * @return null
     */
    public void delete(Long id);

    /**
     * WMS推送出库结果单，校验创建 计划单 和结果单（用于 强制分配，生成计划单和结果单）.
     *
     * @param resultAddReqDto.
     * @return 结果单 主键.
     */
    String wmsSendBack(CsOutResultOrderAddReqDto resultAddReqDto);
}
