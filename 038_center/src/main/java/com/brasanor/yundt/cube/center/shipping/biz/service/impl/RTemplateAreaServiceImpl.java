/*
 * Thin service over RTemplateAreaDas for template-area rows. It inserts, deletes by ids or by
 * shipping template id, and reads one row or a page. There is no logic of its own beyond building
 * a delete example.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.yundt.cube.center.shipping.biz.service.IRTemplateAreaService;
import com.brasanor.yundt.cube.center.shipping.dao.das.RTemplateAreaDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.RTemplateAreaEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RTemplateAreaServiceImpl implements IRTemplateAreaService {

    @Resource
    private RTemplateAreaDas rTemplateAreaDas;

    @Override
    public Long addRTemplateArea(RTemplateAreaEo rTemplateAreaEo) {
        // The id is read back from the same entity, so the DAS must write the generated key into
        // it.
        rTemplateAreaDas.insert(rTemplateAreaEo);
        return rTemplateAreaEo.getId();
    }

    @Override
    public void removeByIds(List<Long> ids) {
        // Physical delete; the ShippingCompany service deletes logically instead.
        rTemplateAreaDas.deleteByIds(ids);
    }

    @Override
    public void removeByShippingTplId(Long shippingTplId) {
        // The example sets only shippingTplId, so the delete removes the rows matching that
        // template.
        RTemplateAreaEo example = new RTemplateAreaEo();
        example.setShippingTplId(shippingTplId);
        rTemplateAreaDas.delete(example);
    }

    @Override
    public RTemplateAreaEo queryById(Long id) {
        return rTemplateAreaDas.selectByPrimaryKey(id);
    }

    @Override
    public PageInfo<RTemplateAreaEo> queryByPage(RTemplateAreaEo rTemplateAreaEo, Integer pageNum, Integer pageSize) {
        // The entity acts as the filter, and paging is passed straight through.
        return rTemplateAreaDas.selectPage(rTemplateAreaEo, pageNum, pageSize);
    }
}
