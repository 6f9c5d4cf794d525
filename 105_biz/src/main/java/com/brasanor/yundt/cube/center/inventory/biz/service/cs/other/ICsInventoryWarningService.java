package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningUpdateReqDto;

import java.util.List;

/**
 * <p>商品库存警报表 Service</p>
 *
 */
public interface ICsInventoryWarningService {


    /**
     * 新增预警设置
     *
     * @param warningAddReqDto
     * @return
     */
    Long add(CsInventoryWarningAddReqDto warningAddReqDto);

    /**
     * 编辑预警设置
     *
     * @param id
     * @param warningUpdateReqDto
     */
    void update(Long id, CsInventoryWarningUpdateReqDto warningUpdateReqDto);

    /**
     * 删除预警设置
     *
     * @param id
     */

    void delete(Long id);

    /**
     * 批量新增
     * @param warningAddReqDtoList
     * @return
     */
    Boolean   batchInsert(List<CsInventoryWarningAddReqDto>  warningAddReqDtoList);


}
