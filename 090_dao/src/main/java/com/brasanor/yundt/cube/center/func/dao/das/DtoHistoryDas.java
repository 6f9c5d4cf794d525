/*
 * Looks up DTO history rows by bundle code and version and logically deletes them. One path
 * deletes by group id, artifact id and version through the inherited logicDelete; the other sends
 * a batch of row ids taken from given entities to the mapper.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoHistoryEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class DtoHistoryDas extends AbstractBaseDas<DtoHistoryEo, String> {

    public List<DtoHistoryEo> select(String bundleCode, String version) {
        DtoHistoryEo dtoHistoryEo = new DtoHistoryEo();
        dtoHistoryEo.setBundleCode(bundleCode);
        dtoHistoryEo.setBundleVersion(version);
        return select(dtoHistoryEo);
    }

    public void logicDelete(String groupId,String artifactId,String version){
        DtoHistoryEo dtoHistoryEo = new DtoHistoryEo();
        dtoHistoryEo.setBundleGroupId(groupId);
        dtoHistoryEo.setBundleArtifactId(artifactId);
        dtoHistoryEo.setBundleVersion(version);
        logicDelete(dtoHistoryEo);
    }

    public void logicDeleteBatch(List<DtoHistoryEo> deleteDtoHistoryEos){
        // Null or empty input returns early, so the mapper never gets an empty id array.
        if(CollectionUtils.isEmpty(deleteDtoHistoryEos)){
            return;
        }
        // Ids are read from the given entities rather than queried again, so only their id fields
        // matter here.
        getMapper().deleteLogicBatchIds(DtoHistoryEo.class,
            deleteDtoHistoryEos.stream().map(BaseEo::getId).toArray(Long[]::new));
    }
}
