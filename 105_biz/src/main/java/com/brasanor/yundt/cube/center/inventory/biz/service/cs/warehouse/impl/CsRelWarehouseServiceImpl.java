/*
 * Writes and lists rows of the warehouse relation table. add fills a new entity from the request,
 * inserts it through the Das and returns the generated id. update writes the request onto the row
 * with the given id. delete checks through the query service that the row exists before removing
 * it with logicDeleteById. The two selectList overloads filter by an example entity, one through
 * the Das and one through the domain object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsRelWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsRelWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseUpdateReqDto;

import java.util.List;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 关联仓库信息表服务实现类
 * </p>
 */
@Service("csRelWarehouseService")
public class CsRelWarehouseServiceImpl implements ICsRelWarehouseService {

    private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseServiceImpl.class);

    @Autowired
    private CsRelWarehouseDas csRelWarehouseDas;

    @Resource
    private IRelWarehouseDomain relWarehouseDomain;

    @Autowired
    private CsRelWarehouseMapper csRelWarehouseMapper;

    /**
     * Used by delete to confirm the row exists before removing it.
     */
    @Autowired
    private ICsRelWarehouseQueryService csRelWarehouseQueryService;

    /**
     * {@inheritDoc}
     *
     * @param addReqDto
     * @return
     */
    @Override
    public Long add(CsRelWarehouseAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));

        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        // 新建对象
        CsRelWarehouseEo insertEo = CsRelWarehouseEo.newInstance();

        // Fills the new entity from the request; the id returned below is the one set on insertEo
        // by the insert.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        csRelWarehouseDas.insert(insertEo);

        return insertEo.getId();
    }

    /**
     * {@inheritDoc}
     *
     * @param id
     * @param updateReqDto
     */
    @Override
    public void update(Long id, CsRelWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        // 新建对象
        CsRelWarehouseEo updateEo = CsRelWarehouseEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);

        // Set after the copy so the id argument replaces any id the request carried.
        updateEo.setId(id);

        csRelWarehouseDas.updateSelective(updateEo);
    }

    /**
     * {@inheritDoc}
     *
     * @param id
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        // An unknown id is rejected with the RECORD_NOT_EXIST message before logicDeleteById runs.
        CsRelWarehouseEo eo = csRelWarehouseQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        csRelWarehouseDas.logicDeleteById(id);
    }

    /**
     * {@inheritDoc}
     *
     * @param csRelWarehouseEo
     */
    @Override
    public List<CsRelWarehouseEo> selectList(CsRelWarehouseEo csRelWarehouseEo) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(csRelWarehouseEo));
        // The physics warehouse service calls this with an entity holding only refWarehouseId, to
        // find the rows that point at a physical warehouse.
        return csRelWarehouseDas.selectList(csRelWarehouseEo);
    }

    @Override
    public List<RelWarehouseEo> selectList(RelWarehouseEo relWarehouseEo) {
        // Overload for domain entities, passed straight to the domain object with no logging or
        // checks.
        return relWarehouseDomain.selectList(relWarehouseEo);
    }

}
