/*
 * Writes shipment enterprise records through the Das. add refuses a code that already exists
 * before inserting, and update copies the request onto a fresh entity and calls updateSelective.
 * delete confirms the record exists through the query service, then deletes it logically by id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.IcsShipmenetEnterpriseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.other.IcsShipmenetEnterpriseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsShipmenetEnterpriseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csShipmenetEnterpriseService")
public class CsShipmenetEnterpriseServiceImpl implements IcsShipmenetEnterpriseService {

    private static Logger logger = LoggerFactory.getLogger(CsShipmenetEnterpriseServiceImpl.class);

    @Autowired
    private CsShipmenetEnterpriseDas csShipmenetEnterpriseDas;
    @Autowired
    private IcsShipmenetEnterpriseQueryService csShipmenetEnterpriseQueryService;

    /**
     * The uniqueness check runs first, on an entity holding only the code, and any nonzero count
     * fails the assertion. Only then are the request fields copied and the row inserted. The
     * returned id is read from the entity after the insert.
     */
    @Override
    public Long add(CsShipmenetEnterpriseAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "请求参数不能为空");

        CsShipmenetEnterpriseEo insertEo = CsShipmenetEnterpriseEo.newInstance();
        insertEo.setShipmentEnterpriseCode(addReqDto.getShipmentEnterpriseCode());
        int count = csShipmenetEnterpriseDas.count(insertEo);
        AssertUtil.isTrue(count == 0, "物流商编码已被占用！！！");

        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csShipmenetEnterpriseDas.insert(insertEo);

        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsShipmenetEnterpriseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0,"id不能为空");
        AssertUtil.isTrue(updateReqDto != null, "更新实体不能为空");

        // Starting from a new entity, only the copied request fields and the fields set below
        // carry values.
        CsShipmenetEnterpriseEo updateEo = CsShipmenetEnterpriseEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // setId comes after the copy, so the path id wins over anything copied from the request.
        // Customer code and name are then set directly from the request.
        updateEo.setId(id);
        updateEo.setCustomerCode(updateReqDto.getCustomerCode());
        updateEo.setCustomerName(updateReqDto.getCustomerName());
        logger.info("修改updateEo:{}", LogUtils.buildLogContent(updateEo));
        csShipmenetEnterpriseDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);

        AssertUtil.isTrue(id != null && id > 0,"id都不能为空");
        // The query service's selectByPrimaryKey repeats the id assertion. A missing record fails
        // here, before logicDeleteById is reached.
        CsShipmenetEnterpriseEo eo = csShipmenetEnterpriseQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, ("实体补存在"));

        csShipmenetEnterpriseDas.logicDeleteById(id);
    }
}
