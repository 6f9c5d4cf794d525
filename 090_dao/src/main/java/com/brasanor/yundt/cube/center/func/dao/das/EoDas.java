/*
 * Runs a paged EO list query through EoMapper.selectEos, turning a page number and page size into
 * a row offset.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.EoEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.EoMapper;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class EoDas extends AbstractBaseDas<EoEo, String> {


    /**
     * 分页查询eo列表.
     *
     * @param eoVo
     * @return
     */
    public List<EoEo> selectEos(EoEo eoVo, Integer pageNum, Integer pageSize) {
        // The inherited mapper is cast to EoMapper; any other mapper type would throw
        // ClassCastException.
        EoMapper eoMapper = (EoMapper) this.getMapper();
        if (null == pageNum) {
            pageNum = ComBaseDas.DEFAULT_PAGE_NUMBER;
        }
        if (null == pageSize) {
            pageSize = 10;
        }
        // The offset is (pageNum - 1) * pageSize, so page 3 of size 10 starts at offset 20.
        return eoMapper.selectEos(eoVo, (pageNum - 1) * pageSize, pageSize);
    }
}
