package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseUpdateReqDto;

/**
 * <p>申报企业 Service</p>
 *
 */
public interface IcsShipmenetEnterpriseService {
    /**
     * 新增企业信息
     *
     * @param addReqDto
     * @return
     */
    Long add(CsShipmenetEnterpriseAddReqDto addReqDto);
    /**
     * 更新企业信息
     *
     * @param id
     * @param updateReqDto
     */
    void update(Long id, CsShipmenetEnterpriseUpdateReqDto updateReqDto);
    /**
     * 删除企业信息
     *
     * @param id
     */
    void delete(Long id);

}
