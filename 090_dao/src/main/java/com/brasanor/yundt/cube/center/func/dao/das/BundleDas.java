/*
 * Data access for modules. A paged custom query converts page number and size into an offset for
 * the mapper. Lookups by code, or by code and version, read a one-row page through the inherited
 * select. Further lists filter by group and artifact or by parent code.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.framework.das.ComBaseDas;
import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.BundleMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * 模块Das：
 * 主要功能：`与模块有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class BundleDas extends AbstractBaseDas<BundleEo, String> {

    public List<BundleEo> selectBundleEos(BundleEo bundleEo, Integer pageNum, Integer pageSize) {
        BundleMapper bundleMapper = (BundleMapper) getMapper();
        // When no page number is given, the framework default page number is used.
        if (null == pageNum) {
            pageNum = ComBaseDas.DEFAULT_PAGE_NUMBER;
        }
        if (null == pageSize) {
            pageSize = 2000;
        }
        // Page numbers start at 1, so pageNum 3 with pageSize 20 skips (3-1)*20 = 40 rows.
        return bundleMapper.selectBundleEos(bundleEo, (pageNum - 1) * pageSize, pageSize);
    }


    public BundleEo selectByCode(String code) {
        BundleEo queryBundleEo = new BundleEo();
        queryBundleEo.setCode(code);
        // Asks for page 1 with size 1, so at most the first matching row is read.
        List<BundleEo> bundleEos = this.select(queryBundleEo,
                1,
                1);
        if (CollectionUtils.isNotEmpty(bundleEos)) {
            Assert.isTrue(bundleEos.size() == 1, "一般期待数据只有一条");
            return bundleEos.get(0);
        }
        return null;
    }

    /**
     * 查询版本信息
     *
     * @param code
     * @param version
     * @return
     */
    public BundleEo selectByCode(String code, String version) {
        BundleEo queryBundleEo = new BundleEo();
        queryBundleEo.setCode(code);
        queryBundleEo.setVersion(version);
        // Matches code and version together and returns the first row of a one-row page, or null.
        List<BundleEo> bundleEos = this.select(queryBundleEo,
                1,
                1);
        if (CollectionUtils.isNotEmpty(bundleEos)) {
            return bundleEos.get(0);
        }
        return null;
    }

    /**
     * Filters on group id and artifact id without paging.
     */
    public List<BundleEo> select(String groupId, String artifactId) {
        BundleEo queryEo = new BundleEo();
        queryEo.setGroupId(groupId);
        queryEo.setArtifactId(artifactId);
        return this.select(queryEo);
    }

    /**
     * Lists the child modules whose parent code matches, without paging.
     */
    public List<BundleEo> selectByParentCode(String parentCode){
        BundleEo queryEo = new BundleEo();
        queryEo.setParentCode(parentCode);
        return this.select(queryEo);
    }

}
