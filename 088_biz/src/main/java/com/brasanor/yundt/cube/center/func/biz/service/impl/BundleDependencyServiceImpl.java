/*
 * Reads and maintains bundle dependency rows, with a history table that keeps the rows of earlier
 * versions. getBundleDependency reads the current rows for a code and version and falls back to
 * history only when there are none. It then resolves each dependency to a code, name and version
 * from the bundle table, the bundle history table, or the raw code. addOrUpdateBundleDependencies
 * backs up the stored version's rows when the version changes, then replaces them with a new list
 * that has no repeated dependency codes.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleDepdDto;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleDependencyService;
import com.brasanor.yundt.cube.center.func.dao.das.BundleDas;
import com.brasanor.yundt.cube.center.func.dao.das.BundleDependencyDas;
import com.brasanor.yundt.cube.center.func.dao.das.BundleDependencyHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.BundleHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleDependencyEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleDependencyHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class BundleDependencyServiceImpl implements IBundleDependencyService {

    @Resource
    private BundleDependencyDas bundleDependencyDas;

    @Resource
    private BundleDependencyHistoryDas bundleDependencyHistoryDas;

    @Resource
    private BundleDas bundleDas;

    @Resource
    private BundleHistoryDas bundleHistoryDas;

    @Override
    public List<BundleDepdDto> getBundleDependency(String bundleCode, String bundleVersion) {

        List<BundleDepdDto> bundleDependencies = new ArrayList<>();
        BundleDependencyEo bundleDependencyEo = new BundleDependencyEo();
        bundleDependencyEo.setCode(bundleCode);
        bundleDependencyEo.setVersion(bundleVersion);
        // Only the first page of up to 500 rows is read, and the same limit applies to the history
        // query.
        List<BundleDependencyEo> results = bundleDependencyDas.select(bundleDependencyEo, 1, 500);


        // History is consulted only when no current rows exist, so current and history rows are
        // never mixed.
        if (CollectionUtils.isEmpty(results)){
            BundleDependencyHistoryEo bundleDependencyHistoryEo = new BundleDependencyHistoryEo();
            bundleDependencyHistoryEo.setCode(bundleCode);
            bundleDependencyHistoryEo.setVersion(bundleVersion);
            List<BundleDependencyHistoryEo> historyEos = bundleDependencyHistoryDas.select(bundleDependencyHistoryEo, 1, 500);

            if (CollectionUtils.isNotEmpty(historyEos)){
                for (BundleDependencyHistoryEo dependBundle: historyEos){
                    BundleDepdDto bundleDepdDto = getDependBundle(dependBundle.getDependentCode(),dependBundle.getDependentVersion());
                    bundleDependencies.add(bundleDepdDto);
                }
            }
        }else {
            for (BundleDependencyEo dependBundle: results){
                BundleDepdDto bundleDepdDto = getDependBundle(dependBundle.getDependentCode(),dependBundle.getDependentVersion());
                bundleDependencies.add(bundleDepdDto);
            }
        }


        return bundleDependencies;
    }

    /**
     * Lookup order is the bundle table, then bundle history. If neither has the bundle, the
     * dependency code is used as both code and name.
     */
    private BundleDepdDto getDependBundle(String dependBundleCode, String dependBundleVersion) {
        BundleDepdDto bundleDepdDto = new BundleDepdDto();
        BundleEo bundleEo = bundleDas.selectByCode(dependBundleCode, dependBundleVersion);
        if (null==bundleEo){
            BundleHistoryEo bundleHistoryEo = bundleHistoryDas.selectByCode(dependBundleCode,dependBundleVersion);
            if (null==bundleHistoryEo){
                bundleDepdDto.setCode(dependBundleCode);
                bundleDepdDto.setName(dependBundleCode);
                bundleDepdDto.setVersion(dependBundleVersion);
            }else {
                bundleDepdDto.setCode(bundleHistoryEo.getCode());
                bundleDepdDto.setName(bundleHistoryEo.getName());
                bundleDepdDto.setVersion(bundleHistoryEo.getVersion());
            }

        }else {
            bundleDepdDto.setCode(bundleEo.getCode());
            bundleDepdDto.setName(bundleEo.getName());
            bundleDepdDto.setVersion(bundleEo.getVersion());
        }
        return bundleDepdDto;
    }

    public void addOrUpdateBundleDependencies(List<BundleBaseDto> dependencies, String bundleCode,String bundleGroupId,String bundleArtifactId,String bundleVersion,String dbBundleVersion) {
        BundleDependencyEo dependenciesEo = new BundleDependencyEo();
        dependenciesEo.setCode(bundleCode);
        dependenciesEo.setVersion(dbBundleVersion);
        // These are the rows stored under the version currently in the database, read before
        // anything changes so they can be backed up.
        List<BundleDependencyEo> backUpResults = bundleDependencyDas.select(dependenciesEo, 1, 500);

        // 当数据库中的版本不为空、不等于当前版本且存在依赖数据时
        if (dbBundleVersion !=null && !dbBundleVersion.equals(bundleVersion) && CollectionUtils.isNotEmpty(backUpResults)){
        //如果不等于的话，就将之前版本存到历史表
            dependenciesBackUp(dbBundleVersion,bundleCode,bundleVersion,backUpResults);

        }

        // An empty or null dependency list deletes nothing, so existing rows stay as they are.
        if(CollectionUtils.isNotEmpty(dependencies)) {
            // 逻辑删除数据库中现有的依赖数据
            bundleDependencyDas.logicDelete(dbBundleVersion, bundleCode);
            // 新增依赖数据
            Set<String> dependencyCodeSet = new HashSet<>();
            List<BundleDependencyEo> insertEos = new ArrayList<>();
            for (BundleBaseDto dependency : dependencies) {
                BundleDependencyEo eo = toDependenciesEo(dependency, bundleCode,bundleGroupId,bundleArtifactId,bundleVersion);
                // Deduplication uses dependentCode, so the first occurrence wins. For example, g:a
                // 1.0 followed by g:a 2.0 keeps only 1.0.
                if (!dependencyCodeSet.contains(eo.getDependentCode())) {
                    insertEos.add(eo);
                    dependencyCodeSet.add(eo.getDependentCode());
                }
            }
            if (CollectionUtils.isNotEmpty(insertEos)) {
                bundleDependencyDas.insertBatch(insertEos);
            }
        }
    }



    protected BundleDependencyEo toDependenciesEo(BundleBaseDto dependenciesDto, String bundleCode,String bundleGroupId,String bundleArtifactId,String bundleVersion) {
        BundleDependencyEo dependenciesEo = new BundleDependencyEo();
        dependenciesEo.setCode(bundleCode);
        dependenciesEo.setVersion(bundleVersion);
        dependenciesEo.setArtifactId(bundleArtifactId);
        dependenciesEo.setGroupId(bundleGroupId);
        // dependentCode joins group and artifact with an underscore. For example, group org.x and
        // artifact lib give org.x_lib.
        dependenciesEo.setDependentCode(dependenciesDto.getGroupId() + "_" + dependenciesDto.getArtifactId());
        dependenciesEo.setDependentArtifactId(dependenciesDto.getArtifactId());
        dependenciesEo.setDependentGroupId(dependenciesDto.getGroupId());
        dependenciesEo.setDependentVersion(dependenciesDto.getVersion());
        // Extension is always set to an empty string.
        dependenciesEo.setExtension("");
        return dependenciesEo;
    }

    /**
     * Removes any history rows for dbBundleVersion before inserting, so a repeated backup of the
     * same version does not leave duplicate history.
     */
    protected void dependenciesBackUp(String dbBundleVersion,String bundleCode, String version,List<BundleDependencyEo> dbDependenciesEos) {
        //依赖表版本变更时，做备份
        //先删除历史表中同版本的数据
        bundleDependencyHistoryDas.logicDelete(dbBundleVersion, bundleCode);
        //将相对应的信息写入到历史表中
        if (CollectionUtils.isNotEmpty(dbDependenciesEos)){
            List<BundleDependencyHistoryEo> dependenciesHistoryEos = new ArrayList<>();
            for (BundleDependencyEo eo :dbDependenciesEos){
                BundleDependencyHistoryEo insertEo =  new BundleDependencyHistoryEo();
                // The id and the create/update audit columns are left out, so each history row
                // takes only the dependency data.
                CubeBeanUtils.copyProperties(insertEo,eo,new String[]{"id","create_time","create_person","update_time","update_person"});
                dependenciesHistoryEos.add(insertEo);
            }
            if (CollectionUtils.isNotEmpty(dependenciesHistoryEos)){
                bundleDependencyHistoryDas.insertBatch(dependenciesHistoryEos);
            }
        }

        //将历史表中新版本的数据逻辑删除
        bundleDependencyHistoryDas.logicDelete(version, bundleCode);
    }

}
